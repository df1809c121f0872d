package star.exception;

/**
 * Stand-in for the base framework's BusinessException, which can't be had: a checked exception
 * with a code, the user id and other info, holding only the members this library calls.
 */
public class BusinessException extends Exception {

	private static final long serialVersionUID = 1L;

	private String code;

	private String userId;

	private String otherInfo;

	public BusinessException() {
		super();
	}

	public BusinessException(String code, String message) {
		super(message);
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getOtherInfo() {
		return otherInfo;
	}

	public void setOtherInfo(String otherInfo) {
		this.otherInfo = otherInfo;
	}
}
