/*
 * Drives the in-ride panel of a bicycle order as a child of BicycleFragment. Its buttons call
 * view-model requests for temporary lock, bell, helmet unlock, relock and return, and it renders
 * the ride data the view model publishes. It shares ride state with the parent by reading and
 * writing the parent's mBicycleState, orderNo, bicycleLocation and ynBicycle fields, so the parent
 * must be a BicycleFragment. A java.util.Timer polls getRideInfo between onResume and onStop. Each
 * order update either refreshes the panel or stops polling and opens the order detail page, while
 * a coroutine counter keeps the temporary-lock duration label ticking once per second.
 */
package com.dalretia.module.bicycle.fragment.main

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.utils.DisplayUtil
import com.dalretia.maas.base.utils.EventBusUtils
import com.dalretia.maas.base.utils.TimeUtils
import com.dalretia.maas.common.constant.StateConstants
import com.dalretia.maas.common.ktx.copyText
import com.dalretia.maas.common.ktx.newMapStatusByLocation
import com.dalretia.maas.common.ktx.setOnInvalidDoubleClickListener
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.module.bicycle.databinding.BicycleChildTwoFragmentBinding
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportFragment
import java.util.Date
import java.util.Timer
import java.util.TimerTask

/**
 * Hilt supplies Hilt_BicycleChildTwoFragment as the superclass, and the ARouter path lets other
 * code obtain this fragment by route.
 */
