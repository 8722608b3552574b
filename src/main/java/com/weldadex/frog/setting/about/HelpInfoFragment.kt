/*
 * Shows a help screen whose rows each start an outside app: a QQ group link, a QQ chat, a
 * customer-service chat through the WeChat open SDK, and the Alipay app. It also has a back button
 * and a version label. All click listeners are attached in onActivityCreated, after onCreateView
 * has returned the lazily inflated binding root.
 */
package com.weldadex.frog.setting.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldadex.base.CBaseFragment
import com.weldadex.frog.R
import com.weldadex.frog.common.ConfigFrog
import com.weldadex.frog.databinding.HelpInfoFragmentBinding
import com.weldadex.frog.utils.ToastUtil
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class HelpInfoFragment : CBaseFragment() {

    companion object {
        fun newInstance(): HelpInfoFragment {
            return HelpInfoFragment()
        }
    }

    /**
     * The layout is inflated once, on first access, and then reused, so every call to onCreateView
     * returns the same root view.
     */
    private val binding by lazy {
        HelpInfoFragmentBinding.inflate(layoutInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.llQqEntry.setOnClickListener {
            val intent = Intent()
            intent.data =
                Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3DYOUR_QQ_GROUP_KEY")
            // startActivity throws when no installed app handles this scheme; the catch turns that
            // into a toast asking the user to install QQ.
            try {
                startActivity(intent)
            } catch (e: Exception) {
                ToastUtil.makeToast("您还没有安装QQ，请先安装软件")
            }
        }
        binding.llKefu.setOnClickListener {
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&version=1&uin=10000"))
            // The flag asks the system to start the chat activity in a separate task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                startActivity(intent)
            } catch (e: Exception) {
                ToastUtil.makeToast("您还没有安装QQ，请先安装软件")
            }
        }
        binding.llWxKefu.setOnClickListener {
            // A new SDK handle is created on each click; sendReq asks WeChat to open the
            // customer-service chat given by corpId and url, and its result is not checked.
            val api = WXAPIFactory.createWXAPI(context, ConfigFrog.WX_APP_ID)
            val req = WXOpenCustomerServiceChat.Req()
            req.corpId = "YOUR_CORP_ID"
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KFID"
            api.sendReq(req)
        }

        binding.llAlipayEntry.setOnClickListener {
            try {
                val packageManager = requireContext().packageManager
                // getLaunchIntentForPackage returns null when the package is not installed; any
                // exception from the launch is caught and ignored, so the tap then has no visible
                // effect.
                val intent = packageManager.getLaunchIntentForPackage("com.eg.android.AlipayGphone")
                requireContext().startActivity(intent)
            } catch (e: Exception) {

            }
        }
        // The label is the localized prefix followed directly by the fixed version string, with no
        // separator.
        binding.tvVersion.text = "${getString(R.string.mine_feedback_version)}2.6.00"

    }
}
