/*
 * Holds connect and read timeouts as mutable static fields, so a change reaches every reader.
 */
package star.bizbase.util.constant;

public class RequestTimeDmo {
    private RequestTimeDmo(){
        //隐藏掉 提供工具功能类
    }

    /** 请求超时时间 */
    public static int USER_CONNECT_TIMEOUT = 2000;
    public static int USER_READ_TIMEOUT = 5000;

}
