// Stand-in for the game shell SDK (app side): what the shell's Google Play downloader asks the game.
package org.shell.gamesdk;

import android.content.Context;

public abstract class GPDowndloadInfo {
	public abstract String getMainGameClassName(Context context);

	public abstract String getGoogleBase64PubliackKey(Context context);

	// the store page of the game's package
	public static String getGoogleShopUrl(Context context) {
		return "market://details?id=" + context.getPackageName();
	}
}
