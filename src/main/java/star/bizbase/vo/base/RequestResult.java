/*
 * Generic holder pairing a RequestAuthHeader with a request payload of type T; both fields stay
 * null until set.
 */
package star.bizbase.vo.base;

import star.vo.BaseVo;

public class RequestResult<T> extends BaseVo {

    /**
     * Fixed serialization version; changing fields without changing it can break reading back
     * stored forms.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 认证授权头
     */
    private RequestAuthHeader authHeader;
    /**
     * 请求参数
     */
    private T request;

    public RequestAuthHeader getAuthHeader() {
        return authHeader;
    }

    public void setAuthHeader(RequestAuthHeader authHeader) {
        this.authHeader = authHeader;
    }

    public T getRequest() {
        return request;
    }

    public void setRequest(T request) {
        this.request = request;
    }

}
