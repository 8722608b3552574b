/*
 * A ViewPager whose swipe paging can be switched off and whose page changes use one stored
 * animation setting. When sliding is off, touches are neither intercepted nor paged, but they are
 * still consumed. An IllegalArgumentException from ViewPager touch handling is caught, printed,
 * and treated as not handled.
 */
package com.weldadex.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager : ViewPager {
    // true可以滑动 false不可以滑动
    private var isSlide = false

    fun setSlide(slide: Boolean) {
        isSlide = slide
    }

    private var mSmoothScroll = false
    fun setSmoothScroll(smoothScroll: Boolean) {
        mSmoothScroll = smoothScroll
    }

    constructor(context: Context)  : super(context)

    constructor(context: Context, attrs: AttributeSet):super (context, attrs)

    /**
     * The caller's smoothScroll is ignored. mSmoothScroll decides, and it is false by default, so
     * pages jump without animation.
     */
    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(item, mSmoothScroll)
    }

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, mSmoothScroll)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            if (isSlide) {
                super.onInterceptTouchEvent(ev)
            } else {
                // Not intercepting lets child views still receive their own touches.
                false
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return try {
            if (isSlide) {
                super.onTouchEvent(ev)
            } else {
                // Returning true consumes the touch without paging, so it does not fall through to
                // views behind.
                true
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            false
        }
    }
}
