/*
 * Keeps a local search history of addresses, bus lines and bus stations in LitePal, and wraps the
 * server calls for home and company addresses, saving travel addresses and keyword search. Each
 * local save reads the current rows, then, in one transaction, deletes every row of that type and
 * saves the list again with the new item first and older duplicates dropped. The suspend functions
 * return cold flows, so no work runs until a caller collects them, and each one emits at most one
 * value.
 */
package com.dalretia.maas.common.ui.search

import androidx.annotation.IntRange
import com.dalretia.maas.common.model.AddressModel
import com.dalretia.maas.common.model.BusLineModel
import com.dalretia.maas.common.model.BusStationModel
import com.dalretia.maas.common.model.SearchModel
import com.dalretia.maas.common.model.UsualAddressModel
import com.dalretia.maas.common.net.CommonApiService
import kotlinx.coroutines.flow.flow
import org.litepal.LitePal
import org.litepal.extension.deleteAll
import org.litepal.extension.findAll
import org.litepal.extension.runInTransaction
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchRepository @Inject constructor(private val apiService: CommonApiService) {

    fun getSavedAddresses() = LitePal.findAll<AddressModel>()
    fun getSavedBusLines() = LitePal.findAll<BusLineModel>()
    /**
     * Passing true loads associations eagerly, so the routes and same-name stations that
     * saveBusStation writes back are filled in.
     */
    fun getSavedBusStations() = LitePal.findAll<BusStationModel>(true)

    fun replaceAddress(address: AddressModel) {
        val savedAddresses = getSavedAddresses()
        // The list is read before the delete, and the transaction rolls the delete back if saving
        // fails. Any saved entry sharing both longitude and latitude with the new one is dropped.
        LitePal.runInTransaction {
            LitePal.deleteAll<AddressModel>()
            savedAddresses.filterNot { it.longitude == address.longitude && it.latitude == address.latitude }
                .toMutableList().apply {
                    add(0, address)
                    // Resetting the saved state makes saveAll insert these objects as new rows
                    // instead of trying to update rows that were just deleted.
                    forEach { it.clearSavedState() }
                }
                .let { LitePal.saveAll(it) }
        }
    }

    fun saveBusLine(line: BusLineModel) {
        val savedLines = getSavedBusLines()
        LitePal.runInTransaction {
            LitePal.deleteAll<BusLineModel>()
            // A line with the same lineId as the new one is removed, so choosing a line again
            // moves it to the front instead of storing it twice.
            savedLines.filterNot { it.lineId == line.lineId }
                .toMutableList().apply {
                    add(0, line)
                    forEach { it.clearSavedState() }
                }
                .let { LitePal.saveAll(it) }
        }
    }

    fun saveBusStation(station: BusStationModel) {
        val savedStations = getSavedBusStations()
        LitePal.runInTransaction {
            LitePal.deleteAll<BusStationModel>()
            savedStations.filterNot { it.stationId == station.stationId }
                .toMutableList().apply {
                    add(0, station)
                    forEach {
                        it.clearSavedState()
                        it.routes?.forEach { it.clearSavedState() }
                        it.sameNameStations?.forEach { it.clearSavedState() }
                        // The station's associated routes and same-name stations are saved before
                        // the station list itself.
                        LitePal.saveAll(it.routes ?: emptyList())
                        LitePal.saveAll(it.sameNameStations ?: emptyList())
                    }
                }
                .let { LitePal.saveAll(it) }
        }
    }

    /**
     * Address rows are always cleared, and bus rows only when isBus is true; the deletes are not
     * in a transaction.
     */
    suspend fun clearHistory(isBus: Boolean) = flow {
        LitePal.deleteAll<AddressModel>()
        if (isBus) {
            LitePal.deleteAll<BusLineModel>()
            LitePal.deleteAll<BusStationModel>()
        }
        emit(true)
    }

    suspend fun getHomeAndCompanyAddress() = flow {
        apiService.getHomeAndCompanyAddress().handleResult().let {
            // Either slot is null when the result is null or has no matching entry, for example a
            // list with only a company address.
            emit(UsualAddressModel(it?.find { it.isHome() }, it?.find { it.isCompany() }))
        }
    }

    suspend fun getSearchHistory() = flow {
        emit(SearchModel.History(getSavedAddresses(), getSavedBusLines(), getSavedBusStations()))
    }

    // Tags 0 and 1 are sent to the server; every other tag is stored locally.
    suspend fun saveSearchHistory(
        name: String? = null,
        address: String? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        @IntRange(from = 0, to = 2) addressTag: Int,
        busLine: BusLineModel? = null,
        busStation: BusStationModel? = null
    ) = flow {
        when (addressTag) {
            0, 1 -> {
                emit(apiService.addTravelAddress(
                    mapOf(
                        "addressName" to name,
                        "addressDetail" to address,
                        "longitude" to longitude,
                        "latitude" to latitude,
                        "addressTag" to addressTag + 1
                    )
                ).handleResult())
            }
            else -> {
                when (addressTag) {
                    // Missing text defaults to empty strings and missing coordinates default to
                    // 0.0.
                    2 -> replaceAddress(AddressModel("", name ?: "", address ?: "", addressTag, latitude ?: 0.0, longitude ?: 0.0))
                    3 -> busLine?.let { saveBusLine(it) }
                    4 -> busStation?.let { saveBusStation(it) }
                }
                // The local paths emit null, so a collector gets exactly one value whichever
                // branch runs.
                emit(null)
            }
        }
    }

    suspend fun searchLinesAndStations(keyword: String) = flow {
        emit(
            apiService.searchLinesAndStations(mapOf("keyword" to keyword))
                .handleResult()
        )
    }
}
