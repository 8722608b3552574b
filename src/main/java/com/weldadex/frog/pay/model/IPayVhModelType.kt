package com.weldadex.frog.pay.model

import com.weldadex.base.adapter.IVhModelType

// ViewHolder model 类需要继承的基类接口，作为充值模块类的基础接口
interface IPayVhModelType : IVhModelType {
}
