package com.priteren;

import android.app.Activity;
import android.app.ProgressDialog;

public class Sword extends Activity{
	public static String uid = null;
	public static ProgressDialog dialog = null;
}
