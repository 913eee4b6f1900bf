/*
 * First task in the startup chain. Unlike the SDK tasks after it, it runs without checking privacy
 * consent. It sets up the WeChat and Sina share helpers, installs a process-wide Coil image loader
 * and sets AutoSize flags, so later tasks and screens can rely on these being ready.
 */
package com.dalretia.maas.common.anchor.task

import androidx.core.content.ContextCompat
import coil.Coil
import coil.ImageLoader
import coil.disk.DiskCache
import coil.request.CachePolicy
import com.effective.android.anchors.task.Task
import com.dalretia.maas.base.BaseApplication
import com.dalretia.maas.common.R
import com.dalretia.maas.common.anchor.factory.AppTaskFactory.Companion.TASK_PRIORITY
import com.dalretia.maas.common.utils.FileUtil
import com.dalretia.maas.common.utils.sinautils.SinaUtil
import com.dalretia.maas.common.utils.wechatutils.WeChatUtil
import java.io.File
import me.jessyan.autosize.AutoSizeConfig

class PriorityTask : Task(TASK_PRIORITY, false) {

    /**
     * The Coil loader shows the same placeholder drawable while loading and on error. It caches
     * images both in memory and on disk under FileUtil.getCacheDir().
     */
    override fun run(name: String) {

        //Wechat init
        WeChatUtil.initWeChat(BaseApplication.application)

        //initSina
        SinaUtil.initSina(BaseApplication.context)

        // Coil init
        Coil.setImageLoader(
            ImageLoader.Builder(BaseApplication.context)
                .placeholder(ContextCompat.getDrawable(BaseApplication.context, R.drawable.common_image_placeholder))
                .error(ContextCompat.getDrawable(BaseApplication.context, R.drawable.common_image_placeholder))
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.ENABLED)
                .diskCache(
                    DiskCache.Builder()
                        .directory(File(FileUtil.getCacheDir()))
                        .build()
                )
                .build()
        )

        //autosize init
        AutoSizeConfig.getInstance().isCustomFragment = true
        // Together with the line above, this makes AutoSize also adapt Fragments and ignore the
        // system font scale.
        AutoSizeConfig.getInstance().isExcludeFontScale = true
    }

}
