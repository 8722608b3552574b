/*
 * Builds Android share intents for local files and opens them through the system chooser.
 * shareMultiPictureBySystem picks the path by list size: an empty list does nothing, one file goes
 * to shareSinglePic with ACTION_SEND, and two or more go to sharePicList with
 * ACTION_SEND_MULTIPLE. shareTextBySystem sends a single file of any type. Each path turns files
 * into Uris with FileProvider on Android 7.0 (API 24) and later, or with plain file Uris before
 * that. Each adds the title and content as extras, and shows a toast instead of opening the
 * chooser when there is nothing to share.
 */
package com.weldadex.frog.utils.share

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.weldadex.frog.FrogApp
import com.weldadex.frog.R
import com.weldadex.frog.utils.ToastUtil
import java.io.File

object ShareUtil {

    fun shareMultiPictureBySystem(
        context: Context,
        title: String,
        content: String,
        fileList: List<File>,
    ) {
        // An empty list returns with no toast. A one-file list such as [a.png] goes to
        // shareSinglePic even if the file is missing, and the toast is shown there.
        if (fileList.isEmpty()) return
        if (fileList.size == 1) {
            shareSinglePic(context, title, content, fileList[0])
        } else {
            sharePicList(context, title, content, fileList)
        }
    }


    fun shareTextBySystem(
        context: Context,
        title: String,
        content: String,
        file: File,
    ) {
        // On API 24 and above, the Uri comes from the app's FileProvider authority. Below that, a
        // raw file Uri is used.
        val uri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(context, FrogApp.fileProvider(), file)
        } else {
            // 获取文件file的 Uri
            Uri.fromFile(file)
        }
        if (uri == null) {
            ToastUtil.makeToast(R.string.share_file_not_exist)
        } else {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_SUBJECT, title)
            intent.putExtra("Kdescription", content)
            // Assigning flags replaces any earlier flags, so only FLAG_ACTIVITY_NEW_TASK is set.
            // This lets startActivity run from a non-Activity context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            context.startActivity(
                Intent.createChooser(
                    intent,
                    FrogApp.frogAppInstance.getString(R.string.export_share_txt_title),
                ),
            )
        }
    }


    private fun sharePicList(
        context: Context,
        title: String,
        content: String,
        fileList: List<File>,
    ) {
        val uris = ArrayList<Uri>()
        // Missing files are skipped. For example, three files with one deleted yield two Uris, and
        // the toast appears only when none exist.
        fileList.forEachIndexed { _, file ->
            if (file.exists()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uris.add(
                        FileProvider.getUriForFile(
                            context,
                            FrogApp.fileProvider(),
                            file,
                        ),
                    )
                } else {
                    // 获取文件file的 Uri
                    uris.add(Uri.fromFile(file))
                }
            }
        }
        if (uris.isEmpty()) {
            ToastUtil.makeToast(R.string.share_file_not_exist)
        } else {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND_MULTIPLE
            intent.type = "image/*, text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, title)
            intent.putExtra("Kdescription", content)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // ACTION_SEND_MULTIPLE reads its Uris as a parcelable ArrayList under EXTRA_STREAM.
            intent.putParcelableArrayListExtra(
                Intent.EXTRA_STREAM,
                uris,
            )
            context.startActivity(
                Intent.createChooser(
                    intent,
                    FrogApp.frogAppInstance.getString(R.string.share_file_title),
                ),
            )
        }
    }

    private fun shareSinglePic(
        context: Context,
        title: String,
        content: String,
        file: File,
    ) {
        if (file.exists()) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            //兼容android7.0使用共享文件的形式
            if (Build.VERSION.SDK_INT >= 24) {
                shareIntent.putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(
                        context,
                        FrogApp.fileProvider(),
                        file,
                    ),
                )
                //提供给相应intent读取Uri的权限
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
            }
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, title)
            shareIntent.putExtra("Kdescription", content)
            shareIntent.type = "image/*, text/plain"
            // Assigning flags here wipes out the read grant added above, so the next line adds
            // FLAG_GRANT_READ_URI_PERMISSION back. Without it, the receiving app could not open
            // the content Uri.
            shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(
                Intent.createChooser(
                    shareIntent,
                    FrogApp.frogAppInstance.getString(R.string.share_file_title),
                ),
            )
        } else {
            // A missing single file shows the same toast as a multiple share in which no file
            // exists.
            ToastUtil.makeToast(R.string.share_file_not_exist)
        }
    }
}
