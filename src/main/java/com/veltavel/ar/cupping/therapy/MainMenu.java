/*
 * Builds a two-level menu of Arabic topic titles and opens the page for whichever sub-topic the
 * user taps. onCreate fills two parallel lists, groupData for the headings and childData for one
 * list of sub-topics per heading, then wires them to an ExpandableListView through the inner
 * ExAdapter, which reads those shared lists for every row it draws. A tap is turned into a file
 * name built from the heading position and the 1-based sub-topic position, which is passed to
 * html_Viewer. When a network is active or connecting, onCreate also starts Ads_NEWS before the
 * list is set up.
 */
package com.veltavel.ar.cupping.therapy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity hosting the expandable menu. Positions in groupData and childData are the only link
 * between a heading, its icon in getGroupView and its file prefix in the click listener, so
 * reordering or inserting a heading shifts all three.
 */
public class MainMenu extends Activity {
	
	/**
	 * Key under which each heading map stores its title; getGroup reads it back with the same key.
	 */
	private static final String G_TEXT="g_text";
	/**
	 * Key under which each sub-topic map stores its title; getChild and getChildView read it back
	 * with the same key.
	 */
	private static final String C_TEXT1="c_text1";
	/**
	 * Scratch value shared with the click listener, which overwrites it on every tap with the
	 * 1-based sub-topic number. It holds no state between taps.
	 */
	int topic_no=0;
	ExpandableListView exList;
    ExAdapter adapter;
    /**
     * One single-entry map per heading, keyed by G_TEXT. Index i here must match index i in
     * childData, because the adapter looks both up with the same groupPosition.
     */
    List<Map<String, String>> groupData =new ArrayList<Map<String, String>>();
    /**
     * One list of single-entry maps (keyed by C_TEXT1) per heading. ExAdapter.getChildrenCount
     * returns the size of the inner list, so an empty inner list gives a heading that expands to
     * nothing.
     */
    List<List<Map<String, String>>> childData = new ArrayList<List<Map<String, String>>>();
	/**
	 * Fills both lists in display order, optionally launches the ad screen, then attaches the
	 * adapter and the click listener. The lists are complete before setAdapter, so the first
	 * layout pass already sees all 14 headings.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainmenu);
        
        // The map is added to groupData before its title is put. This still works because the list
        // holds a reference to the same map object.
        Map<String, String> curGroupMap = new HashMap<String, String>();
		groupData.add(curGroupMap);
		curGroupMap.put(G_TEXT, "مقدمة و تمهيد");
		
		// Each heading gets a fresh children list. Reusing the previous one would make two
		// headings share, and both show, the same sub-topics.
		List<Map<String, String>> children = new ArrayList<Map<String, String>>();
		Map<String, String> curChildMap1_A = new HashMap<String, String>();		
		children.add(curChildMap1_A);
		curChildMap1_A.put(C_TEXT1, "تعريف بالحجامة و شروط نجاحها");
		Map<String, String> curChildMap1_B = new HashMap<String, String>();		
		children.add(curChildMap1_B);
		curChildMap1_B.put(C_TEXT1, "محظورات الحجامة");
		Map<String, String> curChildMap1_C = new HashMap<String, String>();		
		children.add(curChildMap1_C);
		curChildMap1_C.put(C_TEXT1, "عمل الحجامة الجافة بالتفصيل");
		Map<String, String> curChildMap1_D = new HashMap<String, String>();		
		children.add(curChildMap1_D);
		curChildMap1_D.put(C_TEXT1, "عمل الحجامة الرطبة أو الدموية بالتفصيل");
		
	 	// Appending here keeps childData aligned with groupData. The first heading's sub-topics
	 	// land at index 0, matching the heading added just above.
	 	childData.add(children);
	 	
    
		
	 	// The local variable is re-pointed at a new map rather than cleared. The map already in
	 	// groupData keeps its title, and the same pattern repeats for every later heading.
	 	curGroupMap = new HashMap<String, String>();
		groupData.add(curGroupMap);
		curGroupMap.put(G_TEXT, "حجامة الأمراض الجلدية و التناسلية");
		
		children = new ArrayList<Map<String, String>>();
		curChildMap1_A = new HashMap<String, String>();		
		children.add(curChildMap1_A);
		curChildMap1_A.put(C_TEXT1, "ظهور الحبوب و الدمامل الجلدية");
		curChildMap1_B = new HashMap<String, String>();		
		children.add(curChildMap1_B);
		curChildMap1_B.put(C_TEXT1, "حالات الهرش");
		curChildMap1_C = new HashMap<String, String>();		
		children.add(curChildMap1_C);
		curChildMap1_C.put(C_TEXT1, "الضعف الجنسى");
		curChildMap1_D = new HashMap<String, String>();		
		children.add(curChildMap1_D);
		curChildMap1_D.put(C_TEXT1, "حالات العقم");
		
	 	childData.add(children);
		
		curGroupMap = new HashMap<String, String>();
		groupData.add(curGroupMap);
		curGroupMap.put(G_TEXT, "حجامة أمراض الكلى و المسالك البولية");
		
		children = new ArrayList<Map<String, String>>();
		curChildMap1_A = new HashMap<String, String>();		
		children.add(curChildMap1_A);
		curChildMap1_A.put(C_TEXT1, "مشاكل الكلى / التعرق الشديد");
		curChildMap1_B = new HashMap<String, String>();		
		children.add(curChildMap1_B);
		curChildMap1_B.put(C_TEXT1, "التبول اللا إرادى");
		curChildMap1_C = new HashMap<String, String>();		
		children.add(curChildMap1_C);
		curChildMap1_C.put(C_TEXT1, "مشاكل البروستاتا");
		
	 	childData.add(children);
	 	
	    curGroupMap = new HashMap<String, String>();
		groupData.add(curGroupMap);
		curGroupMap.put(G_TEXT, "حجامة أمراض المخ و الأعصاب");
		 
		children = new ArrayList<Map<String, String>>();
		curChildMap1_A = new HashMap<String, String>();		
		children.add(curChildMap1_A);
		curChildMap1_A.put(C_TEXT1, "أورام المخ");
		curChildMap1_B = new HashMap<String, String>();		
		children.add(curChildMap1_B);
		curChildMap1_B.put(C_TEXT1, "جلطة فى المخ");
		curChildMap1_C = new HashMap<String, String>();		
		children.add(curChildMap1_C);
		curChildMap1_C.put(C_TEXT1, "حالات الشلل الكلى");
		curChildMap1_D = new HashMap<String, String>();		
		children.add(curChildMap1_D);
		curChildMap1_D.put(C_TEXT1, "حالات عدم النطق");
		// Headings with more sub-topics than earlier ones declare extra local maps (E, F, G …) the
		// first time they are needed. Later headings reuse those variables with fresh HashMap
		// instances.
		Map<String, String> curChildMap1_E = new HashMap<String, String>();	
		children.add(curChildMap1_E);
		curChildMap1_E.put(C_TEXT1, "الكهرباء الزائدة فى المخ / التشنجات");
		Map<String, String> curChildMap1_F = new HashMap<String, String>();	
		children.add(curChildMap1_F);
		curChildMap1_F.put(C_TEXT1, "نقص الأكسجين / ضمور خلايا المخ");
		Map<String, String> curChildMap1_G = new HashMap<String, String>();	
		children.add(curChildMap1_G);
		curChildMap1_G.put(C_TEXT1, "إلتهاب العصب الخامس و العصب السابع");
		
	 	childData.add(children);
	 	
	 	curGroupMap = new HashMap<String, String>();
		groupData.add(curGroupMap);
		curGroupMap.put(G_TEXT, "حجامة الأمراض النفسية و العصبية");
		 
		children = new ArrayList<Map<String, String>>();
		curChildMap1_A = new HashMap<String, String>();		
		children.add(curChildMap1_A);
		curChildMap1_A.put(C_TEXT1, "الأرق / عدم القدرة على النوم");
		curChildMap1_B = new HashMap<String, String>();		
		children.add(curChildMap1_B);
		curChildMap1_B.put(C_TEXT1, "حالات التوتر و القلق");
		curChildMap1_C = new HashMap<String, String>();		
		children.add(curChildMap1_C);
		curChildMap1_C.put(C_TEXT1, "حالات الاكتئاب / سن اليأس");
		curChildMap1_D = new HashMap<String, String>();		
		children.add(curChildMap1_D);
		curChildMap1_D.put(C_TEXT1, "حالات النسيان و لتنشيط الذاكرة");
		curChildMap1_E = new HashMap<String, String>();		
		children.add(curChildMap1_E);
		curChildMap1_E.put(C_TEXT1, "حالات الإرهاق العام");
		curChildMap1_F = new HashMap<String, String>();		
		children.add(curChildMap1_F);
		curChildMap1_F.put(C_TEXT1, "للمساعدة على الإقلاع عن التدخين");
		curChildMap1_G = new HashMap<String, String>();		
		children.add(curChildMap1_G);
		curChildMap1_G.put(C_TEXT1, "الصداع النصفى / الشقيقة");
		Map<String, String> curChildMap1_H = new HashMap<String, String>();		
		children.add(curChildMap1_H);
		curChildMap1_H.put(C_TEXT1, "حالات كثرة النوم");
		
	 	childData.add(children);
	 	
	 	
	 	
	 	
	 	curGroupMap = new HashMap<String, String>();
		groupData.add(curGroupMap);
		curGroupMap.put(G_TEXT, "حجامة أمراض العيون");
		 
		children = new ArrayList<Map<String, String>>();
		curChildMap1_A = new HashMap<String, String>();		
		children.add(curChildMap1_A);
		curChildMap1_A.put(C_TEXT1, "مشاكل الشبكية / ضعف النظر / المياه البيضاء / المياه الزرقاء / إلتهابات العين / حساسية العين / إفرازات العين");
		curChildMap1_B = new HashMap<String, String>();		
		children.add(curChildMap1_B);
		curChildMap1_B.put(C_TEXT1, "صداع على العين");
		
	 	childData.add(children);
	 	
	 	
	 	curGroupMap = new HashMap<String, String>();
		groupData.add(curGroupMap);
		curGroupMap.put(G_TEXT, "حجامة أمراض الأنف و الأذن و الحنجرة");
		 
		children = new ArrayList<Map<String, String>>();
		curChildMap1_A = new HashMap<String, String>();		
		children.add(curChildMap1_A);
		curChildMap1_A.put(C_TEXT1, "إلتهاب اللوزتين / إلتهاب الحنجرة");
		curChildMap1_B = new HashMap<String, String>();		
		children.add(curChildMap1_B);
		curChildMap1_B.put(C_TEXT1, "إلتهابات الأذن الوسطى");
		curChildMap1_C = new HashMap<String, String>();		
		children.add(curChildMap1_C);
		curChildMap1_C.put(C_TEXT1, "إلتهاب الجيوب الأنفية");
		curChildMap1_D = new HashMap<String, String>();		
		children.add(curChildMap1_D);
		curChildMap1_D.put(C_TEXT1, "ضعف السمع / إلتهاب أعصاب السمع / وش فى الأذن");
		
	 	childData.add(children);
	 	
	 	
	 	curGroupMap = new HashMap<String, String>();
		groupData.add(curGroupMap);
		curGroupMap.put(G_TEXT, "حجامة أمراض النسا و الولادة");
		 
		children = new ArrayList<Map<String, String>>();
		curChildMap1_A = new HashMap<String, String>();		
		children.add(curChildMap1_A);
		curChildMap1_A.put(C_TEXT1, "مشاكل الدورة الدموية / مشاكل الدورة الشهرية");
		curChildMap1_B = new HashMap<String, String>();		
		children.add(curChildMap1_B);
		curChildMap1_B.put(C_TEXT1, "انقطاع الدورة الشهرية");
		curChildMap1_C = new HashMap<String, String>();		
		children.add(curChildMap1_C);
		curChildMap1_C.put(C_TEXT1, "مغص الدورة الشهرية / الألم بعد عملية استئصال الرحم / الألم بعد عملية ربط قناتى فالوب");
		curChildMap1_D = new HashMap<String, String>();		
		children.add(curChildMap1_D);
		curChildMap1_D.put(C_TEXT1, "نزيف الدورة الشهرية / الإفرازات المهبلية بنية اللون");
		curChildMap1_E = new HashMap<String, String>();		
		children.add(curChildMap1_E);
		curChildMap1_E.put(C_TEXT1, "الإفرازات المهبلية بدون لون و لا رائحة و لا هرش");
		curChildMap1_F = new HashMap<String, String>();		
		children.add(curChildMap1_F);
		curChildMap1_F.put(C_TEXT1, "لتنشيط المبيضين");
		
	 	childData.add(children);
	 	
	 	
	 	
	 	
	 	curGroupMap = new HashMap<String, String>();
		groupData.add(curGroupMap);
		curGroupMap.put(G_TEXT, "حجامة الأمراض الصدرية أو الجهاز التنفسى");
		 
		children = new ArrayList<Map<String, String>>();
		curChildMap1_A = new HashMap<String, String>();		
		children.add(curChildMap1_A);
		curChildMap1_A.put(C_TEXT1, "السعال أو الكحة المزمنة");
		curChildMap1_B = new HashMap<String, String>();		
		children.add(curChildMap1_B);
		curChildMap1_B.put(C_TEXT1, "نزلات البرد بدون ارتفاع فى الحرارة");
		curChildMap1_C = new HashMap<String, String>();		
		children.add(curChildMap1_C);
		curChildMap1_C.put(C_TEXT1, "أمراض الرئتين");
		curChildMap1_D = new HashMap<String, String>();		
		children.add(curChildMap1_D);
		curChildMap1_D.put(C_TEXT1, "الأزمات التنفسية / حالات الربو / ضيق التنفس");
		
	 	childData.add(children);
	 	

	 	
	 	
	 	
	 	
	 	
	 	curGroupMap = new HashMap<String, String>();
		groupData.add(curGroupMap);
		curGroupMap.put(G_TEXT, "حجامة أمراض القلب و الأوعية الدموية");
		
		 
		children = new ArrayList<Map<String, String>>();
		curChildMap1_A = new HashMap<String, String>();		
		children.add(curChildMap1_A);
		curChildMap1_A.put(C_TEXT1, "ارتفاع ضغط الدم");
		curChildMap1_B = new HashMap<String, String>();		
		children.add(curChildMap1_B);
		curChildMap1_B.put(C_TEXT1, "انخفاض ضغط الدم");
		curChildMap1_C = new HashMap<String, String>();		
		children.add(curChildMap1_C);
		curChildMap1_C.put(C_TEXT1, "أمراض القلب");
		curChildMap1_D = new HashMap<String, String>();		
		children.add(curChildMap1_D);
		curChildMap1_D.put(C_TEXT1, "ضيق الأوعية الدموية / تصلب الشرايين");
		curChildMap1_E = new HashMap<String, String>();		
		children.add(curChildMap1_E);
		curChildMap1_E.put(C_TEXT1, "دوالى الساقين");
		curChildMap1_F = new HashMap<String, String>();		
		children.add(curChildMap1_F);
		curChildMap1_F.put(C_TEXT1, "دوالى الخصيتين");
		curChildMap1_G = new HashMap<String, String>();		
		children.add(curChildMap1_G);
		curChildMap1_G.put(C_TEXT1, "تنشيط الدورة الدموية");
		curChildMap1_H = new HashMap<String, String>();		
		children.add(curChildMap1_H);
		curChildMap1_H.put(C_TEXT1, "برودة فى القدم");
		// This heading has 9 sub-topics, so child positions run 0–8 and the click listener builds
		// file numbers 1–9 for group 9.
		Map<String, String> curChildMap1_I = new HashMap<String, String>();		
		children.add(curChildMap1_I);
		curChildMap1_I.put(C_TEXT1, "البواسير");
		
		childData.add(children);
		
		
		curGroupMap = new HashMap<String, String>();
		groupData.add(curGroupMap);
		curGroupMap.put(G_TEXT, "حجامة أمراض الغدد");
		 
		children = new ArrayList<Map<String, String>>();
		curChildMap1_A = new HashMap<String, String>();		
		children.add(curChildMap1_A);
		curChildMap1_A.put(C_TEXT1, "مرض السكرى");
		curChildMap1_B = new HashMap<String, String>();	
		children.add(curChildMap1_B);
		curChildMap1_B.put(C_TEXT1, "مشاكل البنكرياس");
		
	 	childData.add(children);
	 	
	 	curGroupMap = new HashMap<String, String>();
		groupData.add(curGroupMap);
		curGroupMap.put(G_TEXT, "حجامة أمراض العظام و الروماتويد");
		 
	 	children = new ArrayList<Map<String, String>>();
		curChildMap1_A = new HashMap<String, String>();		
		children.add(curChildMap1_A);
		curChildMap1_A.put(C_TEXT1, "آلام فى الذراع / تنميل الأيدى");
		curChildMap1_B = new HashMap<String, String>();		
		children.add(curChildMap1_B);
		curChildMap1_B.put(C_TEXT1, "آلام الكتف");
		curChildMap1_C = new HashMap<String, String>();		
		children.add(curChildMap1_C);
		curChildMap1_C.put(C_TEXT1, "آلام الكتف مع الرقبة");
		curChildMap1_D = new HashMap<String, String>();		
		children.add(curChildMap1_D);
		curChildMap1_D.put(C_TEXT1, "آلام الظهر");
		curChildMap1_E = new HashMap<String, String>();		
		children.add(curChildMap1_E);
		curChildMap1_E.put(C_TEXT1, "آلام العمود الفقرى");
		curChildMap1_F = new HashMap<String, String>();		
		children.add(curChildMap1_F);
		curChildMap1_F.put(C_TEXT1, "آلام فى الساقين أو القدمين");
		curChildMap1_G = new HashMap<String, String>();		
		children.add(curChildMap1_G);
		curChildMap1_G.put(C_TEXT1, "آلام فى الركبة");
		curChildMap1_H = new HashMap<String, String>();		
		children.add(curChildMap1_H);
		curChildMap1_H.put(C_TEXT1, "خشونة الركبة");
		curChildMap1_I = new HashMap<String, String>();		
		children.add(curChildMap1_I);
		curChildMap1_I.put(C_TEXT1, "النقرس / داء الملوك");
		// The bone and joint heading is group 11 and holds 17 sub-topics, giving file names
		// 11_1.htm through 11_17.htm.
		Map<String, String> curChildMap1_J = new HashMap<String, String>();		
		children.add(curChildMap1_J);
		curChildMap1_J.put(C_TEXT1, "أملاح القدم");
		Map<String, String> curChildMap1_K = new HashMap<String, String>();		
		children.add(curChildMap1_K);
		curChildMap1_K.put(C_TEXT1, "الروماتيزم");
		Map<String, String> curChildMap1_L = new HashMap<String, String>();		
		children.add(curChildMap1_L);
		curChildMap1_L.put(C_TEXT1, "الروماتويد");
		Map<String, String> curChildMap1_M = new HashMap<String, String>();		
		children.add(curChildMap1_M);
		curChildMap1_M.put(C_TEXT1, "الشد العضلى");
		Map<String, String> curChildMap1_N = new HashMap<String, String>();		
		children.add(curChildMap1_N);
		curChildMap1_N.put(C_TEXT1, "عرق النسا");
		Map<String, String> curChildMap1_O = new HashMap<String, String>();		
		children.add(curChildMap1_O);
		curChildMap1_O.put(C_TEXT1, "تسليك وتر / تسليك عصب اليد");
		Map<String, String> curChildMap1_P = new HashMap<String, String>();		
		children.add(curChildMap1_P);
		curChildMap1_P.put(C_TEXT1, "تنميل الأذرع");
		Map<String, String> curChildMap1_Q = new HashMap<String, String>();		
		children.add(curChildMap1_Q);
		curChildMap1_Q.put(C_TEXT1, "تنميل الأرجل");
		
	 	
	 	childData.add(children);
	 	
	 	
	 	curGroupMap = new HashMap<String, String>();
		groupData.add(curGroupMap);
		curGroupMap.put(G_TEXT, "حجامة الأمراض الباطنة");
		 
	 	children = new ArrayList<Map<String, String>>();
		curChildMap1_A = new HashMap<String, String>();		
		children.add(curChildMap1_A);
		curChildMap1_A.put(C_TEXT1, "الحساسية من الطعام");
		curChildMap1_B = new HashMap<String, String>();		
		children.add(curChildMap1_B);
		curChildMap1_B.put(C_TEXT1, "الإسهال / القيئ");
		curChildMap1_C = new HashMap<String, String>();		
		children.add(curChildMap1_C);
		curChildMap1_C.put(C_TEXT1, "الإمساك");
		curChildMap1_D = new HashMap<String, String>();		
		children.add(curChildMap1_D);
		curChildMap1_D.put(C_TEXT1, "آلام البطن");
		curChildMap1_E = new HashMap<String, String>();		
		children.add(curChildMap1_E);
		curChildMap1_E.put(C_TEXT1, "مشاكل الهضم / الانتفاخ / المغص / آلام الأمعاء");
		curChildMap1_F = new HashMap<String, String>();		
		children.add(curChildMap1_F);
		curChildMap1_F.put(C_TEXT1, "قرحة المعدة");
		curChildMap1_G = new HashMap<String, String>();		
		children.add(curChildMap1_G);
		curChildMap1_G.put(C_TEXT1, "حموضة المعدة / قرحة المعدة / إلتهاب اللثة / مشاكل الشريان التاجى / نزلات البرد");
		curChildMap1_H = new HashMap<String, String>();		
		children.add(curChildMap1_H);
		curChildMap1_H.put(C_TEXT1, "مشاكل المرارة و الكبد");
		curChildMap1_I = new HashMap<String, String>();		
		children.add(curChildMap1_I);
		curChildMap1_I.put(C_TEXT1, "مشاكل القولون");
		curChildMap1_J = new HashMap<String, String>();		
		children.add(curChildMap1_J);
		curChildMap1_J.put(C_TEXT1, "مرض الفيل");
		curChildMap1_K = new HashMap<String, String>();		
		children.add(curChildMap1_K);
		curChildMap1_K.put(C_TEXT1, "حالات السمنة");
		curChildMap1_L = new HashMap<String, String>();		
		children.add(curChildMap1_L);
		curChildMap1_L.put(C_TEXT1, "حالات النحافة");
		curChildMap1_M = new HashMap<String, String>();		
		children.add(curChildMap1_M);
		curChildMap1_M.put(C_TEXT1, "الناسور");
		curChildMap1_N = new HashMap<String, String>();		
		children.add(curChildMap1_N);
		curChildMap1_N.put(C_TEXT1, "ارتفاع ضغط الدم");
		curChildMap1_O = new HashMap<String, String>();		
		children.add(curChildMap1_O);
		curChildMap1_O.put(C_TEXT1, "انخفاض ضغط الدم");
		curChildMap1_P = new HashMap<String, String>();		
		children.add(curChildMap1_P);
		curChildMap1_P.put(C_TEXT1, "مرض السكرى");
		curChildMap1_Q = new HashMap<String, String>();		
		children.add(curChildMap1_Q);
		curChildMap1_Q.put(C_TEXT1, "مشاكل البنكرياس");
		Map<String, String> curChildMap1_R = new HashMap<String, String>();		
		children.add(curChildMap1_R);
		curChildMap1_R.put(C_TEXT1, "حالات ضعف المناعة");
		
		childData.add(children);
	 	
	 	
	 	curGroupMap = new HashMap<String, String>();
		groupData.add(curGroupMap);
		curGroupMap.put(G_TEXT, "حجامة أمراض الفم و الأسنان");
		
		// The last heading, group 13, has a single sub-topic, so its only file name is 13_1.htm.
		children = new ArrayList<Map<String, String>>();
		curChildMap1_A = new HashMap<String, String>();		
		children.add(curChildMap1_A);
		curChildMap1_A.put(C_TEXT1, "آلام الأسنان و اللثة");
		// After this line both lists have 14 entries, positions 0–13, which is the exact range
		// handled by the icon mapping and the click listener.
		childData.add(children);
		
		// Asks the platform connectivity service for the current default network.
		// getActiveNetworkInfo can return null when there is none, which the next check guards
		// against.
		ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		// The null check must come first; without it, calling isConnectedOrConnecting with no
		// active network would throw. A network that is still connecting also counts.
		if(netInfo != null && netInfo.isConnectedOrConnecting()){
			// startActivity does not stop this method. The rest of onCreate still runs, so the
			// menu is fully built underneath the screen being started.
			Intent myIntent = new Intent(MainMenu.this,Ads_NEWS.class);
			startActivity(myIntent);
		}

		// The adapter is built only after both lists are complete. It reads them directly rather
		// than a copy, so any later change to the lists would need a notify call on the adapter to
		// show.
		adapter = new ExAdapter(this);
		exList = (ExpandableListView) findViewById(R.id.list_icons);
		exList.setAdapter(adapter);
	    // Passing null removes the platform's default expand indicator. getGroupView draws its own
	    // up or down arrow instead.
	    exList.setGroupIndicator(null);
	    // Registers the listener field declared further down. Field initializers run before
	    // onCreate, so the listener is not null here.
	    exList.setOnChildClickListener(ExpandList_ItemClicked);
	}
	/**
	 * Inner (non-static) adapter, so it reads groupData, childData and getSystemService straight
	 * from the enclosing activity. Headings and sub-topics are exposed as their title strings.
	 */
	class ExAdapter extends BaseExpandableListAdapter  
	{
		/**
		 * Holds the activity passed to the constructor. The view methods below reach the activity
		 * through MainMenu.this instead.
		 */
		MainMenu mainMenu;
		public ExAdapter(MainMenu mainMenu)
		{
			this.mainMenu = mainMenu;
		}
		
