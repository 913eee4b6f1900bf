/*
 * Wraps the settings screen's network calls as cold flows. Each method returns a flow that, when
 * collected, makes one call on the injected API service and emits that single result. The version
 * check, free-pay and registration-ID calls pass their responses through handleResult from the
 * base repository first; the others emit the raw response.
 */
package com.dalretia.module.mine.fragment.setting

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.entity.SecretFreeBean
import com.dalretia.maas.common.entity.UpdateBean
import com.dalretia.maas.common.network.ApiResponse
import com.dalretia.module.mine.bean.SettingBean
import com.dalretia.module.mine.bean.SettingMyAboutBean
import com.dalretia.module.mine.net.MinepageApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.http.Body
import javax.inject.Inject

class SettingRepository @Inject constructor(): BaseRepository() {
    /**
     * Field-injected, so it must be set before any returned flow is collected, because lateinit
     * throws if read unset. The read happens at collection, not when the method is called.
     */
    @Inject
    lateinit var mApi: MinepageApiService

    suspend fun postCheckVersion(versionName: String) =
        flow {
            // The first argument is always the fixed string "1"; only the version name comes from
            // the caller.
            emit(mApi.postCheckVersion("1", versionName).handleResult())
        }

    /**
     * The untyped switch body is forwarded unchanged, so callers decide its shape.
     */
    suspend fun postMessagePushSwitch(@Body switch: Any) =
        flow {
            emit(mApi.postMessagePushSwitch(switch))
        }

    suspend fun postRobotSwitch(@Body switch: Any) =
        flow {
            emit(mApi.postRobotSwitch(switch))
        }
    //  推送开关
    suspend fun postMessagePushAndRobotSwitch() =
        flow {
            emit(mApi.postMessagePushAndRobotSwitch())
        }
    /**
     * 获取关于我们信息
     */
    suspend fun getAboutUsByCreatedDate() =
        flow {
            emit(mApi.getAboutUsByCreatedDate())
        }
    suspend fun getFreePaySetting() =
        flow {
            emit(mApi.getFreePaySetting().handleResult())
        }
    suspend fun postfreePaySetting(map: Map<String, Any>) =
        flow {
            emit(mApi.postfreePaySetting(map).handleResult())
        }
    /**
     * 推送注册机码上传
     */
    suspend fun saveRegistrationId(registrationId: String, channelType: String) =
        flow {
            emit(mApi.saveRegistrationId(registrationId, channelType).handleResult())
        }
}
