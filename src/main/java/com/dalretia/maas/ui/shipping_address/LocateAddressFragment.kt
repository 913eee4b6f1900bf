/*
 * Lets the user choose a delivery point on a Baidu map, either by panning the map under a fixed
 * pin or by picking a search suggestion. Each time the map stops moving, its target goes to
 * LocateAddressViewModel.reverseGeoCode, and BottomList renders the nearby POIs from
 * reverseGeoCodeUiState. Picking a POI or a suggestion puts its LatLng into a Bundle under
 * "point", sets it as the RESULT_OK fragment result and calls pop(). The city label in the search
 * row follows an activity-scoped CityPickerViewModel, whose locate and selected flows are both
 * forwarded to setCurrentCity. initView must assign mMapView and mBaiduMap before onMapLoaded adds
 * the pin overlay.
 */
package com.dalretia.maas.ui.shipping_address

import android.app.Activity
import android.graphics.Point
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.dalretia.maas.base.ktx.dp2px
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.databinding.AddressMapLocationFragmentBinding
import com.dalretia.maas.common.ktx.getBitmapDescriptorFromAsset
import com.dalretia.maas.common.ktx.newMapStatusByLocation
import com.dalretia.maas.common.ui.BaseMapFragment
import com.dalretia.maas.ui.MaasComposeTheme
import kotlinx.coroutines.launch
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.baidu.mapapi.search.core.PoiInfo
import com.dalretia.maas.compose.AppLazyColumn
import com.dalretia.maas.compose.app.AppDivider
import com.dalretia.maas.compose.app.AppSearch
import com.dalretia.maas.compose.shadow

/**
 * Ties the map callbacks to the view models and hosts the Compose UI inside the binding's
 * composeView.
 */
