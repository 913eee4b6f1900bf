/*
 * Lists the user's reminders and lets each one be deleted from a bottom menu. initView creates the
 * adapter and asks for the first load. initObserve puts each result into the adapter and, once a
 * delete reports true, asks for the list again, so rows change only through a fresh query.
 */
package com.dalretia.module.mine.fragment.alarmclock

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.module.mine.R
import com.dalretia.module.mine.adapter.AlarmClockAdapter
import com.dalretia.module.mine.bean.AlarmClockRemindBean
import com.dalretia.module.mine.databinding.MineAlarmClockFragmentBinding
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/mine/AlarmClockFragment")
class AlarmClockFragment : Hilt_AlarmClockFragment<MineAlarmClockFragmentBinding, AlarmClockViewModel>() {
    override fun enableToolbar(): Boolean {
        return true
    }

    /**
     * Set in initView; being lateinit, any read before that throws.
     */
    private lateinit var mAlarmClockAdapter: BaseQuickAdapter<AlarmClockRemindBean, BaseViewHolder>

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.title?.setText("提醒事项")
        toolbar?.back?.setOnClickListener { pop() }
    }

    override val mViewModel: AlarmClockViewModel by lazy {
        ViewModelProvider(this).get(AlarmClockViewModel::class.java)
    }

    override fun initObserve() {
        mViewModel.alarmClockListBean.observe(this, {
            // Only a non-empty list reaches the adapter, as a mutable copy; a null or empty one
            // goes to changeStateView instead.
            if (it != null && it.size > 0) {
                mAlarmClockAdapter.setNewInstance(it.toMutableList())
            } else {
                mViewModel.changeStateView(false, false, false, true)
            }
        })
        mViewModel.deleteRemindJobResult.observe(this, {
            // False, which the view model sets on the request's error path, leaves the list as it
            // is.
            if (it) {
                mViewModel.queryUpDownRemind()
            }
        })
    }

    override fun MineAlarmClockFragmentBinding.initView() {
        mAlarmClockAdapter = AlarmClockAdapter()
        rvAlarm.layoutManager = LinearLayoutManager(rvAlarm.context)
        rvAlarm.adapter = mAlarmClockAdapter
        mAlarmClockAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_more) {
                // The menu has one entry, so the index goes unused; position is the one captured
                // when the icon was tapped, and the row's id is read only when the entry is
                // chosen.
                XPopup.Builder(activity)
                    .isDestroyOnDismiss(true)
                    .asBottomList(
                        "",
                        arrayOf("删除闹钟"),
                        null,
                        -1
                    ) { index, _ ->
                        mViewModel.cancelUpDownRemind(
                            mAlarmClockAdapter.data[position].id
                        )
                    }
                    .show()
            }
        }
        // The first load starts here, since initRequestData is empty.
        mViewModel.queryUpDownRemind()
    }

    override fun initRequestData() = Unit
}
