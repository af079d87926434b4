// Stand-in for the game shell SDK (app side): the parameter lists passed between the game and the plugs.
package org.shell.gamesdk;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;

public class HttpHelper {
	public static String GetValueStringFromList(List<NameValuePair> list, String key, String defaultValue) {
		if (list != null) {
			for (NameValuePair pair : list) {
				if (pair.getName().equals(key)) return pair.getValue();
			}
		}
		return defaultValue;
	}

	public static String ListsToHttpParams(List<NameValuePair> list) {
		return URLEncodedUtils.format(list, "UTF-8");
	}
}
