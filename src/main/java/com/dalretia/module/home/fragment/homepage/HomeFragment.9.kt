package com.dalretia.module.home.fragment.homepage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.weather.OnGetWeatherResultListener
import com.binioter.guideview.Guide
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.utils.BarUtils
import com.dalretia.maas.base.utils.EventBusRegister
import com.dalretia.maas.common.constant.KeywordConstants
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.LineId
import com.dalretia.maas.common.entity.PrakingListItemBean
import com.dalretia.maas.common.entity.RealTimeArrivalMoreRequest
import com.dalretia.maas.common.entity.ServiceMenuChildBean
import com.dalretia.maas.common.entity.StationBean
import com.dalretia.maas.common.entity.StopShowAreaBean
import com.dalretia.maas.common.ktx.clearAllMarker
import com.dalretia.maas.common.ktx.setOnBicycleClickListener
import com.dalretia.maas.common.ktx.setOnInvalidDoubleClickListener
import com.dalretia.maas.common.ktx.setOnLoginClickListener
import com.dalretia.maas.common.ktx.setOnLoginItemClickListener
import com.dalretia.maas.common.ktx.showMarker
import com.dalretia.maas.common.map.marker.MoveCarMarker
import com.dalretia.maas.common.ui.BaseFragment
import com.dalretia.maas.common.ui.component.ChooseNetCarTimeDialog
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.home.R
import com.dalretia.module.home.bean.ListUseAppBean
import com.dalretia.module.home.databinding.HomeFragmentBinding
import com.dalretia.module.home.fragment.serviceMenu.ServiceMenuSave
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.Timer

