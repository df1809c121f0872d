/*
 * Checks a resident identity card number and returns "" on success, or a message for the first
 * rule it breaks. The checks run in order: shape, then birth date, then province code, then the
 * weighted check character, which is tested only for 18-character numbers.
 */
package star.bizbase.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/** 
 * @Description:身份证号码校验
 */
public class IDCardUtil {

	/**
	 * 省级行政区划代码，即号码的前两位
	 */
	private static final Set<String> PROVINCE_CODES = new HashSet<String>(Arrays.asList("11", "12", "13", "14", "15",
			"21", "22", "23", "31", "32", "33", "34", "35", "36", "37", "41", "42", "43", "44", "45", "46", "50", "51",
			"52", "53", "54", "61", "62", "63", "64", "65", "71", "81", "82", "91"));

	/**
	 * ISO 7064 MOD 11-2 中前17位的加权因子
	 */
	private static final int[] WEIGHTS = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };

	/**
	 * 加权和除以11的余数0..10对应的校验码
	 */
	private static final String CHECK_CODES = "10X98765432";

	/**
	  * @Description:校验身份证号码，15位（出生年份为19YY）或18位（末位为数字或X）
	  *
	  * @param idCard
	  * @return 合法时返回""，否则返回不合法的原因
	 */
	public static String IDCardValidate(String idCard){
		String birthday;
		// A 15-digit number holds YYMMDD from index 6, so adding "19" gives the yyyyMMdd form that
		// the parser below reads.
		if(idCard.matches("^\\d{15}$")){
			birthday="19"+idCard.substring(6, 12);
		}else if(idCard.matches("^\\d{17}[\\dX]$")){
			birthday=idCard.substring(6, 14);
		}else{
			return "身份证号码应为15位数字，或17位数字加1位校验码";
		}
		SimpleDateFormat df=new SimpleDateFormat("yyyyMMdd");
		// Strict parsing makes 19490230 throw instead of rolling over into March.
		df.setLenient(false);
		try {
			if(df.parse(birthday).after(new Date())){
				return "身份证出生日期不能晚于今天";
			}
		} catch (ParseException e) {
			return "身份证出生日期无效";
		}
		if(!PROVINCE_CODES.contains(idCard.substring(0, 2))){
			return "身份证地区编码错误";
		}
		if(idCard.length()==18){
			int sum=0;
			for(int i=0;i<17;i++){
				sum+=(idCard.charAt(i)-'0')*WEIGHTS[i];
			}
			// For 11010519491231002X the weighted sum is 167, and 167 % 11 = 2. Index 2 of the
			// codes holds 'X', so the number passes.
			if(CHECK_CODES.charAt(sum%11)!=idCard.charAt(17)){
				return "身份证校验码错误";
			}
		}
		return "";
	}
}
