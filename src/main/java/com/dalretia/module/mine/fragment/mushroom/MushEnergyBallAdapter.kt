/*
 * Shows energy balls whose enter and exit animations are chosen by each bean's mushType, and
 * reports their positions to a host through AnimalListening. onBindViewHolder fills the score and
 * name, then starts an animation for MUSH_INANI (fade and slide in) or MUSH_OUTANI (fade and slide
 * out) through getAnimationSet. That method builds one AnimationSet from getAlphaAnimation and
 * getTranslateAnimation. Its listener blocks clicks while the animation runs and changes the
 * view's alpha or mushType when it ends. setAni must be called before any MUSH_EXCESSIVEANI or
 * MUSH_OUTANI animation starts.
 */
package com.dalretia.module.mine.fragment.mushroom

import ads.view.recyclerview.AdsBindingAdapter
import ads.view.recyclerview.AdsBindingViewHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.DiffUtil
import com.dalretia.maas.common.constant.TypeConstants.MushAnimaType.MUSH_EXCESSIVEANI
import com.dalretia.maas.common.constant.TypeConstants.MushAnimaType.MUSH_INANI
import com.dalretia.maas.common.constant.TypeConstants.MushAnimaType.MUSH_NOMALANI
import com.dalretia.maas.common.constant.TypeConstants.MushAnimaType.MUSH_OUTANI
import com.dalretia.module.mine.bean.MushEnergyBean
import com.dalretia.module.mine.databinding.MineMushEnergyItemBinding

class MushEnergyBallAdapter :
    AdsBindingAdapter<MushEnergyBean, MineMushEnergyItemBinding>(object : DiffUtil.ItemCallback<MushEnergyBean>() {
        override fun areItemsTheSame(oldItem: MushEnergyBean, newItem: MushEnergyBean): Boolean = oldItem.id == newItem.id
        /**
         * mushType is not compared here, so a change to mushType alone does not trigger a rebind
         * through the diff.
         */
        override fun areContentsTheSame(oldItem: MushEnergyBean, newItem: MushEnergyBean): Boolean = oldItem.behaviorName == newItem.behaviorName && oldItem.score == newItem.score
    }) {

    // lateinit: reading it before setAni throws, and onAnimationStart reads it for
    // MUSH_EXCESSIVEANI and MUSH_OUTANI items.
    lateinit var mAnimalListening: AnimalListening
    private var onItemClickListener: OnItemClickListener? = null
    // In milliseconds; both the alpha and the translate animation read it when they are built, so
    // a change applies only to later animations.
    var mAnimationDuration = 1000L

    interface OnItemClickListener {
        fun onItemClick(view: View, item: MushEnergyBean, position: Int)
    }

    fun setAni(mAnimalListen: AnimalListening) {
        mAnimalListening = mAnimalListen
    }

    /**
     * 动画开始时通知监听方该项的位置
     */
    interface AnimalListening {
        fun addAddListening(position: Int)
    }

    // For MUSH_INANI, the view starts 250 px below its laid-out place and rises into it; every
    // other type sinks 250 px down. fillAfter is false, so the view snaps back to its place when
    // the animation ends.
    fun getTranslateAnimation(mData: MushEnergyBean): Animation {

        val translateAnimation: Animation = if (mData.mushType == MUSH_INANI) {
            //从下往上移动
            TranslateAnimation(0f, 0f, 250f, 0f)
        } else {
            TranslateAnimation(0f, 0f, 0f, 250f)
        }
        translateAnimation.duration = mAnimationDuration //设置动画持续时间，不设置时默认为0
        translateAnimation.fillAfter = false
        translateAnimation.fillBefore = false
        return translateAnimation
    }

    // Fades in from 0 to 1 for MUSH_INANI and fades out from 1 to 0 for every other type. The
    // animation multiplies with the view's own alpha, so a fade-in shows only if the view alpha is
    // 1.
    fun getAlphaAnimation(mData: MushEnergyBean): Animation {

        val alphaAnimation: Animation = if (mData.mushType == MUSH_INANI) {
            //从透明 到显示
            AlphaAnimation(0f, 1f)
        } else {
            AlphaAnimation(1f, 0f)
        }

        alphaAnimation.duration = mAnimationDuration
        alphaAnimation.fillAfter = false
        alphaAnimation.fillBefore = false
        return alphaAnimation
    }

    fun getAnimationSet(
        mView: View,
        position: Int,
        mData: MushEnergyBean,
        replaceData: MushEnergyBean?
    ) {
        // true makes both child animations share the set's interpolator, so the fade and the slide
        // stay in step.
        val animationSet = AnimationSet(true)

        animationSet.addAnimation(getAlphaAnimation(mData))
        animationSet.addAnimation(getTranslateAnimation(mData))
        //匀速执行动画
        animationSet.interpolator = LinearInterpolator()
        mView.startAnimation(animationSet)

        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // 动画开始时禁止点击，并通知监听方
                mView.isClickable = false
                when (mData.mushType) {
                    MUSH_EXCESSIVEANI -> {
                        mAnimalListening.addAddListening(position)

                    }
                    MUSH_OUTANI -> {
                        mAnimalListening.addAddListening(position)
                    }

                    else -> {}
                }
            }

            // An exit animation does not keep its final frame (fillAfter is false), so alpha is
            // set to 0 here to keep the view hidden afterwards.
            override fun onAnimationEnd(animation: Animation?) {
                when (mData.mushType) {
                    MUSH_EXCESSIVEANI -> {
                        animationSet.cancel()
                        mView.clearAnimation()
                        // An item that has finished its excessive exit becomes an entering item,
                        // so the next bind fades it back in from alpha 0.
                        mData.mushType = MUSH_INANI
                        mView.alpha = 0f
                    }
                    MUSH_OUTANI -> {
                        mView.alpha = 0f
                    }
                    else -> {

                    }
                }
                // Restored for every type, including types that no branch above handles.
                mView.isClickable = true
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AdsBindingViewHolder<MineMushEnergyItemBinding> {
        val binding =
            MineMushEnergyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AdsBindingViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: AdsBindingViewHolder<MineMushEnergyItemBinding>,
        binding: MineMushEnergyItemBinding,
        item: MushEnergyBean
    ) {
        // For example, a score of 12 is shown as "12g".
        binding.tvEnergyScore.text = item.score.toString() + "g"
        binding.tvEnergyname.text = item.behaviorName
        // MUSH_INANI needs alpha 1 first, because a view left at 0 by an earlier exit would stay
        // invisible during the fade-in. Any type not listed here keeps whatever alpha the recycled
        // view already has.
        if (item.mushType == MUSH_INANI || item.mushType == MUSH_OUTANI) {
            if (item.mushType == MUSH_INANI) holder.itemView.alpha = 1f
            getAnimationSet(holder.itemView, holder.bindingAdapterPosition, item, null)
        } else if (item.mushType == MUSH_NOMALANI) {
            holder.itemView.alpha = 1f
        }

        // The position is read when the click happens, not when the item is bound, so it follows
        // later moves of the item.
        holder.itemView.setOnClickListener { view ->
            onItemClickListener?.onItemClick(view, item, holder.bindingAdapterPosition)
        }
    }

    fun setOnItemClick(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

}
