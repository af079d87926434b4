/*
 * Checks what AppActivity sets up at start, how CheckService's overlay follows the process
 * importance, the 300 ms delay of GameSdk.CallUrl, and the fixed answers of the other GameSdk
 * calls. Overlay views are counted through Robolectric's shadow WindowManager. The process list is
 * replaced through the shadow ActivityManager, and the main looper is advanced by exact times.
 */
package com.lanrator.for58play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.view.WindowManager;

import com.priteren.util.CheckService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.shell.gamesdk.GameSdkShell;
import org.shell.gamesdk.ReportAnalytics;

import standin.GooglePlayBilling;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private GameHost host;

	@Before
	public void startGame() throws Exception {
		host = new GameHost(new GooglePlayBilling(app));
	}

	@After
	public void stopGame() {
		host.stop();
	}

	@Test
	public void startRegistersPlugsAndRunsCheckServiceUntilDestroyed() {
		assertTrue(GameSdkShell.getPlug(GameSdk.class.getName()) instanceof GameSdk);
		assertTrue(GameSdkShell.getPlug(ReportAnalytics.class.getName()) instanceof ReportAnalytics);
		// Setting up AppActivity registers both plugs in GameSdkShell and starts CheckService;
		// destroying the activity stops the service.
		assertEquals(CheckService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

		host.controller.destroy();
		assertEquals(CheckService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void checkServiceShowsTheFloatingWindowOnlyWhileTheGameIsInFront() {
		// The service is created on its own, so the first check runs when the looper idles; one
		// view is expected before any importance is set.
		ServiceController<CheckService> service = Robolectric.buildService(CheckService.class).create();
		ShadowLooper.idleMainLooper();
		assertEquals(1, windowViews().size());

		setImportance(RunningAppProcessInfo.IMPORTANCE_BACKGROUND);
		// 500 ms equals CheckService's interval, so exactly one more check runs and sees the new
		// importance.
		ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
		assertTrue(windowViews().isEmpty());

		setImportance(RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
		ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
		assertEquals(1, windowViews().size());

		// Destroying the service removes the view without waiting for another check.
		service.destroy();
		assertTrue(windowViews().isEmpty());
	}

	@Test
	public void callUrlOpensTheStorePageAfter300msAndRefusesOtherStrings() {
		AppActivity activity = host.game;
		GameSdk sdk = host.sdk();

		assertTrue(sdk.CallUrl("app:home"));
		// At 299 ms nothing has started; one more millisecond brings the market page for this
		// package.
		ShadowLooper.idleMainLooper(299, TimeUnit.MILLISECONDS);
		assertNull(shadowOf(activity).getNextStartedActivity());
		ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.lanrator.for58play", intent.getDataString());

		// Any other string answers false and starts nothing, even after the full 300 ms.
		assertFalse(sdk.CallUrl("app:elsewhere"));
		ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void initAnalyticsAndShareAnswerFalseAndTheMainClassIsAppActivity() throws Exception {
		GameSdk sdk = host.sdk();
		assertFalse(sdk.Init());
		assertFalse(sdk.Analytics(null));
		assertFalse(sdk.Share(null));
		// AppDownloaderInfo names AppActivity as the main class, which is checked by loading that
		// name with Class.forName.
		assertEquals(AppActivity.class, Class.forName(new AppDownloaderInfo().getMainGameClassName(app)));
	}

	// the floating windows, beside the game's own window
	private List<View> windowViews() {
		WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
		List<View> views = new ArrayList<View>();
		for (View view : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
			// Only views with this id count, which the test expects of the view CheckService
			// inflates.
			if (view.getId() == R.id.small_window_layout) views.add(view);
		}
		return views;
	}

	private void setImportance(int importance) {
		// The process name is the package name, as isForeground requires, and the list holds only
		// this entry, so the importance set here alone decides.
		RunningAppProcessInfo info = new RunningAppProcessInfo(app.getPackageName(), Process.myPid(), null);
		info.importance = importance;
		ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
		shadowOf(am).setProcesses(Collections.singletonList(info));
	}
}
