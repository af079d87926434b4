// Stand-in for Google Play's billing service (host side). It answers unpaid: getBuyIntent gives
// response 1 (user cancelled) and no buy intent. Only a test may make paid() true; then it issues
// an order, and its buy intent carries the purchase that Play's purchase screen returns.
package standin;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.vending.billing.IInAppBillingService;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class GooglePlayBilling extends IInAppBillingService.Stub {
	private static final int RESULT_OK = 0, RESULT_USER_CANCELED = 1, RESULT_ITEM_NOT_OWNED = 8;
	private final Context context;
	private final Set<String> unconsumed = new HashSet<>();
	private int orders = 0;

	public GooglePlayBilling(Context context) {
		this.context = context;
	}

	protected boolean paid() {
		return false;
	}

	@Override
	public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
		Bundle answer = new Bundle();
		if (!paid()) {
			answer.putInt("RESPONSE_CODE", RESULT_USER_CANCELED);
			return answer;
		}
		try {
			String token = UUID.randomUUID().toString();
			String purchase = new JSONObject().put("orderId", "GPA.0000-" + (++orders)).put("packageName", packageName)
					.put("productId", sku).put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
					.put("developerPayload", developerPayload).put("purchaseToken", token).toString();
			Intent result = new Intent().putExtra("RESPONSE_CODE", RESULT_OK).putExtra("INAPP_PURCHASE_DATA", purchase);
			unconsumed.add(token);
			answer.putInt("RESPONSE_CODE", RESULT_OK);
			answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, orders, result, PendingIntent.FLAG_IMMUTABLE));
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		return answer;
	}

	@Override
	public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
		return unconsumed.remove(purchaseToken) ? RESULT_OK : RESULT_ITEM_NOT_OWNED;
	}
}
