/*
 * Shows a floating translation panel that lives in its own window: the user drags it by a handle,
 * picks source and target languages from one shared list, types or pastes text, and sees a result
 * the host sends back. Only the constructor taking window layout params inflates the layout, gets
 * the WindowManager and wires the listeners, so every method that touches binding or mWm needs
 * that constructor. Opening the input switches the window flags to edit mode, and confirming or
 * going back switches them to move mode; each switch is pushed with updateViewLayout. The host
 * gets language indices and confirmed text through the callbacks it registers, and returns the
 * translation through setTranslateResult.
 */
package com.weldadex.widget

import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.weldadex.frog.FrogApp
import com.weldadex.frog.R
import com.weldadex.frog.common.LanguageType
import com.weldadex.frog.databinding.InputModeTranslateBinding
import com.weldadex.frog.utils.SoftInputUtils
import com.weldadex.frog.utils.XLog
import com.weldadex.frog.utils.getEditModeFlag
import com.weldadex.frog.utils.getMoveModeFlag
import com.weldadex.widget.language.LanguagesAdapter
import com.weldadex.widget.language.LanguagesVh

class InputModeView : LinearLayout {
    /**
     * Touch offset inside the drag handle at ACTION_DOWN, taken off the raw screen position so the
     * panel keeps its grip point; e.g. rawX 500 with mTouchX 20 puts the window at x 480.
     */
    private var mTouchX: Float = 0.0f
    private var mTouchY: Float = 0.0f
    /**
     * Screen coordinates from the latest touch event on the handle.
     */
    private var rawX: Float = 0.0f
    private var rawY: Float = 0.0f

    /**
     * Called with the LanguageType index of the language picked from the list.
     */
    private var srcChangeCallback: (Int) -> Unit = {}
    private var dstChangeCallback: (Int) -> Unit = {}

    private var confirmCallback: (String) -> Unit = {}
    private var dismiss: () -> Unit = {}

    /**
     * One adapter serves both lists, which are swapped in with setData.
     */
    private val srcAdapter: LanguagesAdapter by lazy { LanguagesAdapter(srcListener) }

    /**
     * srcList holds every LanguageType, while dstList leaves out AUTO, so a target can never be
     * auto.
     */
    private val srcList: ArrayList<LanguagesVh> = arrayListOf()
    private val dstList: ArrayList<LanguagesVh> = arrayListOf()
    private lateinit var binding: InputModeTranslateBinding
    private var mWindowsLayoutParams: WindowManager.LayoutParams? = null
    private lateinit var mWm: WindowManager
    /**
     * Says which label the next list pick updates; each label tap sets one flag true and the other
     * false. Before any tap both are false, and a pick only toggles visibility.
     */
    private var showSrc = false

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Inflates with attach set to true, so the layout becomes this view's child. The params object
     * is kept by reference, so later changes to x, y and flags change the caller's object too.
     */
    constructor(context: Context?, wp: WindowManager.LayoutParams) : super(context) {
        val layoutInflater = LayoutInflater.from(context)
        binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.input_mode_translate, this, true)
        mWindowsLayoutParams = wp

