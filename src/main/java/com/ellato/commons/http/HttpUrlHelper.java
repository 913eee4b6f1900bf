/*
 * Sends form GET and POST, raw byte POST and multipart uploads through HttpURLConnection and
 * returns the body of a 200 reply. Each request method opens its connection with getConnection,
 * which applies the shared BaseHttp settings and attaches the stored cookie for the host. After a
 * 200 reply, saveCookie records that host's new cookie, and finally disconnects. Timeouts become
 * HttpTimeoutException, a non-200 status throws HttpStatusException, and other caught failures end
 * as a generic HttpAccessException.
 */
package com.ellato.commons.http;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

/**
 * @description http访问HttpUrlConnection包装器
 */
public class HttpUrlHelper extends BaseHttp {
	/**
	 * Each part line is twoHyphens plus this value; upload's Content-Type header names it without
	 * the extra dashes, as the multipart format requires.
	 */
	static String boundary = "--------httppost123";// 数据分隔线
	static String twoHyphens = "--";// 数据分隔线
	/**
	 * One cookie per lowercase host, written by saveCookie and read by setCookie; the static
	 * concurrent map is shared by all threads, and a newer cookie replaces the host's older one.
	 */
	private static final Map<String, String> hostCookies = new ConcurrentHashMap<String, String>();

