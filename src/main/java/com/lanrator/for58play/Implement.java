/*
 * Drives the login and payment activities for GameSdk; init must run first, storing the activity,
 * the GameSdk callback target and a Handler. Login starts the Sword activity for a result with
 * request code 0, and onActivityResult stores the returned uid and reports it; every later
 * purchase passes that uid on. Payment maps a numeric item id to a store product, creates the Pay
 * helper on first use and then calls its buyProcess. sdkInit starts a CheckService and onDestroy
 * stops it.
 */
package com.lanrator.for58play;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import com.priteren.Sword;
import com.priteren.util.CheckService;
import com.priteren.util.Pay;

public class Implement  {
	private Activity _activity = null;
	private GameSdk _listener = null;
	/**
	 * Stays null until a login succeeds; sdkPay passes it to buyProcess even while null.
	 */
	private String _uid = null;
	private Pay pay = null;
	/**
	 * Set when the delayed first purchase runs and cleared whenever buyProcess throws, which makes
	 * the next sdkPay build a new Pay and wait again.
	 */
	private boolean isInitPay = false;
	private Handler _handler = null;
	
    public void init(Activity activity,GameSdk listener) {
        _activity = activity;
        _listener = listener;
        
        // The Handler is bound to the thread that calls init, and the delayed first purchase runs
        // on that thread.
        _handler = new Handler();	
    }
    
    public void changeActivity(Activity context){
    	_activity = context;
    }
    
    public void sdkInit(){
    	Intent intentCheck = new Intent(_activity, CheckService.class);
    	_activity.startService(intentCheck);     
    }

    public void sdkLogin(){
		Intent intent = new Intent();  
		intent.setClass(_activity, Sword.class);
		_activity.startActivityForResult(intent, 0);   
    } 
    
    public void sdkExit(){

    }
    
    public void sdkLogout(){

    }
    
    public void sdkPay(final String itemId, final String serverId){
    	final String itemid = getItemId(itemId);
    	
    	// An unknown item id is reported as -1, with the same text as the toast, before any Pay
    	// setup.
    	if(itemid == null){
    		Toast.makeText(_activity, "pay param error", Toast.LENGTH_LONG).show();
    		_listener.onPayNotify(-1, "pay param error");
    		return;
    	}
    	
    	if (!isInitPay) {
    		try {
    			// If the Pay constructor throws, the caller gets -1 and no progress dialog is
    			// shown.
    			pay = new Pay(_activity);
    		} catch (Exception e1) {
    			Toast.makeText(_activity, "please install google play services", Toast.LENGTH_LONG).show();
    			_listener.onPayNotify(-1, "please install google play services");
    			return;
    		}
    		final ProgressDialog progressDialog = new ProgressDialog(_activity);
    		progressDialog.show();
    		// The first purchase waits 1600 ms behind a progress dialog before buyProcess runs; a
    		// failure there is reported with -1, as on the direct path.
    		_handler.postDelayed(new Runnable() {
    			@Override
    			public void run() {
    				if(pay != null){
    					isInitPay = true;
						progressDialog.dismiss();
						try {
							pay.buyProcess(itemid, _uid, serverId);	
						} catch (Exception e) {
							isInitPay = false;
							Toast.makeText(_activity, "please login google play first", Toast.LENGTH_LONG).show();
							_listener.onPayNotify(-1, "please login google play first");
						}
    				}
    			}
    		}, 1600);
    		return;
    	} else {
    		try {
    			pay.buyProcess(itemid, _uid, serverId);
			} catch (Exception e) {
				isInitPay = false;
				Toast.makeText(_activity, "please login google play first", Toast.LENGTH_LONG).show();
				_listener.onPayNotify(-1, "please login google play first");
				return;
			}
    	}
    }
    
    /**
     * Accepts 1 to 9 and 1000: "3" gives ITEM_ID3 and "1000" gives ITEM_ID0, while "0", "10" or
     * non-numeric text give null.
     */
    private  String getItemId(String id){
    	String retId = null;
    	int iId;
    	try {
    		iId = Integer.parseInt(id);
    	} catch (NumberFormatException e) {
    		return null;
    	}
    	switch (iId) {
    	case 1:
    		retId = SdkConfig.ITEM_ID1;
    		break;		
    	case 2:
    		retId = SdkConfig.ITEM_ID2;
    		break;		
    	case 3:
    		retId = SdkConfig.ITEM_ID3;
    		break;		
    	case 4:
    		retId = SdkConfig.ITEM_ID4;
    		break;		
    	case 5:
    		retId = SdkConfig.ITEM_ID5;
    		break;		
    	case 6:
    		retId = SdkConfig.ITEM_ID6;
    		break;		
    	case 7:
    		retId = SdkConfig.ITEM_ID7;
    		break;		
    	case 8:
    		retId = SdkConfig.ITEM_ID8;
    		break;		
    	case 9:
    		retId = SdkConfig.ITEM_ID9;
    		break;		
    	case 1000:
    		retId = SdkConfig.ITEM_ID0;
    		break;

    	default:
    		return null;
    	}
    	return retId;
    }
    
    public void sdkSubmitExtendData(){
    	
    }
    
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
         // Request code 0 matches the login started in sdkLogin; on RESULT_OK the uid extra
         // becomes the uid used for purchases.
         if (requestCode == 0) {
                if (resultCode == Activity.RESULT_OK) {	
                     _uid  = data.getExtras().getString("uid");
                     
                     _listener.onLoginSuccess(0, _uid);
                } else {
                     _listener.onLoginError(-1, "login failed");
                }
         }
         // Every result, login or not, is also passed to the Pay helper once it exists.
         if(pay !=null){
            	pay.onActivityResult(requestCode, resultCode, data);
         }	
    }
    
    public void onDestroy(){
    	Intent intentCheck = new Intent(_activity, CheckService.class);
    	_activity.stopService(intentCheck);
    }

}
