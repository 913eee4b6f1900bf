package com.dalretia.maas.common.ui.search

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.baidu.mapapi.model.LatLng
import com.dalretia.maas.common.SignedInBackend
import com.dalretia.maas.common.entity.Address
import com.dalretia.maas.common.model.AddressModel
import com.dalretia.maas.common.ui.search.bus.BusSearchViewModel
import com.dalretia.maas.common.ui.search.bus.PoiResultInfo
import com.dalretia.maas.common.ui.search.common.CommonSearchViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Search: lines and stations from the back end, places from the map search, the member's home and company
 * addresses, and the local search history.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchTest {
    private val backend = SignedInBackend()

    @Before
    fun setUp() {
        backend.start()
        LitePal.initialize(ApplicationProvider.getApplicationContext())
    }

    @After
    fun tearDown() = backend.stop()

    private fun viewModel() = BusSearchViewModel().apply { repository = SearchRepository(backend.api()) }

    @Test
    fun busSearchListsTheMatchingLinesAndStations() {
        val viewModel = viewModel()
        viewModel.searchResults.observeForever { }
        viewModel.onSearchWordChange("淮海")
        backend.awaitMain { viewModel.searchResults.value.orEmpty().any { it.type != PoiResultInfo.Type.OTHER } }

        val found = viewModel.searchResults.value!!.filter { it.type != PoiResultInfo.Type.OTHER }
        assertEquals(listOf(PoiResultInfo.Type.STATION), found.map { it.type })
        assertEquals(listOf("淮海广场站"), found[0].stations.map { it.stationName })
    }

    @Test
    fun aKeywordFindsThePlacesOfTheCityAndOneBecomesTheCompany() {
        val viewModel = CommonSearchViewModel().apply { repository = SearchRepository(backend.api()) }
        viewModel.searchResult.observeForever { }
        viewModel.onSearchWordChange("站")
        backend.awaitMain { viewModel.searchResult.value != null }
        // The app searches its own city: Huai'an's stations, not Nanjing's.
        val places = viewModel.searchResult.value!!
        assertEquals(listOf("淮安市汽车总站", "淮安站", "淮安东站"), places.map { it.key })

        val station = places.first { it.key == "淮安东站" }
        viewModel.setCompanyAddress(Address.SearchResult(station.pt, station.key, station.address))
        backend.awaitMain { viewModel.homeAndCompanyAddress.value?.company != null }
        assertEquals("淮安东站", viewModel.homeAndCompanyAddress.value!!.company!!.addressName)
        assertEquals(station.pt.latitude, viewModel.homeAndCompanyAddress.value!!.company!!.latitude, 1e-9)
    }

    @Test
    fun homeAddressIsKeptByTheBackEndAndPlacesInTheLocalHistory() {
        val viewModel = viewModel()
        viewModel.setHomeAddress(Address.SearchResult(LatLng(33.5575, 119.1205), "家", "市政府东路1号"))
        backend.awaitMain { viewModel.homeAndCompanyAddress.value != null }
        assertEquals("家", viewModel.homeAndCompanyAddress.value!!.home?.addressName)
        assertEquals(1, backend.server.state().where("travelAddresses", "userId", backend.userId()).size)

        viewModel.onResultClick(Address.SearchResult(LatLng(33.5601, 119.1232), "淮海广场", "淮海南路"))
        viewModel.history.observeForever { }
        backend.awaitMain { LitePal.findAll(AddressModel::class.java).isNotEmpty() }
        viewModel.getSearchHistory()
        backend.awaitMain { viewModel.history.value != null }
        assertEquals(listOf("淮海广场"), viewModel.history.value!!.addressList!!.map { it.addressName })
    }
}
