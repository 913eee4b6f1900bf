/*
 * Fragment for applying for a free card: it asks a view model held by the parent fragment for card
 * types, then shows the first type and lets the user switch type and handling area through
 * dialogs. Each type decides whether the area and condition rows appear and which documents the
 * recycler lists. Tapping a document picks an album image, compresses it and uploads it, and the
 * upload result is written into the item at uploadPosition. Submission checks type, area and every
 * document link before handing the data to submitFreeCard.
 */
package com.dalretia.module.home.fragment.travelCard.freeCard.apply

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.CardInformation
import com.dalretia.maas.common.entity.FreeCardTypeEntity
import com.dalretia.maas.common.entity.HandlingArea
import com.dalretia.maas.common.ktx.compressImage
import com.dalretia.maas.common.ktx.goAlbumNotCrop
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.module.home.R
import com.dalretia.module.home.databinding.HomeFreeCardApplyFragmentBinding
import com.dalretia.module.home.fragment.travelCard.freeCard.ChooseFreeCardAreaDialog
import com.dalretia.module.home.fragment.travelCard.freeCard.ChooseFreeCardTypeDialog
import com.dalretia.module.home.fragment.travelCard.freeCard.FreeCardViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/home/FreeCardApplyFragment")
class FreeCardApplyFragment : Hilt_FreeCardApplyFragment<HomeFreeCardApplyFragmentBinding, EmptyViewModel>() {
    override val mViewModel: EmptyViewModel by lazy {
        ViewModelProvider(this).get(EmptyViewModel::class.java)
    }

    /**
     * Scoped to the parent fragment, not this one, so typeList and mUpLoadResult come from the
     * parent's instance; requireParentFragment throws if this fragment has no parent.
     */
    private val freeCardViewModel: FreeCardViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    private var chooseTypeDialog: ChooseFreeCardTypeDialog? = null
    private var chooseAreaDialog: ChooseFreeCardAreaDialog? = null

    /**
     * Points at the selected type's own list, so links written after uploads stay on those item
     * objects while that type object is in use.
     */
    private var cardInformationList: List<CardInformation>? = null

    private var selectedCardType: FreeCardTypeEntity? = null
    private var selectedHandlingArea: HandlingArea? = null

    private var informationAdapter: BaseQuickAdapter<CardInformation, BaseViewHolder>? = null

    /**
     * Index of the document awaiting an upload result; -1 means none, and applyCardType resets it
     * so a late result after a type switch is dropped.
     */
    private var uploadPosition: Int = -1

    override fun HomeFreeCardApplyFragmentBinding.initView() {
        // Both dialogs stay null until types arrive, and the area dialog is null while the area
        // row is hidden, so these taps then do nothing.
        llCardType.setOnClickListener { chooseTypeDialog?.show() }
        llCardArea.setOnClickListener { chooseAreaDialog?.show() }
        tvSubmit.setOnClickListener { submitApplication() }
    }

    override fun initRequestData() {
        freeCardViewModel.getFreeCardListType()
    }

