/*
 * Hosts IeFragment: onCreate sets ie_activity and puts a new fragment into its R.id.container.
 */
package com.weldadex.frog.ie

import android.os.Bundle
import com.weldadex.base.CBaseActivity
import com.weldadex.frog.R

class IeActivity : CBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ie_activity)
        replaceFragment(R.id.container, IeFragment.newInstance(), false)
    }
}
