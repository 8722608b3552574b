/*
 * Shows a payment screen backed by PayVm: the binding, view model and adapter are created lazily,
 * the view model is attached in onViewCreated, and each resume re-runs vm.init and
 * queryRemainingTime. The monthly and time-package LiveData both feed the same adapter, so
 * whichever emits last fills the list. Confirm sends users who are not logged in to login, and
 * otherwise pays, possibly after a subscription-agreement dialog.
 */
package com.weldadex.frog.pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldadex.base.CBaseFragment
import com.weldadex.frog.R
import com.weldadex.frog.common.RouterManager
import com.weldadex.frog.databinding.FragmentPay2Binding
import com.weldadex.frog.login.AppUserInfoManager
import com.weldadex.frog.pay.model2.PayGoodsVhModel
import com.weldadex.frog.pay.model2.PaySubsVhModel
import com.weldadex.frog.utils.DialogUtil
import com.weldadex.frog.utils.dialog.CommonBottomTipDialog

class PayFragment : CBaseFragment() {
    private val binding by lazy { FragmentPay2Binding.inflate(layoutInflater) }
    private val vm by lazy { getViewModel(PayVm::class.java) }
    /**
     * Lazy creation matters here: adapterListener is declared further down, so it is only read
     * when setupView first touches adapter, after all property initializers have run.
     */
    private val adapter by lazy { PayAdapter(adapterListener) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData expressions in the layout update the views and stop with the view
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm
        setupView()
        bindEvent()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just once, so selections and remaining time reload whenever
        // the fragment returns to the foreground.
        vm.init()
        vm.queryRemainingTime()
    }

    private fun setupView() {
        binding.rv.adapter = adapter
        vm.monthPayLiveData.observe(viewLifecycleOwner) {
            adapter.setData(it)
        }
        vm.timePayListLiveData.observe(viewLifecycleOwner) {
            adapter.setData(it)
        }
    }

    private fun bindEvent() {
        binding.llConfirm.setOnClickListener {
            if (AppUserInfoManager.isLogin()) {
                if (vm.needSubsAgree()) {
                    // Confirming the dialog toggles the agreement checkbox and then pays;
                    // cancelling does nothing.
                    DialogUtil.showDialog(
                        requireContext(),
                        getString(R.string.pay_sub_confirm),
                        getString(R.string.pay_sub_confirm_desc),
                        {
                            vm.toggleChecked()
                            vm.pay(requireActivity())
                        },
                        {
                        }
                    )
                } else {
                    vm.pay(requireActivity())
                }
            } else {
                RouterManager.goLogin(requireActivity())
            }
        }
        binding.tvMonth.setOnClickListener {
            vm.selectMonthData()
        }
        binding.tvTime.setOnClickListener {
            vm.selectTimeData()
        }
        binding.llSsRule.setOnClickListener {
            CommonBottomTipDialog().apply {
                setTitle(getString(R.string.pay_subscribe_rule_title))
                // The price of the currently selected monthly option is filled into the rule text
                // format string.
                setContent(
                    String.format(
                        getString(R.string.pay_subscribe_rule_desc),
                        vm.getSelectMonthlyPrice()
                    )
                )
                setConfirm(getString(R.string.common_know))
            }.show(parentFragmentManager)
        }
        binding.llSsRulePay.setOnClickListener {
            RouterManager.goWebWew(requireContext(), "https://app.example/mpyh.html")
        }
        binding.llProtocol.setOnClickListener {
            vm.toggleChecked()
        }
        binding.llVxPay.setOnClickListener {
            vm.wxPaySelect()
        }
        binding.llAliPay.setOnClickListener {
            vm.aliPaySelect()
        }
    }

    /**
     * Item taps from each row are passed straight to the view model's selection methods.
     */
    private val adapterListener = object : PayAdapter.OnAdapterEventListener {
        override fun onGoodsSelect(item: PayGoodsVhModel) {
            vm.selectGoods(item)
        }

        override fun onSubsSelect(item: PaySubsVhModel) {
            vm.selectSub(item)
        }

    }
}
