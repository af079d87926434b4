/*
 * Polls every CHECK_INTERVAL ms on a main-thread Handler. Each run of check asks ActivityManager
 * whether this package's process is in the foreground, adds or removes one overlay view, and posts
 * itself again. smallWindow is the only state, and its null check makes repeated shows or removals
 * do nothing. onDestroy ends the loop before removing the view.
 */
package com.priteren.util;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.priteren.R;

import java.util.List;

// Shows the portal's small floating window over the game while the game is in the foreground.
public class CheckService extends Service {
	private static final long CHECK_INTERVAL = 500;
	private Handler handler = new Handler();
	private WindowManager windowManager = null;
	private View smallWindow = null;

	private Runnable check = new Runnable() {
		@Override
		public void run() {
			if (isForeground()) {
				showSmallWindow();
			} else {
				removeSmallWindow();
			}
			// Reposting at the end keeps the loop alive until onDestroy removes the callbacks;
			// onCreate posts the first run at once.
			handler.postDelayed(this, CHECK_INTERVAL);
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null makes the service startable only, not bindable.
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
		handler.post(check);
	}

	@Override
	public void onDestroy() {
		// Removing the callbacks first keeps a pending check from adding the view again after it
		// is removed.
		handler.removeCallbacks(check);
		removeSmallWindow();
		super.onDestroy();
	}

	private boolean isForeground() {
		ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		List<RunningAppProcessInfo> processes = am.getRunningAppProcesses();
		if (processes != null) {
			for (RunningAppProcessInfo info : processes) {
				// Only a process whose name equals the package name counts, and only at
				// IMPORTANCE_FOREGROUND; a null process list answers false.
				if (getPackageName().equals(info.processName)
						&& info.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
					return true;
				}
			}
		}
		return false;
	}

	private void showSmallWindow() {
		if (smallWindow != null) return;
		smallWindow = LayoutInflater.from(this).inflate(R.layout.float_window_small, null);
		// The overlay window type needs the overlay permission; FLAG_NOT_FOCUSABLE leaves key
		// input with the game's window.
		WindowManager.LayoutParams params = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
		params.gravity = Gravity.START | Gravity.TOP;
		windowManager.addView(smallWindow, params);
	}

	private void removeSmallWindow() {
		if (smallWindow == null) return;
		windowManager.removeView(smallWindow);
		smallWindow = null;
	}
}
