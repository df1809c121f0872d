/*
 * Checks the code, message, user id, other info and cause that each business exception type keeps
 * from its constructors, including the default codes.
 */
package star.bizbase.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class BizExceptionTest {

	@Test
	public void exceptionsCarryCodeMessageUserAndInfo() {
		BizException biz = new BizException("用户不存在");
		// The message-only constructor fills in -2001.
		assertEquals("-2001", biz.getCode());
		assertEquals("用户不存在", biz.getMessage());

		BizException full = new BizException("-3000", "m", "u1", "o1");
		assertEquals("-3000", full.getCode());
		assertEquals("u1", full.getUserId());
		assertEquals("o1", full.getOtherInfo());

		BizRuleException rule = new BizRuleException("m", "u2", "o2");
		assertEquals("-2002", rule.getCode());
		assertEquals("u2", rule.getUserId());
		assertEquals("o2", rule.getOtherInfo());
		// BizRuleException defaults to -2002 unless a code is passed in; the no-argument form
		// leaves the code null.
		assertEquals("-2002", new BizRuleException("m").getCode());
		assertEquals("-1", new BizRuleException("-1", "m", "u", "o").getCode());
		assertNull(new BizRuleException().getCode());

		Exception cause = new IllegalStateException();
		RuntimeRuleException runtime = new RuntimeRuleException("-9", "m", cause);
		assertEquals("-9", runtime.getCode());
		assertSame(cause, runtime.getCause());
		// Without a code argument, RuntimeRuleException has a null code.
		assertNull(new RuntimeRuleException("m").getCode());
	}
}
