/*
 * Lets the user choose between the standard floating style and a custom image, and saves that
 * choice. On start it reads the saved FloatStyleConfig in the background and marks the matching
 * option. Choosing the custom option needs a login and a permission dialog, then a gallery pick
 * and a system crop into a file under filesDir. A successful crop switches the style to SELF. The
 * fields type, filePath and tintColor hold the choice while the screen is open, and they are
 * written back as JSON whenever the view is destroyed.
 */
package com.weldadex.frog.setting.translate

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.FileProvider

import com.weldadex.base.CBaseFragment
import com.weldadex.base.imageloader.GlideEngine
import com.weldadex.base.imageloader.ImageLoader
import com.weldadex.frog.FrogApp
import com.weldadex.frog.R
import com.weldadex.frog.databinding.TranslateStyleFloatDizFragmentBinding
import com.weldadex.frog.login.AppUserInfoManager
import com.weldadex.frog.room.SettingConfigName
import com.weldadex.frog.room.SettingDaoHelper
import com.weldadex.frog.room.SettingEntity
import com.weldadex.frog.room.config.FloatStyleConfig
import com.weldadex.frog.room.config.FloatType
import com.weldadex.frog.utils.DialogUtil
import com.weldadex.frog.utils.getColor
import com.weldadex.frog.utils.toJson
import com.weldadex.frog.utils.imagePngFile
import com.weldadex.frog.utils.imageFile
import com.weldadex.frog.utils.saveToPngFile
import com.weldadex.frog.utils.saveToFile
import com.weldadex.frog.utils.GsonUtil
import com.weldadex.frog.utils.XLog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

class TranslateStyleFloatDizFragment: CBaseFragment() {
    companion object {
        fun newInstance() = TranslateStyleFloatDizFragment().apply { arguments = Bundle() }
        private const val PNG_SUFFIX = ".png"
        private const val PNG_SUFFIX_2 = ".PNG"
        /**
         * Request code that onActivityResult checks to tell the crop result apart from other
         * results.
         */
        private const val REQUEST_CUT = 2001
    }

