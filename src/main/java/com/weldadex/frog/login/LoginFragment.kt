/*
 * Runs the login screen, with QQ and WeChat sign-in buttons, a skip link and an agreement checkbox
 * whose state lives in LoginVm. SDK clients are created only once privacy consent exists: in
 * onViewCreated when the stored flag is already set, or in the dialog's agree callback. Every
 * login click first passes protocolNotAccepted. QQ results come back through onActivityResult into
 * listener, which stores the token, fetches the profile and passes the openid and token to
 * LoginVm. WeChat results come back through WxLoginListener with an openid. After a successful
 * server login, both paths open the main screen and finish the host activity.
 */
package com.weldadex.frog.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldadex.base.CBaseFragment
import com.weldadex.frog.FrogApp
import com.weldadex.frog.R
import com.weldadex.frog.common.ConfigFrog
import com.weldadex.frog.common.RouterManager
import com.weldadex.frog.databinding.FragmentLoginBinding
import com.weldadex.frog.splash.TipDialogFragment
import com.weldadex.frog.splash.WebActivity
import com.weldadex.frog.utils.DialogUtil
import com.weldadex.frog.utils.StatusBarUtil
import com.weldadex.frog.utils.XLog
import com.weldadex.frog.utils.preference.PreferenceKey
import com.weldadex.frog.utils.preference.PreferenceUtil
import com.weldadex.frog.utils.wx.WxHelper
import com.weldadex.frog.utils.wx.callback.WxLoginListener
import com.tencent.connect.UserInfo
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import org.json.JSONObject

class LoginFragment : CBaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): LoginFragment {
            // The bundle stays empty because the fragment reads no arguments.
            val args = Bundle()
            val fragment = LoginFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Inflated once per fragment instance, so each onCreateView call returns the same root view.
     */
    private val binding: FragmentLoginBinding by lazy {
        FragmentLoginBinding.inflate(layoutInflater)
    }

    private val vm: LoginVm by lazy {
        getViewModel(LoginVm::class.java)
    }

