/*
 * Hosts the history list in R.id.container and, on request, swaps in a detail screen for one
 * record identified by its time.
 */
package com.weldadex.frog.history

import android.os.Bundle
import com.weldadex.base.CBaseActivity
import com.weldadex.frog.R

class HistoryActivity : CBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.history_activity)
        replaceFragment(R.id.container, HistoryFragment.newInstance(), false)
    }

    fun showDetail(time: Long) {
        replaceFragment(R.id.container, HistoryDetailFragment.newInstance(time), true)
    }
}