	/**
	 * 连接服务器发送字节数据
	 * 
	 * @param url
	 * @param requestBytes
	 * @return 响应字节数据
	 * @throws HttpTimeoutException
	 *             连接超时
	 * @throws HttpStatusException
	 *             响应状态异常
	 * @throws HttpAccessException
	 *             请求发送失败
	 */
	public static byte[] doBytesPost(String url, byte[] requestBytes) throws HttpTimeoutException, HttpStatusException,
			HttpAccessException {
		HttpURLConnection conn = null;
		try {
			// getConnection already enabled output, so getOutputStream sends these bytes as the
			// body; no Content-Type is set for them.
			conn = getConnection(url);
			conn.setRequestMethod("POST");

			OutputStream stream = conn.getOutputStream();
			stream.write(requestBytes);
			stream.flush();
			stream.close();

			// Blocks until the reply headers arrive, so connect and read timeouts can surface here
			// as well as while reading the body.
			int statusCode = conn.getResponseCode();
			if (HttpURLConnection.HTTP_OK != statusCode) {
				throw new HttpStatusException("服务器响应状态异常:" + statusCode);
			}
			// Stored only after the 200 check, so a failing reply never changes the host's cookie.
			saveCookie(conn);
			InputStream inputStream = conn.getInputStream();
			ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
			byte[] buff = new byte[256];
			int len = 0;
			while ((len = inputStream.read(buff)) != -1) {
				byteOut.write(buff, 0, len);
			}
			inputStream.close();
			byteOut.flush();

			return byteOut.toByteArray();
		} catch (UnsupportedEncodingException e) {
		} catch (SocketTimeoutException e) {
			// SocketTimeoutException is a subclass of IOException, so its catch must come before
			// that one; connect and read timeouts both end here.
			throw new HttpTimeoutException("服务器响应超时！");
		} catch (KeyManagementException e) {
		} catch (NoSuchAlgorithmException e) {
		} catch (IOException e) {
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
		// Reached only after an empty catch block, so all those failures look the same to the
		// caller.
		throw new HttpAccessException();
	}

	/**
	 * 发送http get请求并获取返回结果
	 * 
	 * @param url
	 * @param params
	 * @return 响应字符串
	 * @throws HttpTimeoutException
	 *             连接超时
	 * @throws HttpStatusException
	 *             响应状态异常
	 * @throws HttpAccessException
	 *             请求发送失败
	 */
	public static String doGet(String url, Map<String, String> params) throws HttpTimeoutException, HttpStatusException,
			HttpAccessException {
		return doGet(url, params, DEFAULT_CHARSET);
	}

	/**
	 * 发送http get请求并获取返回结果
	 * 
	 * @param url
	 * @param params
	 * @return 响应字符串
	 * @throws HttpTimeoutException
	 *             连接超时
	 * @throws HttpStatusException
	 *             响应状态异常
	 * @throws HttpAccessException
	 *             请求发送失败
	 */
	public static String doGet(String url, Map<String, String> params, String charset) throws HttpTimeoutException,
			HttpStatusException, HttpAccessException {
		HttpURLConnection conn = null;
		try {
			String paramString = makeParam(params, charset);
			url = paramString.length() > 0 ? url + "?" + paramString : url;
			conn = getConnection(url);
			conn.setRequestMethod("GET");
			conn.connect();

			int statusCode = conn.getResponseCode();
			if (HttpURLConnection.HTTP_OK != statusCode) {
				throw new HttpStatusException("服务器响应状态异常:" + statusCode);
			}
			saveCookie(conn);
			return readResp(conn, charset);
		} catch (UnsupportedEncodingException e) {
		} catch (SocketTimeoutException e) {
			throw new HttpTimeoutException("服务器响应超时！");
		} catch (KeyManagementException e) {
		} catch (IOException e) {
		} catch (NoSuchAlgorithmException e) {
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
		throw new HttpAccessException();
	}

	/**
	 * 获得连接
	 * 
	 * @param url
	 * @return
	 * @throws KeyManagementException
	 * @throws MalformedURLException
	 * @throws NoSuchAlgorithmException
	 * @throws IOException
	 */
	public static HttpURLConnection getConnection(String url) throws KeyManagementException, MalformedURLException,
			NoSuchAlgorithmException, IOException {
		HttpURLConnection conn;
		if (url.toLowerCase().startsWith("https")) {
			conn = getHttpsConnection(url);
		} else {
			conn = getHttpConnection(url);
		}
		conn.setDoInput(true);
		// Output is enabled for every request so the POST paths can write a body; doGet never
		// calls getOutputStream, so its method stays GET.
		conn.setDoOutput(true);
		conn.setConnectTimeout(connectionTimeout);
		conn.setReadTimeout(readTimeout);
		conn.setUseCaches(false);
		conn.setInstanceFollowRedirects(true);
		conn.setRequestProperty("User-Agent", USER_AGENT);
		conn.setRequestProperty("accept", "*/*");
		// Added last, from the cookie stored for this URL's lowercase host only.
		setCookie(conn);
		return conn;
	}

	/**
	 * 根据文件返回对应的content type
	 * 
	 * @param f
	 *            文件
	 * @return 对应文件的contentType类型
	 * @throws Exception
	 */
	private static String getContentType(File f) throws Exception {
		// Detects images only, by asking ImageIO for a reader that recognises the content: a PNG
		// file gives format png and so image/png, while text or unknown data falls back to
		// application/octet-stream.
		ImageInputStream iis = ImageIO.createImageInputStream(f);
		if (iis == null) {
			return "application/octet-stream";
		}
		Iterator<ImageReader> readers = ImageIO.getImageReaders(iis);
		if (!readers.hasNext()) {
			iis.close();
			return "application/octet-stream";
		}
		iis.close();
		return "image/" + readers.next().getFormatName().toLowerCase();
	}

	/**
	 * Http连接
	 * 
	 * @param url
	 * @return
	 * @throws MalformedURLException
	 * @throws IOException
	 */
	private static HttpURLConnection getHttpConnection(String url) throws MalformedURLException, IOException {
		return (HttpURLConnection) new URL(url).openConnection();
	}

	/**
	 * 安全https连接，双端认证
	 * 
	 * @param url
	 * @return
	 * @throws MalformedURLException
	 * @throws IOException
	 * @throws NoSuchAlgorithmException
	 * @throws KeyManagementException
	 */
	private static HttpsURLConnection getHttpsClientAuth(String url) throws MalformedURLException, IOException,
			NoSuchAlgorithmException, KeyManagementException {
		// setUpSSL writes JVM-wide system properties, so these store settings reach every
		// connection in the process that uses the default SSL setup.
		setUpSSL();
		return (HttpsURLConnection) new URL(url).openConnection();
	}

	/**
	 * 安全https连接
	 * 
	 * @param url
	 * @return
	 * @throws MalformedURLException
	 * @throws IOException
	 * @throws NoSuchAlgorithmException
	 * @throws KeyManagementException
	 */
	private static HttpsURLConnection getHttpsConnection(String url) throws MalformedURLException, IOException,
			NoSuchAlgorithmException, KeyManagementException {
		if (isClientAuth())
			return getHttpsClientAuth(url);
		else
			return (HttpsURLConnection) new URL(url).openConnection();
	}

	/**
	 * 安全https连接,忽略证书验证
	 * 
	 * @param url
	 * @return
	 * @throws MalformedURLException
	 * @throws IOException
	 * @throws NoSuchAlgorithmException
	 * @throws KeyManagementException
	 */
	private static HttpsURLConnection getHttpsIgnore(String url) throws MalformedURLException, IOException,
			NoSuchAlgorithmException, KeyManagementException {
		// Builds a TLS context for this connection alone, with no client key managers (first null)
		// and the default random source (last null).
		HttpsURLConnection conn = (HttpsURLConnection) new URL(url).openConnection();
		conn.setHostnameVerifier(ignoreHostnameVerifier);
		TrustManager[] trustAllCerts = { ignoreCertificationTrustManger };
		SSLContext sc = SSLContext.getInstance("TLS");
		sc.init(null, trustAllCerts, null);
		conn.setSSLSocketFactory(sc.getSocketFactory());
		return conn;
	}

	/**
	 * Demo upload; param2 and param3 point to the same path, so that file is sent twice.
	 */
	public static void main(String[] args) throws Exception {
		Map<String, String> textMap = new HashMap<String, String>();

		textMap.put("param1", "123");
		textMap.put("param2", "中文哟");

		Map<String, String> fileMap = new HashMap<String, String>();
		fileMap.put("param1", "C:\\cosw\\123.txt");
		fileMap.put("param2", "C:\\cosw\\456.txt");
		fileMap.put("param3", "C:\\cosw\\456.txt");
		String resp = HttpUrlHelper.upload("http://127.0.0.1:8081/tz-transaction/uploadService/upload.htm", "myfiles",
				textMap, fileMap, "UTF-8");
		System.out.println(" resp:" + resp);
	}

	/**
	 * Demo HTTPS POST with client authentication; javax.net.debug=ssl prints the handshake trace,
	 * and the integer division prints 1999 ms as 1s.
	 */
	public static void main2(String[] args) throws Exception {

		System.setProperty("javax.net.debug", "ssl");

		BaseHttp.setClientAuth(true);
		BaseHttp.setKeyStorePath("C:\\client.p12");
		BaseHttp.setKeyStorePassword("11223344");
		BaseHttp.setTrustStorePath("C:\\client_trust.keystore");
		BaseHttp.setTrustStorePassword("55667788");

		long t1 = System.currentTimeMillis();

		Map<String, String> params = new HashMap<String, String>();
		params.put("userName", "我是参数哟");
		params.put("pwd", "我是参数哟");

		String resp = doPost("https://localhost:8443/tls-test/index.jsp", params);
		System.out.println(" resp:" + resp);
		long t2 = System.currentTimeMillis();
		System.out.println(" time:" + (t2 - t1) / 1000 + "s");
	}

	/**
	 * 连接服务器发送post请求,默认UTF-8
	 * 
	 * @param url
	 * @param params
	 * @return
	 * @throws HttpAccessException
	 * @throws HttpStatusException
	 * @throws HttpTimeoutException
	 */
	public static String doPost(String url, Map<String, String> params) throws HttpTimeoutException, HttpStatusException,
			HttpAccessException {
		return doPost(url, params, DEFAULT_CHARSET);
	}

	/**
	 * 连接服务器发送post请求
	 * 
	 * @param url
	 * @param params
	 * @return
	 * @throws HttpAccessException
	 * @throws HttpStatusException
	 * @throws HttpTimeoutException
	 */
	public static String doPost(String url, Map<String, String> params, String charset) throws HttpTimeoutException,
			HttpStatusException, HttpAccessException {
		HttpURLConnection conn = null;
		try {
			conn = getConnection(url);
			conn.setRequestMethod("POST");

			// Values arrive percent-encoded from makeParam, so the PrintWriter's default charset
			// only matters for characters left raw, such as non-ASCII keys.
			String paramString = makeParam(params, charset);
			PrintWriter out = new PrintWriter(conn.getOutputStream());
			out.print(paramString);
			out.flush();
			out.close();

			int statusCode = conn.getResponseCode();
			if (HttpURLConnection.HTTP_OK != statusCode) {
				throw new HttpStatusException("服务器响应状态异常:" + statusCode);
			}
			saveCookie(conn);
			return readResp(conn, charset);
		} catch (UnsupportedEncodingException e) {
		} catch (SocketTimeoutException e) {
			throw new HttpTimeoutException("服务器响应超时！");
		} catch (KeyManagementException e) {
		} catch (NoSuchAlgorithmException e) {
		} catch (IOException e) {
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
		throw new HttpAccessException();
	}

	/**
	 * 构造请求地址参数
	 * 
	 * @param params
	 * @param charset
	 * @return 形如：param1=value1&param2=value2
	 * @throws UnsupportedEncodingException
	 */
	public static String makeParam(Map<String, String> params, String charset) throws UnsupportedEncodingException {
		if (params == null || params.isEmpty()) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		// Only values are encoded; keys are appended as given, every value must be non-null, and
		// pair order follows the map's iteration order.
		for (Map.Entry<String, String> entry : params.entrySet()) {
			String key = entry.getKey();
			Object valObj = entry.getValue();
			sb.append("&");
			sb.append(key.toString());
			sb.append("=");
			sb.append(URLEncoder.encode(valObj.toString(), charset));
		}
		if (sb.length() > 0) {
			// Each pair was prefixed with &, so dropping the first gives the result: {a: 1, b: x
			// y} builds &a=1&b=x+y and returns a=1&b=x+y.
			String ret = sb.toString().replaceFirst("&", "");
			sb.delete(0, sb.length());
			return ret;
		}
		return "";
	}

	private static void paramsEnd(DataOutputStream ds) throws Exception {
		// The boundary with two trailing hyphens marks the last part, followed by a blank line.
		ds.writeBytes(twoHyphens + boundary + twoHyphens + "\r\n");
		ds.writeBytes("\r\n");
	}

	/**
	 * 读取返回报文
	 * 
	 * @param conn
	 *            http连接
	 * @param charset
	 *            返回报文编码
	 * @return
	 * @throws IOException
	 */
	public static String readResp(HttpURLConnection conn, String charset) throws IOException {
		// Decodes with the caller's charset whatever the reply headers declare, 1024 chars at a
		// time until end of stream; the callers' finally blocks disconnect afterwards.
		InputStream inputStream = conn.getInputStream();
		BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, charset));
		StringBuffer resp = new StringBuffer();
		char[] buff = new char[1024];
		int len;
		while ((len = reader.read(buff)) != -1) {
			resp.append(buff, 0, len);
		}
		return resp.toString();
	}

	/**
	 * 记录cookie
	 * 
	 * @param conn
	 */
	private static void saveCookie(HttpURLConnection conn) {
		String newCookie = conn.getHeaderField("Set-Cookie");
		if (newCookie == null) {
			return;
		}
		// Keeps only the name=value text before the first semicolon, so sid=abc; Path=/ is stored
		// as sid=abc; only one Set-Cookie value is read per reply.
		hostCookies.put(conn.getURL().getHost().toLowerCase(), newCookie.split(";", 2)[0].trim());
	}

	/**
	 * 设置cookie
	 * 
	 * @param conn
	 */
	private static void setCookie(HttpURLConnection conn) {
		String hostCookie = hostCookies.get(conn.getURL().getHost().toLowerCase());
		if (hostCookie != null) {
			conn.setRequestProperty("Cookie", hostCookie);
		}
	}

	/**
	 * 设置双向认证参数
	 */
	private static void setUpSSL() {
		// System.setProperty throws NullPointerException on a null value, so all six store fields
		// must be set first; the properties stay set for the rest of the process.
		System.setProperty("javax.net.ssl.keyStore", keyStorePath);// 加载密匙库
		System.setProperty("javax.net.ssl.keyStorePassword", keyStorePassword);
		System.setProperty("javax.net.ssl.keyStoreType", keyStoreType);

		System.setProperty("javax.net.ssl.trustStore", trustStorePath);// 加载信任库
		System.setProperty("javax.net.ssl.trustStorePassword", trustStorePassword);
		System.setProperty("javax.net.ssl.trustStoreType", trustStoreType);
	}

	/**
	 * 上传附件
	 * 
	 * @param url
	 *            服务器地址
	 * @param fieldName
	 *            文件参数名
	 * @param textMap
	 *            普通文本数据
	 * @param fileMap
	 *            文件集合map,value为文件路径
	 * @return
	 * @throws HttpAccessException
	 * @throws HttpStatusException
	 * @throws HttpTimeoutException
	 */
	public static String upload(String url, String fieldName, Map<String, String> textMap, Map<String, String> fileMap)
			throws HttpTimeoutException, HttpStatusException, HttpAccessException {
		return upload(url, fieldName, textMap, fileMap, DEFAULT_CHARSET);
	}

	/**
	 * 上传文件
	 * 
	 * @param url
	 * @param fieldName
	 *            文件参数名
	 * @param textMap
	 *            普通文本数据
	 * @param fileMap
	 *            文件集合map,value为文件路径
	 * @param charset
	 *            数据编码
	 * @return
	 * @throws HttpAccessException
	 * @throws HttpStatusException
	 * @throws HttpTimeoutException
	 */
	public static String upload(String url, String fieldName, Map<String, String> textMap,
			Map<String, String> fileMap, String charset) throws HttpTimeoutException, HttpStatusException,
			HttpAccessException {
		HttpURLConnection conn = null;
		try {
			conn = getConnection(url);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);

			DataOutputStream ds = new DataOutputStream(conn.getOutputStream());

			// Body order is file parts, then text parts, then the closing delimiter; a null map
			// fails here and ends as HttpAccessException.
			writeFileParams(ds, fieldName, fileMap, charset);// 发送文件数据
			writeStringParams(ds, textMap, charset);// 发送文本字段值
			paramsEnd(ds);// 分割线标识结束

			int statusCode = conn.getResponseCode();
			if (HttpURLConnection.HTTP_OK != statusCode) {
				throw new HttpStatusException("服务器响应状态异常:" + statusCode);
			}

			saveCookie(conn);
			return readResp(conn, charset);
		} catch (HttpStatusException e) {
			// Rethrown explicitly because the catch of Exception below would otherwise turn a bad
			// status into HttpAccessException.
			throw e;
		} catch (UnsupportedEncodingException e) {
		} catch (SocketTimeoutException e) {
			throw new HttpTimeoutException("服务器响应超时！");
		} catch (KeyManagementException e) {
		} catch (NoSuchAlgorithmException e) {
		} catch (Exception e) {
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}

		throw new HttpAccessException();
	}

