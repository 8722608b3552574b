/*
 * Shows the about page and wires each row to an action. The rows open the help screen through the
 * hosting SettingHomeActivity, send feedback, rate or share the app through system intents, open
 * fixed web pages through RouterManager, or delete the account or log out. The view binding is
 * inflated lazily and returned from onCreateView, and the click listeners are attached later, in
 * onActivityCreated. Deleting the account and logging out both need a logged-in user and a
 * confirmed dialog. They then call LoginRepository in a coroutine tied to the view lifecycle and,
 * depending on the outcome, clear the local session through AppUserInfoManager and finish the host
 * activity.
 */
package com.weldadex.frog.setting.about

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.weldadex.base.CBaseFragment
import com.weldadex.frog.R
import com.weldadex.frog.api.Retrofit2Helper
import com.weldadex.frog.common.RouterManager
import com.weldadex.frog.databinding.AboutFragmentBinding
import com.weldadex.frog.login.AppUserInfoManager
import com.weldadex.frog.login.api.LoginApi
import com.weldadex.frog.login.api.LoginRepository
import com.weldadex.frog.setting.SettingHomeActivity
import com.weldadex.frog.utils.DialogUtil

import kotlinx.coroutines.launch

class AboutFragment : CBaseFragment() {

    companion object {
        /**
         * The arguments bundle is empty, so no options are passed to this screen.
         */
        fun newInstance(
        ) = AboutFragment().apply {

            arguments = Bundle().apply {

            }
        }
    }

    /**
     * Inflating happens on first access, which onCreateView triggers by reading root. Later calls
     * for the same instance get the same view back.
     */
    private val binding by lazy {
        AboutFragmentBinding.inflate(layoutInflater)
    }

    /**
     * This is built when the fragment is constructed, before any view exists, from a service that
     * Retrofit2Helper creates.
     */
    private val loginRepository = LoginRepository(
        Retrofit2Helper.createService(LoginApi::class.java)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }

        // The as? cast makes this click do nothing when the host is not a SettingHomeActivity.
        binding.llHelpSetting.setOnClickListener {
            (activity as? SettingHomeActivity)?.showHelpInfoFragment()
        }

        binding.llFeedbackSetting.setOnClickListener {
            sendFeedback()
        }

        binding.llScoreSetting.setOnClickListener {
            score()
        }

        binding.llShareSetting.setOnClickListener {
            share()
        }

        binding.llPrivacy.setOnClickListener {
            RouterManager.goWebWew(requireContext(),"https://app-site.example/mpys.html")
        }

        binding.llService.setOnClickListener {
            RouterManager.goWebWew(requireContext(),"https://app-site.example/mpyh.html")
        }

        binding.tvIcp.setOnClickListener {
            RouterManager.goWebWew(requireContext(),"https://beian.miit.gov.cn/")
        }

        binding.tvDelete.setOnClickListener {
            // A logged-out user gets no dialog and no server request.
            if(!AppUserInfoManager.isLogin()){
                return@setOnClickListener
            }
            DialogUtil.showDialog(requireContext(),getString(R.string.more_delete_account_tip),
                ok = {
                    viewLifecycleOwner.lifecycleScope.launch {
                        try {
                            // Local logout only follows a successful unregister. If it throws, the
                            // user stays logged in locally and the screen stays open with a message.
                            loginRepository.unregister()
                            AppUserInfoManager.logout()
                            activity?.finish()
                        }catch (e:Exception){
                            e.printStackTrace()
                            showToast("注销失败，请检查网络后重试～")
                        }
                    }
                },
                cancel = null
            )
        }
        binding.tvExit.setOnClickListener {
            if(!AppUserInfoManager.isLogin()){
                return@setOnClickListener
            }
            DialogUtil.showDialog(requireContext(),getString(R.string.more_exit_tip),
                ok = {
                    viewLifecycleOwner.lifecycleScope.launch {
                        // Unlike deletion, logout clears the local session whatever the server
                        // says. A failed call is only printed, and the finally block still logs
                        // out locally and closes the activity.
                        try {
                            loginRepository.logout()
                        }catch (e:Exception){
                            e.printStackTrace()
                        }finally {
                            AppUserInfoManager.logout()
                            activity?.finish()
                        }
                    }
                },
                cancel = null
            )
        }
    }


    /**
     * Builds a plain-text share intent whose subject, body and title come from string resources,
     * then shows the system chooser. If no activity can handle it, the ActivityNotFoundException
     * is caught and the click has no effect.
     */
    private fun share() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.menu_share))
        intent.putExtra(
            Intent.EXTRA_TEXT,
            getString(R.string.share_info)
        )
        intent.putExtra(Intent.EXTRA_TITLE, getString(R.string.menu_share))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.menu_share)))
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * Opens the store listing for this app's package name through a market details URI. When no
     * installed app handles that scheme, the caught exception leaves the click without effect.
     */
    private fun score() {
        val intent1 = Intent(Intent.ACTION_VIEW)
        intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent1.data =
            Uri.parse("market://details?id=" + requireContext().packageName)
        try {
            startActivity(intent1)
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * The mail body lists the app name, SDK level, device model and a fixed version string, one
     * key=value pair per line.
     */
    private fun sendFeedback() {
        val appName = getString(R.string.app_name)
        val osVersion = Build.VERSION.SDK_INT
        val model = Build.MODEL
        val to = "feedback@mail.example"
        val dataIntent = Intent(Intent.ACTION_SENDTO)
        // The address is URI-encoded into a mailto URI, which serves only as the selector below.
        dataIntent.data = Uri.parse("mailto:" + Uri.encode(to))
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback_" + getString(R.string.app_name))
        intent.putExtra(
            Intent.EXTRA_TEXT, "AppName=" + appName + "\n" +
                    "AppVer=2.6.00\n" +
                    "Os=" + osVersion + "\n" +
                    "Model=" + model + "\n"
        )
        // The selector makes the chooser list only apps that handle the mailto SENDTO intent. The
        // chosen app still receives the SEND intent with its address, subject and body extras.
        intent.selector = dataIntent
        try {
            startActivity(Intent.createChooser(intent, "Choose Email Client"))
        } catch (e: ActivityNotFoundException) {
        }
    }
}
