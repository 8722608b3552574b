/*
 * Screen shell that sets a layout holding a container and puts a newly created points fragment
 * into it.
 */
package com.weldadex.frog.points

import android.os.Bundle

import com.weldadex.base.CBaseActivity
import com.weldadex.frog.R

class PointsActivity : CBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.points_activity)
        replaceFragment(R.id.container, PointsFragment.newInstance(), false)
    }
}
