/*
 * The setters only store text, and onCreateView copies it into the inflated views, so the texts
 * must be set before the dialog is shown. onCreateDialog applies a transparent theme. onStart
 * stretches the window across the bottom of the screen and gives it the dialogBottomAnim
 * animations. show adds the fragment with no tag and commits even after state is saved.
 */
package com.weldadex.frog.utils.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.weldadex.base.CBaseDialogFragment
import com.weldadex.frog.R

/** Bottom sheet with a title, a text and one button (layout common_dialog_bottom_tip), shown like ExportTipDialog. */
class CommonBottomTipDialog : CBaseDialogFragment() {
    private var title = ""
    private var content = ""
    private var confirm = ""

    fun setTitle(title: String) {
        this.title = title
    }

    fun setContent(content: String) {
        this.content = content
    }

    fun setConfirm(confirm: String) {
        this.confirm = confirm
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.common_dialog_bottom_tip, container, false)
        view.findViewById<TextView>(R.id.tv_title).text = title
        view.findViewById<TextView>(R.id.tv_content).text = content
        view.findViewById<TextView>(R.id.tv_confirm).apply {
            // An empty confirm keeps the button text that the layout defines.
            if (confirm.isNotEmpty()) text = confirm
            setOnClickListener { dismissAllowingStateLoss() }
        }
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle must run before super.onCreateDialog, because the dialog is built with the
        // theme that is set at that moment.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTransparentTheme)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.attributes = window.attributes.apply { width = WindowManager.LayoutParams.MATCH_PARENT }
            window.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(R.style.dialogBottomAnim)
        }
    }

    fun show(fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction().add(this, null).commitAllowingStateLoss()
    }
}
