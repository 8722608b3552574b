/*
 * Builds the chooser intent that answers a file-selection request. The first accepted type picks
 * an image, video or any-file content picker, and matching capture intents are offered alongside
 * it. The caller's listener is told the path where a camera photo will be written, or null when no
 * photo capture is offered, so it can read that file afterwards. Photos go to a timestamped .jpg
 * in a browser-photos folder and are handed to the camera through a content Uri on Android N and
 * later.
 */
package com.weldadex.frog.splash

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.weldadex.frog.FrogApp
import java.io.File

class CreateChooserIntentUtils {
    private val CREATE_CHOOSER_TYPE_IMAGE = "image/*"
    private val CREATE_CHOOSER_TYPE_VIDEO = "video/*"
    fun createDefaultChooserIntent(
        context: Context,
        string: Array<String?>,
        onCameraListener: OnCameraListener?
    ): Intent {
        // Only string[0] is read. An empty array skips the typed pickers and returns the plain
        // any-file chooser.
        if (string.isNotEmpty()) {
            val type = string[0]
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            val chooserIntent: Intent
            if (CREATE_CHOOSER_TYPE_IMAGE == type) {
                intent.type = CREATE_CHOOSER_TYPE_IMAGE
                chooserIntent =
                    createChooserIntent(createCameraIntent(context, onCameraListener))
            } else if (CREATE_CHOOSER_TYPE_VIDEO == type) {
                // No photo capture is offered for video, so the listener is told null up front.
                onCameraListener?.cameraFilePath(null)
                intent.type = CREATE_CHOOSER_TYPE_VIDEO
                chooserIntent =
                    createChooserIntent(createCamcorderIntent(), createSoundRecorderIntent())
            } else {
                intent.type = "*/*"
                chooserIntent = createChooserIntent(
                    createCameraIntent(context, onCameraListener),
                    createCamcorderIntent(),
                    createSoundRecorderIntent()
                )
            }

            // The GET_CONTENT intent becomes the chooser's main target, and the capture intents
            // set earlier show up as extra choices next to it.
            chooserIntent.putExtra(Intent.EXTRA_INTENT, intent)
            return chooserIntent
        } else {
            onCameraListener?.cameraFilePath(null)
            return openFile()
        }
    }

    private fun openFile(): Intent {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        val chooser = Intent(Intent.ACTION_CHOOSER)
        chooser.putExtra(Intent.EXTRA_INTENT, intent)
        chooser.putExtra(Intent.EXTRA_TITLE, "请选择文件")
        return chooser
    }

    private fun createCamcorderIntent(): Intent {
        return Intent(MediaStore.ACTION_VIDEO_CAPTURE)
    }

    private fun createSoundRecorderIntent(): Intent {
        return Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION)
    }

    /**
     * Capture intents go in EXTRA_INITIAL_INTENTS, so they are listed beside the content picker
     * rather than replacing it.
     */
    private fun createChooserIntent(vararg intents: Intent): Intent {
        val chooser = Intent(Intent.ACTION_CHOOSER)
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents)
        chooser.putExtra(Intent.EXTRA_TITLE, "选择操作")
        return chooser
    }

    private fun createCameraIntent(
        context: Context,
        onCameraListener: OnCameraListener?
    ): Intent {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE) // 调用相机
        val cameraDataDir = getCameraDataDir(context)
        var file: File? = null
        // If the folder neither exists nor can be created, file stays null. No EXTRA_OUTPUT is
        // then set, and the listener receives null.
        if (cameraDataDir.exists() || cameraDataDir.mkdirs()) {
            file = File(
                cameraDataDir,
                System.currentTimeMillis().toString() + ".jpg"
            )
        }
        if (file != null) {
            val mCapturedImageURI: Uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mCapturedImageURI = FileProvider.getUriForFile(context, FrogApp.fileProvider(), file)
            } else {
                mCapturedImageURI = Uri.fromFile(file)
            }
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI) // 指定图片输出地址
        }
        // The path is reported before the camera runs. The file only exists once the camera app
        // has written to it.
        onCameraListener?.cameraFilePath(file?.absolutePath)
        return cameraIntent
    }

    private fun getCameraDataDir(context: Context): File {
        // Before Q, and only with storage mounted, the public Pictures folder is used. Otherwise
        // the app-specific Pictures folder is used, falling back to the public one when that
        // lookup returns null.
        var imageStorageDir =
            (if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) && (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState())) Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ) else context.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
                ?: Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        imageStorageDir = File(imageStorageDir, "browser-photos")
        return imageStorageDir
    }

    /**
     * Receives the planned photo path, or null when no photo capture is offered.
     */
    interface OnCameraListener {
        fun cameraFilePath(filePath: String?)
    }
}
