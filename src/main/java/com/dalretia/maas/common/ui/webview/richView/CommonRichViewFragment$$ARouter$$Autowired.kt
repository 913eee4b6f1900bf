/*
 * Copies values from a CommonRichViewFragment's argument Bundle into its id, type and message
 * fields, using the same keys that the fragment's @Autowired names declare.
 */
package com.dalretia.maas.common.ui.webview.richView

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.common.entity.MessageBean

/**
 * 自动注入的实现类
 */
class `CommonRichViewFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a CommonRichViewFragment with non-null arguments, or the cast or the
        // !! calls throw.
        val substitute: CommonRichViewFragment = target as CommonRichViewFragment

        //获取Extras
        substitute.mId =
            substitute.arguments!!.getString("key_rich_view_id")

        // getInt yields 0 when the key is absent, so mType becomes 0 rather than null.
        substitute.mType =
            substitute.arguments!!.getInt("key_rich_view_type")

        substitute.messageBean =
            substitute.arguments!!.getParcelable<MessageBean>("key_rich_view_information_bean")
    }
}
