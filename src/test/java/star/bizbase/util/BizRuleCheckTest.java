/*
 * Exercises BizRuleCheck, whose format checks throw BizRuleException with code -2002 and a
 * "value:..." message. Empty values pass the format checks, while checkEmpty rejects them.
 * checkMobile and checkTelHasRepeat return booleans instead of throwing. Bean checks read the Bean
 * Validation annotations on Applicant and report every violation in one exception.
 */
package star.bizbase.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

import star.bizbase.exception.BizRuleException;

public class BizRuleCheckTest {

	/** A bean checked by its Bean Validation annotations. */
	public static class Applicant {
		/**
		 * A null name is one violation.
		 */
		@NotNull
		private String name;
		/**
		 * Two characters such as 北京 fit the limit of 3, while the five characters of 乌鲁木齐市 break
		 * it.
		 */
		@Size(max = 3)
		private String city;

		Applicant(String name, String city) {
			this.name = name;
			this.city = city;
		}
	}

	/**
	 * Returns the thrown exception so that callers can assert on its code, message and ids;
	 * RuleCheckTest reuses this helper through a static import.
	 */
	static BizRuleException rejects(ThrowingRunnable check) {
		return assertThrows(BizRuleException.class, check);
	}

	@Test
	public void checksUserInput() throws Exception {
		BizRuleCheck.checkEmpty("张三", "name", 10);
		// "abc123" passes while "abc12" is rejected below, so six characters of letters and digits
		// are accepted and five are not.
		BizRuleCheck.checkUserName("abc123");
		BizRuleCheck.checkAcSex("M");
		BizRuleCheck.checkQQ("12345");
		// A leading plus sign is accepted here, but "-12" is rejected further down.
		BizRuleCheck.checkDight("+12");
		BizRuleCheck.checkEmail("a.b@qq.com");
		BizRuleCheck.checkPwd("123456");
		BizRuleCheck.checkTelCode("123456");
		BizRuleCheck.checkReccode("0123");
		assertTrue(BizRuleCheck.checkMobile("13800138000"));
		// Two different numbers mean no repeat.
		assertFalse(BizRuleCheck.checkTelHasRepeat("13800138000", "13900139000"));

		BizRuleException e = rejects(() -> BizRuleCheck.checkUserName("abc12"));
		assertEquals("-2002", e.getCode());
		assertEquals("value:abc12 not username", e.getMessage());
	}

	@Test
	public void checkEmptyRejectsNullEmptyAndTooLong() {
		assertEquals("value:name can not be empty", rejects(() -> BizRuleCheck.checkEmpty(null, "name")).getMessage());
		rejects(() -> BizRuleCheck.checkEmpty("", "name"));
		rejects(() -> BizRuleCheck.checkEmpty(Collections.emptyMap(), "map"));
		// The over-length message reads "maxlength" with no space, unlike the one from RuleCheck.
		assertEquals("value:name maxlength is 3", rejects(() -> BizRuleCheck.checkEmpty("abcd", "name", 3)).getMessage());
	}

	@Test
	public void checkEmptyLimitsOnlyStrings() throws Exception {
		// The two-argument form sets no length limit, so "abcd" passes.
		BizRuleCheck.checkEmpty("abcd", "name");
		// The limit applies only to strings: a five-digit Integer passes a limit of 3.
		BizRuleCheck.checkEmpty(12345, "num", 3);
		BizRuleCheck.checkEmpty(Collections.singletonMap("k", "v"), "map", 1);
	}

	@Test
	public void emptyValuesPassTheFormatChecks() throws Exception {
		// Null and "" skip each format check instead of failing it.
		BizRuleCheck.checkUserName("");
		BizRuleCheck.checkAcSex(null);
		BizRuleCheck.checkQQ("");
		BizRuleCheck.checkDight(null);
		BizRuleCheck.checkEmail("");
		BizRuleCheck.checkPwd(null);
		BizRuleCheck.checkTelCode("");
		BizRuleCheck.checkReccode(null);
	}

	@Test
	public void formatChecksRejectBadValues() {
		rejects(() -> BizRuleCheck.checkUserName("abc_123"));
		rejects(() -> BizRuleCheck.checkAcSex("f"));
		rejects(() -> BizRuleCheck.checkQQ("1234567890123456"));
		rejects(() -> BizRuleCheck.checkDight("-12"));
		rejects(() -> BizRuleCheck.checkEmail("a@b"));
		// The password in the message shows as six asterisks even though the input has five
		// characters.
		assertEquals("value:****** not password", rejects(() -> BizRuleCheck.checkPwd("12345")).getMessage());
		rejects(() -> BizRuleCheck.checkTelCode("12345a"));
		assertEquals("value:12a not reccode", rejects(() -> BizRuleCheck.checkReccode("12a")).getMessage());
	}

	@Test
	public void mobileFormsAndSeparators() {
		// A leading 86 is accepted with or without "+", and spaces and dashes between the digit
		// groups are ignored.
		assertTrue(BizRuleCheck.checkMobile("8613800138000"));
		assertTrue(BizRuleCheck.checkMobile("+86 138-0013-8000"));
		assertFalse(BizRuleCheck.checkMobile("23800138000"));
		// Country code 85 is rejected, as are 9-digit and 12-digit numbers.
		assertFalse(BizRuleCheck.checkMobile("8523800138000"));
		assertFalse(BizRuleCheck.checkMobile("138001380"));
		assertFalse(BizRuleCheck.checkMobile("138001380000"));
	}

	@Test
	public void telRepeatsAreFoundAfterTrimming() {
		// Null and empty entries are skipped and the trailing space is trimmed, so "139" matches
		// "139 ".
		assertTrue(BizRuleCheck.checkTelHasRepeat("139", null, "", "139 "));
		// A null array gives false rather than throwing.
		assertFalse(BizRuleCheck.checkTelHasRepeat((String[]) null));
	}

	@Test
	public void validatesByAnnotation() throws Exception {
		BizRuleCheck.validateByAnnotation(new Applicant("张三", "北京"));
		RuleCheck.validateByAnnotation(new Applicant("张三", "北京"));

		// Both the null name and the over-long city appear in one message.
		BizRuleException e = rejects(() -> BizRuleCheck.validateByAnnotation(new Applicant(null, "乌鲁木齐市")));
		assertEquals("-2002", e.getCode());
		assertTrue(e.getMessage(), e.getMessage().contains("name") && e.getMessage().contains("city"));
		// A null bean is rejected with its own message before any annotation is read.
		assertEquals("参数对象不能为空", rejects(() -> BizRuleCheck.validateByAnnotation(null)).getMessage());

		// The user id and other info passed in are carried on the exception, even when the bean
		// itself is null.
		e = rejects(() -> BizRuleCheck.validateByUseridAnnotation(new Applicant(null, null), "u1", "o1"));
		assertTrue(e.getMessage().contains("name"));
		assertEquals("u1", e.getUserId());
		assertEquals("o1", e.getOtherInfo());
		assertEquals("u2", rejects(() -> BizRuleCheck.validateByUseridAnnotation(null, "u2", "o2")).getUserId());

		assertTrue(rejects(() -> RuleCheck.validateByAnnotation(new Applicant(null, null))).getMessage().contains("name"));
		// RuleCheck uses its VALUE_IS_NULL constant as the message for a null bean.
		assertEquals(RuleCheck.VALUE_IS_NULL, rejects(() -> RuleCheck.validateByAnnotation(null)).getMessage());
	}
}
