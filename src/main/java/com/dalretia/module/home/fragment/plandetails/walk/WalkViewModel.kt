/*
 * Builds five walking steps once in init, each pairing a line of direction text with an icon
 * resource, and publishes them read-only through getWalkDataVm, which WalkFragment observes to
 * fill its step list. The steps run in route order, from the starting text through three turn or
 * straight-on steps to the destination.
 */
package com.dalretia.module.home.fragment.plandetails.walk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.module.home.R
import com.dalretia.module.home.fragment.plandetails.bean.WalkStepBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WalkViewModel @Inject constructor() : BaseViewModel() {
    private val mutableWalkSteps = MutableLiveData<List<WalkStepBean>>()
    /**
     * An identity map that only hands out the data as a LiveData observers cannot set.
     */
    private val walkSteps: LiveData<List<WalkStepBean>> = mutableWalkSteps.map { steps ->
        steps
    }

    fun getWalkDataVm(): LiveData<List<WalkStepBean>> = walkSteps

    init {
        val walkStepsList = mutableListOf<WalkStepBean>()
        walkStepsList.add(WalkStepBean("我的位置 向东出发", R.mipmap.icon_bottom_start))
        walkStepsList.add(WalkStepBean("右转  进入 七星区龙吟路", R.mipmap.icon_walk_right))
        walkStepsList.add(WalkStepBean("左转  进入 旺龙路", R.mipmap.icon_walk_left))
        walkStepsList.add(WalkStepBean("直行  进入 旺龙路", R.mipmap.icon_walk_forward))
        walkStepsList.add(WalkStepBean("徐杨中学", R.mipmap.icon_bottom_end))

        // 更新LiveData数据源
        mutableWalkSteps.value = walkStepsList
    }
}
