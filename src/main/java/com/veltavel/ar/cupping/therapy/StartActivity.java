/*
 * Runs the splash screen. It fades the logo in, deletes copies of the app's installer file from
 * several external-storage folders, and schedules two delayed steps on handlers. At 4 seconds the
 * logo fades out, and at 7 seconds the logo is hidden, Intro is started and this activity
 * finishes. Back presses are ignored throughout, and onDestroy cancels whatever steps are still
 * pending.
 */
package com.veltavel.ar.cupping.therapy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import java.io.File;

public class StartActivity extends Activity {

	// Kept so that onDestroy can drop the delayed steps of a splash that is gone.
	private Handler handler, handler2;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
    	// Called before setContentView, which is what the framework requires for window features.
    	requestWindowFeature(Window.FEATURE_NO_TITLE); // to remove the top bar
		setContentView(R.layout.start);
		
		// For Logo Fade in Animation
		ImageView myImageView1 = (ImageView)findViewById(R.id.MainLogoImage);		
		// The fade-in starts right away and overlaps the file deletions in initializeUI, which run
		// on the same thread.
		Animation myFadeInAnimation1 = AnimationUtils.loadAnimation(getBaseContext(), R.anim.fadein);
		myImageView1.startAnimation(myFadeInAnimation1);
		
		initializeUI();

	}

	/**
	 * With back ignored, the splash can only end through the 7-second step.
	 */
	@Override
	public void onBackPressed() {
		// Do Nothing
	}

	/** A destroyed splash (a rotation, say) must not open Intro: its new instance does that. */
	@Override
	protected void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		handler2.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
	
	/**
	 * Because onCreate calls this, both handlers already exist by the time onDestroy dereferences
	 * them.
	 */
	private void initializeUI() {
		
		// Remove leftover installer copies of this app
		File legacy = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		File file = new File(legacy, "ar_cupping_therapy.apk");
		// File.delete returns false when the file is absent, and that result is ignored, so each
		// path is attempted regardless of the others.
		file.delete();

		File legacy2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		File file2 = new File(legacy2, "install_ar_cupping_therapy.apk");
		file2.delete();

		File legacy3 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		// A child path that starts with a slash is still resolved under the parent directory, so
		// this targets Downloads/bluetooth.
		File file3 = new File(legacy3, "/bluetooth/ar_cupping_therapy.apk");
		file3.delete();

		File legacy4 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		File file4 = new File(legacy4, "/bluetooth/install_ar_cupping_therapy.apk");
		file4.delete();

		// These targets sit under the external storage root, not under Downloads.
		File path11 = new File(Environment.getExternalStorageDirectory() + "/bluetooth/");
		File file11 = new File(path11, "ar_cupping_therapy.apk");
		file11.delete();
		
		File path22 = new File(Environment.getExternalStorageDirectory() + "/bluetooth/");
		File file22 = new File(path22, "install_ar_cupping_therapy.apk");
		file22.delete();		
		

		
		File new_legacy = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		File new_file = new File(new_legacy, "com.veltavel.ar.cupping.therapy.apk");
		new_file.delete();

		File new_legacy2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		File new_file2 = new File(new_legacy2, "com.veltavel.ar.cupping.therapy.install.apk");
		new_file2.delete();

		File new_legacy3 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		File new_file3 = new File(new_legacy3, "/bluetooth/com.veltavel.ar.cupping.therapy.apk");
		new_file3.delete();

		File new_legacy4 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		File new_file4 = new File(new_legacy4, "/bluetooth/com.veltavel.ar.cupping.therapy.install.apk");
		new_file4.delete();

		File new_path11 = new File(Environment.getExternalStorageDirectory() + "/bluetooth/");
		File new_fil11 = new File(new_path11, "com.veltavel.ar.cupping.therapy.apk");
		new_fil11.delete();
		
		File new_path22 = new File(Environment.getExternalStorageDirectory() + "/bluetooth/");
		File new_file22 = new File(new_path22, "com.veltavel.ar.cupping.therapy.install.apk");
		new_file22.delete();


				
		handler = new Handler(); 
	    // Both delays are counted from nearly the same moment, so the fade-out starts about 3
	    // seconds before the switch to Intro.
	    handler.postDelayed(new Runnable() { 
	         public void run() { 
		
				// For Logo Fade out Animation
				ImageView myImageView2 = (ImageView)findViewById(R.id.MainLogoImage);
				Animation myFadeOutAnimation2 = AnimationUtils.loadAnimation(getBaseContext(),R.anim.fadeout);
				myImageView2.startAnimation(myFadeOutAnimation2);
				
	        } 
	   }, 4000);		
		

		handler2 = new Handler(); 
	    handler2.postDelayed(new Runnable() { 
	         public void run() { 

	     		ImageView imgview = (ImageView) findViewById(R.id.MainLogoImage);
	    		// The logo is hidden before Intro is launched.
	    		imgview.setVisibility(View.INVISIBLE);		
				
				Intent intent = new Intent(StartActivity.this,
						Intro.class);
				StartActivity.this.startActivity(intent);
				// Finishing here removes the splash from the back stack, so pressing back in Intro
				// does not return to it.
				finish();
				
	        } 
	   }, 7000);		
		
	}
	
}
