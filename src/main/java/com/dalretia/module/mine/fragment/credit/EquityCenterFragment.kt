/*
 * Shows the user's credit score and level, then the rights unlocked at that level, grouped into
 * titled sections that each hold a three-column grid. Control runs as a chain: initView calls
 * getUserCredit, and the userCreditBean observer stores creditLevelId and then requests the rights
 * for that level. The userCreditHaveList observer rebuilds every group list from scratch and hands
 * the non-empty groups to the outer adapter. Each outer row builds its own inner adapter, and a
 * tap on a grid cell opens the detail screen for that right's rightId.
 */
package com.dalretia.module.mine.fragment.credit

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.TitleUserCreditHaveBean
import com.dalretia.maas.common.entity.UserCreditHaveBean
import com.dalretia.module.mine.R
import com.dalretia.module.mine.databinding.MineEquityCenterFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment

@AndroidEntryPoint
@Route(path = "/mine/EquityCenterFragment")
class EquityCenterFragment :
    Hilt_EquityCenterFragment<MineEquityCenterFragmentBinding, CreditViewModel>() {

    /**
     * Lazy, so the ViewModel is created on first access; ViewModelProvider(this) scopes it to this
     * fragment's lifecycle.
     */
    override val mViewModel: CreditViewModel by lazy {
        ViewModelProvider(this)[CreditViewModel::class.java]
    }
    /**
     * Inner class, so its rows can call the fragment's start() to open the detail screen.
     */
    var creditCenterAdapter = CreditCenterAdapter()
    var equities = mutableListOf<UserCreditHaveBean>()
    var carEquities = mutableListOf<UserCreditHaveBean>()
    var bicycleEquities = mutableListOf<UserCreditHaveBean>()
    var phoneEquities = mutableListOf<UserCreditHaveBean>()
    var otherEquities = mutableListOf<UserCreditHaveBean>()
    var equityGroups = mutableListOf<TitleUserCreditHaveBean>()
    /**
     * Stays empty until the first credit response arrives; it is the key for the rights request.
     */
    private var creditLevelId = ""

    override fun MineEquityCenterFragmentBinding.initView() {
        rlBack.setOnClickListener {
            pop()
        }
        rvList.apply {
            adapter = creditCenterAdapter
            // Vertical list with one row per group.
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }

        tvLQ.setOnClickListener {
            // Pushes the route's fragment onto this fragment stack.
            start(
                ARouter.getInstance().build("/mine/ConsumingEquititesShopRecordFragment")
                    .navigation() as ConsumingEquititesShopRecordFragment
            )
        }
        // Starts the request chain; the rights request is issued later from the credit observer.
        mViewModel.getUserCredit()
    }

    override fun initRequestData() {

    }

    override fun initObserve() {
        mViewModel.userCreditBean.observe(this) {
            mBinding.tvCreditNumber.text = it.creditScore
            // Shows the level with a prefix, e.g. level "A" gives "信用A".
            mBinding.tvCredit.text = "信用${it.creditLevel}"
            creditLevelId = it.creditLevelId
            // The rights request needs the level id, so it can only be made after the credit data
            // has arrived.
            mViewModel.getRightByCreditLeve(creditLevelId)
        }

        mViewModel.userCreditHaveList.observe(this) {
            equities = it.toMutableList()
            // The count covers every right, including the ones that end up in the other group.
            mBinding.tvNumber.text = "${equities.size}项权益"
            // The lists are reset on each emission, so a repeated result replaces the groups
            // instead of adding duplicates to them.
            carEquities = mutableListOf()
            bicycleEquities = mutableListOf()
            phoneEquities = mutableListOf()
            otherEquities = mutableListOf()
            equityGroups = mutableListOf()
            // Group the rights by business type
            for (i in equities) {
                // businessType is a string, so each constant's type goes through toString() before
                // matching. LITTLE_BICYCLE and BICYCLE share one group, and any unmatched type
                // lands in otherEquities.
                when (i.businessType) {
                    TypeConstants.EquityCenter.CAR.type.toString() -> {
                        carEquities.add(i)
                    }
                    TypeConstants.EquityCenter.LITTLE_BICYCLE.type.toString(),
                    TypeConstants.EquityCenter.BICYCLE.type.toString() -> {
                        bicycleEquities.add(i)
                    }
                    TypeConstants.EquityCenter.PHONE.type.toString() -> {
                        phoneEquities.add(i)
                    }
                    else -> {
                        otherEquities.add(i)
                    }
                }
            }
            // Empty groups are left out, so no section appears without items; the order is fixed
            // as car, bicycle, phone, other. For example, two car rights and one unmatched right
            // give two rows, with car first.
            if (carEquities.size != 0) {
                equityGroups.add(TitleUserCreditHaveBean("星帆租车权益", carEquities))
            }
            if (bicycleEquities.size != 0) {
                equityGroups.add(TitleUserCreditHaveBean("星帆单车权益", bicycleEquities))
            }
            if (phoneEquities.size != 0) {
                equityGroups.add(TitleUserCreditHaveBean("话费充值权益", phoneEquities))
            }
            if (otherEquities.size != 0) {
                equityGroups.add(TitleUserCreditHaveBean("其他权益", otherEquities))
            }
            // setList replaces the adapter's whole data set.
            creditCenterAdapter.setList(equityGroups)
        }
    }

    inner class CreditCenterAdapter : BaseQuickAdapter<TitleUserCreditHaveBean, BaseViewHolder>(R.layout.mine_item_credit_center) {
        override fun convert(holder: BaseViewHolder, item: TitleUserCreditHaveBean) {
            // A fresh inner adapter on each bind means a recycled row gets the current group's
            // data and click listener, not those of the previous group.
            val creditCenterLittleAdapter = CreditCenterLittleAdapter()
            holder.setText(R.id.tvMyEquity, item.title)
            holder.getView<RecyclerView>(R.id.rvList).apply {
                adapter = creditCenterLittleAdapter
                // Three cells per row.
                layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
            }
            creditCenterLittleAdapter.setList(item.userCreditHaveBean)
            // position indexes the inner adapter's own data, so the "id" extra matches the tapped
            // cell.
            creditCenterLittleAdapter.setOnItemClickListener { _, _, position ->
                start(
                    ARouter.getInstance().build("/mine/ConsumingEquitiesDetailFragment")
                        .withString("id", creditCenterLittleAdapter.data[position].rightId)
                        .navigation() as ISupportFragment
                )
            }
        }
    }
}
