/*
 * Business-rule exception whose constructors fall back to code -2002 whenever a message comes
 * without a code, while the no-argument form leaves the code to the parent's default. The variants
 * taking userId and otherInfo set them after the super call, so that context travels with the
 * error.
 */
package star.bizbase.exception;

import star.exception.RuleException;

/** 
 * @Description:业务规则异常
 */
public class BizRuleException extends RuleException {

	private static final long serialVersionUID = -7503494628231507907L;

	private static final String CODE = "-2002";

    public BizRuleException(String code, String message){
        super(code, message);
    }

    public BizRuleException(String code, String message, String userId, String otherInfo){
        super(code, message);
        this.setUserId(userId);
        this.setOtherInfo(otherInfo);
    }

    public BizRuleException(){
        super();
    }

    public BizRuleException(String message){
        super(CODE, message);
    }

    public BizRuleException(String message, String userId, String otherInfo){
        super(CODE, message);
        this.setUserId(userId);
        this.setOtherInfo(otherInfo);
    }
}
