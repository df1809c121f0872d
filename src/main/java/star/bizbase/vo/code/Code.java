package star.bizbase.vo.code;

public interface Code {

    /**
     * The two values that getCodeStat is expected to return.
     */
    int sysStat = 1;    //子系统错误类别
    int serverStat = 2; //服务端

    /**
     * <p>描述 : 获取状态码 </p>
     * <p>@MethodName : getCode </p>
     * @return 状态码
     */
    public String getCode();

    public String getMsg();

    /**
     * Whether this code should be written to the log.
     */
    boolean isLoged();

    public int getCodeStat();

}
