// Stand-in for the game shell SDK (app side): the game's activity; the engine it hosts is not rebuilt.
package org.shell.gamesdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class GameActivity extends Activity {
	private static Activity sContext = null;

	public static Context getContext() {
		return sContext;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sContext = this;
	}
}
