/*
 * Groups search history as three nullable lists: addresses, bus lines and stations.
 */
package com.dalretia.maas.common.model

class SearchModel {

    data class History(
        val addressList: List<AddressModel>?,
        val lineList: List<BusLineModel>?,
        val stationList: List<BusStationModel>?
    )

}
