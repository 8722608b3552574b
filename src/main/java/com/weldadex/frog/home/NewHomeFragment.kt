/*
 * Runs the home screen that configures and starts SmallPlaneService. The user picks source and
 * destination languages, a mode, a text size style and OCR and translation platforms, each through
 * a popup that hands the choice to NewHomeVm. The start button goes through startAction, which
 * checks privacy agreement, login and overlay permission, then lets vm.startOrStop call either
 * requestPermission or stopSmallService. requestPermission continues through two activity-result
 * launchers, one for the overlay settings screen and one for the screen capture prompt, and the
 * capture result is stored on SmallPlaneService before the service is started. A marquee bar
 * observes the view model and opens its link according to its type.
 */
package com.weldadex.frog.home

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionConfig
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.weldadex.base.BaseFragment
import com.weldadex.frog.FrogApp
import com.weldadex.frog.R
import com.weldadex.frog.body.FoodServiceImpl
import com.weldadex.frog.common.ConfigFrog
import com.weldadex.frog.common.LanguageType
import com.weldadex.frog.common.RouterManager
import com.weldadex.frog.databinding.HomeNewFragmentBinding
import com.weldadex.frog.home.mode.MarqueeLinkType
import com.weldadex.frog.login.AppUserInfoManager
import com.weldadex.frog.member.MemberPlatform
import com.weldadex.frog.room.SettingValueHelper
import com.weldadex.frog.service.SmallPlaneService
import com.weldadex.frog.splash.TipDialogFragment
import com.weldadex.frog.splash.WebActivity
import com.weldadex.frog.utils.CovetTextControl
import com.weldadex.frog.utils.DialogUtil
import com.weldadex.frog.utils.ToastUtil
import com.weldadex.frog.utils.TranslateModeControl
import com.weldadex.frog.utils.XLog
import com.weldadex.frog.utils.dialog.CommonBottomTipDialog
import com.weldadex.frog.utils.preference.PreferenceKey
import com.weldadex.frog.utils.preference.PreferenceUtil
import com.weldadex.frog.utils.useUpsideDownCakeFeature
import com.weldadex.frog.utils.wx.WxHelper
import com.weldadex.widget.popup.ContentSelect
import com.weldadex.widget.popup.ContentSelect.ContentSelectInfo
import com.weldadex.widget.popup.ContentVhModel
import com.weldadex.widget.popup.LanguageSelect

class NewHomeFragment : BaseFragment() {

