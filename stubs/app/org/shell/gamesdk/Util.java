// Stand-in for the game shell SDK (app side): device helpers.
package org.shell.gamesdk;

import android.content.Context;
import android.provider.Settings;

public class Util {
	// a stable id of the device
	public static String getDeviceCode(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
