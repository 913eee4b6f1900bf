/*
 * Shows the account-cancellation screen, where tapping the action button opens a confirm dialog
 * and only that dialog's confirm button asks the view model to log out. The result comes back
 * through the view model's yn live data, whose observer shows a success toast and hands off to
 * LogoutUtils.logout(). The screen itself keeps no result state.
 */
package com.dalretia.module.mine.fragment.setupsecurity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.databinding.CommonFragmentLogoutBinding
import com.dalretia.maas.common.ui.view.CommonConfirmDialog
import com.dalretia.maas.common.utils.LogoutUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LogoutFragment : Hilt_LogoutFragment<CommonFragmentLogoutBinding, SetUpSecutityModel>() {
    var ynGo: Boolean = false
    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.title?.text = "注销账号"
        toolbar?.back?.setOnClickListener {
            onBackClicked(it)
        }
    }

    /**
     * Scoped to this fragment by ViewModelProvider(this), so it is a separate instance from the
     * one held by the settings screen that starts this page.
     */
    override val mViewModel: SetUpSecutityModel by lazy {
        ViewModelProvider(this).get(SetUpSecutityModel::class.java)
    }

    override fun CommonFragmentLogoutBinding.initView() {
        tvLogin.setOnClickListener {
            showLogoutConfirm(it) // 显示确认弹窗
        }
    }
    /**
     * Does nothing if the fragment has no context. The cancel listener is empty, so only the
     * confirm button sends the logout request.
     */
    private fun showLogoutConfirm(view: View) {
        context?.let { ctx ->
            CommonConfirmDialog(
                ctx,
                "确定注销账号吗？", // 内容文本
                "再想想",         // 取消按钮文字
                "确定",           // 确认按钮文字
                false,
                View.OnClickListener {
                    // 取消按钮点击事件
                },
                View.OnClickListener {
                    // 确认按钮点击事件（执行注销逻辑）
                    mViewModel.logout()
                }
            )
                .setTitle("提示")
                .show()
        }
    }

    private fun onBackClicked(view: View) {
        pop()
    }

    override fun enableToolbar(): Boolean {
        return true
    }

    override fun initObserve() {
        // Every emitted value is treated as success, whatever it holds.
        mViewModel.yn.observe(this) {
            toast("注销成功")
            LogoutUtils.logout()
        }
    }


    override fun initRequestData() {
    }


}
