/*
 * Shows a fixed list of fifteen product titles and opens a detail screen for the one tapped.
 * onCreate binds PRODUCTS through ProductArrayAdapter, which draws each row and its icon from the
 * same strings. On a tap, the title at that position is read back from the adapter and checked
 * against each title in turn. A match starts Product_InfoActivity with the folder "products/" and
 * a file number equal to that title's 1-based place in PRODUCTS. The text in PRODUCTS must stay
 * identical to the strings in onListItemClick and in the adapter, or a row loses its icon and
 * tapping it does nothing.
 */
package com.veltavel.ar.cupping.therapy;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

public class ProductMainMenu extends ListActivity {

	/**
	 * This order sets both the row order on screen and the file number sent for each title: index
	 * 0 sends 1 and index 14 sends 15. A new title needs a matching branch in onListItemClick and
	 * in the adapter.
	 */
	static final String[] PRODUCTS = new String[] {
		"إدارة كافة الأنشطة التجارية"	, "إدارة مغاسل الدراى كلين"	, "إدارة و تنظيم مكاتب المحاماه"	, 
		"إدارة العيادات الطبية"	, "دليل الأدوية فى السوق المصرية"	, "موسوعة تعليم أربع لغات حية"	, 
		"موسوعة إسلامية لا غنى عنها لأى مسلم"	, "شخص مرضك بنفسك قبل زيارة الطبيب"	, 
		"تعرف على وصفات ريجيم سرية"	, "تعرف على أسرار العلاج بالأعشاب"	, "تعرف على مراحل تطور الحمل"	, 
		"كيفية العناية بالمولود الجديد"	, "علاج الحالات الحرجة و الطارئة"	, "تعرف على أسرار العلاج بالحجامة"	, "تعرف على أسرار العلاج الصينى"	 
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // The activity itself is the context, which the adapter uses to get its inflater.
	    setListAdapter(new ProductArrayAdapter(this, PRODUCTS));
	}
	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// Only position is used; the clicked view and id are ignored. getItem hands back the
		// PRODUCTS entry shown in that row.
		String selectedValue = (String) getListAdapter().getItem(position);
		// Every branch sends the same two extras and differs only in intFileNumber. For example,
		// tapping the third row sends pathFileName "products/" and intFileNumber 3.
		if(selectedValue == "إدارة كافة الأنشطة التجارية")
		{
			String pathFileName = "products/";
			Intent newIntent = new Intent(this, Product_InfoActivity.class);
			newIntent.putExtra("pathFileName", pathFileName);
			// The literal is an int, so putExtra stores it as an int extra, not a String.
			newIntent.putExtra("intFileNumber", 1);
			startActivity(newIntent);
		}
		else if(selectedValue == "إدارة مغاسل الدراى كلين")
		{
			String pathFileName = "products/";
			Intent newIntent = new Intent(this, Product_InfoActivity.class);
			newIntent.putExtra("pathFileName", pathFileName);
			newIntent.putExtra("intFileNumber", 2);
			startActivity(newIntent);
		}
		else if(selectedValue == "إدارة و تنظيم مكاتب المحاماه")
		{
			String pathFileName = "products/";
			Intent newIntent = new Intent(this, Product_InfoActivity.class);
			newIntent.putExtra("pathFileName", pathFileName);
			newIntent.putExtra("intFileNumber", 3);
			startActivity(newIntent);
		}
		else if(selectedValue == "إدارة العيادات الطبية")
		{
			String pathFileName = "products/";
			Intent newIntent = new Intent(this, Product_InfoActivity.class);
			newIntent.putExtra("pathFileName", pathFileName);
			newIntent.putExtra("intFileNumber", 4);
			startActivity(newIntent);
		}
		else if(selectedValue == "دليل الأدوية فى السوق المصرية")
		{
			String pathFileName = "products/";
			Intent newIntent = new Intent(this, Product_InfoActivity.class);
			newIntent.putExtra("pathFileName", pathFileName);
			newIntent.putExtra("intFileNumber", 5);
			startActivity(newIntent);
		}
		else if(selectedValue == "موسوعة تعليم أربع لغات حية")
		{
			String pathFileName = "products/";
			Intent newIntent = new Intent(this, Product_InfoActivity.class);
			newIntent.putExtra("pathFileName", pathFileName);
			newIntent.putExtra("intFileNumber", 6);
			startActivity(newIntent);
		}
		else if(selectedValue == "موسوعة إسلامية لا غنى عنها لأى مسلم")
		{
			String pathFileName = "products/";
			Intent newIntent = new Intent(this, Product_InfoActivity.class);
			newIntent.putExtra("pathFileName", pathFileName);
			newIntent.putExtra("intFileNumber", 7);
			startActivity(newIntent);
		}
		else if(selectedValue == "شخص مرضك بنفسك قبل زيارة الطبيب")
		{
			String pathFileName = "products/";
			Intent newIntent = new Intent(this, Product_InfoActivity.class);
			newIntent.putExtra("pathFileName", pathFileName);
			newIntent.putExtra("intFileNumber", 8);
			startActivity(newIntent);
		}
		else if(selectedValue == "تعرف على وصفات ريجيم سرية")
		{
			String pathFileName = "products/";
			Intent newIntent = new Intent(this, Product_InfoActivity.class);
			newIntent.putExtra("pathFileName", pathFileName);
			newIntent.putExtra("intFileNumber", 9);
			startActivity(newIntent);
		}
		else if(selectedValue == "تعرف على أسرار العلاج بالأعشاب")
		{
			String pathFileName = "products/";
			Intent newIntent = new Intent(this, Product_InfoActivity.class);
			newIntent.putExtra("pathFileName", pathFileName);
			newIntent.putExtra("intFileNumber", 10);
			startActivity(newIntent);
		}
		else if(selectedValue == "تعرف على مراحل تطور الحمل")
		{
			String pathFileName = "products/";
			Intent newIntent = new Intent(this, Product_InfoActivity.class);
			newIntent.putExtra("pathFileName", pathFileName);
			newIntent.putExtra("intFileNumber", 11);
			startActivity(newIntent);
		}
		else if(selectedValue == "كيفية العناية بالمولود الجديد")
		{
			String pathFileName = "products/";
			Intent newIntent = new Intent(this, Product_InfoActivity.class);
			newIntent.putExtra("pathFileName", pathFileName);
			newIntent.putExtra("intFileNumber", 12);
			startActivity(newIntent);
		}
		else if(selectedValue == "علاج الحالات الحرجة و الطارئة")
		{
			String pathFileName = "products/";
			Intent newIntent = new Intent(this, Product_InfoActivity.class);
			newIntent.putExtra("pathFileName", pathFileName);
			newIntent.putExtra("intFileNumber", 13);
			startActivity(newIntent);
		}
		else if(selectedValue == "تعرف على أسرار العلاج بالحجامة")
		{
			String pathFileName = "products/";
			Intent newIntent = new Intent(this, Product_InfoActivity.class);
			newIntent.putExtra("pathFileName", pathFileName);
			newIntent.putExtra("intFileNumber", 14);
			startActivity(newIntent);
		}
		else if(selectedValue == "تعرف على أسرار العلاج الصينى")
		{
			String pathFileName = "products/";
			Intent newIntent = new Intent(this, Product_InfoActivity.class);
			newIntent.putExtra("pathFileName", pathFileName);
			// The last title sends 15. When no branch matches, the method returns without starting
			// any activity.
			newIntent.putExtra("intFileNumber", 15);
			startActivity(newIntent);
		}
	}
}
