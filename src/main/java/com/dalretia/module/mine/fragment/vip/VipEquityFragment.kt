/*
 * Fragment that shows VIP equities grouped by business type, with an auto-renew switch.
 * initRequestData asks BuyVipViewModel for the interest list and sets the switch from the stored
 * "autoRenewFlag". initObserve waits for the results. Each vipEquities list becomes one titled
 * grid section per business type in llHoriScroll. Turning the switch off calls
 * closeAutomaticRenew, and the automaticRenew reply either clears the stored flag or restores the
 * switch.
 */
package com.dalretia.module.mine.fragment.vip

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.module.mine.R
import com.dalretia.module.mine.adapter.EquitiesBlockAdapter
import com.dalretia.module.mine.bean.BusinessTypeBean
import com.dalretia.module.mine.databinding.MineVipEquityFragmentBinding
import com.dalretia.module.mine.fragment.mushroom.MushroomConsumingRecordFragment

import dagger.hilt.android.AndroidEntryPoint

import me.yokeyword.fragmentation.ISupportFragment

@AndroidEntryPoint
@Route(path = "/mine/VipEquityFragment")
class VipEquityFragment : Hilt_VipEquityFragment<MineVipEquityFragmentBinding, BuyVipViewModel>() {
    /**
     * Created on first access and scoped to this fragment, so observers and requests share one
     * view model.
     */
    override val mViewModel: BuyVipViewModel by lazy{
        ViewModelProvider(this).get(BuyVipViewModel::class.java)

    }

    override fun initObserve() {

        // A null or empty list adds no sections.
        mViewModel.vipEquities.observe(this){
            if (it!=null && it.size>0){
                addBusinessTypeSections(it)
            }
        }

        mViewModel.automaticRenew.observe(this){
            // Only "1" counts as success. It stores 0 so later setAutoRenew calls keep the switch
            // hidden.
            if (it=="1"){
                SpUtils.putInt("autoRenewFlag",0)
                mBinding.vipAuto.visibility = View.GONE
                toast("VIP会员自动续费关闭成功")
            }else{
                loge("关闭VIP连续订阅接口返回失败")
                // The stored flag is still 1 here, so the switch reappears checked, undoing the
                // user's toggle.
                setAutoRenew()
            }
        }

    }

    override fun initRequestData() {
        mViewModel.queryVipInterestList()
        setAutoRenew()
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        toolbar?.title?.setText("VIP权益")
        toolbar?.back?.setOnClickListener{
            pop()
        }
        toolbar?.setFeatureVisible(true)
        toolbar?.feature?.setText("领取记录")
        toolbar?.feature?.setOnClickListener {
            // The route must resolve to a MushroomConsumingRecordFragment, or the cast throws
            // ClassCastException.
            start(ARouter.getInstance().build("/mine/MushroomConsumingRecordFragment").navigation() as MushroomConsumingRecordFragment)
        }
    }

    /**
     * Maps the stored flag to the switch: 0 hides it, 1 shows it checked. Any other value leaves
     * the switch as it is.
     */
    fun setAutoRenew(){
        var autoRenewFlag = SpUtils.getInt("autoRenewFlag",0)
        when(autoRenewFlag){
            0->{
                mBinding.vipAuto.visibility = View.GONE
            }
            1->{
                mBinding.vipAuto.visibility = View.VISIBLE
                mBinding.vipAuto.isChecked = true
            }
        }

    }


    override fun enableToolbar(): Boolean {
        return true
    }

    override fun MineVipEquityFragmentBinding.initView() {

        // Only unchecking sends a request. Setting isChecked = true in setAutoRenew triggers this
        // listener, but nothing is called, so there is no loop.
        mBinding.vipAuto.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked){
                mViewModel.closeAutomaticRenew()
            }
        }
    }

    fun addBusinessTypeSections(businessTypeBean: List<BusinessTypeBean>){
        for (i in businessTypeBean.indices){
            // Each section gets its own adapter, so the click position below indexes that
            // section's own data.
            val equitiesAdapter = EquitiesBlockAdapter()
            equitiesAdapter.addChildClickViewIds(R.id.rcl)
            equitiesAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.rcl) {
                    // Opens the equity detail for the clicked item. It passes the item's id and
                    // key_vip_equity = 1.
                    start(ARouter.getInstance().build("/mine/MushEquitiesdetail")
                        .withString("id",equitiesAdapter.data[position].id)
                        .withInt("key_vip_equity",1)
                        .navigation() as ISupportFragment)
                }
            }
            val bean = businessTypeBean[i]
            val convertView = LayoutInflater.from(context).inflate(R.layout.item_equities_growth,null)
            val tvMushtitle = convertView.findViewById<TextView>(R.id.tv_mushtitle)
            val rvView: RecyclerView = convertView.findViewById(R.id.rv_view)
            // Four columns: a section with 6 interests lays out as one row of 4 and one of 2.
            rvView.layoutManager = GridLayoutManager(rvView.context,4)
            rvView.adapter = equitiesAdapter
            tvMushtitle.text = bean.businessTypeName
            equitiesAdapter.setList(bean.interestList)
            mBinding.llHoriScroll.addView(convertView)

        }
    }
}
