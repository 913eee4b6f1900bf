/*
 * Builds a centred XPopup confirm dialog with a title, a message and one or two buttons. Every
 * secondary constructor delegates to the full constructor, which stores texts, listeners and flags
 * and builds the popup at once. The popup's onCreate reads the outer fields only when it runs, so
 * the chained setters change the result only if called before that point. show() then displays it.
 * Back press and outside taps do not close the dialog, and a button tap dismisses first, unless
 * turned off through setDismissAfterOnClick(false), and then calls that button's listener.
 */
package com.dalretia.maas.common.ui.view

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import com.dalretia.maas.base.ktx.dp2px
import com.dalretia.maas.base.ktx.getScreenWidth
import com.dalretia.maas.common.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.ruffian.library.widget.RTextView

/**
 * 描述：双按钮提示弹框
 */
class CommonConfirmDialog {

    private var title: String? = null
    private var leftString: String? = null
    private var rightString: String? = null
    private var content: String? = null
    private var singleBottom = false // 只显示一个按钮

    private var leftClickListener: View.OnClickListener? = null
    private var rightClickListener: View.OnClickListener? = null

    private var popupView: BasePopupView? = null

    /**
     * A color resource id, where 0 means keep the layout's own color, since onCreate applies only
     * non-zero ids.
     */
    @ColorRes
    private var leftTextColor = 0

    @ColorRes
    private var rightTextColor = 0
    private var dismissAfterOnClick: Boolean = false

    /**
     * Right button only; the title falls back to the default in the full constructor, and the
     * button texts stay as in the layout.
     */
    constructor(
        context: Context, content: String,
        rightOnClickListener: View.OnClickListener?
    ) : this(context, null, content, null, null, false, null, rightOnClickListener)

    constructor(
        context: Context, content: String, rightString: String,
        rightOnClickListener: View.OnClickListener?
    ) : this(context, null, content, null, rightString, false, null, rightOnClickListener)

    constructor(
        context: Context, title: String, content: String,
        leftOnClickListener: View.OnClickListener, rightOnClickListener: View.OnClickListener
    ) : this(context, title, content, null, null, false, leftOnClickListener, rightOnClickListener)


    /**
     * Passing true hides the left button and divider, leaving only the right one.
     */
    constructor(
        context: Context, content: String,
        isSingleBottom: Boolean, rightOnClickListener: View.OnClickListener
    ) : this(context, null, content, null, null, isSingleBottom, null, rightOnClickListener)

    constructor(
        context: Context,
        title: String,
        content: String,
        rightString: String,
        rightOnClickListener: View.OnClickListener?
    ) : this(context, title, content, null, rightString, false, null, rightOnClickListener)

    constructor(
        context: Context, content: String,
        leftString: String,
        rightString: String,
        isSingleBottom: Boolean,
        leftOnClickListener: View.OnClickListener,
        rightOnClickListener: View.OnClickListener
    ) : this(context, null, content, leftString, rightString, isSingleBottom, leftOnClickListener, rightOnClickListener)

