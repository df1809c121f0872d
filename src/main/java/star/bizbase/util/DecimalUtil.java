package star.bizbase.util;

import java.math.BigDecimal;
import java.math.MathContext;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;

import star.util.StringUtil;

public class DecimalUtil {

	/**
	  * @Description:如果是null，返回"0.00"；Long/int，计算出小数点后面两位小数
	  *
	  * @param price1
	  * @param dev
	  * @return
	 */
	public static String getDivideByDev(Long price1,int dev){
		String retprice="0.00";
		if(price1==null){return retprice;}
		BigDecimal price=BigDecimal.valueOf(price1.longValue());
		// A long over an int that terminates has at most 41 digits, so 64 digits keep it exact; one
		// that does not, as with dev=3, is rounded to 64 digits. dev=0 throws ArithmeticException.
		BigDecimal monthpay=price.divide(new BigDecimal(dev),new MathContext(64));
		double ret=monthpay.doubleValue();
		DecimalFormat  df = new DecimalFormat("0.00");
		// DecimalFormat rounds half-even to two places, so 307256 with 1000 gives "307.26".
		retprice=df.format(ret);
		return retprice;
	}
	
	/**
	  * @Description: dev=1000,if(str>=1000)//返回2位小数
	  *
	  * @param price1
	  * @param dev
	  * @return
	 */
	public static String getDivideByDev2(Long price1,int dev){
		String retprice="0.00";
		if(price1==null){return retprice;}
		BigDecimal price=BigDecimal.valueOf(price1);
		// Rounds up to three places before formatting to two, so 1 with 1000 gives 0.001 and then
		// "0.00".
		BigDecimal monthpay=price.divide(new BigDecimal(dev),3,BigDecimal.ROUND_UP);
		double ret=monthpay.doubleValue();
		DecimalFormat  df = new DecimalFormat("0.00");
		retprice=df.format(ret);
		return retprice;
	}
	
	/**
	  * @Description:判断在Float列表数据存在该数值
	  *
	  * @param firstPayBalList
	  * @param paybal
	  * @return
	 */
	public static boolean checkPayBalList(List<Float> firstPayBalList,Float paybal){
		if(firstPayBalList==null||firstPayBalList.size()==0)return false;
		if(paybal==null){return false;}
		Iterator<Float> iterator=firstPayBalList.iterator();
		while(iterator.hasNext()){
			Float pbal=iterator.next();
			// Float.equals compares exact bits, so values that merely look equal after rounding do
			// not match.
			if(pbal.equals(paybal))return true;
		}
		return false;
	}
	
	/**
	 * 
	 * @title: format2Micrometer
	 * @description: 把数值格式为X,XXX.XX这种样式
	 * @param origin 原始数据
	 * @param digit 位数。为1，是一位小数点，为2，是两位小数点，大于2，按今一步都是digit个0（如果超过最大不限制，就不设置位数或传负数）
	 * @return
	 */
    public static String format2Micrometer(String origin,Integer digit) {  
        String digitStr = "";  
        // A null, zero or negative digit means no decimal places.
        if(digit!=null&&digit>0){  
            digitStr = ".";  
            for(int i=0;i<digit;i++){  
                digitStr += "0";  
            }  
        }  
        BigDecimal bd = null;  
        DecimalFormat df = null;
        try {  
            bd = new BigDecimal(origin);  
            df = new DecimalFormat("#,###"+digitStr);
        } catch (Exception e) {  
            // A value that is not a number gives this fixed text rather than an exception.
            return "origin is not a number";  
        }  
        String ret = df.format(bd);  
        if(ret.substring(0,1).equals(".")){//带小数点的自动补个0  
            ret = "0" + ret;  
        }  
        return ret;  
    }
    
    /**
	  * @Description:把Double的元金额，转化为Long的厘金额
	  *
	  * @param m
	  * @return
	 */
    public static Long getDoubleMoneyYuanToLi(Double m){
    	if(m==null)return 0l;
    	// Rounds to the nearest li, so float error loses none: 2.01 yuan is 2009.999... li, and 2010.
    	return Math.round(m*1000);
    }
    
    /**
	  * @Description:String金额元转化为厘金额
	  *
	  * @param m
	  * @return
	 */
    public static Long getStringMoneyYuanToLi(String m){
    	if(StringUtil.isEmpty(m))return 0l;
    	Double dbl=Double.valueOf(m);
    	// Double.valueOf throws NumberFormatException on non-numeric text.
    	return Math.round(dbl*1000);
    }
    
    public static Long getStringBeishuToLong(String m,int beishu){
    	// A zero multiplier returns 0 without parsing the string.
    	if(StringUtil.isEmpty(m)||beishu==0){return 0l;}
    	Double dbl=Double.valueOf(m);
    	return (long)(dbl*beishu);
    }
    
    
    
    /**
	  * @Description:厘为单位，转化为元为单位,应需要添加小数点后面两位
	  *
	  * @param acMoney
	  * @return
	 */
	public static float getStringMoneyLiToYuan(Long acMoney){
		if(acMoney==null)return 0.00f;
		// Divides by 1000 to turn li into yuan, rounding up at the third place before formatting
		// to two places.
		String acmstr=getDivideByDev2(acMoney,1000);
		if(StringUtil.isEmpty(acmstr))return 0.00f;
		return Float.parseFloat(acmstr);
	}
	
	public static void main(String[] args) {
		System.out.println(DecimalUtil.getDivideByDev(307256l,1000));
	}
	
}
