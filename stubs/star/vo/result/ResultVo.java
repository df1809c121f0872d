package star.vo.result;

/**
 * Stand-in for the base framework's ResultVo, which can't be had: the outcome of a call.
 */
public class ResultVo<T> {

	private boolean success;

	private String code;

	private T result;

	private String resultDes;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public T getResult() {
		return result;
	}

	public void setResult(T result) {
		this.result = result;
	}

	public String getResultDes() {
		return resultDes;
	}

	public void setResultDes(String resultDes) {
		this.resultDes = resultDes;
	}
}
