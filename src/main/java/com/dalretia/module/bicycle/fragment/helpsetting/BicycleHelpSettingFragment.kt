/*
 * Shows the bicycle help menu and sends each row tap to its own screen. initView binds ten click
 * listeners, one per row. Most handlers build a CommonWebViewFragment through ARouter from a URL
 * and a title, then push it with start. The URL carries the string stored under auth_token. The
 * ynBicycle flag comes from the yn_bicycle route argument. It is forwarded to the repair screen
 * and chooses the businessType in the billing URL. The view model is created lazily, and this
 * screen neither requests nor observes any data.
 */
package com.dalretia.module.bicycle.fragment.helpsetting

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.ui.webview.CommonWebViewFragment
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.bicycle.databinding.BicycleHelpSettingFragmentBinding
import com.dalretia.module.bicycle.fragment.bicyclerepair.BicycleRepairFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField

@AndroidEntryPoint
@Route(path = "/bicycle/BicycleHelpSettingFragment")
class BicycleHelpSettingFragment :
    Hilt_BicycleHelpSettingFragment<BicycleHelpSettingFragmentBinding, BicycleHelpSettingViewModel>() {
    /**
     * Stays false unless the route argument is injected.
     */
    @JvmField
    @Autowired(name = "yn_bicycle")
    var ynBicycle: Boolean = false


    /**
     * Lazy, so the provider is consulted only on first access; ViewModelProvider(this) scopes the
     * view model to this fragment.
     */
    override val mViewModel: BicycleHelpSettingViewModel by lazy {
        ViewModelProvider(this).get(BicycleHelpSettingViewModel::class.java)
    }

    override fun BicycleHelpSettingFragmentBinding.initView() {
        // Handlers take a View only to fit the listener signature and never read it.
        rlBack.setOnClickListener { view -> onBackClick(view) }
        rrCarRepair.setOnClickListener { view -> openCarRepair(view) }
        rlZC.setOnClickListener { view -> openRegistrationAuth(view) }
        rrMoneyRule.setOnClickListener { view -> openBillingRules(view) }
        rrUseCar.setOnClickListener { view -> openCarUsageGuide(view) }
        rlCarQuestion.setOnClickListener { view -> openCarQuestion(view) }
        rrKnow.setOnClickListener { view -> openRidingNotice(view) }
        rrSQ.setOnClickListener { view -> openHelpLocation(view) }
        rrWG.setOnClickListener { view -> openViolation(view) }
        rrZNKF.setOnClickListener { view -> openCustomerService(view) }

    }

    override fun initRequestData() {

    }

    fun onBackClick(v: View){
      pop()
    }




    override fun initObserve() {
    }

    override fun isInterruptOnTouch(): Boolean {
        return false
    }

    //车辆维修
    fun openCarRepair(v: View){
        // Passes ynBicycle on, so the repair screen runs in the same mode; the cast throws if the
        // route resolves to another type.
        val fragment = ARouter.getInstance().build("/bicycle/BicycleRepairFragment").withBoolean("yn_bicycle",ynBicycle).navigation() as BicycleRepairFragment
        start(fragment)

    }
    //注册认证
    fun openRegistrationAuth(v: View){
        // The token is read at click time, so the value stored at that moment is used. The four
        // instruction handlers share this URL and differ only in type (1 to 4) and title.
        val url = "https://h5.bikeshare.example/bicycle/instructions/?MAAS_TOKEN=${SpUtils.getString("auth_token", "")}&type=1"
        val commonWebViewFragment = ARouter.getInstance().build("/common/CommonWebViewFragment")
            .withString("key_web_view_url", url)
            .withString("key_web_view_title", "注册认证")
            .navigation() as CommonWebViewFragment
        start(commonWebViewFragment)
    }
    //计费规则
    fun openBillingRules(v: View){
        // With ynBicycle false the URL gets businessType=15, and with true it gets 7593;
        // everything else in the URL is identical.
        val url = if (!ynBicycle)  "https://h5.bikeshare.example/bicycle/billingRules/?MAAS_TOKEN=${SpUtils.getString("auth_token", "")}&businessType=15" else {
            "https://h5.bikeshare.example/bicycle/billingRules/?MAAS_TOKEN=${SpUtils.getString("auth_token", "")}&businessType=7593"
        }
        val commonWebViewFragment = ARouter.getInstance().build("/common/CommonWebViewFragment")
            .withString("key_web_view_url", url)
            .withString("key_web_view_title", "计费规则")
            .navigation() as CommonWebViewFragment
        start(commonWebViewFragment)

    }
    //使用车辆
    fun openCarUsageGuide(v: View){
        val url = "https://h5.bikeshare.example/bicycle/instructions/?MAAS_TOKEN=${SpUtils.getString("auth_token", "")}&type=2"
        val commonWebViewFragment = ARouter.getInstance().build("/common/CommonWebViewFragment")
            .withString("key_web_view_url", url)
            .withString("key_web_view_title", "使用车辆")
            .navigation() as CommonWebViewFragment
        start(commonWebViewFragment)
    }
    //车辆问题
    fun openCarQuestion(v: View){
        val url = "https://h5.bikeshare.example/bicycle/instructions/?MAAS_TOKEN=${SpUtils.getString("auth_token", "")}&type=3"
        val commonWebViewFragment = ARouter.getInstance().build("/common/CommonWebViewFragment")
            .withString("key_web_view_url", url)
            .withString("key_web_view_title", "车辆问题")
            .navigation() as CommonWebViewFragment
        start(commonWebViewFragment)

    }
    //骑行须知
    fun openRidingNotice(v: View){
        val url = "https://h5.bikeshare.example/bicycle/instructions/?MAAS_TOKEN=${SpUtils.getString("auth_token", "")}&type=4"
        val commonWebViewFragment = ARouter.getInstance().build("/common/CommonWebViewFragment")
            .withString("key_web_view_url", url)
            .withString("key_web_view_title", "骑行须知")
            .navigation() as CommonWebViewFragment
        start(commonWebViewFragment)
    }
    fun openHelpLocation(v: View){
        // Opens the location screen through startSupportActivity with a route path, unlike the
        // other rows, which push a fragment instance with start.
        startSupportActivity("/bicycle/BicycleHelpLocationFragment")
    }
    //违规
    fun openViolation(v: View){
        // BicycleViolationFragment has no import here, so it resolves from this same package.
        val fragment =
            ARouter.getInstance().build("/bicycle/BicycleViolationFragment").navigation() as BicycleViolationFragment
        start(fragment)
    }
    //智能客服
    fun openCustomerService(v: View){
        // Hands navigation to AppNavigation, passing this fragment.
        AppNavigation.CustomerService.navigation(this)
    }


}
