/*
 * Checks WarnPrintUtil's slow-call warnings by capturing what the logger writes to System.err.
 * Each call is timed from START to an end date and labelled with the highest threshold it strictly
 * exceeds. The log level depends on that threshold.
 */
package star.bizbase.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Date;

import org.junit.Test;

public class WarnPrintUtilTest {

	/**
	 * The epoch as start makes each end date's millis the elapsed time.
	 */
	private static final Date START = new Date(0);

	/** What the log (slf4j-simple writes to System.err) shows while the action runs. */
	private static String logged(Runnable action) {
		// System.err is swapped for a buffer and restored in finally, so a throwing action can't
		// leave the stream redirected.
		PrintStream err = System.err;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setErr(new PrintStream(buf));
		try {
			action.run();
		} finally {
			System.setErr(err);
		}
		return buf.toString();
	}

	private static String tradeWarn(long millis) {
		return logged(() -> WarnPrintUtil.tradeWarnPrint(START, new Date(millis), 1L, "info", "m", "t1"));
	}

	@Test
	public void slowCallsAreLogged() {
		assertEquals("xxh-tradeWarnPrint <<<<warning>>>> userid=1 -- tradeid=t1--outTime 4s!!!info mapstr:m",
				WarnPrintUtil.getWarnString(1L, "t1", "info", "m", 4));
		// 4500 ms is reported as "4s" and logged at ERROR.
		String log = tradeWarn(4500);
		assertTrue(log, log.contains("ERROR") && log.contains("tradeid=t1--outTime 4s!!!info mapstr:m"));
	}

	@Test
	public void eachCallLogsOnceAtTheHighestThresholdCrossed() {
		// Thresholds are exceeded strictly: 8001 ms gives 8s but 8000 gives 5s, 2001 ms logs at
		// INFO, and 1000 ms logs nothing.
		assertTrue(tradeWarn(8001).contains("outTime 8s"));
		assertTrue(tradeWarn(8000).contains("outTime 5s"));
		assertTrue(tradeWarn(3001).contains("outTime 3s"));
		String log = tradeWarn(2001);
		assertTrue(log, log.contains("INFO") && log.contains("outTime 2s"));
		assertTrue(tradeWarn(1001).contains("outTime 1s"));
		assertEquals("", tradeWarn(1000));
	}

	@Test
	public void dbAndUriWarnings() {
		// The argument array is written as a list, here "[a, 1]".
		assertEquals("xxh-tradeWarnPrint <<<<warning>>>> userid=5 -- tradeid=T9--outTime 3s!!!sql argsName:[a, 1]",
				WarnPrintUtil.getDbWarnString(5L, "T9", "sql", new Object[] {"a", 1}, 3));
		// A database call of 1500 ms logs "1s" at ERROR, and null arguments print as "null". A
		// call of 999 ms logs nothing.
		String log = logged(() -> WarnPrintUtil.tradeDbWarnPrint(START, new Date(1500), 2L, "sql", null, "t2"));
		assertTrue(log, log.contains("ERROR") && log.contains("userid=2 -- tradeid=t2--outTime 1s!!!sql argsName:null"));
		assertTrue(logged(() -> WarnPrintUtil.tradeDbWarnPrint(START, new Date(5001), 2L, "sql", null, "t2")).contains("outTime 5s"));
		assertEquals("", logged(() -> WarnPrintUtil.tradeDbWarnPrint(START, new Date(999), 2L, "sql", null, "t2")));
		log = logged(() -> WarnPrintUtil.tradeUriWarnPrint("/loan", "3", "o", "boom"));
		assertTrue(log, log.contains("uri:/loan-- error~ userid=3 , otherinfo=o,errorMSG:boom"));
	}
}
