/*
 * Hilt module installed in the fragment component that hands fragments two fixed lists: three
 * integers and fifteen home menu entries, each pairing an icon resource with a label. Neither
 * provider is scoped, so each injection point gets its own freshly built list.
 */
package com.dalretia.module.home.fragment.homepage

import com.dalretia.maas.common.entity.HomeMenuEntity
import com.dalretia.module.home.R

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * @Description:    Fragment 注入类
 */
@Module
@InstallIn(FragmentComponent::class)
class DIHomeModule {

    // 首页公共交通线路显示的Item 集合
    @Provides
    fun provideBusEntityList(): ArrayList<Int> {

        // Three fixed values; because a new ArrayList is built per call, a caller that alters it
        // does not affect other injections.
        return arrayListOf(1, 2, 3)
    }

    // 首页菜单列表
    @Provides
    fun provideHomeMenuEntityList(): ArrayList<HomeMenuEntity> {
        // Fifteen entries in a fixed order, matching the names in the trailing comment; any reader
        // of this list sees them in this sequence, with 更多 last.
        return arrayListOf(  // 汽车票,高铁票,卡券中心,行程日历,租车租车,蘑菇家园,线路收藏,订单中心,洗车,加油,充电,保养,4S,商超,更多
            HomeMenuEntity(R.mipmap.home_icon_menu_car, "汽车票"),
            HomeMenuEntity(R.mipmap.home_icon_menu_subway, "高铁票"),
            HomeMenuEntity(R.mipmap.home_icon_menu_card, "卡券中心"),
            HomeMenuEntity(R.mipmap.home_icon_menu_calendar, "行程日历"),
            HomeMenuEntity(R.mipmap.home_icon_menu_rent, "租车租车"),
            HomeMenuEntity(R.mipmap.home_icon_menu_mushroom, "蘑菇家园"),
            HomeMenuEntity(R.mipmap.home_icon_menu_road_collect, "线路收藏"),
            HomeMenuEntity(R.mipmap.home_icon_menu_order, "订单中心"),
            HomeMenuEntity(R.mipmap.home_icon_menu_wash, "洗车"),
            HomeMenuEntity(R.mipmap.home_icon_menu_oil, "加油"),
            HomeMenuEntity(R.mipmap.home_icon_menu_charging, "充电"),
            HomeMenuEntity(R.mipmap.home_icon_menu_maintenance, "保养"),
            HomeMenuEntity(R.mipmap.home_icon_menu_4s, "4S"),
            HomeMenuEntity(R.mipmap.home_icon_menu_supermarket, "商超"),
            HomeMenuEntity(R.mipmap.home_icon_menu_more, "更多")
        )
    }
}
