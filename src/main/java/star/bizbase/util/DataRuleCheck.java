/*
 * Boolean checks and normalisation for form fields; instead of throwing, each returns false, or
 * the input unchanged, on empty or malformed data. returnMobile normalises like checkMobile but
 * hands back the bare 11-digit number.
 */
package star.bizbase.util;

import star.util.StringUtil;

public class DataRuleCheck {

	/**
	  * @Description:判断字符的长度小于len位
	  *
	  * @param str
	  * @param len
	  * @return
	 */
	public static boolean isStrLessLen(String str,int len){
		if(StringUtil.isEmpty(str))return false;
		// Strictly shorter: "abc" with len 3 gives false.
		if(str.length()<len)return true;
		return false;
	}
	
	/**
	 * 
	 * @title: checkQq
	 * @description: 验证QQ
	 * @param qq
	 * @return
	 */
	public static boolean checkQq(String qq){
		if(StringUtil.isEmpty(qq))return false;
		// Surrounding spaces are ignored; 5 to 20 digits are needed.
		if(qq.trim().matches("^\\d{5,20}$")){
			return true;
		}
		return false;
	}
	
	/**
	 * 
	 * @title: checkEmail
	 * @description: 验证邮箱
	 * @param email
	 * @return
	 */
    public static boolean checkEmail(String email){
    	if(StringUtil.isEmail(email)){
    		return true;
    	}
    	return false;
    }
	
	
	/**
	  * @Description:如果是规范的号码，返回正确手机号码；否则返回原数据
	  *
	  * @param tel
	  * @return
	 */
	public static String returnMobile(String tel){
		if(StringUtil.isEmpty(tel)||tel.trim().length()<11){return tel;}
  		String afterSubTel=tel.substring(0, 1)+tel.substring(1, tel.length()).replaceAll("[^0-9]","");
		String regex = "";
		int length = afterSubTel.length();
  		if(length==11){
  			regex = "^1[0-9]{10}";
  			if (afterSubTel.matches(regex)) {
  				return afterSubTel;
  			}
  		}else if(length==13){
  			regex = "^861[0-9]{10}";
  			if (afterSubTel.matches(regex)) {
  				// Drops the leading 86: "8613800138000" gives "13800138000"; the +86 branch drops
  				// three characters the same way.
  				return afterSubTel.substring(2, 13);
  			}
  		}else if(length==14){
  			regex = "^\\+861[0-9]{10}";
  			if (afterSubTel.matches(regex)) {
  				return afterSubTel.substring(3, 14);
  			}
  		}
  		// Unmatched input comes back exactly as passed, untrimmed.
  		return tel;
	}
	
	public static boolean checkMobile(String tel){
		if(StringUtil.isEmpty(tel)||tel.length()<11){return false;}
		Boolean flag = false;
  		String afterSubTel=tel.substring(0, 1)+tel.substring(1, tel.length()).replaceAll("[^0-9]","");
		String regex = "";
		int length = afterSubTel.length();
		if (length == 11) {
			regex = "^1[0-9]{10}";
			if (afterSubTel.matches(regex)) {				
				flag = true;
			}	
  		} else if (length == 13) {
  			regex = "^861[0-9]{10}";
  			if (afterSubTel.matches(regex)) {
  				flag = true;
  			}  			
  		} else if (length == 14) {
  			regex = "^\\+861[0-9]{10}";
  			if (afterSubTel.matches(regex)) {
  				flag = true;
  			}
  		}
  		return flag;
	}
	
	
	public static boolean checkName(String name,int minlen,int maxlen) {
		boolean flag = false;
		if(StringUtil.isEmpty(name)){return flag;}
		name=name.trim();
		// minlen is lowered by one before the length test, so minlen 3 lets a two-character name
		// through.
		if(minlen>0)minlen--;
		// A unit is one CJK character, '.', '-', or a CJK character followed by '·' or another CJK
		// character; 2 to maxlen units must match.
		String regex="(?:[\u4e00-\u9fff][·\u4e00-\u9fff]|[.\u4e00-\u9fff]|[-\u4e00-\u9fff]){2,"+maxlen+"}";
		
		if(name.matches(regex)){
			flag = true;
		}else{
			flag = false;
		}
		
		// The regex counts units, not characters, so the trimmed length is checked against both
		// bounds separately.
		if(name.length()>maxlen||name.length()<minlen){
			flag = false;
		}
		return flag;
	}
		
	
	
	//检验身份证
		public static boolean checkIdCard(String str) {
			// str must not be null; a lowercase x is upper-cased first, and any non-empty message
			// from IDCardUtil means the number is invalid.
			String idstr=IDCardUtil.IDCardValidate(str.replace("x", "X"));
			if (StringUtil.isNotEmpty(idstr)) {
				return false;
			}
			return true;
		}
		
		
}
