/*
 * Binds energy items into a grid of cells and animates each cell in or out according to the item's
 * mushType. convert sets padding and alpha. For in and out types it builds a combined
 * fade-and-slide animation through getAnimationSet. The listener blocks clicks while the animation
 * runs, reports starting positions through AnimalListening, and at the end either hides the cell
 * or swaps in a replacement item. setAni must be called before any out or excessive animation
 * starts, because the listener field is lateinit.
 */
package com.dalretia.module.mine.adapter

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.constant.TypeConstants.MushAnimaType
import com.dalretia.module.mine.R
import com.dalretia.module.mine.bean.MushEnergyBean

class MushEnergyAdapter : BaseQuickAdapter<MushEnergyBean, BaseViewHolder>(R.layout.mine_mush_energy_item) {
    /**
     * Receives the position when an out or excessive animation starts; reading it before setAni
     * assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var mAnimalListening: AnimalListening

    /**
     * Duration in milliseconds shared by the fade and the slide, so both parts of a set finish
     * together; a change affects only animations built afterwards.
     */
    var mAnimationDuration: Long = 1000

    /**
     * MUSH_INANI fades from transparent to opaque, and every other type fades out. With fillAfter
     * false the view's own alpha shows again after the end, which is why onAnimationEnd sets alpha
     * itself.
     */
    fun getAlphaAnimation(item: MushEnergyBean): Animation? {
        val alphaAnimation = when (item.mushType) {
            MushAnimaType.MUSH_INANI -> {
                AlphaAnimation(0.0f, 1.0f).apply {
                    duration = mAnimationDuration
                    fillAfter = false
                    fillBefore = false
                }
            }
            else -> {
                AlphaAnimation(1.0f, 0.0f).apply {
                    duration = mAnimationDuration
                    fillAfter = false
                    fillBefore = false
                }
            }
        }
        return alphaAnimation
    }

    /**
     * 设置平移动画
     */
    fun getTranslateAnimation(item: MushEnergyBean): Animation? {
        // MUSH_INANI rises from 250 px below its place into its place, and every other type sinks
        // 250 px down from its place; together with the fade this reads as entering or leaving.
        val translateAnimation = when (item.mushType) {
            MushAnimaType.MUSH_INANI -> {
                TranslateAnimation(0f, 0f, 250f, 0f).apply {
                    duration = mAnimationDuration
                    fillAfter = false
                    fillBefore = false
                }
            }
            else -> {
                TranslateAnimation(0f, 0f, 0f, 250f).apply {
                    duration = mAnimationDuration
                    fillAfter = false
                    fillBefore = false
                }
            }

        }
        return translateAnimation
    }

    /**
     * 获取组合动画
     * @param mView
     * @param position
     * @param mData
     */
    fun getAnimationSet(mView: View, position: Int, mData: MushEnergyBean, replaceData: MushEnergyBean?) {
        // AnimationSet(true) applies the linear interpolator to both children, so opacity and
        // offset change at the same steady rate over mAnimationDuration.
        val animationSet = AnimationSet(true).apply {
            addAnimation(getAlphaAnimation(mData))
            addAnimation(getTranslateAnimation(mData))
            interpolator = LinearInterpolator()
        }
        mView.startAnimation(animationSet)
        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // Clicks stay blocked for the whole run and are restored in onAnimationEnd for
                // every type.
                mView.isClickable = false
                when (mData.mushType) {
                    MushAnimaType.MUSH_EXCESSIVEANI -> {
                        mAnimalListening.addAddListening(position)
                    }
                    MushAnimaType.MUSH_OUTANI -> {
                        mAnimalListening.addAddListening(position)
                    }
                    else -> {}
                }
            }

            override fun onAnimationEnd(animation: Animation?) {
                when (mData.mushType) {
                    MushAnimaType.MUSH_EXCESSIVEANI -> {
                        animationSet.cancel()
                        mView.clearAnimation()
                        // The finished item is marked MUSH_INANI and its slot is handed to
                        // replaceData, which must be non-null on this path or the !! throws;
                        // convert always passes null, so this path needs a caller that supplies a
                        // replacement.
                        mData.mushType = MushAnimaType.MUSH_INANI
                        setData(position, replaceData!!)
                        mView.alpha = 0f
                    }
                    MushAnimaType.MUSH_OUTANI -> {
                        // Keeps the faded-out cell hidden, since the animation does not hold its
                        // final alpha.
                        mView.alpha = 0f
                    }
                    else -> {}
                }
                mView.isClickable = true
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
    }

    fun setAni(mAnimalListen: AnimalListening) {
        mAnimalListening = mAnimalListen
    }

    override fun convert(holder: BaseViewHolder, mData: MushEnergyBean) {
        val subItem = holder.getView<LinearLayout>(R.id.ll_view1)
        // Positions 1 and 3 get a 50 px top padding that offsets them from their neighbours. Every
        // other position is reset to zero, so a recycled view loses any earlier offset.
        when (getItemPosition(mData)) {
            1, 3 -> subItem.setPadding(0, 50, 0, 0)
            else -> subItem.setPadding(0, 0, 0, 0)
        }
        when (mData.mushType) {
            MushAnimaType.MUSH_INANI, MushAnimaType.MUSH_OUTANI -> {
                // An incoming cell is reset to full alpha first, because a recycled view may still
                // carry alpha 0 from an earlier out animation and the fade multiplies with it.
                if (mData.mushType == MushAnimaType.MUSH_INANI) subItem.alpha = 1.0f
                getAnimationSet(subItem, getItemPosition(mData), mData, null)
            }

            // Normal and excessive items are shown fully opaque, with no animation.
            MushAnimaType.MUSH_NOMALANI, MushAnimaType.MUSH_EXCESSIVEANI -> {
                subItem.alpha = 1.0f
            }
            else -> {}
        }
        holder.setText(R.id.tv_energyname, mData.behaviorName)
        // The score gets a g suffix, so 12 shows as 12g.
        holder.setText(R.id.tv_energy_score, "${mData.score}g")
    }

    /**
     * Implemented by whoever calls setAni; it receives the adapter position of a cell whose out or
     * excessive animation has just started.
     */
    interface AnimalListening {
        fun addAddListening(position: Int)
    }
}
