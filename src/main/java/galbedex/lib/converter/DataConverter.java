/*
 * Both converters pass null through, so a null date and a null column round-trip unchanged; Room
 * finds them by the annotation.
 */
package galbedex.lib.converter;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Room type converters of the library's databases: dates are stored as epoch ms.
 */
public class DataConverter {
	@TypeConverter
	public static Date fromTimestamp(Long value) {
		return value == null ? null : new Date(value);
	}

	@TypeConverter
	public static Long toTimestamp(Date date) {
		return date == null ? null : date.getTime();
	}
}
