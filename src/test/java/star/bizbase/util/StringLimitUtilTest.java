/*
 * Checks StringLimitUtil's three length limits, and that null passes through each of them
 * unchanged.
 */
package star.bizbase.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class StringLimitUtilTest {

	@Test
	public void limitsLengths() {
		// gtToNull nulls only past the limit (4 > 3), while gteToNull nulls once the limit is
		// reached (3 >= 3).
		assertEquals("abc", StringLimitUtil.gtToNull("abc", 3));
		assertNull(StringLimitUtil.gtToNull("abcd", 3));
		assertEquals("ab", StringLimitUtil.gteToNull("ab", 3));
		assertNull(StringLimitUtil.gteToNull("abc", 3));
		// gtToSub cuts to the first limit characters and leaves text at the limit as it is.
		assertEquals("abc", StringLimitUtil.gtToSub("abcdef", 3));
		assertEquals("abc", StringLimitUtil.gtToSub("abc", 3));
	}

	@Test
	public void nullPassesThrough() {
		assertNull(StringLimitUtil.gtToNull(null, 0));
		assertNull(StringLimitUtil.gteToNull(null, 1));
		assertNull(StringLimitUtil.gtToSub(null, 0));
	}
}
