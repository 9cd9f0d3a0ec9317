// Replacement for the request library com.github.jalvovia (no registry serves it): UrlEncoder.
package com.github.jalvovia.util;

import java.nio.charset.StandardCharsets;

/**
 * Percent-encodes (UTF-8) every character that may not stand in a URL, such as spaces and non-ASCII text,
 * and keeps the URL's structure characters and existing %XX escapes as they are.
 */
public final class UrlEncoder {
    private static final String KEPT = "-._~:/?#[]@!$&'()*+,;=%";

    private UrlEncoder() {
    }

    public static String encode(String url) {
        if (url == null) return null;
        StringBuilder sb = new StringBuilder(url.length());
        for (int i = 0; i < url.length(); ) {
            int cp = url.codePointAt(i);
            int n = Character.charCount(cp);
            if (cp < 0x80 && (Character.isLetterOrDigit(cp) || KEPT.indexOf(cp) >= 0)) {
                sb.append((char) cp);
            } else {
                for (byte b : url.substring(i, i + n).getBytes(StandardCharsets.UTF_8)) {
                    sb.append('%').append(Character.toUpperCase(Character.forDigit((b >> 4) & 0xF, 16)))
                            .append(Character.toUpperCase(Character.forDigit(b & 0xF, 16)));
                }
            }
            i += n;
        }
        return sb.toString();
    }
}
