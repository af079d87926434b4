package com.priteren.util;

import android.app.Activity;
import android.content.Intent;

public class Pay {
	public Pay(Activity activity) {
	}

	public void buyProcess(String itemId, String uid, String serverId) throws Exception {
	}

	public void getHasActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
