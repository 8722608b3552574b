/*
 * Builds the screen that starts and stops the accessibility translation service, picks source and
 * target languages and a full or area mode, and lists saved history files that can be shared or
 * deleted. The start button walks a fixed chain of checks: login and gasCount first, then overlay
 * permission, then the system accessibility settings. The permission step re-enters
 * requestPermission from the overlay result callback until both grants are in place. The
 * fragment's view model owns language, mode and history data. The button label is reset on resume
 * from the system's list of enabled accessibility services.
 */
package com.weldadex.frog.accessibility

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import androidx.activity.result.contract.ActivityResultContracts
import com.weldadex.base.CBaseFragment
import com.weldadex.frog.FrogApp
import com.weldadex.frog.R
import com.weldadex.frog.accessibility.model.LiveContentHistoryVhModel
import com.weldadex.frog.common.ConfigFrog
import com.weldadex.frog.common.LanguageType
import com.weldadex.frog.common.RouterManager
import com.weldadex.frog.databinding.AccessibilityAppFragmentBinding
import com.weldadex.frog.login.AppUserInfoManager
import com.weldadex.frog.utils.DialogUtil
import com.weldadex.frog.utils.ToastUtil
import com.weldadex.frog.utils.getString
import com.weldadex.frog.utils.preference.PreferenceKey
import com.weldadex.frog.utils.preference.PreferenceUtil
import com.weldadex.frog.utils.share.ShareUtil
import com.weldadex.widget.popup.LanguageSelect
import java.io.File

class AccessibilityAppFragment : CBaseFragment() {
    companion object {
        /**
         * Arguments are set to an empty Bundle, so the fragment carries no start-up parameters.
         */
        fun newInstance(): AccessibilityAppFragment {
            val fragment = AccessibilityAppFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }


    // 浮窗权限申请码
    private val REQUEST_PERMISSION_OVERLAY = 1001
    /**
     * The package: URI scopes the system overlay settings page to this app's own package.
     */
    private val overlayIntent =
        Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${FrogApp.frogAppInstance.packageName}"))
    /**
     * The launcher is registered in a field initializer because the AndroidX rule requires
     * registration before the fragment is created. On return it re-runs requestPermission when
     * overlay drawing is now allowed, so the flow moves on to the accessibility step; otherwise it
     * shows an error toast.
     */
    private val overlayLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (Settings.canDrawOverlays(context)) {
            requestPermission()
        } else {
            ToastUtil.makeToast(R.string.request_float_error)
        }
    }

    /**
     * Inflated once and reused, so onCreateView hands back the same root view.
     */
    private val binding by lazy {
        AccessibilityAppFragmentBinding.inflate(layoutInflater)
    }

    internal val vm by lazy {
        getViewModel(AccessibilityVm::class.java) as AccessibilityVm
    }

