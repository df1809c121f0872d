/*
 * Validates user input fields and normalizes phone numbers and emails. The void check methods
 * throw BizRuleException naming the field or value when a rule is broken. Most of them let null or
 * empty input through, so optional fields pass, while checkEmpty and checkPhone reject it.
 * checkMobile, checkCreditQQ, isEmail and the other is methods report a result as a boolean. The
 * return methods give back the input unchanged when it fits no known shape.
 */
package star.bizbase.util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import star.bizbase.exception.BizRuleException;
import star.util.StringUtil;
import star.util.validate.ValidatorUtil;
import star.vo.result.ResultVo;

/**
 * 校验方法类<br>
 * 对传入对象的数据进行校验，校验不通过则抛出异常信息<br>
 */
public final class RuleCheck {
    /**
     * 参数对象不能为空
     */
    public static final String VALUE_IS_NULL = "参数对象不能为空";
    /**
     * 获取结果为空
     */
    public static final String GETVALUE_IS_NULL = "获取结果为空";
    /**
     * 返回错误码2000
     */
    public static final String CODE_ERROR_2000 = "-2000";

    /**
     * Only null, an empty String and an empty Map are rejected; a blank " " or an empty List
     * passes, since isEmpty tests only for null or zero length.
     */
    public final static void checkEmpty(Object key, String msg) throws BizRuleException {
        if (key == null) {
            throw new BizRuleException("value:" + msg + " can not be empty");
        } else if (key instanceof String && RuleCheck.isEmpty((String) key)) {
            throw new BizRuleException("value:" + msg + " can not be empty");
        } else if (key instanceof Map && ((Map<?, ?>) key).size() == 0) {
            throw new BizRuleException("value:" + msg + " can not be empty");
        }
    }

    /**
     * 校验是否为空和长度
     *
     * @param key
     *            校验对象
     * @param msg
     *            校验object名称
     * @param maxLeng
     *            最大长度
     * @throws BizRuleException
     */
    public final static void checkEmpty(Object key, String msg, int maxLeng) throws BizRuleException {

        // This runs first so key is non-null before toString; length is measured on the text form,
        // so the Integer 12345 counts as 5.
        RuleCheck.checkEmpty(key, msg);
        RuleCheck.checkLength(key.toString(), msg, maxLeng);
    }

    /**
     * 校验长度
     *
     * @param key
     * @param maxLeng
     * @throws BizRuleException
     */
    public final static void checkLength(String key, String msg, int maxLeng) throws BizRuleException {

        // Null passes; length counts UTF-16 units, so a character outside the basic plane counts
        // as two.
        if (key != null) {
            if (key.length() > maxLeng) {
                throw new BizRuleException("value:" + msg + " max length is " + maxLeng);
            }
        }
    }

    /**
     * 校验用户名字（有特殊格式 6-20位的字符[a-zA-Z0-9]）
     *
     * @param username
     * @throws BizRuleException
     */
    public static void checkUserName(String username) throws BizRuleException {
        if (RuleCheck.isEmpty(username)) {
            return;
        }
        // Empty input returned above, but "   " is not empty under isEmpty, reaches this pattern
        // and throws.
        if (!username.matches("^[0-9a-zA-Z]{6,20}$")) {
            throw new BizRuleException("value:" + username + " not username");
        }
    }

    /**
     * 校验号码
     *
     * @param phone
     * @throws BizRuleException
     */
    public static void checkPhone(String phone) throws BizRuleException {
        // Null and empty are rejected here: only exactly 11 digits pass, with no separators.
        if (phone != null && phone.matches("\\d{11}")) {

        } else {
            throw new BizRuleException("value:" + phone + " not telphone");
        }
    }

    /**
     * 判断tel字符串是否是有效的手机号 <br>
     * tel 需要手机号码，长度为：11（国内）,13（86开头）,14（+86开头） <br>
     *
     * @param tel
     * @return
     */
    public static boolean checkMobile(String tel) {
        if (StringUtil.isEmpty(tel) || tel.length() < 11) {
            return false;
        }

        Boolean flag = false;

        // 保留首字符，去掉其余部分的非数字字符
        String afterSubTel = tel.substring(0, 1) + tel.substring(1, tel.length()).replaceAll("[^0-9]", "");
        // 国内手机
        int length = afterSubTel.length();
        // Only the first character escapes the digit filter, so "+86 139-0000-1111" becomes
        // "+8613900001111", 14 characters, and passes the +86 rule, while a leading full-width
        // plus stays and fails it.
        if (length == 11) {
            String regex = "^1[0-9]{10}";
            if (afterSubTel.matches(regex)) {
                flag = true;
            }
        }
        // 国际标准
        else if (length == 13) {
            String regex = "^861[0-9]{10}";
            if (afterSubTel.matches(regex)) {
                flag = true;
            }
        } else if (length == 14) {
            String regex = "^\\+861[0-9]{10}";
            if (afterSubTel.matches(regex)) {
                flag = true;
            }
        }

        return flag;
    }

