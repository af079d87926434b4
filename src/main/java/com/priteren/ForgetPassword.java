/*
 * Provides a screen that sends a forgotten-password request for an email. Forget checks that the
 * email is not empty, builds a signed query and starts ForgetTask, which performs the GET off the
 * main thread. The JSON reply's msg is shown whatever the result, and result "1" also clears the
 * email field. The back button clears the field, starts Sword and finishes this activity.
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

public class ForgetPassword extends Activity{
	String TAG = "[Forget]";
	EditText edtForgetName = null;
	private ImageButton bt_58playForget = null,bt_back = null;  
	ProgressDialog dialog_forget = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.forgot_password);
		
		edtForgetName = (EditText)findViewById(R.id.forget_name_edt);
		bt_back=(ImageButton)findViewById(R.id.forget_back_btn);
		bt_back.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				edtForgetName.setText("");
				Intent intent=new Intent();
				intent.setClass(ForgetPassword.this, Sword.class);   
				startActivity(intent);
				finish();
			}
		});
		bt_58playForget=(ImageButton)findViewById(R.id.forget_btn);
		bt_58playForget.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				Forget();
			}
		});
	}
	
	private void Forget(){
		String username = edtForgetName.getText().toString();

		try {
			// An empty email only shows a toast; nothing is sent.
			if(ExtrasUtils.isEmpty(username)){
				Toast.makeText(getApplicationContext(), "請輸入EMAIL", Toast.LENGTH_LONG).show();
			}else{
				// dialog
				dialog_forget = ProgressDialog.show(ForgetPassword.this,
						null, "Loading...", true);
				// The sign is the MD5 of the raw email followed by the key, taken before the email
				// is URL-encoded.
				String key = "FORGET_PASSWORD_SIGN_KEY"; 
				String sign = ExtrasUtils.MD5(username + key);
				String data = "?email=" + URLEncoder.encode(username, "UTF-8")+ "&sign=" + sign;
				// The full query, email and sign included, is logged at debug level.
				Log.d(TAG, "the data : "+data);
				ForgetTask task = new ForgetTask();
				task.setdataString(data);
				task.execute("");
			}
		} catch (Exception e) {
		}
	}
	
	private class ForgetTask extends AsyncTask<String, Void, String> {
		private String dataString = "";
		private String error = "";

		@Override
		protected String doInBackground(String... urls) {
			error = "";
			String resultData = "";
			// dataString starts with '?', so appending it to this endpoint forms the full request
			// URL.
			String url = "http://www.gameportal.example/api/mobile_game/forget_password.php";

			try {
				url += dataString;
				Log.d(TAG, "url= " + url);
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
			// A parse failure, including on an empty body, dismisses the dialog and shows the
			// connection-failure toast instead of msg.
			JSONObject jsonobject = new JSONObject(resultData);
			String result = jsonobject.getString("result");
			// Both branches dismiss the dialog and show the server's msg; only result "1" clears
			// the email field.
			if("1".equals(result)){
				dialog_forget.dismiss();
				edtForgetName.setText("");
				Toast.makeText(getApplicationContext(),jsonobject.getString("msg"),Toast.LENGTH_LONG).show();
				}else{
					dialog_forget.dismiss();
					Toast.makeText(getApplicationContext(),jsonobject.getString("msg"),Toast.LENGTH_LONG).show();
				}
			}catch (JSONException e){
				dialog_forget.dismiss();
				Toast.makeText(getApplicationContext(), "連線失敗，請稍後再試", Toast.LENGTH_LONG).show();
				e.printStackTrace();
			}	
		}

		/**
		 * Must be called before execute, since doInBackground appends dataString to the URL.
		 */
		protected void setdataString(String dataString) {
			this.dataString = dataString;
		}	
	}

}
