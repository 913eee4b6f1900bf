/*
 * Builds a bicycle violation report from a typed or scanned vehicle number, violation categories
 * toggled in a three-column grid, a description of at least two characters and up to two photos.
 * Tapping upload validates these inputs, then compresses and uploads the photos one at a time
 * through BicycleRepairModel. Each upload result observed in initObserve stores the returned
 * string, advances upPhotoNumber and calls uploadNextPhoto again. Once every photo is done,
 * submitReport fills a ViolationReportBean and calls mViewModel.violationReport, whose boolean
 * result shows a toast and, on success, pops the screen.
 */
package com.dalretia.module.bicycle.fragment.helpsetting

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.RepairChooseBean
import com.dalretia.maas.common.entity.ViolationReportBean
import com.dalretia.maas.common.ktx.compressImage
import com.dalretia.maas.common.ktx.goAlbumNotCrop
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.maas.ui.adapter.PhotoChooseAdapter
import com.dalretia.module.bicycle.R
import com.dalretia.module.bicycle.databinding.BicycleViolationFragmentBinding
import com.dalretia.module.bicycle.fragment.bicyclerepair.BicycleRepairAdapter
import com.dalretia.module.bicycle.fragment.bicyclerepair.BicycleRepairModel
import com.ypx.imagepicker.bean.ImageItem
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

/**
 * 违规举报
 */
