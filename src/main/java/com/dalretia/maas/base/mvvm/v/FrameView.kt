/*
 * Declares the setup hooks BaseFrameFragment.onViewCreated calls in order: initView, initObserve,
 * initRequestData.
 */
package com.dalretia.maas.base.mvvm.v

import androidx.viewbinding.ViewBinding

interface FrameView<VB : ViewBinding> {

    fun VB.initView()

    fun initRequestData()

    fun initObserve()

}
