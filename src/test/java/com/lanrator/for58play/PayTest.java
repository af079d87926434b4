/*
 * Each test builds a GameHost around a PaidBilling, whose paid flag decides whether a purchase can
 * start, then calls GameSdk.Pay with itemId and roleId. Purchase results are fed to the game with
 * callOnActivityResult, and the main looper is idled so the portal's answer runs. Outcomes are
 * read from the portal's delivered items per uid and server, from toasts, and from the
 * GameSdkShell log.
 */
package com.lanrator.for58play;

import static com.lanrator.for58play.GameHost.USERID;
import static com.lanrator.for58play.GameHost.params;
import static com.lanrator.for58play.GameHost.shellLog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboIntentSender;
import org.robolectric.shadows.ShadowActivity.IntentSenderRequest;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.GooglePlayBilling;

// Buying an item, run from AppActivity through Pay to the billing and portal stand-ins.
@RunWith(RobolectricTestRunner.class)
public class PayTest {
	// the one way to make the billing stand-in paid, and it lies here among the tests
	static class PaidBilling extends GooglePlayBilling {
		/**
		 * While this is false, no buy intent is handed out, so Pay shows its failure toast instead
		 * of starting a purchase.
		 */
		boolean paid = false;

		PaidBilling(Context context) {
			super(context);
		}

		@Override
		protected boolean paid() {
			return paid;
		}
	}

	private final Context app = RuntimeEnvironment.getApplication();
	private PaidBilling billing;
	private GameHost host;

	@Before
	public void startGame() throws Exception {
		billing = new PaidBilling(app);
		host = new GameHost(billing);
	}

	@After
	public void stopGame() {
		host.stop();
	}

	@Test
	public void paidItemIsDeliveredOnceToTheRolesServerAndConsumed() throws Exception {
		// Logging in first lets the purchase be delivered under USERID.
		host.loginToGame();
		host.sdk().Pay(params("itemId", "1", "roleId", "0002xyz"));
		ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
		assertNull(shadowOf(host.game).getLastIntentSenderRequest());
		// Role "0002xyz" is delivered under server "0002", so that is where the test looks.
		assertTrue(host.portal.delivered(USERID, "0002").isEmpty());

		billing.paid = true;
		host.sdk().Pay(params("itemId", "1", "roleId", "0002xyz"));
		IntentSenderRequest request = shadowOf(host.game).getLastIntentSenderRequest();
		// The purchase data is taken from the pending intent the billing class built, so the test
		// can return it as a completed purchase and replay it.
		Intent purchase = shadowOf(((RoboIntentSender) request.intentSender).getPendingIntent()).getSavedIntent();

		shadowOf(host.game).callOnActivityResult(request.requestCode, Activity.RESULT_CANCELED, null);
		ShadowLooper.idleMainLooper();
		assertTrue(host.portal.delivered(USERID, "0002").isEmpty());

		shadowOf(host.game).callOnActivityResult(request.requestCode, Activity.RESULT_OK, purchase);
		ShadowLooper.idleMainLooper();
		// The portal delivers SdkConfig.ITEM_ID1 once for item "1".
		assertEquals(Collections.singletonList(SdkConfig.ITEM_ID1), host.portal.delivered(USERID, "0002"));
		String token = new JSONObject(purchase.getStringExtra("INAPP_PURCHASE_DATA")).getString("purchaseToken");
		// Pay consumed the token after the delivery, which the answer to this second consume
		// shows.
		assertEquals("consumed by Pay already", 8, billing.consumePurchase(3, app.getPackageName(), token));

		// The portal refuses a replay of the same purchase with its message, and the delivered
		// count stays at one.
		shadowOf(host.game).callOnActivityResult(request.requestCode, Activity.RESULT_OK, purchase);
		ShadowLooper.idleMainLooper();
		assertEquals("訂單已處理", ShadowToast.getTextOfLatestToast());
		assertEquals(1, host.portal.delivered(USERID, "0002").size());
	}

	@Test
	public void unknownOrMissingItemIsReportedAsAParamError() {
		host.sdk().Pay(params("itemId", "42", "roleId", "0002xyz"));
		host.sdk().Pay(params("roleId", "0002xyz"));
		String error = "onPayResult " + GameSdk.class.getName() + " -1 pay param error";
		// Both an unknown item and a missing itemId are refused, with one log line each.
		assertEquals(Arrays.asList(error, error), shellLog());
	}

	@Test
	public void payThatCannotReachGooglePlayIsReportedAsFailed() {
		host.sdk().Pay(params("itemId", "1", "roleId", "0002xyz"));
		ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
		// The billing class is unpaid here, so its buy-intent answer is nonzero and Pay shows that
		// code in the toast.
		assertEquals("pay failed (1)", ShadowToast.getTextOfLatestToast());
		// Google Play's billing service goes away, after a purchase and while the first one waits
		disconnectBilling();
		host.sdk().Pay(params("itemId", "1", "roleId", "0002xyz"));
		host.sdk().Pay(params("itemId", "1", "roleId", "0002xyz"));
		ShadowLooper.idleMainLooper();
		disconnectBilling();
		ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
		// Google Play is not installed
		shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.android.vending.billing.InAppBillingService.BIND");
		host.sdk().Pay(params("itemId", "1", "roleId", "0002xyz"));
		String failed = "onPayResult " + GameSdk.class.getName() + " -1 ";
		// Each Pay made without a billing connection logs the login hint, and once binding is
		// refused the install hint is logged.
		assertEquals(Arrays.asList(failed + "please login google play first", failed + "please login google play first",
				failed + "please install google play services"), shellLog());
	}

	private static void disconnectBilling() {
		// Every bound connection is told it was disconnected, so Pay's mService becomes null.
		for (ServiceConnection connection : shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections()) {
			connection.onServiceDisconnected(null);
		}
	}
}
