/*
 * Chooses a row layout for each journey: the flags on each TransitRouteLine pick a view type, and
 * the matching provider binds the row. The six action views are registered for child clicks, so
 * the adapter's child-click listener receives taps on them.
 */
package com.dalretia.module.mine.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.dalretia.maas.common.map.model.route.TransitRouteLine
import com.dalretia.module.mine.R

class JourneyChildAdapter : BaseProviderMultiAdapter<TransitRouteLine>() {
    init {
        addItemProvider(JourneyBusProvider(1, R.layout.journey_bus_child_item))
        addItemProvider(JourneyBusProvider(2, R.layout.journey_bus_child_item))
        addItemProvider(JourneyBicycleProvider(3, R.layout.journey_bicycle_child_item))
        addItemProvider(JourneyBicycleProvider(4, R.layout.journey_bicycle_child_item))
        addItemProvider(JourneyCarProvider(5, R.layout.journey_car_child_item))
        addChildClickViewIds(
            R.id.tvEdit, R.id.tvShare, R.id.tvDelete, R.id.rlTimeEdit,
            R.id.rlTypeEdit, R.id.tvTravel
        )
    }


    override fun getItemType(data: List<TransitRouteLine>, position: Int): Int {
        // Flags are tested in order, so an item that is both bus and ride becomes type 1; an item
        // with no flag also falls back to type 1, the bus layout.
        return when (true) {
            data[position].isBusLightRailType -> 1
            data[position].isRide -> 3
            data[position].isNetCar -> 5
            else -> 1
        }
    }
}
