/*
 * Shared constants for loan processing: timeouts and sizes, settlement and pay day settings,
 * cut-off timestamps kept as "yyyy-MM-dd HH:mm:ss" strings and product display names. It also
 * holds string-coded enums for delete flags, usage status and environment.
 */
package star.bizbase.util;

public class LoanConst {
    /**
     * One minute in milliseconds.
     */
    public static final int time = 60 * 1000;
    
//呼叫任务专用辅助常量
  //系统配置，短信key，用于取系统配置消息
    public static final String SYS_CONFIG_KEY_SMS = "mes";
    
    //系统配置，短信通道输入大小
    public static final int size = 300 * 1024;
    //读取超时时间（毫秒）
    public static final int HTTP_READ_TIME = 5 * 1000;
    
    
  //系统配置，结算交易日
    public static final int SETTLE_DAY = 5;
    //系统配置，结账日
    public static final String SETTLE_DAY_NAME = "settleDate";
    /**
     * Config key for the pay date, paired with SETTLE_DAY_NAME.
     */
    public static final String PAY_DAY_NAME = "payDate";
    //账期，用于第一个月账单的生成
    public static final int BILL_PERIOD = 201508;
  	//系统配置，还款日
  	public static final int PAY_DAY = 10;
  	
  	public static final int PageSize = 100; 	
  	//系统配置，c端API的限制时间点
  	public static final String orderTime = "2015-08-15 00:00:00";
  	/**
  	 * Kept as strings in the same pattern as orderTime, so callers parse them the same way.
  	 */
  	public static final String instalmentTime = "2014-12-26 00:00:00";
  	public static final String instalmentTimeByAssets = "2016-04-14 23:59:59";
  	//系统配置，默认授信额度
  	public static final long CREDIT_AMT = 100000l;


    /**
     * Display names end with a separator and a space, ready for a suffix to be appended.
     */
    public static final String LOAN_NAME = "取点花 • ";
    public static final String GRADU_LOAN_NAME = "嗨花• ";
    public static final String GRADU_LOAN_MINI_NAME = "天天花 • ";
    
    /***
     * @Description:减免还款总额的判断时间点，对2017-09-07 00:00:00前的记录兼容处理
     */
    public static final String repayReduceJudgeTime = "2017-09-07 00:00:00";
    

    //删除标识的枚举类型
    public enum DELFLAG
    {
        /**
         * Delete flags are stored as "n" and "y", the same strings YesOrNoEnums uses.
         */
        UNDELETED("n","未删除"),//未删除
        DELETED("y","已删除");//已删除

        private String value;
        private String text;

        private DELFLAG(String value,String text)
        {
            this.value = value;
            this.text = text;
        }
        public String getValue() {
            return value;
        }
        /**
         * Setters rewrite the shared constant for every caller.
         */
        public void setValue(String value) {
            this.value = value;
        }
        public String getText() {
            return text;
        }
        public void setText(String text) {
            this.text = text;
        }
    }

    //状态的枚举类型
    public enum STAT
    {
        /**
         * DELETED here means unavailable and is stored as "0"; NORMAL is "1".
         */
        DELETED("0","不可用"),//不可用
        NORMAL("1","在用");//在用

        private String value;
        private String text;

        private STAT(String value,String text)
        {
            this.value = value;
            this.text = text;
        }
        public String getValue() {
            return value;
        }
        public void setValue(String value) {
            this.value = value;
        }
        public String getText() {
            return text;
        }
        public void setText(String text) {
            this.text = text;
        }
    }

    public enum ENV {
        /**
         * Each environment constant carries the lowercase type string that getType() returns.
         */
        DEV("dev"), TEST("test"), ENV("env");
        private String type;
		private ENV(String type) {
            this.type = type;
        }
        public String getType() {
            return type;
        }
    }
}
