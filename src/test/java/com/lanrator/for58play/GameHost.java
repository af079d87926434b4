package com.lanrator.for58play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.EditText;

import com.priteren.Sword;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.shell.gamesdk.GameSdkShell;

import standin.GooglePlayBilling;
import standin.PortalServer;

// Starts the game as Android does, with the portal's server and Google Play billing replaced by their
// stand-ins, and hands results between its screens as Android does.
class GameHost {
	static final String EMAIL = "player@example.com", PASSWORD = "secret123", USERID = "10001";
	final PortalServer portal;
	final ActivityController<AppActivity> controller;
	final AppActivity game;
	IntentForResult swordRequest;

	GameHost(GooglePlayBilling billing) throws IOException {
		portal = PortalServer.start();
		// the portal's requests run on the test's thread, their answers through the main looper
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind,
				new ComponentName("com.android.vending", GooglePlayBilling.class.getName()), billing);
		controller = Robolectric.buildActivity(AppActivity.class).setup();
		game = controller.get();
	}

	void stop() {
		portal.stop();
	}

	// the plug as the game engine reaches it through the shell
	GameSdk sdk() {
		return (GameSdk) GameSdkShell.getPlug(GameSdk.class.getName());
	}

	static List<NameValuePair> params(String... keysAndValues) {
		List<NameValuePair> list = new ArrayList<NameValuePair>();
		for (int i = 0; i < keysAndValues.length; i += 2) list.add(new BasicNameValuePair(keysAndValues[i], keysAndValues[i + 1]));
		return list;
	}

	// GameSdk.Login starts Sword for result, as the game does
	Sword openSword() {
		sdk().Login(params("type", "login"));
		swordRequest = shadowOf(game).getNextStartedActivityForResult();
		assertEquals(Sword.class.getName(), swordRequest.intent.getComponent().getClassName());
		assertEquals(0, swordRequest.requestCode);
		return Robolectric.buildActivity(Sword.class, swordRequest.intent).setup().get();
	}

	// true when Sword finished with the login
	static boolean login(Sword sword, String email, String password) {
		((EditText) sword.findViewById(R.id.login_name_edt)).setText(email);
		((EditText) sword.findViewById(R.id.login_password_edt)).setText(password);
		sword.findViewById(R.id.login_btn).performClick();
		ShadowLooper.idleMainLooper();
		return sword.isFinishing() && shadowOf(sword).getResultCode() == Activity.RESULT_OK;
	}

	void loginToGame() {
		Sword sword = openSword();
		assertTrue(login(sword, EMAIL, PASSWORD));
		returnToGame(sword);
	}

	// hands the finished Sword's result back to the game and reads the shell's log
	List<String> returnToGame(Activity finished) {
		assertTrue(finished.isFinishing());
		shadowOf(game).receiveResult(swordRequest.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
		return shellLog();
	}

	static List<String> shellLog() {
		List<String> log = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GameSdkShell")) log.add(item.msg);
		return log;
	}
}
