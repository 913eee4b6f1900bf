/*
 * Wraps calls from MinepageApiService for pay passwords, phone changes, member info and logout,
 * each in a cold Flow that emits one value for collectors. Every method except findPhoneByMemberId
 * passes the response through handleResult() before emitting it.
 */
package com.dalretia.module.mine.fragment.setupsecurity

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.entity.MemberInfoBean
import com.dalretia.maas.common.network.ApiResponse
import com.dalretia.module.mine.net.MinepageApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.http.Body

class SetUpSecutityRepository @Inject constructor() : BaseRepository() {

    /**
     * Injected after construction, so collecting any flow before injection completes throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApi: MinepageApiService


    suspend fun getmemberInfo(): Flow<MemberInfoBean> {
        // The request runs only when the returned flow is collected, and again on each new
        // collection, not when this suspend function is called.
        return flow { emit(mApi.getMemberInfo().handleResult()) }
    }

    //设置支付密码
    suspend fun postPayPassword(@Body body: Any): Flow<Any?> {
        return flow { emit(mApi.postPayPassword(body).handleResult()) }
    }

    //修改支付密码发送验证码
    suspend fun sendCodeUpdatePayPassWord(@Body body: Any): Flow<String> {
        return flow { emit(mApi.sendCodeUpdatePayPassWord(body).handleResult()) }
    }

    //修改支付密码校验验证码
    suspend fun verifyCodeUpdatePayPassWord(@Body body: Any): Flow<Boolean> {
        return flow { emit(mApi.verifyCodeUpdatePayPassWord(body).handleResult()) }
    }

    //修改支付密码
    suspend fun updatePayPassWord(@Body body: Any): Flow<Boolean> {
        return flow { emit(mApi.updatePayPassWord(body).handleResult()) }
    }

    //验证支付密码验证码
    suspend fun getCheckPayPasswordCode(code: String): Flow<Any> {
        return flow { emit(mApi.getCheckPayPasswordCode(code).handleResult()) }
    }

    //根据会员ID查询手机号，直接发出原始响应
    suspend fun findPhoneByMemberId(): Flow<ApiResponse<String>> {
        // Unlike the other methods, this one emits the raw ApiResponse without handleResult(), so
        // the collector must read the response itself.
        return flow { emit(mApi.findPhoneByMemberId()) }
    }

    //修改手机号发送验证码
    suspend fun updatePhone(@Body body: Any): Flow<String> {
        return flow { emit(mApi.updatePhone(body).handleResult()) }
    }

    //完成-修改手机号
    suspend fun updateMobile(@Body body: Any): Flow<Boolean> {
        return flow { emit(mApi.updateMobile(body).handleResult()) }
    }

    //完成-验证码校验
    suspend fun verifyCodeUpdatePhone(@Body body: Any): Flow<Boolean> {
        return flow { emit(mApi.verifyCodeUpdatePhone(body).handleResult()) }
    }
    /*
    * 退出
    * */
    suspend fun logout(): Flow<Boolean> {
        return flow { emit(mApi.logout().handleResult()) }
    }


}
