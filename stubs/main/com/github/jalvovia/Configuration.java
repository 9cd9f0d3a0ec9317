// Replacement for the request library com.github.jalvovia (no registry serves it): the settings of one
// request.
package com.github.jalvovia;

import java.util.HashMap;
import java.util.Map;

public class Configuration {
    /** Connect, read and write timeout, in seconds. */
    public int timeout = 20;
    /** Headers sent with the request; null values are left out. */
    public Map<String, String> headers = new HashMap<>();
}
