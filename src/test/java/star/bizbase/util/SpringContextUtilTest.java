/*
 * Checks that SpringContextUtil hands out the application context it was given, and the beans in
 * it, through static methods. When nothing has been set, lookups fail with a message pointing to
 * the factory-method declaration.
 */
package star.bizbase.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.core.io.ByteArrayResource;

public class SpringContextUtilTest {

	/**
	 * Declaring SpringContextUtil as a bean through getInstance is what lets building the context
	 * register it with the static holder. The single String bean makes lookup by type unambiguous.
	 */
	private static final String BEANS = "<beans xmlns='http://www.springframework.org/schema/beans'"
			+ " xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'"
			+ " xsi:schemaLocation='http://www.springframework.org/schema/beans"
			+ " http://www.springframework.org/schema/beans/spring-beans.xsd'>"
			+ "<bean class='star.bizbase.util.SpringContextUtil' factory-method='getInstance'/>"
			+ "<bean id='greeting' class='java.lang.String'><constructor-arg value='hello'/></bean>"
			+ "</beans>";

	/**
	 * The context is held statically, so it is reset to null after each test to keep one test's
	 * context from leaking into the next.
	 */
	@After
	public void forgetContext() {
		new SpringContextUtil().setApplicationContext(null);
	}

	@Test
	public void looksUpBeansOfARegisteredContext() {
		// This constructor loads and refreshes the XML at once, and try-with-resources closes the
		// context when the test ends.
		try (GenericXmlApplicationContext context = new GenericXmlApplicationContext(
				new ByteArrayResource(BEANS.getBytes(StandardCharsets.UTF_8)))) {
			assertSame(context, SpringContextUtil.getSpringContext());
			assertSame(context, SpringContextUtil.getApplicationContext());
			assertEquals("hello", SpringContextUtil.getBean("greeting"));
			assertEquals("hello", SpringContextUtil.getBean(String.class));
		}
	}

	@Test
	public void beforeAContextIsSet() {
		assertNull(SpringContextUtil.getApplicationContext());
		RuntimeException e = assertThrows(RuntimeException.class, () -> SpringContextUtil.getBean("greeting"));
		// The failure message quotes the factory-method line, showing how the util should be
		// declared.
		assertTrue(e.getMessage(), e.getMessage().contains("factory-method='getInstance'"));
		assertThrows(RuntimeException.class, () -> SpringContextUtil.getBean(String.class));
	}
}
