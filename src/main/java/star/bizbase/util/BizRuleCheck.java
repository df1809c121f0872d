/*
 * Static argument checks that throw BizRuleException with a "value:" message when input breaks a
 * rule, plus boolean helpers for mobile numbers and repeated numbers. The format checks let empty
 * input pass, so only checkEmpty and the annotation validators reject missing values; the
 * validators turn a failed ValidatorUtil result into the exception.
 */
package star.bizbase.util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import star.bizbase.exception.BizRuleException;
import star.util.StringUtil;
import star.util.validate.ValidatorUtil;
import star.vo.result.ResultVo;

public final class BizRuleCheck {
	private BizRuleCheck() {
	}

	/**
	 * <p>
	 * object is empty<br/>
	 * this function will match : null, empty string, not large than 0 of map
	 * </p>
	 * 
	 * @param key
	 * @param msg
	 *            validate fail message
	 * @throws BizRuleException
	 */
	@SuppressWarnings("rawtypes")
	public static final void checkEmpty(Object key, String msg) throws BizRuleException {
		// A maxlength of 0 turns the length check off.
		checkEmpty(key, msg, 0);
	}

	@SuppressWarnings("rawtypes")
	public final static void checkEmpty(Object key, String msg, int maxlength) throws BizRuleException {
		// Null is rejected before any type test; values that are neither String nor Map pass once
		// they are non-null.
		if (key == null)
			throw new BizRuleException("value:" + msg + " can not be empty");
		if (key instanceof String) {
			if (StringUtils.isEmpty((String) key)) {
				throw new BizRuleException("value:" + msg + " can not be empty");
			}
			checkLength((key + ""), msg, maxlength);
		}
		if (key instanceof Map) {
			if (((Map) key).size() == 0)
				throw new BizRuleException("value:" + msg + " can not be empty");
		}
	}

	public final static void checkLength(String key, String msg, int maxlength) throws BizRuleException {
		// Zero or negative maxlength disables the check; with maxlength 5, "abcdef" (6 characters)
		// throws.
		if (maxlength > 0) {
			// String.valueOf turns a null key into "null", which is then measured as four
			// characters.
			if (String.valueOf(key).length() > maxlength) {
				throw new BizRuleException("value:" + msg + " maxlength is " + maxlength);
			}
		}
	}
	
	public static void checkUserName(String username)throws BizRuleException{
		// Empty usernames pass; otherwise 6 to 20 ASCII letters or digits are required, so "abc12"
		// fails.
		if(!StringUtils.isEmpty(username)&&!username.matches("^[0-9a-zA-Z]{6,20}$"))throw new BizRuleException("value:"+username+" not username");
	}

	public static void checkAcSex(String sex)throws BizRuleException{
		// Only "F" or "M" are accepted, case-sensitive, while an empty value passes.
		if(!StringUtils.isEmpty(sex)&&(!"F".equals(sex)&&!"M".equals(sex)))throw new BizRuleException("value:"+sex+" not sex");
	}
	
	public static void checkQQ(String qq)throws BizRuleException{
		// Empty passes; otherwise 5 to 15 digits, so "1234" fails.
		if(!StringUtils.isEmpty(qq)&&!qq.matches("^\\d{5,15}$"))throw new BizRuleException("value:"+qq+" not qq");
	}

	public static void checkDight(String dight)throws BizRuleException{
		// Digits with an optional leading plus: "+12" passes, "-12" and "1.5" fail.
		if(!StringUtils.isEmpty(dight)&&!dight.matches("^\\+?[0-9][0-9]*$"))throw new BizRuleException("value:"+dight+" not dight");
	}
	
	public static void checkEmail(String email)throws BizRuleException{
		// Needs a local part of letters, digits, _, - or ., then dotted domain labels or a
		// bracketed three-number prefix, then a 2-4 letter or 1-3 digit ending.
		if(!StringUtils.isEmpty(email)&&!email.matches("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)"+
										     "|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$"))throw new BizRuleException("value:"+email+" not email");
	}
	
	public static void checkPwd(String password)throws BizRuleException{
		// Any 6 to 20 characters; the message masks the value, so the password never appears in
		// it.
		if(!StringUtils.isEmpty(password)&&!password.matches("^.{6,20}$"))throw new BizRuleException("value:****** not password");
	}
	
	public static void checkTelCode(String telcode)throws BizRuleException{
		if(!StringUtils.isEmpty(telcode)&&!telcode.matches("^[0-9]{6}$"))throw new BizRuleException("value:"+telcode+" not telcode");
	}
	
	public static void checkReccode(String reccode)throws BizRuleException{
		if(!StringUtils.isEmpty(reccode)&&!StringUtils.isDigit(reccode))throw new BizRuleException("value:"+reccode+" not reccode");
	}
	
	public static boolean checkMobile(String tel){
		if(StringUtil.isEmpty(tel)||tel.length()<11){return false;}
		Boolean flag = false;
  		// Keeps the first character, which may be '+', and strips non-digits after it: "+86
  		// 138-0013-8000" becomes "+8613800138000", 14 characters.
  		String afterSubTel=tel.substring(0, 1)+tel.substring(1, tel.length()).replaceAll("[^0-9]","");
		String regex = "";
		int length = afterSubTel.length();
		// Accepted shapes are 11 digits starting with 1, that with 86 in front (13), or with +86
		// in front (14); any other length gives false.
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
	
	/**
	  * @Description:判断手机号码是否有重复（真实的判断）
	  *
	  * @param tels
	  * @return
	 */
	public static boolean checkTelHasRepeat(String... tels){
		// A null array has no repeats; null or blank entries are skipped, and the rest are
		// compared after trimming.
		if(tels==null){return false;}
		List<String> telList=new ArrayList<String>();
		for (String tel : tels) {
			if(tel==null||tel.trim().length()==0){
				continue;
			}
			telList.add(tel.trim());
		}
		// The set drops duplicates, so a smaller set means a repeat: ("138", " 138 ") gives list
		// size 2, set size 1, and true.
		Set<String> telSet=new HashSet<String>(telList); 
		if(telList.size()>telSet.size()){//有重复的号码
			return true;
		}
		return false;
	}
	
	public static void validateByAnnotation(Object obj) throws BizRuleException  {
		if(obj==null){
			throw new BizRuleException("参数对象不能为空"); 
		}else{
			ResultVo<String> validate=ValidatorUtil.validate(obj);
			if(!validate.isSuccess()){
				throw new BizRuleException(validate.getResultDes());
			}
		}
	}
	/**
	 * Same as validateByAnnotation, but both failures carry userid and otherinfo into the
	 * exception.
	 */
	public static void validateByUseridAnnotation(Object obj,String userid,String otherinfo) throws BizRuleException  {
		if(obj==null){
			throw new BizRuleException("参数对象不能为空",userid,otherinfo); 
		}else{
			ResultVo<String> validate=ValidatorUtil.validate(obj);
			if(!validate.isSuccess()){
				throw new BizRuleException(validate.getResultDes(),userid,otherinfo);
			}
		}
	}
}