        // A null context gives null here, and the non-null cast then throws.
        mWm = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        bindEvent()
        setMoveEvent()
    }

    /**
     * The back key is caught before the IME sees it, so the input closes and move flags return;
     * the event is still passed on afterwards.
     */
    override fun dispatchKeyEventPreIme(event: KeyEvent?): Boolean {
        XLog.e("dispatchKeyEventPreIme")
        if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK) {
            backInput()
        }

        return super.dispatchKeyEventPreIme(event)
    }

    private var showDst = false

    private fun setMoveEvent() {
        //触摸监听
        binding.ivMove.setOnTouchListener { v, event ->
            rawX = event.rawX
            rawY = event.rawY
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Sets the pressed state of the whole panel, not only of the handle.
                    isPressed = true
                    mTouchX = event.x
                    mTouchY = event.y
                }
                MotionEvent.ACTION_MOVE -> {
                    updateViewPosition()
                }
                MotionEvent.ACTION_UP -> {
                    isPressed = false
                    // One last position update on release, then the offsets are reset for the next
                    // drag.
                    updateViewPosition()
                    mTouchX = 0f
                    mTouchY = 0f
                }
            }
            // Consuming every event means the handle never gets a click.
            return@setOnTouchListener true
        }
    }

    /**
     * Returns the same params object the window was laid out with, as changed by drags and flag
     * switches.
     */
    fun getLayoutParam(): WindowManager.LayoutParams? {
        return mWindowsLayoutParams
    }

    private fun settLanguages() {
        // Fills the lists only while srcList is empty, so the repeated calls from bindEvent and
        // the language setters add no duplicates; e.g. AUTO plus n languages gives n+1 source
        // items and n target items.
        if (srcList.isNullOrEmpty()) {
            for (enum in LanguageType.values()) {
                val vh = LanguagesVh()
                vh.name = enum.desc
                vh.position = enum.index
                srcList.add(vh)
                if (enum.index != LanguageType.AUTO.index) {
                    val vh1 = LanguagesVh()
                    vh1.name = enum.desc
                    vh1.position = enum.index
                    dstList.add(vh1)
                }
            }
        }

    }

    private fun updateViewPosition() {
        // 更新浮动窗口位置参数
        mWindowsLayoutParams?.y = (rawY - mTouchY).toInt()
        mWindowsLayoutParams?.x = (rawX - mTouchX).toInt()
        XLog.e("updateViewPosition" + mWindowsLayoutParams?.x)
        //手动更新mWm 移动View位置
        mWm.updateViewLayout(this, mWindowsLayoutParams)
    }

    private val srcListener = object : LanguagesVh.OnItemEventListener {
        override fun onLanguagesSelect(model: LanguagesVh) {
            // Hides the list, shows the result area and applies the pick to the label that opened
            // the list.
            binding.rv.visibility = View.GONE
            binding.llResult.visibility = View.VISIBLE
            if (showSrc) {
                binding.tvSrc.text = model.name
                srcChangeCallback(model.position)
            }
            if (showDst) {
                binding.tvDst.text = model.name
                dstChangeCallback(model.position)
            }


        }
    }

    private fun bindEvent() {
        settLanguages()
        // The list starts with the source languages, before any label is tapped.
        binding.rv.adapter = srcAdapter
        srcAdapter.setData(srcList)
        binding.tvSrc.setOnClickListener {
            binding.rv.visibility = View.VISIBLE
            binding.llResult.visibility = View.GONE
            showSrc = true
            showDst = false
            srcAdapter.setData(srcList)
        }
        binding.tvDst.setOnClickListener {
            binding.rv.visibility = View.VISIBLE
            binding.llResult.visibility = View.GONE
            showDst = true
            showSrc = false
            srcAdapter.setData(dstList)
        }

        binding.tvConfirm.setOnClickListener {
            inputSuccess()
        }

        // Move flags come back before the host's dismiss callback runs.
        binding.ivClose.setOnClickListener {
            backInput()
            dismiss()

        }

        //设置输入框可以输入
        binding.tvClipboard.setOnClickListener {
            // Opens the input, switches to edit flags, focuses the field and shows the keyboard.
            binding.tvInput.visibility = View.GONE
            binding.llInput.visibility = View.VISIBLE
            mWindowsLayoutParams?.let { it.flags = it.flags.getEditModeFlag() }
            mWm.updateViewLayout(this, mWindowsLayoutParams)
            binding.etInput.setFocusable(true)
            binding.etInput.requestFocus()
            //显示软键盘
            SoftInputUtils.showSoftInputKeyboard(context, binding.etInput)

            // After 100 ms it reads the first clip item as text, or an empty string when the
            // clipboard is missing, empty or holds no text. It writes that into the field and
            // confirms right away, and inputSuccess hides the keyboard again.
            postDelayed({
                val clipboardManager: ClipboardManager? =
                    FrogApp.frogAppInstance.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                val primaryClip = clipboardManager?.primaryClip
                val item =
                    if (primaryClip != null && primaryClip.itemCount > 0) primaryClip.getItemAt(0)
                    else null
                val clip: String = item?.text?.toString() ?: ""

                XLog.e("get clipboardManager =" + clip)
                binding.etInput.setText(clip)
                inputSuccess()
            }, 100)
        }

        binding.tvInput.setOnClickListener {
            // Same as the clipboard path but without auto-confirm; the user confirms by Done or
            // the confirm button.
            binding.tvInput.visibility = View.GONE
            binding.llInput.visibility = View.VISIBLE
            mWindowsLayoutParams?.let { it.flags = it.flags.getEditModeFlag() }
            mWm.updateViewLayout(this, mWindowsLayoutParams)
            binding.etInput.setFocusable(true)
            binding.etInput.requestFocus()

            //显示软键盘
            SoftInputUtils.showSoftInputKeyboard(context, binding.etInput)
        }

        binding.ivClear.setOnClickListener {
            binding.etInput.setText("")
        }

        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear icon is shown only while the field has text.
                val l = s?.length ?: 0
                binding.ivClear.visibility = if (l > 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding.etInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    //点击完毕
                    inputSuccess()
                }
                // Every editor action is consumed, but only Done confirms.
                return true
            }
        })
    }


    private fun inputSuccess() {
        // Order: move flags are restored, views toggled and the keyboard hidden, then the callback
        // runs. An empty text keeps the old label but is still passed to the callback.
        val text = binding.etInput.text.toString()
        mWindowsLayoutParams?.let { it.flags = it.flags.getMoveModeFlag() }
        mWm.updateViewLayout(this, mWindowsLayoutParams)
        binding.tvInput.visibility = View.VISIBLE
        binding.llInput.visibility = View.GONE
        if (text.isNotEmpty()) {
            binding.tvInput.text = text
        }
        SoftInputUtils.hideSoftInputKeyboard(context, binding.etInput)
        confirmCallback(text)
    }

    private fun backInput() {
        // Leaves the field text as it is, does not hide the keyboard and calls no callback.
        mWindowsLayoutParams?.let { it.flags = it.flags.getMoveModeFlag() }
        mWm.updateViewLayout(this, mWindowsLayoutParams)
        binding.tvInput.visibility = View.VISIBLE
        binding.llInput.visibility = View.GONE
    }

    fun setCloseListener(close: () -> Unit) {
        this.dismiss = close
    }

    fun setTranslateResult(result: String) {
        // Makes the result line visible, since it may start hidden.
        binding.tvResult.visibility = View.VISIBLE
        binding.tvResult.text = result
    }

    fun setConfirmListener(confirm: (String) -> Unit) {
        this.confirmCallback = confirm
    }

    fun setSrcLanguage(position: Int) {
        // Finds the description by index; an index with no match leaves the label as it was.
        // Neither setter fires the change callbacks, which run only on list picks.
        settLanguages()
        for (enum in LanguageType.values()) {
            if (enum.index == position) {
                binding.tvSrc.text = enum.desc
                break
            }
        }
    }

    fun setDstLanguage(position: Int) {
        settLanguages()
        for (enum in LanguageType.values()) {
            if (enum.index == position) {
                binding.tvDst.text = enum.desc
                break
            }
        }
    }

    /**
     * Both are called only from list selection, with the picked item's index.
     */
    fun setChangeLanguageListener(src: (Int) -> Unit, dst: (Int) -> Unit) {
        this.srcChangeCallback = src
        this.dstChangeCallback = dst
    }


}
