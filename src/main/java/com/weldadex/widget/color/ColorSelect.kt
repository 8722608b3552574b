/*
 * Shows bottom-sheet style dialogs that report a chosen color as a packed ARGB Int through the
 * caller's colorSelect callback. The first dialog takes colors from a ColorPickView and reports
 * the last picked color only when the dialog is dismissed. Tapping the preview swatch closes it
 * and opens a second dialog for typed red, green and blue values. That second dialog reports its
 * color only on a successful confirm.
 */
package com.weldadex.widget.color

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams
import androidx.databinding.DataBindingUtil
import com.weldadex.frog.R
import com.weldadex.frog.databinding.PopupColorInputBinding
import com.weldadex.frog.databinding.PopupColorSelectBinding
import com.weldadex.frog.utils.pt2px
import com.weldadex.frog.utils.ToastUtil

object ColorSelect {

    fun showColorSelect(context: Context, title: String, colorSelect: (Int) -> Unit) {
        val dialog = Dialog(context, R.style.popup_bottom)
        val binding: PopupColorSelectBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.popup_color_select,
                null,
                false
            )
        // The picker listener and the dismiss listener both capture these locals. If the picker
        // never fires, isChange stays false and dismissing reports nothing.
        var color = 0
        var isChange = false
        binding.tvTitle.text = title
        binding.cp.setBarListener(object : ColorPickView.OnColorBarListener {
            override fun onColorChanged(colorRes: Int) {
                isChange = true
                binding.tvNb.setBackgroundColor(colorRes)
                color = colorRes
            }
        })
        // This dismiss also runs the dismiss listener below, so a color already picked is still
        // reported, apart from any color the input dialog reports later.
        binding.tvNb.setOnClickListener {
            dialog.dismiss()
            showColorInput(context, colorSelect)
        }
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            window.attributes.width = LayoutParams.MATCH_PARENT
            window.attributes.height = pt2px(183f)
        }
        // Dismissal by touching outside, by the back key or through the swatch tap all end up
        // here.
        dialog.setOnDismissListener {
            if (isChange) {
                colorSelect(color)
            }
        }
        dialog.show()
    }

    private fun showColorInput(context: Context, colorSelect: (Int) -> Unit) {
        val dialog = Dialog(context, R.style.popup_bottom)
        val binding: PopupColorInputBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.popup_color_input,
                null,
                false
            )
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            window.attributes.width = LayoutParams.MATCH_PARENT
            window.attributes.height = pt2px(183f)
        }
        // Clamps the red field to at most 255. Typing 300 replaces the text with "255", and that
        // setText runs this watcher again, which then sees 255 and stops. Text that fails toInt is
        // left as it is.
        binding.etR.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                if (editable.isNullOrEmpty()) {
                    return
                }
                try {
                    val value = editable.toString().toInt()
                    if (value > 255) {
                        binding.etR.setText("255")
                    }
                } catch (ignore: Exception) {

                }
            }
        })
        // Same clamp for the green field.
        binding.etG.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                if (editable.isNullOrEmpty()) {
                    return
                }
                try {
                    val value = editable.toString().toInt()
                    if (value > 255) {
                        binding.etG.setText("255")
                    }
                } catch (ignore: Exception) {

                }
            }
        })
        // Same clamp for the blue field.
        binding.etB.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                if (editable.isNullOrEmpty()) {
                    return
                }
                try {
                    val value = editable.toString().toInt()
                    if (value > 255) {
                        binding.etB.setText("255")
                    }
                } catch (ignore: Exception) {

                }
            }
        })
        // Confirm needs all three fields to be nonempty, and a parse failure shows the same toast.
        // Either way the dialog stays open. Color.rgb makes an opaque color, so r=255, g=128, b=0
        // gives 0xFFFF8000.
        binding.tvConfirm.setOnClickListener {
            if (binding.etR.editableText.toString().isEmpty() ||
                binding.etG.editableText.toString().isEmpty() ||
                binding.etB.editableText.toString().isEmpty()
            ) {
                ToastUtil.makeToast(R.string.color_input_empty)
            } else {
                try {
                    val r = binding.etR.editableText.toString().toInt()
                    val g = binding.etG.editableText.toString().toInt()
                    val b = binding.etB.editableText.toString().toInt()
                    val color = Color.rgb(r, g, b)
                    colorSelect(color)
                    dialog.dismiss()
                } catch (ignore: Exception) {
                    ToastUtil.makeToast(R.string.color_input_empty)
                }
            }
        }
        // Cancelling this dialog calls no callback, so the caller hears only about a confirmed
        // color.
        dialog.show()
    }
}
