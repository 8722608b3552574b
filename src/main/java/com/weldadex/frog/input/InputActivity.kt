/*
 * Hosts InputFragment: onCreate sets input_activity, then puts a new fragment into its
 * R.id.container view.
 */
package com.weldadex.frog.input

import android.os.Bundle
import com.weldadex.base.CBaseActivity
import com.weldadex.frog.R

class InputActivity : CBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.input_activity)
        replaceFragment(R.id.container, InputFragment.newInstance(), false)
    }
}