    /**
     * Every other constructor ends here, and it alone sets the fields and builds popupView.
     */
    constructor(
        context: Context, title: String? = null, content: String? = null,
        leftString: String? = null,
        rightString: String? = null,
        isSingleBottom: Boolean = false,
        leftOnClickListener: View.OnClickListener? = null,
        rightOnClickListener: View.OnClickListener? = null
    ) {

        dismissAfterOnClick = true // 默认点击后关闭弹框
        // A null title becomes the fixed default, while an empty string is kept and hides the
        // title row in onCreate.
        this.title = if (title == null) "提示" else title
        this.leftString = leftString
        this.rightString = rightString
        this.content = content
        this.singleBottom = isSingleBottom
        this.leftClickListener = leftOnClickListener
        this.rightClickListener = rightOnClickListener

        // Width is capped at 80% of the screen, e.g. 864 px on a 1080 px screen.
        popupView = XPopup.Builder(context)
            .maxWidth((context.getScreenWidth() * 0.8).toInt())
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasShadowBg(true)
            .isDestroyOnDismiss(true)
            .asCustom(object : CenterPopupView(context) {
                var tvTitle: TextView? = null
                var tvContent: TextView? = null
                var tvRight: RTextView? = null
                var tvLeft: TextView? = null
                var vLine: View? = null
                override fun onCreate() {
                    super.onCreate()
                    tvTitle = findViewById(R.id.tv_title)
                    tvContent = findViewById(R.id.tv_content)
                    tvRight = findViewById(R.id.tv_right)
                    tvLeft = findViewById(R.id.tv_left)
                    vLine = findViewById(R.id.v_line)

                    // Reads the outer field when the content is created, so a setTitle call made
                    // before then is honoured.
                    if (TextUtils.isEmpty(this@CommonConfirmDialog.title)) {
                        tvTitle?.visibility = GONE // 不显示标题
                    } else {
                        tvTitle?.text = this@CommonConfirmDialog.title
                        tvTitle?.visibility = VISIBLE
                    }

                    // Empty content or button texts leave the layout's own text in place rather
                    // than clearing it.
                    if (!TextUtils.isEmpty(this@CommonConfirmDialog.content)) {
                        tvContent?.text = this@CommonConfirmDialog.content
                    }

                    if (!TextUtils.isEmpty(this@CommonConfirmDialog.leftString)) {
                        tvLeft?.text = this@CommonConfirmDialog.leftString
                    }
                    if (!TextUtils.isEmpty(this@CommonConfirmDialog.rightString)) {
                        tvRight?.text = this@CommonConfirmDialog.rightString
                    }
                    // 是否显示单个按钮
                    if (this@CommonConfirmDialog.singleBottom) {
                        tvLeft?.visibility = GONE
                        vLine?.visibility = GONE
                        // With the left button gone, the right button spans the bottom and gets a
                        // 16 dp bottom-left corner; in the two-button case that corner is reset to
                        // 0.
                        tvRight?.helper?.setCornerRadiusBottomLeft(dp2px(context, 16f))
                    } else {
                        tvLeft?.visibility = VISIBLE
                        vLine?.visibility = VISIBLE
                        tvRight?.helper?.setCornerRadiusBottomLeft(0f)
                    }

                    if (leftTextColor != 0) {
                        tvLeft?.setTextColor(context.resources.getColor(leftTextColor))
                    }
                    if (rightTextColor != 0) {
                        tvRight?.setTextColor(context.resources.getColor(rightTextColor))
                    }


                    // Dismiss runs before the listener, so the listener is called after the dialog
                    // has started closing.
                    tvLeft?.setOnClickListener { v ->
                        if (dismissAfterOnClick) {
                            dismiss()
                        }
                        leftClickListener?.onClick(v)
                    }
                    tvRight?.setOnClickListener { v ->

                        if (dismissAfterOnClick) {
                            dismiss()
                        }
                        rightClickListener?.onClick(v)
                    }

                }

                override fun getImplLayoutId(): Int {
                    return R.layout.common_confirm_dialog
                }
            })
    }

    /**
     * Returns whatever popup is current, including one swapped in through setMPopupView.
     */
    fun getMPopupView(): BasePopupView? {
        return popupView
    }

    /**
     * Besides the message, this sets both button colors to fixed resources, replacing earlier
     * setLeftTextColor or setRightTextColor values. Call those after this to keep custom colors.
     */
    fun setContent(content: String): CommonConfirmDialog {
        this.content = content
        leftTextColor = R.color.common_FF222222
        rightTextColor = R.color.base_colorPrimary
        return this
    }

    fun setLeftClick(leftClickListener: View.OnClickListener): CommonConfirmDialog {
        this.leftClickListener = leftClickListener
        return this
    }

    fun setLeftContent(leftString: String): CommonConfirmDialog {
        this.leftString = leftString
        return this
    }

    fun setRightClick(rightClickListener: View.OnClickListener): CommonConfirmDialog {
        this.rightClickListener = rightClickListener
        return this
    }

    fun setRightContent(rightString: String): CommonConfirmDialog {
        this.rightString = rightString
        return this
    }

    fun setTitle(title: String): CommonConfirmDialog {
        this.title = title
        return this
    }

    fun setDismissAfterOnClick(dismissAfterOnClick: Boolean): CommonConfirmDialog {
        this.dismissAfterOnClick = dismissAfterOnClick
        return this
    }

    /**
     * Expects a color resource id, not a color value, since onCreate resolves it through
     * resources.
     */
    fun setLeftTextColor(mLeftColor: Int): CommonConfirmDialog {
        leftTextColor = mLeftColor
        return this
    }

    /**
     * show() then displays the given popup, and the texts, listeners and flags held here are not
     * applied to it.
     */
    fun setMPopupView(mPopupView: BasePopupView?) {
        this.popupView = mPopupView
    }

    fun setRightTextColor(mRightColor: Int): CommonConfirmDialog {
        rightTextColor = mRightColor
        return this
    }

    fun setSingleBottom(isSingleBottom: Boolean): CommonConfirmDialog {
        singleBottom = isSingleBottom
        return this
    }

    /**
     * Does nothing when popupView is null.
     */
    fun show() {
        popupView?.show()
    }
}
