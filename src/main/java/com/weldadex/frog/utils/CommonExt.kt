/*
 * Top-level helpers that read resources, display metrics and filesDir from the FrogApp instance.
 * They cover unit conversion to px, lenient number parsing, JSON, clipboard, price and time
 * formatting, app file paths, bitmap saving and overlay flag changes. Every @JvmName pair exposes
 * the same helper to Java as a static method on CommonExt.
 */
@file:JvmName("CommonExt")

package com.weldadex.frog.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Spanned
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.weldadex.frog.FrogApp
import com.weldadex.frog.R
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A getter, so each conversion reads displayMetrics anew instead of keeping a copy.
 */
private val metrics get() = FrogApp.frogAppInstance.resources.displayMetrics

/**
 * Truncates instead of rounding: at density 2.75, 1.5 dp gives 4.125 and returns 4.
 */
fun dp2px(dp: Float): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics).toInt()

@JvmName("dp2pxExt")
fun Float.dp2px(): Int = dp2px(this)

/**
 * Int overload that widens to Float and takes the same truncating path.
 */
fun dp2Px(dp: Int): Int = dp2px(dp.toFloat())

/** pt of the 375-pt design width (AdaptScreenUtil) to px. */
fun pt2px(pt: Float): Int = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, pt, metrics) + 0.5f).toInt()

@JvmName("pt2pxExt")
fun Float.pt2px(): Int = pt2px(this)

/**
 * Property form; its getter compiles to getPt2px(float), which clashes with nothing.
 */
val Float.pt2px: Int get() = pt2px(this)

/**
 * Trims first, so " 42 " gives 42. A null, "4.2" or "3000000000" (beyond Int range) gives
 * defaultValue.
 */
fun String?.safeToInt(defaultValue: Int = 0): Int = this?.trim()?.toIntOrNull() ?: defaultValue

@JvmName("safeToIntOf")
fun safeToInt(s: String?, default: Int): Int = s.safeToInt(default)

/**
 * " 1.5 " parses to 1.5f; null or unparsable text gives default.
 */
fun String?.safeToFloat(default: Float): Float = this?.trim()?.toFloatOrNull() ?: default

/**
 * Resolves through the application context, not an activity.
 */
fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(FrogApp.frogAppInstance, id)

@JvmName("getColorExt")
fun Int.getColor(): Int = getColor(this)

fun getString(@StringRes id: Int): String = FrogApp.frogAppInstance.getString(id)

@JvmName("getStringExt")
fun Int.getString(): String = getString(this)

/**
 * Uses GsonUtil's shared Gson; a null receiver serializes as the text "null".
 */
fun Any?.toJson(): String = GsonUtil.gson.toJson(this)

@JvmName("toJsonOf")
fun toJson(any: Any?): String = any.toJson()

/**
 * Replaces the primary clip with plain text labelled with the app name; the toast shows only when
 * showToast is true.
 */
fun String.copy2Clipboard(showToast: Boolean = false) {
    val cm = FrogApp.frogAppInstance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    cm.setPrimaryClip(ClipData.newPlainText(getString(R.string.app_name), this))
    if (showToast) ToastUtil.makeToast(R.string.common_copy_success)
}

@JvmName("copy2ClipboardOf")
fun copy2Clipboard(text: String, showToast: Boolean = false) = text.copy2Clipboard(showToast)

/** Price in fen as yuan, e.g. 990 -> "¥9.9". */
fun formatPrice(price: Long): String =
    "¥" + java.math.BigDecimal(price).movePointLeft(2).stripTrailingZeros().toPlainString()

/**
 * Builds a new SimpleDateFormat on each call, in the device locale and default time zone, so no
 * formatter instance is shared. time is milliseconds since the epoch.
 */
fun formatTime(time: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

fun fromHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * Creates filesDir/dir on each call, where mkdirs leaves an existing directory alone. It returns
 * the path inside without creating the file, e.g. imageFile("a") gives filesDir/image/a.jpg.
 */
private fun appFile(dir: String, name: String): File =
    File(FrogApp.frogAppInstance.filesDir, dir).apply { mkdirs() }.let { File(it, name) }

/** A file shared through the FileProvider (xml/file_paths). */
fun configFile(name: String): File = appFile("config", name)

fun imageFile(name: String): File = appFile("image", "$name.jpg")

fun imagePngFile(name: String): File = appFile("image", "$name.png")

fun webpImageFile(name: String): File = appFile("image", "$name.webp")

/**
 * Quality 100, which PNG ignores. An existing file is overwritten, and use closes the stream even
 * if compress throws.
 */
private fun Bitmap.compressTo(file: File, format: Bitmap.CompressFormat): File {
    FileOutputStream(file).use { compress(format, 100, it) }
    return file
}

fun Bitmap.saveToFile(file: File): File = compressTo(file, Bitmap.CompressFormat.JPEG)

@JvmName("saveToFileOf")
fun saveToFile(bitmap: Bitmap, file: File): File = bitmap.saveToFile(file)

fun Bitmap.saveToPngFile(file: File): File = compressTo(file, Bitmap.CompressFormat.PNG)

/**
 * Replaces the view's background with a new GradientDrawable that has one solid colour and a
 * corner radius in px.
 */
fun View.setBgShapeGradual(color: Int, radius: Float) {
    background = GradientDrawable().apply {
        setColor(color)
        cornerRadius = radius
    }
}

/** Overlay flags that let the window take focus and the soft keyboard. */
fun Int.getEditModeFlag(): Int = this and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE.inv()

/** Overlay flags of a movable window that does not take focus. */
fun Int.getMoveModeFlag(): Int = this or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE

/**
 * Java alias; getEditModeFlag has no Java-named twin, so it stays reachable as the extension's
 * static form.
 */
@JvmName("getMoveModeFlagOf")
fun getMoveModeFlag(flags: Int): Int = flags.getMoveModeFlag()

/** Android 14 allows one capture per MediaProjection consent. */
fun useUpsideDownCakeFeature(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
