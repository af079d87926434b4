/*
 * Registers the SDK plugins before the base game activity is created. A device code is read once
 * and shared, both as the shell's device id and by the analytics reporter. Both plugins are added
 * to GameSdkShell, the game SDK is initialised with this activity, and notification info is set.
 */
package com.lanrator.for58play;

import android.os.Bundle;
import android.util.Log;

import org.shell.gamesdk.DeviceHelper;
import org.shell.gamesdk.GPGameActivity;
import org.shell.gamesdk.GameSdkShell;
import org.shell.gamesdk.InterfaceGameSdk;
import org.shell.gamesdk.ReportAnalytics;
import org.shell.gamesdk.Util;

public class AppActivity extends GPGameActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        Log.i("Cocos2dxActivity", "onCreate");

        String strMac = Util.getDeviceCode(this);
        GameSdk csdk = new GameSdk();
        InterfaceGameSdk report = new ReportAnalytics(strMac);

        GameSdkShell.SetDeviceId(strMac);

        GameSdkShell.addPlug(csdk);
        GameSdkShell.addPlug(report);

        csdk.initSdk(this);

        DeviceHelper.setNotificationInfo(getString(R.string.app_name),
                R.drawable.icon, AppActivity.class.getName());

		// The base onCreate runs only after every plugin is registered and the SDK is initialised.
		super.onCreate(savedInstanceState);
	}

}
