// Stand-in for the app's back end: a refusal, sent as the ApiResponse envelope with its code and msg.
package backend;

/**
 * Thrown by an endpoint to refuse a call. The envelope carries code and msg and no result; the HTTP
 * status is 200 unless set (401 makes the app's RefreshTokenInterceptor refresh the token once).
 */
public class ApiError extends RuntimeException {
    public final String code;
    public final int httpStatus;

    public ApiError(String code, String msg, int httpStatus) {
        super(msg);
        this.code = code;
        this.httpStatus = httpStatus;
    }

    public ApiError(String code, String msg) {
        this(code, msg, 200);
    }

    /** A business refusal: code "500" with the message the app shows. */
    public static ApiError refuse(String msg) {
        return new ApiError("500", msg);
    }

    /** No signed-in session for the token the call carries: HTTP 401, code "401". */
    public static ApiError unauthorized() {
        return new ApiError("401", "登录已失效，请重新登录", 401);
    }
}
