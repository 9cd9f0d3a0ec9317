/*
 * Part of the stand-in for the app's backend server (see BackendServer): the library layer's wire
 * format, as the library's BaseApiImpl / ApiSecurityProcessor write it. Each request is a form post
 * with nonce, timestamp, protocol, sign and (when there is data) data. The per-request key is
 * HMAC-SHA256, keyed with the app key, of "nonce.timestamp.protocol"; sign is HMAC-SHA256 with that
 * key of the other fields as "k=v" sorted by key and joined with "&" (lowercase hex); data is Base64
 * of a 12-byte IV and the AES-GCM (128-bit tag) ciphertext of the payload's JSON. The answer is the
 * plain envelope.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Checks and decrypts a library-layer request before its handler runs. The sorted string that sign
 * covers includes the encrypted data field. A missing field, another protocol, a wrong sign or a
 * failed decryption answers HTTP 200 with a code-403 envelope, and the handler is never called.
 */
final class LibraryLayer {
    private static final int PROTOCOL = 1;

    private LibraryLayer() {
    }

    static void serve(HttpExchange ex, Map<String, String> params, BackendServer.Handler h, String appKey) throws IOException {
        JsonElement data;
        try {
            data = open(params, appKey);
        } catch (Backend.Fail f) {
            BackendServer.send(ex, 200, "application/json;charset=utf-8",
                    BackendServer.json(Backend.obj("code", f.code, "msg", f.getMessage())));
            return;
        }
        String token = ex.getRequestHeaders().getFirst("token");
        BackendServer.send(ex, 200, "application/json;charset=utf-8",
                BackendServer.json(BackendServer.envelope(new BackendServer.Call(ex, params, data, token), h)));
    }

    /** Checks the sign, then decrypts data; null when the request has no data. */
    private static JsonElement open(Map<String, String> params, String appKey) {
        String nonce = params.get("nonce"), timestamp = params.get("timestamp"), sign = params.get("sign");
        if (nonce == null || timestamp == null || sign == null || !String.valueOf(PROTOCOL).equals(params.get("protocol"))) {
            throw new Backend.Fail(403, "非法请求");
        }
        try {
            byte[] key = hmac(appKey.getBytes(StandardCharsets.UTF_8), nonce + "." + timestamp + "." + PROTOCOL);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
                if (e.getKey().equals("sign")) continue;
                if (sb.length() > 0) sb.append('&');
                sb.append(e.getKey()).append('=').append(e.getValue());
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : hmac(key, sb.toString())) hex.append(String.format("%02x", b));
            if (!hex.toString().equals(sign)) {
                throw new Backend.Fail(403, "签名错误");
            }
            String enc = params.get("data");
            if (enc == null) return null;
            byte[] all = Base64.getDecoder().decode(enc);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, Arrays.copyOf(all, 12)));
            String plain = new String(cipher.doFinal(all, 12, all.length - 12), StandardCharsets.UTF_8);
            return JsonParser.parseString(plain);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new Backend.Fail(403, "请求数据解密失败");
        }
    }

    private static byte[] hmac(byte[] key, String text) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
    }
}
