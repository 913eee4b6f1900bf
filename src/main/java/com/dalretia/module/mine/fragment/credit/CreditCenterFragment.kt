/*
 * Shows the user's credit centre: profile, score, level, a gauge of score against maximum, and the
 * rights held at the current level. initView wires the navigation clicks and the list adapter,
 * then requests the level list and the user credit. The observers in initObserve handle those
 * results. When the user credit arrives, it sets creditLevelId and only then requests the rights
 * for that level, whose list fills myCreditCenterAdapter. The level list and level name are cached
 * in fields so the credit dialog can read them when it is opened.
 */
package com.dalretia.module.mine.fragment.credit

import android.annotation.SuppressLint

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import coil.Coil
import coil.request.ImageRequest

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.common.entity.CreditLevelBean
import com.dalretia.maas.common.entity.UserCreditHaveBean
import com.dalretia.module.mine.R
import com.dalretia.module.mine.databinding.MineCreditCenterFragmentBinding

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import me.yokeyword.fragmentation.ISupportFragment

@Route(path = "/mine/CreditCenterFragment")
@AndroidEntryPoint
class CreditCenterFragment :
    Hilt_CreditCenterFragment<MineCreditCenterFragmentBinding, CreditViewModel>() {
    /**
     * ViewModelProvider(this) scopes the view model to this fragment. It is created lazily on
     * first access.
     */
    override val mViewModel: CreditViewModel by lazy {
        ViewModelProvider(this).get(CreditViewModel::class.java)
    }
    var mDate: List<UserCreditHaveBean> = ArrayList()
    var creditLevelList: List<CreditLevelBean> = ArrayList()
    /**
     * Default level name passed to the dialog until userCreditBean arrives and overwrites it.
     */
    var creditLeveName = "一般"
    /**
     * Empty until the user credit arrives; it then selects which level's rights are requested.
     */
    var creditLevelId: String = ""
    var myCreditCenterAdapter = MyCreditCenterAdapter()

    override fun MineCreditCenterFragmentBinding.initView() {
        rlBack.setOnClickListener {
            pop()
        }
        rlCredit.setOnClickListener {
            // The dialog uses whatever list and name are cached at click time. Before
            // loadCreditLevelList reports back, it receives the empty initial list.
            CreditDialog(requireContext(), creditLevelList, creditLeveName).mPopupView?.show()
        }
        rrNumber.setOnClickListener {
            // ARouter builds the fragment registered for this path. The cast requires the route to
            // resolve to this class, and start then opens it.
            val fragment = ARouter.getInstance().build("/mine/CreditNumberFragment").navigation() as CreditNumberFragment
            start(fragment)
        }
        rrCredit.setOnClickListener {
            val fragment = ARouter.getInstance().build("/mine/ConsumingBehaviorTwoFragment").withInt("type", 0).navigation() as ConsumingBehaviorTwoFragment
            start(fragment)
        }
        tvAll.setOnClickListener {
            val equityFragment = ARouter.getInstance().build("/mine/EquityCenterFragment").navigation() as EquityCenterFragment
            start(equityFragment)
        }
        rvList.apply {
            this.adapter = myCreditCenterAdapter
            this.layoutManager = LinearLayoutManager(rvList.context)
        }
        myCreditCenterAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.rvSearch ->{
                    // position indexes the adapter's current data, so the tapped row's rightId is
                    // passed as "id" to the detail page.
                    val fragment = ARouter.getInstance().build("/mine/ConsumingEquitiesDetailFragment").withString("id",myCreditCenterAdapter.data[position].rightId).navigation() as ISupportFragment
                    start(fragment)
                }
            }
        }
        // Both requests are fired after the views and adapter are set up; their results come back
        // through the observers in initObserve.
        mViewModel.loadCreditLevelList()
        mViewModel.getUserCredit()
    }

    @SuppressLint("SetTextI18n")
    override fun initObserve() {
        mViewModel.creditLevelList.observe(this) {
            this.creditLevelList = it
        }
        mViewModel.userCreditBean.observe(this) {
            creditLevelId = it.creditLevelId
            mBinding.name.text = it.nickname
            mBinding.tvNumber.text = it.creditScore
            mBinding.tvCreditLevel.text = "信用" + it.creditLevel
            this.creditLeveName = it.creditLevel
            it.avatar?.let { avatar ->
                val ivPhoto = mBinding.ivPhoto
                val loader = Coil.imageLoader(ivPhoto.context)
                val request = ImageRequest.Builder(ivPhoto.context).data(avatar).target(ivPhoto)
                    .placeholder(R.drawable.bd_im_head_user)
                    .error(R.drawable.bd_im_head_user)
                    .build()
                loader.enqueue(request)
            }
            // The gauge stays full (1.0) unless both score strings are non-empty. Otherwise it is
            // score divided by max, e.g. "600" and "1000" give 0.6.
            var current: Float = 1.0F
            if (it.creditScore.isNullOrEmpty().not()) {
                if (it.creditMaxScore.isNullOrEmpty().not()) {
                    current = it.creditScore.toFloat() / it.creditMaxScore.toFloat()
                }
            }
            mBinding.creditCenter.update(current)
            mBinding.creditCenter.invalidate()
            // This must follow the assignment of creditLevelId above, so the rights request runs
            // on every user credit update with the current level.
            mViewModel.getRightByCreditLeve(creditLevelId)
        }

        mViewModel.userCreditHaveList.observe(this) {
            it.let {
                // setList replaces the whole list rather than appending to it.
                myCreditCenterAdapter.setList(it)
            }
        }
    }

    override fun initRequestData() {
    }
}
