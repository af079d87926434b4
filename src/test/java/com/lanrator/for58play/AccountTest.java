package com.lanrator.for58play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.priteren.ChangePassword;
import com.priteren.ForgetPassword;
import com.priteren.Sword;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.shell.gamesdk.GameSdkShell;

import standin.PortalServer;

// The account jobs, run from AppActivity against the portal's stand-in server.
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
	static final String EMAIL = "player@example.com", PASSWORD = "secret123", USERID = "10001";
	private PortalServer portal;
	private AppActivity game;
	private IntentForResult swordRequest;

	@Before
	public void startGame() throws Exception {
		portal = PortalServer.start();
		// the portal's requests run on the test's thread, their answers through the main looper
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		game = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	@After
	public void stopPortal() {
		portal.stop();
	}

	@Test
	public void loginReportsTheUidOfTheAccount() {
		Sword sword = openSword();
		assertTrue(login(sword, EMAIL, PASSWORD));
		assertEquals(Collections.singletonList("onLoginResult " + GameSdk.class.getName() + " 0 openid=" + USERID),
				returnToGame(swordRequest, sword));
	}

	@Test
	public void loginIsRefusedWithTheServersMessageOrAnEmptyField() {
		Sword sword = openSword();
		assertFalse(login(sword, EMAIL, "wrong"));
		assertEquals("帳號或密碼錯誤", ShadowToast.getTextOfLatestToast());
		assertFalse(login(sword, "", PASSWORD));
		assertEquals("請輸入EMAIL", ShadowToast.getTextOfLatestToast());
		assertTrue(ShadowLog.getLogsForTag("GameSdkShell").isEmpty());
	}

	@Test
	public void cancelledLoginIsReportedAsFailed() {
		openSword();
		shadowOf(game).receiveResult(swordRequest.intent, Activity.RESULT_CANCELED, null);
		assertEquals(Collections.singletonList("onLoginResult " + GameSdk.class.getName() + " -1 login failed"), shellLog());
	}

	@Test
	public void logoutOpensNoLoginScreen() {
		sdk().Login(params("logout"));
		assertNull(shadowOf(game).getNextStartedActivityForResult());
	}

	@Test
	public void changedPasswordIsStoredAndEndsInALogin() {
		Sword sword = openSword();
		sword.findViewById(R.id.goto_change_password).performClick();
		IntentForResult changeRequest = shadowOf(sword).getNextStartedActivityForResult();
		ChangePassword change = Robolectric.buildActivity(ChangePassword.class, changeRequest.intent).setup().get();

		fillChange(change, "newpass1", "newpass2");
		change.findViewById(R.id.change_btn).performClick();
		assertEquals("密碼錯誤", ShadowToast.getTextOfLatestToast());

		fillChange(change, "newpass1", "newpass1");
		change.findViewById(R.id.change_btn).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(change.isFinishing());

		assertEquals(Collections.singletonList("onLoginResult " + GameSdk.class.getName() + " 0 openid=" + USERID),
				returnToGame(swordRequest, returnToSword(sword, changeRequest, change)));
		assertFalse(login(Robolectric.buildActivity(Sword.class).setup().get(), EMAIL, PASSWORD));
		assertTrue(login(Robolectric.buildActivity(Sword.class).setup().get(), EMAIL, "newpass1"));
	}

	@Test
	public void forgottenPasswordToastsTheServersMessage() {
		Sword sword = openSword();
		sword.findViewById(R.id.goto_forgot_password).performClick();
		ForgetPassword forget = Robolectric.buildActivity(ForgetPassword.class, shadowOf(sword).getNextStartedActivity()).setup().get();
		EditText name = forget.findViewById(R.id.forget_name_edt);

		forget.findViewById(R.id.forget_btn).performClick();
		assertEquals("請輸入EMAIL", ShadowToast.getTextOfLatestToast());

		name.setText(EMAIL);
		forget.findViewById(R.id.forget_btn).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("重設密碼郵件已寄出", ShadowToast.getTextOfLatestToast());
		assertEquals("", name.getText().toString());
	}

	GameSdk sdk() {
		return (GameSdk) GameSdkShell.getPlug(GameSdk.class.getName());
	}

	static List<NameValuePair> params(String type) {
		List<NameValuePair> list = new ArrayList<NameValuePair>();
		list.add(new BasicNameValuePair("type", type));
		return list;
	}

	// GameSdk.Login starts Sword for result, as the game does
	private Sword openSword() {
		sdk().Login(params("login"));
		swordRequest = shadowOf(game).getNextStartedActivityForResult();
		assertEquals(Sword.class.getName(), swordRequest.intent.getComponent().getClassName());
		assertEquals(0, swordRequest.requestCode);
		return Robolectric.buildActivity(Sword.class, swordRequest.intent).setup().get();
	}

	// true when Sword finished with the login
	private static boolean login(Sword sword, String email, String password) {
		((EditText) sword.findViewById(R.id.login_name_edt)).setText(email);
		((EditText) sword.findViewById(R.id.login_password_edt)).setText(password);
		sword.findViewById(R.id.login_btn).performClick();
		ShadowLooper.idleMainLooper();
		return sword.isFinishing() && shadowOf(sword).getResultCode() == Activity.RESULT_OK;
	}

	private static void fillChange(ChangePassword change, String newPassword, String again) {
		((EditText) change.findViewById(R.id.change_name_edt)).setText(EMAIL);
		((EditText) change.findViewById(R.id.change_pwd_old_edt)).setText(PASSWORD);
		((EditText) change.findViewById(R.id.change_pwd_new_edt)).setText(newPassword);
		((EditText) change.findViewById(R.id.change_password_again_edt)).setText(again);
	}

	private static Sword returnToSword(Sword sword, IntentForResult request, Activity finished) {
		shadowOf(sword).receiveResult(request.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
		return sword;
	}

	// hands the finished Sword's result back to the game, as Android does, and reads the shell's log
	private List<String> returnToGame(IntentForResult request, Activity finished) {
		assertTrue(finished.isFinishing());
		shadowOf(game).receiveResult(request.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
		return shellLog();
	}

	static List<String> shellLog() {
		List<String> log = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GameSdkShell")) log.add(item.msg);
		return log;
	}
}
