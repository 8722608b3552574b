/*
 * Shows a settings menu with three kinds of entries. A switch is stored as "1" or "0" under
 * ERROR_TIP_CONFIG. Several rows ask the host SettingHomeActivity to show other screens, and one
 * routes to the DIY size screen. Account actions complete the menu. On view creation, initSetting
 * starts loading the stored switch value and bindEvent attaches the listeners. Deleting the
 * account and logging out both need a logged-in user and a dialog. The dialog's callback calls
 * loginRepository in a coroutine tied to the view lifecycle.
 */
package com.weldadex.frog.setting.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.weldadex.base.CBaseFragment
import com.weldadex.frog.R
import com.weldadex.frog.api.Retrofit2Helper
import com.weldadex.frog.common.RouterManager
import com.weldadex.frog.databinding.MoreFragmentBinding
import com.weldadex.frog.login.AppUserInfoManager
import com.weldadex.frog.login.api.LoginApi
import com.weldadex.frog.login.api.LoginRepository
import com.weldadex.frog.room.SettingConfigName
import com.weldadex.frog.room.SettingDaoHelper
import com.weldadex.frog.room.SettingEntity
import com.weldadex.frog.setting.SettingHomeActivity
import com.weldadex.frog.utils.DialogUtil
import com.weldadex.frog.utils.safeToInt

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.launch

class MoreFragment : CBaseFragment() {

    companion object {
        /**
         * Creates the fragment with an empty arguments Bundle, so nothing is passed in.
         */
        fun newInstance(): MoreFragment {
            val args = Bundle()
            val fragment = MoreFragment()
            fragment.arguments = args
            return fragment
        }

    }

    private val binding: MoreFragmentBinding by lazy {
        MoreFragmentBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initSetting only starts an asynchronous read, so bindEvent attaches the listeners before
        // the stored value reaches the switch.
        initSetting()
        bindEvent()
    }

    /**
     * Created once per fragment instance from a LoginApi service, and shared by the delete and
     * exit actions.
     */
    private val loginRepository =
        LoginRepository(Retrofit2Helper.createService(LoginApi::class.java))

    private fun initSetting() {
        // Reads on an IO thread and sets the switch on the main thread, where view access is
        // allowed.
        SettingDaoHelper.getConfigInfo(SettingConfigName.ERROR_TIP_CONFIG)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only a config that safeToInt(0) turns into 1 checks the switch; any other value
                // leaves it unchecked.
                binding.scFilter.setChecked(
                    it.config.safeToInt(0) == 1
                )
            }, {

            })
    }

    private fun bindEvent() {
        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
        // as? turns the click into a no-op when the host is not a SettingHomeActivity; the other
        // rows that call the activity below behave the same way.
        binding.llSimulator.setOnClickListener {
            (activity as? SettingHomeActivity)?.showSimulatorFragment()
        }
        // Each change writes the whole entry, "1" when on and "0" when off, which matches the
        // comparison with 1 in initSetting.
        binding.scFilter.setOnCheckedChangeListener { _, b ->
            if (b) {
                SettingDaoHelper.upDateConfig(
                    SettingEntity(
                        SettingConfigName.ERROR_TIP_CONFIG,
                        "1"
                    )
                )
            } else {
                SettingDaoHelper.upDateConfig(
                    SettingEntity(
                        SettingConfigName.ERROR_TIP_CONFIG,
                        "0"
                    )
                )
            }
        }

        binding.llPermission.setOnClickListener {
            (activity as? SettingHomeActivity)?.showPermissionFragment()
        }
        binding.llVideo.setOnClickListener {
            (activity as? SettingHomeActivity)?.showVideoFragment()
        }
        binding.llDiySize.setOnClickListener {
            // Routes through RouterManager with requireContext, which throws if the fragment is
            // not attached.
            RouterManager.goDiySize(requireContext())
        }
        binding.llExportImport.setOnClickListener {
            (activity as? SettingHomeActivity)?.showExportFragment()
        }

        binding.tvDelete.setOnClickListener {
            // With no logged-in user the click does nothing, and no dialog appears.
            if (!AppUserInfoManager.isLogin()) {
                return@setOnClickListener
            }
            // The third argument, the lambda, sends the request; null is passed as the fourth.
            DialogUtil.showDialog(
                requireContext(), getString(R.string.more_delete_account_tip),
                {
                    // The coroutine is scoped to the view lifecycle, so it is cancelled if the
                    // view is destroyed before unregister returns.
                    viewLifecycleOwner.lifecycleScope.launch {
                        loginRepository.unregister()
                    }
                }, null
            )
        }
        binding.tvExit.setOnClickListener {
            // Same guard as delete: the exit dialog is shown only to a logged-in user.
            if (!AppUserInfoManager.isLogin()) {
                return@setOnClickListener
            }
            DialogUtil.showDialog(
                requireContext(), getString(R.string.more_exit_tip),
                {
                    // Like unregister above, logout runs in the view-lifecycle scope and is
                    // cancelled with the view.
                    viewLifecycleOwner.lifecycleScope.launch {
                        loginRepository.logout()
                    }
                }, null
            )
        }
    }
}
