/*
 * Shared helpers for the view layer. A MagicIndicator can be tied to a ViewPager2 by building a
 * title-and-line navigator and forwarding the pager's callbacks to it. Other helpers fill a
 * ViewPager2 from a ready list of fragments, copy text to the clipboard, start a fragment from the
 * back-stack top and parse strings as HTML. A set of Int extensions treats the receiver as a
 * resource id and resolves it through BaseApplication.application, not through a caller's context.
 */
package com.dalretia.maas.common.ktx

import android.annotation.TargetApi
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.text.Html
import android.text.Spanned
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.dalretia.maas.base.BaseApplication
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.common.R
import com.dalretia.maas.common.widget.ScaleTransitionPagerTitleView

import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportFragment
import me.yokeyword.fragmentation.SupportHelper

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

//创建一个工具可以联动ViewPager2
fun MagicIndicator.bindViewPager2(
    viewPager: ViewPager2, mStringList: List<String> = arrayListOf(),
    adjustMode: Boolean = false, action: (Int) -> Unit = {},
) {
    apply {
        // The navigator and its title views are built with the application context. Only the
        // indicator uses the context that the library passes in.
        val commonNavigator = CommonNavigator(BaseApplication.application)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // The count follows mStringList. With the default empty list, no titles are drawn.
            override fun getCount() = mStringList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ScaleTransitionPagerTitleView(BaseApplication.application).apply {
                    // Titles go through toHtml, so markup in a title string is rendered and not
                    // shown as literal text.
                    text = mStringList[index].toHtml()
                    setTextSize(15f)
                    // Normal and selected colors are the same resource, so a title's color does
                    // not change when it is selected.
                    normalColor =
                        resources.getColor(R.color.common_333333)
                    selectedColor =
                        resources.getColor(R.color.common_333333)
                    setOnClickListener {
                        // A click moves the pager directly. The pager then reports the change back
                        // through the callback registered below.
                        viewPager.currentItem = index
                        action(index)
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_EXACTLY
                    // dip2px turns dp into pixels: the line is 4dp high, 24dp wide and has 3dp
                    // corners. In MODE_EXACTLY the line is drawn at this fixed lineWidth, not at
                    // the title's width.
                    lineHeight = UIUtil.dip2px(BaseApplication.application, 4.0).toFloat()
                    lineWidth = UIUtil.dip2px(BaseApplication.application, 24.0).toFloat()
                    roundRadius = UIUtil.dip2px(BaseApplication.application, 3.0).toFloat()
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    // setColors takes color ints, so the resource id is first resolved with
                    // getColorExt.
                    setColors(R.color.common_3272F5.getColorExt())
                }
            }
        }
        //设置为均分模式
        if (adjustMode) {
            // Adjust mode is only ever switched on here. With false, the navigator keeps its own
            // default.
            commonNavigator.isAdjustMode = true
        }
        this.navigator = commonNavigator
        // Each call registers a new callback and never removes it. Binding the same pager twice
        // therefore forwards every event twice.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // this@apply is the MagicIndicator, not the callback. The indicator gets each
                // pager event so the line and titles follow swipes.
                this@apply.onPageSelected(position)
                action(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                this@apply.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                this@apply.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

        })
    }
}

//复制文本
fun copyText(context: Context,content:String){
    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).apply {
        // Every clip gets the fixed label "Label". The success toast is shown right after
        // setPrimaryClip.
        this.setPrimaryClip(ClipData.newPlainText("Label",content))
    }
    "复制成功".toast()
}

/**
 * 快速设置ViewPage2
 */
fun ViewPager2.init(fragment: Fragment, fragments: ArrayList<Fragment>, isUserInputEnabled: Boolean = true): ViewPager2 {
    this.isUserInputEnabled = isUserInputEnabled
    // The adapter is tied to the host fragment's lifecycle. It reads the fragments list live, so
    // the page count is the list's size at the time it is asked.
    this.adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            // The prebuilt instance at that position is returned instead of a new one, so position
            // must lie inside the list.
            return fragments[position]
        }
    }
    // The pager is returned so that calls can be chained.
    return this
}

//root start ext 拓展
fun rootStartExt(toFragment: ISupportFragment?, activity: FragmentActivity){
    (SupportHelper.getBackStackTopFragment(activity.supportFragmentManager) as SupportFragment).start(toFragment)
}

//context String To Html Ext
@TargetApi(Build.VERSION_CODES.N)
fun String.toHtml(flag: Int = 0): Spanned {
    // fromHtml(String, Int) exists from API 24 (N). Older devices use the one-argument form, and
    // flag is ignored there. The default flag 0 is FROM_HTML_MODE_LEGACY.
    return if (SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, flag)
    } else {
        Html.fromHtml(this)
    }
}

//获取资源ext
fun Int.getColorExt(): Int = ContextCompat.getColor(BaseApplication.application, this)

/**
 * getDimension returns the dimension already converted to pixels, as a Float.
 */
fun Int.getDimensionExt(): Float = BaseApplication.application.resources.getDimension(this)

/**
 * The result is null when the drawable cannot be loaded, so callers must handle null.
 */
fun Int.getDrawableExt(): Drawable? = ContextCompat.getDrawable(BaseApplication.application,this)

fun Int.getIntArrayExt(): IntArray = BaseApplication.application.resources.getIntArray(this)

fun Int.getStringArrayExt(): Array<String> = BaseApplication.application.resources.getStringArray(this)

fun Int.getStringExt(): String = BaseApplication.application.resources.getString(this)

//是否相等
fun Int.isEqualIntExt(defaultValue:Int): Boolean {
    // This is plain equality between the receiver and defaultValue.
    return this == defaultValue
}
