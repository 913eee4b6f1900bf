/*
 * Lists the user's equity claim records. initView sets up the list and starts the only request,
 * myCreditReceiveList, so initRequestData does nothing. The result arrives through
 * consumingRecordBean. The observer then either fills the adapter or swaps in an empty view whose
 * refresh button repeats the request.
 */
package com.dalretia.module.mine.fragment.credit

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.entity.CategoryX
import com.dalretia.module.mine.R
import com.dalretia.module.mine.adapter.ConsummingShopRecordAdapter
import com.dalretia.module.mine.bean.ConsumingRecordBean
import com.dalretia.module.mine.databinding.MineConsumingEquitiesShopRecordFragmentBinding
import com.ruffian.library.widget.RTextView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/mine/ConsumingEquititesShopRecordFragment")
class ConsumingEquititesShopRecordFragment :
    Hilt_ConsumingEquititesShopRecordFragment<MineConsumingEquitiesShopRecordFragmentBinding, CreditViewModel>() {

    override val mViewModel: CreditViewModel by lazy {
        ViewModelProvider(this).get(CreditViewModel::class.java)
    }

    var list: MutableList<CategoryX> = mutableListOf()

    var consummingShopRecordAdapter = ConsummingShopRecordAdapter()

    override fun enableToolbar() = true

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)

        toolbar?.title?.text = "权益领取记录"
        toolbar?.back?.setOnClickListener(this::onBackClick)
    }

    private fun onBackClick(view: View) {
        pop()
    }

    override fun MineConsumingEquitiesShopRecordFragmentBinding.initView() {

        rlList.layoutManager = LinearLayoutManager(rlList.context)
        rlList.adapter = consummingShopRecordAdapter


        mViewModel.myCreditReceiveList()
    }

    override fun initObserve() {
        // The empty view is used only when records is non-null and has no entries; a null records
        // value goes to setList like any other list.
        mViewModel.consumingRecordBean.observe(this) { record: ConsumingRecordBean ->
            if (record.records != null&& record.records.isEmpty()) {
                /**
                 * A new view is inflated without a parent on every empty result, with its refresh
                 * button shown and bound to the same request.
                 */
                val inflate = layoutInflater.inflate(R.layout.common_no_data, null)
                inflate.findViewById<RTextView>(R.id.rtRefresh).apply {
                    isVisible = true
                    setOnClickListener { mViewModel.myCreditReceiveList() }
                }

                /**
                 * Clearing the old rows lets the adapter show the empty view, and
                 * notifyDataSetChanged redraws after this direct change to the data.
                 */
                consummingShopRecordAdapter.data.clear()
                consummingShopRecordAdapter.setEmptyView(inflate)
                consummingShopRecordAdapter.notifyDataSetChanged()

            } else {
                consummingShopRecordAdapter.setList(record.records)
            }
        }
    }

    override fun initRequestData() {

    }
}
