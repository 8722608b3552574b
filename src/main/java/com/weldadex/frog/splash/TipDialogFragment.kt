/*
 * Non-cancelable consent dialog whose rule text turns the service and privacy protocol names into
 * tappable links. setEventListener must be called before the view is created, because
 * onViewCreated copies the listener into the binding. The clickable spans read the field at tap
 * time. The back key closes the host activity instead of the dialog, and show and dismiss both
 * tolerate state loss.
 */
package com.weldadex.frog.splash

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentManager
import com.weldadex.base.CBaseDialogFragment
import com.weldadex.frog.R
import com.weldadex.frog.databinding.LoginTipDialogBinding
import com.weldadex.frog.utils.fromHtml

class TipDialogFragment: CBaseDialogFragment() {
    /**
     * Inflated lazily from the fragment's layoutInflater. The same binding is returned by
     * onCreateView and filled in onViewCreated.
     */
    private val binding by lazy { LoginTipDialogBinding.inflate(layoutInflater) }
    private var listener: OnEventListener? = null
    companion object {
        fun newInstance() = TipDialogFragment()
    }

    fun setEventListener(listener: OnEventListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // isCancelable is overridden to return false, so outside taps and cancel are both turned
        // off.
        this.dialog?.setCanceledOnTouchOutside(isCancelable)
        this.dialog?.setCancelable(isCancelable)
        this.dialog?.window?.run {
            requestFeature(Window.FEATURE_NO_TITLE)
            // Removing the title and the decor padding lets the centered layout fill the window as
            // designed.
            decorView.setPadding(0, 0, 0, 0)
            setGravity(Gravity.CENTER)
        }
        onKeyListener()
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set just before the base class builds the Dialog, so the transparent theme
        // applies to it.
        setStyle(STYLE_NORMAL, R.style.DialogTransparentTheme)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If setEventListener has not been called by now, the layout receives null.
        binding.listener = listener
        // Without LinkMovementMethod, taps on the ClickableSpans in this TextView would not fire.
        binding.tvRule.movementMethod = LinkMovementMethod.getInstance()
        binding.rule = getRule()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        // Allowing state loss lets the dialog show even after the host has saved its state. In
        // that case the dialog may not come back after recreation.
        ft.commitAllowingStateLoss()
    }

    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun isCancelable(): Boolean {
        return false
    }

    @SuppressLint("RestrictedApi")
    private fun onKeyListener() {
        // Back closes the host activity without calling any listener method. Every other key is
        // passed on unhandled.
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { dialogInterface, keyCode, _ ->
            return@OnKeyListener when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    activity?.finish()
                    true
                }
                else -> false
            }
        })
    }

    interface OnEventListener {
        fun onAgreeClick()
        fun onDisagreeClick()
        fun onServiceProtocolClick()
        fun onPrivacyProtocolClick()
    }

    /**
     * Converts the HTML string, then makes both protocol names clickable within the resulting
     * plain text.
     */
    private fun getRule(): Spanned {
        val regular = getString(R.string.login_tip_router)
        val result = fromHtml(regular)
        val ssb = SpannableString(result)
        setServiceProtocolClickable(ssb)
        setPrivacyProtocolClickable(ssb)
        return ssb
    }

    private fun setServiceProtocolClickable(sp: SpannableString) {
        val clickString = getString(R.string.login_service_protocol_book)
        val rule = sp.toString()
        val start = rule.indexOf(clickString) //起始位置
        // Only the first occurrence is linked. If the name is missing from the rule text, nothing
        // is marked.
        if (start == -1) return
        val end = start + clickString.length //结束位置
        sp.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                listener?.onServiceProtocolClick()
            }
            override fun updateDrawState(ds: TextPaint) {
                // Skipping super drops the default link color and underline, so the span looks
                // like the surrounding text.
                ds.linkColor = ds.color
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun setPrivacyProtocolClickable(sp: SpannableString) {
        val clickString = getString(R.string.login_privacy_protocol_book)
        val rule = sp.toString()
        val start = rule.indexOf(clickString) //起始位置
        // Same rule as the service name: only the first match is linked, and a missing name leaves
        // the text unchanged.
        if (start == -1) return
        val end = start + clickString.length //结束位置
        sp.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                listener?.onPrivacyProtocolClick()
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.linkColor = ds.color
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
