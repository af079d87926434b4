// Stand-in for the game shell SDK (app side): the shell's analytics plug, logging each event with the device id.
package org.shell.gamesdk;

import android.util.Log;

import java.util.List;

import org.apache.http.NameValuePair;

public class ReportAnalytics extends InterfaceGameSdk {
	private final String deviceId;

	public ReportAnalytics(String deviceId) {
		this.deviceId = deviceId;
	}

	@Override
	public boolean Analytics(List<NameValuePair> PairList) {
		Log.i("ReportAnalytics", deviceId + " " + HttpHelper.ListsToHttpParams(PairList));
		return true;
	}
}
