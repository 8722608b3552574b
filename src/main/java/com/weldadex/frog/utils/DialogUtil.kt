/*
 * Builds every confirm dialog through the private show. show inflates common_dialog_common, hides
 * the title when it is empty, applies optional button texts, and dismisses the dialog before the
 * chosen callback runs. The public overloads differ only in which of those arguments they fill in.
 */
package com.weldadex.frog.utils

import android.app.Dialog
import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.weldadex.frog.R

/** Confirm dialogs on the layout common_dialog_common. */
object DialogUtil {

    /**
     * No title, so the title view is hidden; the button labels keep the layout's own texts.
     */
    fun showDialog(context: Context, content: String, ok: (() -> Unit)?, cancel: (() -> Unit)? = null) =
        show(context, null, content, null, null, ok, cancel)

    fun showDialog(
        context: Context, title: String, content: String,
        dismissClick: (() -> Unit)?, cancelClick: (() -> Unit)?
    ) = show(context, title, content, null, null, dismissClick, cancelClick)

    fun showDialog(
        context: Context, title: String, content: String, okText: String, cancelText: String,
        ok: () -> Unit, cancel: () -> Unit
    ) = show(context, title, content, okText, cancelText, ok, cancel)

    /**
     * The title is always the permission_manage string, and msg is a string resource.
     */
    fun showDialogPermission(context: Context, @StringRes msg: Int, ok: () -> Unit, cancel: (() -> Unit)? = null) =
        show(context, context.getString(R.string.permission_manage), context.getString(msg), null, null, ok, cancel)

    /** Waits for a key press and hands its code to ok. */
    fun showDialogGetKey(context: Context, tip: String, currentCode: Int, ok: (keyCode: Int) -> Unit, cancel: () -> Unit) {
        // ok's lambda captures code and reads it only on confirm, so ok receives the last key
        // released, or currentCode if none was pressed.
        var code = currentCode
        lateinit var content: TextView
        val dialog = show(context, tip, currentCode.toString(), null, null, { ok(code) }, cancel)
        content = dialog.findViewById(R.id.tv_content)
        // Back and any key-down return false, so Back keeps its default handling and a key counts
        // once, on release. Any other released key replaces code and the shown number, and
        // returning true consumes it.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK || event.action != KeyEvent.ACTION_UP) return@setOnKeyListener false
            code = keyCode
            content.text = keyCode.toString()
            true
        }
    }

    /**
     * Returns the dialog already shown, so showDialogGetKey can find its content view and attach a
     * key listener.
     */
    private fun show(
        context: Context, title: String?, content: String, okText: String?, cancelText: String?,
        ok: (() -> Unit)?, cancel: (() -> Unit)?
    ): Dialog {
        val dialog = Dialog(context, R.style.CustomDialogStyle)
        val view = LayoutInflater.from(context).inflate(R.layout.common_dialog_common, null)
        dialog.setContentView(view)
        view.findViewById<TextView>(R.id.tv_title).apply {
            text = title
            // Null or "" hides the title view; any other text shows it.
            visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        view.findViewById<TextView>(R.id.tv_content).text = content
        view.findViewById<TextView>(R.id.tv_confirm).apply {
            // With a null text, the button keeps its label from the layout.
            okText?.let { text = it }
            // Dismisses first, then runs the callback; a null callback only dismisses.
            setOnClickListener { dialog.dismiss(); ok?.invoke() }
        }
        view.findViewById<TextView>(R.id.tv_cancel).apply {
            cancelText?.let { text = it }
            setOnClickListener { dialog.dismiss(); cancel?.invoke() }
        }
        dialog.show()
        return dialog
    }
}
