/*
 * Length guards for strings: each method measures with StringUtils.length, which counts null as 0,
 * logs a warning when the limit is broken, and then returns null or truncates.
 */
package star.bizbase.util;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>描述 : 字符串长度校验工具类 </p>
 */
public class StringLimitUtil {
    private static final Logger logger = LoggerFactory.getLogger(StringLimitUtil.class);

    private StringLimitUtil() {
        super();
    }

    /**
     * <p>@MethodName : gtToNull </p>
     * <p>@Description : 字符串长度不可大于限定值，否则返回null </p>
     */
    public static String gtToNull(String str, int maxLength) {
        int strLength = StringUtils.length(str);
        // The limit itself passes: with maxLength 5, a 5-char string is returned and a 6-char one
        // becomes null.
        if (strLength > maxLength) {
            logger.warn("str length is over limit, please check(gtToNull). str:{},maxLength:{}",str,maxLength);
            return null;
        }
        return str;
    }

    /**
     * <p>@MethodName : gteToNull </p>
     * <p>@Description : 字符串长度不可大于等于限定值，否则返回null </p>
     */
    public static String gteToNull(String str, int maxLength) {
        int strLength = StringUtils.length(str);
        // Unlike gtToNull, reaching the limit fails: with maxLength 5, "abcde" returns null.
        if (strLength >= maxLength) {
            logger.warn("str length is lte limit, please check(gteToNull). str:{},maxLength:{}",str,maxLength);
            return null;
        }
        return str;
    }

    /**
     * <p>@MethodName : gtToSub </p>
     * <p>@Description : 字符串长度不可大于限定值，否则取之内的子字符串 </p>
     */
    public static String gtToSub(String str, int maxLength) {
        int strLength = StringUtils.length(str);
        if (strLength > maxLength) {
            logger.warn("str length is lte limit, please check(gtToSub). str:{},maxLength:{}",str,maxLength);
            // Keeps the first maxLength chars: with maxLength 3, "abcdef" becomes "abc".
            return str.substring(0, maxLength);
        }
        return str;
    }


}
