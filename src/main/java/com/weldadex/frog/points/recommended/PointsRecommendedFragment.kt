/*
 * Shows the user's referral code, lets them copy or share it, lets them bind another code, and
 * lists their referral rewards. Everything comes from PointsRecommendedVm: its LiveData feeds the
 * data-bound layout, and pointsRecommendLiveData is pushed into the list adapter. onViewCreated
 * wires the binding and the observer, then calls vm.init() to start loading, then attaches the
 * click handlers.
 */
package com.weldadex.frog.points.recommended

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.weldadex.base.CBaseFragment
import com.weldadex.frog.R
import com.weldadex.frog.databinding.PointsRecommendedFragmentBinding
import com.weldadex.frog.utils.copy2Clipboard

class PointsRecommendedFragment : CBaseFragment() {

    /**
     * Inflated once per fragment instance; onCreateView returns this same root view.
     */
    private val binding by lazy { PointsRecommendedFragmentBinding.inflate(layoutInflater) }

    private val vm by lazy { getViewModel(PointsRecommendedVm::class.java) }

    private val adapter by lazy {
        PointsRecommendAdapter(object : PointsRecommendAdapter.OnAdapterEventListener {
            override fun onRecommendClick(item: PointsRecommendVhModel) {
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData read in the layout's binding expressions refresh the views.
        binding.lifecycleOwner = this
        binding.vm = vm
        // Replaces the adapter's whole data set each time the view model posts a list.
        vm.pointsRecommendLiveData.observe(viewLifecycleOwner) {
            adapter.setData(it)
        }
        vm.init()
        bindEvent()
    }

    private fun bindEvent() {
        binding.tvCode.setOnClickListener {
            // Copies only a non-empty value; when the user is not logged in, rcmCode holds the
            // login error text, so that text is what gets copied.
            if (vm.rcmCode.value?.isNotEmpty() == true) {
                (vm.rcmCode.value ?: "").copy2Clipboard(true)
            }
        }
        binding.llShareWx.setOnClickListener { shareWX() }
        binding.llShareQq.setOnClickListener { shareQQ() }
        binding.tvBind.setOnClickListener {
            // An empty field shows a toast and sends nothing to the server.
            if (binding.etRcm.text?.isNotEmpty() == true) {
                vm.bindInvite(binding.etRcm.text.toString())
            } else {
                showToast(R.string.points_recommend_error_empty)
            }
        }
        binding.rv.adapter = adapter
    }


    private fun shareQQ() {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.menu_share))
        // Fills the share template with the current code, or with an empty string if none is
        // loaded.
        val shareContent = String.format(getString(R.string.points_recommend_share), vm.rcmCode.value ?: "")
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent)
        shareIntent.putExtra(Intent.EXTRA_TITLE, getString(R.string.menu_share))
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The explicit component sends the text to one fixed app activity, not to any app that
        // accepts text/plain.
        shareIntent.component = ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity")
        // If that activity is missing, ActivityNotFoundException is caught and the tap does
        // nothing.
        try {
            startActivity(Intent.createChooser(shareIntent, getString(R.string.menu_share)))
        } catch (ex: ActivityNotFoundException) {}
    }

    private fun shareWX() {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.menu_share))
        val shareContent = String.format(getString(R.string.points_recommend_share), vm.rcmCode.value ?: "")
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent)
        shareIntent.putExtra(Intent.EXTRA_TITLE, getString(R.string.menu_share))
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Same as shareQQ except for this target component.
        shareIntent.component = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
        try {
            startActivity(Intent.createChooser(shareIntent, getString(R.string.menu_share)))
        } catch (ex: ActivityNotFoundException) {}
    }

    companion object {
        fun newInstance() = PointsRecommendedFragment()
    }

}
