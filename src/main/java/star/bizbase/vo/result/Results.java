package star.bizbase.vo.result;

import star.vo.result.ResultVo;

/**
 * 回传數據
 *
 * @param <T>
 */
public class Results<T> {

  /**
   * Same fluent builder as DataResults; the only difference is that the payload field is named
   * result.
   */
  private boolean isSuccess;
  private String code;
  private T result;
  private String resultDes;

  //构建一个Results对象
  public static <T> Results<T> instance() {
    return new Results<T>();
  }

  /**
   * 是否成功
   *
   * @param isSuccess
   */
  public Results<T> setSuccess(boolean isSuccess) {
    this.isSuccess = isSuccess;
    return this;
  }

  /**
   * 错误代码
   *
   * @param code
   */
  public Results<T> setCode(String code) {
    this.code = code;
    return this;
  }

  /**
   * 返回結果集，是否需要泛型
   *
   * @param result
   */
  public Results<T> setResult(T result) {
    this.result = result;
    return this;
  }

  /**
   * 结果信息
   *
   * @param resultDes
   */
  public Results<T> setResultDes(String resultDes) {
    this.resultDes = resultDes;
    return this;
  }

  /**
   * Copies the fields into a new ResultVo on every call, so later changes to the builder do not
   * reach a ResultVo already returned.
   */
  public ResultVo<T> getResult() {
    ResultVo<T> ret = new ResultVo<T>();
    ret.setCode(this.code);
    ret.setSuccess(this.isSuccess);
    ret.setResult(this.result);
    ret.setResultDes(this.resultDes);
    return ret;
  }

  //构建一个resultVo对象
  public static <E> ResultVo<E> newResultVo() {
    return new ResultVo<E>();
  }

  /**
   * <p>@MethodName : checkArguments　</p>
   * <p>@Description : 功能描述:　切面校验方法参数 </p>
   *
   * @param expression 表达式
   * @param resultDes resultDes 描述
   * @param <T> 例如:<T>ResultVo<T></>
   */
  public static <T> ResultVo<T> checkArguments(boolean expression, String resultDes) {
    return checkArguments(expression, null, null, resultDes);
  }

  /**
   * <p>@MethodName : checkArguments　</p>
   * <p>@Description : 功能描述:　切面校验方法参数 </p>
   *
   * @param expression 表达式
   * @param result 结果
   * @param <T> <T>ResultVo<T>
   */
  public static <T> ResultVo<T> checkArguments(boolean expression, T result) {
    return checkArguments(expression, result, null, null);
  }

  /**
   * <p>@MethodName : checkArguments　</p>
   * <p>@Description : 功能描述:　切面校验方法参数 </p>
   *
   * @param expression 表达式
   * @param result 结果
   * @param resultDes resultDes 描述
   * @param <T> T result 提供额外的信息
   */
  public static <T> ResultVo<T> checkArguments(boolean expression, T result, String resultDes) {
    return checkArguments(expression, result, null, resultDes);
  }

  /**
   * <p>@MethodName : checkArguments </p>
   * <p>@Description : 功能描述:　切面校验方法参数 </p>
   *
   * @param expression 表达式
   * @param code 错误代码
   * @param resultDes resultDes 描述
   * @param <T> T result 提供额外的信息
   */
  public static <T> ResultVo<T> checkArguments(boolean expression, String code, String resultDes) {
    return checkArguments(expression, null, code, resultDes);
  }

  /**
   * <p>@MethodName : checkArguments </p>
   * <p>@Description : 功能描述:　切面校验方法参数 </p>
   *
   * @param expression 表达式
   * @param result 结果
   * @param code 错误代码
   * @param resultDes resultDes 描述
   * @param <T> T result 提供额外的信息
   */
  public static <T> ResultVo<T> checkArguments(boolean expression, T result, String code,
      String resultDes) {
    // Success is the default; code and resultDes are filled in only when expression is false,
    // while result is kept either way.
    ResultVo<T> ret = newResultVo();
    ret.setSuccess(true);
    ret.setResult(result);
    if (!expression) {
      ret.setSuccess(false);
      ret.setCode(code);
      ret.setResultDes(resultDes);
    }
    return ret;
  }
  //end checkArguments.

