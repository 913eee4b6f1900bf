/*
 * Checked exception the helpers throw for a non-200 response; the no-argument form uses a fixed
 * default message.
 */
package com.ellato.commons.http;

public class HttpStatusException extends Exception {
	private static final long serialVersionUID = 1L;

	public HttpStatusException() {
		super("服务器响应状态异常！");
	}

	public HttpStatusException(String message) {
		super(message);
	}

	public HttpStatusException(String message, Throwable cause) {
		super(message, cause);
	}

	public HttpStatusException(Throwable cause) {
		super(cause);
	}
}
