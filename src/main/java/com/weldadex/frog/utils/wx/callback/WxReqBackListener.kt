package com.weldadex.frog.utils.wx.callback

import com.tencent.mm.opensdk.modelbase.BaseReq

/**
 *@des 回调：微信发送的请求
 */
interface WxReqBackListener {
    /**
     * 通过 req.getType()判断发起请求的结果类型来进行相应的处理，如果是发起授权可以收到的类型就是
     * ConstantsAPI.COMMAND_SENDAUTH详见其他API类型
     *
     * @param req
     */
    fun onReqBack(req: BaseReq?)

}
