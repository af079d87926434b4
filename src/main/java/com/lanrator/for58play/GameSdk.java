/*
 * Adapts the shell's plugin interface to Implement. The shell calls Login, Pay and CallUrl with
 * name-value pair lists; this class reads the values it needs and forwards them to Implement.
 * Results flow back when Implement calls the onLoginSuccess, onLoginError and onPayNotify methods,
 * which report to GameSdkShell under this class's name. initSdk must run before any other call
 * that uses Implement or the activity, because both are set only there.
 */
package com.lanrator.for58play;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.shell.gamesdk.GPDowndloadInfo;
import org.shell.gamesdk.GameActivity;
import org.shell.gamesdk.GameSdkShell;
import org.shell.gamesdk.HttpHelper;
import org.shell.gamesdk.InterfaceGameSdk;

@SuppressWarnings("deprecation")
public class GameSdk extends InterfaceGameSdk {
	public static GameSdk sInstance = null;
	/**
	 * Holds the last parameter list passed to Pay, kept after the call returns.
	 */
	private List<NameValuePair> _payParams;
	private Activity _context = null;
	private Implement _imp = null;
	
	public void initSdk(Activity context){
		_context = context;
    	_imp = new Implement();
    	_imp.init(_context, this);
    	_imp.sdkInit();  
	}
	
	/**
	 * Points both this class and Implement at the new activity, so later intents and dialogs use
	 * it.
	 */
	public void changeActivity(Activity context){
		_context = context;
		_imp.changeActivity(_context);
	}
	
	@Override
	public void onCreate() {
	}
	
	@Override
	public void onStart() {
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onStop() {
	}

	@Override
	public void onDestroy() {
		_imp.onDestroy();
	}
	
	@Override
	public boolean Init() {
		return false;
	}

	@Override
	public boolean Login(List<NameValuePair> PairList) {
		// Only a type of exactly "logout" logs out; any other value, including a missing type read
		// as "", starts a login.
		if(HttpHelper.GetValueStringFromList(PairList, "type", "").compareTo("logout") == 0){
			_imp.sdkLogout();
		}else{
			_imp.sdkLogin();
		}
		
		return true;
	}
	
	@Override
	public boolean Pay(List<NameValuePair> PairList) {
		_payParams = PairList;
		
		String itemId  = HttpHelper.GetValueStringFromList(_payParams, "itemId", "");
		// The defaults chain: with no roleId the role falls back to the zone id, so with neither
		// present both become "0001".
		String zone_id = HttpHelper.GetValueStringFromList(_payParams, "zoneId", "0001");//serverId
		String role_id = HttpHelper.GetValueStringFromList(_payParams, "roleId", zone_id);
		
        Log.e("Pay-->Params1","NOW--serverId1:"+zone_id+", roleId1:"+role_id);
		
        // the server id is taken from the first four characters of the role id
        zone_id = role_id.substring(0, 4);
		
        Log.e("Pay-->Params2","FIX--serverId2:"+zone_id+", roleId2:"+role_id);
		
		// itemId is passed on as received; Implement maps it to a store product id and rejects
		// unknown ones.
		_imp.sdkPay(itemId, zone_id);
		
		return true;
	}

	@Override
	public boolean CallUrl(String param) {
		boolean ret = true;
		String url_ = "";
		
		// Both known keys open the same store URL; any other param leaves url_ empty, so the
		// method returns false and nothing is launched.
		if (param.equals("app:home")){
			url_ = GPDowndloadInfo.getGoogleShopUrl(_context);
		}
		else if (param.equals("app:comment")){
			url_ = GPDowndloadInfo.getGoogleShopUrl(_context);
		}
		
		if (url_.equals("")){
			ret = false;
		}
		else{
			final String url = url_;
			// The view intent is started 300 ms later through the shell's runnable queue, using
			// GameActivity's context.
			GameSdkShell.PostDelayRunnable(new Runnable() {		
				public void run() {
					Intent intent = new Intent();        
			    	intent.setAction("android.intent.action.VIEW");    
			    	Uri content_url = Uri.parse(url);   
			    	intent.setData(content_url);  
			    	GameActivity.getContext().startActivity(intent);
				}
			}, 300);
		}
		
		return ret;
	}

	@Override
	public boolean Analytics(List<NameValuePair> PairList) {
		return false;
	}

	@Override
	public boolean Share(List<NameValuePair> pairList) {
		return false;
	}
	
	public void onInitNotify(final int statuscode, final String msg) {

	}
	
	public void onLoginSuccess(int statuscode, String msg) {
		List<NameValuePair> retParams = new ArrayList<NameValuePair>();
		retParams.add(new BasicNameValuePair("openid", msg));
		// The login result is sent as a parameter string that HttpHelper builds from a single
		// openid pair carrying msg.
		String retString = HttpHelper.ListsToHttpParams(retParams);
		
		// Results are tagged with this class's full name.
		GameSdkShell.onLoginResult(this.getClass().getName(), statuscode, retString);
	}

	public void onLoginError(int statuscode, String msg) {
		// 0 means success, so an error is reported as -1
		if(statuscode == 0){
			statuscode = -1;
		}
		GameSdkShell.onLoginResult(this.getClass().getName(), statuscode, msg);
	}

	public void onPayNotify(int statuscode, String retString) {
		GameSdkShell.onPayResult(this.getClass().getName(), statuscode, retString);
	}

	public void onExitNotify(int statuscode, String msg) {

	}

	@Override
	public boolean onActivityResult(int requestCode, int resultCode, Intent data){
		// Implement handles the result, and false is returned whatever it does.
		_imp.onActivityResult(requestCode, resultCode, data);
		return false;
	}

}
