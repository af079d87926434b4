package com.priteren.util;

import java.security.MessageDigest;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class ExtrasUtils {
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	// lowercase hex MD5 of the UTF-8 bytes, as the portal signs its requests
	public static String MD5(String str) throws Exception {
		byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
		StringBuilder hex = new StringBuilder();
		for (byte b : digest) {
			hex.append(String.format("%02x", b & 0xff));
		}
		return hex.toString();
	}

	// GETs url and returns the answer's body, or "" when the request fails
	public static String httpGet(String url) {
		DefaultHttpClient client = new DefaultHttpClient();
		try {
			HttpEntity resEntity = client.execute(new HttpGet(url)).getEntity();
			if (resEntity != null) {
				return EntityUtils.toString(resEntity);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			client.getConnectionManager().shutdown();
		}
		return "";
	}
}
