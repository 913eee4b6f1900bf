/*
 * Builds a vehicle repair report form with the vehicle id, fault items, a description and up to
 * two photos, and submits it through BicycleRepairModel. The length of the vehicle id sets
 * ynBicycle, and ynBicycle decides which of the two fault panels is visible and which fault codes
 * are collected. On submit, photos are uploaded one at a time: uploadNextPhoto starts an upload,
 * and the mUpLoadResult observer stores the returned string, advances upPhotoNumber and calls
 * uploadNextPhoto again. After the last photo, submitRepair sends the report, and the mTheRepair
 * observer closes the screen on success.
 */
package com.dalretia.module.bicycle.fragment.bicyclerepair

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.RepairChooseBean
import com.dalretia.maas.common.entity.VehicleFailureBean
import com.dalretia.maas.common.entity.repairInfos
import com.dalretia.maas.common.ktx.compressImage
import com.dalretia.maas.common.ktx.goAlbumNotCrop
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.maas.ui.adapter.PhotoChooseAdapter
import com.dalretia.module.bicycle.R
import com.dalretia.module.bicycle.databinding.BicycleRepairFragmentBinding
import com.ypx.imagepicker.bean.ImageItem
import dagger.hilt.android.AndroidEntryPoint

/**
 * Registered with ARouter under the route path below, so the Autowired fields can be filled from
 * navigation extras.
 */
