/*
 * Builds the list of pages a fragment-scoped injection receives by resolving three route paths
 * through ARouter, in a fixed order: home, one-code, mine. The provider is unscoped, so each
 * injection gets a fresh list holding new fragment instances.
 */
package com.dalretia.module.main.fragment.main

import com.alibaba.android.arouter.launcher.ARouter

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

import me.yokeyword.fragmentation.ISupportFragment

import java.util.ArrayList

@Module
@InstallIn(FragmentComponent::class)
class DIMainFragmentModule {
    @Provides
    fun provideFragmentList(): ArrayList<ISupportFragment> {
        val list = arrayListOf<ISupportFragment>()
        val homeFragment = ARouter.getInstance().build("/home/HomeMainFragment").navigation()
        val oneCodeFragment = ARouter.getInstance().build("/common/onecode/home").navigation()
        val mineFragment = ARouter.getInstance().build("/mine/MineFragment").navigation()

        // navigation() returns an untyped object, so a route that yields null or a
        // non-ISupportFragment is skipped, leaving a shorter list whose later indices shift down.
        if (homeFragment is ISupportFragment) {
            list.add(homeFragment)
        }
        if (oneCodeFragment is ISupportFragment) {
            list.add(oneCodeFragment)
        }
        if (mineFragment is ISupportFragment) {
            list.add(mineFragment)
        }
        return list
    }
}
