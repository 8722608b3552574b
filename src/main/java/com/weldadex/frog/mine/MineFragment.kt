/*
 * Shows the account header and a menu of setting rows, switching the header between a signed-in
 * layout and a guest layout. onViewCreated first subscribes to the user info LiveData under the
 * view lifecycle, then wires the click listeners. The login entry opens LoginActivity, the exit
 * entry calls the logout API and then clears the local session, and each menu row forwards to a
 * RouterManager screen. The header is redrawn only by the observer, never directly by the click
 * handlers.
 */
package com.weldadex.frog.mine

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.weldadex.base.CBaseFragment
import com.weldadex.base.imageloader.ImageLoader
import com.weldadex.frog.R
import com.weldadex.frog.api.Retrofit2Helper
import com.weldadex.frog.common.RouterManager
import com.weldadex.frog.databinding.MineFragmentBinding
import com.weldadex.frog.login.AppUserInfoManager
import com.weldadex.frog.login.LoginActivity
import com.weldadex.frog.login.api.LoginApi
import com.weldadex.frog.login.api.LoginRepository
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * 我的
 */
class MineFragment : CBaseFragment() {

    /**
     * Created lazily from layoutInflater on first access, which happens in onCreateView.
     */
    private val binding by lazy { MineFragmentBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initSetting()
        bindEvent()
    }

    private fun bindEvent() {
        binding.tvLoginAct.setOnClickListener {
            // Does nothing when the user is already signed in; initSetting also hides this button
            // in that state.
            if (!AppUserInfoManager.isLogin()) {
                val intent = Intent(requireActivity(), LoginActivity::class.java)
                startActivity(intent)
            }
        }

        binding.tvLoginExit.setOnClickListener {
            if (AppUserInfoManager.isLogin()) {
                // Runs in the view's lifecycle scope. If the view is destroyed during the request,
                // the coroutine is cancelled, but the finally block still clears the session.
                viewLifecycleOwner.lifecycleScope.launch {
                    try {
                        LoginRepository(Retrofit2Helper.createService(LoginApi::class.java)).logout()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // Runs whether the server logout succeeds or throws, so tapping exit while
                        // logged in always ends the local session.
                        AppUserInfoManager.logout()
                    }
                }
            }
        }

        binding.llTranslateSetting.setOnClickListener {
            RouterManager.goTranslateSetting(requireContext())
        }

        binding.llTranslateCourse.setOnClickListener {
            RouterManager.goCourse(requireContext())
        }

        binding.llInputSetting.setOnClickListener {
            RouterManager.goInput(requireContext())
        }

        binding.llRecordSetting.setOnClickListener {
            RouterManager.goRecord(requireContext())
        }

        binding.llMoreSetting.setOnClickListener {
            RouterManager.goMoreSetting(requireContext())
        }

        binding.llHelpSetting.setOnClickListener {
            RouterManager.goHelpInfoSetting(requireContext())
        }

        binding.llAbout.setOnClickListener {
            RouterManager.goAboutSetting(requireContext())
        }

        binding.llAppSetting.setOnClickListener {
            RouterManager.goAccessibilityApp(requireContext())
        }

    }

    private fun getImageFromAssetsFile(fileName: String): Bitmap? {
        val asset = requireContext().resources.assets
        var image: Bitmap? = null
        try {
            val  ims = asset.open(fileName)
            image = BitmapFactory.decodeStream(ims)
            ims.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return image
    }

    private fun initSetting() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. A null value
        // and a guest user both get the default icon, the default text and the login button.
        AppUserInfoManager.getAppUserInfoLiveData().observe(viewLifecycleOwner) {
            if (it != null && !it.isGuest()) {
                ImageLoader.loadCircleCrop(binding.ivIcon, it.iconUrl)
                binding.tvLogin.text = it.name

                // A signed-in user sees only the exit button, and the else branch swaps the
                // buttons back.
                binding.tvLoginAct.visibility = View.GONE
                binding.tvLoginExit.visibility = View.VISIBLE
                binding.tvLoginTip.visibility = View.GONE
            } else {
                binding.ivIcon.setImageResource(R.drawable.mine_default_icon)
                binding.tvLogin.setText(R.string.mine_login_default)

                binding.tvLoginExit.visibility = View.GONE
                binding.tvLoginAct.visibility = View.VISIBLE
                binding.tvLoginTip.visibility = View.VISIBLE
            }
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }
}
