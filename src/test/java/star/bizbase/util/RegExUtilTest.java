/*
 * Exercises RegExUtil's string tests: trimmed, case-blind containment, monotone digit runs,
 * numeric strings, strings of one repeated character and the presence of a digit.
 */
package star.bizbase.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RegExUtilTest {

	@Test
	public void checksStringPatterns() {
		// Both sides are trimmed and case is ignored; a null haystack or an empty needle gives
		// false.
		assertTrue(RegExUtil.containsIgnoreCase(" AB", "b "));
		assertFalse(RegExUtil.containsIgnoreCase(null, "a"));
		assertFalse(RegExUtil.containsIgnoreCase("abc", ""));
	}

	@Test
	public void sequencesRunEitherWay() {
		// Digits stepping by one up or down count as a run, as does a single digit; a gap or a
		// letter fails.
		assertTrue(RegExUtil.isSeqNum("345"));
		assertTrue(RegExUtil.isSeqNum("543"));
		assertTrue(RegExUtil.isSeqNum("7"));
		assertFalse(RegExUtil.isSeqNum("35"));
		assertFalse(RegExUtil.isSeqNum("34a"));
	}

	@Test
	public void numberSingleAndDigitChecks() {
		// Surrounding spaces are trimmed, while "" is not numeric.
		assertTrue(RegExUtil.isNumString(" 12 "));
		assertFalse(RegExUtil.isNumString("1a"));
		assertFalse(RegExUtil.isNumString(""));
		assertTrue(RegExUtil.isSinglStr("a"));
		// Every character must be the same, case included.
		assertTrue(RegExUtil.isSinglStr("111"));
		assertFalse(RegExUtil.isSinglStr("ab"));
		assertFalse(RegExUtil.isSinglStr("aA"));
		assertFalse(RegExUtil.isSinglStr(null));
		assertTrue(RegExUtil.isContainNum("ab1c"));
		assertFalse(RegExUtil.isContainNum("abc"));
		assertFalse(RegExUtil.isContainNum(""));
	}
}
