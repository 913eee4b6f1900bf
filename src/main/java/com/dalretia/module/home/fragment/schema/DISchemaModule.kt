/*
 * Provides, per fragment component, five tab titles, five icon resource ids, five tab fragments
 * and five tab entries, with index i in every list describing the same travel mode. The title and
 * icon arrays feed provideSchemaCustomTabList, which pairs them by index into CustomTabEntity
 * objects. The fragment list is built on its own but follows the same order. No provider is
 * scoped, so every injection runs its provider again and gets fresh arrays and objects. Reordering
 * or adding a mode means changing all four providers together.
 */
package com.dalretia.module.home.fragment.schema

import com.flyco.tablayout.listener.CustomTabEntity
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.module.home.R
import com.dalretia.module.home.fragment.schemaBus.SchemaBusFragment
import com.dalretia.module.home.fragment.schemaCycling.SchemaCyclingFragment
import com.dalretia.module.home.fragment.schemaLightRail.SchemaLightRailFragment
import com.dalretia.module.home.fragment.schemaNetCar.SchemaNetCarFragment
import com.dalretia.module.home.fragment.schemaSmart.SchemaSmartFragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@InstallIn(FragmentComponent::class)
@Module
class DISchemaModule {
    @Provides
    fun provideSchemaTitleArray(): Array<String> =
        arrayOf(
            "智行",
            "公交",
            "轻轨",
            "骑行",
            "网约车"
        )

    /**
     * These are the unselected icon variants; each tab entry returns them for both the selected
     * and unselected state.
     */
    @Provides
    fun provideSchemaResArray(): Array<Int> =
        arrayOf(
            R.mipmap.home_icon_smart_plan_unselect,
            R.mipmap.home_icon_bus_unselect,
            R.mipmap.home_icon_light_rail_unselect,
            R.mipmap.home_icon_cycling_unselect,
            R.mipmap.home_icon_net_car_unselect
        )

    /**
     * Same order as the titles. There is no scope, so each injection makes five new fragment
     * instances.
     */
    @Provides
    fun provideSchemaFragmentList(
        titleArray: Array<String>,
    ): ArrayList<BaseFrameFragment<*, *>> {
        // The order must match the title and icon arrays: 0 smart, 1 bus, 2 light rail, 3 cycling,
        // 4 net car.
        return ArrayList<BaseFrameFragment<*, *>>().also {
            it.add(SchemaSmartFragment())
            it.add(SchemaBusFragment())
            it.add(SchemaLightRailFragment())
            it.add(SchemaCyclingFragment())
            it.add(SchemaNetCarFragment())
        }
    }

    @Provides
    fun provideSchemaCustomTabList(
        titleArray: Array<String>,
        resArray: Array<Int>
    ): ArrayList<CustomTabEntity> {
        // Builds one entry per title index, so resArray must be at least as long as titleArray;
        // otherwise reading the icon of a later tab throws ArrayIndexOutOfBoundsException.
        return ArrayList<CustomTabEntity>().also { tab ->
            titleArray.indices.forEach { index ->
                tab.add(object : CustomTabEntity {
                    // Each entry captures both arrays and its index and reads them on every call;
                    // for example, index 2 yields 轻轨 with the light rail icon.
                    override fun getTabTitle(): String = titleArray[index]

                    // Selected and unselected return the same resource, so the tab icon does not
                    // change with selection.
                    override fun getTabSelectedIcon(): Int = resArray[index]

                    override fun getTabUnselectedIcon(): Int = resArray[index]
                })
            }
        }
    }
}
