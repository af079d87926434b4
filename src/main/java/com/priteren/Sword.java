/*
 * Runs the email-and-password login screen. The login button checks both fields, signs them with
 * MD5 and sends them to the portal in LoginTask. On the main thread, LoginTask's answer either
 * finishes the activity with RESULT_OK and the uid or shows the server's message. The other
 * buttons open ChangePassword for a result with request code 0, and ForgetPassword without one.
 * The public static dialog is shared state: Login shows it, then onPostExecute or onActivityResult
 * dismisses it, so it must be non-null whenever either of them runs.
 */
package com.priteren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.priteren.util.ExtrasUtils;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class Sword extends Activity{
	String TAG = "[Login]";
	public static String uid = null;
	public static ProgressDialog dialog = null;
	EditText edtLoginName = null,edtLoginPwd = null;
	private Button bt_58playLogin = null,bt_gotoChange = null,bt_gotoForget = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sword);

		edtLoginName = (EditText)findViewById(R.id.login_name_edt);
		edtLoginPwd = (EditText)findViewById(R.id.login_password_edt);

		bt_58playLogin=(Button)findViewById(R.id.login_btn);
		bt_58playLogin.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				Login();
			}
		});
		bt_gotoChange=(Button)findViewById(R.id.goto_change_password);
		bt_gotoChange.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent intent=new Intent();
				intent.setClass(Sword.this, ChangePassword.class);
				// Uses request code 0; a RESULT_OK from ChangePassword comes back to
				// onActivityResult and ends this screen too.
				startActivityForResult(intent, 0);
			}
		});
		bt_gotoForget=(Button)findViewById(R.id.goto_forgot_password);
		bt_gotoForget.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent intent=new Intent();
				intent.setClass(Sword.this, ForgetPassword.class);
				startActivity(intent);
			}
		});
	}

	// a changed password ends in a login: ChangePassword has shown dialog and returns the uid
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode == RESULT_OK){
			// Relies on dialog being non-null at this point; data is passed on unchanged as this
			// activity's own result.
			dialog.dismiss();
			setResult(RESULT_OK, data);
			finish();
		}
	}

	private void Login(){
		String username = edtLoginName.getText().toString();
		String userpwd = edtLoginPwd.getText().toString();

		// The try is needed for the checked exceptions of URLEncoder.encode and ExtrasUtils.MD5.
		try {
			if(ExtrasUtils.isEmpty(username)){
				Toast.makeText(getApplicationContext(), "請輸入EMAIL", Toast.LENGTH_LONG).show();
			}else if(ExtrasUtils.isEmpty(userpwd)){
				Toast.makeText(getApplicationContext(), "請輸入密碼", Toast.LENGTH_LONG).show();
			}else{
				// dialog
				dialog = ProgressDialog.show(Sword.this,
						null, "Loading...", true);
				String key = "LOGIN_SIGN_KEY";
				// The signature covers the raw values while the query carries them URL-encoded: a
				// password "new pass&1" is signed as typed but sent as "new+pass%261".
				String sign = ExtrasUtils.MD5(username + userpwd + key);
				String data = "?email=" + URLEncoder.encode(username, "UTF-8") + "&pwd=" + URLEncoder.encode(userpwd, "UTF-8") + "&sign=" + sign;
				Log.d(TAG, "the data : email=" + username);
				LoginTask task = new LoginTask();
				task.setdataString(data);
				// doInBackground ignores the argument, so the query must be set through
				// setdataString before execute.
				task.execute("");
			}
		} catch (Exception e) {
		}
	}

	private class LoginTask extends AsyncTask<String, Void, String> {
		private String dataString = "";

		@Override
		protected String doInBackground(String... urls) {
			String url = "http://www.gameportal.example/api/mobile_game/login.php";
			Log.d(TAG, "url= " + url);
			// httpGet answers "" on any failure, which makes the JSONObject constructor in
			// onPostExecute throw and leads to the connection-failure toast.
			return ExtrasUtils.httpGet(url + dataString);
		}

		protected void onPostExecute(String resultData) {
			Log.d(TAG, "the result : " + resultData);
			try{
				JSONObject jsonobject = new JSONObject(resultData);
				String result = jsonobject.getString("result");
				// Dismissed before the branch, so both the accepted and the refused case close it.
				dialog.dismiss();
				if("1".equals(result)){
					// The uid is kept in the static field and is also returned to the caller under
					// the key "uid".
					uid=jsonobject.getString("userid");
					Intent intent=new Intent();
					Bundle bundle = new Bundle();
					bundle.putString("uid",uid);
					intent.putExtras(bundle);
					setResult(RESULT_OK, intent);
					finish();
				}else{
					Toast.makeText(getApplicationContext(),jsonobject.getString("msg"),Toast.LENGTH_LONG ).show();
				}
			}catch (JSONException e) {
				dialog.dismiss();
				Toast.makeText(getApplicationContext(), "連線失敗，請稍後再試", Toast.LENGTH_LONG).show();
				e.printStackTrace();
			}
		}

		protected void setdataString(String dataString) {
			this.dataString = dataString;
		}
	}
}
