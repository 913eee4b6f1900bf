/*
 * Lets the user claim a benefit by picking a shipping address and confirming. The fields bean,
 * key_vip_equity and id are ARouter @Autowired fields, and initRequestData shows the type-3
 * commodities from bean while loading addresses. Picking a location opens the address list for a
 * result, and onFragmentResult writes the chosen entry into shippingAddress, which
 * OrderChangeObserver renders. Confirming sends id and the three displayed address texts to the
 * VIP or the regular claim call, and mTakeInterest then reports success or failure.
 */
package com.dalretia.module.mine.fragment.mushroom

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.entity.ShippingAddressEntity
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.mine.adapter.MushroomConsumingOrderAdapter
import com.dalretia.module.mine.bean.CommodityBean
import com.dalretia.module.mine.bean.InterestContentBean
import com.dalretia.module.mine.databinding.MineMushroomConsumingOrderFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField

/**
 * 兑换
 */
@AndroidEntryPoint
@Route(path = "/mine/MushRoomConsumingOrderFragment")
class MushRoomConsumingOrderFragment :
    Hilt_MushRoomConsumingOrderFragment<MineMushroomConsumingOrderFragmentBinding, MushRoomViewModel>() {
    override val mViewModel: MushRoomViewModel by lazy {
        ViewModelProvider(this)[MushRoomViewModel::class.java]
    }
    var consumingOrderAdapter = MushroomConsumingOrderAdapter()
    /**
     * Collects the commodities of type 3 taken from dataBean and is handed to
     * consumingOrderAdapter.
     */
    var list: MutableList<CommodityBean> = mutableListOf()
    @Autowired(name = "bean")
    	@JvmField
	    var dataBean: InterestContentBean? = null
    /**
     * A value of 1 routes the claim to takeVipInterest; any other value, including the default 0,
     * uses getTakeMushroomInterest.
     */
    @Autowired(name = "key_vip_equity")
    @JvmField
    var isVIP: Int = 0
    /**
     * When id is null, confirming passes the address check but sends no request.
     */
    @Autowired(name = "id")
    	@JvmField
	    var id: String?= null
    override fun enableToolbar() = true
    override fun MineMushroomConsumingOrderFragmentBinding.initView() {
        apply {
            rlList.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = consumingOrderAdapter
            }
            rlLocation.apply {
                setOnClickListener {
                    // Request code 0; the picked address comes back through onFragmentResult.
                    startForResult(AppNavigation.ShippingAddress.list(true), 0)
                }
            }
            rtReceive.setOnClickListener {
                // The check reads the ViewModel value rather than the text views, so the text
                // fields are filled whenever this passes.
                if (mViewModel.shippingAddress.value == null) {
                   toast("请选择收货地址")
                    return@setOnClickListener
                }
                // Sends name, mobile and the combined address line exactly as OrderChangeObserver
                // wrote them into the text views.
                id?.let {
                    if (isVIP==1){
                        mViewModel.takeVipInterest(it,
                            tvAddress1.text.toString(),tvAddress2.text.toString(),tvAddress3.text.toString())
                    }else{
                        mViewModel.getTakeMushroomInterest(it,
                            tvAddress1.text.toString(),tvAddress2.text.toString(),tvAddress3.text.toString())
                    }
                }
            }
        }
    }
    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.title?.text = "权益领取"
        toolbar?.back?.setOnClickListener {
            pop()
        }
    }

    /**
     * Holds a reference to the fragment and writes straight into its binding each time the address
     * changes.
     */
    private class OrderChangeObserver(private val view: MushRoomConsumingOrderFragment) : (ShippingAddressEntity?) -> Unit {
        override fun invoke(data: ShippingAddressEntity?) {
            view.mBinding.llAddress.visibility = View.VISIBLE
            view.mBinding.tvChoose.visibility = View.GONE
            view.mBinding.tvAddress1.text = data?.name ?: ""
            view.mBinding.tvAddress2.text = data?.mobile ?: ""
            // The address line adds addressDetail only when it is non-empty, otherwise it shows the
            // address alone. A null address still reveals the block, with empty name and phone.
            view.mBinding.tvAddress3.text = if(!TextUtils.isEmpty(data?.addressDetail))
                // The two strings are joined with no separator; address "A" and addressDetail "B"
                // display as "AB".
                data?.address+data?.addressDetail
            else
                data?.address ?: ""
        }
    }
    override fun initObserve() {
        mViewModel.shippingAddress.observe(this, OrderChangeObserver(this))
        // true shows a success toast and closes the page, false shows a failure toast, and null
        // does nothing.
        mViewModel.mTakeInterest.observe(this){
            if (it==true){
                toast("领取成功")
                pop()
                return@observe
            } else if(it==false)
                toast("领取失败")
        }
    }

    override fun initRequestData() {
        mViewModel.getShippingAddresses()
        dataBean?.let {
            // Keeps only items whose type is 3; types [1, 3, 3] yield two rows.
            for (i in 0 until it.commodityList.size){
                if (it.commodityList[i].type == 3)
                    list.add(it.commodityList[i])
            }
            consumingOrderAdapter.setList(list)
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        // Any result other than RESULT_OK, such as leaving the list without picking, keeps the
        // current address.
        if(resultCode != Activity.RESULT_OK) return
        if (data != null) {
            // A null result from the list leaves shippingAddress unchanged.
            AppNavigation.ShippingAddress.getResultFromList(data)?.let {
                mViewModel.shippingAddress.value = it
            }
        }
    }
}