	/**
	 * Copies the file in 1024-byte chunks into the body; a missing file fails while opening, and
	 * the input is closed even if a write fails.
	 */
	private static void writeFile(DataOutputStream out, File file) throws IOException {
		// 写出文件内容
		FileInputStream fileInputStream = new FileInputStream(file);
		try {
			byte[] buffer = new byte[1024];
			int length;
			while ((length = fileInputStream.read(buffer)) != -1) {
				out.write(buffer, 0, length);
			}
		} finally {
			fileInputStream.close();
		}
	}

	private static void writeFileParams(DataOutputStream ds, String fieldName, Map<String, String> fileMap,
			String charset) throws Exception {
		System.out.println("---------writeFileParams-------size=" + fileMap.size());
		for (String key : fileMap.keySet()) {
			// Map keys are only used to look up paths; every part is sent under fieldName.
			File file = new File(fileMap.get(key));
			ds.writeBytes(twoHyphens + boundary + "\r\n");
			// writeBytes keeps only the low byte of each char, so the name is percent-encoded
			// first to stay ASCII: a b.txt is sent as a+b.txt.
			ds.writeBytes("Content-Disposition: form-data; " + "name=\"" + fieldName + "\"; filename=\""
					+ encode(file.getName(), charset) + "\"" + "\r\n");
			ds.writeBytes("Content-Type: " + getContentType(file) + "\r\n");
			ds.writeBytes("\r\n");

			writeFile(ds, file);

			// This CRLF ends the part, so the next delimiter starts on its own line.
			ds.writeBytes("\r\n");
		}
	}

	private static void writeStringParams(DataOutputStream ds, Map<String, String> textMap, String charset)
			throws Exception {
		// 发送文本字段值
		Iterator<String> iter = textMap.keySet().iterator();
		while (iter.hasNext()) {
			String inputName = iter.next();
			String inputValue = textMap.get(inputName);
			ds.writeBytes(twoHyphens + boundary + "\r\n");
			// The field name goes through writeBytes, so it must be ASCII to arrive intact.
			ds.writeBytes("Content-Disposition: form-data; " + "name=\"" + inputName + "\"" + "\r\n");
			ds.writeBytes("\r\n");
			// getBytes(charset) keeps non-ASCII values whole: 中文哟 becomes 9 bytes in UTF-8, and a
			// null value is sent as the text null.
			ds.write((inputValue + "\r\n").getBytes(charset));
		}
	}

	/**
	 * 把文本转换程form表单属性值
	 * 
	 * @param value
	 * @param charset
	 * @return
	 * @throws Exception
	 */
	private static String encode(String value, String charset) throws Exception {
		// Form encoding: spaces become +, and other unsafe characters become %XX escapes of their
		// bytes in the given charset.
		return URLEncoder.encode(value, charset);
	}

}
