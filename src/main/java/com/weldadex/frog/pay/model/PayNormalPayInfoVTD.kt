/*
 * Renders the package-info item by hosting a nested list: the inner adapter is created once per
 * view holder, then each bind pushes the model's gas list into it. The same listener is handed to
 * every nested item binding, so card taps reach the outer adapter's handler.
 */
package com.weldadex.frog.pay.model

import androidx.databinding.ViewDataBinding

import com.weldadex.base.adapter.CBaseListAdapter
import com.weldadex.base.adapter.ViewTypeDelegate
import com.weldadex.frog.R
import com.weldadex.frog.databinding.PayNormalPayInfoVhBinding
import com.weldadex.frog.pay.PayAdapter

/**
 * @description 支付 商品展示区域
 */
class PayNormalPayInfoVTD(
    private val listener: PayAdapter.OnAdapterEventListener
) : ViewTypeDelegate<PayNormalPayInfoVhBinding, PayNormalPayInfoVhModel> {

    /**
     * 视图类型
     */
    override fun getViewType(): Int {
        return R.layout.pay_normal_pay_info_vh
    }

    /**
     * Done at creation so a recycled holder keeps one adapter and bind only swaps its data.
     */
    override fun onCreateVH(binding: PayNormalPayInfoVhBinding) {
        // 创建加油包 适配器
        binding.rv.adapter = PayInfoAdapter(listener)
    }

    /**
     * vh绑定
     */
    override fun onBindVH(
        binding: PayNormalPayInfoVhBinding,
        m: PayNormalPayInfoVhModel
    ) {
        (binding.rv.adapter as? PayInfoAdapter)?.setData(m.gasDataList)
    }

    class PayInfoAdapter(private val listener: PayAdapter.OnAdapterEventListener) :
        CBaseListAdapter<IPayVhModelType>() {
        /**
         * Each nested item layout must declare these variable ids; otherwise setVariable returns
         * false and nothing is bound.
         */
        override fun onCreateVHForAll(binding: ViewDataBinding) {
            // 3：listener 绑定变量
            binding.setVariable(3, listener)
        }

        override fun onBindVHForAll(binding: ViewDataBinding, m: IPayVhModelType) {
            // 2：item 数据绑定变量
            binding.setVariable(2, m)
        }
    }
}
