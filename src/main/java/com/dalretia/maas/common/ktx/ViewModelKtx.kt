/*
 * Extension functions on BaseViewModel that run a Flow-producing request in a coroutine and route
 * its outcome to callbacks, toasts and an optional loading state, plus helpers that store login
 * and member data through SpUtils. The request helper chains onStart, catch and onCompletion
 * around the flow before collecting it. The save helpers write only non-null fields and also push
 * some values into AppViewModel.
 */
package com.dalretia.maas.common.ktx

import androidx.lifecycle.viewModelScope
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.di.readString
import com.dalretia.maas.common.entity.LoginBean
import com.dalretia.maas.common.entity.MemberInfoBean
import com.dalretia.maas.common.network.ApiException
import com.dalretia.maas.common.utils.AppViewModel
import java.io.IOException
import java.net.ConnectException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.HttpException
import timber.log.Timber

/**
 * Default for showToast, so every call that omits the argument takes this value.
 */
const val isShowToast = true

/**
 * Returns the launched Job so the caller can cancel it; request is invoked inside the coroutine,
 * so the flow is only built once the job runs.
 */
fun <T> BaseViewModel.commonApiRequest(
    coroutineScope: CoroutineScope = this.viewModelScope,
    request: suspend () -> Flow<T>,
    onStart: (() -> Unit)? = null,
    showToast: Boolean = isShowToast,
    isLoading: Boolean = false,
    onEmpty: (() -> Unit)? = null,
    onError: ((e: Throwable) -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    onSuccess: (suspend (data: T) -> Unit)? = null,
): Job = coroutineScope.launch {
    request.invoke()
        .onStart {
            onStart?.invoke()
            if (isLoading) {
                this@commonApiRequest.changeStateView(false, true)
            }
        }
        .catch { e ->
            if (isLoading) {
                this@commonApiRequest.changeStateView(true)
                this@commonApiRequest.changeStateView(false, false, true)
            }
            // A 401 response only reaches onError and never shows a toast, even when showToast is
            // true.
            if (e is HttpException) {//HTTP错误处理
                val msg = e.response()?.errorBody()?.let { it.readString() } ?: ""
                val code = e.response()?.code()
                if (code!=null&&code==401){
                    onError?.invoke(e)
                } else{
                    // An empty error body gets the generic retry toast, with the HttpException
                    // itself passed to onError.
                    if (msg.isEmpty()){
                    onError?.invoke(e)
                    if (showToast) {
                        toast("网络异常,请重试")
                    }
                }else{
                    // 解析服务端返回的错误信息
                    try {
                        // A body such as {"code":"E1","success":false,"msg":"bad"} becomes
                        // ApiException("E1", false, "bad"), and "bad" is toasted; missing keys
                        // read as empty strings or false.
                        val json = JSONObject(msg)
                        val errorCode = json.optString("code")
                        val success = json.optBoolean("success")
                        val message = json.optString("msg")
                        onError?.invoke(ApiException(errorCode, success, message))
                        if (showToast) {
                            toast(message)
                        }
                    } catch (ex: Exception) {
                        onError?.invoke(e)
                        if (showToast) {
                            toast("网络异常,请重试")
                        }
                    }
                }
                }

            } else if (e is ConnectException) {
                onError?.invoke(e)
                if (showToast) {
                    toast("网络异常，请稍后再试")
                }
            } else if (e is IOException) {
                onError?.invoke(e)
                if (showToast) {
                    toast("网络异常，请稍后再试")
                }
            } else {
                onError?.invoke(e)
                if (showToast) {
                    toast(e.message)
                }
            }
            // Every caught error is logged after the callbacks run; catch does not rethrow, so the
            // job ends normally.
            Timber.e(e)
        }
        .onCompletion {
            // Runs after success, after a caught error or on cancellation, so the loading state is
            // always left.
            if (isLoading) {
                this@commonApiRequest.changeStateView(true)
            }
        }
        .collectLatest {
            // A null value goes to onEmpty instead of onSuccess; collectLatest cancels an
            // unfinished onSuccess when a newer value arrives.
            if (it == null) {
                onEmpty?.invoke()
            } else {
                onSuccess?.invoke(it)
            }
            // Runs once per emitted value, but never on error.
            onComplete?.invoke()
        }
}

/**
 * 获取用户ID
 */
fun BaseViewModel.getUserId(): String {
    // Yields an empty string when no user id has been saved.
    return SpUtils.getString("user_id", "") ?: ""
}

/**
 * 保存Token
 * @param logininfo LoginBean
 */
fun BaseViewModel.saveTokenInfo(logininfo: LoginBean) {
    logininfo.apply {
        accessToken?.let {
            // Saved with the token type as a prefix, e.g. type Bearer and token abc give "Bearer
            // abc".
            SpUtils.putString("auth_token", tokenType + " " + it)
        }
        expiresIn?.let {
            // expiresIn is counted in hours: 2 gives now plus 7,200,000 ms.
            SpUtils.putLong(
                "token_invalid_time",
                System.currentTimeMillis() + it.toLong() * 60 * 60 * 1000
            )
        }
        refreshToken?.let {
            SpUtils.putString("refresh_token", it)
        }
    }
}

/**
 * 记录用户信息
 * @param info 个人数据
 */
fun BaseViewModel.saveUserInfo(info: MemberInfoBean) {
    info.apply {
        nickname?.let {
            SpUtils.putString("user_nickname", it)
        }
        realName?.let {
            SpUtils.putString("real_nickname", it)
            // The real name is stored and also published to certificationName.
            AppViewModel.certificationName.value = it
        }
        mobile?.let {
            SpUtils.putString("user_phonenum", it)
        }
        userId?.let {
            SpUtils.putString("user_id", it)
        }
        avatar?.let {
            if (it.isEmpty()) {
                avatar?.let { access ->
                    SpUtils.putString("user_avatar", access)
                }
            } else {
                SpUtils.putString("user_avatar", it)
            }
        }



        gender?.let {
            SpUtils.putString("user_gender", it)

        }

        realNameVerifyFlag?.let {
            AppViewModel.isCertification.value = it.toInt()
        }
        bikeError?.let {
            AppViewModel.bikeError.value = it
        }
        // The whole info object is published last, after each field has been stored.
        AppViewModel.memberInfo.value = info
    }
}
