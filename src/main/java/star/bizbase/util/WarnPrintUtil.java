/*
 * Builds and logs slow-call warnings for trade requests: the print methods take the time between
 * two dates, pick the highest matching band in seconds, and pass it to a string builder that adds
 * a fixed tag, the user id, the trade id and extra info. tradeWarnPrint logs at error above 3
 * seconds and at info above 1 up to 3 seconds, while tradeDbWarnPrint logs every band at error. A
 * call of 1000 ms or less logs nothing.
 */
package star.bizbase.util;

import java.util.Arrays;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WarnPrintUtil {
	private WarnPrintUtil() {}
	
	
	private static final Logger logger = LoggerFactory.getLogger(WarnPrintUtil.class);
	
	/**
	 * outTime is the band label, not the measured time; the text has the form "...userid=7 --
	 * tradeid=T1--outTime 5s!!!" followed by otherinfo and mapstr.
	 */
	public static String getWarnString(Long userid,String tradeid,String otherinfo,String mapstr,int outTime){
		StringBuilder sbuf = new StringBuilder("xxh-tradeWarnPrint <<<<warning>>>> userid=");
		return sbuf.append(userid).append(" -- tradeid=").append(tradeid).append("--outTime ").append(outTime).append("s!!!").append(otherinfo).append(" mapstr:").append(mapstr).toString();
	}
	
	/**
	 * Arrays.toString prints a null argsName as "null" instead of failing.
	 */
	public static String getDbWarnString(Long userid,String tradeid,String otherinfo,Object[] argsName,int outTime){
		StringBuilder sbuf = new StringBuilder("xxh-tradeWarnPrint <<<<warning>>>> userid=");
		return sbuf.append(userid).append(" -- tradeid=").append(tradeid).append("--outTime ").append(outTime).append("s!!!").append(otherinfo).append(" argsName:").append(Arrays.toString(argsName)).toString();
	}
	
	public static void tradeWarnPrint(Date start,Date end,Long userid,String otherinfo,String mapstr,String tradeid){
		// Bands are tested from largest to smallest, so only the first match logs: 6500 ms fails
		// >8000, passes >5000, and is reported as 5s.
		if(end.getTime()-start.getTime()>8000){
			logger.error(getWarnString(userid, tradeid, otherinfo, mapstr, 8));
		}else if(end.getTime()-start.getTime()>5000){
			logger.error(getWarnString(userid, tradeid, otherinfo, mapstr, 5));
		}else if(end.getTime()-start.getTime()>4000){
			logger.error(getWarnString(userid, tradeid, otherinfo, mapstr, 4));
		}else if(end.getTime()-start.getTime()>3000){
			logger.error(getWarnString(userid, tradeid, otherinfo, mapstr, 3));
		}else if(end.getTime()-start.getTime()>2000){
			logger.info(getWarnString(userid, tradeid, otherinfo, mapstr, 2));
		}else if(end.getTime()-start.getTime()>1000){
			logger.info(getWarnString(userid, tradeid, otherinfo, mapstr, 1));
		}
	}
	
	public static void tradeDbWarnPrint(Date start,Date end,Long userid,String otherinfo,Object[] argsName,String tradeid){
		if(end.getTime()-start.getTime()>8000){
			logger.error(getDbWarnString(userid, tradeid, otherinfo, argsName, 8));
		}else if(end.getTime()-start.getTime()>5000){
			logger.error(getDbWarnString(userid, tradeid, otherinfo, argsName, 5));
		}else if(end.getTime()-start.getTime()>4000){
			logger.error(getDbWarnString(userid, tradeid, otherinfo, argsName, 4));
		}else if(end.getTime()-start.getTime()>3000){
			logger.error(getDbWarnString(userid, tradeid, otherinfo, argsName, 3));
		}else if(end.getTime()-start.getTime()>2000){
			logger.error(getDbWarnString(userid, tradeid, otherinfo, argsName, 2));
		}else if(end.getTime()-start.getTime()>1000){
			logger.error(getDbWarnString(userid, tradeid, otherinfo, argsName, 1));
		}
	}
	
	public static void tradeUriWarnPrint(String uri, String userid, String otherinfo, String errorMSG){
			logger.error("uri:{}-- error~ userid={} , otherinfo={},errorMSG:{}",uri,userid, otherinfo,errorMSG);
	}
	

}