    private val adapter by lazy {
        AccessibilityAdapter(listener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Only a RESULT_OK result with REQUEST_PERMISSION_OVERLAY resumes the permission chain; every
     * other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 处理权限
        if (resultCode == Activity.RESULT_OK) {
            // 申请权限
            when (requestCode) {
                REQUEST_PERMISSION_OVERLAY -> requestPermission()
            }
        }
    }

    /**
     * The label is refreshed here because the user may have switched the service on or off in
     * system settings while away. Reading the enabled-service list catches that change even when
     * the service's connected flag is not yet updated.
     */
    override fun onResume() {
        super.onResume()
        if (isAccessibilityServiceEnabled(requireContext())) {
            binding.tvStart.setText(R.string.float_main_app_realtime_stop)
        } else {
            binding.tvStart.setText(R.string.float_main_app_realtime_start)
        }

        vm.checkHistoryData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm
        // At view creation the label follows AccessTranslateService.connected; onResume may then
        // override it from the system list.
        if (AccessTranslateService.connected) {
            binding.tvStart.setText(R.string.float_main_app_realtime_stop)
        } else {
            binding.tvStart.setText(R.string.float_main_app_realtime_start)
        }
        binding.tvStart.setOnClickListener {
            if (!AccessTranslateService.connected) {
                // 判断是否开通会员
                if (!AppUserInfoManager.isLogin() || AppUserInfoManager.gasCount() <= 0) {
                    DialogUtil.showDialog(
                        requireContext(),
                        FrogApp.frogAppInstance.getString(R.string.accessibility_app_pay_tip),
                        {
                            RouterManager.goOpenHome(1)
                        },
                        {

                        }
                    )
                    return@setOnClickListener
                }

                // 判断是否有浮窗权限，提示用户开启辅助功能
                if (checkOverlayPermission() && AccessTranslateService.connected) {
                    return@setOnClickListener
                }
                // Confirming this dialog enters requestPermission, which decides whether overlay
                // or accessibility settings come next.
                DialogUtil.showDialogPermission(
                    activity as Context,
                    R.string.permission_manage_accessibility,
                    { requestPermission() }
                )
            } else {
                // Stopping is sent to the service as a start intent carrying
                // close_accessibility=true. The label flips to start right away, without waiting
                // for the service to disconnect.
                val intent = Intent(activity, AccessTranslateService::class.java)
                val bundle = Bundle()
                bundle.putBoolean("close_accessibility", true)
                intent.putExtras(bundle)
                activity?.startService(intent)
                binding.tvStart.setText(R.string.float_main_app_realtime_start)
            }
        }
        vm.initData()
        bindEvent()
    }

    private fun bindEvent() {
        binding.ivBack.setOnClickListener { activity?.onBackPressed()  }
        // Both language rows open the same selector with the current pair; only the boolean
        // differs, true from the source row and false from the target row. The !! reads throw if
        // either LiveData value is still null when tapped.
        binding.llSrcLanguage.setOnClickListener {
            LanguageSelect.showLanguageSelect(
                requireContext(),
                LanguageType.getTranslateLanguageList(),
                vm.srcLanguage.value!!,
                LanguageType.getTranslateDstLanguageList(),
                vm.dstLanguage.value!!,
                true,
                object : LanguageSelect.LanguageSelectListener {
                    override fun onSrcSelect(languageType: LanguageType) {
                        vm.selectAccessibilitySrc(languageType)
                    }

                    override fun onDstSelect(languageType: LanguageType) {
                        vm.selectAccessibilityDst(languageType)
                    }

                    override fun onDismiss() {

                    }

                }
            )
        }
        binding.llDstLanguage.setOnClickListener {
            LanguageSelect.showLanguageSelect(
                requireContext(),
                LanguageType.getTranslateLanguageList(),
                vm.srcLanguage.value!!,
                LanguageType.getTranslateDstLanguageList(),
                vm.dstLanguage.value!!,
                false,
                object : LanguageSelect.LanguageSelectListener {
                    override fun onSrcSelect(languageType: LanguageType) {
                        vm.selectAccessibilitySrc(languageType)
                    }

                    override fun onDstSelect(languageType: LanguageType) {
                        vm.selectAccessibilityDst(languageType)
                    }

                    override fun onDismiss() {

                    }

                }
            )
        }
        binding.llFull.setOnClickListener { vm.setFullMode() }
        binding.llArea.setOnClickListener { vm.setAreaMode() }

        // 加载历史记录
        binding.rv.adapter = adapter
        // Observing with viewLifecycleOwner stops updates when the view is destroyed; each emitted
        // list replaces the adapter's data.
        vm.historyListLiveData.observe(viewLifecycleOwner) {
            adapter.setData(it)
        }

        // 课堂
        initClassroom()
    }

    private fun initClassroom() {
        // 初始值显示
        if (!PreferenceUtil.get(PreferenceKey.REAL_TIME_NEW_USER_TIP.key, true)) {
            binding.llClassroom.visibility = View.GONE
        }

        // 点击课堂互动
        binding.llClassroom.setOnClickListener {
            RouterManager.goWebWew(requireContext(), ConfigFrog.REAL_TIME_NEW_USER_LINK, false)
        }

        binding.ivClose.setOnClickListener {
            DialogUtil.showDialog(
                requireContext(),
                getString(R.string.home_new_user_tip_60_title),
                getString(R.string.app_real_time_new_user_tip_60),
                getString(R.string.home_new_user_tip_60_acc),
                getString(R.string.home_new_user_tip_60_cancel),
                {

                },
                {
                    // Hiding and saving false together keeps the tip gone on later visits as well.
                    binding.llClassroom.visibility = View.GONE
                    PreferenceUtil.save(PreferenceKey.REAL_TIME_NEW_USER_TIP.key, false)
                }
            )
        }
    }

    /**
     * Overlay comes first: without it the overlay page is launched, plus
     * RouterManager.goSystemSetting while USER_SYSTEM_FLOAT_SHOW is false. With overlay granted
     * and the service not connected, the accessibility settings page opens, plus the routed
     * accessibility page while USER_SYSTEM_ACCESSIBILITY_SHOW is false.
     */
    private fun requestPermission() {
        if (!checkOverlayPermission()) {
            overlayLauncher.launch(overlayIntent)
            if (!PreferenceUtil.get(PreferenceKey.USER_SYSTEM_FLOAT_SHOW.key, false)) {
                RouterManager.goSystemSetting(requireContext())
            }
        } else {
            if (!AccessTranslateService.connected) {
                startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
                if (!PreferenceUtil.get(PreferenceKey.USER_SYSTEM_ACCESSIBILITY_SHOW.key, false)) {
                    RouterManager.goSystemAccessibilitySetting(requireContext())
                }
            }
        }
    }

    // 检查浮窗权限
    private fun checkOverlayPermission(): Boolean {
        // Any exception from the overlay check shows a toast and counts as not granted, so callers
        // take the overlay-request path.
        return try {
            val result =  Settings.canDrawOverlays(context)
            result
        } catch (e: Exception) {
            showToast("浮窗权限设置跳转失败，请搜索对应手机如何设置浮窗权限\uff5e")
            false
        }
    }


    private val listener = object : AccessibilityAdapter.OnAdapterEventListener{
        override fun onShareClick(item: LiveContentHistoryVhModel) {
            // Existence is checked first so that only a file still on disk reaches ShareUtil; a
            // missing file only produces a toast.
            val file = File(item.filePath)
            if (file.exists()) {
                ShareUtil.shareTextBySystem(
                    requireContext(),
                    R.string.export_live_name_title.getString(),
                    R.string.export_live_name_content.getString(),
                    file
                )
            } else {
                showToast("文件不存在\uff5e")
            }
        }

        override fun onDeleteClick(item: LiveContentHistoryVhModel) {
            // Deletion runs only from the dialog's confirm callback and is keyed by the item's
            // filePath; the other callback is null.
            DialogUtil.showDialog(
                requireContext(),
                getString(R.string.history_delete_tip),
                getString(R.string.export_live_delete_info),
                {
                    vm.deleteHistoryData(item.filePath)
                },
                null
            )
        }
    }


    /**
     * Only services whose feedback type matches FEEDBACK_GENERIC are returned. A match needs both
     * this app's package name and AccessTranslateService's full class name, so an enabled service
     * from another package with the same class name does not count.
     */
    private fun isAccessibilityServiceEnabled(context: Context): Boolean {
        val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        val enabledServices = accessibilityManager.getEnabledAccessibilityServiceList(
            AccessibilityServiceInfo.FEEDBACK_GENERIC
        )
        return enabledServices.any {
            (it.resolveInfo.serviceInfo.packageName == context.packageName
                && it.resolveInfo.serviceInfo.name == AccessTranslateService::class.java.name)
        }
    }
}
