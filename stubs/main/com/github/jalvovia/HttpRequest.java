// Replacement for the request library com.github.jalvovia (no registry serves it): the entry of a request,
// HttpRequest.get(), post() or put(), built with RequestBuilder and sent through OkHttp.
package com.github.jalvovia;

public final class HttpRequest {
    private HttpRequest() {
    }

    public static RequestBuilder<Object> get() {
        return new RequestBuilder<>("GET");
    }

    public static RequestBuilder<Object> post() {
        return new RequestBuilder<>("POST");
    }

    public static RequestBuilder<Object> put() {
        return new RequestBuilder<>("PUT");
    }
}
