/*
 * Screen that toggles input mode in SmallPlaneService, after the overlay permission has been
 * granted. Without the permission, a tap shows an explanation dialog whose confirm callback opens
 * the overlay settings through the legacy startActivityForResult. onActivityResult reads the
 * permission again and calls checkPermission again. With the permission, the click sends an intent
 * whose edit_input_mode extra depends on whether input mode is running. The label is flipped at
 * once so that it names the next action.
 */
package com.weldadex.frog.input

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldadex.base.CBaseFragment
import com.weldadex.frog.FrogApp
import com.weldadex.frog.R
import com.weldadex.frog.databinding.InputFragmentBinding
import com.weldadex.frog.service.SmallPlaneService
import com.weldadex.frog.utils.DialogUtil
import com.weldadex.frog.utils.ToastUtil

class InputFragment : CBaseFragment() {

    /**
     * Request code that onActivityResult matches to recognise the return from the overlay settings
     * screen.
     */
    private val REQUEST_PERMISSION_OVERLAY = 101

    private val binding by lazy {
        InputFragmentBinding.inflate(layoutInflater)
    }
    companion object {
        /**
         * The arguments bundle is empty, and nothing is put into it here.
         */
        fun newInstance() = InputFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initSetting()
        bindEvent()
    }

    /**
     * Results with any other request code also show the overlay-denied toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_PERMISSION_OVERLAY -> {
                // The permission is read again instead of trusting resultCode, and when it is
                // granted checkPermission goes on to toggle input mode.
                if (checkOverlayPermission()) {
                    checkPermission()
                } else {
                    ToastUtil.makeToast(R.string.common_overlay_permission_deny)
                }
            }
            else -> {
                ToastUtil.makeToast(R.string.common_overlay_permission_deny)
            }
        }
    }

    private fun initSetting() {
        if (SmallPlaneService.isInputRunning()){
            //editui
            binding.tvStart.text = getString(R.string.input_mode_stop)
        }else{
            binding.tvStart.text = getString(R.string.input_mode_start)

        }
    }

    private fun bindEvent() {
        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.tvStart.setOnClickListener {
            checkPermission()
        }
    }

    /**
     * Without the overlay permission, this call only shows the dialog and stops. The toggle
     * happens on a later call, after the permission is granted.
     */
    private fun checkPermission() {
        if (!checkOverlayPermission()) {
            DialogUtil.showDialogPermission(
                activity as Context, R.string.permission_manage_input_float, {
                startActivityForResult(
                    Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:${FrogApp.frogAppInstance.packageName}")
                    ),
                    REQUEST_PERMISSION_OVERLAY
                )
            })
            return
        }

        //如果当前已经显示了那就隐藏
        if (SmallPlaneService.isInputRunning()) {
            // While input mode is running, the label flips to start before the stop intent is
            // sent.
            binding.tvStart.text = getString(R.string.input_mode_start)
            val serviceIntent = Intent(requireActivity(), SmallPlaneService::class.java)
            // The value 2 is sent while input mode is running, and the other branch sends 1.
            serviceIntent.putExtra("edit_input_mode", 2)
            // From Android O the running-branch intent goes through startForegroundService, while
            // the other branch uses startService on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                activity?.let { a ->
                    a.startForegroundService(serviceIntent)
                }
            }else{
                activity?.startService(serviceIntent)
            }
        } else {
            binding.tvStart.text = getString(R.string.input_mode_stop)

            val serviceIntent = Intent(requireActivity(), SmallPlaneService::class.java)
            serviceIntent.putExtra("edit_input_mode", 1)
            activity?.startService(serviceIntent)
        }
    }

    /**
     * The setting is read on every call because the user can change it in system settings at any
     * time.
     */
    private fun checkOverlayPermission(): Boolean {
        return Settings.canDrawOverlays(context)
    }
}
