/*
 * Shows the categories of an equity item passed in by the router and lets the user pick a shipping
 * address and claim the item. The address reaches the screen only through the shippingAddress
 * LiveData, which is fed by the default-address request or by the picker's result. The claim sends
 * the text that the shippingAddress observer wrote into the views, so that observer must have run
 * before a claim is sent.
 */
package com.dalretia.module.mine.fragment.credit

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.entity.CategoryX
import com.dalretia.maas.common.entity.ConsumingEquititesDetailsNewBean
import com.dalretia.maas.common.entity.ShippingAddressEntity
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.mine.adapter.ConsummingEquititesShopDetailAdapter
import com.dalretia.module.mine.databinding.MineConsumingEquitiesShopDetailFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField

@AndroidEntryPoint
@Route(path = "/mine/ConsumingOrderConfirmFragment")
class ConsumingEquititesShopDetailFragment :
    Hilt_ConsumingEquititesShopDetailFragment<MineConsumingEquitiesShopDetailFragmentBinding, CreditViewModel>() {

    /**
     * Filled by the router under the key "bean"; while it is null, initRequestData adds nothing to
     * the list.
     */
    @Autowired(name = "bean")
    @JvmField
    var dataBean: ConsumingEquititesDetailsNewBean? = null

    override val mViewModel: CreditViewModel by lazy {
        ViewModelProvider(this).get(CreditViewModel::class.java)
    }

    var list: MutableList<CategoryX> = mutableListOf()

    var consummingEquititesShopDetailAdapter = ConsummingEquititesShopDetailAdapter()

    override fun enableToolbar() = true

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)

        toolbar?.title?.text = "权益商品详情"
        toolbar?.back?.setOnClickListener(this::onBackClick)
    }
    private fun onBackClick(view: View){
       pop()
    }
    override fun MineConsumingEquitiesShopDetailFragmentBinding.initView() {

        rlList.layoutManager = LinearLayoutManager(rlList.context)
        rlList.adapter = consummingEquititesShopDetailAdapter

        // The picked address comes back through onFragmentResult, which does not check the request
        // code 0 used here.
        rlLocation.setOnClickListener(this@ConsumingEquititesShopDetailFragment::onSelectAddressClick)
        rtReceive.setOnClickListener { v -> onReceiveClick(this@initView, v) }

        // Only starts the request; the address appears once shippingAddress receives a value and
        // the observer in initObserve runs.
        mViewModel.getDefaultShippingAddress()
    }
    private fun onSelectAddressClick(view: View){
        startForResult(AppNavigation.ShippingAddress.list(true), 0)
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        // A cancelled or failed pick keeps the current address; a parsed result is written to
        // shippingAddress so the same observer redraws it.
        if (resultCode != Activity.RESULT_OK) return
        data?.let { AppNavigation.ShippingAddress.getResultFromList(it) }?.let {
            mViewModel.shippingAddress.value = it
        }
    }

    override fun initObserve() {
        // Runs for every value, null included: the address block replaces the prompt, and a null
        // item leaves the name and mobile blank.
        mViewModel.shippingAddress.observe(this) { item: ShippingAddressEntity? ->
            mBinding.llAddress.isVisible = true
            mBinding.tvChoose.isVisible = false
            mBinding.tvAddress1.text = item?.name ?: ""
            mBinding.tvAddress2.text = item?.mobile ?: ""
            // Address and detail are joined with no separator. tvAddress3 is always replaced, even
            // when detail is empty.
            mBinding.tvAddress3.text = (item?.address ?: "") + (item?.addressDetail ?: "")
        }
        mViewModel.consumingEquititesLQ.observe(this, {
            // Only the exact string SUCCESS shows the success toast and closes the page; any other
            // value keeps the page open with a failure toast.
            if (it == "SUCCESS"){
                toast("领取成功")
                pop()
            }else{
                toast("领取失败")
            }
        })
    }

    override fun initRequestData() {
        dataBean?.let {
            // Keeps only categories whose type is 3, in their original order, and appends them to
            // list before passing list to the adapter.
            for (i in it.categorys.indices){
                if (it.categorys[i].type == 3){
                    list.add(it.categorys[i])
                }
            }
            consummingEquititesShopDetailAdapter.setList(list)
        }
    }

    private fun onReceiveClick(binding:MineConsumingEquitiesShopDetailFragmentBinding,view:View){
        // The check reads the LiveData, not the text views, so claiming stays blocked until the
        // default request or the picker has set an address.
        if (mViewModel.shippingAddress.value == null){
            toast("请选择收货地址")
        }else{
            mViewModel.receiveItem(dataBean!!.id,binding.tvAddress1.text.toString(),binding.tvAddress2.text.toString(),binding.tvAddress3.text.toString())
        }
    }
}
