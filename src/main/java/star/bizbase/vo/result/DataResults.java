package star.bizbase.vo.result;

import star.vo.result.ResultVo;

/**
 * 回传數據
 *
 * @param <T>
 */
public class DataResults<T> {

  /**
   * Fluent builder; the setters return this so they can be chained, and getResult copies the four
   * fields into a new ResultVo.
   */
  private boolean isSuccess;
  private String code;
  private T data;
  private String resultDes;

  //构建一个DataResults对象
  public static <T> DataResults<T> instance() {
    return new DataResults<T>();
  }

  /**
   * 是否成功
   *
   * @param isSuccess
   */
  public DataResults<T> setSuccess(boolean isSuccess) {
    this.isSuccess = isSuccess;
    return this;
  }

  /**
   * 错误代码
   *
   * @param code
   */
  public DataResults<T> setCode(String code) {
    this.code = code;
    return this;
  }

  /**
   * 返回結果集，是否需要泛型
   *
   * @param data
   */
  public DataResults<T> setResult(T data) {
    this.data = data;
    return this;
  }

  /**
   * 结果信息
   *
   * @param resultDes
   */
  public DataResults<T> setResultDes(String resultDes) {
    this.resultDes = resultDes;
    return this;
  }

  /**
   * Each call builds a new ResultVo from the current fields, so later setter calls do not change a
   * ResultVo returned earlier.
   */
  public ResultVo<T> getResult() {
    ResultVo<T> ret = new ResultVo<T>();
    ret.setCode(this.code);
    ret.setSuccess(this.isSuccess);
    ret.setResult(this.data);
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
    // success starts as true and result is always set, so a failed check still carries the checked
    // value; code and resultDes are only set on failure and stay null when the check passes.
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
    // The reference itself becomes the result, so on success callers can read the checked value
    // back from the ResultVo.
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
    // clazz only fixes the generic type E of the result; it is never read. The result stays unset
    // even when reference is non-null, and no code is set on failure.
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
    // These overloads all forward to the four-argument setResult and pass null for any field left
    // out.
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
    // With T inferred, calls like setResult(flag, "x", "y") resolve to this (code, resultDes)
    // overload rather than the (T result, String resultDes) one, because String is more specific.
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
    // Unlike checkArguments, every field is set whatever isSuccess is, so passing null clears that
    // field.
    ResultVo<T> ret = newResultVo();
    ret.setSuccess(isSuccess);
    ret.setCode(code);
    ret.setResult(result);
    ret.setResultDes(resultDes);
    return ret;
  }
  //end setResult

}
