/*
 * Builds a Compose city-picker screen with a search bar on top and one of two bodies below it.
 * Typed text goes to searchCity, and the view model's cityFilterResult flow decides which body is
 * shown. While that result is null or empty, the screen shows the located city, the history and
 * the full city index. Otherwise it shows the matching cities. Each way of choosing a city calls
 * selectedCity on the activity-scoped view model and then pops this fragment.
 */
package com.dalretia.maas.ui.shipping_address

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.dalretia.maas.base.utils.BarUtils
import com.dalretia.maas.compose.app.AppDivider
import com.dalretia.maas.compose.app.CityPicker
import com.dalretia.maas.ui.ComposeFragment

class CityPickerFragment :
    ComposeFragment<CityPickerViewModel>() {

    // Shared with the hosting activity so the selected city is visible to other screens
    private val viewModelDelegate: Lazy<CityPickerViewModel> = lazy {
        // requireActivity throws if the fragment is not attached, so mViewModel must not be read
        // before attachment. The lazy delegate defers this lookup until the first read.
        ViewModelProvider(requireActivity()).get(CityPickerViewModel::class.java)
    }

    /**
     * After the first read, every read returns the same cached instance from the delegate.
     */
    override val mViewModel: CityPickerViewModel
        get() = viewModelDelegate.value

    @Composable
    override fun OnContentView() {
        // This call sits in the composable body, so it runs each time OnContentView recomposes,
        // not just once.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.root)

        Surface() {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                SearchContent(
                    onEditTextChange = { str -> mViewModel.searchCity(str) },
                    onBack = { pop() }
                )

                // collectAsState subscribes to the flow, and each new emission recomposes this
                // Column. For example, an emission of three cities switches to SearchResult, while
                // null or an empty list switches back to the full picker.
                val cityList by mViewModel.cityFilterResult.collectAsState()

                // No search results: show located city, history and the full index
                if (cityList.isNullOrEmpty()) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(color = Color.White),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // In every handler, the city is stored in the shared view model before
                            // pop, so other screens can read it after this one is removed.
                            LocateCity(
                                mViewModel,
                                onItemClick = { city ->
                                    mViewModel.selectedCity(city)
                                    pop()
                                }
                            )
                            AppDivider(startIndent = 16.dp)
                            History(
                                mViewModel,
                                onItemClick = { city ->
                                    mViewModel.selectedCity(city)
                                    pop()
                                }
                            )
                        }
                        CityPicker(
                            modifier = Modifier.background(color = Color.White),
                            contentPadding = PaddingValues(start = 16.dp),
                            cities = CITIES.toList(),
                            onPicked = { city ->
                                mViewModel.selectedCity(city)
                                pop()
                            }
                        )
                    }
                } else {
                    SearchResult(
                        cityList!!,
                        onCityClick = { city ->
                            mViewModel.selectedCity(city)
                            pop()
                        }
                    )
                }
            }
        }
    }
}
