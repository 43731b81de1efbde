/*
 * Builds each row of the product list by inflating the list_products layout, writing the title at
 * the given position into its label, and choosing an icon by comparing that title with fifteen
 * fixed strings. The context is kept only to get the layout inflater. The values array is the same
 * one handed to ArrayAdapter, so one position indexes both.
 */
package com.veltavel.ar.cupping.therapy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ProductArrayAdapter extends ArrayAdapter<String> {
	/**
	 * Held so getView can fetch the LayoutInflater system service from it.
	 */
	private final Context context;
	/**
	 * Read directly by position in getView, so every position the list asks for must be within
	 * this array's length.
	 */
	private final String[] values;
	
	public ProductArrayAdapter(Context context, String[] values) {
		// The layout id is also handed to the superclass, but getView below builds every row
		// itself and never calls the superclass's version.
		super(context, R.layout.list_products, values);
		this.context = context;
		this.values = values;
    }
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Passing parent with attachToRoot false gives the row the parent's layout params while
		// leaving the ListView to attach it.
		View rowView = inflater.inflate(R.layout.list_products, parent, false);
		TextView textView = (TextView) rowView.findViewById(R.id.label);
		ImageView imageView = (ImageView) rowView.findViewById(R.id.logo);
		textView.setText(values[position]);
		// pick the icon matching the product title
		String s = values[position];
		System.out.println(s);
		
		// Titles are matched exactly with equals, in the same order as the list: the first title
		// gets soft01 and the fifteenth gets soft15. A title not listed here leaves the logo as
		// the layout defines it.
		if (s.equals("إدارة كافة الأنشطة التجارية")) {
			imageView.setImageResource(R.drawable.soft01);
		}
		else if (s.equals("إدارة مغاسل الدراى كلين")) {
			imageView.setImageResource(R.drawable.soft02);
		}
		else if (s.equals("إدارة و تنظيم مكاتب المحاماه")) {
			imageView.setImageResource(R.drawable.soft03);
		}
		else if (s.equals("إدارة العيادات الطبية")) {
			imageView.setImageResource(R.drawable.soft04);
		}
		else if (s.equals("دليل الأدوية فى السوق المصرية")) {
			imageView.setImageResource(R.drawable.soft05);
		}
		else if (s.equals("موسوعة تعليم أربع لغات حية")) {
			imageView.setImageResource(R.drawable.soft06);
		}
		else if (s.equals("موسوعة إسلامية لا غنى عنها لأى مسلم")) {
			imageView.setImageResource(R.drawable.soft07);
		}
		else if (s.equals("شخص مرضك بنفسك قبل زيارة الطبيب")) {
			imageView.setImageResource(R.drawable.soft08);
		}
		else if (s.equals("تعرف على وصفات ريجيم سرية")) {
			imageView.setImageResource(R.drawable.soft09);
		}
		else if (s.equals("تعرف على أسرار العلاج بالأعشاب")) {
			imageView.setImageResource(R.drawable.soft10);
		}
		else if (s.equals("تعرف على مراحل تطور الحمل")) {
			imageView.setImageResource(R.drawable.soft11);
		}
		else if (s.equals("كيفية العناية بالمولود الجديد")) {
			imageView.setImageResource(R.drawable.soft12);
		}
		else if (s.equals("علاج الحالات الحرجة و الطارئة")) {
			imageView.setImageResource(R.drawable.soft13);
		}
		else if (s.equals("تعرف على أسرار العلاج بالحجامة")) {
			imageView.setImageResource(R.drawable.soft14);
		}
		else if (s.equals("تعرف على أسرار العلاج الصينى")) {
			imageView.setImageResource(R.drawable.soft15);
		}
        
		// The row is returned whether or not an icon was set.
		return rowView;
	}

}
