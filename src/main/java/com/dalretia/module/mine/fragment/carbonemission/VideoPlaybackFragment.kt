/*
 * Plays one video described by the route-injected bean, shows its name, introduction and creation
 * date, and ties the player to this fragment's lifecycle. initView sets up the player and creates
 * the OrientationUtils that the fullscreen button and onConfigurationChanged both use. onPause and
 * onResume pause and resume the player, and onDestroy releases every video held by
 * GSYVideoManager.
 */
package com.dalretia.module.mine.fragment.carbonemission

import android.content.res.Configuration
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel
import com.dalretia.module.mine.bean.CarbonVideoPlayer
import com.dalretia.module.mine.databinding.VideoPlaybackFragmentBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField

@Route(path = "/mine/VideoPlaybackFragment")
@AndroidEntryPoint
class VideoPlaybackFragment :
    Hilt_VideoPlaybackFragment<VideoPlaybackFragmentBinding, EmptyViewModel>() {

    @JvmField
    @Autowired(name = "bean")
    var bean: CarbonVideoPlayer? = null

    /**
     * The getter has no backing field, so each read builds a new EmptyViewModel.
     */
    override val mViewModel: EmptyViewModel
        get() = EmptyViewModel()

    /**
     * Stays null when initView returns early for a missing bean, and is then passed as null to the
     * player on rotation.
     */
    var orientationUtils: OrientationUtils? = null

    override fun initRequestData() {

    }

    override fun VideoPlaybackFragmentBinding.initView() {

        mBinding.ivBack.setOnClickListener {
            pop()
        }

        // Without a bean the back button still works, but the player is never set up or started.
        if (bean == null) return

        videoPlayer.setUp(bean!!.videoLink, true, bean!!.name)

        tvName.setText(bean!!.name)
        tvIntroduction.setText(bean!!.introduction)
        // Show only the date part of the creation time when it has one
        if (bean!!.createTime.split(" ").toMutableList().size >= 2) {
            // Only the part before the first single space is shown, so "day time" shows "day". A
            // value with no space is shown whole.
            tvTime.setText(bean!!.createTime.split(" ").toMutableList().get(0))
        } else {
            tvTime.setText(bean!!.createTime)
        }

        // Playback starts as soon as the screen opens, right after setUp has given the player its
        // source.
        videoPlayer.startPlayLogic()

        // The player's own back button is hidden because ivBack already handles leaving the
        // screen.
        videoPlayer.backButton.visibility = View.GONE

        orientationUtils = OrientationUtils(activity, videoPlayer)

        videoPlayer.fullscreenButton.setOnClickListener {
            // Rotation goes through the OrientationUtils built just above, which
            // onConfigurationChanged also receives.
            orientationUtils?.resolveByClick()
        }

    }

    override fun initObserve() {

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mBinding.videoPlayer.onConfigurationChanged(activity, newConfig, orientationUtils, true, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases all players held by the shared manager, not only this fragment's player.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        mBinding.videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoPlayer.onVideoResume()
    }

}
