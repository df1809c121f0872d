package star.bizbase.util.constant;

/**
 * <p>描述: 缓存时间DMO</p>
 */
public class SysCacheTimeDMO {

    private SysCacheTimeDMO(){
        //隐藏构造
    }

    /**
     * <p>Description: 缓存时间24小时 </p>
     */
    public static final int CACHETIMEOUT_24H = 24 * 60 * 60;
    /**
     * <p>Description: 缓存时间7小时 </p>
     */
    public static final int CACHETIMEOUT_7H = 7 * 60 * 60;
    /**
     * <p>Description: 缓存时间3小时 </p>
     */
    public static final int CACHETIMEOUT_3H = 3 * 60 * 60;
    /**
     * <p>Description: 缓存时间1小时 </p>
     */
    public static final int CACHETIMEOUT_1H = 60 * 60;
    /**
     * Description: 缓存时间半小时
     */
    public static final int CACHETIMEOUT_30M = 30 * 60;
    /**
     * Description: 缓存时间10分钟
     */
    public static final int CACHETIMEOUT_10M = 10 * 60;
    /**
     * Description: 缓存时间5分钟
     */
    public static final int CACHETIMEOUT_5M = 5 * 60;
    /**
     * Description: 缓存时间1分钟
     */
    public static final int CACHETIMEOUT_1M = 60;
    /**
     * Description: 缓存时间15分钟
     */
    public static final int CACHETIMEOUT_15M = 15 * 60;
    /**
     * Description: 缓存时间90天
     */
    public static final int CACHETIMEOUT_90D = 90 * 24*60*60;

}
