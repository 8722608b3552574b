package com.weldadex.binding

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

/**
 * Background of one solid colour with rounded corners.
 */
@BindingAdapter(value = ["bgShapeColor", "bgShapeRadius"])
fun bindingBgShape(view: View, color: Int, radius: Float) {
    view.background = GradientDrawable().apply {
        setColor(color)
        cornerRadius = radius
    }
}

/**
 * Background of one solid colour with rounded corners and a border.
 */
@BindingAdapter(value = ["bgStrokeWidth", "bgStrokeColor", "bgSolidColor", "bgStrokeRadius"])
fun bindingBgShapeStroke(view: View, strokeWidth: Float, strokeColor: Int, solidColor: Int, radius: Float) {
    view.background = GradientDrawable().apply {
        setColor(solidColor)
        setStroke(strokeWidth.toInt(), strokeColor)
        cornerRadius = radius
    }
}

/**
 * true hides the view and frees its space.
 */
@BindingAdapter("isGone")
fun bindingIsGone(view: View, gone: Boolean) {
    view.visibility = if (gone) View.GONE else View.VISIBLE
}

/**
 * false hides the view but keeps its space.
 */
@BindingAdapter("isVisible")
fun bindingIsVisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("isSelected")
fun bindingSelected(view: View, selected: Boolean) {
    view.isSelected = selected
}

@BindingAdapter("imageResource")
fun bindingImageResource(view: ImageView, @DrawableRes resId: Int) {
    view.setImageResource(resId)
}

@BindingAdapter("image")
fun bindingImage(view: ImageView, @DrawableRes resId: Int) {
    view.setImageResource(resId)
}
