/*
 * Shows an HTML page from the app's "cupping" asset folder in a WebView under a bold-font title.
 * The page name comes from the launching intent's "pathName" extra. The WebView gets zoom
 * controls, wide-viewport and overview scaling, DOM storage and JavaScript, including scripts that
 * open windows.
 */
package com.veltavel.ar.cupping.therapy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

public class html_Viewer extends Activity {

	// text views
	private TextView textView;
	
	// Fonts
	private Typeface regularTypeface;
	private Typeface boldTypeface;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// This request comes after super.onCreate but still before setContentView, which is the
		// point that matters.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		// Fonts
		regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/DroidNaskh-Regular.ttf");
		boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/DroidNaskh-Bold.ttf");

		setContentView(R.layout.html_viewer);
		
		textView = (TextView) findViewById(R.id.html_ViewerTitle);
	    textView.setTypeface(boldTypeface);		
		
		// Assets

		// get Intent object 
		Intent myIntent = getIntent();
		// get the page name from the extras
		String pathName = myIntent.getExtras().getString("pathName");

		WebView wv = (WebView) findViewById(R.id.webviewHTML);	

		wv.loadUrl("file:///android_asset/cupping/"+pathName);

		WebSettings ws = wv.getSettings();
		ws.setBuiltInZoomControls(true);	
	    // Wide viewport together with overview mode makes the page start zoomed out to fit the
	    // screen width.
	    ws.setUseWideViewPort(true);  		
		ws.setSupportMultipleWindows(true);
		ws.setJavaScriptCanOpenWindowsAutomatically(true);
	    ws.setLoadsImagesAutomatically(true);
	    ws.setLightTouchEnabled(true);
	    ws.setDomStorageEnabled(true);
	    ws.setLoadWithOverviewMode(true);
	    ws.setJavaScriptEnabled(true); 
	}
}
