/*
 * Exercises DecimalUtil's money conversions, where 1000 li make one yuan. The tests cover division
 * formatted to two places, conversion from yuan strings and doubles to long li,
 * thousands-separated formatting and matching a value against a list.
 */
package star.bizbase.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class DecimalUtilTest {

	@Test
	public void mainDividesLiIntoYuan() {
		// Captures standard output through RuleCheckTest.printedBy.
		assertEquals("307.26", RuleCheckTest.printedBy(() -> DecimalUtil.main(new String[0])).trim());
	}

	@Test
	public void divisionRoundsUpAtTheThirdPlace() {
		// A null dividend formats as "0.00".
		assertEquals("0.00", DecimalUtil.getDivideByDev(null, 1000));
		// 1000 / 3 = 333.333…; rounding up at the third place gives 333.334, which prints as
		// 333.33.
		assertEquals("333.33", DecimalUtil.getDivideByDev(1000L, 3));
		// a terminating quotient stays exact: 8388608.125 and a little, halfway between two doubles
		assertEquals("8388608.12", DecimalUtil.getDivideByDev((1L << 53) + (1L << 27) + 1, 1 << 30));
		assertEquals("0.00", DecimalUtil.getDivideByDev2(null, 1000));
		// 1 / 1000 = 0.001 stays 0.001 after rounding at the third place, so it prints "0.00".
		assertEquals("0.00", DecimalUtil.getDivideByDev2(1L, 1000));
		// 0.0049 rounds up to 0.005, which formats as 0.01
		assertEquals("0.01", DecimalUtil.getDivideByDev2(49L, 10000));
		assertEquals("0.33", DecimalUtil.getDivideByDev2(1L, 3));
		// 12340 li is 12.34 yuan.
		assertEquals(12.34f, DecimalUtil.getStringMoneyLiToYuan(12340L), 0f);
		assertEquals(0f, DecimalUtil.getStringMoneyLiToYuan(null), 0f);
	}

	@Test
	public void yuanToLiRoundsToTheNearestLi() {
		assertEquals(Long.valueOf(1500), DecimalUtil.getDoubleMoneyYuanToLi(1.5));
		// 2.01 yuan comes out as exactly 2010 li despite the binary double, from both the double
		// and the string form.
		assertEquals(Long.valueOf(2010), DecimalUtil.getDoubleMoneyYuanToLi(2.01));
		assertEquals(Long.valueOf(2010), DecimalUtil.getStringMoneyYuanToLi("2.01"));
		assertEquals(Long.valueOf(0), DecimalUtil.getDoubleMoneyYuanToLi(null));
		assertEquals(Long.valueOf(12500), DecimalUtil.getStringMoneyYuanToLi("12.5"));
		// An empty string or null gives 0 instead of throwing.
		assertEquals(Long.valueOf(0), DecimalUtil.getStringMoneyYuanToLi(""));
		// 1.5 times 100 gives 150; a non-numeric string gives 0.
		assertEquals(Long.valueOf(150), DecimalUtil.getStringBeishuToLong("1.5", 100));
		assertEquals(Long.valueOf(0), DecimalUtil.getStringBeishuToLong("abc", 0));
	}

	@Test
	public void formatsWithThousandsSeparators() {
		assertEquals("1,234,567.89", DecimalUtil.format2Micrometer("1234567.891", 2));
		assertEquals("0.50", DecimalUtil.format2Micrometer("0.5", 2));
		// 1234.5 with zero places gives "1,234", and a null scale acts as zero.
		assertEquals("1,234", DecimalUtil.format2Micrometer("1234.5", 0));
		assertEquals("1,234", DecimalUtil.format2Micrometer("1234.5", null));
		// A non-number returns an explanatory string instead of throwing.
		assertEquals("origin is not a number", DecimalUtil.format2Micrometer("abc", 2));
	}

	@Test
	public void payBalListMatchesExactly() {
		// True only when the value equals an element; a null list or a null value gives false.
		assertTrue(DecimalUtil.checkPayBalList(Arrays.asList(1.5f, 2.25f), 2.25f));
		assertFalse(DecimalUtil.checkPayBalList(Arrays.asList(1.5f, 2.25f), 3f));
		assertFalse(DecimalUtil.checkPayBalList(Arrays.asList(1.5f), null));
		assertFalse(DecimalUtil.checkPayBalList(null, 1.5f));
	}
}
