// Stand-in for the game portal's account and payment server (host side, not in the app): a small working
// replacement listening on 127.0.0.1:80, its accounts kept in memory and seeded from stubs/accounts.csv.
// It checks each request's sign with the keys the app uses and answers JSON as the app reads it.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PortalServer {
	private final HttpServer server;
	// email -> { password, userid }
	private final Map<String, String[]> accounts = new HashMap<>();
	// orderId -> { uid, serverid, itemid } of each delivered purchase
	private final Map<String, String[]> deliveries = new HashMap<>();

	private PortalServer() throws IOException {
		for (String line : Files.readAllLines(Paths.get("stubs/accounts.csv"), StandardCharsets.UTF_8)) {
			String[] fields = line.split(",");
			if (fields.length == 3) accounts.put(fields[0], new String[] {fields[1], fields[2]});
		}
		server = HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[] {127, 0, 0, 1}), 80), 0);
		server.createContext("/api/mobile_game/", this::handle);
		server.start();
	}

	public static PortalServer start() throws IOException {
		return new PortalServer();
	}

	public void stop() {
		server.stop(0);
	}

	// the items delivered to uid on a server
	public synchronized List<String> delivered(String uid, String serverId) {
		List<String> items = new ArrayList<>();
		for (String[] delivery : deliveries.values()) {
			if (delivery[0].equals(uid) && delivery[1].equals(serverId)) items.add(delivery[2]);
		}
		return items;
	}

	private void handle(HttpExchange exchange) throws IOException {
		Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
		String path = exchange.getRequestURI().getPath();
		String answer;
		synchronized (this) {
			if (path.endsWith("/login.php")) {
				answer = login(q);
			} else if (path.endsWith("/change_password.php")) {
				answer = changePassword(q);
			} else if (path.endsWith("/forget_password.php")) {
				answer = forgetPassword(q);
			} else if (path.endsWith("/google_pay.php")) {
				answer = googlePay(q);
			} else {
				answer = fail("unknown request");
			}
		}
		byte[] body = answer.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private String login(Map<String, String> q) {
		String email = q.get("email"), pwd = q.get("pwd");
		if (!signed(q, email + pwd + "LOGIN_SIGN_KEY")) return fail("sign error");
		String[] account = accounts.get(email);
		if (account == null || !account[0].equals(pwd)) return fail("帳號或密碼錯誤");
		return "{\"result\":\"1\",\"userid\":\"" + account[1] + "\"}";
	}

	private String changePassword(Map<String, String> q) {
		String email = q.get("email"), oldPwd = q.get("pwdold"), newPwd = q.get("pwdnew");
		if (!signed(q, email + oldPwd + newPwd + "CHANGE_PASSWORD_SIGN_KEY")) return fail("sign error");
		String[] account = accounts.get(email);
		if (account == null || !account[0].equals(oldPwd)) return fail("舊密碼錯誤");
		account[0] = newPwd;
		return "{\"result\":\"1\",\"userid\":\"" + account[1] + "\"}";
	}

	private String forgetPassword(Map<String, String> q) {
		String email = q.get("email");
		if (!signed(q, email + "FORGET_PASSWORD_SIGN_KEY")) return fail("sign error");
		if (!accounts.containsKey(email)) return fail("EMAIL不存在");
		return "{\"result\":\"1\",\"msg\":\"重設密碼郵件已寄出\"}";
	}

	private String googlePay(Map<String, String> q) {
		String uid = q.get("uid"), serverId = q.get("serverid"), itemId = q.get("itemid"), orderId = q.get("orderid");
		if (!signed(q, uid + serverId + itemId + orderId + "GOOGLE_PAY_SIGN_KEY")) return fail("sign error");
		if (deliveries.containsKey(orderId)) return fail("訂單已處理");
		deliveries.put(orderId, new String[] {uid, serverId, itemId});
		return "{\"result\":\"1\",\"msg\":\"儲值成功\"}";
	}

	private static String fail(String msg) {
		return "{\"result\":\"0\",\"msg\":\"" + msg + "\"}";
	}

	private static boolean signed(Map<String, String> q, String signed) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(signed.getBytes(StandardCharsets.UTF_8));
			return String.format("%032x", new BigInteger(1, digest)).equals(q.get("sign"));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> q = new HashMap<>();
		if (raw == null) return q;
		for (String pair : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
					URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
		return q;
	}
}
