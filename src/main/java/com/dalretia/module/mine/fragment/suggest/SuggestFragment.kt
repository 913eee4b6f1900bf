/*
 * Collects a feedback form made of a chosen question category, a text description and up to three
 * photos, and submits it through SuggestViewModel. initView wires the photo strip, the category
 * grid, the text counter and the submit button. On submit with photos, uploadNextPhoto and the
 * mUpLoadResult observer take turns, one photo per round. They share the upPhotoNumber counter and
 * the uploadPhotoList accumulator until insertAdvice is called. The insertAdvice observer then
 * closes the page on success or stays on it on failure.
 */
package com.dalretia.module.mine.fragment.suggest

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.ktx.compressImage
import com.dalretia.maas.common.ktx.getColorExt
import com.dalretia.maas.common.ktx.goAlbumNotCrop
import com.dalretia.maas.ui.adapter.PhotoChooseAdapter
import com.dalretia.module.mine.R
import com.dalretia.module.mine.adapter.SuggestQuestionAdapter
import com.dalretia.module.mine.bean.SuggestImageViewBean
import com.dalretia.module.mine.databinding.MineFragmentSuggestBinding
import com.ypx.imagepicker.bean.ImageItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/mine/SuggestFragment")
class SuggestFragment: Hilt_SuggestFragment<MineFragmentSuggestBinding, SuggestViewModel>() {

    /**
     * Index into listPhoto of the photo being uploaded. It is reset to 0 on each submit and
     * advanced only by the upload-result observer.
     */
    var upPhotoNumber = 0
    /**
     * Passed to the album picker as its selection limit.
     */
    private val maxSelectCount = 3
    private var photoAdapter = PhotoChooseAdapter()
    var listPhoto = mutableListOf<ImageItem>()
    /**
     * Upload results in the same order as listPhoto, sent along with the advice.
     */
    var uploadPhotoList = mutableListOf<SuggestImageViewBean>()

    /**
     * Fragment-scoped ViewModel, created on first access.
     */
    override val mViewModel: SuggestViewModel by lazy {
        ViewModelProvider(this)[SuggestViewModel::class.java]
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.title?.text = "意见建议"
        toolbar?.back?.setOnClickListener {
            pop()
        }
        toolbar?.feature?.visibility = View.VISIBLE
        toolbar?.feature?.text = "建议记录"
        toolbar?.feature?.setTextColor(R.color.common_909090.getColorExt())
        toolbar?.feature?.setOnClickListener {
            start(SuggestRecordFragment())
        }
    }

    override fun initRequestData() {

    }

    override fun MineFragmentSuggestBinding.initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context,LinearLayoutManager.HORIZONTAL,false)
        mBinding.recyclerView.adapter = photoAdapter
        // Tapping a category marks it selected and redraws the whole grid. Submit uses the first
        // entry of selectPosition.
        questionAdapter.setOnItemClickListener { adapter, view, position ->
            questionAdapter.setSelect(position)
            questionAdapter.notifyDataSetChanged()
        }
        mBinding.rvQuestion.layoutManager = GridLayoutManager(mBinding.rvQuestion.context, 3)
        mBinding.rvQuestion.adapter = questionAdapter
        questionAdapter.setNewInstance(questionTitles)
        mBinding.tvSubmit.setOnClickListener {
            if (etContent.text.toString().isEmpty()){
                toast("请输入内容描述")
                return@setOnClickListener
            }
            // Drops results from any earlier attempt so that a resubmit starts uploading again
            // from the first photo.
            uploadPhotoList.clear()
            upPhotoNumber = 0
            if (questionAdapter.selectPosition.isEmpty()) {
                toast("请选择问题场景")
                return@setOnClickListener
            }
            // Without photos the advice is sent at once with the empty list. With photos the
            // loading state is shown and the first upload round starts.
            if (listPhoto.isNotEmpty()) {
                mViewModel.changeStateView(isLoading = true)
                uploadNextPhoto()
            } else {
                mViewModel.insertAdvice(questionAdapter.selectPosition[0].toString(), mBinding.etContent.text.toString(), uploadPhotoList)
            }
        }
        mBinding.etContent.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against the 200 limit, for example 12 characters gives
                // 12/200.
                mBinding.tvContentNumb.text = "${s?.length}/200字"
                // Non-empty text gets the solid submit colour and empty text the faded one. The
                // click handler still checks for emptiness on its own.
                if (s?.length!! > 0){
                    mBinding.tvSubmit.helper.setBackgroundColorNormal(R.color.common_3272F5.getColorExt())
                }else{
                    mBinding.tvSubmit.helper.setBackgroundColorNormal(R.color.common_1A3272F5.getColorExt())
                }
            }
        })
        photoAdapter.setOnItemClickListener { adapter, view, position ->
            (adapter.getItem(position) as ImageItem).apply {
                // Only an item whose isEmpty() is true opens the picker. The picker gets a copy of
                // the current selection and the limit, and its result replaces listPhoto as a
                // whole.
                if (isEmpty()) {
                    goAlbumNotCrop("即将重新申请的相机以及文件与文档权限是为了您更清楚的反馈问题，并使我们更好的解决和改进。", maxSelectCount, ArrayList(listPhoto)) { imageData ->
                        listPhoto = imageData
                        photoAdapter.setList(listPhoto)
                    }
                }
            }
        }
        photoAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvClose -> {
                    // Removing by position works because the adapter list is always set from
                    // listPhoto in the same order.
                    listPhoto.removeAt(position)
                    photoAdapter.setList(listPhoto)
                }
            }
        }
    }

    /**
     * These are initialised at construction, so they are ready before initView uses them, even
     * though they are declared after it.
     */
    private var questionAdapter = SuggestQuestionAdapter()
    private var questionTitles = arrayListOf(
        "登录注册",
        "一卡通",
        "蘑菇单车",
        "蘑菇网约车",
        "旅游",
        "买二手房",
        "实体卡办理",
        "失物招领",
        "话费充值",
        "公共交通",
        "其他"
    )

    override fun enableToolbar(): Boolean {
        return true
    }

    override fun initObserve() {
        mViewModel.insertAdvice.observe(this) {
            // On success the page is closed; on failure the form stays filled so the user can
            // submit again.
            if (it) {
                toast("意见提交成功")
                pop()
            } else {
                toast("意见提交失败")
            }
        }
        mViewModel.mUpLoadResult.observe(this) {
            // Each upload result ends one round: it is stored, the counter advances, and the next
            // upload or the final submit follows.
            uploadPhotoList.add(SuggestImageViewBean("","1", it))
            upPhotoNumber++
            uploadNextPhoto()
        }
    }

    // Uploads the selected photos one by one; once all are uploaded, submits the advice.
    private fun uploadNextPhoto() {
        // With two photos: round 0 uploads index 0, then round 1 uploads index 1. When the counter
        // reaches 2, which is past lastIndex 1, the advice is submitted.
        if (upPhotoNumber > listPhoto.lastIndex) {
            mViewModel.changeStateView(true)
            mViewModel.insertAdvice(questionAdapter.selectPosition[0].toString(), mBinding.etContent.text.toString(), uploadPhotoList)
        } else {
            // Runs only while the fragment has a context.
            context?.apply {  compressImage(this, listPhoto[upPhotoNumber].path){ result->
                if (result.isNullOrEmpty()){
                    // Falls back to the uncompressed path when compression returns null or an
                    // empty result.
                    mViewModel.postUploadPic(listPhoto[upPhotoNumber].path)
                } else {
                    mViewModel.postUploadPic(result)
                }
            }  }
        }
    }
}
