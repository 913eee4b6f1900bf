/*
 * Builds one row from CustomLayout XML attributes by inflating base_custom_layout into this
 * LinearLayout and configuring its child views. The init block reads the attributes and recycles
 * the TypedArray. It then applies text, colors and sizes, and a layout type that picks which
 * right-side widget shows. Input rules for the EditText follow, and last comes the padding, which
 * depends on the visibilities the earlier steps settled on. After construction, the chainable
 * setters each change one child view and return this, but none of them re-runs the padding
 * adjustment; callers can also reach the child views through the public fields.
 */
package com.dalretia.maas.base.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.dalretia.maas.base.R
import com.dalretia.maas.base.ktx.dp2px
import com.dalretia.maas.base.ktx.sp2px

/**
 * Custom layout
 */
class CustomLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Each of these views is assigned once in init from the inflated layout by id, so the ids in
     * base_custom_layout must exist with matching view types.
     */
    val ivLeft: ImageView
    val llContent: LinearLayout
    val tvContent: TextView
    val tvContentRight: TextView
    /**
     * Public alias of the private ivMore, so it is the same view that setArrowVisible and
     * setIconRightRes change.
     */
    val arrow: ImageView get() = ivMore
    private val ivMore: ImageView
    val ivAvatar: ImageView
    val etInput: EditText
    val switchRight: Switch
    /**
     * Read fresh from etInput on each access, so it reflects what the user typed, not the
     * layoutEditContent attribute.
     */
    val inputContent: String get() = etInput.text.toString()
    val line: View
    private val tvLabel: TextView

    init {
        // attachToRoot is true, so the inflated children become children of this view and the
        // returned view is this layout itself; the lookups below search within it.
        val inflate = LayoutInflater.from(context).inflate(R.layout.base_custom_layout, this, true)

        ivLeft = inflate.findViewById(R.id.iv_left)
        llContent = inflate.findViewById(R.id.ll_content)
        tvContent = inflate.findViewById(R.id.tv_content)
        tvContentRight = inflate.findViewById(R.id.tv_content_right)
        ivMore = inflate.findViewById(R.id.iv_more)
        ivAvatar = inflate.findViewById(R.id.iv_avatar)
        etInput = inflate.findViewById(R.id.et_input)
        switchRight = inflate.findViewById(R.id.switch_right)
        line = inflate.findViewById(R.id.line)
        tvLabel = inflate.findViewById(R.id.tv_label)

        // Every read from this TypedArray must happen before the recycle call below, and
        // attributes missing from XML fall back to the default passed to each getter.
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.CustomLayout)
        // common attributes
        // layout background res
        val layoutBackgroundRes =
            obtainStyledAttributes.getDrawable(R.styleable.CustomLayout_layoutBackgroundRes)
        // layout height
        val layoutHeight =
            obtainStyledAttributes.getDimension(R.styleable.CustomLayout_layoutHeight, 0F).toInt()
        // layout min height
        val layoutMinHeight = obtainStyledAttributes.getDimension(
            R.styleable.CustomLayout_layoutMinHeight, sp2px(context, 48F).toFloat()
        ).toInt()
        // content
        val layoutContent = obtainStyledAttributes.getString(R.styleable.CustomLayout_layoutContent)
        val layoutContentColor =
            obtainStyledAttributes.getColor(
                R.styleable.CustomLayout_layoutContentColor,
                context.resources.getColor(R.color.base_color_black)
            )
        // Sizes are read as pixel dimensions and truncated to Int, then applied with
        // COMPLEX_UNIT_PX, so they are not scaled a second time.
        val layoutContentSize =
            obtainStyledAttributes.getDimension(R.styleable.CustomLayout_layoutContentSize, sp2px(context, 17F).toFloat()).toInt()
        // Passed straight to setTypeface as the style, so values follow the Typeface constants: 0
        // normal, 1 bold, 2 italic, 3 bold italic.
        val layoutContentStyle =
            obtainStyledAttributes.getInt(R.styleable.CustomLayout_layoutContentStyle, 0)
        // content right
        val layoutContentRight =
            obtainStyledAttributes.getString(R.styleable.CustomLayout_layoutContentRight)
        val layoutContentRightColor =
            obtainStyledAttributes.getColor(
                R.styleable.CustomLayout_layoutContentRightColor,
                context.resources.getColor(R.color.base_color_black)
            )
        val layoutContentRightSize =
            obtainStyledAttributes.getDimension(R.styleable.CustomLayout_layoutContentRightSize, sp2px(context, 14F).toFloat()).toInt()

        // content right margin right
        val layoutContentRightMarginRight =
            obtainStyledAttributes.getDimension(R.styleable.CustomLayout_layoutContentRightMarginRight, 0f).toInt()
        // content right visible
        val layoutContentRightVisible =
            obtainStyledAttributes.getBoolean(R.styleable.CustomLayout_layoutContentRightVisible, false)
        // left
        val layoutIconLeftVisible =
            obtainStyledAttributes.getBoolean(R.styleable.CustomLayout_layoutIconLeftVisible, false)
        val layoutIconLeftRes =
            obtainStyledAttributes.getDrawable(R.styleable.CustomLayout_layoutIconLeftRes)
        // left icon width
        val layoutIconLeftWidth = obtainStyledAttributes.getDimension(
            R.styleable.CustomLayout_layoutIconLeftWidth, dp2px(context, 24F).toFloat()
        ).toInt()

        // left icon height
        val layoutIconLeftHeight =
            obtainStyledAttributes.getDimension(R.styleable.CustomLayout_layoutIconLeftHeight, dp2px(context, 24F).toFloat()).toInt()
        // right icon width
        val layoutIconRightWidth =
            obtainStyledAttributes.getDimension(R.styleable.CustomLayout_layoutIconRightWidth, dp2px(context, 24F).toFloat()).toInt()
        // right icon height
        val layoutIconRightHeight =
            obtainStyledAttributes.getDimension(R.styleable.CustomLayout_layoutIconRightHeight, dp2px(context, 24F).toFloat()).toInt()

        // set left icon size
        val layoutParams = ivLeft.layoutParams
        // Icon sizes are written into the layout params the inflated views already have; both
        // icons default to 24dp square.
        layoutParams.width = layoutIconLeftWidth
        layoutParams.height = layoutIconLeftHeight
        ivLeft.layoutParams = layoutParams
        // set right icon size
        val layoutParamsR = ivMore.layoutParams
        layoutParamsR.width = layoutIconRightWidth
        layoutParamsR.height = layoutIconRightHeight
        ivMore.layoutParams = layoutParamsR

        // right
        val layoutIconRightRes =
            obtainStyledAttributes.getDrawable(R.styleable.CustomLayout_layoutIconRightRes)
        val layoutArrowVisible =
            obtainStyledAttributes.getBoolean(R.styleable.CustomLayout_layoutArrowVisible, false)
        val layoutSwitchVisible =
            obtainStyledAttributes.getBoolean(R.styleable.CustomLayout_layoutSwitchVisible, false)
        val layoutLineVisible =
            obtainStyledAttributes.getBoolean(R.styleable.CustomLayout_layoutLineVisible, true)
        val layoutSingleLine =
            obtainStyledAttributes.getBoolean(R.styleable.CustomLayout_layoutSingleLine, false)
        val layoutRedLabel = obtainStyledAttributes.getBoolean(R.styleable.CustomLayout_layoutRedLabel, false)
        // With the default true, the separator takes the margins read below; with false it keeps
        // the margins from the inflated layout.
        val layoutLineIsPadding = obtainStyledAttributes.getBoolean(R.styleable.CustomLayout_layoutLineIsPadding, true)

        // padding
        var paddingLeft = obtainStyledAttributes.getDimension(
            R.styleable.CustomLayout_layoutPaddingLeft, dp2px(context, 16F).toFloat()
        ).toInt()

        // All four paddings default to 16dp, and top and bottom are vars because the last step of
        // init shrinks them for input and switch rows.
        var paddingRight = obtainStyledAttributes.getDimension(
            R.styleable.CustomLayout_layoutPaddingRight, dp2px(context, 16F).toFloat()
        ).toInt()

        var paddingTop = obtainStyledAttributes.getDimension(
            R.styleable.CustomLayout_layoutPaddingTop, dp2px(context, 16F).toFloat()
        ).toInt()
        var paddingBottom = obtainStyledAttributes.getDimension(
            R.styleable.CustomLayout_layoutPaddingBottom, dp2px(context, 16F).toFloat()
        ).toInt()

        // layout type
        val layoutType = obtainStyledAttributes.getInt(R.styleable.CustomLayout_layoutType, 0)

        //edit attributes
        val layoutEditContent =
            obtainStyledAttributes.getString(R.styleable.CustomLayout_layoutEditContent)
        val layoutEditColor =
            obtainStyledAttributes.getColor(R.styleable.CustomLayout_layoutEditColor, context.resources.getColor(R.color.base_color_black))
        val layoutEditHintColor =
            obtainStyledAttributes.getColor(R.styleable.CustomLayout_layoutEditHintColor, context.resources.getColor(R.color.base_color_black))
        val layoutEditSize =
            obtainStyledAttributes.getDimension(R.styleable.CustomLayout_layoutEditSize, dp2px(context, 15F).toFloat()).toInt()
        // The default 1 selects the text case of the input-type switch below.
        val layoutEtInputType =
            obtainStyledAttributes.getInt(R.styleable.CustomLayout_layoutEtInputType, 1)
        //max length
        val layoutEtMaxLength =
            obtainStyledAttributes.getInt(R.styleable.CustomLayout_layoutEtMaxLength, 33)
        //max text width for right content and edit text
        val layoutMaxWidth =
            obtainStyledAttributes.getDimension(R.styleable.CustomLayout_layoutMaxWidth, dp2px(context, 250f).toFloat()).toInt()

        //characters
        val layoutEtDigits = obtainStyledAttributes.getString(R.styleable.CustomLayout_layoutEtDigits)

        //line
        val lineParams = line.layoutParams as LayoutParams
        val layoutLineMarginLeft = obtainStyledAttributes.getDimension(
            R.styleable.CustomLayout_layoutLineMarginLeft, dp2px(context, 16F).toFloat()
        ).toInt()
        val layoutLineMarginRight = obtainStyledAttributes.getDimension(
            R.styleable.CustomLayout_layoutLineMarginRight, dp2px(context, 16F).toFloat()
        ).toInt()
        if(layoutLineIsPadding){
            lineParams.leftMargin=layoutLineMarginLeft
            lineParams.rightMargin=layoutLineMarginRight
        }
        line.layoutParams=lineParams
        // The hint is the last attribute read and has to stay before recycle, after which the
        // TypedArray may not be used.
        etInput.hint = obtainStyledAttributes.getString(R.styleable.CustomLayout_layoutEditHint)
        obtainStyledAttributes.recycle()

        // INVISIBLE rather than GONE keeps the label's space, so the row content does not shift
        // whether the marker shows or not.
        if (layoutRedLabel){
            tvLabel.visibility = View.VISIBLE
        }else {
            tvLabel.visibility = View.INVISIBLE
        }

        // With no background attribute, the row gets a plain white color instead.
        if (layoutBackgroundRes == null) {
            llContent.setBackgroundColor(context.resources.getColor(R.color.base_color_white))
        } else {
            llContent.background = layoutBackgroundRes
        }
        // 0 is the default and keeps the XML height of llContent; any other value replaces it in
        // pixels, changed on the existing params object.
        if (layoutHeight != 0) {
            llContent.layoutParams.height = layoutHeight
        }

        tvContent.text = layoutContent
        tvContent.setTextColor(layoutContentColor)
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, layoutContentSize.toFloat())
        tvContent.setTypeface(null, layoutContentStyle)

        tvContentRight.text = layoutContentRight
        // The same maximum width, 250dp by default, caps both the right text and the edit field.
        tvContentRight.maxWidth=layoutMaxWidth
        tvContentRight.setTextColor(layoutContentRightColor)
        // The right margin is written into the existing params object without assigning it back.
        val contentRightParams = tvContentRight.layoutParams as LayoutParams
        contentRightParams.rightMargin = layoutContentRightMarginRight
        tvContentRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, layoutContentRightSize.toFloat())
        // The layout type below overrides this: types 0 and 2 force the right text visible, while
        // types 1, 3 and 4 hide it.
        tvContentRight.visibility = if (layoutContentRightVisible) View.VISIBLE else View.GONE

        etInput.setText(layoutEditContent)
        etInput.maxWidth=layoutMaxWidth
        etInput.setTextColor(layoutEditColor)
        etInput.setHintTextColor(layoutEditHintColor)
        etInput.setSingleLine(layoutSingleLine)
        etInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, layoutEditSize.toFloat())

        // Each of the five types sets the switch visibility again, so this flag only matters for a
        // type outside 0 to 4.
        switchRight.visibility = if (layoutSwitchVisible) View.VISIBLE else View.GONE
        line.visibility = if (layoutLineVisible) View.VISIBLE else View.GONE

        // set layout type
        when (layoutType) {
            // content
            0 -> {
                // Types 0 and 2 yield the same visibility set, and the ivMore visibility chosen
                // here is replaced later by layoutArrowVisible.
                etInput.visibility = View.GONE
                tvContentRight.visibility = View.VISIBLE
                ivMore.visibility = View.VISIBLE
                ivAvatar.visibility = View.GONE
                switchRight.visibility = View.GONE
            }
            // input
            1 -> {
                // Only this type shows etInput, which later selects the larger padding reduction.
                etInput.visibility = View.VISIBLE
                tvContentRight.visibility = View.GONE
                ivMore.visibility = View.GONE
                ivAvatar.visibility = View.GONE
                switchRight.visibility = View.GONE
            }
            // multi content
            2 -> {
                etInput.visibility = View.GONE
                tvContentRight.visibility = View.VISIBLE
                ivMore.visibility = View.VISIBLE
                ivAvatar.visibility = View.GONE
                switchRight.visibility = View.GONE
            }
            // avatar
            3 -> {
                etInput.visibility = View.GONE
                tvContentRight.visibility = View.GONE
                ivMore.visibility = View.GONE
                ivAvatar.visibility = View.VISIBLE
                switchRight.visibility = View.GONE
            }
            // switch
            4 -> {
                // Combined with the padding step, a switch row loses 6dp of top and bottom
                // padding.
                etInput.visibility = View.GONE
                tvContentRight.visibility = View.GONE
                ivMore.visibility = View.GONE
                ivAvatar.visibility = View.GONE
                switchRight.visibility = View.VISIBLE
            }
        }

        // input type
        when (layoutEtInputType) {
            // Cases 1, 3 and 5 OR their bits into the type the inflated EditText already has; the
            // number cases replace it.
            1 -> {
                etInput.inputType = etInput.inputType or InputType.TYPE_CLASS_TEXT
            }
            // The number cases assign a fresh value, dropping whatever flags the inflated field
            // had.
            2 -> {
                etInput.inputType = InputType.TYPE_CLASS_NUMBER
            }
            3 -> {
                etInput.inputType = etInput.inputType or InputType.TYPE_CLASS_PHONE
            }
            4 -> {
                etInput.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            }
            5 -> {
                etInput.inputType = etInput.inputType or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }
        // Assigning the array replaces any filters the field already had, leaving only the length
        // cap, 33 characters by default.
        etInput.filters = arrayOf(InputFilter.LengthFilter(layoutEtMaxLength))
        // A key listener is installed only when layoutEtDigits is set, limiting typed characters
        // to that string; it comes after the input-type step.
        if (layoutEtDigits != null) {
            etInput.keyListener = DigitsKeyListener.getInstance(layoutEtDigits)
        }

        ivLeft.visibility = if (layoutIconLeftVisible) View.VISIBLE else View.GONE
        // When no left icon attribute is given the drawable is null, which clears the image.
        ivLeft.setImageDrawable(layoutIconLeftRes)

        // This runs after the layout type, so this flag alone decides ivMore visibility; with its
        // default false the arrow stays hidden even for types 0 and 2.
        ivMore.visibility = if (layoutArrowVisible) View.VISIBLE else View.GONE

        line.visibility = if (layoutLineVisible) View.VISIBLE else View.GONE
        // Without a right icon attribute, ivMore keeps the drawable from the inflated layout.
        layoutIconRightRes?.let {
            ivMore.setImageDrawable(it)
        }

        // This depends on the final visibilities, so it must follow every visibility step. With
        // the 16dp defaults an input row ends with 6dp top and bottom, a switch row with 10dp, and
        // any other row keeps 16dp. A row showing both field and switch only gets the input
        // reduction.
        if (etInput.visibility == View.VISIBLE){
            paddingTop -= dp2px(context,10f)
            paddingBottom -= dp2px(context,10f)
        }else if(switchRight.visibility == View.VISIBLE){
            paddingTop -= dp2px(context,6f)
            paddingBottom -= dp2px(context,6f)
        }

        llContent.setPadding(paddingLeft,paddingTop,paddingRight,paddingBottom)
        // The minimum height, 48 through sp2px by default, keeps the row from getting shorter
        // after the padding reduction.
        llContent.minimumHeight=layoutMinHeight
    }

    /**
     * set click listener
     */
    fun layoutListener(listener: OnClickListener?): CustomLayout {
        // The listener goes on llContent, the inflated row, not on this outer layout; passing null
        // clears it.
        llContent.setOnClickListener(listener)
        return this
    }

    /**
     * set arrow visible
     */
    fun setArrowVisible(flag: Boolean): CustomLayout {
        // Only visibility changes here, and the padding computed in init stays as it was.
        ivMore.visibility = if (flag) View.VISIBLE else View.GONE
        return this
    }

    /**
     * set content
     */
    fun setContent(content: String?): CustomLayout {
        tvContent.text = content
        return this
    }

    /**
     * set content color
     */
    fun setContentColor(@ColorInt colorInt: Int): CustomLayout {
        tvContent.setTextColor(colorInt)
        return this
    }

    /**
     * set right content
     */
    fun setContentRight(textRight: String?): CustomLayout {
        tvContentRight.text = textRight
        return this
    }

    /**
     * set right content color
     */
    fun setContentRightColor(@ColorInt colorInt: Int): CustomLayout {
        tvContentRight.setTextColor(colorInt)
        return this
    }

    /**
     * set right content visible
     */
    fun setContentRightVisible(flag: Boolean): CustomLayout {
        tvContentRight.visibility = if (flag) View.VISIBLE else View.GONE
        return this
    }

    /**
     * set edit color
     */
    fun setEditColor(@ColorInt colorInt: Int): CustomLayout {
        etInput.setTextColor(colorInt)
        return this
    }

    /**
     * set edit content
     */
    fun setEditContent(editContent: String?): CustomLayout {
        // setText replaces the whole text, and the length filter installed in init still applies
        // to it.
        etInput.setText(editContent)
        return this
    }

    /**
     * set edit hint color
     */
    fun setEditHintColor(@ColorInt colorInt: Int): CustomLayout {
        etInput.setHintTextColor(colorInt)
        return this
    }

    /**
     * set edit visible
     */
    fun setEditVisible(flag: Boolean): CustomLayout {
        // The padding chosen in init is not recalculated, so showing the field later keeps the
        // padding of the original row type.
        etInput.visibility = if (flag) View.VISIBLE else View.GONE
        return this
    }

    /**
     * has no effect
     */
    fun setEnableBgShow(enable: Boolean): CustomLayout {
        return this
    }

    /**
     * set icon left
     */
    fun setIconLeftRes(@DrawableRes res: Int): CustomLayout {
        ivLeft.setImageResource(res)
        return this
    }

    /**
     * set icon right
     */
    fun setIconRightRes(@DrawableRes res: Int): CustomLayout {
        // Replaces the drawable set in init from layoutIconRightRes, while visibility stays under
        // setArrowVisible.
        ivMore.setImageResource(res)
        return this
    }

    /**
     * set line visible
     */
    fun setSeparateVisible(flag: Boolean): CustomLayout {
        line.visibility = if (flag) View.VISIBLE else View.GONE
        return this
    }

    /**
     * When the state changes, any checked-change listener already on switchRight is called.
     */
    fun setSwitchChecked(flag: Boolean): CustomLayout {
        switchRight.isChecked = flag
        return this
    }

    fun setSwitchVisible(flag: Boolean): CustomLayout {
        // As with setEditVisible, the padding reduction from init is not redone.
        switchRight.visibility = if (flag) View.VISIBLE else View.GONE
        return this
    }
}
