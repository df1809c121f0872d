/*
 * Gathers shared string keys, formats, page sizes and numeric limits as static final constants in
 * a holder that cannot be instantiated.
 */
package star.bizbase.util.constant;

/**
 * Description: 系统常量DMO
 */
public class SysConstantDMO {
    private SysConstantDMO() {
        //隐藏构造
    }
    public static final String TOKEN_CACHE_KEY = "token";

    public static final String EXPIRES_IN = "expires_in";
    public static final String FAILTIME = "failtime";
    public static final String USERID = "userId";
    /**
     * The value 5000 matches the name only when read as milliseconds.
     */
    public static final int TIMEOUT_5S = 5000;
    public static final int MAX_NUM_3 = 3;
    public static final int MAX_NUM_5 = 5;
    public static final int MAX_NUM_10 = 10;
    public static final int MAX_NUM_15 = 15;
    public static final int MAX_NUM_30 = 30;
    public static final int MAX_NUM_60 = 60;
    public static final String CHANNEL = "channel";

    /**
     * <p>Description: 参数 </p>
     */
    public static final String PARAM = "param";
    /**
     * Lowercase header name; HTTP header names are case-insensitive, so lookups that ignore case
     * still match.
     */
    public static final String USER_AGENT = "user-agent";
    /**
     * <p>Description: 版本号 </p>
     */
    public static final String APP_VERSION = "appVersion";
    public static final String IS_UAVO_APP = "isUavoApp";
    public static final String IS_H5_VERSION = "isH5Version";
    //时间格式化
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Zone id in the fixed-offset form accepted by TimeZone.getTimeZone, eight hours ahead of UTC.
     */
    public static final String DATE_TIMEZONE = "GMT+8";
    /**
     * Charset name usable with Charset.forName or String.getBytes.
     */
    public static final String CHARSET_UTF8 = "UTF-8";
    //消息发送者
    public static final String SENDER_AJAX = "ajax";
    public static final String SENDER_JSONP = "jsonp";
    public static final String SENDER_HTML = "html";
    //每页记录数
    public static final int PAGESIZE = 200;
    public static final int PAGESIZE_50 = 50;
    //URL
    public static final String SYS_URL = "sys.url";
    public static final String SYS_H5_URL = "sys.h5.url";
    public static final String SYS_APP_URL = "sys.app.url";

    /**
     * <p>Description: 人气榜 每页显示条数</p>
     */
    public static final int PAGE_SIZE_TRADE_GROUP = 5;
    /**
     * <p>Description: 客户端 电话 </p>
     */
    public static final String AXD_CLIENT_PHOEN = "4000000000";
    /**
     * 标的状态查询"全部"状态
     */
    public final static String TRADE_STATUS_ALL = "ALL";

    /**
     * Same fields as DATE_TIME_FORMAT but with slashes in the date part; HH is the 24-hour clock.
     */
    public static final String DATE_FORMAT_2 = "yyyy/MM/dd HH:mm:ss";
    //所有常量请一直都这样添加下去

}
