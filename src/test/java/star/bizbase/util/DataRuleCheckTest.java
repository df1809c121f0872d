/*
 * Exercises DataRuleCheck's boolean checks and its mobile normalising, then the rules of
 * IDCardUtil. Inputs are traced through length limits, trimming, country-code stripping and every
 * failure branch of the card check.
 */
package star.bizbase.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DataRuleCheckTest {

	@Test
	public void checksData() {
		// The check is strictly less than: "ab" passes a limit of 3, while "abc" and "" fail
		// below.
		assertTrue(DataRuleCheck.isStrLessLen("ab", 3));
		// Spaces are trimmed and 20 digits are accepted; four digits and null are rejected.
		assertTrue(DataRuleCheck.checkQq(" 12345678901234567890 "));
		assertTrue(DataRuleCheck.checkEmail("a.b@qq.com"));
		// The leading +86 and the dashes and spaces are removed.
		assertEquals("13800138000", DataRuleCheck.returnMobile("+86 138-0013-8000"));
		assertTrue(DataRuleCheck.checkMobile("86 138 0013 8000"));
		assertTrue(DataRuleCheck.checkName("张三", 2, 4));
	}

	@Test
	public void lengthAndQqLimits() {
		assertFalse(DataRuleCheck.isStrLessLen("abc", 3));
		assertFalse(DataRuleCheck.isStrLessLen("", 3));
		assertFalse(DataRuleCheck.checkQq("1234"));
		assertFalse(DataRuleCheck.checkQq(null));
		assertFalse(DataRuleCheck.checkEmail("a@"));
	}

	@Test
	public void mobileFormsAndSeparators() {
		assertEquals("13800138000", DataRuleCheck.returnMobile("8613800138000"));
		assertEquals("13800138000", DataRuleCheck.returnMobile("138 0013 8000"));
		// A country code other than 86 is left in place, and a number too short to be a mobile
		// comes back unchanged.
		assertEquals("+8523800138000", DataRuleCheck.returnMobile("+8523800138000"));
		assertEquals("138", DataRuleCheck.returnMobile("138"));
		assertTrue(DataRuleCheck.checkMobile("+8613800138000"));
		assertFalse(DataRuleCheck.checkMobile("23800138000"));
		assertFalse(DataRuleCheck.checkMobile("1380013800"));
	}

	@Test
	public void namesAreChineseWithinTheLengths() {
		// Spaces are trimmed and the middle dot is allowed, leaving three characters within 2..4.
		// One or five characters, Latin letters or "" all fail.
		assertTrue(DataRuleCheck.checkName(" 阿·张 ", 2, 4));
		assertFalse(DataRuleCheck.checkName("张", 2, 4));
		assertFalse(DataRuleCheck.checkName("张三丰李四", 2, 4));
		assertFalse(DataRuleCheck.checkName("John", 2, 4));
		assertFalse(DataRuleCheck.checkName("", 2, 4));
	}

	@Test
	public void checksIdCardNumbers() {
		assertTrue(DataRuleCheck.checkIdCard("11010519491231002X"));
		// checkIdCard accepts a lower-case x as well.
		assertTrue(DataRuleCheck.checkIdCard("11010519491231002x"));
		assertFalse(DataRuleCheck.checkIdCard("110105194912310021"));
	}

	@Test
	public void idCardRules() {
		// The 15-digit form is read as born in 1949.
		assertEquals("", IDCardUtil.IDCardValidate("110105491231002"));
		// A birth year of 1880 passes, so there is no lower bound on the date.
		assertEquals("", IDCardUtil.IDCardValidate("440524188001010014"));
		assertTrue(IDCardUtil.IDCardValidate("110105194912310021").contains("校验码"));
		// A 30 February is rejected by the strict parse, a month 13 fails the same way, and 2099
		// fails as a future date.
		assertTrue(IDCardUtil.IDCardValidate("110105194902300027").contains("出生日期"));
		assertTrue(IDCardUtil.IDCardValidate("110105491301002").contains("出生日期"));
		assertTrue(IDCardUtil.IDCardValidate("110105209912310022").contains("出生日期"));
		// Code 99 fails only the province check, for both lengths.
		assertTrue(IDCardUtil.IDCardValidate("990105194912310021").contains("地区"));
		assertTrue(IDCardUtil.IDCardValidate("990105491231002").contains("地区"));
		// Sixteen digits, or a final Y, fail the shape check first.
		assertTrue(IDCardUtil.IDCardValidate("1101051949123100").contains("15位"));
		assertTrue(IDCardUtil.IDCardValidate("11010519491231002Y").contains("15位"));
	}
}