    override fun initObserve() {
        // Name and phone are reread from SpUtils on every login-state emission.
        AppViewModel.isLogin.observe(this, Observer {
            mBinding.tvCardName.text = SpUtils.getString("real_nickname", "")
            mBinding.tvCardPhone.text = SpUtils.getString("user_phonenum", "")
        })

        // Every non-empty emission rebuilds the adapter and type dialog and applies the first
        // type, discarding earlier choices; the adapter is built first so applyCardType's setList
        // has a target.
        freeCardViewModel.typeList.observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                initRecyclerView()
                createTypeDialog()
                applyCardType(it[0])
            }
        })

        freeCardViewModel.mUpLoadResult.observe(this, Observer {
            loge("上传图片观察者回掉")
            // Example: uploadPosition 2 with three items gives lastIndex 2, so item 2 gets the
            // link and is rebound; with two items the result is ignored.
            if (!cardInformationList.isNullOrEmpty() && uploadPosition != -1) {
                if (cardInformationList!!.lastIndex >= uploadPosition) {
                    val item = cardInformationList!![uploadPosition]
                    item.informationLink = it
                    informationAdapter?.notifyItemChanged(uploadPosition)
                }
            }
        })
    }

    /**
     * Clears the area choice and any pending upload index before showing the new type.
     */
    private fun applyCardType(type: FreeCardTypeEntity) {
        selectedCardType = type
        selectedHandlingArea = null
        mBinding.tvAreaName.text = null
        uploadPosition = -1

        mBinding.tvCardType.text = type.typeName

        //处理办理地点显示
        if (type.handlingAreaFlag == TypeConstants.FreeEntityCardHandlingType.Hide.type || type.handlingAreas.isNullOrEmpty()) {
            // Hidden when the flag says Hide or no areas exist; the dialog is dropped so the row
            // cannot open a stale list.
            mBinding.llCardArea.visibility = View.GONE
            chooseAreaDialog = null
        } else {
            mBinding.llCardArea.visibility = View.VISIBLE
            createAreaDialog(type)
        }

        //处理办理条件显示
        if (type.handlingConditions.isNullOrEmpty()) {
            mBinding.llCardConditions.visibility = View.GONE
        } else {
            mBinding.llCardConditions.visibility = View.VISIBLE
            mBinding.tvCardConditions.text = type.handlingConditions
        }

        cardInformationList = type.cardInformation
        if (cardInformationList.isNullOrEmpty()) {
            mBinding.llInformation.visibility = View.GONE
        } else {
            if (mBinding.llInformation.visibility == View.GONE) {
                mBinding.llInformation.visibility = View.VISIBLE
            }
            // Reuses the adapter from initRecyclerView; if it were still null the documents would
            // not be shown.
            informationAdapter?.setList(cardInformationList)
        }
    }

    private fun createAreaDialog(type: FreeCardTypeEntity) {
        context?.let {
            chooseAreaDialog = ChooseFreeCardAreaDialog(it, type.handlingAreas).apply {
                setOnConfirmClickListener(object : ChooseFreeCardAreaDialog.OnConfirmClickListener {
                    override fun onConfirm(data: HandlingArea) {
                        selectedHandlingArea = data
                        mBinding.tvAreaName.text = data.areaName
                    }
                })
            }
        }
    }

    private fun createTypeDialog() {
        context?.let {
            // Only called from the typeList observer after a non-empty check, so value is set
            // here.
            chooseTypeDialog = ChooseFreeCardTypeDialog(it, freeCardViewModel.typeList.value!!).apply {
                setOnConfirmClickListener(object : ChooseFreeCardTypeDialog.OnConfirmClickListener {
                    override fun onConfirm(data: FreeCardTypeEntity) {
                        applyCardType(data)
                    }
                })
            }
        }
    }

    private fun initRecyclerView() {
        // Vertical scrolling is turned off, so the list does not scroll on its own.
        mBinding.rcvInformation.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        informationAdapter = object : BaseQuickAdapter<CardInformation, BaseViewHolder>(R.layout.item_free_card_apply_information, null) {
            override fun convert(holder: BaseViewHolder, item: CardInformation) {
                holder.setText(R.id.tvInformationTitle, "请上传${item.informationName}")

                val ivInformation = holder.itemView.findViewById<ImageView>(R.id.ivInformation)
                // No link yet shows the upload placeholder drawable; otherwise the uploaded link
                // is loaded. Both requests disable hardware bitmaps.
                if (item.informationLink.isNullOrEmpty()) {
                    Coil.imageLoader(ivInformation.context).enqueue(ImageRequest.Builder(ivInformation.context)
                        .data(R.drawable.home_img_upload_card_photo)
                        .target(ivInformation)
                        .allowHardware(false)
                        .build())
                } else {
                    Coil.imageLoader(ivInformation.context).enqueue(ImageRequest.Builder(ivInformation.context)
                        .data(item.informationLink)
                        .target(ivInformation)
                        .allowHardware(false)
                        .build())
                }

                ivInformation.setOnClickListener {
                    goAlbumNotCrop(1) {
                        if (it.isNotEmpty()) {
                            // The position is stored before uploading so the mUpLoadResult
                            // observer knows which item receives the returned link; only the first
                            // picked image is used.
                            uploadPosition = holder.adapterPosition
                            mViewModel.changeStateView(isContent = true)
                            compressImage(ivInformation.context, it[0].path) { newPath ->
                                newPath?.let { np -> loge(np) }
                                // Falls back to the original image path when compression yields
                                // null or empty.
                                if (newPath.isNullOrEmpty()) {
                                    freeCardViewModel.postUploadPic(it[0].path)
                                } else {
                                    freeCardViewModel.postUploadPic(newPath)
                                }
                            }
                        }
                    }
                }
            }
        }
        mBinding.rcvInformation.adapter = informationAdapter
    }

    /**
     * Checks run in order (type, area, documents) and the first failure shows a toast and stops
     * submission.
     */
    private fun submitApplication() {
        if (selectedCardType == null) {
            toast("请选择卡片类型")
            return
        }


        //判断办理区域
        if (selectedCardType!!.handlingAreaFlag == TypeConstants.FreeEntityCardHandlingType.Show.type) {
            //办理地点显示且不为空
            if (!selectedCardType!!.handlingAreas.isNullOrEmpty() && selectedHandlingArea == null) {
                // An area is required only when the flag is Show and the type has areas.
                toast("请选择办理区域")
                return
            }
        }

        //判断上传结果
        if (!cardInformationList.isNullOrEmpty()) {
            // The first document without a link names itself in the toast; return exits
            // submitApplication, not just the lambda.
            cardInformationList!!.forEach {
                if (it.informationLink.isNullOrEmpty()) {
                    toast("请上传${it.informationName}")
                    return
                }
            }
        }

        // The area id is null when no area was chosen, as happens when the row is hidden.
        freeCardViewModel.submitFreeCard(selectedCardType!!.id, selectedHandlingArea?.areaId, cardInformationList)
    }
}
