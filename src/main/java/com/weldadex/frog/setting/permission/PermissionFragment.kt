/*
 * Shows a switch that mirrors whether the app may draw overlays, and sends the user to the system
 * overlay-permission screen to change it. The switch is never the source of truth. It is re-read
 * from Settings.canDrawOverlays when the view is created, on every resume, and from one of the
 * dialog callbacks, so a tap that flips it visually is corrected afterwards. Coming back from the
 * settings screen runs the launcher callback, which only shows a toast if permission is still
 * missing.
 */
package com.weldadex.frog.setting.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.weldadex.base.CBaseFragment
import com.weldadex.frog.FrogApp
import com.weldadex.frog.R
import com.weldadex.frog.databinding.PermissionFragmentBinding
import com.weldadex.frog.utils.DialogUtil
import com.weldadex.frog.utils.ToastUtil

class PermissionFragment: CBaseFragment() {
    companion object {
        fun newInstance(): PermissionFragment {
            return PermissionFragment()
        }
    }
    /**
     * Inflated lazily on first access, so every onCreateView call for this instance returns the
     * same view.
     */
    private val binding: PermissionFragmentBinding by lazy {
        PermissionFragmentBinding.inflate(layoutInflater)
    }
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment reaches the started state.
     */
    private val overlayLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (!Settings.canDrawOverlays(context)) {
            ToastUtil.makeToast(R.string.request_float_error)
        }
    }
    /**
     * The package: URI makes the system screen open on this app's own overlay entry.
     */
    private val overlayIntent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${FrogApp.frogAppInstance.packageName}"))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.switchFloat.isChecked = Settings.canDrawOverlays(requireContext())
        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.switchFloat.setOnClickListener {
            // The tap has already toggled the switch. One callback opens the settings screen and
            // the other puts the switch back to the real permission state.
            DialogUtil.showDialogPermission(activity as Context, R.string.permission_manage_float_close, {overlayLauncher.launch(overlayIntent)},
                    {
                        binding.switchFloat.isChecked = Settings.canDrawOverlays(requireContext())
                    })
        }
    }

    override fun onResume() {
        super.onResume()
        // Picks up changes made in system settings while the app was in the background.
        binding.switchFloat.isChecked = Settings.canDrawOverlays(requireContext())
    }
}
