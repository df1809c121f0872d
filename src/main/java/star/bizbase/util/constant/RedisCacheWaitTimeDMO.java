package star.bizbase.util.constant;

/**
 * <p>描述: 缓存获取数据等待时间</p>
 */
public class RedisCacheWaitTimeDMO {

    private RedisCacheWaitTimeDMO(){
        //隐藏构造
    }


    /**
     * Values are in seconds.
     */
    public final static int REDIS_TIMEOUT_1S=1;     //1秒
    /**
     * <p>Description: 2秒 </p>
     */
    public final static int REDIS_TIMEOUT_2S=2;     //2秒
    /**
     * Description: 3秒
     */
    public final static int REDIS_TIMEOUT_3S=3;     //3秒

}
