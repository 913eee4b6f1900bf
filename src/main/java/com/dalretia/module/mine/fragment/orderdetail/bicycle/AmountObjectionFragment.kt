/*
 * Lets a user dispute the charges on a bike order by choosing reasons, entering a title and
 * description, and attaching photos. initRequestData asks the view model for reason tags, and the
 * mEvaluationList observer turns them into mReasonList for the grid adapter. On commit the form is
 * checked, then photos are compressed and uploaded one at a time. Each mUpLoadResult emission
 * triggers the next upload until none are left, and then submitObjection sends everything. The
 * mExpenseObjection observer closes the screen on success.
 */
package com.dalretia.module.mine.fragment.orderdetail.bicycle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.AmountObjectionReasonBean
import com.dalretia.maas.common.entity.BicycleOrderBeanX
import com.dalretia.maas.common.ktx.compressImage
import com.dalretia.maas.common.ktx.goAlbumNotCrop
import com.dalretia.maas.ui.adapter.PhotoChooseAdapter
import com.dalretia.module.mine.R
import com.dalretia.module.mine.adapter.AmountObjectionAdapter
import com.dalretia.module.mine.databinding.MineAmountObjectionBinding
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel
import com.ypx.imagepicker.bean.ImageItem
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField

@AndroidEntryPoint
@Route(path = "/mine/AmountObjectionFragment")
class AmountObjectionFragment :
    Hilt_AmountObjectionFragment<MineAmountObjectionBinding,OrderDetailViewModel>(){

    /**
     * Filled from the route parameter "orderEntity". initRequestData and submitObjection
     * dereference it with !!, so it must be set before they run.
     */
    @Autowired(name = "orderEntity")
    @JvmField
    var mOrderEntity:BicycleOrderBeanX?=null

    /**
     * The view model is created lazily on first access, scoped to this fragment.
     */
    private val viewModelLazy = lazy<OrderDetailViewModel> { ViewModelProvider(this).get(
        OrderDetailViewModel::class.java) }

    override val mViewModel: OrderDetailViewModel
        get() = viewModelLazy.value

    val reasonAdapter = AmountObjectionAdapter()

    /**
     * Assigned only when mEvaluationList emits. The reason click handler indexes it directly, and
     * getSelectedReasonIds checks isInitialized first.
     */
    lateinit var mReasonList: MutableList<AmountObjectionReasonBean>

    /**
     * Serves both as the number of grid columns and as the limit passed to the album picker.
     */
    val spanCount = 3

    val photoAdapter = PhotoChooseAdapter()
    /**
     * Photos picked locally; uploadPhotoList holds upload results in order, and upPhotoNumber is
     * the index of the next photo to upload.
     */
    var listPhoto: MutableList<ImageItem> = arrayListOf()

    var uploadPhotoList: MutableList<String> = arrayListOf()

    var upPhotoNumber:Int = 0

    override fun enableToolbar(): Boolean {
        return true
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.title?.text ="费用异议"
    }

    override fun initRequestData() {
        // LITE_BIKE orders load bicycle issue tags; any other business type, including null, loads
        // e-bike issue tags.
        if(mOrderEntity!!.businessType == TypeConstants.BusinessType.LITE_BIKE.type){
            mViewModel.getByCode(TypeConstants.EvaluationTagParamsType.Bicycle_Issue_Type.type)
        }else{
            mViewModel.getByCode(TypeConstants.EvaluationTagParamsType.Ebike_Issue_Type.type)
        }
    }

    override fun MineAmountObjectionBinding.initView() {
        mBinding.rcvReasonSelect.apply {
            layoutManager = GridLayoutManager(context,spanCount)
            adapter =reasonAdapter
        }

        // Flips the select flag in mReasonList at the clicked position and redraws only that cell.
        reasonAdapter.setOnItemClickListener { adapter, view, position ->
            mReasonList[position].select = !mReasonList[position].select
            reasonAdapter.notifyItemChanged(position)
        }

        mBinding.rcvPhoto.apply {
            layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            adapter =photoAdapter
        }

        photoAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ImageItem
            // Only an empty placeholder item opens the album. The picker gets a copy of the
            // current picks, and its result replaces listPhoto.
            if (item.isEmpty()){
                goAlbumNotCrop(spanCount, ArrayList(listPhoto)) {
                    listPhoto = it
                    // 显示选择的照片，填充到view中
                    photoAdapter.setList(listPhoto)
                }
            }
        }

        photoAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvClose) {
                // Removes the photo at that position and refills the adapter.
                listPhoto.removeAt(position)
                photoAdapter.setList(listPhoto)
            }
        }

        mBinding.rtvCommit.setOnClickListener {

            // Checks run in order: reason, then title, then description. The first failure shows a
            // toast and stops the commit.
            val selectReasons = getSelectedReasonIds()
            if (selectReasons.isEmpty()){
                toast("请选择异议类型!")
                return@setOnClickListener
            }

            if(mBinding.retTitle.text.isNullOrEmpty()){
                toast("请填写问题标题!")
                return@setOnClickListener
            }

            if(mBinding.retDes.text.isNullOrEmpty()){
                toast("请填写问题描述!")
                return@setOnClickListener
            }

            // Upload state is reset so that a repeated commit starts again from the first photo.
            uploadPhotoList.clear()
            upPhotoNumber = 0
            if (listPhoto.isNotEmpty()){
                mViewModel.changeStateView(false, true, false, false)
                uploadNextPhoto()
            }else{

                if (uploadPhotoList.size > 0){
                    submitObjection()
                }else{
                    toast("请上传一张图片!")
                }
            }
        }
    }

    override fun initObserve() {
        // Appending the result, advancing the counter and starting the next upload keeps uploads
        // sequential. With two photos: upload 0, result, counter 1, upload 1, result, counter 2,
        // then submit.
        mViewModel.mUpLoadResult.observe(this, Observer {
            uploadPhotoList.add(it)
            upPhotoNumber++
            uploadNextPhoto()
        })

        mViewModel.mExpenseObjection.observe(this, Observer {
            pop()
            toast("提交成功")
        })

        mViewModel.mEvaluationList.observe(this, Observer {
            // The list is rebuilt on every emission. dictLabel and dictValue must be non-null, or
            // !! throws.
            mReasonList = arrayListOf()
            for (v in it){
                val objection = AmountObjectionReasonBean(
                    v.dictLabel!!,
                    v.dictValue!!
                )
                mReasonList.add(objection)
            }
            reasonAdapter.setList(mReasonList)
        })
    }

    /**
     * Collects the ids of selected reasons in list order. It returns an empty list if the reasons
     * have not loaded.
     */
    fun getSelectedReasonIds():ArrayList<String>{
        val select = arrayListOf<String>()
        if (!::mReasonList.isInitialized) return select

        for (i in mReasonList.indices){
            if (mReasonList[i].select){
                select.add(mReasonList[i].id)
            }
        }

        return select
    }


    fun uploadNextPhoto(){

        // Once the counter passes lastIndex, every photo has an upload result, so the view state
        // is restored and the objection is sent.
        if (upPhotoNumber > listPhoto.lastIndex){
            mViewModel.changeStateView(true)
            submitObjection()
        }else{

            context?.let {
                // The compressed path is uploaded when it is non-empty; otherwise the original
                // path is used. Nothing is uploaded if context is null.
                compressImage(it,listPhoto[upPhotoNumber].path){ path->
                    if (path.isNullOrEmpty()){
                        mViewModel.postUploadPic(listPhoto[upPhotoNumber].path)
                    }else{
                        mViewModel.postUploadPic(path)
                    }
                }
            }
        }

    }

    fun submitObjection(){

        // Order fields are dereferenced with !!, so each must be non-null. The photo values are
        // passed in upload order.
        mViewModel.expenseObjection(
            mBinding.retDes.text.toString(),
            mOrderEntity!!.businessType!!,
            mOrderEntity!!.objectId!!,
            mOrderEntity!!.orderNo!!,
            mOrderEntity!!.outOrderNo!!,
            getSelectedReasonIds(),
            mBinding.retTitle.text.toString(),
            uploadPhotoList
        )
    }

}
