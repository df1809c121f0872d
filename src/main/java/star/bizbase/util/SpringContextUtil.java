/*
 * Exposes the Spring ApplicationContext through static methods: Spring calls setApplicationContext
 * on the bean, which stores the context in a static field that the static getters then read. The
 * bean must be registered, for example with factory-method getInstance, and initialized before any
 * static lookup, otherwise getSpringContext throws.
 */
package star.bizbase.util;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class SpringContextUtil implements ApplicationContextAware
{
	/**
	 * Static and shared by every instance, so the last context Spring injects replaces any earlier
	 * one.
	 */
	private static ApplicationContext applicationContext;

	/**
	 * Factory method for registering this class as a bean with factory-method='getInstance'.
	 */
	public static SpringContextUtil getInstance()
	{
		return new SpringContextUtil();
	}

	public static ApplicationContext getSpringContext()
	{
		if (applicationContext == null)
		{
			throw new RuntimeException(
					"Spring ApplicationContext is null. Please config this Class as a spring bean. e.g. <bean class='"
							+ SpringContextUtil.class.getName() + "' factory-method='getInstance' />");
		}
		return applicationContext;
	}

	@Override
	public void setApplicationContext(ApplicationContext applicationContext)
	{
		SpringContextUtil.applicationContext = applicationContext;
	}

	public static ApplicationContext getApplicationContext()
	{
		return applicationContext;
	}

	public static Object getBean(String beanId)
	{
		Object o = getSpringContext().getBean(beanId);
		if (o == null)
		{
			// 逐级向父容器查找
			ApplicationContext act = getSpringContext();
			ApplicationContext preAct = null;
			// Climbs parent contexts until a bean is found, a context has no parent, or a parent
			// equals its child, which stops a self-parent loop.
			while (o == null
					&& (preAct = act.getParent()) != null
					&& !preAct.equals(act))
			{
				o = preAct.getBean(beanId);
				act = preAct;
			}
		}
		return o;
	}

	public static <T> T getBean(Class<T> cls)
	{
		return getSpringContext().getBean(cls);
	}
}
