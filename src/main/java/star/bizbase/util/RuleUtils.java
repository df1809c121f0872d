package star.bizbase.util;

import org.slf4j.helpers.MessageFormatter;

import star.exception.RuleException;

/**
 * 规则检查工具类
 */
public class RuleUtils {
    /** 规则异常编码 */
    private static final String EXCEPTION_CODE_RULE = "400";

    /** 手机号码正则表达式 */
    private static final String REGEX_CELLPHONE = "^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$";

    /** 邮箱正则表达式 */
    private static final String REGEX_EMAIL = "^([a-z0-9_\\.-]+)@([a-z0-9_\\.-]+)\\.([a-z\\.]{2,6})$";

    /** 身份证号码 正则表达式 */
    private static final String REGEX_ID_CARD = "(^\\d{17}[\\dxX]{1}$)|(^\\d{15}$)";

    /** 汉字 正则表达式 */
    private static final String REGEX_CHINESE = "^[\u4e00-\u9fa5]{0,}$";

    /**
     * 将一个异常装饰为一个Runtime<br>
     *
     * @param ex
     *            原始异常
     * @param fmt
     *            异常信息
     * @param args
     *            参数列表，用以填充fmt里面的占位<br>
     *            占位的格式为{}
     */
    public static void wrapBiz(Throwable ex, String fmt, Object... args) {
        // This always throws. Because the method returns void, the compiler does not know that, so
        // callers still need their own return or throw after the call.
        throw new RuntimeException(messageFormat(fmt, args), ex);
    }

    /**
     * 将一个异常装饰为一个Biz异常
     *
     * @param fmt
     *            异常信息
     * @param args
     *            参数列表，用以填充fmt里面的占位<br>
     *            占位的格式为{}
     * @throws RuleException
     */
    public static void wrapBiz(String fmt, Object... args)
            throws RuleException {
        // Every RuleException from this class carries the code "400".
        throw new RuleException(EXCEPTION_CODE_RULE, messageFormat(fmt, args));
    }

    /**
     * 检查express不能为空<br>
     *
     * @param express
     *            表达式
     * @param fmt
     *            校验失败的异常信息
     * @param args
     *            参数列表，用以填充fmt里面的占位<br>
     *            占位的格式为{}
     * @throws RuleException
     */
    public static void notEmpty(String express, String fmt, Object... args)
            throws RuleException {
        // commons-lang isEmpty treats only null and "" as empty, so whitespace passes.
        if (org.apache.commons.lang.StringUtils.isEmpty(express)) {
            wrapBiz(fmt, args);
        }
    }

    /**
     * 检查express必须为空<br>
     *
     * @param express
     *            表达式
     * @param fmt
     *            校验失败的异常信息
     * @param args
     *            参数列表，用以填充fmt里面的占位<br>
     *            占位的格式为{}
     * @throws RuleException
     */
    public static void isEmpty(String express, String fmt, Object... args)
            throws RuleException {
        if (!org.apache.commons.lang.StringUtils.isEmpty(express)) {
            wrapBiz(fmt, args);
        }
    }

    /**
     * 检查express必须为true<br>
     *
     * @param express
     *            表达式
     * @param fmt
     *            校验失败的异常信息
     * @param args
     *            参数列表，用以填充fmt里面的占位<br>
     *            占位的格式为{}
     * @throws RuleException
     */
    public static void isTrue(boolean express, String fmt, Object... args)
            throws RuleException {
        if (!express) {
            wrapBiz(fmt, args);
        }
    }

    /**
     * 检查express必须为false<br>
     *
     * @param express
     *            表达式
     * @param fmt
     *            校验失败的异常信息
     * @param args
     *            参数列表，用以填充fmt里面的占位<br>
     *            占位的格式为{}
     * @throws RuleException
     */
    public static void isFalse(boolean express, String fmt, Object... args)
            throws RuleException {
        if (express) {
            wrapBiz(fmt, args);
        }
    }

    /**
     * 检查object必须不为空
     *
     * @param obj
     * @param fmt
     * @param args
     * @throws RuleException
     */
    public static void notNull(Object obj, String fmt, Object... args)
            throws RuleException {
        if (obj == null) {
            wrapBiz(fmt, args);
        }
    }

    /**
     * 检查object必须为空
     *
     * @param obj
     * @param fmt
     * @param args
     * @throws RuleException
     */
    public static void isNull(Object obj, String fmt, Object... args)
            throws RuleException {
        if (obj != null) {
            wrapBiz(fmt, args);
        }
    }

