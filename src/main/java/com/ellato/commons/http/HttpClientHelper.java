/*
 * Static helpers send HTTP GET, form POST, raw-byte POST, single-field POST and multipart uploads
 * through the Apache HttpClient 4.x API. Each call follows the same steps. It builds a fresh
 * client in getDefaultHttpClient. When the URL starts with "https" it registers an https scheme
 * through enableSSL. It sets timeouts, "Connection: close" and any stored cookie, then executes
 * the request. A status other than 200 aborts the request and throws HttpStatusException;
 * otherwise the cookie is saved and the body is read. The only state shared across calls is
 * hostCookies, and timeouts, charset, ports, key stores and flags come from BaseHttp fields.
 */
package com.ellato.commons.http;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.ParseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.params.ClientPNames;
import org.apache.http.client.params.CookiePolicy;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

/**
 * 使用Apache HttpClient实现Http访问
 *
 */
public class HttpClientHelper extends BaseHttp {
	/**
	 * Holds one cookie per lower-cased host, shared by all threads, which is why the map is
	 * concurrent. The value is the name=value part of the first Set-Cookie header from the latest
	 * 200 response to that host. For example, "JSESSIONID=abc; Path=/" is stored as
	 * "JSESSIONID=abc". Each new value overwrites the previous one.
	 */
	private static final Map<String, String> hostCookies = new ConcurrentHashMap<String, String>();
	/**
	 * Sends postData as an application/octet-stream body and returns the raw response bytes, or
	 * null when the response has no entity.
	 */
	public static byte[] doBytesPost(String url, byte[] postData)
			throws HttpTimeoutException, HttpStatusException,
			HttpAccessException {
		byte[] returnBytes = null;
		try {

			// No params are passed, so no form entity is built; this call is only for the
			// timeouts, the Connection header and the stored cookie.
			HttpPost request = makeHttpPost(url, null);	
			
			ByteArrayEntity entity = new ByteArrayEntity(postData);
			entity.setContentType("application/octet-stream");
			request.setEntity(entity);

			HttpClient httpClient = getDefaultHttpClient(null);
			// The check is case-sensitive, so a URL starting with "HTTPS" keeps the client's
			// default https handling.
			if (url.startsWith("https")) {
				enableSSL(httpClient);
			}
			HttpResponse response = httpClient.execute(request);
			// 不接受 http 200以外的返回状态
			int status = response.getStatusLine().getStatusCode();
			// Aborting releases the connection without reading the body, and no cookie is saved
			// from a non-200 response.
			if (status != HttpStatus.SC_OK) {
				request.abort();
				throw new HttpStatusException("服务器响应状态异常:" + status);
			}
			saveCookie(request, response);
			HttpEntity entityR = response.getEntity();
			if (entityR != null) {
				returnBytes = EntityUtils.toByteArray(entityR);
			}
		} catch (UnsupportedEncodingException | ClientProtocolException
				| ConnectTimeoutException e) {
			throw new HttpAccessException();
		} catch (SocketTimeoutException e) {
			throw new HttpTimeoutException("服务器响应超时！");
		} catch (HttpStatusException e) {
			throw e;
		} catch (Exception e) {
			throw new HttpAccessException();
		}
		return returnBytes;
	}

	/**
	 * GET
	 * 
	 * @param url
	 *            url地址
	 * @param params
	 *            参数
	 * @return
	 * @throws HttpTimeoutException
	 * @throws HttpStatusException
	 * @throws HttpAccessException
	 */
	public static String doGet(String url, Map<String, String> params)
			throws HttpTimeoutException, HttpStatusException,
			HttpAccessException {
		// Uses DEFAULT_CHARSET both to encode the query and to decode the response.
		return doGet(url, params, DEFAULT_CHARSET);
	}