    /**
     * Stays null until privacy consent has been stored or granted, so the QQ click handler calls
     * it through a safe call.
     */
    private var tencent: Tencent? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        //设置状态栏颜色为黑色
        StatusBarUtil.setStatusBarColorBlack(requireActivity())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = vm
        // Lets LiveData bound in the layout, such as the checkbox state, update while this
        // fragment's lifecycle is active.
        binding.lifecycleOwner = this
        // When the flag is false, the clients are created later in onAgreeClick instead.
        if (PreferenceUtil.get(PreferenceKey.USER_AGREE_PRIVACY.key, false)) {
            tencent = Tencent.createInstance("YOUR_QQ_APP_ID", FrogApp.frogAppInstance)
            WxHelper.initData(FrogApp.frogAppInstance, ConfigFrog.WX_APP_ID)
        }
        bindEvent()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // request code of the QQ login activity
        if (requestCode == 11101) {
            // The SDK parses the returned intent and reports the outcome to listener.
            Tencent.onActivityResultData(requestCode, resultCode, data, listener)
        }
    }

    private fun bindEvent() {
        binding.llLoginQq.setOnClickListener {
            // A failed check has already shown a dialog or toast, so the click simply ends here.
            if (protocolNotAccepted()) {
                return@setOnClickListener
            }
            // Hidden again by whichever listener callback the SDK invokes.
            showLoading()
            tencent?.login(this, "all", listener, true)
        }

        binding.llLoginWx.setOnClickListener {
            if (protocolNotAccepted()) {
                return@setOnClickListener
            }
            showLoading()
            WxHelper.login(object : WxLoginListener {
                override fun onSucceed(openId: String, nickname: String) {
                    hideLoading()
                    XLog.e("onSucceed: $openId, $nickname")
                    // loginByWx shows its own loading indicator and runs the callback only when
                    // the server returns data.
                    vm.loginByWx(openId) {
                        RouterManager.goMain(requireContext())
                        activity?.finish()
                    }
                }

                override fun onFailed(code: Int) {
                    hideLoading()
                    XLog.e("LoginFragment: 微信登录失败：$code")
                    showToast("登录失败")
                }
            })
        }

        binding.tvLoginSkip.setOnClickListener {
            // Skipping goes straight to the main screen without the consent or checkbox checks.
            RouterManager.goMain(requireActivity(), 0)
            activity?.finish()
        }

        binding.ivProtocol.setOnClickListener {
            // The icon and the row around it both flip the same flag, so tapping either one
            // toggles agreement.
            vm.toggleChecked()
        }
        binding.llProtocol.setOnClickListener {
            vm.toggleChecked()
        }
        binding.tvPrivacy.setOnClickListener {
            RouterManager.goWebWew(requireContext(), "https://app.example/mpys.html")
        }
        binding.tvService.setOnClickListener {
            RouterManager.goWebWew(requireContext(), "https://app.example/mpyh.html")
        }
    }

    private fun goWebView(url: String) {
        val intent = Intent(requireContext(), WebActivity::class.java)
        intent.putExtra("web_url_link", url)
        startActivity(intent)
    }

    /**
     * Returns true when a login click must stop. It runs two checks in order: stored privacy
     * consent, then the checkbox. For example, with consent stored but the box unticked, it shows
     * a toast and returns true. Only when both pass does it return false. The first dialog's
     * confirm action opens showPrivacy, and its cancel action does nothing.
     */
    private fun protocolNotAccepted(): Boolean {
        if (!PreferenceUtil.get(PreferenceKey.USER_AGREE_PRIVACY.key, false)) {
            DialogUtil.showDialog(
                requireActivity(),
                getString(R.string.permission_manage_login_privacy),
                { showPrivacy() }, {
                })
            return true
        }
        if (!vm.protocolAgreed()) {
            showToast("请阅读并勾选同意《服务协议》与《隐私协议》")
            return true
        }
        return false
    }

    private fun showPrivacy() {
        val dialog = TipDialogFragment.newInstance()
        dialog.setEventListener(object : TipDialogFragment.OnEventListener {
            override fun onServiceProtocolClick() {
                goWebView("https://app.example/mpyh.html")
            }

            override fun onPrivacyProtocolClick() {
                goWebView("https://app.example/mpys.html")
            }

            // Creates the clients before saving the flag, so the next login click passes the
            // stored-consent check. The checkbox must still be ticked.
            override fun onAgreeClick() {
                tencent = Tencent.createInstance("YOUR_QQ_APP_ID", FrogApp.frogAppInstance, FrogApp.fileProvider())
                WxHelper.initData(FrogApp.frogAppInstance, ConfigFrog.WX_APP_ID)
                showToast(R.string.permission_manage_login_privacy_success)
                PreferenceUtil.save(PreferenceKey.USER_AGREE_PRIVACY.key, true)
                dialog.dismiss()
            }

            override fun onDisagreeClick() {
                dialog.dismiss()
            }
        })
        dialog.show(childFragmentManager, "tip")
    }

    /**
     * Shared by the login call and onActivityResult, so both routes end in the same callbacks.
     */
    private val listener = object : IUiListener {
        override fun onComplete(response: Any?) {
            // Every callback hides the loading shown by the QQ click first.
            hideLoading()
            XLog.i("LoginFragment: onComplete")
            if (response is JSONObject) {
                try {
                    val expiresIn = response.optString("expires_in")
                    val openId = response.optString("openid")
                    val accessToken = response.optString("access_token")
                    // optString returns an empty string for a missing key, so a missing token or
                    // expiry is rejected in the same way as an empty one.
                    if (accessToken.isNullOrEmpty() || expiresIn.isEmpty()) {
                        showToast("登录失败")
                        return
                    }
                    // The token and openid must be set on the client before UserInfo reads
                    // qqToken.
                    tencent?.setAccessToken(accessToken, expiresIn)
                    tencent?.openId = openId
                    UserInfo(requireActivity(), tencent!!.qqToken).getUserInfo(object : DefaultUiListener() {
                        override fun onComplete(response: Any) {
                            XLog.e("LoginFragment: get qq user info onComplete: $response")
                            if (response is JSONObject) {
                                val userName = response.optString("nickname")
                                val avatar = response.optString("figureurl_qq_2")
                                // Sends the profile fields when the profile response is JSON.
                                // Otherwise the branch below logs in without them.
                                vm.loginByQQ(openId, accessToken, userName, avatar) {
                                    RouterManager.goMain(requireActivity(), 0)
                                    activity?.finish()
                                }
                            } else {
                                XLog.e("LoginFragment: get qq user info failed: $response")
                                // nickname and avatar fall back to their null defaults.
                                vm.loginByQQ(openId, accessToken) {
                                    RouterManager.goMain(requireActivity(), 0)
                                    activity?.finish()
                                }
                            }
                        }

                        override fun onCancel() {

                        }

                        override fun onError(e: UiError) {
                            XLog.e("LoginFragment: get onError: $e")
                            // A failed profile fetch still completes the server login with only
                            // the openid and token.
                            vm.loginByQQ(openId, accessToken) {
                                RouterManager.goMain(requireActivity(), 0)
                                activity?.finish()
                            }
                        }

                    })
                } catch (e: Exception) {
                    // Any exception while handling the response ends in the same failure toast.
                    showToast("登录失败")
                }
            } else {
                // A response that is not a JSONObject is also treated as a failed login.
                showToast("登录失败")
            }
        }

        override fun onCancel() {
            hideLoading()
            XLog.i("LoginFragment: onCancel")
        }

        override fun onWarning(warning: Int) {
            hideLoading()
            XLog.w("LoginFragment: onWarning: $warning")
        }

        override fun onError(error: UiError?) {
            hideLoading()
            XLog.e("LoginFragment: error: $error")
        }
    }

}