@AndroidEntryPoint
@Route(path = "/bicycle/BicycleViolationFragment")
class BicycleViolationFragment :
    Hilt_BicycleViolationFragment<BicycleViolationFragmentBinding, BicycleHelpSettingViewModel>() {
    /**
     * viewModel
     */
    override val mViewModel: BicycleHelpSettingViewModel by lazy {
        ViewModelProvider(this).get(BicycleHelpSettingViewModel::class.java)
    }

    val mBicycleRepairModel: BicycleRepairModel by lazy {
        ViewModelProvider(this).get(BicycleRepairModel::class.java)
    }
    var repairAdapter = BicycleRepairAdapter()
    /**
     * Holds one RepairChooseBean per violation type, in the order of violationTypes, and each
     * bean's select flag is the grid's selection state.
     */
    private var repairChooseList = ArrayList<RepairChooseBean>()
    val violationTypes = TypeConstants.ViolationReportBicycle.values()
    override fun BicycleViolationFragmentBinding.initView() {
        violationTypes.forEachIndexed { index, violationReportBicycle ->
            repairChooseList.add(RepairChooseBean(violationReportBicycle.repairName))
        }
        rlDCList.run {
            layoutManager = GridLayoutManager(context, 3)
            adapter = repairAdapter
        }
        repairAdapter.setList(repairChooseList)
        // Each tap flips only the tapped item, so any number of categories can be selected at
        // once.
        repairAdapter.setOnItemClickListener { adapter, view, position ->
            val selected = !repairChooseList[position].select
            repairChooseList[position].select = selected
            repairAdapter.notifyItemChanged(position)
        }
        rlBack.setOnClickListener { pop() }
        mBinding.rtUpload.setOnClickListener {
            val plateNumber = mBinding.editInput.text.toString()
            if (plateNumber.isEmpty()) {
                toast("车辆编号不能为空!")
                return@setOnClickListener
            }
            val carTypes = getSelectedTypes()
            if (carTypes.isEmpty()) {
                toast("请选择故障类型!")
                return@setOnClickListener
            }
            // Descriptions that are empty or one character long are rejected.
            if (TextUtils.isEmpty(mBinding.reFixreason.text) || mBinding.reFixreason.text.toString()
                    .length < 2
            ) {
                toast("请输入正确的描述内容!")
                return@setOnClickListener
            }
            // Resetting the collected results and the index lets a repeated tap upload from the
            // first photo into an empty list.
            uploadPhotoList.clear()
            upPhotoNumber = 0
            if (listPhoto.isNotEmpty()) {
                // Sets the view state before the upload chain starts; uploadNextPhoto calls
                // changeStateView(true) when the chain ends.
                mViewModel.changeStateView(false, true, false, false)
                uploadNextPhoto()
            } else {
                submitReport()
            }
        }
        mBinding.rrScancode.setOnClickListener {
            // A scanned id is not returned here; it arrives through AppViewModel.bicycleCarId,
            // which initObserve writes into editInput.
            AppNavigation.Scan.navigation(this@BicycleViolationFragment, TypeConstants.ScanCodeType.UNLOCK)
        }
        photoAdapter.maxCount = maxPhotoCount
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = photoAdapter
        }
        photoAdapter.setOnItemClickListener { adapter, view: View, position ->
            if ((adapter.getItem(position) as ImageItem).isEmpty()) {
                // The picker gets the cap and a copy of the current list, and its result replaces
                // listPhoto as a whole.
                goAlbumNotCrop(maxPhotoCount, ArrayList(listPhoto)) {
                    listPhoto = it
                    photoAdapter.setList(listPhoto)
                }
            }
        }
        photoAdapter.setOnItemChildClickListener { adapter, view: View, position ->
            when (view.id) {
                R.id.tvClose -> {
                    // Removes the photo at the tapped position, then rebinds the adapter to the
                    // shortened list.
                    listPhoto.removeAt(position)
                    photoAdapter.setList(listPhoto)
                }
            }
        }
    }

    /**
     * Maps the position of each selected bean to a fixed report type, so the result follows list
     * order rather than tap order; for example, with positions 1 and 3 selected it returns
     * [BICYCLE_OVERLOAD.type, BICYCLE_NONAGE.type]. Positions above 11 add nothing.
     */
    private fun getSelectedTypes(): ArrayList<Int> {
        var carTypes = ArrayList<Int>()
        for (i in 0 until repairChooseList.size) {
            if (repairChooseList[i].select) {
                when (i) {
                    0 -> carTypes.add(TypeConstants.ViolationReportBicycle.BICYCLE_PRIVATELOCK.type)
                    1 -> carTypes.add(TypeConstants.ViolationReportBicycle.BICYCLE_OVERLOAD.type)
                    2 -> carTypes.add(TypeConstants.ViolationReportBicycle.BICYCLE_DOCKPOINT.type)
                    3 -> carTypes.add(TypeConstants.ViolationReportBicycle.BICYCLE_NONAGE.type)
                    4 -> carTypes.add(TypeConstants.ViolationReportBicycle.BICYCLE_DIAN_WHEEL.type)
                    5 -> carTypes.add(TypeConstants.ViolationReportBicycle.BICYCLE_BRACE.type)
                    6 -> carTypes.add(TypeConstants.ViolationReportBicycle.BICYCLE_UPSIDEDOWN.type)
                    7 -> carTypes.add(TypeConstants.ViolationReportBicycle.BICYCLE_RETROGRADE.type)
                    8 -> carTypes.add(TypeConstants.ViolationReportBicycle.BICYCLE_LOSEHAT.type)
                    9 -> carTypes.add(TypeConstants.ViolationReportBicycle.BICYCLE_MOTORVEHIDEDOWN.type)
                    10 -> carTypes.add(TypeConstants.ViolationReportBicycle.BICYCLE_OUTSIDEDOWN.type)
                    11 -> carTypes.add(TypeConstants.ViolationReportBicycle.BICYCLE_ATYPIA.type)
                }
            }
        }
        return carTypes
    }

    /**
     * Index into listPhoto of the next photo to upload, advanced only by the upload-result
     * observer.
     */
    var upPhotoNumber = 0
    private fun submitReport() {
        // A report is sent only when at least one upload result has been collected, so a
        // submission without photos stops at this toast.
        if (uploadPhotoList.size <= 0) {
            toast("请上传一张图片!")
            return
        }
        val param = ViolationReportBean().apply {
            carId = mBinding.editInput.text.toString()
            // Recomputes the selected types from the beans' current select flags at the moment the
            // report is sent.
            type = getSelectedTypes()
            images = uploadPhotoList as ArrayList<String>
            description = mBinding.reFixreason.text.toString()
        }
        mViewModel.violationReport(param)
    }

    private fun uploadNextPhoto() {
        // With two photos, lastIndex is 1; after the second upload result, upPhotoNumber becomes
        // 2, so the chain ends and the report is submitted.
        if (upPhotoNumber > listPhoto.lastIndex) {
            mViewModel.changeStateView(true)
            submitReport()
        } else {
            context?.run {
                compressImage(this, listPhoto[upPhotoNumber].path) {
                    // If compression yields null or an empty path, the original file path is
                    // uploaded instead.
                    if (it == null || it.isEmpty()) {
                        mBicycleRepairModel.postUploadPic(listPhoto[upPhotoNumber].path)
                    } else {
                        mBicycleRepairModel.postUploadPic(it)
                    }
                }
            }
        }
    }

    override fun initObserve() {
        // true means the report was accepted; on false the screen stays open so the user can try
        // again.
        mViewModel.violationReport.observe(this) {
            if (it) {
                toast("举报成功")
                pop()
            } else {
                toast("举报失败")
            }
        }
        AppViewModel.bicycleCarId.observe(this) {
            mBinding.editInput.setText(it)
        }
        mBicycleRepairModel.run {
            // Each upload result drives the next step of the chain, so photos are uploaded
            // strictly one after another and in list order.
            mUpLoadResult.observe(this@BicycleViolationFragment) {
                uploadPhotoList.add(it)
                upPhotoNumber++
                uploadNextPhoto()
            }
        }
    }

    override fun isInterruptOnTouch() = false
    override fun initRequestData() {
    }

    /**
     * 图片上传
     */
    private val maxPhotoCount = 2
    private var photoAdapter = PhotoChooseAdapter()
    /**
     * Photos chosen locally; an item whose isEmpty() is true is treated as the add-photo
     * placeholder.
     */
    var listPhoto = mutableListOf<ImageItem>()
    /**
     * Strings returned by the uploads, in the same order as listPhoto, and sent as the report's
     * images.
     */
    var uploadPhotoList = mutableListOf<String>()
}
