/*
 * Reads the wlan0 MAC from Java's network interface list, and internet or Wi-Fi state from the
 * active network's capabilities.
 */
package util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.net.NetworkInterface

object NetworkUtils {
    /**
     * The hardware address of wlan0 as "aa:bb:cc:dd:ee:ff"; null when there is none to read.
     */
    fun getMacAddress(): String? {
        return try {
            // The name matches ignoring case, and no wlan0, a null address or any exception gives
            // null.
            val bytes = NetworkInterface.getNetworkInterfaces()?.toList()
                ?.firstOrNull { it.name.equals("wlan0", true) }?.hardwareAddress ?: return null
            // Masking with 0xFF stops bytes above 0x7F from printing as negative; for example,
            // byte -1 becomes ff.
            bytes.joinToString(":") { String.format("%02x", it.toInt() and 0xFF) }
        } catch (e: Exception) {
            null
        }
    }

    private fun capabilities(context: Context): NetworkCapabilities? {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null result makes both checks false through == true.
        return cm.getNetworkCapabilities(cm.activeNetwork)
    }

    fun isNetworkOk(context: Context): Boolean =
        capabilities(context)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    fun isWifiConnected(context: Context): Boolean =
        capabilities(context)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
}
