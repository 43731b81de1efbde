package com.veltavel.ar.cupping.therapy;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

public class Ads_NEWS extends Activity {
	private Button backButton;
	private Typeface regularTypeFace, boldTypeFace;
	private TextView textView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		regularTypeFace = Typeface.createFromAsset(getAssets(), "fonts/DroidNaskh-Regular.ttf");
		boldTypeFace = Typeface.createFromAsset(getAssets(), "fonts/DroidNaskh-Bold.ttf");

		setContentView(R.layout.ads);
		textView = (TextView) findViewById(R.id.News_text);
		textView.setTypeface(boldTypeFace);
		textView = (TextView) findViewById(R.id.NewsBackButton);
		textView.setTypeface(regularTypeFace);

		/** First check for network connectivity */
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		// Read file from URL if network connection is available
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			final TextView textView_ADS = (TextView) findViewById(R.id.News_text);
			// Android refuses network use on the main thread: read on a worker thread, then show
			// the text on the UI thread.
			new Thread(new Runnable() {
				public void run() {
					try {
						// Create a URL for the desired page
						URL url = new URL("http://www.software-maker.example/ads_news1.txt");

						// Read all the text returned by the server; the reader closes on failure too
						final StringBuilder total = new StringBuilder();
						try (BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()))) {
							String str;
							while ((str = in.readLine()) != null) {
								total.append(str + "\n");
							}
						}
						runOnUiThread(new Runnable() {
							public void run() {
								textView_ADS.setText(total);
								Linkify.addLinks(textView_ADS, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
							}
						});

					} catch (MalformedURLException e) {
						finish();
					}

					catch (IOException e) {
						finish();
					}
				}
			}).start();
		}

		initializeUI();
	}

	/** Wire up the back button */
	private void initializeUI() {

		backButton = (Button) findViewById(R.id.NewsBackButton);

		backButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				finish();

			}
		});
	}
}
