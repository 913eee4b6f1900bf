/*
 * Checked exception that HttpUrlHelper throws when a request fails without a timeout or a bad
 * status; the no-argument form carries a fixed message.
 */
package com.ellato.commons.http;

/**
 * Http连接异常
 */
public class HttpAccessException extends Exception {

	private static final long serialVersionUID = 1L;

	public HttpAccessException() {
		super("服务器访问异常！");
	}

	public HttpAccessException(String message) {
		super(message);
	}

	public HttpAccessException(String message, Throwable cause) {
		super(message, cause);
	}

	public HttpAccessException(Throwable cause) {
		super(cause);
	}

}
