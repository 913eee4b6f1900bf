/*
 * Shows the locally stored messages for one business type, which arrives as the routed
 * businessType argument. initView sets up the list and back button, picks a ViewModel query
 * through loadMessages and sets the title through setText; businessType must hold its routed value
 * before initView runs, because both of those read it. Query results come back through
 * listMessageDate, observed in initObserve, and replace the adapter contents. A message-sent event
 * reloads the same query. Tapping an item opens a rich-text page, a schema route or a web page,
 * depending on the item's contentType.
 */
package com.dalretia.module.home.fragment.information

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.utils.EventBusRegister
import com.dalretia.maas.common.constant.EventCode
import com.dalretia.maas.common.constant.SchemaUrl
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.MessageBean
import com.dalretia.module.home.R
import com.dalretia.module.home.databinding.HomeInformationListFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLDecoder
import kotlin.jvm.JvmField
import me.yokeyword.fragmentation.SupportFragment

@AndroidEntryPoint
@Route(path = "/home/InformationFragment_List")
@EventBusRegister
class InformationListFragment : Hilt_InformationListFragment<HomeInformationListFragmentBinding, InformationViewModel>() {
    /**
     * The adapter owns the displayed rows, and onItemClicked reads the tapped message from its
     * data by position.
     */
    var adapter = InformationListAdapter(R.layout.home_information_list_item)

    /**
     * Scoped to this fragment and created on first access, so initView and initObserve share one
     * instance.
     */
    override val mViewModel: InformationViewModel by lazy {
        ViewModelProvider(this).get(InformationViewModel::class.java)
    }

    override fun HomeInformationListFragmentBinding.initView() {
        rlBack.setOnClickListener { onBackClicked(it) }
        rlList.layoutManager = LinearLayoutManager(rlList.context)
        rlList.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position -> onItemClicked(adapter, view, position) }
        loadMessages()
        setText()
    }
   fun setText(){
       // Groups the types the same way loadMessages does: the six system-related types share one
       // title, and the two bike types share another. A value matching no branch, including the
       // empty default, leaves the title unchanged.
       when(businessType){
           TypeConstants.JPushBusinessType.COUPON_MESSAGE.type.toString(),
           TypeConstants.JPushBusinessType.CLOUD_RECHARGE_MESSAGE.type.toString(),
           TypeConstants.JPushBusinessType.IC_CARD_MESSAGE.type.toString(),
           TypeConstants.JPushBusinessType.CASH_MONEY.type.toString(),
           TypeConstants.JPushBusinessType.GOODS_EXCHANGE_MESSAGE.type.toString(),
           TypeConstants.JPushBusinessType.SYSTEM_MESSAGE.type.toString()-> mBinding.tvTitle.text = "系统消息"
           TypeConstants.JPushBusinessType.BUS_MESSAGE.type.toString()-> mBinding.tvTitle.text = "公共交通"
           TypeConstants.JPushBusinessType.LIGHT_RAIL_MESSAGE.type.toString()-> mBinding.tvTitle.text = "现代轻轨"
           TypeConstants.JPushBusinessType.ONLINE_CAR_MESSAGE.type.toString()-> mBinding.tvTitle.text = "蘑菇网约车"
           TypeConstants.JPushBusinessType.POWER_BIKE_MESSAGE.type.toString(),
           TypeConstants.JPushBusinessType.LITE_BIKE_MESSAGE.type.toString()-> mBinding.tvTitle.text = "蘑菇单车"
           TypeConstants.JPushBusinessType.E_PARK_MESSAGE.type.toString()-> mBinding.tvTitle.text = "E停车"
           TypeConstants.JPushBusinessType.VIP_MESSAGE.type.toString()-> mBinding.tvTitle.text = "VIP消息"

       }
   }

    /**
     * Nothing is requested here; loading starts from initView and from onEvent.
     */
    override fun initRequestData() {

    }

    override fun initObserve() {
        // Uses the fragment as lifecycle owner, and each emission replaces the whole list rather
        // than appending to it.
        mViewModel.listMessageDate.observe(this) {
            setMessages(it)
        }
    }

    private fun setMessages(list: List<MessageBean>) {
        adapter.setList(list)
    }

    private fun onBackClicked(view: View) {
        pop()
    }

    @Autowired
    @JvmField
    var businessType: String = ""

    /**
     * Any event with this code reloads the current group, whatever type the new message has.
     */
    override fun <T> onEvent(event: BaseEvent<T>?) {
        super.onEvent(event)
        if (event?.code == EventCode.Common.SEND_JPUSH_MESSAGE) {
            loadMessages()
        }
    }

    private fun onItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Stored URLs are URL-encoded, so they are decoded before use; position indexes into the
        // adapter's current data.
        val androidUrl = URLDecoder.decode(this.adapter.data[position].androidUrl)
        val outUrl = URLDecoder.decode(this.adapter.data[position].outUrl)
        val contentType = this.adapter.data[position].contentType
        // A contentType outside RICH, SCHEMA and H5 falls through every branch, so the tap does
        // nothing.
        if (contentType == TypeConstants.JPushType.RICH.type) {
            val fragment = ARouter.getInstance()
                .build("/common/CommonRichViewFragment")
                .withInt("key_rich_view_type", TypeConstants.RichViewType.Message.type)
                .withString("key_rich_view_id", this.adapter.data[position].messageId)
                .withParcelable("key_rich_view_information_bean", this.adapter.data[position])
                .navigation() as SupportFragment
            start(fragment)
        } else if (contentType == TypeConstants.JPushType.SCHEMA.type) {
            SchemaUrl.getRouteUrl(this, androidUrl)
        } else if (contentType == TypeConstants.JPushType.H5.type) {
            val fragment = ARouter.getInstance()
                .build("/common/CommonWebViewFragment")
                .withString("key_web_view_url", outUrl)
                .withString("key_web_view_title", this.adapter.data[position].notifyTopic)
                .navigation() as SupportFragment
            start(fragment)
        }
    }

    /**
     * 加载消息列表
     */
    fun loadMessages() {
        // The bike pair and the six system types each map to one combined query; any other value
        // is queried as a single exact businessType.
        if (businessType == TypeConstants.JPushBusinessType.POWER_BIKE_MESSAGE.type.toString()
            || businessType == TypeConstants.JPushBusinessType.LITE_BIKE_MESSAGE.type.toString()
        ) {
            mViewModel.findMessageDDCXDCList()
        } else if (businessType == TypeConstants.JPushBusinessType.COUPON_MESSAGE.type.toString()
            || businessType == TypeConstants.JPushBusinessType.CLOUD_RECHARGE_MESSAGE.type.toString()
            || businessType == TypeConstants.JPushBusinessType.IC_CARD_MESSAGE.type.toString()
            || businessType == TypeConstants.JPushBusinessType.CASH_MONEY.type.toString()
            || businessType == TypeConstants.JPushBusinessType.GOODS_EXCHANGE_MESSAGE.type.toString()
            || businessType == TypeConstants.JPushBusinessType.SYSTEM_MESSAGE.type.toString()
        ) {
            mViewModel.findMessageSystem()
        } else {
            mViewModel.findMessageList(businessType)
        }
    }
}