	/**
	 * 表单方式Post
	 * 
	 * @param url
	 *            url
	 * @param paramName
	 *            paramName
	 * @param paramValue
	 *            paramValue
	 * @return 响应内容
	 * @throws HttpTimeoutException
	 *             访问超时
	 * @throws HttpStatusException
	 *             访问异常
	 * @throws HttpAccessException
	 *             网络读写异常
	 */
	public static byte[] doParamPost(String url, String paramName,
			String paramValue) throws HttpTimeoutException, HttpStatusException,
			HttpAccessException {
		// Posts exactly one form field, always encoded as UTF-8. For example, name "a" with value
		// "x y" produces the body "a=x+y".
		byte[] returnBytes = null;
		try {
			HttpPost request = makeHttpPost(url, null);

			List<NameValuePair> parameters = new ArrayList<NameValuePair>();
			parameters.add(new BasicNameValuePair(paramName, paramValue));
			UrlEncodedFormEntity formEntiry = new UrlEncodedFormEntity(
					parameters, "UTF-8");
			request.setEntity(formEntiry);

			HttpClient httpClient = getDefaultHttpClient(null);
			if (url.startsWith("https")) {
				enableSSL(httpClient);
			}
			HttpResponse response = httpClient.execute(request);

			// 不接受 http 200以外的返回状态
			int status = response.getStatusLine().getStatusCode();
			if (status != HttpStatus.SC_OK) {
				request.abort();
				throw new HttpStatusException("服务器响应状态异常:" + status);
			}
			saveCookie(request, response);
			HttpEntity entityR = response.getEntity();
			if (entityR != null) {
				returnBytes = EntityUtils.toByteArray(entityR);
			}
		} catch (UnsupportedEncodingException | ClientProtocolException
				| ConnectTimeoutException e) {
			throw new HttpAccessException();
		} catch (SocketTimeoutException e) {
			throw new HttpTimeoutException("服务器响应超时！");
		} catch (HttpStatusException e) {
			throw e;
		} catch (Exception e) {
			throw new HttpAccessException();
		}
		return returnBytes;
	}

	/**
	 * POST
	 * 
	 * @param url
	 *            url地址
	 * @param params
	 *            参数
	 * @return
	 * @throws HttpTimeoutException
	 * @throws HttpStatusException
	 * @throws HttpAccessException
	 */
	public static String doPost(String url, Map<String, String> params)
			throws HttpTimeoutException, HttpStatusException,
			HttpAccessException {
		// Uses DEFAULT_CHARSET only to decode the response; the form body is always built as UTF-8
		// in makeHttpPost.
		return doPost(url, params, DEFAULT_CHARSET);
	}

	/**
	 * Loads the client key store into a SunX509 key manager and the trust store into a
	 * default-algorithm trust manager. It combines both in one SSLContext and registers it as the
	 * https scheme on httpsPort. The key store password also unlocks the private key, so both must
	 * match. Any failure is wrapped in HttpAccessException with its cause.
	 */
	private static void enableClientAuth(HttpClient httpClient) throws HttpAccessException {
		try {
			KeyStore ks = KeyStore.getInstance(keyStoreType); // 客户端key
			// try-with-resources closes the stream even when load throws.
			try (FileInputStream ksIn = new FileInputStream(keyStorePath)) {
				ks.load(ksIn, keyStorePassword.toCharArray());
			}
			KeyManagerFactory km = KeyManagerFactory.getInstance("sunx509");
			km.init(ks, keyStorePassword.toCharArray());

			KeyStore tks = KeyStore.getInstance(trustStoreType); // 客户端信任
			try (FileInputStream tksIn = new FileInputStream(trustStorePath)) {
				tks.load(tksIn, trustStorePassword.toCharArray());
			}
			TrustManagerFactory tm = TrustManagerFactory
					.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			tm.init(tks);

			SSLContext sslContext = SSLContext.getInstance("SSL");
			sslContext.init(km.getKeyManagers(), tm.getTrustManagers(), null);
			SSLSocketFactory sslSocketFactory = new SSLSocketFactory(sslContext);
			Scheme sch = new Scheme("https", httpsPort, sslSocketFactory);
			httpClient.getConnectionManager().getSchemeRegistry().register(sch);
		} catch (Exception e) {
			throw new HttpAccessException("客户端证书加载失败", e);
		}
	}

	/**
	 * Null managers make the SSLContext use the JSSE default key and trust managers, and the
	 * browser-compatible verifier checks the host name. If setup throws, the exception is
	 * discarded and no scheme is registered here.
	 */
	private static void enableIgnore(HttpClient httpClient) {
		try {
			SSLContext ctx = SSLContext.getInstance("TLS");
			ctx.init(null, null, null);
			SSLSocketFactory sf = new SSLSocketFactory(ctx);
			// 校验主机名
			sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
			Scheme scheme =new Scheme("https", sf, httpsPort);
			httpClient.getConnectionManager().getSchemeRegistry().register(scheme);
		} catch (Exception e) {

		}
	}

