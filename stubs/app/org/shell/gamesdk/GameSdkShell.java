// Stand-in for the game shell SDK (app side): keeps the plugs and hands their results to the game,
// here by writing them to the log under the tag "GameSdkShell"; the game engine itself is not rebuilt.
package org.shell.gamesdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class GameSdkShell {
	private static final String TAG = "GameSdkShell";
	private static final Map<String, InterfaceGameSdk> plugs = new LinkedHashMap<String, InterfaceGameSdk>();
	private static String deviceId = null;

	public static void SetDeviceId(String id) {
		deviceId = id;
	}

	// a plug is known by its class name, the name its results come back under
	public static void addPlug(InterfaceGameSdk plug) {
		plugs.put(plug.getClass().getName(), plug);
	}

	// what the game engine calls a plug through
	public static InterfaceGameSdk getPlug(String name) {
		return plugs.get(name);
	}

	static Collection<InterfaceGameSdk> getPlugs() {
		return plugs.values();
	}

	public static void PostDelayRunnable(Runnable runnable, long delayMillis) {
		new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
	}

	public static void onLoginResult(String plugName, int statusCode, String retString) {
		Log.i(TAG, "onLoginResult " + plugName + " " + statusCode + " " + retString);
	}

	public static void onPayResult(String plugName, int statusCode, String retString) {
		Log.i(TAG, "onPayResult " + plugName + " " + statusCode + " " + retString);
	}
}
