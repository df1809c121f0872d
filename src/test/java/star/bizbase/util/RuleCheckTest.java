/*
 * Exercises RuleCheck's throwing checks, its mobile and email normalisers, and its main method.
 * The failure cases, through the shared rejects helper, pin the messages and the places where
 * RuleCheck differs from BizRuleCheck. printedBy captures what a main method prints and is shared
 * with DecimalUtilTest.
 */
package star.bizbase.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static star.bizbase.util.BizRuleCheckTest.rejects;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;

import org.junit.Test;

public class RuleCheckTest {

	@Test
	public void checksAndNormalisesUserInput() throws Exception {
		// Length equal to the limit is allowed.
		RuleCheck.checkEmpty("abc", "name", 3);
		RuleCheck.checkUserName("abc123");
		// Eleven digits pass; unlike the other format checks, null fails here, as do ten digits.
		RuleCheck.checkPhone("12345678901");
		// Sex letters are upper case, so "m" fails.
		RuleCheck.checkAcSex("F");
		RuleCheck.checkQQ("12345");
		// Leading zeros are fine but a decimal point fails.
		RuleCheck.checkDight("007");
		RuleCheck.checkEmail("a.b@qq.com");
		RuleCheck.checkPwd("123456");
		RuleCheck.checkTelCode("123456");
		assertTrue(RuleCheck.checkMobile("13800138000"));
		assertEquals("13800138000", RuleCheck.returnMobile("+86 138-0013-8000"));
		// A full-width plus sign, the 86 prefix and the dashes and spaces are all dropped.
		assertEquals("13900002222", RuleCheck.returnOkMobile("＋86 139-000-02222"));
		// Spaces are trimmed; "" and 21 digits fail.
		assertTrue(RuleCheck.checkCreditQQ(" 1 "));
		assertTrue(RuleCheck.isEmail("a.b@qq.com"));
		// The full-width at sign becomes "@" and the spaces are trimmed.
		assertEquals("abc@qq.com", RuleCheck.returnEnglishEmail(" abc＠qq.com "));
		// isNumber is true for "".
		assertTrue(RuleCheck.isNumber("0123"));
		assertTrue(RuleCheck.checkTelHasRepeat("139", "139 "));
		assertTrue(RuleCheck.isContainChinese("abc中"));
		assertEquals("value:abc12 not username", rejects(() -> RuleCheck.checkUserName("abc12")).getMessage());
	}

	/** What a main method prints. */
	static String printedBy(Runnable main) {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf));
		try {
			main.run();
		} finally {
			System.setOut(out);
		}
		return buf.toString();
	}

	@Test
	public void mainPrintsTheFilteredMobiles() {
		String printed = printedBy(() -> RuleCheck.main(new String[0]));
		assertTrue(printed, printed.contains("手机号码过滤结果：13900002222"));
		// A number with a full-width plus comes out of the filter with that plus kept.
		assertTrue(printed, printed.contains("手机号码过滤结果：＋8613900001111"));
	}

	@Test
	public void checkEmptyRejectsNullEmptyMapAndTooLong() {
		assertEquals("value:name can not be empty", rejects(() -> RuleCheck.checkEmpty(null, "name")).getMessage());
		rejects(() -> RuleCheck.checkEmpty("", "name"));
		rejects(() -> RuleCheck.checkEmpty(Collections.emptyMap(), "map"));
		// RuleCheck writes "max length" with a space.
		assertEquals("value:name max length is 3", rejects(() -> RuleCheck.checkEmpty("abcd", "name", 3)).getMessage());
	}

	@Test
	public void whitespaceAndEmptyCollectionsAreNotEmpty() throws Exception {
		// A blank string and an empty list pass, though an empty map is rejected.
		RuleCheck.checkEmpty(" ", "name");
		RuleCheck.checkEmpty(Collections.emptyList(), "list");
		// A null value passes the length check.
		RuleCheck.checkLength(null, "name", 0);
	}

	@Test
	public void formatChecksRejectBadValues() {
		rejects(() -> RuleCheck.checkPhone(null));
		rejects(() -> RuleCheck.checkPhone("1380013800"));
		rejects(() -> RuleCheck.checkAcSex("m"));
		rejects(() -> RuleCheck.checkQQ("1234"));
		rejects(() -> RuleCheck.checkDight("1.5"));
		rejects(() -> RuleCheck.checkEmail("a@@b.com"));
		rejects(() -> RuleCheck.checkTelCode("1234567"));
		// The password is masked as six asterisks for five characters.
		assertEquals("value:****** not password", rejects(() -> RuleCheck.checkPwd("12345")).getMessage());
	}

	@Test
	public void emptyValuesPassTheFormatChecks() throws Exception {
		RuleCheck.checkUserName(null);
		RuleCheck.checkAcSex("");
		RuleCheck.checkQQ(null);
		RuleCheck.checkDight("");
		RuleCheck.checkEmail(null);
		RuleCheck.checkPwd("");
		RuleCheck.checkTelCode(null);
	}

	@Test
	public void mobileFormsAndSeparators() {
		assertTrue(RuleCheck.checkMobile("86 138 0013 8000"));
		assertTrue(RuleCheck.checkMobile("+8613800138000"));
		// +85 is rejected, as are null and ten digits.
		assertFalse(RuleCheck.checkMobile("+8523800138000"));
		assertFalse(RuleCheck.checkMobile("1380013800"));
		assertFalse(RuleCheck.checkMobile(null));
	}

	@Test
	public void returnMobileStripsTheCountryCodeOrGivesTheInputBack() {
		assertEquals("13800138000", RuleCheck.returnMobile("138-0013-8000"));
		assertEquals("13800138000", RuleCheck.returnMobile("8613800138000"));
		assertEquals("+8523800138000", RuleCheck.returnMobile("+8523800138000"));
		// Input that is not a valid mobile comes back unchanged.
		assertEquals("1380013800", RuleCheck.returnMobile("1380013800"));
	}

	@Test
	public void returnOkMobileKeepsTheLastElevenDigits() {
		// The 86 prefix is dropped, and the separators and outer spaces are removed even when the
		// number does not start with 1.
		assertEquals("13900001111", RuleCheck.returnOkMobile("8613900001111"));
		assertEquals("23900001111", RuleCheck.returnOkMobile(" 239-0000-1111 "));
		// With a space after 86 the prefix is kept and only the space goes.
		assertEquals("8623900001111", RuleCheck.returnOkMobile("86 23900001111"));
		// Ten digits are only trimmed, keeping their dashes, and a short input comes back as
		// given.
		assertEquals("139-000-0222", RuleCheck.returnOkMobile(" 139-000-0222 "));
		assertEquals("1390000", RuleCheck.returnOkMobile("1390000"));
	}

	@Test
	public void booleanChecksOfQqEmailAndNumbers() {
		assertFalse(RuleCheck.checkCreditQQ("123456789012345678901"));
		assertFalse(RuleCheck.checkCreditQQ(""));
		assertFalse(RuleCheck.isEmail(null));
		assertEquals("a@b.com", RuleCheck.returnEnglishEmail("a@b.com"));
		// An empty string counts as a number.
		assertTrue(RuleCheck.isNumber(""));
		assertFalse(RuleCheck.isNumber("12a"));
		assertFalse(RuleCheck.isContainChinese("abc"));
		// A null array gives false.
		assertFalse(RuleCheck.checkTelHasRepeat((String[]) null));
	}
}