	/**
	 * Must run before execute because it changes the scheme registry of this particular client;
	 * the isClientAuth flag from BaseHttp picks the branch.
	 */
	private static void enableSSL(HttpClient httpClient) throws HttpAccessException {
		if (isClientAuth()) {
			enableClientAuth(httpClient);
		} else {
			enableIgnore(httpClient);
		}
	}

	/**
	 * Builds a new client on every call, so connections are never shared between calls. The
	 * charset argument sets only HTTP_CONTENT_CHARSET, and every caller here passes null, which
	 * means DEFAULT_CHARSET.
	 */
	private static HttpClient getDefaultHttpClient(final String charset) {
		DefaultHttpClient httpClient = new DefaultHttpClient();
		httpClient.getParams().setParameter(CoreProtocolPNames.USER_AGENT,
				USER_AGENT);
		// 不设定此属性，某些 web 服务器在接收到 post 请求时, 可能会发回一个 100
		// (continue) 响应，导致请求终止。
		httpClient.getParams().setParameter(CoreProtocolPNames.USE_EXPECT_CONTINUE,
				Boolean.FALSE);
		httpClient.getParams().setParameter(CoreProtocolPNames.HTTP_CONTENT_CHARSET, 
				null == charset ? DEFAULT_CHARSET : charset);
		httpClient.getParams().setBooleanParameter(CoreProtocolPNames.USE_EXPECT_CONTINUE,
				false);
		
		//设置cookie策略 
		httpClient.getParams().setParameter(ClientPNames.COOKIE_POLICY, CookiePolicy.BROWSER_COMPATIBILITY);
		
		// 重试次数，默认是3次，这里定义为0
		httpClient.setHttpRequestRetryHandler(new DefaultHttpRequestRetryHandler(0, false));
		
		// The retry handler allows 0 retries and does not resend requests already sent, so each
		// request goes out at most once.
		return httpClient;
	}

	/**
	 * Demo of a multipart upload with two text fields and two files under the field "myfiles".
	 */
	public static void main(String[] args) throws Exception {
		Map<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("param1", "123");
		paramsMap.put("param2", "中文哟");
		
		// upload reads only the values of this map, the file paths; the keys are never sent.
		Map<String, String> filesMap = new HashMap<String, String>();
		filesMap.put("param1", "C:\\demo\\123.txt");
		filesMap.put("param2", "C:\\demo\\456.txt");
		
		String resp = HttpClientHelper.upload("http://127.0.0.1:8081/tz-transaction/uploadService/upload.htm", "myfiles", paramsMap, filesMap, "UTF-8");
		System.out.println(" resp:" + resp);
	}

	/**
	 * Demo of a client-certificate GET. The javax.net.debug property prints the TLS handshake
	 * trace.
	 */
	public static void main2(String[] args) throws Exception {
		System.setProperty("javax.net.debug", "ssl");
		BaseHttp.setClientAuth(true);
		BaseHttp.setKeyStorePath("C:\\client.p12");
		BaseHttp.setKeyStorePassword("<keystore-password>");
		BaseHttp.setTrustStorePath("C:\\client_trust.keystore");
		BaseHttp.setTrustStorePassword("<truststore-password>");
		long startDate = System.currentTimeMillis();
		String resp = HttpClientHelper.doGet(
				"https://localhost:8443/tls-test/index.jsp", null);
		System.out.println(" resp:" + resp);
		long endDate = System.currentTimeMillis();
		// Integer division truncates, so 1500 ms prints as "1s".
		System.out.println(" time:" + ((endDate - startDate) / 1000) + "s");
	}

