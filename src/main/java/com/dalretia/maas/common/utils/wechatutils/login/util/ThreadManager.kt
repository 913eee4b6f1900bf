package com.dalretia.maas.common.utils.wechatutils.login.util

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** A small pool for short background jobs (WeChat requests). */
object ThreadManager {
    private val pool: ExecutorService by lazy { Executors.newFixedThreadPool(3) }

    fun getShortPool(): ExecutorService = pool
}