@AndroidEntryPoint
@Route(path = "/bicycle/BicycleTwoFragment")
class BicycleChildTwoFragment :
    Hilt_BicycleChildTwoFragment<BicycleChildTwoFragmentBinding, BicycleChildViewModel>() {

    /**
     * Ride-info poller. startTimer rebuilds it because a cancelled Timer cannot be scheduled
     * again, and cancelTimer sets it back to null.
     */
    private var mTimer: Timer? = null

    /**
     * Running count-up job for the temporary-lock label. At most one is kept, since getTimeLockCar
     * cancels the previous job before starting another.
     */
    var mWaitTimeJob: Job? = null

    /**
     * Set once in initView. Any click, observer or polling task that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var requireParentFragment: BicycleFragment

    /**
     * Scoped to this fragment itself, not shared with the parent.
     */
    override val mViewModel: BicycleChildViewModel by lazy {
        ViewModelProvider(this).get(BicycleChildViewModel::class.java)
    }

    /**
     * Resolved from the parent fragment's ViewModelStore, so it is the same instance the parent
     * gets for that owner.
     */
    private val mainViewModel: MainViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /** Interval of the ride info polling, in milliseconds. */
    private val refreshPeriod = 30000L

    override fun BicycleChildTwoFragmentBinding.initView() {
        // The cast throws ClassCastException if this fragment is hosted under any other parent.
        requireParentFragment = requireParentFragment() as BicycleFragment
        // Makes the panel consume taps instead of letting them pass through to views behind it.
        bottomList.isClickable = true
        rlUnLockCar.setOnClickListener {
            // The outcome arrives through timeUneLock, which is handled in initObserve.
            mViewModel.getTemporaryLock(
                AppViewModel.bicycleCarId.value.toString(),
                requireParentFragment.orderNo
            )
        }
        // The outcome arrives through mRingBell.
        RLGoBicycle1.setOnInvalidDoubleClickListener {
            mViewModel.postRingBell(AppViewModel.bicycleCarId.value.toString())
        }
        tvAgainCar.setOnClickListener {
            // Uses the parent's cached bicycle position when it has one, otherwise asks the parent
            // for a fresh location first. The type argument is "15" when ynBicycle is true and
            // "12" otherwise. The sixth argument is "2" only in TIME_LOCK state and "1" otherwise.
            if (requireParentFragment.bicycleLocation != null) {
                mViewModel.scanCodeLock(
                    requireParentFragment.bicycleLocation!!.latitude.toString(),
                    requireParentFragment.bicycleLocation!!.longitude.toString(),
                    AppViewModel.bicycleCarId.value.toString(),
                    if (requireParentFragment.ynBicycle) "15" else "12",
                    requireParentFragment.locationDetail,
                    if (requireParentFragment.mBicycleState != StateConstants.BicycleGoingState.TIME_LOCK.state) "1" else "2",
                    requireParentFragment.orderNo,
                    true
                )
            } else {
                // The first callback only shows a toast. The second receives the fresh location
                // and sends the same request, taking the address from the location result instead
                // of locationDetail.
                requireParentFragment.getLatestLocation({
                    toast("\u5b9a\u4f4d\u6743\u9650\u88ab\u7981\u6b62\u5c06\u65e0\u6cd5\u6b63\u5e38\u4f7f\u7528\u9a91\u884c\u670d\u52a1")
                }) { location ->
                    mViewModel.scanCodeLock(
                        location.latitude.toString(),
                        location.longitude.toString(),
                        AppViewModel.bicycleCarId.value.toString(),
                        if (requireParentFragment.ynBicycle) "15" else "12",
                        location.address.address.toString(),
                        if (requireParentFragment.mBicycleState != StateConstants.BicycleGoingState.TIME_LOCK.state) "1" else "2",
                        requireParentFragment.orderNo,
                        true
                    )
                }
            }
        }
        tvGo.setOnClickListener {
            // Pushes the fragment that the ARouter route yields onto the Fragmentation stack.
            start(ARouter.getInstance().build("/mine/MushGrowthTask").navigation() as ISupportFragment)
        }
        rrRepairCar.setOnClickListener {
            requireParentFragment.goRepair()
        }
        // Shows a confirmation dialog 70% of the screen wide with a custom layout. Only the
        // confirm callback calls returnBicycle; the cancel callback does nothing.
        rrHC.setOnInvalidDoubleClickListener {
            XPopup.Builder(context)
                .maxWidth((DisplayUtil.getWidthScreen() * 0.7).toInt())
                .asConfirm(
                    "\u60a8\u5df2\u5230\u505c\u8f66\u70b9",
                    "\u8bf7\u5c06\u8f66\u8f86\u6574\u9f50\u6392\u653e\u5728\u505c\u8f66\u533a\u57df",
                    "\u53d6\u6d88",
                    "\u786e\u5b9a\u8fd8\u8f66",
                    { requireParentFragment.returnBicycle() },
                    {},
                    false,
                    com.dalretia.maas.common.R.layout.common_bicycle_car
                ).show()
        }
        tvZJHC.setOnClickListener {
            // Returns the bicycle directly, without the confirmation dialog used by rrHC.
            requireParentFragment.returnBicycle()
        }
        rlUnlockMeTair.setOnClickListener {
            mViewModel.unlockHelmet(AppViewModel.bicycleCarId.value.toString())
        }
        rrSearch.setOnClickListener {
            requireParentFragment.search()
        }
        rrCenter.setOnClickListener {
            requireParentFragment.newMapStatusByLocation()
        }
        // Restores the temporary-lock layout when the parent is already in TIME_LOCK state as the
        // view is created.
        if (requireParentFragment.mBicycleState == StateConstants.BicycleGoingState.TIME_LOCK.state) {
            showTimeLockView()
        }
        tvCopy.setOnClickListener {
            // An empty order number shows a toast instead of copying.
            if (requireParentFragment.orderNo == "") {
                toast("\u8ba2\u5355\u53f7\u4e3a\u7a7a\u4e0d\u80fd\u590d\u5236")
            } else {
                copyText(requireContext(), requireParentFragment.orderNo)
            }
        }
        mViewModel.fetchMinScore()
        requireParentFragment.getStopArea()
    }

    override fun initObserve() {
        // A null score is ignored; otherwise the value is converted with toInt before it is
        // displayed.
        mViewModel.minScore.observe(this) {
            if (it != null) {
                mBinding.eaView.setValue(it.toInt())
            }
        }
        // On true, this switches the parent to TIME_LOCK, shows the lock controls and starts the
        // duration counter from 0 seconds. On false, it only shows a toast.
        mViewModel.timeUneLock.observe(this) {
            if (it) {
                requireParentFragment.mBicycleState = StateConstants.BicycleGoingState.TIME_LOCK.state
                showTimeLockView()
                getTimeLockCar(0L)
            } else {
                toast("\u4e34\u65f6\u9501\u8f66\u5931\u8d25\uff0c\u8bf7\u67e5\u770b\u5934\u76d4\u662f\u5426\u9501\u597d...")
            }
        }
        // Only a true result switches the panel to the return layout.
        mViewModel.bicycleLockYn.observe(this) {
            if (it) {
                showReturnView()
            }
        }
        mViewModel.bicycleLockBean.observe(this) {
            showReturnView()
        }
        mViewModel.unLockHaider.observe(this) {
            if (it) {
                XPopup.Builder(context).asCustom(BicycleMeFairPopup(requireContext())).show()
            } else {
                toast("\u5934\u76d4\u5f00\u542f\u5931\u8d25...")
            }
        }
        // Three outcomes. A riding order refreshes the panel. An unpaid order stops polling and
        // opens the detail page for the unpaid order number. Any other status goes through
        // refreshOrder, which opens the same page using the order number already stored in the
        // parent.
        mViewModel.bicycleOrderBean.observe(this) { bean ->
            val status = bean.status
            if (status == StateConstants.BicycleOrderType.BICYCLE_GOING.state) {
                val state = StateConstants.BicycleGoingState.HAVE_ORDER
                requireParentFragment.mBicycleState = state.state
                if (!bean.ridingInfo.awardScore.isNullOrEmpty()) {
                    (bean.ridingInfo.awardScore!!.toDouble() / 1000).toString()
                }
                val ridingInfo = bean.ridingInfo
                mBinding.tvOrderNumber.text = "\u8ba2\u5355\u53f7\uff1a${ridingInfo.orderNo}"
                // Car ids of up to six characters set ynBicycle true, and so does a null id, which
                // counts as length 0. That hides the rlDL and helmet-unlock rows; longer ids show
                // them.
                requireParentFragment.ynBicycle = (ridingInfo.carId?.length ?: 0) <= 6
                if (!requireParentFragment.ynBicycle) {
                    mBinding.rlDL.visibility = View.VISIBLE
                    mBinding.rlUnlockMeTair.visibility = View.VISIBLE
                } else {
                    mBinding.rlDL.visibility = View.GONE
                    mBinding.rlUnlockMeTair.visibility = View.GONE
                }
                // Stores the reported position for the relock button. When the parent's mCoder
                // exists, the position is reverse-geocoded with radius 500.
                requireParentFragment.bicycleLocation =
                    LatLng(ridingInfo.curLat.toDouble(), ridingInfo.curLng.toDouble())
                requireParentFragment.mCoder?.reverseGeoCode(
                    ReverseGeoCodeOption()
                        .location(requireParentFragment.bicycleLocation)
                        .newVersion(1)
                        .radius(500)
                )
                // "134" keeps HAVE_ORDER and "150" switches to TIME_LOCK and its controls. Any
                // other value leaves the HAVE_ORDER set above.
                if (ridingInfo.businessStatus == "134") {
                    requireParentFragment.mBicycleState = state.state
                } else if (ridingInfo.businessStatus == "150") {
                    requireParentFragment.mBicycleState = StateConstants.BicycleGoingState.TIME_LOCK.state
                    showTimeLockView()
                }
                mBinding.tvChoose1.text = ridingInfo.restBattery
                mBinding.tvChoose2.text = (ridingInfo.ridingTime / 60).toString()
                mBinding.tvChoose3.text = ridingInfo.curCost
                mBinding.tvTitle.text =
                    "\u5df2\u4e34\u65f6\u9501\u8f66${TimeUtils.fNumToDate(ridingInfo.ridingTime)}\u6301\u7eed\u8ba1\u8d39\u4e2d"
                // Restarts the label counter from temporaryTime on every update, so each poll
                // resets the ticking label to the value in the response.
                getTimeLockCar(ridingInfo.temporaryTime)
                val carId = AppViewModel.bicycleCarId.value.toString()
                // Worked example: for "ABC12345" (8 characters) the loop runs for i = 0..3 and
                // builds "****". Replacing indices 0 until 4 then gives "****2345". Ids of four
                // characters or fewer are shown unmasked.
                if (carId.length > 4) {
                    // Mask everything but the last four characters of the car id
                    var mask = ""
                    for (i in 0..carId.length - 5) {
                        mask += "*"
                    }
                    val masked = StringBuilder(carId).replaceRange(0, carId.length - 4, mask)
                    mBinding.tvBh.text = "\u7f16\u53f7\uff1a$masked"
                } else {
                    mBinding.tvBh.text = "\u7f16\u53f7\uff1a${AppViewModel.bicycleCarId.value}"
                }
                // Later polls, the relock request and the copy button read the order number from
                // the parent.
                requireParentFragment.orderNo = ridingInfo.orderNo
                AppViewModel.ynBicycleOrder.value = true
                // Marks a ride order as active both in AppViewModel and through an EventBus
                // BaseEvent for other subscribers.
                EventBusUtils.postEvent(BaseEvent(2007, true))
            } else if (status == StateConstants.BicycleOrderType.BICYCLE_NEED_PAY.state) {
                // Stops polling before leaving for the order detail page.
                cancelTimer()
                requireParentFragment.mBicycleState = StateConstants.BicycleGoingState.NEED_PAY.state
                val unpaidInfo = bean.unpaidInfo
                requireParentFragment.orderNo = unpaidInfo.orderNo
                mBinding.tvOrderNumber.text = "\u8ba2\u5355\u53f7\uff1a${unpaidInfo.orderNo}"
                val fragment = ARouter.getInstance().build("/mine/OrderDetailBicycleFragment")
                    .withInt("orderDetailPayStatus", 1)
                    .withString("orderNo", requireParentFragment.orderNo)
                    .navigation() as SupportFragment
                start(fragment)
            } else {
                refreshOrder()
            }
        }
        mViewModel.mRingBell.observe(this) {
            // Compares with true and false explicitly, so a null value shows no toast.
            if (it == true) {
                toast("\u54cd\u94c3\u4e2d...")
            } else if (it == false) {
                toast("\u54cd\u94c3\u5931\u8d25...")
            }
        }
    }

    override fun initRequestData() {
        // One-off initial load. startTimer, started in onResume, also fires immediately, and its
        // task passes true as the second argument.
        mViewModel.getRideInfo(requireParentFragment.orderNo)
    }

    override fun isInterruptOnTouch(): Boolean = false

    /**
     * Emits an increasing second counter starting at [startSecond], one value per second.
     */
    fun countUp(
        startSecond: Long,
        scope: CoroutineScope,
        onTick: (Long) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ): Job {
        // The range ends at Long.MAX_VALUE, so the flow never completes on its own. onFinish runs
        // only on cancellation, because onCompletion also fires then. Example: a startSecond of 90
        // emits 90 at once, 91 after one second, and so on. onTick runs for each value in the
        // context of the collecting scope.
        return flow {
            for (second in startSecond..Long.MAX_VALUE) {
                emit(second)
                delay(1000L)
            }
        }.flowOn(Dispatchers.Main)
            .onStart { onStart?.invoke() }
            .onCompletion { onFinish?.invoke() }
            .onEach { onTick.invoke(it) }
            .launchIn(scope)
    }

    /**
     * Cancels any running counter first, so two jobs never write tvTitle at once. The new job
     * lives in the view lifecycle scope and also stops when the view is destroyed.
     */
    fun getTimeLockCar(time: Long) {
        mWaitTimeJob?.let {
            it.cancel()
            mWaitTimeJob = null
        }
        mWaitTimeJob = countUp(time, viewLifecycleOwner.lifecycleScope, {
            mBinding.tvTitle.text =
                "\u5df2\u4e34\u65f6\u9501\u8f66${TimeUtils.fNumToDate(it)}\u6301\u7eed\u8ba1\u8d39\u4e2d"
        }, {}, {})
    }

    fun refreshOrder() {
        // Stops polling and marks the parent NEED_PAY before opening the order detail page with
        // the stored orderNo. Unlike the NEED_PAY branch in initObserve, it reads no new order
        // number from a response.
        cancelTimer()
        requireParentFragment.mBicycleState = StateConstants.BicycleGoingState.NEED_PAY.state
        mBinding.tvOrderNumber.text = "\u8ba2\u5355\u53f7\uff1a${requireParentFragment.orderNo}"
        val fragment = ARouter.getInstance().build("/mine/OrderDetailBicycleFragment")
            .withInt("orderDetailPayStatus", 1)
            .withString("orderNo", requireParentFragment.orderNo)
            .navigation() as SupportFragment
        start(fragment)
    }

    /** Shows the return-bicycle button and the function list. */
    fun showReturnView() {
        // Also clears the parent's ynWalk flag. The six visibility changes are the exact inverse
        // of showTimeLockView.
        requireParentFragment.ynWalk = false
        mBinding.rrHC.visibility = View.VISIBLE
        mBinding.RLGoBicycle1.visibility = View.GONE
        mBinding.rrUseCar.visibility = View.GONE
        mBinding.tvZJHC.visibility = View.GONE
        mBinding.rrLSSC.visibility = View.GONE
        mBinding.llGNListType.visibility = View.VISIBLE
    }

    /** Shows the controls available while the bicycle is temporarily locked. */
    fun showTimeLockView() {
        // Unlike showReturnView, this leaves the parent's ynWalk untouched.
        mBinding.rrHC.visibility = View.GONE
        mBinding.RLGoBicycle1.visibility = View.VISIBLE
        mBinding.rrUseCar.visibility = View.VISIBLE
        mBinding.tvZJHC.visibility = View.VISIBLE
        mBinding.rrLSSC.visibility = View.VISIBLE
        mBinding.llGNListType.visibility = View.GONE
    }

    fun cancelWaitJob() {
        mWaitTimeJob?.let {
            it.cancel()
            mWaitTimeJob = null
        }
    }

    fun cancelTimer() {
        // purge drops cancelled tasks from the queue and cancel stops the timer. Setting the field
        // to null makes startTimer build a new Timer, since a cancelled Timer rejects new
        // schedules.
        mTimer?.purge()
        mTimer?.cancel()
        mTimer = null
    }

    /** Polls the ride info periodically. */
    fun startTimer() {
        // Both branches end with a fresh Timer; the else branch cancels the old one first, so two
        // pollers never run together.
        if (mTimer == null) {
            mTimer = Timer()
        } else {
            cancelTimer()
            mTimer = Timer()
        }
        // The first run happens at the current time, and each later run starts refreshPeriod after
        // the previous one, using fixed-delay scheduling. run executes on the Timer's own
        // background thread, not the main thread.
        mTimer?.schedule(object : TimerTask() {
            override fun run() {
                mViewModel.getRideInfo(requireParentFragment.orderNo, true)
            }
        }, Date(), refreshPeriod)
    }

    override fun onResume() {
        // Polling runs only between onResume and onStop, which cancels it.
        startTimer()
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        cancelTimer()
        super.onStop()
    }

    override fun onFragmentRestart() {
        super.onFragmentRestart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the counter job as well; the view lifecycle scope has usually stopped it already
        // when the view was destroyed.
        cancelWaitJob()
    }
}
