/*
 * Launches the app the way the home screen does and checks the splash screen. On start it deletes
 * a leftover apk from Downloads. It ignores Back, and it starts Intro and finishes exactly 7000 ms
 * after creation. Pausing the Choreographer and idling the main looper by clock time lets the test
 * stop at 6999 ms and then step one more millisecond.
 */
package com.veltavel.ar.cupping.therapy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/** Run alone, this is the README's start command: launcher, splash, Intro. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

	@Test
	@SuppressWarnings("unchecked")
	public void splashHandsOverToIntroAtSevenSeconds() throws Exception {
		// Frames follow the clock instead of pushing it on, so the fades don't skip time.
		ShadowChoreographer.setPaused(true);
		// mkdirs makes sure the Downloads folder exists so that createNewFile can succeed. The
		// file then proves that the splash screen deletes it.
		File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		downloads.mkdirs();
		File leftover = new File(downloads, "ar_cupping_therapy.apk");
		assertTrue(leftover.createNewFile());

		// Started from the manifest's launcher intent, as the home screen starts it.
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.veltavel.ar.cupping.therapy");
		// The activity class comes from the resolved launcher intent, so the test follows the
		// manifest rather than a fixed class; the cast is unchecked, hence the suppression.
		Class<? extends Activity> main = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(main, launcher).create();
		// Taken right after create; the 7 s deadline is measured from this point.
		long created = SystemClock.uptimeMillis();
		Activity splash = controller.start().resume().visible().get();
		assertTrue(splash instanceof StartActivity);
		assertFalse(leftover.exists());

		// Back pressed before the deadline must neither finish the splash screen nor start
		// anything.
		splash.onBackPressed();
		// Idles up to created + 6999 ms. For example, with created at 100 and the clock at 150,
		// this idles 6949 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 6999 - SystemClock.uptimeMillis()));
		assertFalse(splash.isFinishing());
		assertNull(shadowOf(splash).getNextStartedActivity());

		// One more millisecond reaches 7000 ms, where the hand-over to Intro fires.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(Intro.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		// Printed so that a standalone run shows which screen came next.
		System.out.println("Splash handed over to " + next.getComponent().getShortClassName());
	}
}
