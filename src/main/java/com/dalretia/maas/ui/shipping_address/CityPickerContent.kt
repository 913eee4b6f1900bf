/*
 * Parts of a city picker screen: a search row, chip sections for the located city and recent
 * cities, and a result list. Located and history cities come from StateFlows on
 * CityPickerViewModel, while the search results are passed in by the caller. No part picks a city
 * itself. Each tap passes the city name up through onItemClick or onCityClick, and typing goes up
 * through onEditTextChange.
 */
package com.dalretia.maas.ui.shipping_address

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalretia.maas.common.R
import com.dalretia.maas.compose.app.AppDivider
import com.dalretia.maas.compose.app.AppSearch

/**
 * 顶部：返回按钮和城市搜索框，输入变化回调 onEditTextChange。
 */
@Composable
fun SearchContent(onEditTextChange: (String) -> Unit, onBack: () -> Unit) {
    // The search text lives here rather than in the view model and survives recomposition through
    // remember. The caller sees it only through onEditTextChange.
    var text by remember { mutableStateOf("") }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(end = 16.dp, top = 6.dp, bottom = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onBack) {
            Icon(painterResource(R.drawable.common_ic_back), null, tint = Color(0xFF222222))
        }
        // The field shows the local text, so it must be written here. Without that assignment,
        // typed characters would not appear even though the callback still fires.
        AppSearch(
            value = text,
            onValueChange = {
                text = it
                onEditTextChange(it)
            },
            hint = "输入城市名搜索"
        )
    }
}

/**
 * One tappable city name. A tap passes the name itself, not a position.
 */
@Composable
private fun CityChip(city: String, onClick: (String) -> Unit) {
    Text(
        text = city,
        modifier = Modifier
            .background(Color(0xFFF1F3F9), RoundedCornerShape(4.dp))
            .clickable { onClick(city) }
            .padding(horizontal = 16.dp, vertical = 6.dp),
        color = Color(0xFF222222),
        fontSize = 14.sp
    )
}

/**
 * A titled group whose chips sit in a single Row, laid out on one line with 10 dp gaps.
 */
@Composable
private fun CitySection(title: String, cities: List<String>, onItemClick: (String) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Text(text = title, color = Color(0xFF909090), fontSize = 12.sp)
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            cities.forEach { CityChip(it, onItemClick) }
        }
    }
}

/**
 * 当前定位城市；未定位时不显示。
 */
@Composable
fun LocateCity(viewModel: CityPickerViewModel, onItemClick: (String) -> Unit) {
    val locate by viewModel.locate.collectAsState()
    // A null locate draws nothing. Otherwise the one city becomes a one-chip section.
    locate?.let { CitySection("当前定位", listOf(it), onItemClick) }
}

/**
 * 最近选择过的城市；没有记录时不显示。
 */
@Composable
fun History(viewModel: CityPickerViewModel, onItemClick: (String) -> Unit) {
    val history by viewModel.history.collectAsState()
    // A null history and an empty history both draw nothing.
    history?.takeIf { it.isNotEmpty() }?.let { CitySection("历史记录", it, onItemClick) }
}

/**
 * 搜索结果列表。
 */
@Composable
fun SearchResult(cities: List<String>, onCityClick: (String) -> Unit) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // Rows are addressed by index into cities. Each row is followed by a divider indented 16
        // dp, matching the text's start padding.
        items(cities.size) { index ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onCityClick(cities[index]) }
                    .padding(horizontal = 16.dp, vertical = 14.dp)
            ) {
                Text(text = cities[index], color = Color(0xFF222222), fontSize = 15.sp)
            }
            AppDivider(startIndent = 16.dp)
        }
    }
}
