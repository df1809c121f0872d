package star.vo;

import java.io.Serializable;

import org.springframework.beans.BeanUtils;

/**
 * Stand-in for the base framework's BaseVo, which can't be had: a serializable value object that
 * copies itself to another class.
 */
public class BaseVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A new instance of clazz holding this object's same-named properties.
	 */
	public <T> T copyTo(Class<T> clazz) {
		T target = BeanUtils.instantiateClass(clazz);
		BeanUtils.copyProperties(this, target);
		return target;
	}
}
