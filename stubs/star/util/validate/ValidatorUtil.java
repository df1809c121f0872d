package star.util.validate;

import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

import star.vo.result.ResultVo;

/**
 * Stand-in for the base framework's ValidatorUtil, which can't be had: checks an object's Bean
 * Validation annotations with Hibernate Validator.
 */
public class ValidatorUtil {

	private static final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

	/**
	 * Success when nothing is violated; else resultDes names each failing property and its message.
	 */
	public static ResultVo<String> validate(Object obj) {
		Set<ConstraintViolation<Object>> violations = validator.validate(obj);
		ResultVo<String> ret = new ResultVo<String>();
		ret.setSuccess(violations.isEmpty());
		StringBuilder des = new StringBuilder();
		for (ConstraintViolation<Object> violation : violations) {
			des.append(violation.getPropertyPath()).append(':').append(violation.getMessage()).append(';');
		}
		ret.setResultDes(des.toString());
		return ret;
	}
}
