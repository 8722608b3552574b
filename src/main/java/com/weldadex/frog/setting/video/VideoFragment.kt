/*
 * Lists recorded videos with play, delete and share actions, and starts SmallPlaneService
 * recording once three grants are in place. Tapping start makes checkPermission ask for microphone
 * permission, then overlay permission, then a screen-capture grant, one step at a time. Each
 * request's result callback calls checkPermission again, so the chain goes on until all three
 * hold. The screen-capture result is handed to SmallPlaneService through FoodServiceImpl before
 * showVideoView starts the service.
 */
package com.weldadex.frog.setting.video

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.PermissionChecker

import com.weldadex.base.CBaseFragment
import com.weldadex.frog.R
import com.weldadex.frog.body.FoodServiceImpl
import com.weldadex.frog.databinding.FragmentVideoBinding
import com.weldadex.frog.service.SmallPlaneService
import com.weldadex.frog.utils.DialogUtil
import com.weldadex.frog.utils.ToastUtil
import com.weldadex.frog.utils.VideoManager

import java.io.File

class VideoFragment : CBaseFragment() {

    private val binding: FragmentVideoBinding by lazy { FragmentVideoBinding.inflate(layoutInflater) }
    private val AUDIO_PERMISSIONS = arrayOf(Manifest.permission.RECORD_AUDIO)
    /**
     * Lazy, so adapterListener, declared below, is already set when onActivityCreated first reads
     * the adapter.
     */
    private val adapter: VideoAdapter by lazy { VideoAdapter(adapterListener) }
    private val adapterListener = object : VideoAdapter.OnItemEventListener {
        override fun onPlayClick(path: String) {
            val file = File(path)
            VideoManager.playVideo(requireActivity(), file)
        }

        override fun onDelClick(path: String) {
            // Deletion runs only from the dialog's confirm action. The record is removed through
            // VideoManager and the list is reloaded, then the file itself is deleted.
            DialogUtil.showDialog(requireActivity(), getString(R.string.delete_tip), {
                val file = File(path)
                VideoManager.delVideoRecord(file)
                updateRecordList()
                file.delete()
            }, null)
        }

        override fun onShareClick(path: String) {
            val videoFile = File(path)
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            // From Android N on, passing a file URI to another app fails. The file is therefore
            // given as a FileProvider content URI whose authority is the package name plus
            // ".FileProvider", with read access granted to the receiver.
            val videoUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                FileProvider.getUriForFile(requireContext(),
                        requireActivity().applicationContext.packageName + ".FileProvider", videoFile)
            } else {
                Uri.fromFile(videoFile).also {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            intent.setDataAndType(videoUri, "video/*")

            // Any failure to start the chooser is caught and shown as a toast instead of escaping
            // the click handler.
            try {
                requireActivity().startActivity(Intent.createChooser(intent, "Share File"))
            } catch (e: Exception) {
                ToastUtil.makeToast("Can't share video！")
            }
        }
    }
    /**
     * Request codes keep the three asynchronous requests apart when their results arrive: audio,
     * overlay and screen capture each use their own value.
     */
    private val PERMISSIONS_AUDIO: Int = 301
    private val PERMISSION_OVERLAY: Int = 405

    companion object {
        private const val PERMISSION_MEDIA = 506

        @JvmStatic
        fun newInstance(): VideoFragment{
            return VideoFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root;
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The overlay settings screen is rechecked through checkPermission whatever resultCode
        // says. That call then requests the next missing grant or starts recording.
        if (requestCode == PERMISSION_OVERLAY) {
            checkPermission()
            return
        }
        //流媒体权限
        if (requestCode == PERMISSION_MEDIA && resultCode == Activity.RESULT_OK && data != null) {
            // Reached only when capture was granted with a result Intent, and the service gets
            // that grant before it is started. A cancelled capture leaves the chain stopped
            // without starting the service.
            SmallPlaneService.setFoodService(FoodServiceImpl(resultCode, data))
            showVideoView()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSIONS_AUDIO) {
            // Only the first result is read, since just RECORD_AUDIO is requested. On success the
            // chain moves on to the overlay check.
            if (permissions.isNotEmpty() && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkPermission()
            } else {
                ToastUtil.makeToast("申请权限失败，请重新重试～")
            }
        }
    }

    private fun showPermissionInfo() {
        // activity is cast directly, so this must run while the fragment is attached. Confirming
        // the dialog starts the permission chain.
        DialogUtil.showDialogPermission(activity as Context, R.string.permission_manage_video_record, {
            checkPermission()
        })
    }

    /**
     * Requests only the first missing grant, in the fixed order audio, overlay, screen capture,
     * and starts recording once none is missing. Example: with audio granted but overlays denied,
     * the overlay settings screen opens, and its result comes back here.
     */
    private fun checkPermission() {
        if (!checkAudioPermission()) {
            requestPermissions(AUDIO_PERMISSIONS, PERMISSIONS_AUDIO)
        } else if (!checkOverlayPermission()) {
            //申请悬浮窗
            startActivityForResult(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + requireActivity().packageName)), PERMISSION_OVERLAY)
        } else if (!checkMediaPermission()) {
            //申请流媒体权限
            val mediaProjectionManager = requireContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), PERMISSION_MEDIA)
        } else {
            showVideoView()
        }
    }

    private fun showVideoView() {
        val intent = Intent(activity, SmallPlaneService::class.java)
        intent.putExtra("video_status", 1)
        // From O on, startForegroundService is used because background-started services must run
        // in the foreground. Both calls are skipped when the fragment has no activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity?.let { ContextCompat.startForegroundService(it, intent) }
        } else {
            activity?.startService(intent)
        }
    }

    private fun checkAudioPermission(): Boolean {
        return PermissionChecker.checkSelfPermission(requireContext(), AUDIO_PERMISSIONS[0]) ==
                PackageManager.PERMISSION_GRANTED
    }

    private fun checkOverlayPermission(): Boolean {
        return Settings.canDrawOverlays(requireContext())
    }

    private fun checkMediaPermission(): Boolean {
        // The screen-capture grant counts as present whenever SmallPlaneService reports it is
        // running.
        return SmallPlaneService.isRunning()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.start.setOnClickListener {
            // If any grant is missing, an explanation dialog comes first and checkPermission runs
            // only after confirmation. Otherwise checkPermission starts recording directly.
            if (!checkAudioPermission() || !checkOverlayPermission() || !checkMediaPermission()) {
                showPermissionInfo()
            } else {
                checkPermission()
            }
        }
        binding.rv.adapter = adapter
        binding.ivBack.setOnClickListener {
            activity?.apply {
                onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list reflects records added or removed while the
        // fragment was not visible.
        updateRecordList()
    }

    private fun updateRecordList() {
        // A null list from VideoManager leaves the current rows unchanged, while an empty list
        // clears them.
        VideoManager.getVideoRecordList()?.apply {
            adapter.setData(this)
        }
    }
}
