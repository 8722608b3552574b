/*
 * Shows DiySizeFragment inside the container of the activity_diy_size layout, placed through
 * CBaseActivity's replaceFragment with false as its last argument.
 */
package com.weldadex.frog.diy

import android.os.Bundle
import com.weldadex.base.CBaseActivity
import com.weldadex.frog.R

class DiySizeActivity : CBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_diy_size)
        replaceFragment(R.id.container, DiySizeFragment.newInstance(), false)
    }
}
