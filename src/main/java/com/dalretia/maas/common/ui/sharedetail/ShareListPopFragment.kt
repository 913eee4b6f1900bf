/*
 * Hosts an embedded share preview page chosen by the routed businessType, and shares an image of
 * it to WeChat, Moments or Sina. ARouter injects the arguments. initView asks createShareFragment
 * for the inner page; it pops with a toast when there is none, otherwise it loads the page into
 * flContainer and wires the buttons. Each button first calls screenPicBitmap. For the net-car
 * type, the bitmap arrives later through the mScreanPic observer, so some share calls are posted
 * 200ms later. mSharecontent is one object reused across clicks.
 */
package com.dalretia.maas.common.ui.sharedetail

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.R
import com.dalretia.maas.common.constant.TypeConstants.BusinessType
import com.dalretia.maas.common.constant.TypeConstants.SharePhotoType
import com.dalretia.maas.common.databinding.FragmentShareListPopBinding
import com.dalretia.maas.common.entity.NetCarOrderEntity
import com.dalretia.maas.common.map.model.route.LightRailTransitRouteResult
import com.dalretia.maas.common.map.model.route.TransitRouteLine
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.common.utils.ScreenBitmapUtils
import com.dalretia.maas.common.utils.sinautils.SinaUtil
import com.dalretia.maas.common.utils.sinautils.impl.SinaShareImp
import com.dalretia.maas.common.utils.wechatutils.share.impl.WeChatShareImp
import com.dalretia.maas.common.utils.wechatutils.share.interfaces.ContentType
import com.dalretia.maas.common.utils.wechatutils.share.interfaces.IShareCallBack
import com.dalretia.maas.common.utils.wechatutils.share.interfaces.ShareType
import com.dalretia.maas.common.utils.wechatutils.share.model.ShareContent

import dagger.hilt.android.AndroidEntryPoint

import kotlin.jvm.JvmField

import me.yokeyword.fragmentation.ISupportFragment

@AndroidEntryPoint
@Route(path = "/share/ShareFragment")
class ShareListPopFragment : Hilt_ShareListPopFragment<FragmentShareListPopBinding, EmptyViewModel>() {

	/**
	 * initView unwraps this with !!, so it must not be null by the time the view is built.
	 */
	@Autowired(name = "Share_type")
	@JvmField
	var businessType: Int? = -1
	/**
	 * Handed to the itinerary share page under the key "ItineraryCalendarShareFragment".
	 */
	@Autowired(name = "Share_ITINERARY")
	@JvmField
	var mTransitRouteLine: TransitRouteLine? = null
	/**
	 * Handed to the net-car share page under the key "share_net_car_order".
	 */
	@Autowired(name = "share_net_car_order")
	@JvmField
	var mNetCarOrder: NetCarOrderEntity? = null
	/**
	 * Handed to the light-rail page under the same key the itinerary page uses.
	 */
	@Autowired(name = "share_light_rail")
	@JvmField
	var mLightRailTransitRouteResult: LightRailTransitRouteResult? = null

	override val mViewModel: EmptyViewModel by lazy { ViewModelProvider(this).get(EmptyViewModel::class.java) }

	/**
	 * Set by createShareFragment, then loaded as the root child of flContainer in initView.
	 */
	var mCurrentFragment: ISupportFragment? = null
	/**
	 * Starts as picture content; clicks overwrite its image and, for WeChat buttons, its
	 * shareType.
	 */
	var mSharecontent: ShareContent = ShareContent(ContentType.PICTURE)
	/**
	 * Latest screenshot, filled either directly by screenPicBitmap or by the mScreanPic observer.
	 */
	var mscreenBitMap: Bitmap? = null

	private fun onBackClick(view: View) {
		pop()
	}

	private fun onWeChatClick(view: View) {
		screenPicBitmap()
		mSharecontent.shareType = ShareType.WECHAT
		when (businessType) {
			SharePhotoType.BUS.type -> {
			}
			// 行程日历和网约车分享延时 200ms 后再分享
			SharePhotoType.ITINERARY.type, SharePhotoType.NET_CAR.type ->
				mView?.postDelayed({
					shareAfterDelay()
				}, 200)
			// 其余类型立即分享
			else -> shareToWeChat(mSharecontent)
		}
	}

	private fun shareAfterDelay() {
		shareToWeChat(mSharecontent)
	}

	/**
	 * Moments sharing sends right away, except for the net-car type, which waits 200ms for the
	 * screenshot.
	 */
	private fun onWeChatCircleClick(view: View) {
		screenPicBitmap()
		mSharecontent.shareType = ShareType.WECHAT_FRIENDS
		afterNetCarScreenshot { shareToWeChat(mSharecontent) }
	}

	private fun onSinaClick(view: View) {
		screenPicBitmap()
		afterNetCarScreenshot { shareToSina(mSharecontent) }
	}

