/*
 * Holds process-wide HTTP settings in static fields, which HttpUrlHelper reads each time it opens
 * a connection. The settings are timeouts, user agent, default charset and the key and trust store
 * settings for client-authenticated HTTPS. Every caller and thread shares one copy, so a setter
 * changes all requests opened after it. The setters store values without checking them.
 */
package com.ellato.commons.http;

/**
 * @description HTTP请求抽象类
 */
public abstract class BaseHttp {
	/**
	 * Store type names that setUpSSL passes to the javax.net.ssl keyStoreType and trustStoreType
	 * system properties.
	 */
	protected static final String KEY_STORE_TYPE_P12 = "PKCS12";
	protected static final String KEY_STORE_TYPE_JKS = "jks";

	protected static String cookie;

	/**
	 * Passed to setConnectTimeout on each new connection: 0 means wait indefinitely, and a
	 * negative value makes that call throw IllegalArgumentException.
	 */
	protected static int connectionTimeout = 5000;// 连接超时5秒
	/**
	 * When true, https URLs go through setUpSSL, which needs all four store paths and passwords
	 * below to be non-null.
	 */
	protected static boolean clientAuth = false;// 双向验证
	protected static String keyStorePath;// 本地证书路径
	protected static String keyStorePassword;// 本地证书密码
	protected static String trustStorePath;// 信任库路径
	protected static String trustStorePassword;// 信任库密码 ,不可为空
	protected static String keyStoreType = KEY_STORE_TYPE_P12;// 证书类型
	protected static String trustStoreType = KEY_STORE_TYPE_JKS;
	protected static int httpsPort = 8443;// https访问端口号

	/**
	 * Passed to setReadTimeout; a read that exceeds it is reported by the request methods as
	 * HttpTimeoutException.
	 */
	protected static int readTimeout = 10000;// 连接读取超时10秒

	protected static boolean enableCookie = true;// 是否记录cookie

	protected static IgnoreHostnameVerifier ignoreHostnameVerifier = new IgnoreHostnameVerifier();

	protected static IgnoreCertificationTrustManger ignoreCertificationTrustManger = new IgnoreCertificationTrustManger();

	/**
	 * Sent as the User-Agent header by getConnection; it is public and non-final, so replacing it
	 * affects every later request.
	 */
	public static String USER_AGENT = "Mozilla/4.0 (compatible; MSIE 7.0; Win32)";

	/**
	 * 默认编码UTF-8
	 */
	public static String DEFAULT_CHARSET = "UTF-8";

	/**
	 * @return 连接超时时间，单位ms
	 */
	public static int getConnectionTimeout() {
		return connectionTimeout;
	}

	/**
	 * @return 安全https访问端口号
	 */
	public static int getHttpsPort() {
		return httpsPort;
	}

	/**
	 * @return 安全访问keyStore密码
	 */
	public static String getKeyStorePassword() {
		return keyStorePassword;
	}

	/**
	 * @return 安全访问keyStore路径
	 */
	public static String getKeyStorePath() {
		return keyStorePath;
	}

	/**
	 * @return 安全访问keyStore类型
	 */
	public static String getKeyStoreType() {
		return keyStoreType;
	}

	/**
	 * @return 读取数据超时时间，单位ms
	 */
	public static int getReadTimeout() {
		return readTimeout;
	}

	/**
	 * @return 安全访问信任keyStore密码
	 */
	public static String getTrustStorePassword() {
		return trustStorePassword;
	}

	/**
	 * @return 安全访问信任keyStore路径
	 */
	public static String getTrustStorePath() {
		return trustStorePath;
	}

	/**
	 * @return 安全访问信任keyStore类型
	 */
	public static String getTrustStoreType() {
		return trustStoreType;
	}

	/**
	 * @return 是否进行双向验证
	 */
	public static boolean isClientAuth() {
		return clientAuth;
	}

	/**
	 * @param enable
	 *            是否进行双向验证
	 */
	public static void setClientAuth(boolean enable) {
		// Read when the next https connection is opened, so the store paths and passwords must be
		// set before that request, not before this call.
		clientAuth = enable;
	}

	/**
	 * @param ms
	 *            连接超时时间，单位ms
	 */
	public static void setConnectionTimeout(int ms) {
		connectionTimeout = ms;
	}

	/**
	 * 设置是否记录cookie
	 * 
	 * @param enable
	 */
	public static void setEnableCookie(boolean enable) {
		BaseHttp.enableCookie = enable;
	}

	/**
	 * @param port
	 *            安全https访问端口号
	 */
	public static void setHttpsPort(int port) {
		httpsPort = port;
	}

	/**
	 * @param c
	 *            安全访问keyStore密码
	 */
	public static void setKeyStorePassword(String c) {
		keyStorePassword = c;
	}

	/**
	 * @param path
	 *            安全访问keyStore路径
	 */
	public static void setKeyStorePath(String path) {
		keyStorePath = path;
	}

	/**
	 * @param type
	 *            安全访问keyStore类型
	 */
	public static void setKeyStoreType(String type) {
		keyStoreType = type;
	}

	/**
	 * @param ms
	 *            读取数据超时时间，单位ms
	 */
	public static void setReadTimeout(int ms) {
		readTimeout = ms;
	}

	/**
	 * @param c
	 *            安全访问信任keyStore密码
	 */
	public static void setTrustStorePassword(String c) {
		trustStorePassword = c;
	}

	/**
	 * @param path
	 *            安全访问信任keyStore路径
	 */
	public static void setTrustStorePath(String path) {
		trustStorePath = path;
	}

	/**
	 * @param type
	 *            安全访问信任keyStore类型
	 */
	public static void setTrustStoreType(String type) {
		trustStoreType = type;
	}
}
