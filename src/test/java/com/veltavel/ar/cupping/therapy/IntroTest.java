/*
 * Drives the Intro activity under Robolectric: it counts launches in a private file, shows either
 * the demo notice or a non-cancelable expiry dialog, asks to remove an installed companion
 * package, and routes the home buttons. launch builds a new activity each time. The private count
 * file and the marker in external storage persist between launches within one test, so repeated
 * launches see the count grow. The ExitTrap rule turns the app's System.exit into an exception,
 * and assertExits requires that exception.
 */
package com.veltavel.ar.cupping.therapy;

import static com.veltavel.ar.cupping.therapy.ExitTrap.assertExits;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Intro: the installer check, the trial and the home buttons. */
@RunWith(RobolectricTestRunner.class)
public class IntroTest {

	/**
	 * The store address that the buy buttons must open; its id part is also the package name that
	 * installedInstallerAsksToRemoveIt installs.
	 */
	private static final String MARKET = "market://details?id=com.veltavel.ar.cupping.therapy.install";

	private final Application app = RuntimeEnvironment.getApplication();

	@Rule
	public ExitTrap exitTrap = new ExitTrap();

	private Intro launch() {
		return Robolectric.buildActivity(Intro.class).setup().get();
	}

	/**
	 * Reads the run count exactly as the app stored it, as UTF-8 text; opening the file throws if
	 * Intro never wrote it.
	 */
	private String savedCount() throws Exception {
		try (FileInputStream in = app.openFileInput("running_count_07.txt")) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/**
	 * Idling runs whatever the click posted to the main looper, so a started activity or a finish
	 * is visible before the asserts.
	 */
	private static void click(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The marker file at the root of external storage; its presence alone makes Intro show the
	 * expiry dialog.
	 */
	private File marker() {
		return new File(Environment.getExternalStorageDirectory(), "pixel07x.stp");
	}

	@Test
	public void firstRunCountsAndShowsTheDemoNotice() throws Exception {
		Intro intro = launch();
		assertEquals("1", savedCount());
		assertEquals("1", ((EditText) intro.findViewById(R.id.UserTime_Count)).getText().toString());

		AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(notice.isShowing());
		click(notice, AlertDialog.BUTTON_POSITIVE);
		Intent buy = shadowOf(intro).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, buy.getAction());
		assertEquals(MARKET, buy.getDataString());
		assertFalse(intro.isFinishing());
	}

	@Test
	public void fourthRunExpiresTheTrial() throws Exception {
		// Runs 1 to 3 each store their own number and leave no marker. The fourth launch is the
		// one that creates the marker and shows the expiry dialog.
		for (int run = 1; run <= 3; run++) {
			launch();
			assertEquals(String.valueOf(run), savedCount());
			assertFalse(marker().exists());
		}
		Intro intro = launch();
		assertTrue(marker().isFile());
		AlertDialog expiry = ShadowAlertDialog.getLatestAlertDialog();
		// Not cancelable, so the dialog can only be closed through one of its buttons.
		assertFalse(shadowOf(expiry).isCancelable());

		click(expiry, AlertDialog.BUTTON_POSITIVE);
		assertEquals(MARKET, shadowOf(intro).getNextStartedActivity().getDataString());
		assertTrue(intro.isFinishing());
	}

	@Test
	public void markerShowsTheExpiryAtOnceWithoutCounting() throws Exception {
		// The first launch stores "1". With the marker present, the second launch leaves the count
		// at "1" and the field empty, which shows that counting is skipped.
		launch();
		assertTrue(marker().createNewFile());
		Intro intro = launch();
		assertEquals("1", savedCount());
		assertEquals("", ((EditText) intro.findViewById(R.id.UserTime_Count)).getText().toString());
		AlertDialog expiry = ShadowAlertDialog.getLatestAlertDialog();
		assertFalse(shadowOf(expiry).isCancelable());

		// The negative button ends in System.exit, which the trap turns into Exited.
		assertExits(() -> click(expiry, AlertDialog.BUTTON_NEGATIVE));
		assertTrue(intro.isFinishing());
	}

	@Test
	public void installedInstallerAsksToRemoveIt() {
		PackageInfo installer = new PackageInfo();
		installer.packageName = "com.veltavel.ar.cupping.therapy.install";
		// Registering the package makes the package manager report it as installed, and that
		// triggers the uninstall prompt on launch.
		shadowOf(app.getPackageManager()).installPackage(installer);

		Intro intro = launch();
		// Takes the first dialog shown during the launch, which is the uninstall prompt.
		AlertDialog uninstall = (AlertDialog) ShadowDialog.getShownDialogs().get(0);
		assertFalse(shadowOf(uninstall).isCancelable());
		assertExits(() -> click(uninstall, AlertDialog.BUTTON_POSITIVE));
		Intent delete = shadowOf(intro).getNextStartedActivity();
		assertEquals(Intent.ACTION_DELETE, delete.getAction());
		// The delete intent names the installer package through a package: URI.
		assertEquals("package:com.veltavel.ar.cupping.therapy.install", delete.getDataString());
		assertTrue(intro.isFinishing());
	}

	@Test
	public void homeButtonsOpenTheirScreensAndExit() {
		Intro intro = launch();
		intro.findViewById(R.id.StartButton).performClick();
		assertEquals(MainMenu.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
		intro.findViewById(R.id.AboutButton).performClick();
		assertEquals(AboutUs.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
		// The exit button ends in System.exit, and the activity is already finishing when the
		// exception surfaces.
		assertExits(() -> intro.findViewById(R.id.ExitButton).performClick());
		assertTrue(intro.isFinishing());
	}
}
