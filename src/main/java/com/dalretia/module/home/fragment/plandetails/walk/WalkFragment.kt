/*
 * Shows a walking route as a map view above a bottom sheet that lists the walk steps, with a back
 * button and an arrow that moves the sheet between heights. initView wires the map references, the
 * list, the click listeners and the sheet, in that order; initObserve then feeds each list that
 * WalkViewModel emits into the adapter. The sheet's state callback and the arrow both lead to the
 * same header toggle, so dragging the sheet and tapping the arrow update the header in the same
 * way.
 */
package com.dalretia.module.home.fragment.plandetails.walk

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.module.home.R
import com.dalretia.module.home.databinding.WalkFragmentBinding
import com.dalretia.module.home.fragment.plandetails.adapter.WalkAdapter
import com.dalretia.module.home.fragment.plandetails.bean.WalkStepBean
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/home/WalkFragment")
@AndroidEntryPoint
class WalkFragment :
    Hilt_WalkFragment<WalkFragmentBinding, WalkViewModel>(), View.OnClickListener {
    override val mViewModel: WalkViewModel by lazy {
        ViewModelProvider(this)[WalkViewModel::class.java]
    }
    /**
     * Assigned in initWalkList; updateSteps reads it, so the observer must not deliver data before
     * initView has run, or the lateinit access throws.
     */
    private lateinit var busTransferBottomAdapter: WalkAdapter
    /**
     * Null until initBottomSheet runs; onClick dereferences it with !!, which holds because clicks
     * are only dispatched after the same initView call has set it.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    override fun WalkFragmentBinding.initView() {
        initMap()
        initWalkList()
        bindClickListeners()
        initBottomSheet()
    }

    override fun initRequestData() {
    }

    override fun enableToolbar(): Boolean {
        return false
    }

    override fun initObserve() {
        mViewModel.getWalkDataVm().observe(this) { steps ->
            updateSteps(steps)
        }
    }

    private fun initMap() {
        mMapView = mBinding.mapWalk
        mBaiduMap = mBinding.mapWalk.map
    }

    private fun initWalkList() {
        mBinding.rvBusWalk.layoutManager = LinearLayoutManager(requireContext())
        busTransferBottomAdapter = WalkAdapter(R.layout.item_bus_walk, mutableListOf<WalkStepBean>())
        val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        mBinding.rvBusWalk.addItemDecoration(itemDecoration)
        mBinding.rvBusWalk.adapter = busTransferBottomAdapter
        // Routes every touch on the list through handleBusTouch, so scrolling the steps is not
        // taken over by its parent views.
        mBinding.rvBusWalk.setOnTouchListener { v, event -> handleBusTouch(v, event) }
    }

    private fun updateSteps(newItems: List<WalkStepBean>?) {
        // Replaces the adapter's data with the emitted list rather than appending to it.
        busTransferBottomAdapter.setNewInstance(newItems as MutableList<WalkStepBean>?)
    }

    private fun bindClickListeners() {
        mBinding.llBack.setOnClickListener(this)
        mBinding.ivArrow.setOnClickListener(this)
    }

    private fun initBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(mBinding.llBottomSheet)
        if (bottomSheetBehavior!!.isFitToContents) {
            //使用此方法来半展开BottomSheet
            bottomSheetBehavior!!.state =
                BottomSheetBehavior.STATE_HALF_EXPANDED
        }
        //该监听用于监听 BottomSheet 各种状态下的回调
        bottomSheetBehavior!!.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {

            // Only the three resting heights change the header; dragging, settling and hidden
            // states fall through the when, so the header keeps its last look while the sheet
            // moves.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        updateHeaderVisibility(true)
                    }

                    BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        updateHeaderVisibility(false)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    /**
     * INVISIBLE keeps the location row's layout space, while GONE also frees the back button's
     * space; the else branch restores both and the upward icon.
     */
    private fun updateHeaderVisibility(isExpanded: Boolean) {
        if (isExpanded) {
            mBinding.rlLocation.visibility = View.INVISIBLE
            mBinding.llBack.visibility = View.GONE
            mBinding.ivArrow.setImageResource(R.mipmap.icon_down)
        } else {
            mBinding.rlLocation.visibility = View.VISIBLE
            mBinding.llBack.visibility = View.VISIBLE
            mBinding.ivArrow.setImageResource(R.mipmap.icon_upward)
        }
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ll_back -> {
                pop()
            }
            R.id.iv_arrow -> {
                // From expanded or collapsed the tap goes to half expanded, and from half expanded
                // it goes to expanded; in any other state, such as dragging, the tap is ignored.
                when (bottomSheetBehavior!!.state) {
                    BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_COLLAPSED -> {
                        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                    }

                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Because this listener returns true, dispatch skips the view's own onTouchEvent, which is
         * why it is called by hand here. The disallow request travels up every ancestor, so the
         * bottom sheet cannot take over a drag that starts on the list until UP or CANCEL lifts
         * it.
         */
        private fun handleBusTouch(view: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    view.parent.requestDisallowInterceptTouchEvent(true) // 请求父布局不要拦截事件
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    view.parent.requestDisallowInterceptTouchEvent(false) // 释放对事件的控制权
                }
            }
            view.onTouchEvent(event) // 让列表自身处理触摸事件
            return true // 消耗该事件，不让父布局处理
        }
    }
}
