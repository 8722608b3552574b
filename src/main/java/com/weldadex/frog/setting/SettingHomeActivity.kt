/*
 * Hosts the settings screens in one container (R.id.container). It picks the first screen from a
 * target string that RouterManager reads from the launch intent, and swaps in other screens when
 * fragments call its public show methods. Every screen goes through replaceFragment. The launch
 * path passes false as the last argument, while every show method passes true. Activity results
 * received here are handed on to each fragment that is still added.
 */
package com.weldadex.frog.setting

import android.content.Intent
import android.os.Bundle

import com.weldadex.base.CBaseActivity
import com.weldadex.frog.R
import com.weldadex.frog.common.RouterManager
import com.weldadex.frog.setting.about.AboutFragment
import com.weldadex.frog.setting.about.HelpInfoFragment
import com.weldadex.frog.setting.export.ExportFragment
import com.weldadex.frog.setting.filter.FilterFragment
import com.weldadex.frog.setting.more.MoreFragment
import com.weldadex.frog.setting.permission.PermissionFragment
import com.weldadex.frog.setting.simulator.SimulatorFragment
import com.weldadex.frog.setting.translate.TranslateContentFragment
import com.weldadex.frog.setting.translate.TranslateHomeFragment
import com.weldadex.frog.setting.translate.TranslateModeFragment
import com.weldadex.frog.setting.translate.TranslateResultFragment
import com.weldadex.frog.setting.translate.TranslateStyleFloatDizFragment
import com.weldadex.frog.setting.translate.TranslateStyleFloatFragment
import com.weldadex.frog.setting.translate.TranslateStyleFragment
import com.weldadex.frog.setting.translate.TranslateStyleResultFragment
import com.weldadex.frog.setting.translate.TranslateStyleTextFragment
import com.weldadex.frog.setting.video.VideoFragment

class SettingHomeActivity : CBaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.setting_home_activity)

        // This is null when the intent carries no target; the let block is then skipped and the
        // container stays empty.
        val target: String? = RouterManager.getTargetString(intent)

        target?.let {
            // The target is compared with the five constants in the companion object. A string
            // that matches none of them, such as a misspelled target, takes no branch and also
            // leaves the container empty.
            when(target){
                TARGET_HOME -> {
                    replaceFragment(R.id.container, TranslateHomeFragment.newInstance(), false)
                }
                TARGET_ABOUT -> {
                    replaceFragment(R.id.container, AboutFragment.newInstance(), false)
                }
                TARGET_HELP -> {
                    replaceFragment(R.id.container, HelpInfoFragment.newInstance(), false)
                }
                // TARGET_STYLE opens the same screen as showStyleFragment, but passes false rather
                // than true as the last argument.
                TARGET_STYLE -> {
                    replaceFragment(R.id.container, TranslateStyleFragment.newInstance(), false)
                }
                TARGET_MORE -> {
                    replaceFragment(R.id.container, MoreFragment.newInstance(), false)
                }
            }
        }

    }

    /**
     * These are the values onCreate compares against the launch target. A new start screen needs
     * both a constant here and a matching branch in the when.
     */
    companion object {


        const val TARGET_HOME = "target_home"

        const val TARGET_ABOUT = "target_about"
        const val TARGET_HELP = "target_help"
        const val TARGET_STYLE = "target_style"
        const val TARGET_MORE = "target_more"
    }


    /**
     * The settings fragments call these methods to move within the flow. Each call builds a fresh
     * fragment through its newInstance factory, so a screen opened twice is two separate
     * instances.
     */
    fun showModeFragment(){
        replaceFragment(R.id.container, TranslateModeFragment.newInstance(), true)
    }
    fun showContentFragment(){
        replaceFragment(R.id.container, TranslateContentFragment.newInstance(), true)
    }
    fun showResultFragment(){
        replaceFragment(R.id.container, TranslateResultFragment.newInstance(), true)
    }
    fun showStyleFragment(){
        replaceFragment(R.id.container, TranslateStyleFragment.newInstance(), true)
    }

    fun showTextStyleFragment(){
        replaceFragment(R.id.container, TranslateStyleTextFragment.newInstance(), true)
    }

    fun showResultStyleFragment(){
        replaceFragment(R.id.container, TranslateStyleResultFragment.newInstance(), true)
    }

    fun showFloatStyleFragment(){
        replaceFragment(R.id.container, TranslateStyleFloatFragment.newInstance(), true)
    }

    fun showFloatStyleDizFragment(){
        replaceFragment(R.id.container, TranslateStyleFloatDizFragment.newInstance(), true)
    }

    fun showFilterFragment(){
        replaceFragment(R.id.container, FilterFragment.newInstance(), true)
    }

    fun showVideoFragment(){
        replaceFragment(R.id.container, VideoFragment.newInstance(), true)
    }

    /**
     * AboutFragment's help row calls this. Unlike the TARGET_HELP launch path, it passes true.
     */
    fun showHelpInfoFragment(){
        replaceFragment(R.id.container, HelpInfoFragment.newInstance(), true)
    }

    fun showExportFragment(){
        replaceFragment(R.id.container, ExportFragment.newInstance(), true)
    }

    fun showPermissionFragment(){
        replaceFragment(R.id.container, PermissionFragment.newInstance(), true)
    }

    fun showSimulatorFragment(){
        replaceFragment(R.id.container, SimulatorFragment.newInstance(), true)
    }

    /**
     * Every added fragment receives every result forwarded by the loop below. Each fragment must
     * therefore check requestCode itself and ignore results that belong to others.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //转交给 FragmentManager 中的所有有效Fragment
        supportFragmentManager.fragments.forEach {
            if (it.isAdded) {
                it.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
}
