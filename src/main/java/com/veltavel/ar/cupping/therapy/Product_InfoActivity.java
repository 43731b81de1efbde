/*
 * Shows one product's details from bundled assets and links to where it can be bought. onCreate
 * loads two Arabic-script fonts, inflates the layout, applies the fonts, then hands off to
 * initializeUI. initializeUI wires the three buttons and fills the picture, title, description and
 * contact views. It builds the asset names from the launching intent's "pathFileName" prefix and
 * "intFileNumber". The store button reads the same number again when clicked to pick a link.
 */
package com.veltavel.ar.cupping.therapy;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

public class Product_InfoActivity extends Activity {

	// text views
	private TextView textView;

	// Fonts
	private Typeface regularTypeface;
	private Typeface boldTypeface;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A window feature has to be requested before any content is added, so this must stay
		// ahead of setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);

		// Fonts

		regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/DroidNaskh-Regular.ttf");
		// Both typefaces are built from the APK assets on every creation and are only used to
		// style the views found below.
		boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/DroidNaskh-Bold.ttf");

		setContentView(R.layout.product_info);
		// One field is reused for each lookup, so only the last view stays in it after onCreate.
		textView = (TextView) findViewById(R.id.Product_Title00);
		textView.setTypeface(regularTypeface);
		textView = (TextView) findViewById(R.id.Product_Title);
		textView.setTypeface(boldTypeface);
		textView = (TextView) findViewById(R.id.Product_Data);
		textView.setTypeface(boldTypeface);
		textView = (TextView) findViewById(R.id.Product_ContactData);
		textView.setTypeface(boldTypeface);

		// The buttons are cast to TextView, which works because Button extends TextView and
		// setTypeface is all that is needed here.
		textView = (TextView) findViewById(R.id.AppStoreButton);
	    textView.setTypeface(regularTypeface);
		textView = (TextView) findViewById(R.id.ProductInfoBackButton);
	    textView.setTypeface(regularTypeface);
		textView = (TextView) findViewById(R.id.ProductInfoHomeButton);
	    textView.setTypeface(regularTypeface);		

