/*
 * Gives the downloader base class the class name of the activity to launch and the Google Play
 * public key string.
 */
package com.lanrator.for58play;

import android.content.Context;

import org.shell.gamesdk.GPDowndloadInfo;

public class AppDownloaderInfo extends GPDowndloadInfo {
	//// getMainGameClassName:主activity类名  
	@Override  
	public String getMainGameClassName(Context context) {  
		return "com.lanrator.for58play.AppActivity";  
	}
  
	@Override  
	public String getGoogleBase64PubliackKey(Context context) {  
	    return "YOUR_GOOGLE_PLAY_BASE64_PUBLIC_KEY";  
	  
	}  
}
