/*
 * Container activity reached through the /common/BaseFragmentActivity route or an explicit Intent.
 * It resolves the fragment path from its extras through ARouter and loads the result as the root
 * fragment of flContainer. Back presses walk the fragment hierarchy: the current fragment's top
 * child is popped when there is one; otherwise the top fragment is popped or the activity
 * finishes.
 */
package com.dalretia.maas.common.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentationMagician
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel
import com.dalretia.maas.common.R
import com.dalretia.maas.common.databinding.CommonFragmentActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField
import me.yokeyword.fragmentation.SupportFragment

/**
 * Description 通用Fragment的容器
 */
@Route(path = "/common/BaseFragmentActivity")
@AndroidEntryPoint
class BaseFragmentActivity :
    Hilt_BaseFragmentActivity<CommonFragmentActivityBinding, EmptyViewModel>() {

    /**
     * The key must match the one used by startSupportActivity in BaseActivity and BaseFragment;
     * the value stays null when the caller passes no bundle.
     */
    @Autowired(name = "key_common_fragment_activity_bundle")
    @JvmField
    var mFragmentBundle: Bundle? = null

    @Autowired(name = "key_common_fragment_activity_path")
    @JvmField
    var mFragmentPath: String? = null
    override val mViewModel: EmptyViewModel by viewModels()

    override fun initRequestData() {
    }

    override fun CommonFragmentActivityBinding.initView() {
        // If the path does not resolve to a SupportFragment, nothing is loaded and the container
        // stays empty.
        val fragment = ARouter.getInstance().build(mFragmentPath).with(mFragmentBundle).navigation()
        if (fragment is SupportFragment) {
            loadRootFragment(R.id.flContainer, fragment)
        }
    }

    override fun onBackPressedSupport() {
        val activeFragments: List<Fragment> =
            FragmentationMagician.getActiveFragments(supportFragmentManager)
        // With a single active top-level fragment, the activity finishes if that fragment has
        // fewer than two active children. Otherwise the fragment's top child is popped, for
        // example B out of children A and B. A SupportFragment parent with no top child finishes
        // the activity, and a parent that is not a SupportFragment leaves the press unhandled.
        if (activeFragments.size == 1) {
            val parentFragment: Fragment = supportFragmentManager.fragments[0]
            if (FragmentationMagician.getActiveFragments(parentFragment.childFragmentManager).size < 2) {
                finish()
            } else if (parentFragment is SupportFragment) {
                val topChildFragment = parentFragment.topChildFragment
                if (topChildFragment == null) {
                    finish()
                    return
                }
                parentFragment.popChild()
            }
        } else {
            // No fragment finishes the activity. Several top-level fragments: with fewer than two
            // active children the last one is popped, or the activity finishes if it isn't a SupportFragment.
            val curFragment: Fragment = supportFragmentManager.fragments.lastOrNull() ?: run {
                finish()
                return
            }
            val activeChildFragments: List<Fragment> =
                FragmentationMagician.getActiveFragments(curFragment.childFragmentManager)
            if (activeChildFragments.size < 2) {
                if (curFragment is SupportFragment) {
                    curFragment.pop()
                    return
                }
                finish()
            } else if (curFragment is SupportFragment) {
                // A SupportFragment with two or more active children but no top child is popped
                // itself instead.
                val topChildFragment = curFragment.topChildFragment
                if (topChildFragment == null) {
                    curFragment.pop()
                    return
                }
                curFragment.popChild()
            } else {
                // A fragment that is not a SupportFragment and has exactly two active children
                // finishes the activity; with three or more, the activity-level pop is used.
                if (activeChildFragments.size == 2) {
                    finish()
                    return
                }
                pop()
            }
        }
    }
}
