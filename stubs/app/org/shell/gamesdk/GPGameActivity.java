// Stand-in for the game shell SDK (app side): the Google Play game activity, which hands its
// lifecycle and activity results on to every plug.
package org.shell.gamesdk;

import android.content.Intent;
import android.os.Bundle;

public class GPGameActivity extends GameActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		for (InterfaceGameSdk plug : GameSdkShell.getPlugs()) plug.onCreate();
	}

	@Override
	protected void onStart() {
		super.onStart();
		for (InterfaceGameSdk plug : GameSdkShell.getPlugs()) plug.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		for (InterfaceGameSdk plug : GameSdkShell.getPlugs()) plug.onResume();
	}

	@Override
	protected void onPause() {
		for (InterfaceGameSdk plug : GameSdkShell.getPlugs()) plug.onPause();
		super.onPause();
	}

	@Override
	protected void onStop() {
		for (InterfaceGameSdk plug : GameSdkShell.getPlugs()) plug.onStop();
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		for (InterfaceGameSdk plug : GameSdkShell.getPlugs()) plug.onDestroy();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		for (InterfaceGameSdk plug : GameSdkShell.getPlugs()) plug.onActivityResult(requestCode, resultCode, data);
	}
}