	/**
	 * 组装HttpPost
	 * 
	 * @param url
	 * @param params
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	private static HttpPost makeHttpPost(String url, Map<String,?> params)
			throws UnsupportedEncodingException {
		// Timeouts, the close header and the cookie are set on every request built here. When
		// params is non-empty they are form-encoded as UTF-8 using each value's toString, so a
		// null value throws NullPointerException.
		HttpPost request = new HttpPost(url);
		if (params != null && params.size() > 0) {
			List<NameValuePair> parameters = new ArrayList<NameValuePair>();
			Iterator<String> it = params.keySet().iterator();
			while (it.hasNext()) {
				String key = it.next();
				parameters.add(new BasicNameValuePair(key, params.get(key)
						.toString()));
			}
			UrlEncodedFormEntity formEntiry = new UrlEncodedFormEntity(
					parameters, "UTF-8");
			request.setEntity(formEntiry);
		}
		//超时参数
		HttpParams httpParams = new BasicHttpParams();
        // Both values are in milliseconds and set per request, on top of the client's own
        // parameters.
        HttpConnectionParams.setConnectionTimeout(httpParams, connectionTimeout);
        HttpConnectionParams.setSoTimeout(httpParams,readTimeout);
		request.setParams(httpParams);
		request.addHeader("Connection", "close");

		// setHeader replaces the header, so doPost and upload calling setCookie again still leave
		// a single Cookie header.
		setCookie(request);

		return request;
	}

	/**
	 * Only the first Set-Cookie header is kept, and only the text before its first ';', trimmed.
	 * The key is the host without the port, so different ports on one host share a cookie.
	 */
	private static void saveCookie(HttpRequestBase req, HttpResponse response) {
		if (!enableCookie) {
			return;
		}
		Header cookieHeaders[] = response.getHeaders("Set-Cookie");
		if (cookieHeaders == null || cookieHeaders.length == 0) {
			return;
		}
		hostCookies.put(req.getURI().getHost().toLowerCase(), cookieHeaders[0].getValue().split(";", 2)[0].trim());
	}

	/**
	 * Does nothing when enableCookie is off or the host has no stored cookie.
	 */
	private static void setCookie(HttpRequestBase req) {
		if (!enableCookie) {
			return;
		}
		String hostCookie = hostCookies.get(req.getURI().getHost().toLowerCase());
		if (hostCookie != null) {
			req.setHeader("Cookie", hostCookie);
		}
	}
	
	/**
	 * 支持多文件上传，多个文件名称，参数名称通常用map表示
	 * @param url 上传URL地址
	 * @param filefield 文件域参数名称（如：file）
	 * @param params 参数Map（如：token，username等）
	 * @param fileMap 文件Map，可以有多个文件
	 * @return 字符串
	 * @throws HttpTimeoutException 提交超时抛出
	 * @throws HttpStatusException 返回错误HTTP状态
	 * @throws HttpAccessException 其他异常
	 */
	public static String upload(String url, String filefield,Map<String,String> params, Map<String,String> fileMap) throws HttpTimeoutException, HttpStatusException, HttpAccessException {
		// Uses DEFAULT_CHARSET to encode the text fields and decode the response.
		return upload(url,filefield,params,fileMap,DEFAULT_CHARSET);
	}

	/**
	 * Null values are dropped, and the rest are URL-encoded with charset and appended after "?".
	 * For example, {q:"a b", n:null} gives "?q=a+b". The same charset decodes the response body.
	 */
	public static String doGet(String url, Map<String, String> params, final String charset)
			throws HttpTimeoutException, HttpStatusException,
			HttpAccessException {
		String returnStr = null;
		try {
			if(params != null && !params.isEmpty()){
				List<NameValuePair> pairs = new ArrayList<NameValuePair>(params.size());
				for(Map.Entry<String,String> entry : params.entrySet()){
					String value = entry.getValue();
					if(value != null){
						pairs.add(new BasicNameValuePair(entry.getKey(),value));
					}
				}
				url += "?" + EntityUtils.toString(new UrlEncodedFormEntity(pairs, charset));
			}

			HttpClient httpClient = getDefaultHttpClient(null);
			HttpGet request = new HttpGet(url);
			//超时参数
			HttpParams httpParams = new BasicHttpParams();
			// Registered before execute so the https scheme is in place for this client.
			if (url.startsWith("https")) {
				enableSSL(httpClient);
			}
			//超时参数设置
	        HttpConnectionParams.setConnectionTimeout(httpParams, connectionTimeout);
	        HttpConnectionParams.setSoTimeout(httpParams,readTimeout);
			request.setParams(httpParams);
			request.addHeader("Connection", "close");
			setCookie(request);
			HttpResponse response = httpClient.execute(request);
			int status = response.getStatusLine().getStatusCode();
			if (status != HttpStatus.SC_OK) {
				request.abort();
				throw new HttpStatusException("服务器响应状态异常:" + status);
			}
			saveCookie(request, response);
			HttpEntity entity = response.getEntity();
			if (entity != null) {
				returnStr = EntityUtils.toString(entity, charset);
			}
		} catch (ParseException | UnsupportedEncodingException e) {
			throw new HttpAccessException();
		} catch (SocketTimeoutException e) {
			throw new HttpTimeoutException("服务器响应超时！");
		} catch (IOException e) {
			throw new HttpAccessException();
		}
		return returnStr;
	}

