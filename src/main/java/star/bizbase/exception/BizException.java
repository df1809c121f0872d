/*
 * Business exception whose code defaults to -2001 when only a message is given; the four-argument
 * form also records a user id and extra info through the parent's setters.
 */
package star.bizbase.exception;

import star.exception.BusinessException;

public class BizException extends BusinessException {

	private static final long serialVersionUID = -80271916965465206L;

	private static final String CODE = "-2001";

    public BizException(String code, String message){
        super(code, message);
    }

    public BizException(String message){
        super(CODE, message);
    }

    public BizException(String code, String message, String userId, String otherInfo){
        super(code, message);
        this.setUserId(userId);
        this.setOtherInfo(otherInfo);
    }
}
