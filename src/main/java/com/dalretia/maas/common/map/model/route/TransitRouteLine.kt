/*
 * Derives display data for a transit route plan from the steps and transportMode held by
 * RouteLine: mode flags, start and end nodes, stop count, boarding station, walking distance,
 * vehicle summaries and mode keys. Each value is computed afresh on every call, so nothing is
 * cached. Parcelling writes the whole object as one Gson JSON string and reads it back.
 */
package com.dalretia.maas.common.map.model.route

import android.os.Parcel
import android.os.Parcelable
import com.dalretia.maas.base.ktx.util.toSimpleDistanceDisplayStyle
import com.dalretia.maas.common.map.model.VehicleInfo
import com.google.gson.Gson
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class TransitRouteLine : RouteLine<TransitRouteLine.TransitStep>(), Parcelable {

    class TransitStep : RouteStep()

    //是否为城市-公交出行方式
    private val isBusType: Boolean
        get() {
            return transportMode == 1
        }


    //是否为城市-轻轨出行方式
    private val isLightRailType: Boolean
        get() {
            return transportMode == 2
        }


    //是否为步行
    val isWalk: Boolean
        get() {
            return transportMode == 6
        }

    //是否为骑行
    val isRide: Boolean
        get() {
            return transportMode == 3 || transportMode == 4
        }

    //是否为网约车
    val isNetCar: Boolean
        get() {
            return transportMode == 5
        }


    //是否为 公交或轻轨类型
    val isBusLightRailType: Boolean
        get() {
            return isBusType || isLightRailType
        }

    val terminal
        get() = if (isNetCar) {
            null
        } else {
            steps.last().endLocation?.let {
                RouteNode(it)
            }
        }


    val starting
        get() = if (isNetCar) {
            null
        } else {
            steps.first().startLocation?.let {
                RouteNode(it)
            }
        }

    /**
     * 只有一种交通方式，可以是步行
     */
    fun onlyOneVehicle(): Boolean =
        !steps.isNullOrEmpty() && steps.filter {
            !it.isWalking && it.vehicleInfo.type != VehicleInfo.BIKE
        }.size == 1


    //全路线的过站个数
    fun stopStationNum(): String {
        // A missing detail counts as 0 stops, so TRANSIT steps with 5 and 3 stops give "8站".
        return "${steps.filter { it.vehicleInfo.type == VehicleInfo.TRANSIT }.sumOf { it.vehicleInfo.detail?.stopNum ?: 0 }}站"
    }

    fun onStationName(): String {
        // Only the first TRANSIT step is used; without one, or without its detail, the result is
        // an empty string.
        return steps.firstOrNull { it.vehicleInfo.type == VehicleInfo.TRANSIT }?.vehicleInfo?.detail?.onStation
            ?: ""
    }

    fun walkDistance(): String {
        // With no WALK steps, the total passed to the formatter is 0.
        return "步行${
            steps
                .filter { it.vehicleInfo.type == VehicleInfo.WALK }.sumOf { it.distance }.toSimpleDistanceDisplayStyle()
        }"
    }

    /**
     * 交通工具摘要（名称与类型）
     */
    fun vehicleSummary(): List<VehicleInfo.Summary> {
        // A BIKE_TYPE step becomes 骑行 with type BIKE, a TRANSIT step with detail type 0 becomes
        // BUS and any other detail type becomes SUBWAY, and a BIKE step keeps its own type; route
        // order is kept.
        return steps.filter {
            it.vehicleInfo.type == VehicleInfo.TRANSIT || it.vehicleInfo.type == VehicleInfo.BIKE || it.stepType == VehicleInfo.BIKE_TYPE
        }.map {
            //直接根据是否是骑行，算出这些数据
            //不管是什么类型，都需要type,name
            val isRide = it.stepType == VehicleInfo.BIKE_TYPE
            VehicleInfo.Summary(
                if (isRide) "骑行" else it.vehicleInfo.detail?.name ?: it.instruction ?: "",
                when {
                    isRide -> VehicleInfo.BIKE
                    it.vehicleInfo.type != VehicleInfo.TRANSIT -> it.vehicleInfo.type
                    it.vehicleInfo.detail!!.type == 0 -> VehicleInfo.BUS
                    else -> VehicleInfo.SUBWAY
                }
            )
        }
    }

    fun vehicleSummaryAll(): List<VehicleInfo.Summary> {
        // This also keeps WALK steps, which keep type WALK and are named from the detail name, or
        // else from the instruction.
        return steps.filter {
            it.vehicleInfo.type == VehicleInfo.TRANSIT || it.vehicleInfo.type == VehicleInfo.BIKE || it.vehicleInfo.type == VehicleInfo.WALK || it.stepType == VehicleInfo.BIKE_TYPE
        }.map {
            //直接根据是否是骑行，算出这些数据
            //不管是什么类型，都需要type,name
            val isRide = it.stepType == VehicleInfo.BIKE_TYPE
            VehicleInfo.Summary(
                if (isRide) "骑行" else it.vehicleInfo.detail?.name ?: it.instruction ?: "",
                when {
                    isRide -> VehicleInfo.BIKE
                    it.vehicleInfo.type != VehicleInfo.TRANSIT -> it.vehicleInfo.type
                    it.vehicleInfo.detail!!.type == 0 -> VehicleInfo.BUS
                    else -> VehicleInfo.SUBWAY
                }
            )
        }
    }

    /**
     * 路线包含的出行方式，key 为方式名称，value 固定为 1
     */
    fun energyType(): HashMap<String, Int> {
        val hashMap = HashMap<String, Int>()
        // Keys are set to 1, so repeats collapse: a ride step, a transit step with detail type 0
        // and one with detail type 3 give ride, bus and subway. Walking lines, and modes matched
        // by none of the branches, return an empty map.
        if (isBusLightRailType) {
            steps.forEach {
                if (it.stepType == VehicleInfo.BIKE_TYPE) {
                    hashMap["ride"] = 1
                } else if (it.vehicleInfo.type == VehicleInfo.TRANSIT) {
                    if (it.vehicleInfo.detail?.type == 3) {
                        hashMap["subway"] = 1
                    } else {
                        hashMap["bus"] = 1
                    }
                }
            }
        } else if (isRide) {
            hashMap["ride"] = 1
        } else if (isNetCar) {
            hashMap["onlineCar"] = 1
        }
        return hashMap
    }

    /**
     * The line's state lives in RouteLine and its steps, not in a primary constructor, so it is
     * parcelled as its JSON, the form in which the server sends it.
     */
    private companion object : Parceler<TransitRouteLine> {
        /**
         * Writes exactly one string, inherited fields included, which create reads back.
         */
        override fun TransitRouteLine.write(parcel: Parcel, flags: Int) = parcel.writeString(Gson().toJson(this))

        /**
         * The new instance gets back the steps and transportMode that every getter above reads.
         */
        override fun create(parcel: Parcel): TransitRouteLine = Gson().fromJson(parcel.readString(), TransitRouteLine::class.java)
    }
}
