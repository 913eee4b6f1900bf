/*
 * A title bar that inflates base_custom_title into itself, binds its back, close, title,
 * feature-text, icon, button and separator views, and sets them up from the CustomToolbar XML
 * attributes. Optional parts stay GONE unless their attribute flag is true, and text, colours and
 * icon size fall back to defaults. Back taps go by default to the hosting SupportActivity, or, for
 * Hilt fragment context wrappers, to the activity reported by ActivityStackManager. Every setter
 * returns the toolbar itself so calls can be chained after construction.
 */
package com.dalretia.maas.base.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.dalretia.maas.base.R
import com.dalretia.maas.base.ktx.dp2px
import com.dalretia.maas.base.utils.ActivityStackManager
import com.ruffian.library.widget.RTextView
import dagger.hilt.android.internal.managers.ViewComponentManager
import me.yokeyword.fragmentation.SupportActivity

class CustomToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Bound once in init from the inflated layout; they are vars, but nothing here reassigns them.
     */
    var back: ImageView
    var ivClose: ImageView
    var title: TextView
    var feature: TextView
    var icon: ImageView
    var btn: RTextView
    var separate: View
    var rlContent: RelativeLayout

    /**
     * Read-only aliases for ivClose and btn; button is declared nullable even though it simply
     * returns btn.
     */
    val close: ImageView
        get() = ivClose

    val button: RTextView?
        get() = btn

    init {
        setBackgroundResource(R.color.base_color_white)
        // With attachToRoot set to true, the layout's views become children of this toolbar and
        // the returned view is the toolbar itself.
        val view = LayoutInflater.from(context).inflate(R.layout.base_custom_title, this, true)
        back = view.findViewById(R.id.toolbarBack)
        ivClose = view.findViewById(R.id.toolbarClose)
        title = view.findViewById(R.id.toolbarContent)
        feature = view.findViewById(R.id.toolbarFeature)
        icon = view.findViewById(R.id.toolbarIcon)
        btn = view.findViewById(R.id.toolbarButton)
        separate = view.findViewById(R.id.toolbarSeparate)
        rlContent = view.findViewById<RelativeLayout>(R.id.rlContent)
        // Every attribute is read before the recycle call below, since the TypedArray must not be
        // used after it is returned.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CustomToolbar)
        val content = ta.getString(R.styleable.CustomToolbar_barContent)
        // Unset colours default to base_color_black; unset strings come back null and leave their
        // views empty.
        val contentColor =
            ta.getColor(R.styleable.CustomToolbar_barContentColor, context.resources.getColor(R.color.base_color_black))
        val featureText = ta.getString(R.styleable.CustomToolbar_featureText)
        val featureColor =
            ta.getColor(R.styleable.CustomToolbar_featureTextColor, context.resources.getColor(R.color.base_color_black))
        val showFeature = ta.getBoolean(R.styleable.CustomToolbar_featureTextVisible, false)
        val showIcon = ta.getBoolean(R.styleable.CustomToolbar_barIcon, false)
        val showBtn = ta.getBoolean(R.styleable.CustomToolbar_barButton, false)
        val showSeparate = ta.getBoolean(R.styleable.CustomToolbar_barSeparate, false)
        val iconRes = ta.getDrawable(R.styleable.CustomToolbar_iconRes)
        // Sizes default to a 34 dp square with 6 dp padding through dp2px, then toInt truncates,
        // so 101.7f px becomes 101.
        val iconWidth = ta.getDimension(R.styleable.CustomToolbar_iconWidth, context.dp2px(34f)).toInt()
        val iconHeight = ta.getDimension(R.styleable.CustomToolbar_iconHeight, context.dp2px(34f)).toInt()
        val iconPadding = ta.getDimension(R.styleable.CustomToolbar_iconPadding, context.dp2px(6f)).toInt()
        // Changes the layout params that inflation already attached, before the first layout pass.
        icon.layoutParams.width = iconWidth
        icon.layoutParams.height = iconHeight
        icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
        val buttonText = ta.getString(R.styleable.CustomToolbar_buttonText)
        ta.recycle()
        title.text = content
        title.setTextColor(contentColor)
        feature.text = featureText
        btn.text = buttonText
        feature.setTextColor(featureColor)
        // GONE rather than INVISIBLE, so hidden parts take no space; each flag defaults to false.
        feature.visibility = if (showFeature) View.VISIBLE else View.GONE
        icon.visibility = if (showIcon) View.VISIBLE else View.GONE
        btn.visibility = if (showBtn) View.VISIBLE else View.GONE
        separate.visibility = if (showSeparate) View.VISIBLE else View.GONE
        // Without an iconRes attribute, the icon keeps whatever image the layout defines.
        if (iconRes != null) {
            icon.setImageDrawable(iconRes)
        }
        // Default back action, which backListener replaces because a view holds one click
        // listener. If the context is neither case, or the top activity is not a SupportActivity,
        // the tap does nothing.
        back.setOnClickListener {
            if (context is SupportActivity) {
                context.onBackPressedSupport()
            } else if (context is ViewComponentManager.FragmentContextWrapper) {
                // Hilt wraps the context for fragments, so fall back to the top activity
                val activity = ActivityStackManager.currentActivity
                if (activity is SupportActivity) {
                    activity.onBackPressedSupport()
                }
            }
        }
    }

    fun backListener(listener: OnClickListener): CustomToolbar {
        back.setOnClickListener(listener)
        return this
    }

    fun btnListener(listener: OnClickListener): CustomToolbar {
        btn.setOnClickListener(listener)
        return this
    }

    fun featureListener(listener: OnClickListener): CustomToolbar {
        feature.setOnClickListener(listener)
        return this
    }

    fun iconListener(listener: OnClickListener): CustomToolbar {
        icon.setOnClickListener(listener)
        return this
    }

    fun setButtonText(text: String): CustomToolbar {
        btn.text = text
        return this
    }

    fun setContent(content: String): CustomToolbar {
        title.text = content
        return this
    }

    /**
     * Lets the title wrap: setMultiLines(2, 200) shows up to two lines, ends overflow with an
     * ellipsis, and makes rlContent 200 px tall.
     */
    fun setMultiLines(maxLine: Int, height: Int): CustomToolbar {
        title.setSingleLine(false)
        title.maxLines = maxLine
        title.ellipsize = TextUtils.TruncateAt.END
        title.gravity = Gravity.START
        rlContent.layoutParams.height = height
        return this
    }

    fun setBackVisible(visible: Boolean): CustomToolbar {
        back.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    fun setButtonBackgroundColor(color: Int): CustomToolbar {
        // Goes through the RTextView helper, so the colour sets the normal-state background and
        // the corner radius is fixed at 10f.
        btn.helper.setBackgroundColorNormal(color).setCornerRadius(10f)
        return this
    }

    fun setButtonTextColor(@ColorInt textColor: Int): CustomToolbar {
        btn.setTextColor(textColor)
        return this
    }

    fun setButtonVisible(visible: Boolean): CustomToolbar {
        btn.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }


    fun setContentColor(@ColorInt contentColor: Int): CustomToolbar {
        title.setTextColor(contentColor)
        return this
    }

    fun setFeatureText(featureText: String?): CustomToolbar {
        feature.text = featureText
        return this
    }

    fun setFeatureTextColor(featureTextColor: Int): CustomToolbar {
        feature.setTextColor(featureTextColor)
        return this
    }

    fun setFeatureVisible(visible: Boolean): CustomToolbar {
        feature.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    fun setIconRes(resId: Int): CustomToolbar {
        icon.setImageResource(resId)
        return this
    }

    fun setIconVisible(visible: Boolean): CustomToolbar {
        icon.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    fun setSeparateVisible(visible: Boolean): CustomToolbar {
        separate.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }
}
