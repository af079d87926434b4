/*
 * Provides a screen for changing an account password. After the four fields pass local checks,
 * Change builds a signed GET query and hands it to ChangeTask, which sends it off the main thread.
 * On result "1" the JSON reply's userid is stored in Sword.uid, a waiting dialog is set on
 * Sword.dialog, and this activity finishes with RESULT_OK and a uid extra; any other result shows
 * the server's msg. The back button clears the fields, starts Sword and finishes.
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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.priteren.util.ExtrasUtils;

import java.net.URLEncoder;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class ChangePassword extends Activity{
	String TAG = "[Change]";
	EditText edtChangeName = null,edtChangePwdOld = null,edtChangePwdNew = null,edtChangePwdAgain = null;
	private ImageButton bt_58playChange = null,bt_back = null;  
	ProgressDialog dialog_change = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_password);
		
		edtChangeName = (EditText)findViewById(R.id.change_name_edt);
		edtChangePwdOld = (EditText)findViewById(R.id.change_pwd_old_edt);
		edtChangePwdNew = (EditText)findViewById(R.id.change_pwd_new_edt);
		edtChangePwdAgain=(EditText)findViewById(R.id.change_password_again_edt);
		
		bt_back=(ImageButton)findViewById(R.id.change_back_btn);
		bt_back.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				edtChangeName.setText("");
				edtChangePwdOld.setText("");
				edtChangePwdNew.setText("");
				edtChangePwdAgain.setText("");
				// Back starts a new Sword activity and finishes this one, so no result is set on
				// this path.
				Intent intent=new Intent();
				intent.setClass(ChangePassword.this, Sword.class);   
				startActivity(intent);
				finish();
			}
		});
		bt_58playChange=(ImageButton)findViewById(R.id.change_btn);
		bt_58playChange.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				Change();
			}
		});
	}

	/**
	 * Checks run in the order email, old password, new password, repeat, and only the first empty
	 * field is reported; a repeat that differs from the new password shows an error toast and
	 * nothing is sent.
	 */
	private void Change(){
		String username = edtChangeName.getText().toString();
		String userpwdold = edtChangePwdOld.getText().toString();
		String userpwdnew = edtChangePwdNew.getText().toString();
		String pwdagain=edtChangePwdAgain.getText().toString();
		
		try {
			if(ExtrasUtils.isEmpty(username)){
				Toast.makeText(getApplicationContext(), "請輸入EMAIL", Toast.LENGTH_LONG).show();
			}else if(ExtrasUtils.isEmpty(userpwdold)){
				Toast.makeText(getApplicationContext(), "請輸入舊密碼", Toast.LENGTH_LONG).show();
			}else if(ExtrasUtils.isEmpty(userpwdnew)){
				Toast.makeText(getApplicationContext(), "請輸入新密碼", Toast.LENGTH_LONG).show();
			}else if(ExtrasUtils.isEmpty(pwdagain)){
				Toast.makeText(getApplicationContext(), "請再次輸入密碼", Toast.LENGTH_LONG).show();
			}else if(pwdagain.equals(userpwdnew)){
				// dialog
				dialog_change = ProgressDialog.show(ChangePassword.this,
						null, "Loading...", true);
				// The sign is the MD5 of email, old password, new password and key joined with no
				// separator, taken on the raw values before URL encoding.
				String key = "CHANGE_PASSWORD_SIGN_KEY"; 
				String sign = ExtrasUtils.MD5(username+ userpwdold+userpwdnew + key);
				// Only the query string is built here; ChangeTask appends it to its fixed
				// endpoint.
				String data = "?email=" +URLEncoder.encode(username, "UTF-8")+"&pwdold="+URLEncoder.encode(userpwdold, "UTF-8")+"&pwdnew="+URLEncoder.encode(userpwdnew, "UTF-8")+"&sign=" +sign;
				Log.d(TAG, "the data : email=" + username);
				ChangeTask task = new ChangeTask();
				task.setdataString(data);
				task.execute("");
			}else{
				Toast.makeText(getApplicationContext(), "密碼錯誤", Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {
		}
	}
	
	/**
	 * Sends one request, and dataString must be set before execute; error holds the text of the
	 * last exception and is reset on each run.
	 */
	private class ChangeTask extends AsyncTask<String, Void, String> {
		private String dataString = "";
		private String error = "";

		@Override
		protected String doInBackground(String... urls) {
			error = "";
			String resultData = "";
			String url = "http://www.gameportal.example/api/mobile_game/change_password.php";

			try {
				url += dataString;
				// Only the part before '?' is logged, so the query with the passwords stays out of
				// the log.
				Log.d(TAG, "url= " + url.split("\\?")[0]);
				HttpClient client = new DefaultHttpClient();
				HttpGet get = new HttpGet(url);
				HttpResponse response = client.execute(get);
				HttpEntity resEntity = response.getEntity();

				// A null entity leaves resultData empty, and so does any exception in this block;
				// onPostExecute then shows the connection-failure toast.
				if (resEntity != null) {
					resultData = EntityUtils.toString(resEntity);
				}
				client.getConnectionManager().shutdown();
			} catch (Exception e) {
				error = e.toString();
				Log.e(TAG, error);
				e.printStackTrace();
			}

			return resultData;
		}

		protected void onPostExecute(String resultData) {
			Log.d(TAG, "the result : " + resultData);
			try{
				// An empty or non-JSON body throws JSONException and leads to the
				// connection-failure toast.
				JSONObject jsonobject = new JSONObject(resultData);
				String result = jsonobject.getString("result");
				if("1".equals(result)){
					// The new userid becomes the shared Sword.uid and is also returned as the uid
					// extra of this activity's result.
					Sword.uid=jsonobject.getString("userid");
					dialog_change.dismiss();
					Sword.dialog = ProgressDialog.show(ChangePassword.this, null, "修改成功。登入中，請稍候...",true); 
					Intent intent=new Intent();    
					Bundle bundle = new Bundle();   
					bundle.putString("uid",Sword.uid);    
					intent.putExtras(bundle);    
					setResult(RESULT_OK, intent);    
					finish();
				}else{
					dialog_change.dismiss();
					Toast.makeText(getApplicationContext(),jsonobject.getString("msg"),Toast.LENGTH_LONG ).show();
			}
			}catch (JSONException e) {
				dialog_change.dismiss();
				Toast.makeText(getApplicationContext(), "連線失敗，請稍後再試", Toast.LENGTH_LONG).show();
				e.printStackTrace();
			}
		}

		/**
		 * Must be called before execute, since doInBackground appends dataString to the endpoint
		 * URL.
		 */
		protected void setdataString(String dataString) {
			this.dataString = dataString;
		}	
		
	}
}
