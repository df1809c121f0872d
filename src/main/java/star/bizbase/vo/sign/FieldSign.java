package star.bizbase.vo.sign;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 支付相关 签名校验注解
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldSign {
	
	/**
	 * 验签标识别名
	 */
	String key() default ""; 
	/**
	 * 是否需要encode
	 */
	boolean needEncode() default false;
	/**
	 * 是否优先与转JSON格式进行签 名
	 */
	boolean jsonFirst() default false;

}
