/*
 * Drives a purchase screen with two product tabs, monthly subscriptions and pay-per-use bundles,
 * and pays for the chosen product through Alipay or WeChat. init loads the product lists from
 * PayRepository, turns them into selectable row models held in private lists, and opens the
 * monthly tab. The tab methods and the select methods change which row and payment method are
 * chosen, and the UI watches the results through LiveData. pay reads the current tab to find the
 * chosen product id, then runs the chosen SDK. On success it refreshes the stored remaining counts
 * and shows a success dialog.
 */
package com.weldadex.frog.pay

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.PayTask
import com.weldadex.base.CBaseViewModel
import com.weldadex.frog.R
import com.weldadex.frog.api.Retrofit2Helper
import com.weldadex.frog.login.AppUserInfoManager
import com.weldadex.frog.pay.api.PayApi
import com.weldadex.frog.pay.api.PayRepository
import com.weldadex.frog.pay.api.PaymentBean
import com.weldadex.frog.pay.model2.PayGoodsVhModel
import com.weldadex.frog.pay.model2.PayInfoVhModel
import com.weldadex.frog.pay.model2.PaySubsVhModel
import com.weldadex.frog.utils.XLog
import com.weldadex.frog.utils.formatPrice
import com.weldadex.frog.utils.wx.WxHelper
import com.weldadex.frog.utils.wx.bean.WechatPayBean
import com.weldadex.frog.utils.wx.callback.WxPayListener
import com.weldadex.widget.dialog.PurchaseSuccessDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class PayVm(application: Application) : CBaseViewModel(application) {

    /**
     * String form of the summed remaining uses from queryPayInfo; it stays "0" until a logged-in
     * query succeeds.
     */
    val remainingTime = MutableLiveData("0") //剩余次数
    /**
     * Chooses the tab: true means the monthly list and its selection drive pay and needSubsAgree;
     * false means the pay-per-use list.
     */
    val showSubscribe = MutableLiveData(true) //是否显示包月

    private val repository = PayRepository(
        Retrofit2Helper.createService(PayApi::class.java)
    )

    val protocolAgreedLiveData = MutableLiveData(false)
    val monthPayLiveData = MutableLiveData<List<PayInfoVhModel>>()
    /**
     * Backing list for monthPayLiveData; the same instance is posted each time, so rows changed
     * here are what observers see.
     */
    private val monthPayList = ArrayList<PaySubsVhModel>()
    val timePayListLiveData = MutableLiveData<List<PayInfoVhModel>>()
    private val timePayList = ArrayList<PayGoodsVhModel>()

    val payDesc = MutableLiveData("")
    val showWxPay = MutableLiveData(true)
    val showAliPay = MutableLiveData(true)
    /**
     * pay checks alipaySelect before vxPaySelect, so while both are true, as they are at start,
     * Alipay is used.
     */
    val alipaySelect = MutableLiveData(true)
    val vxPaySelect = MutableLiveData(true)


    fun init() {
        viewModelScope.launch {
            try {
                // Both lists are built before selectMonthData, because it posts monthPayList and
                // scans it for the selected row.
                var info = repository.paymentInfo()
                convertCtMonthGas(info)
                convertGasData(info)
                selectMonthData()
            } catch (ex: Exception) {
                XLog.e("repository.paymentInfo() ${ex.message}")
            }
        }
    }

    fun queryRemainingTime() {
        viewModelScope.launch {
            try {
                queryPayInfo()
            } catch (ex: Exception) {
                XLog.e(ex, "PayVm2.paymentInfo")
            }
        }
    }

    private suspend fun queryPayInfo() {
        // When logged out, nothing is queried and remainingTime keeps its old value.
        if (!AppUserInfoManager.isLogin()) return
        val remainCountList = repository.queryTimesS()
        remainCountList?.let {
            AppUserInfoManager.saveRemainCountList(it)
        }
        // Only the three product types below count; for example, entries with times 3 and 2 post
        // "5". A null list posts "0".
        val count = remainCountList?.filter {
            it.productPayType == ProductType.GAS.type
                    || it.productPayType == ProductType.FIRST_PURCHASE.type
                    || it.productPayType == ProductType.CT_SUPER_GAS.type
        }
            ?.sumOf { it.times } ?: 0
        remainingTime.postValue("$count")
    }

    /**
     * 包月数据
     */
    private fun convertCtMonthGas(info: PaymentBean) {
        // Clearing first means that if ctMonthGas is null, the monthly list ends up empty.
        monthPayList.clear()
        info.ctMonthGas?.let { list ->
            var select = false
            list.forEach {
                val item = PaySubsVhModel()
                // Only the first subscription is preselected; every later row starts unselected.
                if (!select) {
                    select = true
                    item.select = true
                } else {
                    item.select = false
                }
                item.times = "${it.times}"
                item.price = formatPrice(it.price)
                item.productId = it.productId
                monthPayList.add(item)
            }
        }
    }

    /**
     * 次数数据
     */
    private fun convertGasData(info: PaymentBean) {
        timePayList.clear()
        var finish = false
        // Only the first first-purchase offer is used. When one exists it takes the selection, and
        // every gas row below starts unselected.
        info.fbs?.firstOrNull()?.let { firstPay ->
            val item = PayGoodsVhModel()
            item.select = true
            item.times = "${firstPay.times}"
            item.price = formatPrice(firstPay.price)
            item.expire = formatResString(R.string.member_gas_expire, firstPay.expireDay)
            item.desc = formatResString(R.string.member_gas_time_desc, firstPay.times)
            item.productId = firstPay.productId
            item.firstPay = true // 首充折扣
            timePayList.add(item)
            finish = true
        }

        info.gas?.forEach {
            val item = PayGoodsVhModel()
            // With no first-purchase offer, the first gas row is preselected instead. For example,
            // if fbs is empty and gas has ids 11 and 12, row 11 starts selected.
            if (!finish) {
                finish = true
                item.select = true
            } else {
                item.select = false
            }
            item.times = "${it.times}"
            item.productId = it.productId
            item.price = formatPrice(it.price)
            item.expire = formatResString(R.string.member_gas_expire, it.expireDay)
            timePayList.add(item)
        }
    }

    fun selectGoods(item: PayGoodsVhModel) {
        timePayList.forEach {
            // Selection is matched by productId, so any rows sharing the tapped id become selected
            // together.
            it.select = (it.productId == item.productId)
        }
        timePayListLiveData.postValue(timePayList)
    }

    fun selectSub(item: PaySubsVhModel) {
        monthPayList.forEach {
            it.select = (it.productId == item.productId)
        }
        monthPayLiveData.postValue(monthPayList)
    }

    fun needSubsAgree(): Boolean {
        // True only on the monthly tab while the protocol box is unchecked; the pay-per-use tab
        // never needs agreement.
        return showSubscribe.value == true && protocolAgreedLiveData.value == false
    }

    fun pay(activity: FragmentActivity) {
        var productId = -1L
        if (showSubscribe.value == true) {
            // productId ends as the id of the last selected row. It stays -1 when nothing is
            // selected, for example when the list is empty.
            monthPayList.filter { it.select }.forEach { productId = it.productId }
        } else {
            timePayList.filter { it.select }.forEach { productId = it.productId }
        }

        if (productId < 0) {
            showToast("当前产品信息为空")
            return
        }

        viewModelScope.launch {
            try {
                if (alipaySelect.value == true) {
                    val product = repository.payProductS(productId, PayType.Ali.type)
                    XLog.e("PayVm: pay product info: ${product}")
                    // payV2 blocks until the Alipay flow ends, so it runs on the IO dispatcher
                    // rather than the main thread.
                    withContext(Dispatchers.IO) {
                        val alipay = PayTask(activity)
                        val result = alipay.payV2(product.alipayAppParam, true)
                        XLog.e("PayVm: pay result: $result")
                        XLog.e(result["resultStatus"] ?: "")
                        XLog.e(result["result"] ?: "")
                        XLog.e(result["memo"] ?: "")
                        // Any status other than the string "9000" counts as a failure. The SDK
                        // memo is shown if present, and no counts are refreshed.
                        if (result["resultStatus"] != "9000") {
                            showToast(result["memo"] ?: "支付失败")
                            return@withContext
                        }

                        // The new counts are saved to AppUserInfoManager only; remainingTime is
                        // not reposted here, so it changes only when queryRemainingTime runs
                        // again.
                        val remainCountList = repository.queryTimesS()
                        remainCountList?.let {
                            AppUserInfoManager.saveRemainCountList(it)
                        }

                        // The dialog needs the activity on the main thread, so it switches back
                        // from IO.
                        withContext(Dispatchers.Main) {
                            PurchaseSuccessDialog.show(activity, "", ProductType.GAS, 0)
                        }
                    }
                } else if (vxPaySelect.value == true) {
                    // A null wxAppParam still builds a WechatPayBean, with all of its fields null.
                    val product = repository.payProductS(productId, PayType.WeChat.type)
                    XLog.e("PayVm: pay product info: ${product}")
                    val param = WechatPayBean(
                        product.wxAppParam?.appid,
                        product.wxAppParam?.partnerid,
                        product.wxAppParam?.prepayid,
                        product.wxAppParam?.noncestr,
                        product.wxAppParam?.timestamp,
                        product.wxAppParam?.sign
                    )
                    // Suspend until the WeChat SDK reports the payment outcome
                    suspendCoroutine<Any> { suspend ->
                        WxHelper.pay(param, null, object : WxPayListener {
                            // Resuming lets the coroutine go on to refresh the counts and show the
                            // success dialog.
                            override fun onPaySuccess() {
                                suspend.resume(Unit)
                            }

                            override fun onPayFailed(code: Int, msg: String?) {
                                // The failure message becomes an ordinary Exception, so the catch
                                // below logs it and toasts its text.
                                suspend.resumeWithException(Exception(msg))
                            }

                            override fun onPayCancel() {
                                // A cancellation is raised as CancellationException so the catch
                                // below can tell it apart and show the cancelled toast.
                                suspend.resumeWithException(CancellationException())
                            }
                        })
                    }

                    val remainCountList = repository.queryTimesS()
                    remainCountList?.let {
                        AppUserInfoManager.saveRemainCountList(it)
                    }

                    withContext(Dispatchers.Main) {
                        PurchaseSuccessDialog.show(activity, "", ProductType.GAS, 0)
                    }
                }
            } catch (ex: Exception) {
                // Any CancellationException reaching here gets the cancelled toast, whether it
                // came from WeChat or from the coroutine itself.
                if (ex is CancellationException) {
                    showToast("支付已取消")
                } else {
                    XLog.e(ex, "PayVm2: pay failed")
                    showToast("$ex")
                }
            }
        }
    }

    /**
     * These two flags are kept mutually exclusive after any user choice.
     */
    fun aliPaySelect() {
        alipaySelect.postValue(true)
        vxPaySelect.postValue(false)
    }

    fun wxPaySelect() {
        alipaySelect.postValue(false)
        vxPaySelect.postValue(true)
    }

    fun toggleChecked() {
        // The new value is based on the last delivered value, because postValue updates
        // asynchronously.
        if (protocolAgreedLiveData.value == true) {
            protocolAgreedLiveData.postValue(false)
        } else protocolAgreedLiveData.postValue(true)
    }

    /**
     * The monthly tab offers only Alipay, so the method is reset to Alipay and the WeChat option
     * is hidden.
     */
    fun selectMonthData() {
        showSubscribe.postValue(true)
        showAliPay.postValue(true)
        showWxPay.postValue(false)
        alipaySelect.postValue(true)
        vxPaySelect.postValue(false)
        payDesc.postValue(getString(R.string.pay_subs_desc))

        monthPayLiveData.postValue(monthPayList)
        monthPayList.forEach {
            if (it.select) selectSku(it.price, true)
        }
    }

    /**
     * The pay-per-use tab shows both methods but defaults to Alipay. The list is posted here, not
     * in init.
     */
    fun selectTimeData() {
        showSubscribe.postValue(false)
        payDesc.postValue(getString(R.string.pay_gas_desc))
        showAliPay.postValue(true)
        showWxPay.postValue(true)
        alipaySelect.postValue(true)
        vxPaySelect.postValue(false)

        timePayListLiveData.postValue(timePayList)
        timePayList.forEach {
            if (it.select) selectSku(it.price, false)
        }
    }


    private fun selectSku(price: String, isSub: Boolean) {}

    /**
     * Returns the formatted price of the first selected subscription, or "0" when none is selected
     * or the list is empty.
     */
    fun getSelectMonthlyPrice(): String {
        monthPayList.forEach {
            if (it.select) return it.price
        }
        return "0"
    }

}
