/*
 * Captures HashMap<String?, Any?> as a runtime type so Gson can parse login data into a map.
 */
package galbedex.lib.net.impl

import java.util.HashMap

import com.google.gson.reflect.TypeToken

internal class LoginDataMapType : TypeToken<HashMap<String?, Any?>?>()