	/** Runs [share] 200ms later for the net-car type, whose screenshot comes after the click; at once for other types. */
	private fun afterNetCarScreenshot(share: () -> Unit) {
		// postDelayed goes through mView, so if mView is null the net-car share is skipped.
		if (businessType == SharePhotoType.NET_CAR.type) mView?.postDelayed(share, 200) else share()
	}

	/**
	 * 根据分享类型创建嵌入的分享页面，不支持的类型返回 null
	 */
	fun createShareFragment(businessType: Int): ISupportFragment? {
		// Stored as well as returned, because initView loads mCurrentFragment rather than the
		// return value; for example, the net-car type yields NetCarShareFragment carrying
		// mNetCarOrder.
		mCurrentFragment = when (businessType) {
			SharePhotoType.BUS.type ->
				ARouter.getInstance().build("/mine/LightRailWaitPayFragment")
					.navigation() as ISupportFragment

			SharePhotoType.ITINERARY.type ->
				ARouter.getInstance().build("/common/ItineraryCalendarShareFragment")
					.withParcelable("ItineraryCalendarShareFragment", mTransitRouteLine).navigation() as ISupportFragment

			SharePhotoType.LIGHT_RAIL.type ->
				ARouter.getInstance().build("/common/ItineraryLightRailCalendarShareFragment")
					.withParcelable("ItineraryCalendarShareFragment", mLightRailTransitRouteResult).navigation() as ISupportFragment

			BusinessType.ENTITY_CARD.type ->
				ARouter.getInstance().build("/mine/LightRailHasCommentFragment")
					.navigation() as ISupportFragment

			SharePhotoType.NET_CAR.type ->
				ARouter.getInstance().build("/common/NetCarShareFragment")
					.withParcelable("share_net_car_order", mNetCarOrder).navigation() as ISupportFragment

			else -> null
		}
		return mCurrentFragment
	}

	override fun initToolbar(toolbar: CustomToolbar?) {
		super.initToolbar(toolbar)
		// Only three types change the toolbar; net car gets a transparent background, in line with
		// isTopToolbar returning false for it.
		when (businessType) {
			SharePhotoType.ITINERARY.type -> {
				toolbar?.title?.text = "行程日历分享"
			}
			SharePhotoType.LIGHT_RAIL.type -> {
				toolbar?.title?.text = "行程分享"
			}
			SharePhotoType.NET_CAR.type ->
				toolbar?.setBackgroundColor(Color.TRANSPARENT)
		}
		toolbar?.back?.setOnClickListener(::onBackClick)
	}

	//截屏生成bitmap
	fun screenPicBitmap() {
		when (businessType) {
			SharePhotoType.BUS.type -> {
			}
			SharePhotoType.ITINERARY.type, SharePhotoType.LIGHT_RAIL.type -> {
				// Draws the container holding the embedded page synchronously, so the image is set
				// before any share call runs.
				mscreenBitMap = ScreenBitmapUtils.loadBitmapFromViewByCanvas(mBinding.flContainer)
				mSharecontent.imageUrl = mscreenBitMap
			}
			SharePhotoType.NET_CAR.type -> {
				// Makes no bitmap here; the flag requests a capture whose result comes back
				// through the observer in initObserve, which is why net-car shares wait 200ms.
				AppViewModel.mStartScrean.value = true
			}
		}
	}

	override fun isTopToolbar() = businessType != SharePhotoType.NET_CAR.type

	override fun enableToolbar() = true

	override fun FragmentShareListPopBinding.initView() {
		// The !! throws if businessType was injected as null.
		if (createShareFragment(businessType!!) == null) {
			pop()
			toast("分享参数异常")
			return
		}
		// Reached only when a page exists, so the buttons below are wired only then.
		loadRootFragment(R.id.flContainer, mCurrentFragment)
		llWechart.setOnClickListener(::onWeChatClick)
		llWechartCircle.setOnClickListener(::onWeChatCircleClick)
		llSina.setOnClickListener(::onSinaClick)
	}

	override fun initRequestData() {

	}

	override fun initObserve() {
		// Tied to viewLifecycleOwner, so updates stop once the view is destroyed; each emitted
		// bitmap replaces the image in mSharecontent.
		AppViewModel.mScreanPic.observe(viewLifecycleOwner) {
			mscreenBitMap = it
			mSharecontent.imageUrl = mscreenBitMap
		}
	}

	fun shareToSina(beanData: ShareContent) {
		// 分享信息参数
		SinaUtil.getWBAPI()!!.shareMessage(activity, SinaShareImp.Share(beanData), true)
	}

	fun shareToWeChat(beanData: ShareContent) {
		// All three callback methods are empty, so the outcome of a WeChat share is not reported.
		WeChatShareImp.shareUtil(beanData, object : IShareCallBack {
			override fun onCancel() {
			}

			override fun onError(e: Exception?) {
			}

			override fun onComplete(o: Any?) {
			}
		})
	}
}
