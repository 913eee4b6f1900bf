/*
 * Shows one message in full. ARouter injection sets messageBean from the "bean" argument, and
 * initView then writes the message's topic, send time and HTML content into the layout.
 */
package com.dalretia.module.home.fragment.information

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.common.entity.MessageBean
import com.dalretia.module.home.databinding.HomeAnnouncementDetailsFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField

@Route(path = "/home/InformationDetails")
@AndroidEntryPoint
class InformationDetailsFragment :
    Hilt_InformationDetailsFragment<HomeAnnouncementDetailsFragmentBinding, InformationViewModel>() {

    override val mViewModel: InformationViewModel by lazy {
        ViewModelProvider(this)[InformationViewModel::class.java]
    }
    @JvmField
    @Autowired(name = "bean")
    var messageBean: MessageBean? = null


    override fun HomeAnnouncementDetailsFragmentBinding.initView() {
        rlBack.setOnClickListener {
            pop()
        }

        // With no bean, the title, time and web view keep their layout defaults.
        messageBean?.let {
            mBinding.tvTitle.text = it.notifyTopic
            mBinding.tvTime.text = "发布时间：${it.sendDate}"
            // content is rendered as an HTML string with a null base URL, so relative links inside
            // it have no page address to resolve against.
            mBinding.webView.loadDataWithBaseURL(null, it.content, "text/html", "utf-8", null);
        }

    }

    override fun initObserve() {

    }

    override fun initRequestData() {

    }

}
