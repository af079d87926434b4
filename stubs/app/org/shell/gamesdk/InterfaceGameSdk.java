// Stand-in for the game shell SDK (app side): the plug that the shell calls on behalf of the game engine.
package org.shell.gamesdk;

import android.content.Intent;

import java.util.List;

import org.apache.http.NameValuePair;

public abstract class InterfaceGameSdk {
	public void onCreate() {}
	public void onStart() {}
	public void onPause() {}
	public void onResume() {}
	public void onStop() {}
	public void onDestroy() {}
	public boolean Init() { return false; }
	public boolean Login(List<NameValuePair> PairList) { return false; }
	public boolean Pay(List<NameValuePair> PairList) { return false; }
	public boolean CallUrl(String param) { return false; }
	public boolean Analytics(List<NameValuePair> PairList) { return false; }
	public boolean Share(List<NameValuePair> PairList) { return false; }
	public boolean onActivityResult(int requestCode, int resultCode, Intent data) { return false; }
}
