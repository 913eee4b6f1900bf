/*
 * Settings screen. Rows open sub-screens, web pages, the home style picker or an update check, or
 * clear the cache. Two switches post their new state to the server through the view model's
 * repository, and on failure both are re-read from the server, the same read that loads them when
 * data is first requested. Logging out goes through the login view model, and when it posts true,
 * LogoutUtils.logout runs.
 */
package com.dalretia.module.mine.fragment.setting

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.base.utils.getVersionName
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.helper.update.UpdateHelper
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.maas.common.ui.login.phonelogin.PhoneLoginViewModel
import com.dalretia.maas.common.utils.HomeStyle
import com.dalretia.maas.common.utils.LogoutUtils
import com.dalretia.maas.common.utils.clearAllCache
import com.dalretia.module.mine.databinding.MineFragmentSettingBinding
import com.dalretia.module.mine.fragment.setupsecurity.SetUpSecutityFragment
import com.dalretia.module.mine.fragment.suggest.SuggestFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@Route(path = "/mine/SettingFragment")
class SettingFragment : Hilt_SettingFragment<MineFragmentSettingBinding, SettingViewModel>() {

    /**
     * Filled by Hilt injection during attach, so it is set before any row can be clicked.
     */
    @Inject
    lateinit var mUpdateHelper: UpdateHelper

    override val mViewModel: SettingViewModel by lazy {
        ViewModelProvider(this).get(SettingViewModel::class.java)
    }

    /**
     * A second view model scoped to this fragment, used only for logging out.
     */
    private val mPhoneLoginViewModel: PhoneLoginViewModel by lazy {
        ViewModelProvider(this).get(PhoneLoginViewModel::class.java)
    }

    override fun enableToolbar(): Boolean = true

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.title?.text = "设置"
        toolbar?.back?.setOnClickListener { pop() }
    }

    override fun MineFragmentSettingBinding.initView() {
        tvVersion.text = "V" + getVersionName()
        // Shows the stored home style label, or SIMPLE's label when nothing is stored.
        tvStyle.text = SpUtils.getString("home_style", HomeStyle.SIMPLE.label)
        llGYWM.setOnClickListener { start(MyPeopleFragment()) }
        llPersonalInfoList.setOnClickListener { start(PersonalInfoListFragment()) }
        llSDKList.setOnClickListener { start(SDKListFragment()) }
        llQCHC.setOnClickListener {
            // The cache is cleared before the toast appears.
            clearAllCache(requireContext())
            toast("清除缓存成功")
        }
        llSJJC.setOnClickListener { mUpdateHelper.checkUpdate(requireActivity(), mViewModel, true) }
        llStyle.setOnClickListener {
            ARouter.getInstance().build("/main/SelectHomeStyleActivity").navigation(requireActivity())
        }
        llYHXY.setOnClickListener { openWeb("https://h5.example/agreement/?scenes=0", "用户协议") }
        llYSZC.setOnClickListener { openWeb("https://h5.example/agreement/?scenes=1", "隐私政策") }
        llYJJY.setOnClickListener { start(SuggestFragment()) }
        llZHYAQ.setOnClickListener { start(SetUpSecutityFragment()) }
        // A switch has already toggled when its click listener runs, so isChecked is the new
        // state: checked posts 1, unchecked posts 0.
        switchXXTS.setOnClickListener {
            postSwitch({ mViewModel.repository.postMessagePushSwitch(mapOf("messageSwitch" to if (switchXXTS.isChecked) 1 else 0)) })
        }
        switchZNJQR.setOnClickListener {
            postSwitch({ mViewModel.repository.postRobotSwitch(mapOf("robotSwitch" to if (switchZNJQR.isChecked) 1 else 0)) })
        }
        tvLoginOut.setOnClickListener { mPhoneLoginViewModel.getLoginOut() }
    }

    /**
     * Opens the shared web view route with the url and title in its arguments.
     */
    private fun openWeb(url: String, title: String) {
        val bundle = Bundle()
        bundle.putString("key_web_view_url", url)
        bundle.putString("key_web_view_title", title)
        startSupportActivity("/common/CommonWebViewFragment", bundle)
    }

    private fun postSwitch(request: suspend () -> kotlinx.coroutines.flow.Flow<*>) {
        // Only failure is handled. A failed post re-reads both switches, so they show the server's
        // values instead of the toggled state.
        mViewModel.commonApiRequest(request = request, onError = { loadSwitches() })
    }

    private fun loadSwitches() {
        // Setting isChecked from code does not fire the click listeners, so nothing is posted
        // again. For example, messageSwitch 1 and robotSwitch 0 turn the first switch on and the
        // second off; a null result changes neither.
        mViewModel.commonApiRequest(request = { mViewModel.repository.postMessagePushAndRobotSwitch() }, onSuccess = {
            it.result?.let { setting ->
                mBinding.switchXXTS.isChecked = setting.messageSwitch == 1
                mBinding.switchZNJQR.isChecked = setting.robotSwitch == 1
            }
        })
    }

    override fun initObserve() {
        // Observed on the fragment's lifecycle; only true triggers the logout, and false is
        // ignored.
        mPhoneLoginViewModel.mPostExit.observe(this) {
            if (it) {
                LogoutUtils.logout()
            }
        }
    }

    override fun initRequestData() {
        // The switch states are loaded from the server each time data is requested.
        loadSwitches()
    }
}
