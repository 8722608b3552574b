package com.weldadex.frog.pay

import androidx.databinding.ViewDataBinding
import com.weldadex.base.adapter.CBaseListAdapter
import com.weldadex.frog.pay.model.IPayVhModelType
import com.weldadex.frog.pay.model2.PayGoodsVhModel
import com.weldadex.frog.pay.model2.PaySubsVhModel

class PayAdapter(private val listener: OnAdapterEventListener) :
    CBaseListAdapter<IPayVhModelType>() {

    /**
     * The listener is bound once per created holder, while the model is rebound on every bind.
     */
    override fun onCreateVHForAll(binding: ViewDataBinding) {
        // data binding variable id of the event listener
        binding.setVariable(3, listener)
    }

    override fun onBindVHForAll(binding: ViewDataBinding, m: IPayVhModelType) {
        // data binding variable id of the item model
        binding.setVariable(2, m)
    }


    /**
     * One listener covers both goods and subscription item events, so a single binding variable
     * serves every row type.
     */
    interface OnAdapterEventListener: PayGoodsVhModel.OnItemEventListener,
        PaySubsVhModel.OnItemEventListener {
    }
}
