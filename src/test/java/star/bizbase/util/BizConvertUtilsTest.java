/*
 * Checks that "00" and "01" map to "web" and "app" and back again, while other values pass through
 * unchanged and null stays null.
 */
package star.bizbase.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class BizConvertUtilsTest {

	@Test
	public void convertsComeFromBothWays() {
		assertEquals("web", BizConvertUtils.comfromToChar("00"));
		assertEquals("app", BizConvertUtils.comfromToChar("01"));
		// "02" has no name, so it comes back as given.
		assertEquals("02", BizConvertUtils.comfromToChar("02"));
		assertNull(BizConvertUtils.comfromToChar(null));
		assertEquals("00", BizConvertUtils.comfromToNum("web"));
		assertEquals("01", BizConvertUtils.comfromToNum("app"));
		assertEquals("wap", BizConvertUtils.comfromToNum("wap"));
		assertNull(BizConvertUtils.comfromToNum(null));
	}
}
