/*
 * Turns the app theme style request into a Flow of Int. It emits 0 for an empty or null list, a
 * non-numeric value, or any error raised upstream.
 */
package com.dalretia.module.main.activity

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.module.main.net.MainApiService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

@Singleton
class MainRepository @Inject constructor(
    private val apiService: MainApiService,
) : BaseRepository() {

    /**
     * 获取 APP 主题样式
     */
    fun getAppThemeStyle(): Flow<Int> = flow {
        val resultList = apiService.getAppThemeStyle().handleResult()
        if (resultList.isNullOrEmpty()) {
            emit(0) // 默认主题样式
        } else {
            // Only the first entry is read. For example, dictValue "2" gives 2 and "x" gives 0,
            // and a non-String value makes the cast throw, which the catch below turns into 0.
            val style = resultList.get(0)["dictValue"] as String? ?: ""
            emit(style.toIntOrNull() ?: 0)
        }
    }.catch {
        emit(0) // 如果出现错误，使用默认值
    }
}