    /**
     * <br>
     * 将tel变为正常格式，如果tel是国内为11位则返回11位手机号码，如果是带区位的国内手机则返回11位手机号码，如果是带区位的国外手机则不做处理返回 <br>
     *
     * @param tel
     * @return
     */
    public static String returnMobile(String tel) {
        if (StringUtil.isEmpty(tel) || tel.trim().length() < 11) {
            return tel;
        }

        // 保留首字符，去掉其余部分的非数字字符
        String afterSubTel = tel.substring(0, 1) + tel.substring(1, tel.length()).replaceAll("[^0-9]", "");
        // 国内手机
        int length = afterSubTel.length();
        // Filtered as in checkMobile, then the 86 or +86 prefix is cut: "8613900001111" gives
        // substring(2, 13) = "13900001111". The length test above trims but the filter does not,
        // so " 13900001111" keeps its space, has 12 characters and is returned unchanged.
        if (length == 11) {
            String regex = "^1[0-9]{10}";
            if (afterSubTel.matches(regex)) {
                return afterSubTel;
            }
        }
        // 国际标准
        else if (length == 13) {
            String regex = "^861[0-9]{10}";
            if (afterSubTel.matches(regex)) {
                return afterSubTel.substring(2, 13);
            }
        } else if (length == 14) {
            String regex = "^\\+861[0-9]{10}";
            if (afterSubTel.matches(regex)) {
                return afterSubTel.substring(3, 14);
            }
        }

        //默认原字符串
        return tel;
    }

    /**
     * 将手机号码转化成不带区位的国内号码<br>
     * 长度不足11位时返回原值<br>
     *
     * @param tel
     * @return
     */
    public static String returnOkMobile(String tel) {
        if (StringUtil.isEmpty(tel)) {
            return tel;
        }

        if (tel.trim().length() < 11) {
            return tel;
        }

        tel = tel.trim();

        // 去掉非数字字符
        String afterSubTel = tel.replaceAll("-", "").replaceAll(" ", "").replaceAll("[^0-9]", "");

        // 国内手机
        int length = afterSubTel.length();
        String regex = "^[1][0-9]{10}$";
        // Eleven digits return without a leading-1 check; longer strings return their last 11
        // digits only if those start with 1, so "8613900002222" gives "13900002222", else all
        // digits; fewer than 11 return the trimmed input.
        if (length == 11) {
            return afterSubTel;
        } else if (length > 11) {
            // 取末尾11位作为国内手机号码
            String tels = afterSubTel.substring(length - 11, length);
            if (tels.matches(regex)) {
                return tels;
            } else {
                return afterSubTel;
            }
        } else {
            return tel;
        }
    }

    /**
     * 验证性别
     *
     * @param sex
     * @throws BizRuleException
     */
    public static void checkAcSex(String sex) throws BizRuleException {
        if (isEmpty(sex)) {
            return;
        }
        // Case-sensitive, so "f" or "m" throws.
        if (!"F".equals(sex) && !"M".equals(sex)) {
            throw new BizRuleException("value:" + sex + " not sex");
        }
    }

    /***
     * 验证QQ
     * 用于验证用户填写的QQ号码
     * @param qq
     * @throws BizRuleException
     */
    public static void checkQQ(String qq) throws BizRuleException {
        if (isEmpty(qq)) {
            return;
        }
        if (!qq.matches("^\\d{5,15}$")) {
            throw new BizRuleException("value:" + qq + " not qq");
        }
    }

    /**
     * 充值用QQ检查校验方法<br>
     * 如果返回值为true则校验正常，如果返回值为false则校验异常<br>
     * 充值用QQ可以放宽检验，只要是1到20位数字即可<br>
     *
     * @param qq
     * @return
     */
    public static boolean checkCreditQQ(String qq) {
        if (StringUtil.isEmpty(qq)) {
            return false;
        }

        // Trimmed first, so " 12345 " passes here though checkQQ, which does not trim, would throw
        // for it.
        if (qq.trim().matches("^\\d{1,20}$")) {
            return true;
        } else {
            return false;
        }
    }

    /***
     * 验证数字正则表达式
     *
     * @param dight
     * @throws BizRuleException
     */
    public static void checkDight(String dight) throws BizRuleException {
        if (isEmpty(dight)) {
            return;
        }

        // One optional leading plus, then digits: "+007" passes, "-1" and "1.5" throw.
        if (!dight.matches("^\\+?[0-9][0-9]*$")) {
            throw new BizRuleException("value:" + dight + " not dight");
        }

    }