  /**
   * <p>@MethodName : checkNotNull </p>
   * <p>@Description : 功能描述:　切面校验方法参数 </p>
   *
   * @param reference 引用参数
   * @param resultDes resultDes 描述
   * @param <T> T result 提供额外的信息
   */
  public static <T> ResultVo<T> checkNotNull(T reference, String resultDes) {
    return checkNotNull(reference, null, resultDes);
  }

  /**
   * <p>@MethodName :  checkNotNull </p>
   * <p>@Description : 功能描述:　切面校验方法参数 </p>
   *
   * @param reference 引用参数
   * @param code 错误代码
   * @param resultDes resultDes 描述
   * @param <T> T result 提供额外的信息
   */
  public static <T> ResultVo<T> checkNotNull(T reference, String code, String resultDes) {
    // A null reference fails the check, and the reference is still stored as the result so callers
    // get the same value back.
    ResultVo<T> ret = newResultVo();
    ret.setSuccess(true);
    ret.setResult(reference);
    if (reference == null) {
      ret.setSuccess(false);
      ret.setCode(code);
      ret.setResultDes(resultDes);
    }
    return ret;
  }
  //end checkNotNull.

  /**
   * <p>@MethodName : checkNotNull </p>
   * <p>@Description : 功能描述:　切面校验方法参数 </p>
   *
   * @param reference 引用参数
   * @param resultDes resultDes 描述
   * @param <E> E Vo.result的结果对象
   * @param <T> T result 提供额外的信息
   */
  public static <E, T> ResultVo<E> checkNotNull(Class<E> clazz, T reference, String resultDes) {
    // clazz only fixes the type parameter and is never read. The result is never set, and a
    // failure carries no code.
    ResultVo<E> ret = newResultVo();
    ret.setSuccess(true);
    if (reference == null) {
      ret.setSuccess(false);
      ret.setResultDes(resultDes);
    }
    return ret;
  }
  //end checkNotNull

  /**
   * <p>Description: 提供额外的信息 </p>
   *
   * @param isSuccess 是否成功
   * @param result 结果
   * @param resultDes 结果描述
   * @param <T> E Vo.result的结果对象
   */
  public static <T> ResultVo<T> setResult(boolean isSuccess, T result, String resultDes) {
    return setResult(isSuccess, null, result, resultDes);
  }

  /**
   * <p>Description: 提供额外的信息 </p>
   *
   * @param isSuccess 是否成功
   * @param code 错误代码
   * @param resultDes resultDes 描述
   * @param <T> T result 提供额外的信息
   */
  public static <T> ResultVo<T> setResult(boolean isSuccess, String code, String resultDes) {
    // Because String is more specific, two-String calls resolve to this (code, resultDes) overload
    // instead of the (T result, String resultDes) one.
    return setResult(isSuccess, code, null, resultDes);
  }

  public static <T> ResultVo<T> setResult(boolean isSuccess, String resultDes) {
    return setResult(isSuccess, null, null, resultDes);
  }

  /**
   * <p>Description: 成功失败 </p>
   *
   * @param isSuccess 是否成功
   * @param <T> 额外信息对象
   */
  public static <T> ResultVo<T> setResult(boolean isSuccess) {
    return setResult(isSuccess, null, null, null);
  }

  /**
   * <p>Description: 設置结果状态 </p>
   *
   * @param isSuccess 结果标识
   * @param result 结果
   */
  public static <T> ResultVo<T> setResult(boolean isSuccess, T result) {
    return setResult(isSuccess, null, result, null);
  }

  /**
   * <p>@MethodName : setResult</p>
   * <p>@Description : 功能描述:　设置结果 </p>
   *
   * @param result 结果
   * @param resultDes resultDes 描述
   * @param code 错误代码
   * @param isSuccess 是否成功
   */
  public static <T> ResultVo<T> setResult(boolean isSuccess, String code, T result,
      String resultDes) {
    // Every field is written as given, with null for anything the caller left out; nothing here
    // defaults isSuccess or code.
    ResultVo<T> ret = newResultVo();
    ret.setSuccess(isSuccess);
    ret.setCode(code);
    ret.setResult(result);
    ret.setResultDes(resultDes);
    return ret;
  }
  //end setResult

}
