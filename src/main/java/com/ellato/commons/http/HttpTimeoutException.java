/*
 * Checked exception that HttpUrlHelper throws when a connect or read times out; the no-argument
 * form carries a fixed message.
 */
package com.ellato.commons.http;

public class HttpTimeoutException extends Exception {

	private static final long serialVersionUID = 1L;

	public HttpTimeoutException() {
		super("服务器响应超时！");
	}

	public HttpTimeoutException(String message) {
		super(message);
	}

	public HttpTimeoutException(String message, Throwable cause) {
		super(message, cause);
	}

	public HttpTimeoutException(Throwable cause) {
		super(cause);
	}

}
