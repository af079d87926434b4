/*
 * The constructor binds Google Play's billing service, and the connection fills mService later, so
 * buyProcess throws until it arrives and again after a disconnect. buyProcess asks for a buy
 * intent carrying "uid|serverId" as payload and starts it with REQUEST_CODE. The owning activity
 * must pass its results to onActivityResult, which reads the purchase back, signs it and sends it
 * to the portal in PayTask. The purchase is consumed only when the portal answers result "1".
 */
package com.priteren.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONObject;

// Buys an item through Google Play's in-app billing and has the portal deliver it.
public class Pay {
	String TAG = "[Pay]";
	// 0 is the login's request code
	static final int REQUEST_CODE = 10001;
	private Activity activity = null;
	private IInAppBillingService mService = null;

	/**
	 * Disconnection resets mService to null, which makes the next buyProcess throw rather than
	 * call a dead service.
	 */
	private ServiceConnection mServiceConn = new ServiceConnection() {
		@Override
		public void onServiceDisconnected(ComponentName name) {
			mService = null;
		}

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			mService = IInAppBillingService.Stub.asInterface(service);
		}
	};

	public Pay(Activity activity) throws Exception {
		this.activity = activity;
		Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
		serviceIntent.setPackage("com.android.vending");
		// bindService returns false when no matching service can be bound, and the constructor
		// then fails.
		if (!activity.bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE)) {
			throw new Exception("google play billing service not found");
		}
	}

	public void buyProcess(String itemId, String uid, String serverId) throws Exception {
		if (mService == null) {
			throw new Exception("google play billing service not connected");
		}
		// Uses API version 3 and type "inapp"; for uid "10001" and serverId "0002" the payload is
		// "10001|0002", which onActivityResult splits back.
		Bundle buyIntentBundle = mService.getBuyIntent(3, activity.getPackageName(), itemId, "inapp", uid + "|" + serverId);
		int response = buyIntentBundle.getInt("RESPONSE_CODE");
		if (response == 0) {
			PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
			activity.startIntentSenderForResult(pendingIntent.getIntentSender(), REQUEST_CODE, new Intent(), 0, 0, 0);
		} else {
			Toast.makeText(activity, "pay failed (" + response + ")", Toast.LENGTH_LONG).show();
		}
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != REQUEST_CODE) {
			return;
		}
		// A missing RESPONSE_CODE extra reads as 0, so only a nonzero code, a non-OK result or
		// null data counts as cancelled.
		if (resultCode != Activity.RESULT_OK || data == null || data.getIntExtra("RESPONSE_CODE", 0) != 0) {
			Toast.makeText(activity, "pay cancelled", Toast.LENGTH_LONG).show();
			return;
		}
		try {
			JSONObject purchase = new JSONObject(data.getStringExtra("INAPP_PURCHASE_DATA"));
			// The pipe is escaped because split takes a regex; a payload without it makes
			// payload[1] throw, and the catch below only prints that.
			String[] payload = purchase.getString("developerPayload").split("\\|");
			String uid = payload[0], serverid = payload[1];
			String itemid = purchase.getString("productId");
			String orderid = purchase.getString("orderId");
			String token = purchase.getString("purchaseToken");
			String key = "GOOGLE_PAY_SIGN_KEY";
			String sign = ExtrasUtils.MD5(uid + serverid + itemid + orderid + key);
			String dataString = "?uid=" + uid + "&serverid=" + serverid + "&itemid=" + itemid + "&orderid=" + orderid + "&token=" + token + "&sign=" + sign;
			Log.d(TAG, "the data : " + dataString);
			// The token goes to the task so it can consume the purchase once the portal has
			// accepted it.
			PayTask task = new PayTask(token);
			task.setdataString(dataString);
			task.execute("");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private class PayTask extends AsyncTask<String, Void, String> {
		private String dataString = "";
		private final String token;

		PayTask(String token) {
			this.token = token;
		}

		@Override
		protected String doInBackground(String... urls) {
			String url = "http://www.gameportal.example/api/mobile_game/google_pay.php";
			Log.d(TAG, "url= " + url);
			return ExtrasUtils.httpGet(url + dataString);
		}

		protected void onPostExecute(String resultData) {
			Log.d(TAG, "the result : " + resultData);
			try{
				JSONObject jsonobject = new JSONObject(resultData);
				if("1".equals(jsonobject.getString("result"))){
					// Because consuming happens only after the portal's "1", a refused or failed
					// delivery leaves the purchase unconsumed.
					mService.consumePurchase(3, activity.getPackageName(), token);
				}
				Toast.makeText(activity, jsonobject.getString("msg"), Toast.LENGTH_LONG).show();
			}catch (Exception e) {
				// Reached on JSON errors, including the "" that httpGet returns on failure, and on
				// a failing consumePurchase.
				Toast.makeText(activity, "連線失敗，請稍後再試", Toast.LENGTH_LONG).show();
				e.printStackTrace();
			}
		}

		protected void setdataString(String dataString) {
			this.dataString = dataString;
		}
	}
}
