/*
 * You build it with create and addPermissions. checkPermission then keeps only the queued
 * permissions that are not granted yet. If none is missing, onFinish runs at once. Otherwise a
 * dialog lists them, and its button starts a one-time multiple-permission request through the
 * activity's result registry. Closing the dialog in any other way reports onClose. The activity
 * must be a ComponentActivity.
 */
package com.weldadex.frog.utils.permission

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.weldadex.frog.R

/**
 * Asks for the permissions not granted yet: a dialog lists them (layouts jlp_dialog_request_permission,
 * jlp_permission_info_item), then the system request runs; the callback hears each result.
 */
class JlPermission private constructor(private val activity: Activity) {
    /**
     * Grows with every addPermissions call, and duplicate entries are kept.
     */
    private val permissions = ArrayList<PermissionItem>()

    companion object {
        fun create(activity: Activity) = JlPermission(activity)
    }

    fun addPermissions(list: List<PermissionItem>): JlPermission {
        permissions.addAll(list)
        return this
    }

    fun checkPermission(callback: PermissionCallback) {
        val missing = permissions.filter { !JlPermissionUtil.checkPermission(activity, it.permission) }
        if (missing.isEmpty()) {
            callback.onFinish()
            return
        }
        val dialog = Dialog(activity, R.style.CustomDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.jlp_dialog_request_permission, null)
        view.findViewById<TextView>(R.id.tvTitle).setText(R.string.jlp_permission_dialog_title)
        view.findViewById<TextView>(R.id.tvDesc).setText(R.string.jlp_permission_dialog_msg)
        view.findViewById<GridView>(R.id.gvPermission).adapter = ItemAdapter(missing)
        // Set before dismiss, so the dismiss listener can tell the button apart from a back press
        // or an outside tap.
        var requested = false
        view.findViewById<Button>(R.id.goto_settings).setOnClickListener {
            requested = true
            dialog.dismiss()
            request(missing, callback)
        }
        dialog.setOnDismissListener { if (!requested) callback.onClose() }
        dialog.setContentView(view)
        dialog.show()
    }

    private fun request(missing: List<PermissionItem>, callback: PermissionCallback) {
        val registry = (activity as ComponentActivity).activityResultRegistry
        // A key unique to each call, taken from the nanosecond clock, so every request gets its
        // own registration.
        val key = "jl_permission_" + System.nanoTime()
        // lateinit lets the callback refer to its own launcher, so it can unregister after the
        // single result.
        lateinit var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>
        launcher = registry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher.unregister()
            missing.forEachIndexed { i, item ->
                if (result[item.permission] == true) callback.onGuarantee(item.permission, i)
                else callback.onDeny(item.permission, i)
            }
            // A permission absent from the result map, as when the request is cancelled, counts as
            // denied. onClose then follows the per-permission calls whenever any permission was
            // refused.
            if (missing.all { result[it.permission] == true }) callback.onFinish() else callback.onClose()
        }
        launcher.launch(missing.map { it.permission }.toTypedArray())
    }

    private class ItemAdapter(val items: List<PermissionItem>) : BaseAdapter() {
        override fun getCount() = items.size
        override fun getItem(position: Int) = items[position]
        override fun getItemId(position: Int) = position.toLong()
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Reuses convertView when the grid passes one, and sets the icon and name again every
            // time.
            val view = convertView ?: LayoutInflater.from(parent.context).inflate(R.layout.jlp_permission_info_item, parent, false)
            view.findViewById<ImageView>(R.id.icon).setImageResource(items[position].icon)
            view.findViewById<TextView>(R.id.name).text = items[position].name
            return view
        }
    }
}
