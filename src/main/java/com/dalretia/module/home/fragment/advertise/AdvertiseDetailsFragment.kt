/*
 * Shows one advertisement's details and lets the user call its phone number or submit an inquiry.
 * The id comes from the route extra, initView requests details with it, and the details observer
 * fills the views and keeps the telephone in phone. An inquiry comes back from
 * AdvertiseDetailsPopup as an event bus event, which onEvent forwards with the id to the view
 * model. A success toast follows when ynPost emits.
 */
package com.dalretia.module.home.fragment.advertise

import android.view.View
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.utils.EventBusRegister
import com.dalretia.maas.common.constant.EventCode
import com.dalretia.maas.common.ui.view.CommonConfirmDialog
import com.dalretia.maas.common.utils.PhoneUtil
import com.dalretia.module.home.bean.AdvertiseDetailsPostBean
import com.dalretia.module.home.databinding.HomeAdvertiseDetailsFragmentBinding
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint

@EventBusRegister
@Route(path = "/home/AdvertiseFragment_Details")
@AndroidEntryPoint
class AdvertiseDetailsFragment :
    Hilt_AdvertiseDetailsFragment<HomeAdvertiseDetailsFragmentBinding, AdvertiseViewModel>() {

    /**
     * Set from the schema_advertise_id route extra, which AdvertiseFragment supplies from the
     * tapped item.
     */
    @JvmField
    @Autowired(name = "schema_advertise_id")
    var id = ""

    /**
     * Stays empty until the details observer runs; while it is empty, tapping the phone row shows
     * no dialog.
     */
    var phone = ""

    override val mViewModel by lazy {
        ViewModelProvider(this)[AdvertiseViewModel::class.java]
    }

    override fun initObserve() {
        mViewModel.adserviceDetailBean.observe(this) {
            mBinding.ivPhoto.load(it.imageLink)

            mBinding.tvName.text = it.name
            mBinding.tvDetail.text = it.introduction

            mBinding.tvProfile.text = it.profile
            phone=it.telephone
        }

        mViewModel.ynPost.observe(this){
            "提交成功".toast()
        }

    }

    override fun <T : Any?> onEvent(event: BaseEvent<T>?) {
        super.onEvent(event)
        if (event?.code == EventCode.Home.HOME_ADVERTISE_SERVICE) {
            // The cast relies on every event with this code carrying an AdvertiseDetailsPostBean,
            // which is what AdvertiseDetailsPopup posts.
            mViewModel.saveAppAdvertsMessage(id,event.data as AdvertiseDetailsPostBean)
        }
    }

    override fun HomeAdvertiseDetailsFragmentBinding.initView() {
        rlBack.setOnClickListener {
            pop()
        }

        rtPhone.setOnClickListener {
            XPopup.Builder(context)
                .asCustom(AdvertiseDetailsPopup(requireContext())).show()
        }

        rlPhone.setOnClickListener {
            if(phone!=""){
                context?.let { CommonConfirmDialog(it,phone, "取消", "拨打",false, {

                },::onCallConfirmed).show() }
            }
        }

        // Requested while the view is built rather than in initRequestData, so id must already
        // hold the route value at this point.
        mViewModel.getAppAdvertsDetails(id)

    }

    override fun initRequestData() {
    }

    /**
     * Used as the dialog's confirm callback, so it dials the number that the details observer
     * stored.
     */
    private fun onCallConfirmed(v:View){
        PhoneUtil.callPhone(requireActivity(),phone)
    }

}
