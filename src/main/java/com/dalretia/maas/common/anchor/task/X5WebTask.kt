/*
 * Last task in the startup chain and the anchor JDatas waits on. After privacy consent, it
 * prepares the X5 web core through QbSdk and logs the asynchronous results.
 */
package com.dalretia.maas.common.anchor.task

import com.effective.android.anchors.task.Task
import com.dalretia.maas.base.BaseApplication
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.anchor.factory.AppTaskFactory.Companion.TASK_X5
import com.tencent.smtt.sdk.QbSdk

class X5WebTask : Task(TASK_X5, false) {

    override fun run(name: String) {
        if (SpUtils.getBoolean("is_agree_privacy", false) == true) {
            loge("腾讯x5浏览器内核初始化")
            // Lets the X5 core download without Wi-Fi. This is set before initX5Environment is
            // called.
            QbSdk.setDownloadWithoutWifi(true)
            QbSdk.disableAutoCreateX5Webview()

            QbSdk.initX5Environment(BaseApplication.context, object : QbSdk.PreInitCallback {
                //x5內核初始化完成回调接口，此接口回调并表示已经加载起来了x5，有可能特殊情况下x5内核加载失败，切换到系统内核。
                override fun onViewInitFinished(b: Boolean) {
                    loge("x5初始化结果====$b")
                }

                // Only logs; neither callback keeps any state.
                override fun onCoreInitFinished() {
                    loge("========onCoreInitFinished===")
                }
            })
        }
    }

}
