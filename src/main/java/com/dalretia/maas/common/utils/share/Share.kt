/*
 * Extension functions open the share sheet from either an activity or a fragment. Each one builds
 * an XPopup that closes on a tap outside, hooks the optional cancel and dismiss lambdas onto the
 * SharePop, then shows it.
 */
package com.dalretia.maas.common.utils.share

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.dalretia.maas.common.ui.pop.SharePop
import com.dalretia.maas.common.utils.wechatutils.share.model.ShareContent
import com.lxj.xpopup.XPopup

/**
 * 分享界面弹框
 * @param onCancel Function0<Unit>?
 * @param onDismiss Function0<Unit>?
 */
fun FragmentActivity.sharePop(
    shareconten: ShareContent,
    onCancel: (() -> Unit)? = null,
    onDismiss:(() -> Unit)? = null
) {
    val builder = XPopup.Builder(this)
        .dismissOnTouchOutside(true)
    val pop = SharePop(this, shareconten)
    // Safe calls accept null lambdas, so a caller may pass either one, both or neither.
    pop.onPopCancle {
        onCancel?.invoke()
    }
    pop.onPopDismiss {
        onDismiss?.invoke()
    }
    builder.asCustom(pop)
        .show()
}

/**
 * 分享界面弹框
 * @param onCancel Function0<Unit>?
 * @param onDismiss Function0<Unit>?
 */
fun Fragment.sharePop(
    shareconten: ShareContent,
    onCancel: (() -> Unit)? = null,
    onDismiss:(() -> Unit)? = null
) {
    // requireActivity() throws IllegalStateException when the fragment is not attached, so call
    // this only while it is.
    val builder = XPopup.Builder(requireActivity())
        .dismissOnTouchOutside(true)
    val pop = SharePop(requireActivity(), shareconten)
    pop.onPopCancle {
        onCancel?.invoke()
    }
    pop.onPopDismiss {
        onDismiss?.invoke()
    }
    builder.asCustom(pop)
        .show()
}
