/*
 * Each test gets a new GameHost, built with a GooglePlayBilling for the application, which starts
 * the game and the portal server; stopGame stops the server. Tests reach Sword through
 * GameSdk.Login, type into its fields and click. They then idle the main looper so the portal's
 * answer runs onPostExecute. Results are read from the latest toast, from Sword's result, and from
 * the lines logged under the tag GameSdkShell once that result is handed back to the game.
 */
package com.lanrator.for58play;

import static com.lanrator.for58play.GameHost.EMAIL;
import static com.lanrator.for58play.GameHost.PASSWORD;
import static com.lanrator.for58play.GameHost.USERID;
import static com.lanrator.for58play.GameHost.login;
import static com.lanrator.for58play.GameHost.params;
import static com.lanrator.for58play.GameHost.shellLog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.priteren.ChangePassword;
import com.priteren.ForgetPassword;
import com.priteren.Sword;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.GooglePlayBilling;

// Login, change and forgotten password, run from AppActivity against the portal's stand-in server.
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
	private GameHost host;

	@Before
	public void startGame() throws Exception {
		host = new GameHost(new GooglePlayBilling(RuntimeEnvironment.getApplication()));
	}

	@After
	public void stopGame() {
		host.stop();
	}

	@Test
	public void loginReportsTheUidOfTheAccount() {
		Sword sword = host.openSword();
		// A successful login hands Sword's RESULT_OK back to the game, which logs exactly one line
		// with 0 and openid set to USERID.
		assertTrue(login(sword, EMAIL, PASSWORD));
		assertEquals(Collections.singletonList("onLoginResult " + GameSdk.class.getName() + " 0 openid=" + USERID),
				host.returnToGame(sword));
	}

	@Test
	public void loginIsRefusedWithTheServersMessageOrAnEmptyField() {
		Sword sword = host.openSword();
		assertFalse(login(sword, EMAIL, "wrong"));
		assertEquals("帳號或密碼錯誤", ShadowToast.getTextOfLatestToast());
		// An empty email is refused with the local toast before any request is made.
		assertFalse(login(sword, "", PASSWORD));
		assertEquals("請輸入EMAIL", ShadowToast.getTextOfLatestToast());
		// Sword never finished, so nothing reached the game and the shell logged nothing.
		assertTrue(shellLog().isEmpty());
	}

	@Test
	public void cancelledLoginIsReportedAsFailed() {
		host.openSword();
		// The game gets RESULT_CANCELED with null data directly, with no Sword built, and reports
		// -1 and "login failed".
		shadowOf(host.game).receiveResult(host.swordRequest.intent, Activity.RESULT_CANCELED, null);
		assertEquals(Collections.singletonList("onLoginResult " + GameSdk.class.getName() + " -1 login failed"), shellLog());
	}

	@Test
	public void logoutOpensNoLoginScreen() {
		// A "logout" type starts no activity for a result.
		host.sdk().Login(params("type", "logout"));
		assertNull(shadowOf(host.game).getNextStartedActivityForResult());
	}

	@Test
	public void changedPasswordIsStoredAndEndsInALogin() {
		Sword sword = host.openSword();
		sword.findViewById(R.id.goto_change_password).performClick();
		IntentForResult changeRequest = shadowOf(sword).getNextStartedActivityForResult();
		ChangePassword change = Robolectric.buildActivity(ChangePassword.class, changeRequest.intent).setup().get();

		// The two new passwords differ, so ChangePassword refuses them before any request.
		fillChange(change, "new pass&1", "new pass&2");
		change.findViewById(R.id.change_btn).performClick();
		assertEquals("密碼錯誤", ShadowToast.getTextOfLatestToast());

		fillChange(change, "new pass&1", "new pass&1");
		change.findViewById(R.id.change_btn).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(change.isFinishing());
		// Robolectric does not pass a finished activity's result on by itself. The test therefore
		// hands ChangePassword's code and intent to Sword, whose onActivityResult forwards them to
		// the game and finishes.
		shadowOf(sword).receiveResult(changeRequest.intent, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());

		assertEquals(Collections.singletonList("onLoginResult " + GameSdk.class.getName() + " 0 openid=" + USERID),
				host.returnToGame(sword));
		// Fresh Sword screens show that the server now refuses the old password and accepts "new
		// pass&1", whose space and '&' go through URL encoding.
		assertFalse(login(Robolectric.buildActivity(Sword.class).setup().get(), EMAIL, PASSWORD));
		assertTrue(login(Robolectric.buildActivity(Sword.class).setup().get(), EMAIL, "new pass&1"));
	}

	@Test
	public void forgottenPasswordToastsTheServersMessage() {
		Sword sword = host.openSword();
		sword.findViewById(R.id.goto_forgot_password).performClick();
		// ForgetPassword is started without a result, so its intent is read with
		// getNextStartedActivity.
		ForgetPassword forget = Robolectric.buildActivity(ForgetPassword.class, shadowOf(sword).getNextStartedActivity()).setup().get();
		EditText name = forget.findViewById(R.id.forget_name_edt);

		forget.findViewById(R.id.forget_btn).performClick();
		assertEquals("請輸入EMAIL", ShadowToast.getTextOfLatestToast());

		name.setText(EMAIL);
		forget.findViewById(R.id.forget_btn).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("重設密碼郵件已寄出", ShadowToast.getTextOfLatestToast());
		// After the server's success message, the email field is cleared.
		assertEquals("", name.getText().toString());
	}

	private static void fillChange(ChangePassword change, String newPassword, String again) {
		((EditText) change.findViewById(R.id.change_name_edt)).setText(EMAIL);
		((EditText) change.findViewById(R.id.change_pwd_old_edt)).setText(PASSWORD);
		((EditText) change.findViewById(R.id.change_pwd_new_edt)).setText(newPassword);
		((EditText) change.findViewById(R.id.change_password_again_edt)).setText(again);
	}
}
