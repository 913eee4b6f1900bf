/*
 * Lists the member's password-free payment signings and lets each one be switched on or off.
 * initRequestData asks the ViewModel for the list, and mSecretFreeBean replaces the adapter's
 * items. A tap on a row's switch records that row and the target flag, then posts the change.
 * mPaySign reports the outcome, and each emission refreshes the tapped row.
 */
package com.dalretia.module.mine.fragment.setting

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.module.mine.R
import com.dalretia.module.mine.adapter.SecretFreeAdapter
import com.dalretia.module.mine.databinding.MineFragmentSecretFreeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/mine/SecretFreeFragment")
class SecretFreeFragment : Hilt_SecretFreeFragment<MineFragmentSecretFreeBinding, SettingViewModel>() {

    /**
     * Index of the row whose switch was last tapped. The mPaySign observer uses it to choose the
     * row to update.
     */
    var mPosition: Int = -1
    /**
     * Target flag for the pending request, "0" or "1". It is cleared after every mPaySign
     * emission.
     */
    var isEnable: String = ""

    companion object {
        const val WALLETMGDC = "wallet_mgdc"
        const val WALLETETC = "wallet_etc"
        const val WALLETWYC = "wallet_wyc"
        const val ALIPAYMGDC = "alipay_mgdc"
        const val ALIPAYETC = "alipay_etc"
        const val ALIPAYWYC = "alipay_wyc"
        const val WECHARTMGDC = "wechart_mgdc"
        const val WECHARTMGETC = "wechart_etc"
        const val WECHARTMGWYC = "wechart_wyc"
    }

    lateinit var mSecretFreeAdapter: SecretFreeAdapter

    override fun initObserve() {
        mViewModel.mSecretFreeBean.observe(this) {
            mSecretFreeAdapter.setList(it)
        }

        // Example: tapping a row with flag "0" posts "1". True then stores "1" in that item. False
        // leaves the item as it was but still redraws the row, so the switch is rebound to the
        // unchanged flag.
        mViewModel.mPaySign.observe(this) {
            if (it == true) {
                mSecretFreeAdapter.data[mPosition].enableFlag = isEnable
                mSecretFreeAdapter.notifyItemChanged(mPosition)
            } else if (it == false) {
                mSecretFreeAdapter.notifyItemChanged(mPosition)
            }
            // This runs for true, false and null alike, so isEnable always starts empty before the
            // next tap.
            isEnable = ""
        }
    }

    override fun enableToolbar(): Boolean{
        return true
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.title?.let {
            it.text="免密业务设置"
        }
        toolbar?.back?.let {
            it.setOnClickListener {
                pop()
            }
        }
    }

    override fun MineFragmentSecretFreeBinding.initView() {

        mSecretFreeAdapter = SecretFreeAdapter()
        mSecretFreeAdapter.addChildClickViewIds(R.id.switchWalletMGDC)
        mSecretFreeAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.switchWalletMGDC) {
                mPosition = position
                // If the flag is neither "0" nor "1", neither branch runs, and isEnable keeps its
                // current value when the request is posted.
                val enableFlag = mSecretFreeAdapter.data[position].enableFlag
                // toggle the switch state: "0" off, "1" on
                if ("0" == enableFlag) {
                    isEnable = "1"
                } else if ("1" == enableFlag) {
                    isEnable = "0"
                }
                // The request sends the item's id together with the new flag. The adapter is not
                // changed here; the row only changes once mPaySign emits.
                mViewModel.postFreePaySetting(
                        mSecretFreeAdapter.data[position].id,
                        isEnable)
            }
        }


        mBinding.recySecret.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mSecretFreeAdapter
        }

    }

    override fun initRequestData() {
        // The result reaches the screen through the mSecretFreeBean observer, which calls setList
        // and replaces all the rows.
        mViewModel.getMemberPaySignList()
    }

    override val mViewModel: SettingViewModel by lazy { ViewModelProvider(this).get(SettingViewModel::class.java) }
}
