/*
 * Covers search at two levels: BusSearchViewModel and SearchRepository wired to the signed-in back
 * end, and full screens started through AppUiScreens. Each view-model test injects the repository,
 * subscribes to the LiveData it reads, triggers a search or save and waits on the main thread for
 * a value. The screen tests walk from the search page to the place search and back to set home and
 * company, and from the map home page to the map pick and on to the plan page. Local history is
 * held in LitePal, so setUp initialises it for every test before any history call.
 */
package com.dalretia.maas.common.ui.search

import android.app.Application
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.baidu.mapapi.model.LatLng
import backend.State
import com.dalretia.maas.app.AppApplication
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.R
import com.dalretia.maas.common.SignedInBackend
import com.dalretia.maas.common.entity.Address
import com.dalretia.maas.common.map.location.LocationManager
import com.dalretia.maas.common.model.AddressModel
import com.dalretia.maas.common.ui.search.bus.BusSearchViewModel
import com.dalretia.maas.common.ui.search.bus.PoiResultInfo
import com.dalretia.maas.common.ui.search.choose.LocationChooseFragment
import com.dalretia.maas.common.ui.search.common.CommonSearchFragment
import com.dalretia.maas.common.ui.search.usual.UsualAddressSearchFragment
import com.dalretia.maas.common.utils.HomeStyle
import com.dalretia.maas.testing.AppHarness
import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.maas.ui.AppUiScreens.route
import com.dalretia.module.main.activity.MainActivity
import com.dalretia.module.main.activity.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Search: lines and stations from the back end, places from the map search set as the member's home and company
 * addresses from the search page, a destination picked on the map, and the local search history.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchTest {
    /**
     * Created with each test instance and started in setUp, so every test sees a signed-in member
     * on a fresh back end.
     */
    private val backend = SignedInBackend()

    @Before
    fun setUp() {
        backend.start()
        // Local history rows are stored through LitePal; without this call the history reads and
        // writes have no database.
        LitePal.initialize(ApplicationProvider.getApplicationContext())
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Each call builds a new view model whose repository talks to this test's back end.
     */
    private fun viewModel() = BusSearchViewModel().apply { repository = SearchRepository(backend.api()) }

    @Test
    fun busSearchListsTheMatchingLinesAndStations() {
        val viewModel = viewModel()
        // An empty observer keeps searchResults active; a LiveData derived from other sources
        // holds no value without one.
        viewModel.searchResults.observeForever { }
        viewModel.onSearchWordChange("淮海")
        // Results of type OTHER come from the map's place search, so the wait ends only once the
        // back end's lines or stations have arrived.
        backend.awaitMain { viewModel.searchResults.value.orEmpty().any { it.type != PoiResultInfo.Type.OTHER } }

        val found = viewModel.searchResults.value!!.filter { it.type != PoiResultInfo.Type.OTHER }
        // For "淮海" the back end gives exactly one station and no line.
        assertEquals(listOf(PoiResultInfo.Type.STATION), found.map { it.type })
        assertEquals(listOf("淮海广场站"), found[0].stations.map { it.stationName })
    }

    @Test
    fun theFirstSearchFor12ListsTheLineBesideThePlaces() {
        val viewModel = viewModel()
        viewModel.searchResults.observeForever { }
        // "12" matches a line on the back end and places on the map search.
        viewModel.onSearchWordChange("12")
        // The back end answers before the main thread takes the map's places (苏宁广场, 淮海东路128号).
        Thread.sleep(1000)
        // Two results means both sources have answered, one line and one entry of type OTHER, in
        // that order.
        backend.awaitMain { viewModel.searchResults.value.orEmpty().size == 2 }

        val results = viewModel.searchResults.value!!
        assertEquals(listOf(PoiResultInfo.Type.LINE, PoiResultInfo.Type.OTHER), results.map { it.type })
        assertEquals(listOf("12路"), results[0].lines.map { it.lineName })
    }

    @Test
    @Config(application = AppApplication::class)
    fun onTheSearchPageAKeywordsPlacesBecomeHomeAndCompany() {
        AppUiScreens.start()
        try {
            val screen = AppUiScreens.open("/common/CommonSearchFragment")
            // Home or company opens the place search; a keyword lists the city's places, one is picked and shown.
            fun pick(slot: String, keyword: String, place: String): List<String> {
                // Tapping the slot opens the place search page for that slot.
                AppUiScreens.tap(screen, slot)
                AppUiScreens.waitUntil("the place search") { AppUiScreens.top(screen) is UsualAddressSearchFragment }
                // Typing the keyword into the search box starts the city's place search.
                AppUiScreens.top(screen)!!.requireView().findViewById<EditText>(R.id.edit_search).setText(keyword)
                AppUiScreens.waitForText(screen, place)
                // The page's texts are captured before the pick closes the place search.
                val shown = AppUiScreens.texts(screen)
                AppUiScreens.tap(screen, place)
                // The pick returns to the search page, which must then show the chosen place.
                AppUiScreens.waitUntil("back on the search page") { AppUiScreens.top(screen) is CommonSearchFragment }
                AppUiScreens.waitForText(screen, place)
                return shown
            }
            // The app searches its own city: Huai'an's stations, not Nanjing's.
            assertEquals(listOf("淮安市汽车总站", "淮安站", "淮安东站"),
                pick("家", "站", "淮安东站").filter { it.endsWith("站") && it != "站" })
            pick("公司", "淮海", "淮海广场")
            // The picks must reach the back end for the signed-in user.
            val rows = AppUiScreens.backend.state().where("travelAddresses", "userId", AppUiScreens.USER_ID)
            // Home is stored with tag 1 and company with tag 2: 家 was picked as 淮安东站 and 公司 as
            // 淮海广场.
            assertEquals(mapOf(1 to "淮安东站", 2 to "淮海广场"),
                rows.associate { it.get("addressTag").asInt to State.text(it, "addressName") })
        } finally {
            AppUiScreens.stop()
        }
    }

    @Test
    @Config(application = AppApplication::class, qualifiers = "w360dp-h780dp")
    fun aPlacePickedOnTheMapFromTheSearchPageOpensThePlanToIt() {
        AppUiScreens.start()
        // Every launched activity is kept so the finally block can close them newest first.
        val screens = mutableListOf<ActivityController<*>>()
        try {
            // A later start on the map home page, the device next to the city government.
            SpUtils.putBoolean("is_agree_privacy", true)
            SpUtils.putBoolean("is_first_set_home_style", false)
            SpUtils.putBoolean("is_first_install", false)
            SpUtils.putString("home_style", HomeStyle.STANDARD.label)
            // The device is placed before the location manager starts, so the first fix is at
            // these coordinates.
            AppUiScreens.locateAt(33.5576, 119.1206)
            LocationManager.getInstance().init(AppHarness.application)
            LocationManager.getInstance().startLocation()
            screens += AppHarness.launch(SplashActivity::class.java, AppHarness.launcherIntent)
            AppHarness.idleFor(300)
            // The main activity is launched from the intent the splash started.
            screens += AppHarness.launch(MainActivity::class.java, AppUiScreens.nextStarted()!!)
            val main = screens.last().get() as MainActivity
            AppUiScreens.waitForText(main, "你要去哪儿")
            // The user taps after the start's fix came (a device's positioning time); the map pick reads it.
            AppUiScreens.waitUntil("the fix") { LocationManager.getInstance().mLocation != null }
            AppUiScreens.tap(main, "你要去哪儿")
            AppUiScreens.tap(main, "地图选点")
            // The map has a size, so it reports loaded and the places around its centre are listed.
            AppUiScreens.waitForText(main, "淮安市人民政府")
            val page = AppUiScreens.top(main) as LocationChooseFragment
            // The map view must have been laid out with a height, as the qualifier gives the
            // screen a size.
            assertTrue(page.requireView().findViewById<View>(R.id.mapView).height > 0)

            AppUiScreens.nextStarted()
            AppUiScreens.tap(main, "设为目的地", 1)
            // Drains every activity started since then and maps each to its route, so a plan page
            // started after other screens is still found.
            val started = generateSequence { shadowOf(AppHarness.application).nextStartedActivity }.map { it.route() }.toList()
            assertTrue("started $started", "/home/SchemaFragment" in started)
        } finally {
            // Closed, the home no longer hears the sign-in of a later test.
            screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
            // Location updates started above are stopped with the screens.
            LocationManager.getInstance().stopLocation()
            AppUiScreens.stop()
        }
    }

    @Test
    fun homeAddressIsKeptByTheBackEndAndPlacesInTheLocalHistory() {
        val viewModel = viewModel()
        // Saving home goes through the back end, and the view model then republishes home and
        // company.
        viewModel.setHomeAddress(Address.SearchResult(LatLng(33.5575, 119.1205), "家", "市政府东路1号"))
        backend.awaitMain { viewModel.homeAndCompanyAddress.value != null }
        assertEquals("家", viewModel.homeAndCompanyAddress.value!!.home?.addressName)
        // Exactly one address row for the member after one save.
        assertEquals(1, backend.server.state().where("travelAddresses", "userId", backend.userId()).size)

        // Clicking a result stores it in the local history.
        viewModel.onResultClick(Address.SearchResult(LatLng(33.5601, 119.1232), "淮海广场", "淮海南路"))
        viewModel.history.observeForever { }
        // Waits for the LitePal row before reading the history.
        backend.awaitMain { LitePal.findAll(AddressModel::class.java).isNotEmpty() }
        viewModel.getSearchHistory()
        backend.awaitMain { viewModel.history.value != null }
        // Only the clicked place is in the history; the saved home is not.
        assertEquals(listOf("淮海广场"), viewModel.history.value!!.addressList!!.map { it.addressName })
    }

    @Test
    fun aPlaceOnTheSameLatitudeKeepsTheEarlierOneInTheHistory() {
        val repository = SearchRepository(backend.api())
        // Both places share latitude 33.5601 and differ in longitude, 119.1232 and 119.1205.
        repository.replaceAddress(AddressModel("", "淮海广场", "淮海南路", 2, 33.5601, 119.1232))
        repository.replaceAddress(AddressModel("", "市政府", "市政府东路1号", 2, 33.5601, 119.1205))
        // Both entries remain, and the one saved later is listed first.
        assertEquals(listOf("市政府", "淮海广场"), repository.getSavedAddresses().map { it.addressName })
    }
}
