/*
 * Loads vehicle pictures into ImageViews with Coil, using URLs looked up by vehicle type id in
 * AppViewModel.carIconList. When that list is empty or lacks the id, the request is parked in
 * CarIconHelper, an event asks for the icon list, and the parked request is dropped when its
 * lifecycle is destroyed. loadCarIcon picks a busy or free icon from the driver state and cancels
 * its load on destroy. loadCarImage loads the plain vehicle image with a placeholder.
 */
@file:JvmName("CarIconHelperKt")

package com.dalretia.maas.common.helper.icon

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.utils.EventBusUtils
import com.dalretia.maas.common.R
import com.dalretia.maas.common.constant.EventCode
import com.dalretia.maas.common.constant.StateConstants
import com.dalretia.maas.common.utils.AppViewModel
import dagger.hilt.android.internal.managers.ViewComponentManager
import me.yokeyword.fragmentation.SupportActivity

fun ImageView.queueRequestWithLifecycle(
    request: CarIconHelper.CarIconRequest
) {
    // Only a hasRequestCarIcon value other than true (null or false) lets a request be parked.
    // Once it is true, this does nothing: no event is posted and nothing is queued.
    if (AppViewModel.hasRequestCarIcon.value != true) {
        //请求车辆Icon列表
        EventBusUtils.postEvent(BaseEvent(EventCode.Common.CAR_ICON_REQUEST))

        val owner = findViewTreeLifecycleOwner()
        // The lifecycle is looked for in this order: the view tree owner, a SupportActivity
        // context, then a Hilt fragment context wrapper around a SupportActivity. If none matches,
        // the request is not queued and no observer is added.
        val lifecycle: Lifecycle? =
            if (owner != null) {
                CarIconHelper.instance.addCarIconRequest(request)
                owner.lifecycle
            } else if (context is SupportActivity) {
                CarIconHelper.instance.addCarIconRequest(request)
                (context as FragmentActivity).lifecycle
            } else if (context is ViewComponentManager.FragmentContextWrapper && (context as ViewComponentManager.FragmentContextWrapper).baseContext is SupportActivity) {
                //使用的特殊Fragment类型
                CarIconHelper.instance.addCarIconRequest(request)
                ((context as ViewComponentManager.FragmentContextWrapper).baseContext as FragmentActivity).lifecycle
            } else null
        /**
         * 请求撤销
         */
        lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                //撤销订阅
                if (event == Lifecycle.Event.ON_DESTROY)
                    // This keeps the shared queue from holding views of screens that are gone.
                    CarIconHelper.instance.removeCarIconRequest(request)
            }
        })
    }
}

fun ImageView.loadCarIcon(
    vehicleTypeId: String,
    driverServiceState: String,
    unit: (() -> Unit)? = null
) {
    // An empty id or an empty state returns at once, without queueing anything.
    if (vehicleTypeId.isEmpty()) return
    if (driverServiceState.isEmpty()) return

    val carIconList = AppViewModel.carIconList.value

    val request: CarIconHelper.CarIconRequest =
        CarIconHelper.CarIconRequest(
            this,
            vehicleTypeId,
            driverServiceState,
            unit
        )

    // A null or empty list means the icons are not known yet, so the request waits in the queue.
    if (carIconList.isNullOrEmpty()) queueRequestWithLifecycle(
        request
    )
    else {
        val item = carIconList.firstOrNull { it.vehicleTypeId == vehicleTypeId }
        if (item == null) {
            // An equal request already waiting returns here, so no second event or lifecycle
            // observer is added for it.
            if (CarIconHelper.instance.containsCarIconRequest(request)) return
            else
                queueRequestWithLifecycle(
                    request
                )
        } else {
            // The Service and Rest states use the busy icon, and any other non-empty state uses
            // the free icon.
            val imgUrl =
                if (driverServiceState == StateConstants.DriverServiceState.Service.state || driverServiceState == StateConstants.DriverServiceState.Rest.state) item.vehicleTypeBusyIcon
                else item.vehicleTypeFreeIcon
            val loader = Coil.imageLoader(context)
            // With no view tree owner the lifecycle is null, and the load can then never be
            // cancelled.
            val lifecycle = findViewTreeLifecycleOwner()?.lifecycle
            // Kept as a var so the target callbacks can remove the observer once it exists. If a
            // callback runs before the assignment below, there is nothing to remove yet.
            var observer: LifecycleEventObserver? = null
            // The request can finish inside enqueue, for example from the memory cache. It is then
            // done before the observer is created, and this flag stops the observer being added
            // afterwards.
            var finished = false
            val req = ImageRequest.Builder(context)
                .allowHardware(false)
                .data(imgUrl)
                .target(object : Target {
                    // On error the view keeps its current drawable and unit is not called.
                    override fun onError(error: Drawable?) {
                        finished = true
                        observer?.let { lifecycle?.removeObserver(it) }
                    }

                    override fun onStart(placeholder: Drawable?) {
                    }

                    override fun onSuccess(result: Drawable) {
                        finished = true
                        observer?.let { lifecycle?.removeObserver(it) }
                        this@loadCarIcon.setImageDrawable(result)
                        unit?.invoke()
                    }

                })
                .build()

            val disposable = loader.enqueue(req)

            //LifecycleObserver
            val lifecycleObserver = object :
                LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // Destroying the lifecycle cancels a load that is still running.
                    if (event == Lifecycle.Event.ON_DESTROY) disposable.dispose()
                }
            }
            observer = lifecycleObserver
            if (!finished) lifecycle?.addObserver(lifecycleObserver)
        }
    }
}

fun ImageView.loadCarImage(
    vehicleTypeId: String
) {
    if (vehicleTypeId.isEmpty()) return
    val carImageList = AppViewModel.carIconList.value

    val request: CarIconHelper.CarIconRequest =
        CarIconHelper.CarIconRequest(
            this,
            vehicleTypeId,
            null,
            null
        )

    if (carImageList.isNullOrEmpty()) queueRequestWithLifecycle(
        request
    )
    else {
        val item = carImageList.firstOrNull { it.vehicleTypeId == vehicleTypeId }
        if (item == null) {
            if (CarIconHelper.instance.containsCarIconRequest(request)) return
            else
                queueRequestWithLifecycle(
                    request
                )
        } else {
            // No state check here, because only the vehicle image field is used.
            val imgUrl = item.vehicleTypeImage

            // Targeting the view lets Coil show the placeholder while loading and the same
            // drawable on error.
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(imgUrl)
                    .target(this)
                    .placeholder(R.mipmap.common_net_car_detail_logo)
                    .error(R.mipmap.common_net_car_detail_logo)
                    .build()
            )

            // Drops any equal request that is still queued, so notifyRequest does not load it
            // again.
            CarIconHelper.instance.removeCarIconRequest(request)
        }
    }
}
