// Stand-in for the app's back end: its routing table (method + path → endpoint).
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Paths are written as the app sends them: the @Service* module segment, then the Retrofit path, e.g.
 * "service-auth/app/auth/accessToken" for @ServiceAuth @POST("app/auth/accessToken"). Each part keeps its
 * endpoints in one class with a static register(Routes) and adds one line to all().
 */
public final class Routes {

    /** One endpoint: computes the result (any Gson-serialisable value, or null) or throws ApiError. */
    public interface Endpoint {
        Object answer(Call call);
    }

    public static final class Route {
        final String method;
        final String path;
        final Endpoint endpoint;
        boolean plainRequest;
        boolean rawAnswer;

        Route(String method, String path, Endpoint endpoint) {
            this.method = method;
            this.path = path;
            this.endpoint = endpoint;
        }

        /** For a method marked @RequestAesEncrypt(encrypt = false): its body comes as sent (form, multipart). */
        public Route plainRequest() {
            plainRequest = true;
            return this;
        }

        /** For a server with its own wire format: the result is the whole answer (a String as HTML, bytes as a file, else JSON). */
        public Route rawAnswer() {
            rawAnswer = true;
            return this;
        }
    }

    private final Map<String, Route> routes = new LinkedHashMap<>();

    static Routes all() {
        Routes routes = new Routes();
        AuthEndpoints.register(routes);
        StartEndpoints.register(routes);
        MainEndpoints.register(routes);
        HomeEndpoints.register(routes);
        MineEndpoints.register(routes);
        TopUpEndpoints.register(routes);
        CommonScreenEndpoints.register(routes);
        OrderEndpoints.register(routes);
        AppUiEndpoints.register(routes);
        TransitPayEndpoints.register(routes);
        BicycleCarEndpoints.register(routes);
        CouponEndpoints.register(routes);
        AppUpdateEndpoints.register(routes);
        return routes;
    }

    public Route get(String path, Endpoint endpoint) {
        return add("GET", path, endpoint);
    }

    public Route post(String path, Endpoint endpoint) {
        return add("POST", path, endpoint);
    }

    private Route add(String method, String path, Endpoint endpoint) {
        Route route = new Route(method, path, endpoint);
        if (routes.put(method + " " + path, route) != null) {
            throw new IllegalStateException("route added twice: " + method + " " + path);
        }
        return route;
    }

    Route find(String method, String path) {
        return routes.get(method + " " + path);
    }

    boolean hasPath(String path) {
        for (Route route : routes.values()) {
            if (route.path.equals(path)) {
                return true;
            }
        }
        return false;
    }
}
