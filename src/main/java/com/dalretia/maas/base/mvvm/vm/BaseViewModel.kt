package com.dalretia.maas.base.mvvm.vm

import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalretia.maas.base.utils.StateLayoutEnum

/**
 * ViewModel base: the screens that observe it (BaseFrameActivity, BaseFrameFragment) show the
 * loading, content, error and no-data states that [stateViewLD] carries.
 */
open class BaseViewModel : ViewModel(), DefaultLifecycleObserver {

    val stateViewLD = MutableLiveData<StateLayoutEnum>()

    /**
     * Posts one state: the first flag that is true, in parameter order, wins.
     * changeStateView(true) shows the content, changeStateView(false, true) the loading view.
     */
    fun changeStateView(
        isContent: Boolean = false,
        isLoading: Boolean = false,
        isError: Boolean = false,
        isNoData: Boolean = false
    ) {
        val state = when {
            isContent -> StateLayoutEnum.HIDE
            isLoading -> StateLayoutEnum.LOADING
            isError -> StateLayoutEnum.ERROR
            isNoData -> StateLayoutEnum.NO_DATA
            else -> return
        }
        // Set at once on the main thread, so two calls in a row are both seen.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            stateViewLD.value = state
        } else {
            stateViewLD.postValue(state)
        }
    }
}
