/*
 * Static string tests built on trimming and regular expressions: a case-blind substring search,
 * and checks for all digits, consecutive digits, one repeated character and any digit. Every
 * method returns false for null or empty input before it matches anything.
 */
package star.bizbase.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import star.util.StringUtil;

/**
 * 利用正则表达式，实现特殊字符串的判断
 */
public class RegExUtil {
	public static boolean containsIgnoreCase(String validStr, String toValidStr) {
		if (StringUtil.isEmpty(validStr) || StringUtil.isEmpty(toValidStr)) {
			return false;
		}
		validStr = validStr.trim().toLowerCase();
		toValidStr = toValidStr.trim().toLowerCase();
		return validStr.contains(toValidStr);
		
	}
	
	
	/**
	 * 说明：判断是否是连续数字字符
	 * 
	 * @param toValidStr
	 * @return true 是连续数字字符
	 */
	public static boolean isSeqNum(String toValidStr) {
		if (!isNumString(toValidStr)) {
			return false;
		}
		String seqNumAsc = "0123456789";
		String seqNumDesc = "9876543210";
		
		// A digit run passes when it appears inside the ascending or descending digit sequence:
		// "345" and "876" pass, "135" fails, and any single digit passes.
		if (!containsIgnoreCase(seqNumAsc, toValidStr) && !containsIgnoreCase(seqNumDesc, toValidStr)) {
			return false;
		}
		return true;
	}
	
	/**
	 * 说明：判断是否是纯数字字符串
	 * 
	 * @param toValidStr
	 * @return true 是纯数字字符串
	 */
	public static boolean isNumString(String toValidStr) {
		if (StringUtil.isEmpty(toValidStr)) {
			return false;
		}
		toValidStr = toValidStr.trim();
		Pattern pattern = Pattern.compile("[0-9]+");
		Matcher matcher = pattern.matcher(toValidStr);
		return matcher.matches();
	}
	
	/**
	 * 说明：判断是否是单个一类的字符串
	 * 
	 * @param toValidStr
	 * @return true 是单个一类的字符串
	 */
	public static boolean isSinglStr(String toValidStr) {
		if (StringUtil.isEmpty(toValidStr)) {
			return false;
		}
		toValidStr = toValidStr.trim();
		// Accepts one letter or digit, or the same one repeated, as in "7" or "aaa"; the
		// backreference is case-sensitive, so "aA" and "ab" fail.
		Pattern pattern = Pattern.compile("([a-zA-Z0-9])\\1{1,}|[a-zA-Z0-9]{1}");
		Matcher matcher = pattern.matcher(toValidStr);
		return matcher.matches();
	}
	
	/***
	 * 说明： 判断是否包含数字
	 * 
	 * @param toValidStr 
	 * @return
	 */
	public static boolean isContainNum(String toValidStr) {
		if (StringUtil.isEmpty(toValidStr)) {
			return false;
		}
		toValidStr = toValidStr.trim();
		Pattern pattern = Pattern.compile(".*[0-9]+.*");
		Matcher matcher = pattern.matcher(toValidStr);
		return matcher.matches();
	}
	
}
