/*
 * Checks that RuleUtils' static assertions pass on good input and otherwise throw a RuleException
 * with code "400", and how each one formats its message. Messages fill "{}" placeholders from the
 * trailing arguments in order. Some checks, such as checkNotNullMaxLength, append fixed text to
 * the name instead of formatting it.
 */
package star.bizbase.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

import star.exception.RuleException;

public class RuleUtilsTest {

	/**
	 * Fails the test unless the check throws a RuleException with code "400", then hands back its
	 * message so callers can compare the formatted text.
	 */
	private static String rejects(ThrowingRunnable check) {
		RuleException e = assertThrows(RuleException.class, check);
		assertEquals("400", e.getCode());
		return e.getMessage();
	}

	@Test
	public void assertionsThrowRuleExceptionWithFilledMessage() throws Exception {
		RuleUtils.notEmpty("x", "name");
		RuleUtils.isTrue(true, "t");
		RuleUtils.isCellphone("13800138000", "phone");
		// Placeholders are filled left to right: "name of user {} is {}" with 7 and "empty" gives
		// "name of user 7 is empty".
		assertEquals("name of user 7 is empty", rejects(() -> RuleUtils.notEmpty("", "name of user {} is {}", 7, "empty")));
	}

	@Test
	public void wrapBizFormsMessages() {
		Exception cause = new IllegalStateException();
		// With a cause, a plain RuntimeException wrapping that cause is expected. One argument
		// fills only the first "{}", so "failed {} of {}" becomes "failed 1 of {}".
		RuntimeException e = assertThrows(RuntimeException.class, () -> RuleUtils.wrapBiz(cause, "failed {} of {}", 1));
		assertEquals("failed 1 of {}", e.getMessage());
		assertSame(cause, e.getCause());
		// Without a cause, a RuleException is thrown, and a surplus argument is ignored: "a {}"
		// with "b" and "surplus" gives "a b".
		assertEquals("a b", rejects(() -> RuleUtils.wrapBiz("a {}", "b", "surplus")));
	}

	@Test
	public void eachAssertionFailsOnTheWrongValue() {
		rejects(() -> RuleUtils.notEmpty(null, "m"));
		rejects(() -> RuleUtils.isEmpty("a", "m"));
		rejects(() -> RuleUtils.isTrue(false, "m"));
		rejects(() -> RuleUtils.isFalse(true, "m"));
		rejects(() -> RuleUtils.notNull(null, "m"));
		rejects(() -> RuleUtils.isNull("a", "m"));
		// A null value fails isMatches with the usual RuleException rather than some other error.
		assertEquals("bad null", rejects(() -> RuleUtils.isMatches(null, "\\d+", "bad {}", "null")));
		rejects(() -> RuleUtils.isMatches("12a", "\\d+", "m"));
	}

	@Test
	public void eachAssertionPassesTheRightValue() throws Exception {
		// Whitespace counts as non-empty for notEmpty.
		RuleUtils.notEmpty(" ", "m");
		RuleUtils.isEmpty(null, "m");
		RuleUtils.isFalse(false, "m");
		RuleUtils.notNull("a", "m");
		RuleUtils.isNull(null, "m");
		RuleUtils.isMatches("12", "\\d+", "m");
	}

	@Test
	public void lengthBounds() throws Exception {
		// Both bounds are strict: against 5, a length of 6 is longer but 5 is not, and a length of
		// 4 is shorter but 5 is not.
		RuleUtils.isLonger("123456", 5, "m");
		rejects(() -> RuleUtils.isLonger("12345", 5, "m"));
		RuleUtils.isShorter("1234", 5, "m");
		rejects(() -> RuleUtils.isShorter("12345", 5, "m"));
		RuleUtils.checkNotNullMaxLength("12345", 5, "name");
		// Here the "{}" stays literal, because the name is not formatted but has " max length is
		// 5" appended. A null value appends " is not be null" instead.
		assertEquals("name {} max length is 5", rejects(() -> RuleUtils.checkNotNullMaxLength("123456", 5, "name {}")));
		assertEquals("name is not be null", rejects(() -> RuleUtils.checkNotNullMaxLength(null, 5, "name")));
		assertEquals("id is not be null", rejects(() -> RuleUtils.checkNotNull(null, "id")));
	}

	@Test
	public void formatChecks() throws Exception {
		RuleUtils.isEmail("a.b@qq.com", "m");
		// The lowercase address passes while the same address in upper case is rejected.
		rejects(() -> RuleUtils.isEmail("A@QQ.COM", "m"));
		RuleUtils.isCellphone("18500138000", "m");
		// Numbers starting 154 and 181 are rejected, while 138 and 185 pass.
		rejects(() -> RuleUtils.isCellphone("15400138000", "m"));
		rejects(() -> RuleUtils.isCellphone("18100138000", "m"));
		// An 18-character number ending in a lowercase x and a 15-digit number both pass; 16
		// digits fail.
		RuleUtils.isIDCard("11010519491231002x", "m");
		RuleUtils.isIDCard("110105491231002", "m");
		rejects(() -> RuleUtils.isIDCard("1101051949123100", "m"));
		// Empty text passes isNumber and isHanzi, but isNumber rejects null.
		RuleUtils.isNumber("", "m");
		rejects(() -> RuleUtils.isNumber("12a", "m"));
		rejects(() -> RuleUtils.isNumber(null, "m"));
		RuleUtils.isHanzi("", "m");
		RuleUtils.isHanzi("中文", "m");
		rejects(() -> RuleUtils.isHanzi("中a", "m"));
	}
}
