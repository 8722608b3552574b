/*
 * Finds every layout the generated DataBinderMapperImpl knows and pins their count. Each one is
 * then inflated, and the test walks its binding class and the superclasses up to ViewDataBinding,
 * asserting that every View field is non-null.
 */
package com.weldadex.frog

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {

    /** Every layout of the mapper inflates through DataBindingUtil with each view field of its binding found. */
    @Test
    fun everyMapperLayoutBindsItsViews() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val mapper = DataBinderMapperImpl()
        // A layout counts as bound when the mapper maps its "layout/<name>_0" tag to a non-zero
        // id.
        val layouts = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }
        // Fails whenever a data-binding layout is added or removed, so this count must change with
        // them.
        assertEquals(103, layouts.size)
        for (layout in layouts) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(activity), layout.getInt(null), null, false)
            var type: Class<*> = binding.javaClass
            while (type != ViewDataBinding::class.java) {
                type.declaredFields.filter { View::class.java.isAssignableFrom(it.type) }.forEach {
                    it.isAccessible = true
                    assertNotNull("${layout.name}: ${it.name}", it.get(binding))
                }
                type = type.superclass
            }
            // Evaluates the binding expressions once with no variables set.
            binding.executePendingBindings()
        }
    }
}