    companion object {
        /**
         * Creates the fragment with an empty arguments Bundle, so arguments is non-null but holds
         * no keys.
         */
        @JvmStatic
        fun newInstance(): NewHomeFragment {
            val fragment = NewHomeFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Inflated once on first access; onCreateView returns this same root, and every click handler
     * and observer set up in onViewCreated works on this one instance.
     */
    private val binding by lazy { HomeNewFragmentBinding.inflate(layoutInflater) }
    private val vm by lazy { getViewModel(NewHomeVm::class.java) }

    //悬浮窗权限请求回调
    private val overlayLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The result code is ignored; only the overlay permission, read after the user returns
            // from settings, decides. When it is granted, requestPermission runs again, so the
            // chain goes on to screen capture without a second press.
            if (Settings.canDrawOverlays(context)) {
                requestPermission()
            } else {
                ToastUtil.makeToast(R.string.request_float_error)
            }
        }

    //录屏请求回调
    private val screenCaptureLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult ->
            val resultCode: Int = result.resultCode
            val data: Intent? = result.data
            // Both RESULT_OK and a non-null data Intent are needed to build FoodServiceImpl; a
            // cancelled prompt does nothing and shows no message.
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The capture result is handed to SmallPlaneService before the start request below
                // is sent.
                SmallPlaneService.setFoodService(FoodServiceImpl(resultCode, data))

                // vm.start supplies the Bundle of extras; from Android O onward the service is
                // started as a foreground service, below that with plain startService.
                vm.start {
                    val intent = Intent(activity, SmallPlaneService::class.java)
                    intent.putExtras(it)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        activity?.startForegroundService(intent)
                    } else {
                        activity?.startService(intent)
                    }
                }
            }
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

        // Lets the data-bound layout observe vm's LiveData, with this fragment as the lifecycle
        // owner.
        binding.lifecycleOwner = this
        binding.vm = vm
        // The language handlers below read vm.srcLanguage.value!! and vm.dstLanguage.value!!, so
        // both must hold a value before either row is clicked, or the click throws.
        vm.initData()

        // Both language rows open the same picker with the current source and destination; they
        // differ only in the boolean passed and in which arrow is rotated and restored on dismiss.
        binding.llSrcLanguage.setOnClickListener {
            startArrowRotation(binding.ivSrcArrow)
            LanguageSelect.showLanguageSelect(
                requireContext(),
                LanguageType.getOcrLanguageList(),
                vm.srcLanguage.value!!,
                LanguageType.getTranslateDstLanguageList(),
                vm.dstLanguage.value!!,
                true,
                object : LanguageSelect.LanguageSelectListener {
                    override fun onSrcSelect(languageType: LanguageType) {
                        vm.selectOcrLanguage(languageType)
                    }

                    override fun onDstSelect(languageType: LanguageType) {
                        vm.selectDstLanguage(languageType)
                    }

                    override fun onDismiss() {
                        stopArrowRotation(binding.ivSrcArrow)
                    }

                },
            )
        }

        binding.llDstLanguage.setOnClickListener {
            startArrowRotation(binding.ivDstArrow)
            LanguageSelect.showLanguageSelect(
                requireContext(),
                LanguageType.getOcrLanguageList(),
                vm.srcLanguage.value!!,
                LanguageType.getTranslateDstLanguageList(),
                vm.dstLanguage.value!!,
                false,
                object : LanguageSelect.LanguageSelectListener {
                    override fun onSrcSelect(languageType: LanguageType) {
                        vm.selectOcrLanguage(languageType)
                    }

                    override fun onDstSelect(languageType: LanguageType) {
                        vm.selectDstLanguage(languageType)
                    }

                    override fun onDismiss() {
                        stopArrowRotation(binding.ivDstArrow)
                    }

                },
            )
        }

        // Each option's index is compared with TranslateModeControl.getTranslateMode() to mark the
        // current one; for example, if that returns 5, only the third entry is marked. The chosen
        // item's content goes to vm.selectMode.
        binding.llMode.setOnClickListener {
            val list = arrayListOf<ContentSelectInfo>()

            val info0 = ContentSelectInfo()
            info0.setTitle(getString(R.string.translate_setting_mode_full))
            info0.setDesc(getString(R.string.translate_setting_mode_full_desc))
            info0.index = 4
            info0.setSelect(info0.index == TranslateModeControl.getTranslateMode())
            list.add(info0)

            val info1 = ContentSelectInfo()
            info1.setTitle(getString(R.string.translate_setting_mode_standard))
            info1.setDesc(getString(R.string.translate_setting_mode_standard_desc))
            info1.index = 1
            info1.setSelect(info1.index == TranslateModeControl.getTranslateMode())
            list.add(info1)

            val info2 = ContentSelectInfo()
            info2.setTitle(getString(R.string.translate_setting_mode_story_detail))
            info2.setDesc(getString(R.string.translate_setting_mode_story_desc))
            info2.index = 5
            info2.setSelect(info2.index == TranslateModeControl.getTranslateMode())
            list.add(info2)

            val info3 = ContentSelectInfo()
            info3.setTitle(getString(R.string.translate_setting_mode_auto_comic))
            info3.setDesc(getString(R.string.translate_setting_mode_auto_comic_desc))
            info3.index = 8
            info3.setSelect(info3.index == TranslateModeControl.getTranslateMode())
            list.add(info3)

            startArrowRotation(binding.ivMode)
            ContentSelect.showContentSelect(
                requireContext(),
                list,
                object : ContentVhModel.OnItemEventListener {
                    override fun onContentSelect(item: ContentVhModel) {
                        if (useUpsideDownCakeFeature()) {
                            stopSmallService()
                        }
                        vm.selectMode(item.getContent())
                        if (useUpsideDownCakeFeature()) {
                            stopSmallService()
                        }
                    }

                    override fun onDismiss() {
                        stopArrowRotation(binding.ivMode)
                    }

                },
            )
        }

        // Same pattern with indexes 1 and 2 compared against CovetTextControl.getCoverTextStyle();
        // when it returns any other value, no entry is marked.
        binding.llTextSize.setOnClickListener {
            val list = arrayListOf<ContentSelectInfo>()

            val info0 = ContentSelectInfo()
            info0.setTitle(getString(R.string.accessibility_text_size_auto))
            info0.setDesc(getString(R.string.accessibility_text_size_auto_desc))

            info0.index = 1
            info0.setSelect(info0.index == CovetTextControl.getCoverTextStyle())
            list.add(info0)

            val info1 = ContentSelectInfo()
            info1.setTitle(getString(R.string.accessibility_text_size_fixed))
            info1.setDesc(getString(R.string.accessibility_text_size_fixed_desc))

            info1.index = 2
            info1.setSelect(info1.index == CovetTextControl.getCoverTextStyle())
            list.add(info1)

            startArrowRotation(binding.ivSize)
            ContentSelect.showContentSelect(
                requireContext(),
                list,
                object : ContentVhModel.OnItemEventListener {
                    override fun onContentSelect(item: ContentVhModel) {
                        vm.selectCoverSize(item.getContent())
                    }

                    override fun onDismiss() {
                        stopArrowRotation(binding.ivSize)
                    }

                },
            )
        }

        // Offers a single option whose index is MemberPlatform.GOOGLE.type; it is marked only when
        // the stored OCR platform has that same type.
        binding.llOcr.setOnClickListener {
            val list = arrayListOf<ContentSelectInfo>()

            val info0 = ContentSelectInfo()
            info0.setTitle(getString(R.string.platform_Google))
            info0.setDesc(getString(R.string.platform_Google_ocr_desc))
            info0.index = MemberPlatform.GOOGLE.type
            info0.setSelect(info0.index == SettingValueHelper.getMemberOcrPlatform().type)
            list.add(info0)

            startArrowRotation(binding.ivOcr)
            ContentSelect.showContentSelect(
                requireContext(),
                list,
                object : ContentVhModel.OnItemEventListener {
                    override fun onContentSelect(item: ContentVhModel) {
                        vm.selectOcrPlatform(item.getContent())
                    }

                    override fun onDismiss() {
                        stopArrowRotation(binding.ivOcr)
                    }

                },
            )
        }

        // The three entries use MemberPlatform type values as indexes, so only the entry whose
        // type equals SettingValueHelper.getMemberTranslatePlatform().type is marked as selected.
        binding.llTranslate.setOnClickListener {
            val list = arrayListOf<ContentSelectInfo>()

            val info0 = ContentSelectInfo()
            info0.setTitle(getString(R.string.platform_DeepL))
            info0.setDesc(getString(R.string.platform_DeepL_translate_desc))
            info0.index = MemberPlatform.DEEPL.type
            info0.setSelect(info0.index == SettingValueHelper.getMemberTranslatePlatform().type)
            list.add(info0)

            val info1 = ContentSelectInfo()
            info1.setTitle(getString(R.string.platform_Google))
            info1.setDesc(getString(R.string.platform_Google_translate_desc))
            info1.index = MemberPlatform.GOOGLE.type
            info1.setSelect(info1.index == SettingValueHelper.getMemberTranslatePlatform().type)
            list.add(info1)

            val info2 = ContentSelectInfo()
            info2.setTitle(getString(R.string.platform_microsoft))
            info2.setDesc(getString(R.string.platform_microsoft_translate_desc))
            info2.index = MemberPlatform.MS.type
            info2.setSelect(info2.index == SettingValueHelper.getMemberTranslatePlatform().type)
            list.add(info2)

            startArrowRotation(binding.ivTranslate)
            ContentSelect.showContentSelect(
                requireContext(),
                list,
                object : ContentVhModel.OnItemEventListener {
                    override fun onContentSelect(item: ContentVhModel) {
                        vm.selectTranslatePlatform(item.getContent())
                    }

                    override fun onDismiss() {
                        stopArrowRotation(binding.ivTranslate)
                    }

                },
            )
        }

        binding.llTextStyle.setOnClickListener {
            RouterManager.goStyle(requireContext())
        }

        binding.llStart.setOnClickListener {
            startAction()
        }

        binding.tvEnhancedDesc.setOnClickListener {
            val dialog = CommonBottomTipDialog()
            dialog.setTitle(getString(R.string.story_enhanced_detail_title))
            dialog.setContent(getString(R.string.story_enhanced_detail_desc))
            dialog.setConfirm(getString(R.string.common_know))
            dialog.show(parentFragmentManager)
        }

        // The checked state is set before the listener is attached, so restoring the saved value
        // does not stop the service; each later toggle stops the service first and then stores the
        // new value.
        binding.scEnhanced.isChecked = TranslateModeControl.isStoreEnhancedMode()
        binding.scEnhanced.setOnCheckedChangeListener { _, isChecked ->
            stopSmallService()
            TranslateModeControl.setStoreEnhancedMode(isChecked)
        }
        initMarquee()
    }

    //关闭小悬浮窗
    private fun stopSmallService() {
        // vm.stop supplies the extras, which are delivered to SmallPlaneService with plain
        // startService; that call also reaches a service that is already running.
        vm.stop {
            val intent = Intent(activity, SmallPlaneService::class.java)
            intent.putExtras(it)
            activity?.startService(intent)
        }
    }

    /**
     * Checks run in order: privacy agreement, login, then overlay permission. The first check that
     * fails shows its dialog and returns. Only when all of them pass does vm.startOrStop receive
     * two callbacks: one that begins the permission and capture chain, and one that stops the
     * service.
     */
    private fun startAction() {
        // Defaults to false, so a missing preference counts as not agreed.
        if(!PreferenceUtil.get(PreferenceKey.USER_AGREE_PRIVACY.key,false)){
            DialogUtil.showDialog(requireActivity(),getString(R.string.permission_manage_privacy),{showPrivacy()},{

            })
            return
        }
        if(!AppUserInfoManager.isLogin()){
            DialogUtil.showDialogPermission(activity!!,R.string.permission_manage_login,{
                RouterManager.goLogin(requireContext())
            })
            return
        }

        if (!vm.checkOverlayPermission()) {
            DialogUtil.showDialogPermission(activity!!,R.string.permission_manage_float_translate,{
                requestPermission()
            })
            return
        }

        if(!AppUserInfoManager.isLogin()){
            DialogUtil.showDialogPermission(activity!!,R.string.permission_manage_login,{
                RouterManager.goLogin(requireContext())
            })
            return
        }

        // vm.startOrStop decides which of the two callbacks runs.
        vm.startOrStop({
            requestPermission()
        }) {
            stopSmallService()
        }
    }

    /**
     * Walks the steps needed to run SmallPlaneService and stops at the first one that needs the
     * user: overlay permission, then the check in vm.checkMediaPermission, then screen capture.
     * overlayLauncher and screenCaptureLauncher call back into this chain or start the service.
     */
    private fun requestPermission() {
        if (!vm.checkOverlayPermission()) {
            // The overlay intent goes through overlayLauncher so that its callback can resume
            // here. Until USER_SYSTEM_FLOAT_SHOW has been saved as true, the system settings
            // screen is also opened.
            overlayLauncher.launch(vm.overlayIntent)
            if (!PreferenceUtil.get(PreferenceKey.USER_SYSTEM_FLOAT_SHOW.key,false)) {
                RouterManager.goSystemSetting(requireContext())
            }
            return
        }

        // Reached only once overlay permission is granted, so from here on the settings screen
        // above is no longer opened.
        PreferenceUtil.save(PreferenceKey.USER_SYSTEM_FLOAT_SHOW.key,true)
        // When vm.checkMediaPermission() returns true, nothing more happens in this call.
        if (vm.checkMediaPermission()) {
            return
        }

        // If a FoodService is already running, the service is started with the extras from
        // vm.start and no capture prompt is shown. Unlike the capture callback, this path uses
        // plain startService on every version.
        if (SmallPlaneService.isFoodServiceRunning()) {
            vm.start {
                val intent = Intent(activity, SmallPlaneService::class.java)
                intent.putExtras(it)
                activity?.startService(intent)
            }
            return
        }
        try {
            val config: MediaProjectionConfig;
            // Picks how the capture prompt is built: a user-choice config when
            // useUpsideDownCakeFeature() is true, a default-display config when the SDK is above
            // UPSIDE_DOWN_CAKE, and otherwise the intent without a config. Every path launches
            // through screenCaptureLauncher.
            if (useUpsideDownCakeFeature()) {
                XLog.e("single mode")
                config = MediaProjectionConfig.createConfigForUserChoice()
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                XLog.e("fixed mode")
                config = MediaProjectionConfig.createConfigForDefaultDisplay()
            } else {
                XLog.e("old mode")
                screenCaptureLauncher.launch((requireContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager).createScreenCaptureIntent())
                return
            }

            screenCaptureLauncher.launch(
                (requireContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager).createScreenCaptureIntent(config),
            )
        } catch (e: Exception) {
            // Any exception while building or launching the capture intent ends in a toast and
            // leaves the service unstarted.
            ToastUtil.makeToast(R.string.request_screen_error)
        }
    }

    /**
     * Opens WebActivity with the URL passed under the web_url_link extra.
     */
    private fun goWebView(url: String) {
        val intent = Intent(requireContext(), WebActivity::class.java)
        intent.putExtra("web_url_link", url)
        startActivity(intent)
    }

    /**
     * Shown from startAction while the privacy preference is false; the two protocol links open in
     * WebActivity.
     */
    private fun showPrivacy() {
        val fragment = TipDialogFragment.newInstance()
        fragment.setEventListener(object : TipDialogFragment.OnEventListener {
            override fun onServiceProtocolClick() {
                goWebView("https://translator.example/mpyh.html")
            }

            override fun onPrivacyProtocolClick() {
                goWebView("https://translator.example/mpys.html")
            }

            // The agreement is saved before startAction is called again, so the repeated call
            // passes the privacy check and goes on to login and the later checks instead of
            // showing this dialog again. WxHelper is initialised with ConfigFrog.WX_APP_ID only
            // after the user agrees.
            override fun onAgreeClick() {
                WxHelper.initData(FrogApp.getFrogAppInstance(), ConfigFrog.WX_APP_ID)
                PreferenceUtil.save(PreferenceKey.USER_AGREE_PRIVACY.key, true)
                startAction()
                fragment.dismiss()
            }

            override fun onDisagreeClick() {
                fragment.dismiss()
            }
        })
        fragment.show(childFragmentManager, "tip")
    }

    private fun initMarquee() {
        // The bar is made visible only when content is non-empty. Empty content leaves the bar as
        // it was, so once shown it stays visible.
        vm.marqueeLiveData.observe(viewLifecycleOwner) {
            if (it.content.isNotEmpty()) {
                binding.llMarquee.visibility = View.VISIBLE
                binding.tvMarquee.text = it.content
                binding.tvMarquee.requestFocus()
            }
        }
        binding.tvMarquee.setOnClickListener {
            // Reads the latest marquee value on each click; with no value yet, the click does
            // nothing.
            val model = vm.marqueeLiveData.value ?: return@setOnClickListener
            if (model.type == MarqueeLinkType.INNER_H5) {
                RouterManager.goWebWew(requireContext(), model.router, false)
            } else if (model.type == MarqueeLinkType.APP_STORE) {
                try {
                    startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("market://search?q=${model.router}"),
                        ),
                    )
                } catch (e: ActivityNotFoundException) {
                    ToastUtil.makeToast(R.string.home_marquee_need_update)
                }
            } else {
                ToastUtil.makeToast(R.string.home_marquee_need_update)
            }
        }
    }

    /**
     * Turns the arrow from 0 to 180 degrees over 300 ms while a picker is open; stopArrowRotation
     * turns it back from 180 to 0 on dismiss.
     */
    private fun startArrowRotation(imageView: ImageView) {
        val animator = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 180f)
        animator.duration = 300
        animator.start()
    }

    private fun stopArrowRotation(imageView: ImageView) {
        ObjectAnimator.ofFloat(imageView, "rotation", 180f, 0f).apply {
            duration = 300
            start()
        }
    }

}
