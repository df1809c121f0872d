package star.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.time.DateUtils;

/**
 * Stand-in for the base framework's DateUtil, which can't be had: parsing, formatting and adding
 * days ("d") or months ("m"), only the members this library calls.
 */
public class DateUtil {

	/**
	 * Parses text with the pattern; null when it can't.
	 */
	public static Date getDateDf(String text, String pattern) {
		return getDate(text, pattern, null);
	}

	/**
	 * Parses text with the pattern, or gives the fallback when it can't.
	 */
	public static Date getDate(String text, String pattern, Date fallback) {
		if (text == null) {
			return fallback;
		}
		try {
			return new SimpleDateFormat(pattern).parse(text);
		} catch (ParseException e) {
			return fallback;
		}
	}

	public static String dateFormate(Date date, String pattern) {
		return new SimpleDateFormat(pattern).format(date);
	}

	public static Date getDateByAdd(String unit, int amount, Date date) {
		if ("m".equals(unit)) {
			return DateUtils.addMonths(date, amount);
		}
		return DateUtils.addDays(date, amount);
	}

	/**
	 * Whole days from one date to the other.
	 */
	public static long getBetweenDays(Date from, Date to) {
		return (to.getTime() - from.getTime()) / DateUtils.MILLIS_PER_DAY;
	}
}
