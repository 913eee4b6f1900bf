/*
 * Hosts one of two home screens in a single container and swaps between them whenever the shared
 * home style changes, watched from the moment the view is created. Results delivered to this
 * fragment are passed on to every child fragment. Location updates are stopped whenever the
 * fragment is hidden, stopped or made invisible.
 */
package com.dalretia.module.home.fragment.homepage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.common.map.location.LocationManager
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.common.utils.HomeStyle
import com.dalretia.module.home.R
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportFragment

@Route(path = "/home/HomeMainFragment")
class HomeMainFragment : SupportFragment() {

    /**
     * Holds the child screen that is loaded now, so a repeated style value does not reload the
     * same screen.
     */
    var currentFragment: ISupportFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.home_main_fragment, container, false)

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Every child must be a SupportFragment, or this cast throws a ClassCastException.
        for (fragment in childFragmentManager.fragments) {
            (fragment as SupportFragment).onFragmentResult(requestCode, resultCode, data)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            LocationManager.getInstance().stopLocation()
        }
    }

    override fun onStop() {
        super.onStop()
        LocationManager.getInstance().stopLocation()
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        LocationManager.getInstance().stopLocation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to viewLifecycleOwner, so it ends when the view is destroyed. Any
        // style other than SIMPLE selects HomeFragment.
        AppViewModel.homeStyle.observe(viewLifecycleOwner, Observer {
            if (it == HomeStyle.SIMPLE) {
                // A screen is reloaded only when its type changes. For example, SIMPLE arriving
                // twice loads HomeSimpleFragment once.
                if (currentFragment !is HomeSimpleFragment) {
                    currentFragment = HomeSimpleFragment()
                    loadRootFragment(R.id.home_main_container, currentFragment)
                }
            } else {
                if (currentFragment !is HomeFragment) {
                    currentFragment = HomeFragment()
                    loadRootFragment(R.id.home_main_container, currentFragment)
                }
            }
        })
    }

}