class LocateAddressFragment :
    BaseMapFragment<AddressMapLocationFragmentBinding, LocateAddressViewModel>() {

    /**
     * Reads through viewModelLazy, so the fragment-scoped view model is created on first access
     * rather than at construction.
     */
    override val mViewModel: LocateAddressViewModel
        get() = viewModelLazy.value

    /**
     * A null toolbar is skipped; otherwise the back button is shown and the title text is set.
     */
    override fun initToolbar(toolbar: CustomToolbar?) {
        toolbar?.let {
            toolbar.setBackVisible(true)
            toolbar.setContent("定位地址")
        }
    }

    private val viewModelLazy =
        lazy {
            ViewModelProvider(this)[LocateAddressViewModel::class.java]
        }

    /**
     * Inside the Box, Search is drawn after the bottom Column, so its focused suggestion overlay
     * covers the locate button and the POI list.
     */
    @Composable
    fun OnContentView() {
        Box(
            modifier = Modifier,
        ) {
            Column(
                modifier = Modifier.align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Surface(
                    modifier = Modifier.padding(start = 8.dp, bottom = 12.dp),
                    shape = RoundedCornerShape(10.dp),
                    color = Color.White,
                    elevation = 8.dp,
                ) {
                    // Recentres the map via newMapStatusByLocation, the same call onMapLoaded
                    // makes on first load.
                    IconButton(
                        onClick = {
                            newMapStatusByLocation()
                        },
                        modifier = Modifier
                            .size(36.dp)
                            .padding(4.dp)
                    ) {
                        LocationIconLambda.Content()
                    }
                }
                // A POI pick and a suggestion pick (below) produce the same result: the LatLng
                // under "point", RESULT_OK, then pop().
                BottomList(mViewModel) {
                    val bundle = Bundle()
                    bundle.putParcelable("point", it)
                    setFragmentResult(Activity.RESULT_OK, bundle)
                    pop()
                }
            }
            // Tapping the city label opens CityPickerFragment; the city chosen there arrives back
            // through cityViewModel.selected in initObserve.
            Search(mViewModel, onBackClick = {
                start(CityPickerFragment())
            }) {
                val bundle = Bundle()
                bundle.putParcelable("point", it)
                setFragmentResult(Activity.RESULT_OK, bundle)
                pop()
            }
        }
    }

    /**
     * Registers the view model as a lifecycle observer, then starts one collector per city flow;
     * null emissions are ignored, and because both flows call setCurrentCity, whichever emits last
     * sets the shown city.
     */
    override fun initObserve() {
        lifecycle.addObserver(mViewModel)
        lifecycleScope.launch {
            cityViewModel.locate.collect {
                if (it != null) {
                    mViewModel.setCurrentCity(it)
                }
            }
        }
        lifecycleScope.launch {
            cityViewModel.selected.collect {
                if (it != null) {
                    mViewModel.setCurrentCity(it)
                }
            }
        }
    }

    /**
     * Fires once per finished pan or zoom; a null status triggers no lookup, and each non-null one
     * triggers a new reverse geocode of its target.
     */
    override fun onMapStatusChangeFinish(mapStatus: MapStatus?) {
        super.onMapStatusChangeFinish(mapStatus)
        mapStatus?.let {
            mViewModel.reverseGeoCode(mapStatus.target)
        }
    }

    override fun initRequestData() {
    }

    /**
     * Scoped to the activity rather than the fragment, so every component that requests
     * CityPickerViewModel from the same activity gets this instance.
     */
    private val activityViewModelLazy =
        lazy {
            ViewModelProvider(requireActivity()).get(CityPickerViewModel::class.java)
        }

    val cityViewModel: CityPickerViewModel
        get() = activityViewModelLazy.value

    /**
     * The map references must be set here, before the Compose content is installed and before
     * onMapLoaded reads mBaiduMap.
     */
    override fun AddressMapLocationFragmentBinding.initView() {
        mMapView = mapView
        mBaiduMap = mapView.map
        composeView.setContent {
            MaasComposeTheme {
                OnContentView()
            }
        }
    }

    override fun enableToolbar(): Boolean {
        return true
    }

    /**
     * Places the pin at the middle of the map area left above the 384dp bottom sheet, shifted down
     * by 25dp. Example: width 1080 px gives x = 540; with height 2000 px, 384dp = 1152 px and 25dp
     * = 75 px at density 3, and top 0, y = (2000 − 1152) / 2 + 75 = 499.
     */
    override fun onMapLoaded() {
        mScreenCenterX = mBinding.mapView.width / 2
        mScreenCenterY = (mBinding.mapView.height - dp2px(384f)) / 2 +
                dp2px(25f) + mBinding.mapView.top
        newMapStatusByLocation()
        val options = MarkerOptions()
        // fixedScreenPosition keeps the marker at that screen point while the map moves under it,
        // which is why the LatLng set below does not decide where it appears.
        options.fixedScreenPosition(
            Point(
                mScreenCenterX,
                mScreenCenterY
            )
        )
        options.position(LatLng(0.0, 0.0))
        options.icon(getBitmapDescriptorFromAsset("common_icon_location_point.png"))
        options.draggable(false)
        options.flat(true)
        options.perspective(false)
        mBaiduMap.addOverlay(options)
    }
}

/**
 * Recomposes whenever reverseGeoCodeUiState changes. The loading flag and the null-or-empty state
 * of the data go straight to AppLazyColumn, and the first POI is always drawn as selected.
 */
