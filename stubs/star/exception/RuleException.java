package star.exception;

/**
 * Stand-in for the base framework's RuleException, which can't be had: a BusinessException for
 * broken rules.
 */
public class RuleException extends BusinessException {

	private static final long serialVersionUID = 1L;

	public RuleException() {
		super();
	}

	public RuleException(String code, String message) {
		super(code, message);
	}
}
