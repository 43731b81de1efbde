/*
 * Serves as the launch menu and enforces a three-run trial. onCreate styles and wires the Start,
 * About and Exit buttons. If the separate installer package is still present, it shows a
 * non-cancelable dialog asking the user to uninstall it. It then reads two marker files on
 * external storage and a run counter in app-private storage, with the counter passing through the
 * UserTime_Count field. Depending on that state it shows either a purchase reminder or an expiry
 * dialog. Dialogs do not block, so the installer dialog and a trial dialog can both appear in one
 * launch.
 */
package com.veltavel.ar.cupping.therapy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;

public class Intro extends Activity {
	private Button startButton;
	private Button aboutButton;
	private Button exitButton;
	private Typeface typeFace;
	private TextView textView;
	private EditText txtEditor;
	/**
	 * Trial state for this launch: 0 when no marker file exists, 1 when the expiry marker exists,
	 * 2 when the .vsd marker exists. The .vsd check runs second, so it wins when both files exist,
	 * and state 2 triggers neither trial block.
	 */
	int intFileValue = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		typeFace = Typeface.createFromAsset(getAssets(), "fonts/DroidNaskh-Regular.ttf");

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.intro);
		textView = (TextView) findViewById(R.id.StartButton);
		textView.setTypeface(typeFace);
		textView = (TextView) findViewById(R.id.AboutButton);
		textView.setTypeface(typeFace);
		textView = (TextView) findViewById(R.id.ExitButton);
		textView.setTypeface(typeFace);
		initializeUI();
		// Ask the user to remove the installer package before running the application
		boolean installed_demo = appInstalledOrNot("com.veltavel.ar.cupping.therapy.install");

		// show() returns at once, so the trial checks below still run behind this dialog.
		if (installed_demo) {

			AlertDialog.Builder popupBuilder = new AlertDialog.Builder(this);
			popupBuilder.setCancelable(false);
			TextView myMsg = new TextView(this);
			myMsg.setText(Html
					.fromHtml("<font color='#FFFF00'><b>إجراء يجب عمله قبل التشغيل :</span><br /></font>عذرا .. لا يمكن تشغيل التطبيق إلا بمسح برنامج التركيب الأولى من جهازك بشكل تام .. قم بمسحه أولا ثم أعد تشغيل التطبيق"));
			myMsg.setGravity(Gravity.RIGHT);
			myMsg.setTypeface(typeFace);
			myMsg.setTextColor(Color.WHITE);
			myMsg.setPadding(15, 10, 15, 10);

			// set the message to be displayed
			popupBuilder.setView(myMsg);
			// add a button
			popupBuilder.setPositiveButton("موافق", new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {

					// ACTION_DELETE with a package: URI opens the system uninstall screen. The
					// process then exits, and the user must relaunch after uninstalling.
					Intent intent = new Intent(Intent.ACTION_DELETE);
					intent.setData(Uri.parse("package:com.veltavel.ar.cupping.therapy.install"));
					startActivity(intent);
					Intro.this.finish();
					System.exit(0);
				}
			});
			popupBuilder.setNegativeButton("إغلاق", new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {
					Intro.this.finish();
					System.exit(0);
				}
			});
			popupBuilder.show();
		}
		// Marker files on external storage record the trial state
		File f = new File(Environment.getExternalStorageDirectory().getPath() + "/pixel07x.stp");

		// Set when an earlier run passed the limit; see where the file is created below.
		if (f.exists() && f.isFile()) {
			intFileValue = 1;
		}

		File f11 = new File(Environment.getExternalStorageDirectory().getPath() + "/pixel07x.vsd");

		if (f11.exists() && f11.isFile()) {
			intFileValue = 2;
		}
		// Only with no marker file is the run counter read, incremented and checked.
		if (intFileValue == 0) {

			TextView txtFile1 = (EditText) findViewById(R.id.UserTime_Count);

			try {
				// The counter is stored as decimal text. A missing file on first launch raises an
				// IOException, which the catch turns into "0".
				InputStream is = openFileInput("running_count_07.txt");
				int siz = is.available();
				byte[] buffer = new byte[siz];
				is.read(buffer);
				

				String text = new String(buffer);
				txtFile1.setText(text);
				is.close();
				

			} catch (IOException e) {
				

				txtFile1.setText("0");
				

			}

			// The value is read back from the field, so both the file path and the fallback path
			// feed the same parse. For example, on the first launch "0" becomes 1 and on the
			// fourth launch "3" becomes 4.
			String text = ((EditText) findViewById(R.id.UserTime_Count)).getText().toString();
			int myNum = Integer.parseInt(text) + 1;
			txtFile1.setText(myNum + "");
			// Runs 1 to 3 pass, and the fourth run passes the limit. At that point the expiry
			// marker is created instead of saving the counter, so later launches take the
			// intFileValue == 1 path.
			if (myNum > 3) {
				try{
				// Any failure to create the marker is ignored. The expiry dialog is still shown,
				// but the next launch then falls back to the counter file, which still holds 3.
				new File(Environment.getExternalStorageDirectory().getPath() + "/pixel07x.stp").createNewFile();}
				catch (IOException e) {
				}
				// Trial expired: offer the complete version of the application

				AlertDialog.Builder popupBuilder = new AlertDialog.Builder(this);
				popupBuilder.setCancelable(false);
				TextView myMsg = new TextView(this);
				myMsg.setText(Html
						.fromHtml("<font color='#FFFF00'><b>حماية ترخيص النسخة :</span><br /></font>عذرا .. انتهت مهلة ترخيص تشغيل هذه النسخة من التطبيق"));
				myMsg.setGravity(Gravity.RIGHT);
				myMsg.setTypeface(typeFace);
				myMsg.setTextColor(Color.WHITE);
				myMsg.setPadding(15, 10, 15, 10);
				// set the message to be displayed
				popupBuilder.setView(myMsg);
				// add a button
				popupBuilder.setPositiveButton("شراء النسخة الكاملة", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {

						Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.veltavel.ar.cupping.therapy.install"));
						startActivity(browse);
						Intro.this.finish();
					}
				});
				popupBuilder.setNegativeButton("إنهاء", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						Intro.this.finish();
						System.exit(0);
					}
				});
				popupBuilder.show();
			} else {

				txtEditor = (EditText) findViewById(R.id.UserTime_Count);

				try {
					// Mode 0 is private mode, which replaces the file contents with the new count
					// each time.
					OutputStreamWriter out = new OutputStreamWriter(openFileOutput("running_count_07.txt", 0));
					out.write(txtEditor.getText().toString());
					out.close();
				} catch (Throwable t) {
				}
				// Popup a message to ask user to buy the software from google
				// market while running this demo version

				AlertDialog.Builder popupBuilder = new AlertDialog.Builder(this);

				TextView myMsg = new TextView(this);
				myMsg.setText(Html
						.fromHtml("<font color='#FFFF00'><b>تنبيه هام :</span><br /></font>هذه نسخة تجريبية من التطبيق تعمل فقط لثلاث مرات ثم تتوقف نهائيا"
								+ "</span><br /></font>"
								+ "ننصحك بشراء نسخة كاملة من التطبيق تعمل مدى الحياة بمقابل مبلغ مالى زهيد يقل عن دولار واحد"));
				myMsg.setGravity(Gravity.RIGHT);
				myMsg.setTypeface(typeFace);
				myMsg.setTextColor(Color.WHITE);
				myMsg.setPadding(15, 10, 15, 10);
				// set the message to be displayed
				popupBuilder.setView(myMsg);
				// add a button
				popupBuilder.setPositiveButton("شراء الآن", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {

						Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.veltavel.ar.cupping.therapy.install"));
						startActivity(browse);
						dialog.cancel();
					}
				});
				popupBuilder.setNegativeButton("فيما بعد", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
				popupBuilder.show();
			}
		}
		// Trial already expired on an earlier run
		if (intFileValue == 1) {
			// Popup message to ask for installing the complete version of the application
			AlertDialog.Builder popupBuilder = new AlertDialog.Builder(this);
			popupBuilder.setCancelable(false);
			TextView myMsg = new TextView(this);
			myMsg.setText(Html
					.fromHtml("<font color='#FFFF00'><b>حماية ترخيص النسخة :</span><br /></font>عذرا .. انتهت مهلة ترخيص تشغيل هذه النسخة من التطبيق"));
			myMsg.setGravity(Gravity.RIGHT);
			myMsg.setTypeface(typeFace);
			myMsg.setTextColor(Color.WHITE);
			myMsg.setPadding(15, 10, 15, 10);
			// set the message to be displayed
			popupBuilder.setView(myMsg);
			// add a button
			popupBuilder.setPositiveButton("شراء النسخة الكاملة", new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {

					Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.veltavel.ar.cupping.therapy.install"));
					startActivity(browse);
					Intro.this.finish();
				}
			});
			popupBuilder.setNegativeButton("إنهاء", new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {
					Intro.this.finish();
					System.exit(0);
				}
			});
			popupBuilder.show();
		}
	}

	/**
	 * Reports whether the given package name is installed: getPackageInfo throws
	 * NameNotFoundException when the package is absent.
	 */
	private boolean appInstalledOrNot(String uri) {
		PackageManager pm = getPackageManager();
		boolean app_installed = false;
		try {
			pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
			app_installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			app_installed = false;
		}
		return app_installed;
	}

	/** Look up the menu buttons and attach their click handlers */
	private void initializeUI() {
		startButton = (Button) findViewById(R.id.StartButton);
		aboutButton = (Button) findViewById(R.id.AboutButton);
		exitButton = (Button) findViewById(R.id.ExitButton);

		aboutButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent(Intro.this, AboutUs.class);
				startActivity(intent);
			}
		});

		startButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Intro.this, MainMenu.class);
				startActivity(intent);
			}
		});
		// finish() alone would leave the process running, so System.exit ends it as well.
		exitButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intro.this.finish();
				System.exit(0);
			}
		});
	}
}
