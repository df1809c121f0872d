/*
 * Unchecked rule exception with an optional string code that stays null unless a constructor
 * taking a code, or setCode, supplies one; the three-argument form also keeps the causing
 * throwable for the stack trace.
 */
package star.bizbase.exception;

/** 
 * @Description:业务规则运行期异常
 */
public class RuntimeRuleException extends RuntimeException {

	private static final long serialVersionUID = -363995996492155928L;
	
	private String code; //编码

    public RuntimeRuleException(){
        super();
    }

    public RuntimeRuleException(String message){
        super(message);
    }

    public RuntimeRuleException(String code, String message){
        super(message);
        this.setCode(code);
    }

    public RuntimeRuleException(String code, String message, Throwable throwable){
        super(message, throwable);
        this.setCode(code);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
