/*
 * Turns a collect result into a toast: true shows the success text, false the failure text, and
 * null shows nothing.
 */
package com.dalretia.module.bus.fragment.line

import com.dalretia.maas.base.ktx.util.toast

object CollectResultObserver : Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) {
        showCollectToast(p1)
    }

    private fun showCollectToast(value: Boolean?) {
        value?.let {
            if (it) {
                toast("收藏成功")
            } else {
                toast("收藏失败")
            }
        }
    }
}
