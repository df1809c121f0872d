/*
 * Builds an MD5 request signature for a value object from its fields marked with FieldSign. Each
 * marked field's value is turned into text (Gson JSON or toString), optionally URL-encoded, and
 * stored under the annotation's key. The pairs are then sorted by key, joined as key=value with &,
 * and signed with the given key. All methods are static and share only the static Gson and logger.
 */
package star.bizbase.vo.sign;

import com.google.common.collect.Maps;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import star.util.MD5Util;
import star.util.StringUtil;
import star.vo.BaseVo;

public class AssemblerPayment {

	
	private static final Gson gson = new Gson();
	
	protected static final Logger logger = LoggerFactory.getLogger(AssemblerPayment.class);
	
	
	/**
	 * 生成签名结果
	 */
	public static String buildRequestSign(BaseVo requestVO, String signType, String key) {
		String mysign = "";
		// Any signType other than exactly "MD5", or a null object, skips signing and returns the
		// empty string.
		if (requestVO != null && "MD5".equals(signType)) {
			Map<String, String> sPara = convert2Map(requestVO);
			String prestr = createLinkString(sPara); //把数组所有元素，按照“参数=参数值”的模式用“&”字符拼接成字符串
			logger.info("加密串:{}",prestr);
			mysign = MD5Util.sign(prestr, key, "utf-8");
		}
		logger.info("生成的sign:{}",mysign);
		return mysign;
	}

	private static Map<String, String> convert2Map(BaseVo requestVO) {
		Map<String, String> sPara = Maps.newHashMap();
		// getDeclaredFields sees only fields declared on the runtime class itself, so annotated
		// fields inherited from a superclass are not signed; two fields with the same key
		// overwrite each other, the later one read winning.
		Field[] allFields = requestVO.getClass().getDeclaredFields();
		if (allFields != null && allFields.length > 0) {
			for (Field field : allFields) {
				FieldSign fieldAnno = field.getAnnotation(FieldSign.class);
				if (fieldAnno != null) {
					String key = fieldAnno.key();
					String value = getFieldValue(requestVO, field, fieldAnno);
					if (StringUtil.isNotEmpty(key) && StringUtil.isNotEmpty(value)) {
						sPara.put(key, value);
					}
				}
			}
			return sPara;
		} else {
			return sPara;
		}
	}

	private static String getFieldValue(BaseVo requestVO, Field field, FieldSign fieldAnno) {
		if (requestVO == null || field == null) {
			return "";
		}
		String fieldValue = "";
		try {
			// Needed to read private fields; a field that still cannot be read ends as an empty
			// value and is then left out of the map.
			field.setAccessible(true);
			Object valueObject = field.get(requestVO);
			if (valueObject instanceof String) {
				String valueString = (String) valueObject;
				fieldValue = getFieldValue(valueString, fieldAnno);
			} else if (valueObject != null) {
				if (fieldAnno.jsonFirst()) {
					String valueString = gson.toJson(valueObject);
					fieldValue = getFieldValue(valueString, fieldAnno);
				} else {
					fieldValue = getFieldValue(valueObject.toString(), fieldAnno);
				}
			}
		} catch (IllegalArgumentException | IllegalAccessException e) {
			// 无法读取的字段按空值处理
		}
		return fieldValue;
	}

	private static String getFieldValue(String value, FieldSign fieldAnno) {
		if (StringUtil.isNotEmpty(value) && fieldAnno != null) {
			if (fieldAnno.needEncode()) {
				return StringUtil.urlencoder(value);
			} else {
				return value;
			}

		}
		return "";
	}

	/**
	 * 把数组所有元素，按照“参数=参数值”的模式用“&”字符拼接成字符串<br/>关联key-value
	 * 
	 * @param params
	 *            需要排序并参与字符拼接的参数组
	 * @return 拼接后字符串
	 */
	private static String createLinkString(Map<String, String> params) {

		List<String> keys = new ArrayList<String>(params.keySet());
		// Keys are sorted in natural String order so the result does not depend on HashMap order,
		// e.g. {b=2, a=1} becomes "a=1&b=2"; an empty map yields "".
		Collections.sort(keys);

		String prestr = "";

		for (int i = 0; i < keys.size(); i++) {
			String key = keys.get(i);
			String value = params.get(key);

			if (i == keys.size() - 1) {// 拼接时，不包括最后一个&字符
				prestr = prestr + key + "=" + value;
			} else {
				prestr = prestr + key + "=" + value + "&";
			}
		}

		return prestr;
	}

}
