/*
 * Maps source codes between numeric and text form: "00" pairs with "web" and "01" with "app". Any
 * other input, null included, is returned unchanged, so the two methods undo each other only for
 * these two pairs.
 */
package star.bizbase.util;

public class BizConvertUtils {
    private BizConvertUtils(){
    }

    public static String comfromToChar(String numChar){
    	String frmsComefrom=numChar;
        if ("00".equals(numChar)) {
        	frmsComefrom = "web";
        }
        if ("01".equals(numChar)) {
        	frmsComefrom = "app";
        }
        return  frmsComefrom;
    }
    public static String comfromToNum(String strchar){
    	String frmsComefrom=strchar;
        if ("web".equals(strchar)) {
        	frmsComefrom ="00";
        }
        if ("app".equals(strchar)) {
        	frmsComefrom ="01";
        }
        return frmsComefrom;
    }
}