	public static String doPost(String url, Map<String, String> params, final String charset)
			throws HttpTimeoutException, HttpStatusException,
			HttpAccessException {
		// An empty URL returns null without any request being made.
		if ("".equals(url)) {
			return null;
		}
		String returnStr = null;
		try {
			// Form fields are always encoded as UTF-8 in makeHttpPost; charset is used only to
			// decode the response.
			HttpPost request = makeHttpPost(url, params);
			HttpClient httpClient = getDefaultHttpClient(null);
			if (url.startsWith("https")) {
				enableSSL(httpClient);
			}
			setCookie(request);
			HttpResponse response = httpClient.execute(request);
			// 不接受 http 200以外的返回状态
			int status = response.getStatusLine().getStatusCode();
			if (status != HttpStatus.SC_OK) {
				request.abort();
				throw new HttpStatusException("服务器响应状态异常:" + status);
			}
			saveCookie(request, response);
			HttpEntity entity = response.getEntity();
			if (entity != null) {
				returnStr = EntityUtils.toString(entity, charset);
			}
		} catch (UnsupportedEncodingException | ClientProtocolException e) {
			throw new HttpAccessException();
		} catch (SocketTimeoutException e) {
			throw new HttpTimeoutException("服务器响应超时！");
		} catch (IOException e) {
			throw new HttpAccessException();
		}
		return returnStr;
	}

	/**
	 * Both params and fileMap must be non-null because their keys are iterated; a
	 * NullPointerException there escapes all of the catch blocks. Every file is sent under the
	 * same filefield name.
	 */
	public static String upload(String url, String filefield,
			Map<String, String> params, Map<String, String> fileMap,
			final String charset) throws HttpTimeoutException,
			HttpStatusException, HttpAccessException {
		if ("".equals(url)) {
			return null;
		}
		String returnStr = null;
		try {
			// The form entity makeHttpPost builds from params is later replaced by the multipart
			// entity.
			HttpPost request = makeHttpPost(url, params);
			HttpClient httpClient = getDefaultHttpClient(null);
			if (url.startsWith("https")) {
				enableSSL(httpClient);
			}
			setCookie(request);

			MultipartEntity multiEntity = new MultipartEntity();
			// Each value is URL-encoded with charset before being placed in the part, so the
			// server receives it percent-encoded. For example, "a b" is sent as "a+b".
			for (String key : params.keySet()) {
				multiEntity.addPart(
						key,
						new StringBody(URLEncoder.encode(params.get(key),
								charset)));
			}
			for (String key : fileMap.keySet()) {
				multiEntity.addPart(filefield,
						new FileBody(new File(fileMap.get(key))));
				
			}
			request.setEntity(multiEntity);

			HttpResponse response = httpClient.execute(request);

			// 不接受 http 200以外的返回状态
			int status = response.getStatusLine().getStatusCode();
			if (status != HttpStatus.SC_OK) {
				request.abort();
				throw new HttpStatusException("服务器响应状态异常:" + status);
			}
			saveCookie(request, response);
			HttpEntity entity = response.getEntity();
			if (entity != null) {
				returnStr = EntityUtils.toString(entity, charset);
			}
		} catch (UnsupportedEncodingException | ClientProtocolException e) {
			throw new HttpAccessException();
		} catch (SocketTimeoutException e) {
			throw new HttpTimeoutException("服务器响应超时！");
		} catch (IOException e) {
			throw new HttpAccessException();
		}
		return returnStr;
	}
}
