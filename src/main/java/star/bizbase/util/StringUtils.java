package star.bizbase.util;

/**
 * <p>描述 : 字符串判断工具类 </p>
 */
public class StringUtils {
    /**
     * Static use only.
     */
    private StringUtils(){
    }

    /**
     * Only null and "" count as empty.
     */
    public static boolean isEmpty(String str){
        return str == null || str.length() == 0;
    }

    /**
     * True when every character is a digit; null and "" are not digits.
     */
    public static boolean isDigit(String str){
        if (isEmpty(str)) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            // Character.isDigit also accepts non-ASCII decimal digits, not just 0-9.
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