@AndroidEntryPoint
@Route(path = "/bicycle/BicycleRepairFragment")
class BicycleRepairFragment :
    Hilt_BicycleRepairFragment<BicycleRepairFragmentBinding, BicycleRepairModel>() {

    /**
     * Created lazily and scoped to this fragment, so it survives configuration changes together
     * with the fragment.
     */
    override val mViewModel: BicycleRepairModel by lazy { ViewModelProvider(this)[BicycleRepairModel::class.java] }
    /**
     * Backs the grid of extra bicycle fault items (rlDCList), while ddAdapter backs the grid for
     * the other panel (rlDDList).
     */
    private var dcAdapter: BicycleRepairAdapter = BicycleRepairAdapter()
    private var ddAdapter: BicycleRepairAdapter = BicycleRepairAdapter()
    /**
     * These four lists are assigned in initView, and collectSelectedFaults, chooseDC and chooseDDC
     * read them, so all of those must run after initView.
     */
    lateinit var mTextViewDCList: List<TextView>
    lateinit var mTextViewDDList: List<TextView>
    lateinit var mChooseRepairDCList: MutableList<RepairChooseBean>
    lateinit var mChooseRepairDDList: MutableList<RepairChooseBean>
    private val maxPhotoCount = 2
    private val maxPhotoSize = 500 * 1024L


    /**
     * Injected by ARouter from the navigation extras; initView reads the same key from arguments
     * again and overwrites it.
     */
    @Autowired(name = "yn_bicycle")
    @JvmField
    var ynBicycle: Boolean = false
    /**
     * Used only to prefill the vehicle id field when it is not empty.
     */
    @Autowired(name = "bicycle_order_number")
    @JvmField
    var orderNo: String = ""

    private var photoAdapter: PhotoChooseAdapter = PhotoChooseAdapter()
    /**
     * Holds the images picked in the album; the album callback replaces it as a whole, and
     * uploadNextPhoto reads from it by index.
     */
    var listPhoto = mutableListOf<ImageItem>()
    /**
     * Receives one upload result per photo, in upload order, and is sent as the report's photo
     * list.
     */
    var uploadPhotoList: MutableList<String> = ArrayList()

    override fun BicycleRepairFragmentBinding.initView() {
        // A missing argument gives false, which shows the lldd panel.
        ynBicycle = arguments?.getBoolean("yn_bicycle", false) == true
        loge("当前是单车---$ynBicycle")
        if (!ynBicycle) {
            llDC.visibility = View.GONE
            lldd.visibility = View.VISIBLE
        } else {
            llDC.visibility = View.VISIBLE
            lldd.visibility = View.GONE
        }

        rlBack.setOnClickListener { pop() }

        // The prefill happens before the watcher is attached, so it does not reapply the length
        // rule, and the panel stays as the argument set it.
        if (!orderNo.isNullOrEmpty()) mBinding.editInput.setText(orderNo)
        mBinding.editInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty field returns early, so clearing the id keeps whichever panel was last
                // shown.
                if (s.toString().length == 0) {
                    return
                }
                // Ids of up to six characters count as bicycle: "12345" has 5 characters and shows
                // llDC, while "1234567" has 7 and shows lldd.
                ynBicycle = s.toString().length <= 6
                loge("onTextChanged--- 当前是单车$ynBicycle")
                if (!ynBicycle) {
                    mBinding.llDC.visibility = View.GONE
                    mBinding.lldd.visibility = View.VISIBLE
                } else {
                    mBinding.llDC.visibility = View.VISIBLE
                    mBinding.lldd.visibility = View.GONE
                }

            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // collectSelectedFaults matches these views by id, not by position, so their order here
        // does not matter.
        mTextViewDCList = mutableListOf(
            mBinding.tvDC1,
            mBinding.tvDC2,
            mBinding.tvDC3,
            mBinding.tvDC4,
            mBinding.tvDC5,
            mBinding.tvDC6,
            mBinding.tvDC7,
            mBinding.tvDC8,
            mBinding.tvDC9,
            mBinding.tvDC10,
            mBinding.tvDC11,
            mBinding.tvDC12,
            mBinding.tvDC13,
            mBinding.tvDC14
        )
        mTextViewDDList = mutableListOf(
            mBinding.tvDD1,
            mBinding.tvDD2,
            mBinding.tvDD3,
            mBinding.tvDD4,
            mBinding.tvDD5,
            mBinding.tvDD6,
            mBinding.tvDD7,
            mBinding.tvDD8,
            mBinding.tvDD9,
            mBinding.tvDD10,
            mBinding.tvDD11,
            mBinding.tvDD12
        )
        // Order matters here, because collectSelectedFaults maps these beans by index; for
        // example, index 2 maps to BICYCLE_CYCLECHAIN.
        mChooseRepairDCList = mutableListOf(
            RepairChooseBean("加私锁"),
            RepairChooseBean("踏板"),
            RepairChooseBean("链条")
        )
        mChooseRepairDDList = mutableListOf(
            RepairChooseBean("加私锁"),
            RepairChooseBean("中控"),
            RepairChooseBean("油门"),
            RepairChooseBean("方向柱"),
            RepairChooseBean("头盔锁"),
            RepairChooseBean("链条"),
            RepairChooseBean("踏板")
        )
        rlDCList.run {
            layoutManager = GridLayoutManager(context, 3)
            adapter = dcAdapter
        }
        // The adapter gets the same bean objects that the click listener mutates, so toggling a
        // bean's select field and then calling notifyItemChanged redraws only that cell.
        dcAdapter.setList(mChooseRepairDCList)
        rlDDList.run {
            layoutManager = GridLayoutManager(context, 3)
            adapter = ddAdapter
        }
        ddAdapter.setList(mChooseRepairDDList)

        dcAdapter.setOnItemClickListener { adapter, view, position ->
            mChooseRepairDCList[position].select = !mChooseRepairDCList[position].select
            dcAdapter.notifyItemChanged(position)
        }

        ddAdapter.setOnItemClickListener { adapter, view, position ->
            mChooseRepairDDList[position].select = !mChooseRepairDDList[position].select
            ddAdapter.notifyItemChanged(position)
        }

        mBinding.rrScancode.setOnClickListener {
            // Opens the scanner with the UNLOCK scan type.
            AppNavigation.Scan.navigation(this@BicycleRepairFragment, TypeConstants.ScanCodeType.UNLOCK)
        }

        // Checks run in this order, and the first failure shows a toast and stops: the id must be
        // non-empty, at least one fault must be selected, and the description must have at least
        // two characters.
        mBinding.rtUpload.setOnClickListener {
            val carId = mBinding.editInput.text.toString()
            if (carId.isEmpty()) {
                toast("车辆编号不能为空!")
                return@setOnClickListener
            }
            val type = collectSelectedFaults()
            if (type.isEmpty()) {
                toast("请选择故障类型!")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(mBinding.reFixreason.text) || mBinding.reFixreason.text.toString().length < 2) {
                toast("请输入正确的描述内容!")
                return@setOnClickListener
            }

            // Resetting both the result list and the index makes a repeated tap restart the chain
            // from the first photo.
            uploadPhotoList.clear()
            upPhotoNumber = 0
            // With no photos, submitRepair runs directly and stops at its own empty-photo check,
            // so a report effectively needs at least one photo.
            if (listPhoto.isNotEmpty()) {
                mViewModel.changeStateView(isLoading = true)
                uploadNextPhoto()
            } else
                submitRepair()
        }

        // Wires the toggle listeners onto the text-view fault items; their isSelected state is
        // what collectSelectedFaults reads.
        chooseDC()
        chooseDDC()

        // Caps the photo strip at two images, the same count passed to the album picker.
        photoAdapter.maxCount = maxPhotoCount
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = photoAdapter
        }
        photoAdapter.setOnItemClickListener { adapter, view, position ->
            val imageItem = adapter.getItem(position) as ImageItem
            // Only the empty placeholder cell opens the album; the current picks are copied in as
            // the preselection, and the returned list replaces listPhoto.
            if (imageItem.isEmpty()) {
                goAlbumNotCrop(
                    maxCount = maxPhotoCount,
                    selectedList = ArrayList(listPhoto)
                ) { list ->
                    listPhoto = list
                    photoAdapter.setList(listPhoto)
                }
            }
        }

        photoAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvClose) {
                // Tapping tvClose removes that photo and rebinds the whole list to the adapter.
                listPhoto.removeAt(position)
                photoAdapter.setList(listPhoto)
            }
        }
    }


    /**
     * Reads ynBicycle at call time, so only the visible panel's selections are collected and any
     * selections in the hidden panel are ignored. Selected text views are matched by view id, then
     * selected beans by index. For example, in bicycle mode with tvDC3 and bean 2 selected, the
     * result is [BICYCLE_LOCK, BICYCLE_CYCLECHAIN]. Codes are not deduplicated, and an empty list
     * means nothing is selected.
     */
    fun collectSelectedFaults(): ArrayList<Int> {
        val type = arrayListOf<Int>()
        if (ynBicycle) {

            mTextViewDCList.forEach {
                if (it.isSelected) {
                    when (it.id) {
                        R.id.tvDC1 -> type.add(TypeConstants.RepairBicycle.BICYCLE_QRCODE.type)
                        R.id.tvDC2 -> type.add(TypeConstants.RepairBicycle.BICYCLE_SEAT.type)
                        R.id.tvDC3 -> type.add(TypeConstants.RepairBicycle.BICYCLE_LOCK.type)
                        R.id.tvDC4 -> type.add(TypeConstants.RepairBicycle.BICYCLE_ADJUSTLEVER.type)
                        R.id.tvDC5 -> type.add(TypeConstants.RepairBicycle.BICYCLE_FENDER.type)
                        R.id.tvDC6 -> type.add(TypeConstants.RepairBicycle.BICYCLE_REARWHEEL.type)
                        R.id.tvDC7 -> type.add(TypeConstants.RepairBicycle.BICYCLE_CYCLECHAIN.type)
                        R.id.tvDC8 -> type.add(TypeConstants.RepairBicycle.BICYCLE_HANDLEBAR.type)
                        R.id.tvDC9 -> type.add(TypeConstants.RepairBicycle.BICYCLE_HANDLEBAR.type)
                        R.id.tvDC10 -> type.add(TypeConstants.RepairBicycle.BICYCLE_BRAKE.type)
                        R.id.tvDC11 -> type.add(TypeConstants.RepairBicycle.BICYCLE_BASKET.type)
                        R.id.tvDC12 -> type.add(TypeConstants.RepairBicycle.BICYCLE_FRONTWHEEL.type)
                        R.id.tvDC13 -> type.add(TypeConstants.RepairBicycle.BICYCLE_FOOTPEDAL.type)
                        R.id.tvDC14 -> type.add(TypeConstants.RepairBicycle.BICYCLE_BRACE.type)
                    }
                }
            }
            mChooseRepairDCList.forEachIndexed { index, repairChooseBean ->
                if (repairChooseBean.select) {
                    when (index) {
                        0 -> type.add(TypeConstants.RepairBicycle.BICYCLE_PRIVATELOCK.type)
                        1 -> type.add(TypeConstants.RepairBicycle.BICYCLE_FOOTBOARD.type)
                        2 -> type.add(TypeConstants.RepairBicycle.BICYCLE_CYCLECHAIN.type)
                    }
                }
            }
        } else {
            mTextViewDDList.forEach {
                if (it.isSelected) {
                    when (it.id) {
                        R.id.tvDD1 -> type.add(TypeConstants.RepairBicycle.BICYCLE_DIAN_HEAD.type)
                        R.id.tvDD2 -> type.add(TypeConstants.RepairBicycle.BICYCLE_DIAN_LIGHT.type)
                        R.id.tvDD3 -> type.add(TypeConstants.RepairBicycle.BICYCLE_DIAN_LINE.type)
                        R.id.tvDD4 -> type.add(TypeConstants.RepairBicycle.BICYCLE_DIAN_BASKET.type)
                        R.id.tvDD5 -> type.add(TypeConstants.RepairBicycle.BICYCLE_DIAN_WHEEL.type)
                        R.id.tvDD6 -> type.add(TypeConstants.RepairBicycle.BICYCLE_BRACE.type)
                        R.id.tvDD7 -> type.add(TypeConstants.RepairBicycle.BICYCLE_DIAN_BRAKE.type)
                        R.id.tvDD8 -> type.add(TypeConstants.RepairBicycle.BICYCLE_DIAN_SEAT.type)
                        R.id.tvDD9 -> type.add(TypeConstants.RepairBicycle.BICYCLE_DIAN_QRCODE.type)
                        R.id.tvDD10 -> type.add(TypeConstants.RepairBicycle.BICYCLE_DIAN.type)
                        R.id.tvDD11 -> type.add(TypeConstants.RepairBicycle.BICYCLE_DIAN_FENDER.type)
                        R.id.tvDD12 -> type.add(TypeConstants.RepairBicycle.BICYCLE_DIAN_PEDAL.type)
                    }
                }
            }
            mChooseRepairDDList.forEachIndexed { index, repairChooseBean ->
                if (repairChooseBean.select) {
                    when (index) {
                        0 -> type.add(TypeConstants.RepairBicycle.BICYCLE_DIAN_PRIVATELOCK.type)
                        1 -> type.add(TypeConstants.RepairBicycle.BICYCLE_DIAN_CENTRAL.type)
                        2 -> type.add(TypeConstants.RepairBicycle.BICYCLE_DIAN_GASPEDAL.type)
                        3 -> type.add(TypeConstants.RepairBicycle.BICYCLE_DIAN_STEERE.type)
                        4 -> type.add(TypeConstants.RepairBicycle.BICYCLE_DIAN_HELMET.type)
                        5 -> type.add(TypeConstants.RepairBicycle.BICYCLE_DIAN_CYCLECHAIN.type)
                        6 -> type.add(TypeConstants.RepairBicycle.BICYCLE_DIAN_FOOTBOARD.type)
                    }
                }
            }
        }
        return type
    }

    /**
     * Each tap flips the view's own isSelected flag, which is the only selection state kept for
     * these items.
     */
    fun chooseDC() {
        for (textView in mTextViewDCList) {
            textView.setOnClickListener {
                it.isSelected = !it.isSelected
            }
        }
    }

    fun chooseDDC() {
        for (textView in mTextViewDDList) {
            textView.setOnClickListener {
                it.isSelected = !it.isSelected
            }
        }
    }

    ///////////////... 提交 数据 ...//////////////////////
    fun submitRepair() {
        // Also reached directly when no photos were picked; in that case it shows a toast and
        // sends nothing.
        if (uploadPhotoList.size <= 0) {
            toast("请上传一张图片!")
            return
        }
        val data = VehicleFailureBean(repairInfo = repairInfos())
        // Fault codes are collected again at send time, so any selection changes made during the
        // upload are included.
        data.repairInfo!!.type = collectSelectedFaults()
        data.carId = mBinding.editInput.text.toString()
        // The list is created as an ArrayList in this class, so the cast succeeds.
        data.repairInfo!!.photo = uploadPhotoList as ArrayList<String>
        data.repairInfo!!.fixReason = mBinding.reFixreason.text.toString()
        mViewModel.postVehicleFailureCommit(data)
    }


    /////////////... 多图上传 ...//////////////////////////
    var upPhotoNumber = 0
    /**
     * With two photos, index 0 uploads and the observer moves to 1, index 1 uploads and moves to
     * 2, and 2 is greater than lastIndex 1, so the report is submitted.
     */
    fun uploadNextPhoto() {
        if (upPhotoNumber > listPhoto.lastIndex) {
            mViewModel.changeStateView(true)
            submitRepair()
        } else {
            // Compresses the photo and uploads the compressed path, or the original path when
            // compression returns null or empty; the index is read at callback time, and nothing
            // happens when the fragment has no context.
            context?.let { ctx -> compressImage(ctx, listPhoto[upPhotoNumber].path) {
                if (it.isNullOrEmpty()) {
                    mViewModel.postUploadPic(listPhoto[upPhotoNumber].path)
                } else {
                    mViewModel.postUploadPic(it)
                }
            } }
        }
    }

    override fun isInterruptOnTouch() = false
    override fun initRequestData() {

    }

    override fun initObserve() {
        // On true, shows a success toast and leaves the screen; on false, shows a failure toast
        // and stays so the user can try again.
        mViewModel.mTheRepair.observe(this) {
            if (it) {
                toast("报修成功")
                pop()
            } else {
                toast("报修失败")
            }
        }

        // 选择的车辆类型
        AppViewModel.bicycleCarId.observe(this) {
            // A non-empty shared id applies the same six-character rule as the watcher; setText
            // then fills the field, and because the watcher is attached by this point, it applies
            // the rule again.
            loge("当前是单车还是电动车----BicycleCarId_____  $it")
            if (!it.isNullOrEmpty()) {
                ynBicycle = it.length <= 6
                if (!ynBicycle) {
                    mBinding.llDC.visibility = View.GONE
                    mBinding.lldd.visibility = View.VISIBLE
                } else {
                    mBinding.llDC.visibility = View.VISIBLE
                    mBinding.lldd.visibility = View.GONE
                }
                mBinding.editInput.setText(it)
            }
        }


        // Each upload result appends its string, advances the index and starts the next step,
        // which continues the one-at-a-time chain begun from the upload button.
        mViewModel.mUpLoadResult.observe(this) {
            uploadPhotoList.add(it)
            upPhotoNumber++
            uploadNextPhoto()
        }
    }
}
