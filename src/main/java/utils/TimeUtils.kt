/*
 * Calendar helpers in the default time zone: truncate to local midnight, shift by days, and
 * compare two times down to a chosen field.
 */
package utils

import java.util.Calendar

object TimeUtils {
    /**
     * Local midnight of the day holding [time].
     */
    fun getDayStart(time: Long): Long {
        val c = Calendar.getInstance()
        c.timeInMillis = time
        // HOUR_OF_DAY rather than HOUR, so afternoon times also reach midnight.
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        return c.timeInMillis
    }

    fun addDays(time: Long, days: Int): Long {
        val c = Calendar.getInstance()
        c.timeInMillis = time
        // Rolls over month and year ends, and keeps the clock time across daylight-saving changes
        // rather than adding 24 hours.
        c.add(Calendar.DAY_OF_MONTH, days)
        return c.timeInMillis
    }

    /**
     * Whether both times agree in every calendar field from the year down to [field], e.g.
     * Calendar.DAY_OF_MONTH (5) for the same day.
     */
    fun isSame(field: Int, time1: Long, time2: Long): Boolean {
        val c1 = Calendar.getInstance().apply { timeInMillis = time1 }
        val c2 = Calendar.getInstance().apply { timeInMillis = time2 }
        for (f in intArrayOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND)) {
            if (c1.get(f) != c2.get(f)) return false
            // Stops after the requested field, so DAY_OF_MONTH compares year, month and day; a
            // field not in the list compares all seven.
            if (f == field) break
        }
        return true
    }
}
