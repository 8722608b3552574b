/*
 * Keeps the current user and their remaining-use counts in three places: memory, preferences and
 * LiveData for observers. initUserInfo restores both from preferences at start-up. saveUserInfo
 * and logout replace the user, persist it and clear the stored counts. saveUserInfo then fetches
 * fresh counts in the background and stores them through saveRemainCountList. Checks such as
 * isLogin, gasCount and remainCount read the in-memory user and the current LiveData value.
 * getClientId builds a per-install identifier once and caches it in memory and preferences.
 */
package com.weldadex.frog.login

import android.content.pm.PackageInfo
import androidx.lifecycle.MutableLiveData
import com.weldadex.frog.FrogApp
import com.weldadex.frog.api.Retrofit2Helper
import com.weldadex.frog.pay.ProductType
import com.weldadex.frog.pay.api.PayApi
import com.weldadex.frog.pay.api.PayRepository
import com.weldadex.frog.pay.api.RemainingTimesBean
import com.weldadex.frog.utils.GsonUtil
import com.weldadex.frog.utils.XLog
import com.weldadex.frog.utils.preference.PreferenceKey
import com.weldadex.frog.utils.preference.PreferenceUtil
import com.weldadex.frog.utils.toJson
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 登录信息读取管理类
 */

object AppUserInfoManager {
    /**
     * 用户登录相关信息内部维护类
     */
    var appUserInfo = AppUserInfo.GUEST
        /**
         * Every assignment also posts to appUserInfoLiveData; postValue applies later on the main
         * thread, so observers may briefly lag the field.
         */
        private set(value) {
            field = value
            appUserInfoLiveData.postValue(value)
        }
    /**
     * Renames the generated getter so it does not clash on the JVM with the
     * getAppUserInfoLiveData() function declared below.
     */
    @get:JvmName("appUserInfoLiveData")
    val appUserInfoLiveData = MutableLiveData(AppUserInfo.GUEST)

    fun getAppUserInfoLiveData() = appUserInfoLiveData

    /**
     * 用户支付相关维护类
     */
    val remainCountLiveData = MutableLiveData<List<RemainingTimesBean>>()

    /**
     * 支付相关接口的数据仓库
     */
    private val payRepository: PayRepository = PayRepository(Retrofit2Helper.createService(PayApi::class.java))

    /**
     * 获取userInfo，兼容逻辑代码，模拟java静态内部类的反人类思路
     */
    @Deprecated("use AppUserInfoManager instead", ReplaceWith("AppUserInfoManager"))
    val instance: AppUserInfoManager = AppUserInfoManager

    val token: String
        get() {
            return appUserInfo.token
        }

    /**
     * 从本地读取用户信息和剩余次数
     */
    fun initUserInfo() {
        val userInfoStr = PreferenceUtil.get(PreferenceKey.USER_INFO.key, "")
        // A blank stored string restores GUEST, and so does a null parse result.
        appUserInfo = if (userInfoStr.isNullOrBlank()) {
            AppUserInfo.GUEST
        } else {
            GsonUtil.fromJson(userInfoStr, AppUserInfo::class.java) ?: AppUserInfo.GUEST
        }
        val remainCountStr = PreferenceUtil.get(PreferenceKey.TRANSLATE_REMAIN_COUNT.key, "")
        XLog.e("isMonthlyMember: $remainCountStr")
        if (!remainCountStr.isNullOrEmpty()) {
            // The TypeToken keeps the generic element type, so Gson builds RemainingTimesBean
            // items for the list.
            val type = object : TypeToken<List<RemainingTimesBean>>() {}.type
            val list: List<RemainingTimesBean> = Gson().fromJson(remainCountStr, type)
            XLog.e("isMonthlyMember post: ${list.toJson()}")
            // This sets the value directly rather than posting it, so this method must run on the
            // main thread.
            remainCountLiveData.value = list
        }
    }