    /**
     * Holds a FloatType type value; it stays 0 until the saved config loads or the user picks an
     * option.
     */
    private var type = 0
    /**
     * Inflated once on first use, so onCreateView and every handler share the same view tree.
     */
    private val binding by lazy { TranslateStyleFloatDizFragmentBinding.inflate(layoutInflater) }
    /**
     * Absolute path of the crop output; an empty string means no custom image has been set.
     */
    private var filePath = ""
    /**
     * Default tint, replaced by the saved value in initSetting and saved again unchanged in
     * onDestroyView.
     */
    private var tintColor = getColor(R.color.color_405BFF)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initSetting()
        bindEvent()
    }

    /**
     * Saves on every view teardown, including when nothing changed, by overwriting the
     * FLOAT_STYLE_TYPE entry with the current fields.
     */
    override fun onDestroyView() {
        val floatStyleConfig = FloatStyleConfig()
        floatStyleConfig.type = type
        floatStyleConfig.path = filePath
        floatStyleConfig.tintColor = tintColor
        val value = floatStyleConfig.toJson()
        val settingEntity = SettingEntity(SettingConfigName.FLOAT_STYLE_TYPE, value)
        SettingDaoHelper.upDateConfig(settingEntity)
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a finished crop marks SELF; a cancelled crop leaves the earlier type, though
        // filePath has already been reassigned in getFromAlbum.
        if (requestCode == REQUEST_CUT && resultCode == Activity.RESULT_OK) {
            binding.ivSelf.isSelected = true
            type = FloatType.SELF.type
            //图片显示
            ImageLoader.loadCenterCrop(binding.ivFile, File(filePath))
            setSelect()
        }

    }

    private fun initSetting() {
        // Reads the config on the io scheduler and applies it on the main thread.
        val floatType =
            SettingDaoHelper.getConfigInfo(key = SettingConfigName.FLOAT_STYLE_TYPE).subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread())
        floatType.subscribe({
            val config = it.config
            // If the JSON cannot be parsed, the handler returns and the fields keep their defaults
            // with no option marked.
            val floatConfig = GsonUtil.fromJson(config, FloatStyleConfig::class.java) ?: return@subscribe
            this.type = floatConfig.type
            this.tintColor = floatConfig.tintColor
            this.filePath = floatConfig.path
            //初始化图片
            if (filePath.length>0){
                ImageLoader.loadCenterCrop(binding.ivFile,File(floatConfig.path))
            }
            // Only STANDARD and SELF mark an indicator; any other stored type leaves both
            // unmarked.
            when (floatConfig.type) {
                FloatType.STANDARD.type -> binding.ivStandard.isSelected = true
                FloatType.SELF.type -> binding.ivSelf.isSelected = true
            }
        }, {
            // When loading fails, the code falls back to STANDARD, but only while the fragment is
            // still attached.
            if (isAdded) {
                this.type = FloatType.STANDARD.type
                binding.ivStandard.isSelected = true
            }
        })
    }

    private fun bindEvent() {
        binding.ivBack.setOnClickListener { activity?.onBackPressed() }
        binding.llStandard.setOnClickListener {
            // setSelect below clears both indicators and marks them again from type, so this
            // pre-marking only matters when type changes.
            if (!binding.ivStandard.isSelected) {
                binding.ivStandard.isSelected = true
                type = FloatType.STANDARD.type
            }
            setSelect()
        }

        binding.llSelf.setOnClickListener {
            // Custom images are only available to logged-in users; otherwise a tip is shown and
            // nothing changes.
            if (!AppUserInfoManager.isLogin()) {
                showToast(R.string.translate_setting_style_diy_login_tip)
                return@setOnClickListener
            }
            // Tapping the unselected custom option only opens the permission dialog, whose confirm
            // action starts the gallery, and type stays as it was. Tapping it again while selected
            // reverts to STANDARD.
            if (!binding.ivSelf.isSelected) {
                DialogUtil.showDialogPermission(
                    activity as Context,
                    R.string.permission_manage_get_album,
                    {
                        getFromAlbum()
                    }
                )
            } else {
                this.type = FloatType.STANDARD.type
            }
            setSelect()
        }

    }

    /**
     * Clears both indicators and then marks the one that matches type; SELF also reloads the image
     * from filePath.
     */
    private fun setSelect() {
        binding.ivStandard.isSelected = false
        binding.ivSelf.isSelected = false
        when (this.type) {
            FloatType.STANDARD.type -> binding.ivStandard.isSelected = true
            FloatType.SELF.type -> {
                binding.ivSelf.isSelected = true
                ImageLoader.loadCenterCrop(binding.ivFile,File(filePath))
            }
        }
    }

    private fun getFromAlbum() {
        // Opens the gallery for images only, in selection mode 1, and handles only the first
        // picked item.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(1)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val mFile = result.getOrNull(0) ?: return
                    // The suffix check is case-sensitive with two forms: "a.png" and "a.PNG" count
                    // as PNG, while "a.Png" is treated as JPEG.
                    val isPng = mFile.fileName.endsWith(PNG_SUFFIX) || mFile.fileName.endsWith(
                        PNG_SUFFIX_2
                    )
                    // Builds a MediaStore content URI from the picked item's id to use as the crop
                    // source.
                    val uriDownload = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mFile.id
                    )
                    // On Android R and later, the picture is decoded and saved again into an app
                    // file that is shared through the FileProvider. Any exception, including a
                    // null bitmap hitting !!, falls back to the MediaStore URI.
                    val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        try {
                            XLog.e("Use bitmap file")
                            // Copy the picked image into an app file that the crop activity can read
                            val bitmap = FrogApp.frogAppInstance.contentResolver.openInputStream(uriDownload)?.use {
                                BitmapFactory.decodeStream(it)
                            }
                            // The temporary name is the current time in milliseconds followed by
                            // "u".
                            val path = "${System.currentTimeMillis()}u"
                            val file = if (isPng) {
                                imagePngFile(path)
                            } else {
                                imageFile(path)
                            }

                            if (isPng) bitmap!!.saveToPngFile(file) else bitmap!!.saveToFile(file)
                            FileProvider.getUriForFile(
                                FrogApp.frogAppInstance, FrogApp.fileProvider(), file
                            )
                        } catch (e: Exception) {
                            uriDownload
                        }
                    } else {
                        uriDownload
                    }
                    // Start CUT
                    val cutFile = getCutFile(isPng)
                    // Set before the crop starts so that onActivityResult can load the output file
                    // from this path.
                    filePath = cutFile.absolutePath
                    val cutUri = FileProvider.getUriForFile(
                        FrogApp.frogAppInstance, FrogApp.fileProvider(), cutFile
                    )
                    startPhotoCut(requireActivity(), uri, cutUri!!, REQUEST_CUT, isPng)
                }

                override fun onCancel() {}
            })
    }

    private fun startPhotoCut(
        activityInstance: Activity,
        imageUri: Uri,
        outputUri: Uri,
        requestCode: Int,
        isPng: Boolean
    ): Boolean {
        // Returns false without launching when there is no external cache directory.
        activityInstance.externalCacheDir ?: return false
        val intent = Intent("com.android.camera.action.CROP")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(
            Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        )
        intent.setDataAndType(imageUri, "image/*")

        intent.putExtra("crop", true)
        // An aspect ratio of 4 by 4 asks for a square crop, and outputFormat follows the source,
        // so PNG input gives PNG output.
        intent.putExtra("aspectX", 4)
        intent.putExtra("aspectY", 4)

        intent.putExtra("scale", true)

        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
        if (isPng) {
            intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        } else {
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        }
        intent.putExtra("noFaceDetection", true)
        //兼容不同的ROM系统
        val resInfoList =
            requireContext().packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        // Grants read and write access on the output URI to every activity that can handle the
        // crop intent, since the user may pick any of them.
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            requireContext().grantUriPermission(
                packageName, outputUri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }

        activityInstance.startActivityForResult(intent, requestCode)
        return true
    }

    /**
     * Names the crop output after the current time in milliseconds inside filesDir, with a .png or
     * .jpg extension matching the source type.
     */
    private fun getCutFile(isPng: Boolean): File {
        return if (isPng) {
            File(FrogApp.frogAppInstance.filesDir, "${System.currentTimeMillis()}.png")
        } else {
            File(FrogApp.frogAppInstance.filesDir, "${System.currentTimeMillis()}.jpg")
        }
    }

}