@Composable
fun BottomList(model: LocateAddressViewModel, onLatLngSelected: (LatLng) -> Unit) {
    val reverseGeoCodeState: State<LocateAddressViewModel.ReverseGeoCodeUiState> =
        model.reverseGeoCodeUiState.collectAsState()
    Surface(
        Modifier
            .fillMaxWidth()
            .height(384.dp)
            .shadow(
                color = Color(0x0a000000),
                offsetY = (-2).dp,
                blurRadius = 20.dp,
            ),
        shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        color = Color.White
    ) {
        AppLazyColumn(
            Modifier.fillMaxSize(),
            isLoading = reverseGeoCodeState.value.loading,
            isEmpty = reverseGeoCodeState.value.data.isNullOrEmpty()
        ) {
            reverseGeoCodeState.value.data?.let {
                for (index in it.indices) {
                    // Each item puts a divider under every row except the last; with 3 POIs,
                    // dividers follow indices 0 and 1 only.
                    item {
                        // The highlight only marks index 0; clicking any row reports that row's
                        // own location.
                        AddressItem(selected = index == 0, poi = it[index], onPoiClick = {
                            onLatLngSelected(it.location)
                        })
                        if (index + 1 != it.size) {
                            AppDivider(modifier = Modifier.padding(horizontal = 16.dp))
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one POI row. The 28dp start padding of the text column keeps the text clear of the 16dp
 * indicator drawn at the row's start.
 */
@Composable
fun AddressItem(
    selected: Boolean = false,
    poi: PoiInfo,
    onPoiClick: (PoiInfo) -> Unit
) {
    Box(
        Modifier
            .fillMaxWidth()
            .clickable {
                onPoiClick(poi)
            }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        // A selected row shows the hollow location icon with its own colours, since the tint is
        // Unspecified.
        if (selected) {
            Icon(
                painterResource(com.dalretia.maas.common.R.drawable.address_ic_location_hollow),
                contentDescription = null,
                tint = Color.Unspecified,
            )
        } else {
            // The 4dp padding leaves an 8dp content area, so drawCircle gets a radius of 4dp. Its
            // 8dp stroke, centred on that radius, spans 0 to 8dp from the centre, so it covers the
            // whole 16dp box as a solid grey disk.
            Box(
                Modifier
                    .size(16.dp)
                    .padding(4.dp)
                    .drawWithContent {
                        drawCircle(
                            color = Color(0xffDDDDDD),
                            style = Stroke(8.dp.toPx())
                        )
                    }
            )
        }
        Column(
            Modifier
                .fillMaxWidth()
                .padding(start = 28.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The name turns blue only when selected, which matches the first row in BottomList.
            Text(
                poi.name,
                fontSize = 16.sp,
                color = if (selected) Color(0xff3272f5) else Color(0xff222222), fontWeight =
                FontWeight.Medium
            )
            Text(poi.address, fontSize = 12.sp, color = Color(0xff909090))
        }
    }
}

/**
 * Draws the top search bar with the city button and the query field. While the field has focus, a
 * full-screen panel below the bar shows a spinner during loading or the suggestion list.
 */
@Composable
fun Search(
    model: LocateAddressViewModel,
    onBackClick: () -> Unit,
    onSugItemClick: (LatLng) -> Unit
) {
    val currentCity = model.currentCity.collectAsState()

    val suggestionVos = model.suggestionSearchUiState.collectAsState()

    // Driven only by the field's focus callback, so the suggestion panel disappears as soon as
    // focus leaves the field.
    var focused by remember { mutableStateOf(false) }

    Column(
        Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(color = Color.White)
                .padding(start = 16.dp, end = 16.dp, top = 4.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            TextButton(
                onBackClick,
                contentPadding = PaddingValues(0.dp),
                modifier = Modifier.height(34.dp)
            ) {
                Text(
                    currentCity.value,
                    color = Color(0xFF091022),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
                Icon(
                    painterResource(com.dalretia.maas.common.R.drawable.common_ic_arrow_down),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }

            // Remembered inside the Row, so the query survives recomposition, and each edit
            // immediately triggers a new suggestionSearch with the full text.
            var searchText by remember { mutableStateOf("") }

            AppSearch(
                value = searchText,
                onValueChange = {
                    searchText = it
                    model.suggestionSearch(searchText)
                },
                hint = "请输入收货地址",
                onFocusChanged = {
                    // The field itself holds the focus: isFocused (Compose 1.0's hasFocus is for a focused child).
                    focused = it.isFocused
                }
            )
        }

        if (focused) {
            Box(
                Modifier
                    .fillMaxSize()
                    .background(color = Color.White),
                contentAlignment = Alignment.Center
            ) {
                if (suggestionVos.value.loading) {
                    CircularProgressIndicator()
                } else {
                    // When the data is null and nothing is loading, the panel stays as an empty
                    // white box.
                    suggestionVos.value.data?.let {
                        LazyColumn(
                            Modifier.fillMaxSize()
                        ) {
                            items(it.size) { index ->
                                val info = it[index]
                                Column(
                                    Modifier
                                        .fillMaxWidth()
                                        .clickable {
                                            onSugItemClick(info.pt)
                                        }
                                        .padding(horizontal = 16.dp, vertical = 12.dp),
                                    verticalArrangement = Arrangement.spacedBy(4.dp),
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    // A null key or address is shown as an empty line rather than
                                    // being left out.
                                    Text(
                                        info.key ?: "",
                                        fontSize = 16.sp,
                                        color = Color(0xff222222),
                                    )
                                    Text(
                                        info.address ?: "",
                                        fontSize = 12.sp,
                                        color = Color(0xff909090)
                                    )
                                }
                                // Adds a divider between suggestions but not after the last one.
                                if (index + 1 != it.size)
                                    AppDivider()
                            }
                        }
                    }
                }
            }
        }
    }
}