    /***
     * 验证邮箱
     * @param email
     * @throws BizRuleException
     */
    public static void checkEmail(String email) throws BizRuleException {
        if (isEmpty(email)) {
            return;
        }
        if (!email
                .matches("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$")) {
            throw new BizRuleException("value:" + email + " not email");
        }
    }


    /**
     * 验证Email格式
     *
     * @param email
     * @return
     */
    public static boolean isEmail(String email) {
        if (StringUtil.isEmpty(email)) {
            return false;
        }
        return StringUtil.isEmail(email);
    }

    public static String returnEnglishEmail(String email) {
        if (StringUtil.isEmpty(email)) {
            return email;
        }
        email = email.trim();
        String ret = email;
        String regex = "(.*[＠].+)";
        if (email.matches(regex)) {
            String[] ems = email.split("＠");
            if (ems != null && ems.length == 2) {
                ret = ems[0] + "@" + ems[1];
            }
        }
        return ret;
    }

    /***
     * 验证密码
     *
     * @param password
     * @throws BizRuleException
     */
    public static void checkPwd(String password) throws BizRuleException {
        if (isEmpty(password)) {
            return;
        }
        // Any 6 to 20 characters other than line breaks pass; the message masks the value instead
        // of quoting it.
        if (!password.matches("^.{6,20}$")) {
            throw new BizRuleException("value:****** not password");
        }
    }

    /***
     * 验证短信验证码
     *
     * @param telcode
     * @throws BizRuleException
     */
    public static void checkTelCode(String telcode) throws BizRuleException {
        if (isEmpty(telcode)) {
            return;
        }
        if (!telcode.matches("^[0-9]{6}$")) {
            throw new BizRuleException("value:" + telcode + " not telcode");
        }
    }

    /**
     * 判断字符串为空
     *
     * @param value
     * @return
     */
    public static boolean isEmpty(String value) {
        // Spring's test is true only for null and "", so whitespace-only input counts as present
        // in the callers here.
        return org.springframework.util.StringUtils.isEmpty(value);
    }


    /**
     * 判断传入的值是否为数字（0-9）
     *
     * @param str
     *            待验证的字符串
     * @return false：表示不是数字 true：表示是数字
     */
    public static boolean isNumber(String str) {
        // The star allows zero digits, so "" returns true.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher match = pattern.matcher(str);
        if (!match.matches()) {
            return false;
        }
        return true;
    }

    /**
     * 通过注解方式校验对象
     *
     * @param obj
     * @throws BizRuleException
     */
    public static void validateByAnnotation(Object obj) throws BizRuleException {
        if (obj == null) {
            throw new BizRuleException(VALUE_IS_NULL);
        }
        // A failed result becomes a BizRuleException carrying its description.
        ResultVo<String> validate = ValidatorUtil.validate(obj);
        if (!validate.isSuccess()) {
            throw new BizRuleException(validate.getResultDes());
        }
    }

    /**
     * 校验电话中是否有重复
     *
     * @param tels
     *            电话号码可变成组
     * @return
     */
    public static boolean checkTelHasRepeat(String... tels) {

        if (tels == null) {
            return false;
        }

        ArrayList<String> telList = new ArrayList<String>();
        for (String tel : tels) {
            // Null and blank entries are skipped and the others are trimmed, so "139 " and "139"
            // count as a repeat.
            if (tel == null || tel.trim().length() == 0) {
                continue;
            }
            telList.add(tel.trim());
        }

        // The set drops duplicates, so a list longer than the set means a repeat: "a", "b", "a"
        // gives 3 against 2 and returns true.
        HashSet<String> telSet = new HashSet<String>(telList);
        if (telList.size() > telSet.size()) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * <br>
     * 判断是否包含中文 <br>
     *
     * @param str
     * @return
     */
    public static boolean isContainChinese(String str) {
        // find succeeds on the first character in the range U+4E00 to U+9FA5, so "abc中" is true;
        // Chinese punctuation alone does not count.
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(str);
        return m.find();
    }

    public static void main(String[] args) {

        // Sample normalizer runs; the last line shows returnMobile leaving "＋8613900001111"
        // unchanged, since its full-width plus is not the ASCII plus the 14-character rule needs.
        System.out.println("手机号码过滤结果：" + RuleCheck.returnOkMobile("＋8613900001111"));
        System.out.println("手机号码过滤结果：" + RuleCheck.returnOkMobile("＋86 13900001111"));
        System.out.println("手机号码过滤结果：" + RuleCheck.returnOkMobile("8613900001111"));
        System.out.println("手机号码过滤结果：" + RuleCheck.returnOkMobile("139-000-02222"));
        System.out.println("手机号码过滤结果：" + RuleCheck.returnOkMobile("＋86 139-000-02222"));
        System.out.println("手机号码过滤结果：" + RuleCheck.returnOkMobile("＋8613900001111"));

        System.out.println("手机号码过滤结果：" + RuleCheck.returnMobile("＋8613900001111"));

    }

}
