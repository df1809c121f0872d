package star.util;

import java.io.UnsupportedEncodingException;

import org.springframework.util.DigestUtils;

/**
 * Stand-in for the base framework's MD5Util, which can't be had: only the signing this library
 * calls.
 */
public class MD5Util {

	/**
	 * Lowercase hex MD5 of text followed by key, in the given charset.
	 */
	public static String sign(String text, String key, String charset) {
		try {
			return DigestUtils.md5DigestAsHex((text + key).getBytes(charset));
		} catch (UnsupportedEncodingException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