@EventBusRegister
@AndroidEntryPoint
@Route(path = "/home/HomeFragment")
class HomeFragment :
  BaseFragment<HomeFragmentBinding, HomeViewModel>(R.layout.home_fragment),
  OnGetGeoCoderResultListener,
  OnGetWeatherResultListener {

  private var cardAdapter: HomeCardAdapter = HomeCardAdapter()

  private var initialized = false

  private var guide: Guide? = null

  private var stopShowAreaBean: StopShowAreaBean? = null

  private var timer: Timer? = null

  private var homeType: TypeConstants.HomeType = TypeConstants.HomeType.SMART

  private val moveCarMarkers = ArrayList<MoveCarMarker>()

  override val mViewModel: HomeViewModel by viewModels()

  private var currentAddress: String = ""

  private fun handleRecognizedKeyword(result: String) {
    loge(result)
    val flag: Boolean = KeywordConstants.recognitionKeyword(this, result)
    if (!flag) {
      toast("不支持的业务类型")
    }
  }

  /**
   * Appends straight into ServiceMenuSave.saveCy, not a copy, so each call grows that shared list
   * and a second call with the same input adds duplicates.
   */
  fun updateBean(listApp: List<ListUseAppBean>): List<ServiceMenuChildBean> {
    val listServices: MutableList<ServiceMenuChildBean> = ServiceMenuSave.saveCy
    for (bean in listApp) {
      // Classify 0, 1 and 2 all map to the same entry; any other value is skipped.
      when (bean.classify) {
        0 -> {
          listServices.add(
              ServiceMenuChildBean(
                  bean.name, bean.icon, false, bean.linkAddress, bean.id
              )
          )
        }
        1 -> {
          listServices.add(
              ServiceMenuChildBean(
                  bean.name, bean.icon, false, bean.linkAddress, bean.id
              )
          )
        }
        2 -> {
          listServices.add(
              ServiceMenuChildBean(
                  bean.name, bean.icon, false, bean.linkAddress, bean.id
              )
          )
        }
        else -> {

        }
      }
    }
    return listServices
  }

  fun updateBeanTwo(listApp: List<ListUseAppBean>) {
    val listServices: MutableList<ServiceMenuChildBean> = mutableListOf<ServiceMenuChildBean>()
    for (bean in listApp) {
      when (bean.classify) {
        0 -> {
          listServices.add(
              ServiceMenuChildBean(
                  bean.name, bean.icon, false, bean.linkAddress, bean.id
              )
          )
        }
        1 -> {
          listServices.add(
              ServiceMenuChildBean(
                  bean.name, bean.icon, false, bean.linkAddress, bean.id
              )
          )
        }
        2 -> {
          listServices.add(
              ServiceMenuChildBean(
                  bean.name, bean.icon, false, bean.linkAddress, bean.id
              )
          )
        }
        else -> {

        }
      }
    }
    // Keeps only saved entries whose name also appears in listApp (classify 0 to 2) and refreshes
    // their link and icon. listApp entries missing from saveCy are not added.
    val mutableList: MutableList<ServiceMenuChildBean> = ServiceMenuSave.saveCy
    val iterator: MutableIterator<ServiceMenuChildBean> = mutableList.iterator()
    while (iterator.hasNext()) {
      val next: ServiceMenuChildBean = iterator.next()
      val name: String = next.name
      var flag: Boolean = false
      // With duplicate names, the last match in listServices wins.
      for (listService: ServiceMenuChildBean in listServices) {
        if (listService.name == name) {
          next.link = listService.link
          next.resouce = listService.resouce
          flag = true
        }
      }
      if (!flag) {
        // Removing through the iterator avoids a ConcurrentModificationException while walking the
        // list.
        iterator.remove()
      }
    }
    // mutableList is the same object as saveCy, so this reassignment keeps the pruned list under
    // the same name.
    ServiceMenuSave.saveCy = mutableList
  }

  private fun onPushNetCarStatus(type: Int, content: String?) {
    // Only a non-empty net-car order status push triggers a refresh, and only while the home page
    // is in NET_CAR mode.
    if (!content.isNullOrEmpty() && type == TypeConstants.JPushBusinessType.NET_CAR_ORDER_STATUS.type) {
      Gson()
      if (homeType == TypeConstants.HomeType.NET_CAR) {
        mViewModel.getNoFinishOrderServer(homeType.noFinishOrderType)
      }
    }
  }

  private fun showParkingMarkers(bean: List<PrakingListItemBean>?) {
    // A null list returns early and leaves the existing markers on the map.
    if (bean == null) return
    // Old markers are cleared first so repeated calls don't stack duplicates.
    clearAllMarker()
    bean.forEach {
      val bundle: Bundle = Bundle()
      val llStop: LatLng = LatLng(it.lat.toDouble(), it.lng.toDouble())
      // The marker carries its item in extraInfo under key "bean".
      bundle.putSerializable("bean", it)
      // Only colors "1", "2" and "3" get a marker; any other value is drawn as nothing.
      when (it.color) {
        "1" -> {
          val marker = showMarker(llStop, R.mipmap.park_red)
          marker.extraInfo = bundle
          marker.isClickable = true
        }

        "2" -> {
          val marker = showMarker(llStop, R.mipmap.park_blue)
          marker.extraInfo = bundle
          marker.isClickable = true
        }

        "3" -> {
          val marker = showMarker(llStop, R.mipmap.park_green)
          marker.extraInfo = bundle
          marker.isClickable = true
        }
      }

    }
  }

  private fun queryStationArrival(stationBean: StationBean) {
    //双向
    val listRequests: MutableList<RealTimeArrivalMoreRequest> = ArrayList()

    val listLines: MutableList<LineId> = ArrayList()
    // Throws if routes is null. Every line is requested in both directions, so 3 routes give 6
    // LineIds in one request.
    for (route in stationBean.routes!!) {
      listLines.add(LineId(route.lineId, 1))
      listLines.add(LineId(route.lineId, 2))
    }

    listRequests.add(
        RealTimeArrivalMoreRequest(
            stationBean.direction, listLines, stationBean.stationName
        )
    )
    mViewModel.queryRealTimeArrivalMore(stationBean, listRequests)
  }

  private fun clearCarMarkers() {
    // Nothing to remove when no car markers exist.
    if (moveCarMarkers.isNullOrEmpty()) {
      return
    }

    moveCarMarkers.forEach {
      it.remove()
    }

    // Clearing after removal keeps already-removed markers from being removed again on the next
    // call.
    moveCarMarkers.clear()
  }

  override fun HomeFragmentBinding.initView() {
    //底层地图未加载
    initialized = false

    BarUtils.addPaddingTopEqualStatusBarHeight(mBinding.llTabLayout)

    //适配器加载
    initRecyclerViews()

    //未完成订单
    initUnFinishOrderBanner()

    //地图初始化
    initMap()

    setupBanner()

    observeThemeStyle()

    showFirstInstallGuide()

    setupBottomSheet()

    // 扫描
    llHomeScan.setOnLoginClickListener {
      AppNavigation.Scan.navigation(this@HomeFragment)
    }

    // 定位按钮，回到当前位置
    btnLocation.setOnClickListener {
      onLocateButtonClick(this@HomeFragment, it)
    }

    // 发编起点
    llHomeStart.setOnClickListener {
      onStartPositionClick(this@HomeFragment, it)
    }

    // 编辑终点
    llHomeDestination.setOnClickListener {
      onEndPositionClick(this@HomeFragment, it)
    }

    // 起点/终点编辑提示关闭按钮
    ivHomeDestinationTips.setOnClickListener {
      hideDestinationTips(this, it)
    }

    // 起点/终点编辑提示精灵点击
    llHomeDestinationTips.setOnClickListener {
      onDestinationTipClick(this@HomeFragment, this, it)
    }

    // 通知公告
    llGg.setOnClickListener {
      openAnnouncement(this@HomeFragment, it)
    }

    // 消息
    rlHomeMessage.setOnLoginClickListener {
      startSupportActivity("/home/InformationFragment")
    }

    // 智能搜索
    rlBus.setOnClickListener {
      openBusMainWithStart(this@HomeFragment, it)
    }

    // 网约车即呼
    homeCarNow.setOnClickListener {
      onNetCarNowSelected(this@HomeFragment, this, it)
    }

    // 网约车预约
    homeCarYY.setOnClickListener {
      onNetCarReserveSelected(this@HomeFragment, this, it)
    }

    // 网约车时间选择弹框确定
    getChooseNetCarTimeDialog().setOnConfirmClickListener(
        object : ChooseNetCarTimeDialog.OnConfirmClickListener {
          override fun onConfirm(
            dateString: String, date: Date?
          ) {
            setMNetCarReservationDate(date)
            // A null date means no reservation time ("现在出发", leave now); both cases swap the
            // picker button for the label.
            if (date == null) {
              mBinding.rtYY.visibility = View.GONE
              mBinding.rtYY2.visibility = View.VISIBLE
              mBinding.rtYY2.text = "现在出发"
            } else {
              mBinding.rtYY.visibility = View.GONE
              mBinding.rtYY2.visibility = View.VISIBLE
              mBinding.rtYY2.text = dateString
            }
          }
        }
    )

    // 网约车时间选择
    rtYY.setOnClickListener {
      onTimeSelectClick(this@HomeFragment, it)
    }

    // 网约车时间选择（已选状态）
    rtYY2.setOnClickListener {
      onTimeSelectLabelClick(this@HomeFragment, it)
    }

    // 四E信息 跳转
    tvMoreE.setOnClickListener {
      onEInformationClick(this@HomeFragment, it)
    }

    //智行车管家
    mBinding.btnCarManager.setOnLoginClickListener {
      startSupportActivity("/common/PhotoAuthenticationFragment")
    }

    // 出行栏安审中心
    btnSafety.setOnLoginClickListener {
      startSupportActivity("/common/SecurityCenterFragment")
    }

    // 薅羊毛跳转
    llMushRoom.setOnLoginClickListener {
      startSupportActivity("/mine/MushRoomFragment")
    }

    // 卡券信息展示
    mBinding.rlCard.apply {
      // The horizontal card list does not take part in nested scrolling with its parent.
      isNestedScrollingEnabled = false
      layoutManager = LinearLayoutManager(
          context, LinearLayoutManager.HORIZONTAL, false
      )
      // Positions 0, 1 and 2 must match the order of the titles added below: coupons, travel card,
      // card voucher.
      cardAdapter.setOnLoginItemClickListener { adapter, view, i ->
        when (i) {
          0 -> {
            startSupportActivity(
                "/mine/CardCenterFragment",
                Bundle().apply {
                  putString("coupon_type", TypeConstants.CouponCenterType.COUPONS.type.toString())
                })
          }

          1 -> {
            startSupportActivity(
                "/mine/CardCenterFragment",
                Bundle().apply {
                  putString(
                      "coupon_type",
                      TypeConstants.CouponCenterType.TRAVALCARD.type.toString()
                  )
                })
          }

          2 -> {
            startSupportActivity(
                "/mine/CardCenterFragment",
                Bundle().apply {
                  putString(
                      "coupon_type",
                      TypeConstants.CouponCenterType.CARDVOUCHER.type.toString()
                  )
                })
          }
        }
      }
      adapter = cardAdapter
    }

    // E信息跳转
    llEMessage.setOnClickListener {
      onRichViewClick(this@HomeFragment, it)
    }

    // 维修点
    rrCarRepair.setOnClickListener {
      onBicycleRepairClick(this@HomeFragment, it)
    }

    // 寻求帮助
    rrSQ.setOnInvalidDoubleClickListener {
      onBicycleHelpClick(this@HomeFragment, it)
    }

    // 违规找回
    rrWG.setOnInvalidDoubleClickListener {
      openBicycleViolation(this@HomeFragment, it)
    }

    rrSure.setOnBicycleClickListener({
      startSupportActivity("/bicycle/BicycleFragment") // 跳轉
    }, this@HomeFragment)

    rrStopLocation.setOnInvalidDoubleClickListener {
      toggleStopLocation(this@HomeFragment, this, it)
    }

    rtChooseDC.setOnInvalidDoubleClickListener {
      selectLiteBike(this@HomeFragment, this, it)
    }

    rtChooseDDC.setOnInvalidDoubleClickListener {
      selectPowerBike(this@HomeFragment, this, it)
    }

    // 地铁线路上行
    rlUp.setOnInvalidDoubleClickListener {
      openSubwayRouteForward(this@HomeFragment, it)
    }

    // 地铁线路下行
    rlDown.setOnInvalidDoubleClickListener {
      openSubwayRouteBackward(this@HomeFragment, it)
    }

    // Order matters: it sets the positions used by the click handler above.
    cardAdapter.addData("优惠券")
    cardAdapter.addData("出行卡")
    cardAdapter.addData("卡券包")
    cardAdapter.notifyDataSetChanged()

    mViewModel.getNotifyCount()
  }

}
