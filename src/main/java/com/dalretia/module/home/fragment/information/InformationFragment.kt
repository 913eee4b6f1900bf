/*
 * Shows the latest message for each business type and keeps the list in step with the view model.
 * getFirstMessage runs at startup, after a push event, after a row tap and after clearing. Each
 * value listFirstDate emits either replaces the adapter data or shows an empty view. Tapping a row
 * marks its group read through updateRead and then opens the per-type list fragment, passing
 * businessType as a string.
 */
package com.dalretia.module.home.fragment.information

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.utils.EventBusRegister
import com.dalretia.maas.common.constant.EventCode
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.module.home.R
import com.dalretia.module.home.databinding.HomeInformationFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@EventBusRegister
@Route(path = "/home/InformationFragment")
@AndroidEntryPoint
class InformationFragment : Hilt_InformationFragment<HomeInformationFragmentBinding, InformationViewModel>() {

    override val mViewModel: InformationViewModel by lazy {
        ViewModelProvider(this)[InformationViewModel::class.java]
    }

    /**
     * Any event with code SEND_JPUSH_MESSAGE triggers a reload of the overview; other codes only
     * reach the base handler.
     */
    override fun <T : Any?> onEvent(event: BaseEvent<T>?) {
        super.onEvent(event)
        if (event?.code == EventCode.Common.SEND_JPUSH_MESSAGE) {
            mViewModel.getFirstMessage()
        }
    }

    /**
     * The adapter is created once per fragment instance, and initView attaches it to rlList each
     * time the view is built.
     */
    private var messageAdapter = InformationAdapter(R.layout.home_information_item)
    private var businessTypes: MutableList<String> = arrayListOf()

    override fun HomeInformationFragmentBinding.initView() {
        rlBack.setOnClickListener {
            pop()
        }
        rlList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = messageAdapter
        }

        messageAdapter.setOnItemClickListener { _, _, position ->

            val businessType = messageAdapter.data[position].businessType

            // The read groups mirror InformationAdapter's label groups. Tapping either bike row
            // marks both bike types read. Tapping any system-labelled row marks all six of those
            // types plus VIP_MESSAGE. A VIP row itself falls to the else branch and marks only its
            // own type.
            if (businessType == TypeConstants.JPushBusinessType.POWER_BIKE_MESSAGE.type
                || businessType == TypeConstants.JPushBusinessType.LITE_BIKE_MESSAGE.type
            ) {
                mViewModel.updateRead(TypeConstants.JPushBusinessType.POWER_BIKE_MESSAGE.type.toString())
                mViewModel.updateRead(TypeConstants.JPushBusinessType.LITE_BIKE_MESSAGE.type.toString())
            } else if (businessType == TypeConstants.JPushBusinessType.COUPON_MESSAGE.type
                || businessType == TypeConstants.JPushBusinessType.CLOUD_RECHARGE_MESSAGE.type
                || businessType == TypeConstants.JPushBusinessType.IC_CARD_MESSAGE.type
                || businessType == TypeConstants.JPushBusinessType.CASH_MONEY.type
                || businessType == TypeConstants.JPushBusinessType.GOODS_EXCHANGE_MESSAGE.type
                || businessType == TypeConstants.JPushBusinessType.SYSTEM_MESSAGE.type
            ) {

                mViewModel.updateRead(TypeConstants.JPushBusinessType.COUPON_MESSAGE.type.toString())
                mViewModel.updateRead(TypeConstants.JPushBusinessType.CLOUD_RECHARGE_MESSAGE.type.toString())
                mViewModel.updateRead(TypeConstants.JPushBusinessType.IC_CARD_MESSAGE.type.toString())
                mViewModel.updateRead(TypeConstants.JPushBusinessType.CASH_MONEY.type.toString())
                mViewModel.updateRead(TypeConstants.JPushBusinessType.GOODS_EXCHANGE_MESSAGE.type.toString())
                mViewModel.updateRead(TypeConstants.JPushBusinessType.SYSTEM_MESSAGE.type.toString())
                mViewModel.updateRead(TypeConstants.JPushBusinessType.VIP_MESSAGE.type.toString())

            } else {
                mViewModel.updateRead(businessType.toString())
            }

            // Reloading after updateRead lets listFirstDate deliver rows whose isRead values drive
            // the unread markers.
            mViewModel.getFirstMessage()

            // The route builds an InformationListFragment whose businessType argument is the
            // tapped type as a string; the cast throws if the route yields anything else.
            val informationListFragment =
                ARouter.getInstance().build("/home/InformationFragment_List")
                    .withString("businessType", businessType.toString())
                    .navigation()

            start(informationListFragment as InformationListFragment)

        }

        // Marks every message read through updateReadALl, then reloads the overview.
        rlClear.setOnClickListener {
            mViewModel.updateReadALl()
            mViewModel.getFirstMessage()
        }

        mViewModel.getFirstMessage()
    }

    override fun initObserve() {
        mViewModel.listFirstDate.observe(this){
            // An empty result clears the old rows by hand and shows the common no-data layout as
            // the empty view. It also hides rlClear, since nothing is left to mark read. A
            // non-empty result replaces the data via setList and shows rlClear again.
            if (it.size == 0) {
                val emptyViewFooter = layoutInflater.inflate(R.layout.common_no_data, null)
                messageAdapter.data.clear()
                messageAdapter.setEmptyView(emptyViewFooter)
                messageAdapter.notifyDataSetChanged()
                mBinding.rlClear.visibility = View.GONE
            } else {
                messageAdapter.setList(it)

                mBinding.rlClear.visibility = View.VISIBLE
            }
        }
    }

    override fun initRequestData() {

    }

}
