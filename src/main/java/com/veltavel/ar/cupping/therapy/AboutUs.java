/*
 * Shows the about screen. It applies the bundled Arabic font to the four text lines and both
 * buttons, then builds the first three lines as spannable text whose first character is drawn as
 * an icon. Web addresses in lines two and three become tappable links, and the buttons get their
 * click handlers. The layout must be inflated before any findViewById call, so initializeUI runs
 * last, once the views exist.
 */
package com.veltavel.ar.cupping.therapy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.text.util.Linkify;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class AboutUs extends Activity {

	/**
	 * Reused for each lookup in turn, so after onCreate it holds the product button.
	 */
	private TextView textView;
	private Typeface typeFace;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content, otherwise Android
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		typeFace = Typeface.createFromAsset(getAssets(), "fonts/DroidNaskh-Regular.ttf");

		setContentView(R.layout.aboutus);

		textView = (TextView) findViewById(R.id.Line1_text);
		textView.setTypeface(typeFace);
		textView = (TextView) findViewById(R.id.Line2_text);
		textView.setTypeface(typeFace);
		textView = (TextView) findViewById(R.id.Line3_text);
		textView.setTypeface(typeFace);
		textView = (TextView) findViewById(R.id.Line4_text);
		textView.setTypeface(typeFace);
		textView = (TextView) findViewById(R.id.AboutBackButton);
		textView.setTypeface(typeFace);
		textView = (TextView) findViewById(R.id.ProductButton);
		textView.setTypeface(typeFace);

		TextView textView1 = (TextView) findViewById(R.id.Line1_text);
		// The leading two spaces matter: the first is covered by the icon span below, and the
		// second keeps a gap between the icon and the words.
		String str1 = "  جميع حقوق الطبع و التوزيع محفوظة ® لصالح شركة النموذج الأول للبرمجيات™";
		SpannableStringBuilder ssb1 = new SpannableStringBuilder(str1);
		Bitmap icon1 = BitmapFactory.decodeResource(getResources(), R.drawable.company_icon);
		// An ImageSpan over range 0..1 draws the bitmap in place of the existing first character
		// rather than inserting one, so the string length and later offsets are unchanged.
		ssb1.setSpan(new ImageSpan(icon1), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		// Bold the company name at the end of the line
		StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
		// Offsets are UTF-16 indexes into str1. If the sentence is edited, the bold range shifts,
		// and an end beyond the text length makes setSpan throw IndexOutOfBoundsException.
		ssb1.setSpan(boldSpan, 42, 72, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		textView1.setText(ssb1, TextView.BufferType.SPANNABLE);

		TextView textView2 = (TextView) findViewById(R.id.Line2_text);
		String str2 = "  لمزيد من المعلومات عن باقى منتجاتنا البرمجية ، برجاء زيارة : http://www.software-maker.example";
		SpannableStringBuilder ssb2 = new SpannableStringBuilder(str2);
		Bitmap icon2 = BitmapFactory.decodeResource(getResources(), R.drawable.products_image);
		ssb2.setSpan(new ImageSpan(icon2), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		textView2.setText(ssb2, TextView.BufferType.SPANNABLE);

		TextView textView3 = (TextView) findViewById(R.id.Line3_text);
		String str3 = "  هذا التطبيق مقتبس و معتمد من الموسوعة الطبية العربية على الإنترنت 123 إسعاف دوت كوم™"
				+ "\nبرجاء زيارة : http://www.123esaaf.com";
		SpannableStringBuilder ssb3 = new SpannableStringBuilder(str3);
		Bitmap icon3 = BitmapFactory.decodeResource(getResources(), R.drawable.esaaf_logo);
		ssb3.setSpan(new ImageSpan(icon3), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		textView3.setText(ssb3, TextView.BufferType.SPANNABLE);

		// Runs after setText because Linkify scans the text currently shown; it also makes the
		// links respond to taps.
		Linkify.addLinks(textView2, Linkify.WEB_URLS);
		Linkify.addLinks(textView3, Linkify.WEB_URLS);

		initializeUI();
	}

	private void initializeUI() {
		/** Buttons */
		Button backButton = (Button) findViewById(R.id.AboutBackButton);
		Button productButton = (Button) findViewById(R.id.ProductButton);
		Button mapButton = (Button) findViewById(R.id.Address_Map);

		// Opens a web purchase page through ACTION_VIEW, so whichever browser handles the URI
		// shows it.
		mapButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent searchAddress = new Intent(Intent.ACTION_VIEW,
						Uri.parse("https://www.2checkout.com/checkout/purchase?sid=YOUR_SELLER_ID&quantity=1&product_id=17"));
				startActivity(searchAddress);
			}
		});

		backButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				finish();
			}
		});

		// Finishing after the launch removes this screen from the back stack, so Back from the
		// product menu skips the about screen.
		productButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent(AboutUs.this, ProductMainMenu.class);
				startActivity(intent);

				finish();
			}
		});
	}
}
