/*
 * Supplies the travel card screen with its two child pages and their matching tab entries for each
 * fragment component. The page list and the title list are paired by index, so entry 0 of one
 * belongs to entry 0 of the other.
 */
package com.dalretia.module.home.fragment.travelCard.home

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.CustomTabEntity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class DITravelCardModule {

    @Provides
    fun provideFragmentList(): ArrayList<Fragment> {
        // Each page is created by ARouter navigation from its path and cast to Fragment, so every
        // call builds new instances; keep this order in step with provideTitles.
        return arrayListOf(
            ARouter.getInstance().build("/home/EntityCardFragment").navigation() as Fragment,
            ARouter.getInstance().build("/home/FreeCardFragment").navigation() as Fragment
        )
    }

    @BindTravelCardTab
    @Provides
    fun provideTitles(): ArrayList<CustomTabEntity> {
        val result: ArrayList<CustomTabEntity> = arrayListOf()
        // Both titles are listed in the same order as the fragments in provideFragmentList.
        for (s in arrayOf("实体卡", "电子免费卡")) {
            result += object : CustomTabEntity {
                override fun getTabTitle(): String = s
                override fun getTabSelectedIcon(): Int = 0
                override fun getTabUnselectedIcon(): Int = 0
            }
        }
        return result
    }
}