		/**
		 * IDs are plain positions (see getGroupId and getChildId). They stay stable only because
		 * the lists are never changed after onCreate.
		 */
		public boolean hasStableIds()
		{
			return true;
		}
		/**
		 * Recycles convertView when the list supplies one and inflates member_childitem otherwise.
		 * Either way, the text is reset on every call so a recycled row never keeps an earlier
		 * title.
		 */
		public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
		{
			View view = convertView;
            if(view == null)
            {
                LayoutInflater vi = 
                	(LayoutInflater)MainMenu.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflating with a null parent skips the parent's layout parameters. The root's
                // layout_width and layout_height from the XML are therefore not applied against
                // the list.
                view = vi.inflate(R.layout.member_childitem, null);
            }
			TextView textView = (TextView)view.findViewById(R.id.child_text_icons);
			// Looks up the heading's list, then the sub-topic map, then its C_TEXT1 title. An
			// out-of-range position would throw IndexOutOfBoundsException.
			textView.setText(childData.get(groupPosition).get(childPosition).get(C_TEXT1).toString());
			return view;
		}
		/**
		 * Returns the sub-topic title rather than the map, using the same lookup chain as
		 * getChildView.
		 */
		public Object getChild(int groupPosition, int childPosition)
		{
			return childData.get(groupPosition).get(childPosition).get(C_TEXT1).toString();
		}
		/**
		 * The ID is unique only within one heading. For example, the first sub-topic of every
		 * heading gets ID 0.
		 */
		public long getChildId(int groupPosition, int childPosition)
		{
			return childPosition;
		}
		/**
		 * Reads the size of the inner list. For group 11 this returns 17, and for group 13 it
		 * returns 1.
		 */
		public int getChildrenCount(int groupPosition)
		{
			return childData.get(groupPosition).size();
		}
		/**
		 * Returns the heading title string. getGroupView uses it for the row text.
		 */
		public Object getGroup(int groupPosition)
		{
			return groupData.get(groupPosition).get(G_TEXT).toString();
		}
		/**
		 * The number of headings, 14 after onCreate. It comes from groupData alone, so childData
		 * must have at least as many entries or getChildrenCount would throw.
		 */
		public int getGroupCount()
		{
			return groupData.size();
		}
		/**
		 * The ID equals the position, for example 0 for the first heading.
		 */
		public long getGroupId(int groupPosition)
		{
			return groupPosition;
		}
		/**
		 * Draws a heading row with three parts: the title, an arrow showing its expanded state,
		 * and a per-position icon. Each part is set on every call because the row view may be a
		 * recycled one that showed another heading.
		 */
		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
		{
			View view = convertView;
            if(view == null)
            {
	            LayoutInflater vi = 
	            	(LayoutInflater)MainMenu.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	            view = vi.inflate(R.layout.member_listview, null);
            }
            TextView textView = (TextView)view.findViewById(R.id.content_001_icons);
            // Uses getGroup so the title comes from the same G_TEXT lookup as everywhere else.
            textView.setText(getGroup(groupPosition).toString());
            
            
            ImageView bitmap = (ImageView)view.findViewById(R.id.tubiao_icons);
            // Both branches set the arrow drawable explicitly, so a recycled row that was expanded
            // shows the down arrow once it is reused for a collapsed heading.
            if(isExpanded) {
            	bitmap.setBackgroundResource(R.drawable.arrow_up);
            }else {
            	bitmap.setBackgroundResource(R.drawable.arrow_down);
            }
            
            // Icon slot for the heading. It is set only for positions 0–13, so any heading added
            // beyond those would keep whatever icon the recycled view last showed.
            ImageView im = (ImageView)view.findViewById(R.id.ImageView01_icons);
            
            // The icons are chosen by position, not by title. Moving a heading in onCreate without
            // updating this table gives it another heading's icon.
            if(groupPosition == 0) im.setImageResource(R.drawable.icon01);
            if(groupPosition == 1) im.setImageResource(R.drawable.icon02);
            if(groupPosition == 2) im.setImageResource(R.drawable.icon03);
            if(groupPosition == 3) im.setImageResource(R.drawable.icon04);
            if(groupPosition == 4) im.setImageResource(R.drawable.icon05);
            // The mapping is not a plain offset from here on. Position 5 uses icon07 (not icon06),
            // and each later position uses the resource two numbers above its position, up to
            // position 13 using icon15.
            if(groupPosition == 5) im.setImageResource(R.drawable.icon07);
            if(groupPosition == 6) im.setImageResource(R.drawable.icon08);
            if(groupPosition == 7) im.setImageResource(R.drawable.icon09);
            if(groupPosition == 8) im.setImageResource(R.drawable.icon10);
            if(groupPosition == 9) im.setImageResource(R.drawable.icon11);
            if(groupPosition == 10) im.setImageResource(R.drawable.icon12);
            if(groupPosition == 11) im.setImageResource(R.drawable.icon13);
            if(groupPosition == 12) im.setImageResource(R.drawable.icon14);
            if(groupPosition == 13) im.setImageResource(R.drawable.icon15);
            
            return view;
		}
		/**
		 * Every sub-topic is selectable, which is required for onChildClick to be called for it.
		 */
		public boolean isChildSelectable(int groupPosition, int childPosition)
		{
			return true;
		}
	}
	/**
	 * Turns a tap on a sub-topic into an html_Viewer launch carrying a file name. Heading taps are
	 * not handled here, so they keep the list's default expand and collapse behaviour.
	 */
	private OnChildClickListener ExpandList_ItemClicked = new OnChildClickListener() {
		// Every branch from 0 to 13 does the same thing with its own numeric prefix. The file name
		// is "<groupPosition>_<childPosition + 1>.htm"; a position above 13 falls through every
		// check and opens nothing.
		public boolean onChildClick(ExpandableListView parent, View v,
				int groupPosition, int childPosition, long id)
		{
			String pathName;
			Intent myIntent;
			// Group 0 is the introductory heading. Tapping its third sub-topic (childPosition 2)
			// gives topic_no 3 and the path "0_3.htm".
			if(groupPosition == 0) { 
				// Copies the child position into the shared field, then increments it on the next
				// line, so file numbering starts at 1 while positions start at 0.
				topic_no = childPosition;
		        topic_no++;
		        // String concatenation turns the int into decimal text. For example, childPosition
		        // 0 becomes "0_1.htm".
		        pathName="0_"+topic_no+".htm";
		        // Explicit intent to html_Viewer within this app. The file name travels only as an
		        // extra, not as intent data.
		        myIntent= new Intent(MainMenu.this,html_Viewer.class);
				// The extra key "pathName" is the contract with html_Viewer, so renaming it here
				// alone would leave the viewer without a path.
				myIntent.putExtra("pathName", pathName);
				startActivity(myIntent);
		    } else {
				if(groupPosition == 1) { 
					topic_no = childPosition;
			        topic_no++;
			        pathName="1_"+topic_no+".htm";
			        myIntent= new Intent(MainMenu.this,html_Viewer.class);
					myIntent.putExtra("pathName", pathName);
					startActivity(myIntent);
			    }else{
			    	
			    	if(groupPosition == 2) { 
						topic_no = childPosition;
				        topic_no++;
				        pathName="2_"+topic_no+".htm";
				        myIntent= new Intent(MainMenu.this,html_Viewer.class);
						myIntent.putExtra("pathName", pathName);
						startActivity(myIntent);
				    }else{
				    		
				    		if(groupPosition == 3) { 
								topic_no = childPosition;
						        topic_no++;
						        pathName="3_"+topic_no+".htm";
						        myIntent= new Intent(MainMenu.this,html_Viewer.class);
								myIntent.putExtra("pathName", pathName);
								startActivity(myIntent);
						    }else{
						    	
						    	if(groupPosition == 4) { 
									topic_no = childPosition;
							        topic_no++;
							        pathName="4_"+topic_no+".htm";
							        myIntent= new Intent(MainMenu.this,html_Viewer.class);
									myIntent.putExtra("pathName", pathName);
									startActivity(myIntent);
							    }else{
							    	if(groupPosition == 5) { 
										topic_no = childPosition;
								        topic_no++;
								        pathName="5_"+topic_no+".htm";
								        myIntent= new Intent(MainMenu.this,html_Viewer.class);
										myIntent.putExtra("pathName", pathName);
										startActivity(myIntent);
								    }else{
								    	if(groupPosition == 6) { 
											topic_no = childPosition;
									        topic_no++;
									        pathName="6_"+topic_no+".htm";
									        myIntent= new Intent(MainMenu.this,html_Viewer.class);
											myIntent.putExtra("pathName", pathName);
											startActivity(myIntent);
									    }else{
									    	if(groupPosition == 7) { 
												topic_no = childPosition;
										        topic_no++;
										        pathName="7_"+topic_no+".htm";
										        myIntent= new Intent(MainMenu.this,html_Viewer.class);
												myIntent.putExtra("pathName", pathName);
												startActivity(myIntent);
										    }else{	
										    	if(groupPosition == 8) { 
													topic_no = childPosition;
											        topic_no++;
											        pathName="8_"+topic_no+".htm";
											        myIntent= new Intent(MainMenu.this,html_Viewer.class);
													myIntent.putExtra("pathName", pathName);
													startActivity(myIntent);
											    }else{
											    	if(groupPosition == 9) { 
														topic_no = childPosition;
												        topic_no++;
												        pathName="9_"+topic_no+".htm";
												        myIntent= new Intent(MainMenu.this,html_Viewer.class);
														myIntent.putExtra("pathName", pathName);
														startActivity(myIntent);
												    }else{
												    	if(groupPosition == 10) { 
															topic_no = childPosition;
													        topic_no++;
													        pathName="10_"+topic_no+".htm";
													        myIntent= new Intent(MainMenu.this,html_Viewer.class);
															myIntent.putExtra("pathName", pathName);
															startActivity(myIntent);
													    }else{
													    	if(groupPosition == 11) { 
																topic_no = childPosition;
														        topic_no++;
														        pathName="11_"+topic_no+".htm";
														        myIntent= new Intent(MainMenu.this,html_Viewer.class);
																myIntent.putExtra("pathName", pathName);
																startActivity(myIntent);
														    }else{
														    	if(groupPosition == 12) { 
																	topic_no = childPosition;
															        topic_no++;
															        pathName="12_"+topic_no+".htm";
															        myIntent= new Intent(MainMenu.this,html_Viewer.class);
																	myIntent.putExtra("pathName", pathName);
																	startActivity(myIntent);
															    }else{
															    	// The last heading (group 13, one sub-topic) can
															    	// only produce "13_1.htm".
															    	if(groupPosition == 13) { 
																		topic_no = childPosition;
																        topic_no++;
																        pathName="13_"+topic_no+".htm";
																        myIntent= new Intent(MainMenu.this,html_Viewer.class);
																		myIntent.putExtra("pathName", pathName);
																		startActivity(myIntent);
																    }
															    }
														    	
														    	
														    }
													    	
													    	
													    }
												    	
												    	
												    } 
										    
										    
										    } 
									    
									    }
								    
								    
								    } 
							    
							    }
						    
						    
						    } 
					    }
				    
				    
				    } 
			    
			    }
		    
		    
		    } 
			// Returns false in every case, including after a launch. The click is reported as not
			// consumed, so the list's own child-click handling still runs.
			return false;
		}
	};
}