	    // This runs after setContentView, because every findViewById in initializeUI needs the
	    // inflated layout.
	    initializeUI();
	}



	/**
	 * The asset loading below relies on the launching intent. Its extras must exist and hold
	 * "pathFileName", or getExtras() returns null and the lookup throws.
	 */
	private void initializeUI() {


		Button appstoreButton = (Button) findViewById(R.id.AppStoreButton);
		Button backButton = (Button) findViewById(R.id.ProductInfoBackButton);
		Button homeButton = (Button) findViewById(R.id.ProductInfoHomeButton);		
		
		appstoreButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent myIntent = getIntent();
				// The number is read when the button is clicked, not cached, with 0 as the default
				// when the extra is missing.
				int intFileNumber = myIntent.getIntExtra("intFileNumber", 0);
				
				// Numbers 1 to 7 each open their own web page in whatever app handles ACTION_VIEW
				// for that URL.
				if (intFileNumber == 1) {
					Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.vendor-store.example/easyplan/buyit.htm"));   
					startActivity(browse); 
				} else if (intFileNumber == 2) {
					Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.vendor-store.example/easydryclean/buyit.htm"));   
					startActivity(browse);  					
				} else if (intFileNumber == 3) {
					Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.vendor-store.example/easylawyer/buyit.htm"));   
					startActivity(browse); 
				} else if (intFileNumber == 4) {
					Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.vendor-store.example/easyclinic/buyit_ar.htm"));   
					startActivity(browse); 
				} else if (intFileNumber == 5) {
					Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.vendor-store.example/easydrug/buyit.htm"));   
					startActivity(browse); 
				} else if (intFileNumber == 6) {
					Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.vendor-store.example/easylanguage/buyit.htm"));   
					startActivity(browse); 
				} else if (intFileNumber == 7) {
					Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.vendor-store.example/islamic/buyit.htm"));   
					startActivity(browse); 
				} else if (intFileNumber == 8) {
					// Numbers 8 to 15 all open the same market: search URI. Any other value,
					// including the default 0, matches no branch, so the click does nothing.
					Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample+Publisher"));   		
					startActivity(browse); 
				} else if (intFileNumber == 9) {
					Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample+Publisher"));   		
					startActivity(browse); 
				} else if (intFileNumber == 10) {
					Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample+Publisher"));   		
					startActivity(browse); 
				} else if (intFileNumber == 11) {
					Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample+Publisher"));   		
					startActivity(browse); 
				} else if (intFileNumber == 12) {
					Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample+Publisher"));   		
					startActivity(browse); 
				} else if (intFileNumber == 13) {
					Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample+Publisher"));   		
					startActivity(browse); 
				} else if (intFileNumber == 14) {
					Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample+Publisher"));   		
					startActivity(browse); 
				} else if (intFileNumber == 15) {
					Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample+Publisher"));   		
					startActivity(browse); 					
				}								
			}
		});
		
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closing this activity returns to whichever activity launched it.
				finish();
			}
		});
		
		homeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(), Intro.class);
				// CLEAR_TOP closes the activities stacked above an existing Intro in this task
				// rather than adding a second Intro on top.
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				finish();
				// After Intro is started and this activity is finished, the whole process is
				// ended.
				System.exit(0);
			}
		});


		// Assets
		Intent myIntent = getIntent();
		String pathFileName = myIntent.getExtras().getString("pathFileName");

		int intFileNumber = myIntent.getIntExtra("intFileNumber", 0);

		AssetManager assetManager = getAssets();
		InputStream inputStream;

		// Product picture
		// 1 ##############
		try {
			// The prefix and number are concatenated directly. For example, prefix P and number 3
			// give P3.jpg here, then P3_title.txt, P3_data.txt and P3_contact.txt below.
			inputStream = assetManager.open(pathFileName + intFileNumber + ".jpg");
			Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
			ImageView imageView = (ImageView) findViewById(R.id.ImageSoftware);
			imageView.setImageBitmap(bitmap);
			inputStream.close();
		} catch (IOException ex) {
			// Each asset has its own try block, so one missing file only shows this toast and the
			// other views still get filled.
			Toast.makeText(this, "An error occured! Please ensure that the application is well installed.", Toast.LENGTH_SHORT).show();
		}

		// Title
		// 2 ##############
		TextView productTitle = (TextView) findViewById(R.id.Product_Title);
		try {
			inputStream = getAssets().open(pathFileName + intFileNumber + "_title.txt");
			// The buffer is sized from available(), filled by a single read, and the stream is
			// closed only on the success path.
			int size = inputStream.available();
			byte[] buffer_title = new byte[size];
			inputStream.read(buffer_title);
			// new String(byte[]) decodes with the platform default charset, so the text files must
			// be stored in that encoding.
			String str_title = new String(buffer_title);
			productTitle.setText(str_title);
			inputStream.close();
		} catch (IOException ex) {
			Toast.makeText(this, "An error occured! Please ensure that the application is well installed.", Toast.LENGTH_SHORT).show();
		}

		// product description
		// 3 ##############
		TextView productData = (TextView) findViewById(R.id.Product_Data);
		try {
			inputStream = getAssets().open(pathFileName + intFileNumber + "_data.txt");

			int size = inputStream.available();
			byte[] buffer_data2 = new byte[size];
			inputStream.read(buffer_data2);
			String str_data2 = new String(buffer_data2);
			productData.setText(str_data2);
			inputStream.close();
		} catch (IOException ex) {
			Toast.makeText(this, "An error occured! Please ensure that the application is well installed.", Toast.LENGTH_SHORT).show();
		}

		// Contact data
		// 4 ##############
		TextView productContact = (TextView) findViewById(R.id.Product_ContactData);
		try {
			inputStream = getAssets().open(pathFileName + intFileNumber + "_contact.txt");

			int size = inputStream.available();
			byte[] buffer_data3 = new byte[size];
			inputStream.read(buffer_data3);
			String str_data3 = new String(buffer_data3);
			productContact.setText(str_data3);
			inputStream.close();
		} catch (IOException ex) {
			Toast.makeText(this, "An error occured! Please ensure that the application is well installed.", Toast.LENGTH_SHORT).show();
		}

		// Linkify marks up the text the view holds now, so it has to run after the contact text
		// has been set.
		Linkify.addLinks(productContact, Linkify.WEB_URLS);

	}
}
