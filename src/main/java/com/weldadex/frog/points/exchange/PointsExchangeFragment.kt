/*
 * Shows the products a user can buy with points, plus a text field for redeeming a code. The
 * fragment binds its view model to the layout, feeds every list the view model posts into the
 * adapter, and then calls vm.init() to load the balance and the products. Tapping a row's exchange
 * button opens a confirmation dialog that calls vm.exchangeProduct. Tapping tvExchange sends the
 * typed code to vm.consumeExchangeCode.
 */
package com.weldadex.frog.points.exchange

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.weldadex.base.CBaseFragment
import com.weldadex.frog.R
import com.weldadex.frog.databinding.PointsExchangeDialogBinding
import com.weldadex.frog.databinding.PointsExchangeFragmentBinding

/**
 * 积分兑换
 */
class PointsExchangeFragment : CBaseFragment() {

    companion object {
        fun newInstance() = PointsExchangeFragment()
    }

    /**
     * The binding is created once per fragment instance, on first access, and onCreateView returns
     * its root.
     */
    private val binding by lazy {
        PointsExchangeFragmentBinding.inflate(layoutInflater)
    }

    private val vm by lazy {
        getViewModel(PointsExchangeVm::class.java)
    }
    private val adapter by lazy {
        PointsExchangeAdapter(object : PointsExchangeAdapter.OnAdapterEventListener {
            override fun onExchangeClick(item: PointsExchangeVhModel) {
                showConfirmDialog(item)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting a lifecycle owner lets data binding observe LiveData exposed through vm, such as
        // pointsNum.
        binding.lifecycleOwner = this
        binding.vm = vm
        // Each posted list replaces the adapter's data, including the reload that follows a
        // successful exchange or code redemption.
        vm.pointsExchangeLiveData.observe(viewLifecycleOwner) {
            adapter.setData(it)
        }
        vm.init()
        bindEvent()
    }

    private fun bindEvent() {
        binding.tvExchange.setOnClickListener {
            // Only null or empty text is rejected, so input made only of spaces is still sent.
            if (binding.etRcm.text.isNullOrEmpty()) {
                showToast(R.string.points_recommend_error_gift_empty)
            } else {
                vm.consumeExchangeCode(binding.etRcm.text.toString())
            }

        }

        binding.rvGift.adapter = adapter

    }

    /**
     * show() is called before setContentView because the dialog installs its own layout when first
     * shown, which would overwrite content set earlier.
     */
    fun showConfirmDialog(item: PointsExchangeVhModel) {
        val context = requireContext()
        val dialog = AlertDialog.Builder(context).create()
        dialog.show()

        val binding = DataBindingUtil.inflate<PointsExchangeDialogBinding>(
            LayoutInflater.from(context),
            R.layout.points_exchange_dialog, null, false
        )

        dialog.window?.let {
            it.setContentView(binding.root)
            binding.tvTitle.text = item.name
            // For example, points "300" gets the points_name string appended after it. The current
            // balance comes from vm.curGold as it stands when the dialog opens.
            binding.tvPoints.text = item.points + getString(R.string.points_name)
            binding.tvCur.text = getString(R.string.points_exchange_cur) + vm.curGold
            binding.tvCancel.setOnClickListener {
                dialog.dismiss()
            }
            binding.tvConfirm.setOnClickListener {
                // The dialog closes right away, and the outcome is reported later by a toast from
                // the view model.
                vm.exchangeProduct(item.id)
                dialog.dismiss()
            }
        }
    }

}