    /**
     * 检查express必须符合正则表达式
     *
     * @param str
     *            被检查的字符串
     * @param regex
     *            匹配规则
     * @param fmt
     *            校验失败的异常信息
     * @throws RuleException
     */
    public static void isMatches(String str, String regex, String fmt,
            Object... args) throws RuleException {
        // A null fails with the caller's message instead of a NullPointerException from matches().
        notNull(str, fmt, args);
        // matches() requires the whole string to match.
        if (!str.matches(regex)) {
            wrapBiz(fmt, args);
        }
    }

    /**
     * 检查字符串长度应该长于len
     *
     * @param str
     *            字符串
     * @param len
     *            期望的长度
     * @param fmt
     *            校验失败的异常信息
     * @throws RuleException
     */
    public static void isLonger(String str, int len, String fmt,
            Object... args) throws RuleException {
        notNull(str, fmt, args);
        // The check is strict: len 5 needs at least 6 characters.
        if (!(str.length() > len)) {
            wrapBiz(fmt, args);
        }
    }

    /**
     * 检查字符串长度应该短于len
     *
     * @param str
     *            字符串
     * @param len
     *            期望的长度
     * @param fmt
     *            校验失败的异常信息
     * @throws RuleException
     */
    public static void isShorter(String str, int len, String fmt,
            Object... args) throws RuleException {
        notNull(str, fmt, args);
        // The check is strict: len 20 accepts at most 19 characters.
        if (!(str.length() < len)) {
            wrapBiz(fmt, args);
        }
    }

    public static void checkNotNullMaxLength(String str, int len, String fmt)
            throws RuleException {
        // This runs first so a null reports "is not be null" instead of the max-length message.
        checkNotNull(str, fmt);
        // fmt is passed as the format with no arguments, so any {} in it stays literal.
        if (str.length() > len) {
            wrapBiz(fmt + " max length is " + len);
        }
    }

    public static void checkNotNull(Object str, String fmt)
            throws RuleException {
        notNull(str, fmt + " is not be null");
    }

    /**
     * 检查str为合法邮箱
     *
     * @param str
     *            被检查的字符串
     * @param fmt
     *            校验失败的异常信息
     * @throws RuleException
     */
    public static void isEmail(String str, String fmt, Object... args)
            throws RuleException {
        isMatches(str, REGEX_EMAIL, fmt, args);
    }

    /**
     * 检查str为合法手机号码
     *
     * @param str
     * @param fmt
     * @param args
     * @throws RuleException
     */
    public static void isCellphone(String str, String fmt, Object... args)
            throws RuleException {
        // REGEX_CELLPHONE accepts 13x, 15x except 154, and 180 or 185 to 189, each followed by 8
        // digits.
        isMatches(str, REGEX_CELLPHONE, fmt, args);
    }

    /**
     * 检查是否为合法身份证号码
     *
     * @param str
     * @param fmt
     * @param args
     * @throws RuleException
     */
    public static void isIDCard(String str, String fmt, Object... args)
            throws RuleException {
        // Only the shape is checked: 17 digits plus a digit or x/X, or 15 digits. No checksum is
        // verified.
        isMatches(str, REGEX_ID_CARD, fmt, args);
    }

    /**
     * 检查str为数字字符串
     *
     * @param str
     *            被检查的字符串
     * @param fmt
     *            校验失败的异常信息
     * @throws RuleException
     */
    public static void isNumber(String str, String fmt, Object... args)
            throws RuleException {
        // commons-lang isNumeric fails null, passes "", and counts any Unicode digit.
        if (!org.apache.commons.lang.StringUtils.isNumeric(str)) {
            wrapBiz(fmt, args);
        }
    }

    /**
     * 检验输入的值，是否全部为汉字
     *
     * @param str
     *            输入的字符串
     * @param fmt
     *            信息
     * @param args
     * @throws RuleException
     */
    public static void isHanzi(String str, String fmt, Object... args)
            throws RuleException {
        // REGEX_CHINESE uses {0,}, so an empty string passes. Null fails through notNull.
        isMatches(str, REGEX_CHINESE, fmt, args);
    }

    private static String messageFormat(String fmt, Object... args) {
        // Fills slf4j-style {} placeholders in order. Surplus args are not shown and unmatched {}
        // stay literal.
        return MessageFormatter.arrayFormat(fmt, args).getMessage();
    }
}
