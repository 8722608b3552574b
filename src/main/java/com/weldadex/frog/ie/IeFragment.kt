/*
 * Screen that starts the ie mode once two prerequisites are in place: the overlay permission, and
 * a FoodService stored in SmallPlaneService. A tap shows an explanation dialog when either one is
 * missing, and the dialog's confirm callback calls checkPermission. checkPermission asks for one
 * missing prerequisite at a time. Each activity-result launcher then calls checkPermission again,
 * so the chain moves from the overlay permission to screen capture until both are in place. The
 * button label shows whether SmallPlaneService reports ie as running.
 */
package com.weldadex.frog.ie

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.weldadex.base.CBaseFragment
import com.weldadex.frog.R
import com.weldadex.frog.body.FoodServiceImpl
import com.weldadex.frog.databinding.IeFragmentBinding
import com.weldadex.frog.service.SmallPlaneService
import com.weldadex.frog.utils.DialogUtil
import com.weldadex.frog.utils.ToastUtil

class IeFragment : CBaseFragment() {

    /**
     * The binding is inflated on first access, which happens when onCreateView returns its root.
     */
    private val binding by lazy {
        IeFragmentBinding.inflate(layoutInflater)
    }
    companion object {
        fun newInstance() = IeFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Runs after the view exists, so the binding's views are ready for the label and the
     * listeners.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initSetting()
        bindEvent()
    }

    /**
     * The label reflects the service state read once at setup, and nothing in this fragment
     * updates it later.
     */
    private fun initSetting() {
        if (SmallPlaneService.isIeRunning()){
            //editui
            binding.tvStart.text = getString(R.string.ie_mode_stop)
        }else{
            binding.tvStart.text = getString(R.string.ie_mode_start)

        }
    }

    private fun bindEvent() {
        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.tvStart.setOnClickListener {
            // A missing prerequisite shows the explanation first, and confirming it starts the
            // same chain as the direct path.
            if (!checkOverlayPermission() || !SmallPlaneService.isFoodServiceRunning()) {
                DialogUtil.showDialogPermission(activity as Context, R.string.permission_manage_float_ie, {
                    checkPermission()
                })
                return@setOnClickListener
            }

            // When both prerequisites are already in place, checkPermission finds nothing to
            // request and returns.
            checkPermission()
        }
    }

    /**
     * The overlay permission is checked before screen capture, and only one system screen is
     * launched per call. With both in place, the method does nothing.
     */
    private fun checkPermission() {
        if (!checkOverlayPermission()) {
            // The package URI opens the overlay setting for this app directly rather than the full
            // app list.
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:${context?.packageName}")
            )
            overlayLauncher.launch(intent)
            return
        }

        if (!SmallPlaneService.isFoodServiceRunning()) {
            // Getting the capture intent or launching it may throw. In that case a toast is shown
            // and no FoodService is set.
            try {
                screenCaptureLauncher.launch((requireContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager).createScreenCaptureIntent())
            } catch (e: Exception) {
                ToastUtil.makeToast(R.string.request_screen_error)
            }
        }
    }

    private fun checkOverlayPermission(): Boolean {
        return Settings.canDrawOverlays(context)
    }
    /**
     * Registered during construction because registerForActivityResult must be called before the
     * fragment is started. The result code is ignored and the setting is read again.
     */
    private val overlayLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (!Settings.canDrawOverlays(context)) {
                ToastUtil.makeToast(R.string.request_float_error)
            } else {
                checkPermission()
            }
        }

    /**
     * Only an approved capture that returns intent data is kept, and a denial does nothing. The
     * follow-up checkPermission then finds nothing left to request.
     */
    private val screenCaptureLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            val resultCode = it.resultCode
            val data = it.data
            if (resultCode == Activity.RESULT_OK && data != null) {
                SmallPlaneService.setFoodService(FoodServiceImpl(resultCode, data))
                checkPermission()
            }
        }
}
