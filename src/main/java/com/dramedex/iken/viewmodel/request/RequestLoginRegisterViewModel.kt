/*
 * Wraps each account request in request() with a loading dialog and turns its outcome into an
 * UpdateUiState on that request's own LiveData: success carries the useful value, failure carries
 * the server message. The three code senders differ only by their event name. Both logins end in
 * onLogin, which stores the user and area code and raises the app-wide login flag before
 * loginResult fires. The area code is stored back with a leading "+".
 */
package com.dramedex.iken.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.hjq.toast.ToastUtils
import com.dramedex.iken.app.appViewModel
import com.dramedex.iken.app.network.apiService
import com.dramedex.iken.app.network.stateCallback.UpdateUiState
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.data.model.bean.SmsAreaResponse
import com.dramedex.iken.data.model.bean.UserInfo
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/**
 * Sign-in and account edits: verification codes (SMS / e-mail), login, logout, profile fields,
 * and changing the mobile number or e-mail. Area codes are sent without "+".
 */
class RequestLoginRegisterViewModel : BaseViewModel() {

    /**
     * Saved profile value (profile) or new mobile number (changemobile) as data[0].
     */
    var profileResult = MutableLiveData<UpdateUiState<List<String>>>()

    //修改手机号的验证码发送结果
    var sendResult = MutableLiveData<UpdateUiState<Any?>>()

    /**
     * request() fills this directly as a ResultState, so loading, success and error need no
     * mapping here.
     */
    var smsAreaResult = MutableLiveData<ResultState<ArrayList<SmsAreaResponse>>>()

    //邮箱验证码发送结果
    var emsSendResult = MutableLiveData<UpdateUiState<Any?>>()

    /**
     * data is the new e-mail address.
     */
    var changeemailResult = MutableLiveData<UpdateUiState<String>>()

    //登录验证码发送结果
    var loginSendResult = MutableLiveData<UpdateUiState<Any?>>()

    /**
     * data is the signed-in user, already stored by CacheUtil.
     */
    var loginResult = MutableLiveData<UpdateUiState<UserInfo>>()

    var logoutResult = MutableLiveData<UpdateUiState<Any?>>()

    /**
     * For example, " +44 " becomes "44". trim runs after the removal, so spaces around the sign go
     * too.
     */
    private fun bareAreaCode(areaCode: String) = areaCode.replace("+", "").trim()

    /**
     * Saves one profile field, e.g. ("birthday", seconds) or ("gender", "1").
     */
    fun profile(key: String, value: String) {
        request({ apiService.profile(mapOf(key to value)) }, {
            // The value that was sent is reported back, not anything from the server's answer.
            profileResult.value = UpdateUiState(true, arrayListOf(value))
        }, {
            ToastUtils.show(it.errorMsg)
            // Profile, mobile and e-mail changes toast the error and also report it. The code
            // senders and the logins only report it.
            profileResult.value = UpdateUiState(false, errorMsg = it.errorMsg)
        }, isShowDialog = true)
    }

    fun changemobile(mobile: String, areaCode: String, captcha: String) {
        request({ apiService.changemobile(mobile, bareAreaCode(areaCode), captcha) }, {
            profileResult.value = UpdateUiState(true, arrayListOf(mobile))
        }, {
            ToastUtils.show(it.errorMsg)
            profileResult.value = UpdateUiState(false, errorMsg = it.errorMsg)
        }, isShowDialog = true)
    }

    fun sendChangeMobile(mobile: String, areaCode: String) {
        // Event "changemobile" selects the SMS for a number change; sendLoginCode sends the same
        // request with "mobilelogin".
        request({ apiService.send(mobile, bareAreaCode(areaCode), "changemobile") }, {
            sendResult.value = UpdateUiState(true, null)
        }, {
            sendResult.value = UpdateUiState(false, errorMsg = it.errorMsg)
        }, isShowDialog = true)
    }

    fun smsArea() {
        // true shows the loading dialog.
        request({ apiService.smsArea() }, smsAreaResult, true)
    }

    /**
     * E-mail code for event "changeemail" (change address) or "emaillogin" (sign in).
     */
    fun emsSend(email: String, event: String = "changeemail") {
        request({ apiService.emsSend(email, event) }, {
            emsSendResult.value = UpdateUiState(true, null)
        }, {
            emsSendResult.value = UpdateUiState(false, errorMsg = it.errorMsg)
        }, isShowDialog = true)
    }

    fun changeemail(email: String, captcha: String) {
        request({ apiService.changeemail(email, captcha) }, {
            changeemailResult.value = UpdateUiState(true, email)
        }, {
            ToastUtils.show(it.errorMsg)
            changeemailResult.value = UpdateUiState(false, errorMsg = it.errorMsg)
        }, isShowDialog = true)
    }

    fun sendLoginCode(mobile: String, areaCode: String) {
        request({ apiService.send(mobile, bareAreaCode(areaCode), "mobilelogin") }, {
            loginSendResult.value = UpdateUiState(true, null)
        }, {
            loginSendResult.value = UpdateUiState(false, errorMsg = it.errorMsg)
        }, isShowDialog = true)
    }

    fun mobileLogin(mobile: String, areaCode: String, captcha: String) {
        request({ apiService.mobilelogin(mobile, bareAreaCode(areaCode), captcha) }, {
            // Mobile login stores the area code the user typed. E-mail login uses the area_code of
            // the returned user.
            onLogin(it, bareAreaCode(areaCode))
        }, {
            loginResult.value = UpdateUiState(false, errorMsg = it.errorMsg)
        }, isShowDialog = true)
    }

    fun emailLogin(email: String, captcha: String) {
        request({ apiService.emaillogin(email, captcha) }, {
            // An empty area_code leaves the stored area code as it was.
            onLogin(it, it.area_code)
        }, {
            loginResult.value = UpdateUiState(false, errorMsg = it.errorMsg)
        }, isShowDialog = true)
    }

    /**
     * Stores the user. Until gender, birthday, height and weight are all set the user counts as
     * not logged in, so an interrupted registration resumes at its next step (jumpBy).
     */
    private fun onLogin(user: UserInfo, areaCode: String) {
        // The stored user's isLogin is the profile check. appViewModel.isLogin below is set true
        // for any successful sign-in.
        user.isLogin = user.isProfileComplete()
        CacheUtil.setUser(user)
        if (areaCode.isNotEmpty()) {
            // Stored with the "+" that bareAreaCode removed, so "44" becomes "+44".
            CacheUtil.setAreaCode("+$areaCode")
        }
        appViewModel.isLogin.value = true
        // Set last, so observers already find the user and the login flag in place.
        loginResult.value = UpdateUiState(true, user)
    }

    fun logout() {
        request({ apiService.logout() }, {
            logoutResult.value = UpdateUiState(true, null)
        }, {
            logoutResult.value = UpdateUiState(false, errorMsg = it.errorMsg)
        }, isShowDialog = true)
    }
}
