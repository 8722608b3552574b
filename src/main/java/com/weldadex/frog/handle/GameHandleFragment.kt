/*
 * Shows and edits the game controller settings, which are stored as one GameHandleConfig
 * serialized to JSON under a single settings key. On view creation the stored config is loaded on
 * an IO thread and applied to the switches and key labels on the main thread, and only then are
 * the change listeners attached. Each switch change updates the in-memory config and writes the
 * whole config back. Turning on either key switch first asks for a key code through a dialog and
 * rolls the switch back if no valid code comes back.
 */
package com.weldadex.frog.handle

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldadex.base.CBaseFragment
import com.weldadex.frog.R
import com.weldadex.frog.databinding.GameHandleFragmentBinding
import com.weldadex.frog.room.SettingConfigName
import com.weldadex.frog.room.SettingDaoHelper
import com.weldadex.frog.room.SettingEntity
import com.weldadex.frog.utils.DialogUtil
import com.weldadex.frog.utils.GsonUtil
import com.weldadex.frog.utils.toJson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GameHandleFragment : CBaseFragment() {
    /**
     * Inflated lazily from the fragment's layoutInflater on first use, which is onCreateView.
     */
    private val binding: GameHandleFragmentBinding by lazy { GameHandleFragmentBinding.inflate(layoutInflater) }

    /**
     * Holds defaults until the stored JSON parses; every listener changes and saves this one
     * instance.
     */
    private var config = GameHandleConfig()

    companion object {
        fun newInstance(): GameHandleFragment {
            val args = Bundle()
            val fragment = GameHandleFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
    }

    private fun setupView() {

        val single = SettingDaoHelper
            .getConfigInfo(SettingConfigName.GAME_HANDLE_CONFIG_INFO)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // bindEvent runs after a success or a failure, once the stored values are applied. Setting
        // isChecked here therefore fires no listener, so it cannot open key dialogs or save again.
        single.subscribe({
            val configJson = it.config

            val config = GsonUtil.fromJson<GameHandleConfig>(configJson, GameHandleConfig::class.java)
            // If the JSON does not parse into a config, the defaults stay and the views keep their
            // layout values.
            config?.let {
                this.config = it
                binding.scGame.isChecked = it.open

                if (it.open) {
                    binding.llContent.visibility = View.VISIBLE
                } else {
                    binding.llContent.visibility = View.GONE
                }

                binding.scShort.isChecked = it.shortSwitch
                binding.scDismiss.isChecked = it.dismissSwitch
                binding.tvKeyShort.text = getString(R.string.game_handle_key_code).format(it.shortCode)
                binding.tvKeyMiss.text = getString(R.string.game_handle_key_code).format(it.dismissCode)
            }

            bindEvent()
        }, {
            bindEvent()
        })
    }

    private fun bindEvent() {

        // 后退按钮
        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.scGame.setOnCheckedChangeListener { p0, p1 ->
            if (p1 &&  (Build.VERSION.SDK_INT < Build.VERSION_CODES.P)) {
                // Below Android P (API 28) turning the switch on is refused. Setting isChecked
                // back to false re-enters this listener with false, which hides the content and
                // saves open as false.
                showToast(R.string.game_handle_not_support)
                p0.isChecked = false
                return@setOnCheckedChangeListener
            }

            if (p1) {
                binding.llContent.visibility = View.VISIBLE
            } else {
                binding.llContent.visibility = View.GONE
            }

            config.open = p1
            val entity = SettingEntity(SettingConfigName.GAME_HANDLE_CONFIG_INFO, config.toJson())
            SettingDaoHelper.upDateConfig(entity)
        }


        binding.scShort.setOnCheckedChangeListener { p0, p1 ->
            if (p1) {
                // The dialog starts with the stored code. Both an INVALID result and the cancel
                // callback uncheck the switch, and that uncheck re-enters this listener's else
                // branch and saves shortSwitch as false.
                DialogUtil.showDialogGetKey(requireContext(), getString(R.string.game_handle_key_code_tips), config.shortCode,
                    {
                        if (it == GameHandleKey.INVALID.code) {
                            showToast(R.string.game_handle_key_code_tips)
                            binding.scShort.isChecked = false
                        } else {
                            config.shortSwitch = true
                            config.shortCode = it

                            binding.tvKeyShort.text = getString(R.string.game_handle_key_code).format(it)

                            val entity = SettingEntity(SettingConfigName.GAME_HANDLE_CONFIG_INFO, config.toJson())
                            SettingDaoHelper.upDateConfig(entity)
                        }
                    }, {
                        binding.scShort.isChecked = false
                    })
            } else {
                // Turning the switch off keeps shortCode stored, so turning it on again offers the
                // previous key in the dialog.
                config.shortSwitch = p1
                val entity = SettingEntity(SettingConfigName.GAME_HANDLE_CONFIG_INFO, config.toJson())
                SettingDaoHelper.upDateConfig(entity)
            }
        }


        binding.scDismiss.setOnCheckedChangeListener { p0, p1 ->
            if (p1) {
                // Same flow as the short key switch, applied to dismissSwitch and dismissCode.
                DialogUtil.showDialogGetKey(requireContext(), getString(R.string.game_handle_key_code_tips), config.dismissCode, {
                    if (it == GameHandleKey.INVALID.code) {
                        showToast(R.string.game_handle_key_code_tips)
                        binding.scDismiss.isChecked = false
                    } else {
                        config.dismissSwitch = true
                        config.dismissCode = it

                        binding.tvKeyMiss.text = getString(R.string.game_handle_key_code).format(it)

                        val entity = SettingEntity(SettingConfigName.GAME_HANDLE_CONFIG_INFO, config.toJson())
                        SettingDaoHelper.upDateConfig(entity)
                    }
                }, {
                    binding.scDismiss.isChecked = false
                })
            } else {
                config.dismissSwitch = p1
                val entity = SettingEntity(SettingConfigName.GAME_HANDLE_CONFIG_INFO, config.toJson())
                SettingDaoHelper.upDateConfig(entity)
            }
        }
    }
}
