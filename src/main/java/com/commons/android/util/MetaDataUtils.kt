/*
 * Looks up the app's own ApplicationInfo with its meta-data bundle and turns the entry for a key
 * into text, so numbers and booleans arrive through toString.
 */
package com.commons.android.util

import android.content.Context
import android.content.pm.PackageManager

object MetaDataUtils {
    /**
     * The application's manifest meta-data value for [key] as a string; "" when it is absent.
     */
    fun getApplicationMetaValue(context: Context, key: String): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get(key)?.toString() ?: ""
    }
}
