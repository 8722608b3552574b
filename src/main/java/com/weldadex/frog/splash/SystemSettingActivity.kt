/*
 * Guide screen whose tip text depends on the target string in the launching intent. TARGET_FLOAT
 * and TARGET_ACCESSIBILITY each set their own guide text, and any other or missing target keeps
 * the layout's default text.
 */
package com.weldadex.frog.splash

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.weldadex.base.CBaseActivity
import com.weldadex.frog.R
import com.weldadex.frog.common.RouterManager

class SystemSettingActivity: CBaseActivity() {

    companion object {
        const val TARGET_FLOAT = "target_float"
        const val TARGET_ACCESSIBILITY = "target_accessibility"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.system_setting_activity)
        // Tapping the act view only closes this screen.
        findViewById<View>(R.id.act).setOnClickListener { finish() }
        when (RouterManager.getTargetString(intent)) {
            TARGET_FLOAT -> findViewById<TextView>(R.id.tv_tip).setText(R.string.system_setting_guide_2)
            TARGET_ACCESSIBILITY -> findViewById<TextView>(R.id.tv_tip).setText(R.string.system_setting_accessibility_guide)
        }
    }
}
