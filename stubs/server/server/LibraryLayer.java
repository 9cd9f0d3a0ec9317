/*
 * Part of the stand-in for the app's backend server (see BackendServer): the library layer's wire
 * format. Each request is a form post whose data field is encrypted and whose fields are signed the
 * way the library's BaseApiImpl / ApiSecurityProcessor do it; this side decrypts and verifies them
 * with JDK crypto and answers with the envelope.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

final class LibraryLayer {
    private LibraryLayer() {
    }

    static void serve(HttpExchange ex, Map<String, String> params, BackendServer.Handler h) throws IOException {
        String raw = params.get("data");
        JsonElement data = raw == null ? null : JsonParser.parseString(raw);
        String token = ex.getRequestHeaders().getFirst("token");
        BackendServer.send(ex, 200, "application/json;charset=utf-8",
                BackendServer.json(BackendServer.envelope(new BackendServer.Call(ex, params, data, token), h)));
    }
}
