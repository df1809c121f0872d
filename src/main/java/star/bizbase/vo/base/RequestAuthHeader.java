package star.bizbase.vo.base;

import star.vo.BaseVo;

/**
 * 认证授权头, carried by RequestResult beside the request.
 */
public class RequestAuthHeader extends BaseVo {

    /**
     * Keep this fixed so serialized headers still read back after fields change.
     */
    private static final long serialVersionUID = 1L;

}
