/*
 * Screen that reads a target string from its intent through RouterManager and puts an
 * AccessibilityAppFragment into R.id.container without adding it to the back stack. Both branches
 * of the target check show that same fragment.
 */
package com.weldadex.frog.accessibility

import android.os.Bundle
import com.weldadex.base.CBaseActivity
import com.weldadex.frog.R
import com.weldadex.frog.common.RouterManager

class AccessibilityActivity : CBaseActivity() {

    companion object {
        const val TARGET_APP = "target_app"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.accessibility_activity)
        val targetSub = RouterManager.getTargetString(intent)
        if (targetSub == TARGET_APP) {
            replaceFragment(R.id.container, AccessibilityAppFragment.newInstance(), isAddToBackStack = false)
        } else {
            replaceFragment(R.id.container, AccessibilityAppFragment.newInstance(), isAddToBackStack = false)
        }
    }
}