    /**
     * 登录成功之后，更新数据
     */
    fun saveUserInfo(
        name: String,
        icon: String,
        token: String,
        inviteCode: String,
    ) {
        val iconUrl = icon.replace("http://", "https://")
        appUserInfo = AppUserInfo(name, iconUrl, token, inviteCode)
        PreferenceUtil.save(
            PreferenceKey.USER_INFO.key,
            appUserInfo.toJson()
        )
        // Counts from a previous account are cleared first, so gasCount and remainCount return 0
        // once the posted null lands and until the background fetch stores new counts.
        PreferenceUtil.save(PreferenceKey.TRANSLATE_REMAIN_COUNT.key, "")
        XLog.e("saveUserInfo")
        remainCountLiveData.postValue(null)
        // 登录后刷新剩余次数
        if (!appUserInfo.isGuest()) GlobalScope.launch {
            // A null response or a failed request leaves the cleared empty state in place.
            runCatching { payRepository.queryTimesS() }.getOrNull()?.let { saveRemainCountList(it) }
        }
    }

    fun isLogin(): Boolean {
        return appUserInfo.token.isNotEmpty()
    }

    /**
     * The JvmName avoids a JVM signature clash between this property's getter and the isLogin()
     * function.
     */
    val isLogin: Boolean @JvmName("isLoginValue") get() = isLogin()

    fun getInviteCode(): String? {
        return appUserInfo.inviteCode
    }

    fun gasCount(): Int {
        // Adds up times for the three gas-related product types only. For example, GAS 3 and
        // FIRST_PURCHASE 2 plus another type with 5 gives 5. It returns 0 when no list is loaded.
        return remainCountLiveData.value
            ?.filter {
                it.productPayType == ProductType.GAS.type ||
                        it.productPayType == ProductType.FIRST_PURCHASE.type ||
                        it.productPayType == ProductType.CT_SUPER_GAS.type
            }
            ?.sumOf { it.times } ?: 0
    }

    /**
     * 清楚用户登录信息
     */
    fun logout() {
        // Storing empty strings makes the next initUserInfo restore GUEST and skip loading counts.
        PreferenceUtil.save(PreferenceKey.USER_INFO.key, "")
        appUserInfo = AppUserInfo.GUEST
        PreferenceUtil.save(PreferenceKey.TRANSLATE_REMAIN_COUNT.key, "")
        remainCountLiveData.postValue(null)
    }

    /**
     * Uses postValue, so it can be called from the background coroutine. The JSON it saves is what
     * initUserInfo parses back.
     */
    fun saveRemainCountList(list: List<RemainingTimesBean>) {
        remainCountLiveData.postValue(list)
        PreferenceUtil.save(PreferenceKey.TRANSLATE_REMAIN_COUNT.key, list.toJson())

    }

    /**
     * 所有剩余次数之和
     */
    fun remainCount(): Int {
        // For example, entries with times 3 and 2 give 5; a null list gives 0.
        return remainCountLiveData.value?.sumOf { it.times } ?: 0
    }

    fun hasRemainCount(): Boolean {
        return remainCount() > 0
    }

    /**
     * Empty means the id has not been resolved yet in this process.
     */
    private var clientId = ""
    fun getClientId(): String {
        if (clientId.isEmpty()) {
            // Lookup order is the memory cache, then preferences, then first install time, then
            // the current time.
            clientId = PreferenceUtil.get(PreferenceKey.USER_CLIENT_ID.key, "") ?: ""
            if (clientId.isEmpty()) {
                try {
                    val packageInfo: PackageInfo = FrogApp.frogAppInstance.packageManager
                        .getPackageInfo(FrogApp.frogAppInstance.packageName, 0)
                    clientId = packageInfo.firstInstallTime.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (clientId.isEmpty()) {
                    clientId =
                        System.currentTimeMillis().toString()
                }
                // Persisted so later calls and restarts return the same id instead of a new
                // timestamp.
                PreferenceUtil.save(PreferenceKey.USER_CLIENT_ID.key, clientId)
            }
        }
        return clientId
    }
}
