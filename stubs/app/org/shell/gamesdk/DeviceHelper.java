// Stand-in for the game shell SDK (app side): keeps what the shell's notifications show and open.
package org.shell.gamesdk;

public class DeviceHelper {
	private static String notificationTitle = null;
	private static int notificationIconId = 0;
	private static String notificationActivity = null;

	public static void setNotificationInfo(String title, int iconId, String activityClassName) {
		notificationTitle = title;
		notificationIconId = iconId;
		notificationActivity = activityClassName;
	}
}
