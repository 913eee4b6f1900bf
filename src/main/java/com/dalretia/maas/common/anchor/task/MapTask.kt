/*
 * Startup task that, after privacy consent, initializes the Baidu map SDK, sets its coordinate
 * type and starts LocationManager. Last of all, it registers an SDKReceiver. The navigation engine
 * is never started from run directly. Only when that receiver sees the "permission check ok"
 * action does it call initNavi and unregister itself, so each registration leads to at most one
 * navigation setup.
 */
package com.dalretia.maas.common.anchor.task

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.baidu.mapapi.common.BaiduMapSDKException
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.baidu.navisdk.adapter.IBaiduNaviManager
import com.baidu.navisdk.adapter.struct.BNaviInitConfig
import com.effective.android.anchors.task.Task
import com.dalretia.maas.base.BaseApplication
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.anchor.factory.AppTaskFactory.Companion.TASK_MAP
import com.dalretia.maas.common.map.location.LocationManager

class MapTask : Task(TASK_MAP, false) {

    /**
     * Inner, so that onReceive can call the enclosing task's initNavi. It unregisters from the
     * application context, which is the same context run registers it on.
     */
    inner class SDKReceiver : BroadcastReceiver() {
        override fun onReceive(
            context: Context?,
            intent: Intent?
        ) {
            // A broadcast with no action, or arriving without a context, is ignored and leaves the
            // receiver registered for the next one.
            if (intent?.action.isNullOrEmpty() || context == null) {
                return
            }
            when (intent?.action) {
                "permission check ok" -> {
                    initNavi(BaseApplication.application)
                    BaseApplication.application.unregisterReceiver(this)
                }
            }
        }
    }

    /**
     * Each call registers a separate receiver that listens only for the "permission check ok"
     * action.
     */
    fun registerPermissionReceiver(c: Context) {
        val iFilter = IntentFilter()
        iFilter.addAction("permission check ok")
        c.registerReceiver(SDKReceiver(), iFilter)
    }

    //通用初始化
    fun initNavi(
        mContext: Context
    ) {
        // Returns early if the engine is already up, so a second broadcast or receiver does not
        // start it again.
        if (BaiduNaviManagerFactory.getBaiduNaviManager().isInited()) {
            return
        }

        // 初始化引擎参数配置类
        val config = BNaviInitConfig.Builder()
                .sdcardRootPath(
                        mContext.getExternalFilesDir(null)?.path
                )
                .appFolderName("MassDemo")
                .naviInitListener(object : IBaiduNaviManager.INaviInitListener {
                    override fun onAuthResult(
                        i: Int,
                        s: String
                    ) {
                        //唤起导航授权结果回调, 授权适配器初始化回调
                    }

                    override fun initStart() {
                        //初始化开始回调,诱导引擎初始化开始回调,
                    }

                    override fun initSuccess() {
                        //初始化成功回调
                    }

                    override fun initFailed(i: Int) {
                        //初始化失败回调
                    }
                })
                .build()

        // 初始化引擎
        BaiduNaviManagerFactory.getBaiduNaviManager().init(mContext, config)
        // Native navigation logging is switched off once init has been requested.
        BaiduNaviManagerFactory.getBaiduNaviManager().enableOutLog(false)
    }

    override fun run(name: String) {
        // A missing stored value counts as not agreed.
        val isAgreePrivacy = SpUtils.getBoolean("is_agree_privacy", false) ?: false
        if (isAgreePrivacy) {
            //在使用 SDK 各组间之前初始化 context 信息，传入 ApplicationContext
            //包括定位SDK
            loge("初始化地图")
            val context = BaseApplication.application
            // 此方法必须在SDKInitializer.initialize()方法之前被调用
            SDKInitializer.setAgreePrivacy(context, true)
            // 初始化SDK
            try {
                SDKInitializer.initialize(context)
            } catch (e: BaiduMapSDKException) {
            }
            // 设置坐标系
            SDKInitializer.setCoordType(CoordType.BD09LL)
            loge(
                "MapTask_定位SDK初始化前 isAgreePrivacy=$isAgreePrivacy"
            )
            // Location setup comes only after the map SDK has its context and BD09LL coordinate
            // type.
            LocationManager.getInstance().init(context)
            loge("MapTask_定位SDK初始化完成")
            //导航注册权限结果广播接收器
            registerPermissionReceiver(context)
        }
    }

}
