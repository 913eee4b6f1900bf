/*
 * Shows a two-pane goods browser: a fragment hosts a Compose screen whose left column lists
 * categories and whose right side shows a paged three-column grid of the chosen category's goods.
 * Content reads the view model's category state and shows a spinner or an empty view with retry
 * until a non-empty list arrives. It then renders Category, which reports the selected id upward;
 * Content keeps that id and builds a paging flow for it, which GoodsList renders. A tapped item's
 * id travels back through onSelect to the fragment, which opens the details screen.
 */
package com.dalretia.maas.ui.mall.list

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider

import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.navigation.AppNavigation

import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.dalretia.maas.common.entity.MallEntities
import com.dalretia.maas.compose.AppContentLoading
import com.dalretia.maas.compose.AppEmptyViewWithRefresh
import com.dalretia.maas.compose.AppRefreshError
import com.dalretia.maas.compose.items
import com.dalretia.maas.compose.app.AppCoilProgressImage

@AndroidEntryPoint
class GoodsListFragment : Hilt_GoodsListFragment<GoodsListViewModel>() {


    /**
     * ViewModelProvider(this) scopes the instance to this fragment, so the category state and any
     * paging flows survive configuration changes; lazy delays creation until first use.
     */
    override val mViewModel: GoodsListViewModel by lazy {
        ViewModelProvider(this)[GoodsListViewModel::class.java]
    }

    @Composable
    override fun OnContentView() {
        Surface {
            // The lambda receives the commodity id that GoodsList passes on item taps; inside it,
            // this is the fragment, used as the navigation source.
            Content(mViewModel) {
                //go details
                AppNavigation.Mall.navigationToDetails(this, it);
            }
        }
    }

    override fun enableToolbar(): Boolean {
        return true
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        // The toolbar may be null, in which case nothing is configured.
        toolbar?.apply {
            setBackVisible(true)
            setContent("所有商品")
        }
    }


}

/**
 * The selected row starts at index 0, so on first composition the first category's id is reported
 * without any tap, and Content loads its goods straight away.
 */
@Composable
private fun Category(
    categories: List<MallEntities.CommodityCategory>,
    onSelect: (String) -> Unit,
) {
    // Remembered without a key, the index outlives changes to categories; if the list shrinks
    // below it, no row matches and nothing is reported.
    var selectedIndex by remember { mutableStateOf(0) }
    LazyColumn (
        modifier = Modifier
            .fillMaxHeight()
            .width(80.dp)
            .background(Color(0xFFF1F3F9))
    ) {
        items(categories.size) { index ->
            val category = categories[index]
            // Reports the currently selected category whenever its row is composed
            if (index == selectedIndex) {
                // This runs on every recomposition of the selected row, but setting Content's
                // state to the same id again changes nothing, so no reload follows.
                onSelect(category.id)
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp)
                    .background(if (selectedIndex == index) Color.White else Color.Transparent)
                    .clickable {
                        // Setting the index recolors the rows, and the direct onSelect call
                        // switches the goods list without waiting for the next recomposition.
                        selectedIndex = index
                        onSelect(category.id)
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = category.name,
                    color = if (selectedIndex == index) Color(0xFF3275F5) else Color(0xFF222222),
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}

@Composable
fun Content(
    viewModel: GoodsListViewModel,
    onSelect: (String) -> Unit,
) {
    val state = viewModel.commodityCategory.collectAsState().value
    // Loading is checked before data, and each reload also clears data, so the spinner replaces
    // any old list.
    if (state.loading) {
        AppContentLoading()
    } else {
        val data = state.data
        // Null covers both the initial state and a failed request, since both leave data null; an
        // empty list gets the same view, whose refresh repeats the request.
        if (data.isNullOrEmpty()) {
            AppEmptyViewWithRefresh {
                viewModel.getCommodityCategory()
            }
        } else {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Null until Category reports, so the right pane is blank for the first frame.
                var categoryId by remember { mutableStateOf<String?>(null) }
                Category(data) {
                    categoryId = it
                }
                // remember(id) keeps one paging flow per selected id, so recompositions don't
                // restart paging. Only the latest key is kept: choosing A, then B, then A again
                // calls commodities three times, and A reloads from the start.
                categoryId?.let { id ->
                    GoodsList(remember(id) { viewModel.commodities(id) }.collectAsLazyPagingItems(), onSelect)
                }
            }
        }
    }
}

@Composable
private fun GoodsItem(
    commodity: MallEntities.Commodity,
    onClick: () -> Unit
) {
    // The whole cell is clickable. The image is forced square by aspectRatio(1f) and cropped to
    // fill it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() },
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AppCoilProgressImage(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(4.dp)),
            scale = ContentScale.Crop,
            model = commodity.images
        )
        Text(
            text = commodity.name,
            color = Color(0xFF222222),
            fontSize = 12.sp,
        )
    }
}

@Composable
fun GoodsList(
    commodities: LazyPagingItems<MallEntities.Commodity>,
    onSelect: (String) -> Unit,
) {
    // Branch order matters. A full reload shows the full-screen spinner even if items are already
    // present. A failed reload shows the error before the item count is checked. So itemCount == 0
    // means the empty view only after a refresh has finished without error.
    when {
        commodities.loadState.refresh is LoadState.Loading ->
            AppContentLoading(modifier = Modifier.fillMaxSize())
        commodities.loadState.refresh is LoadState.Error ->
            AppRefreshError(modifier = Modifier.fillMaxSize()) {
                // refresh() reloads the list from its first page.
                commodities.refresh()
            }
        commodities.itemCount == 0 ->
            AppEmptyViewWithRefresh(
                modifier = Modifier.fillMaxSize(),
                s = "暂无商品数据"
            ) {
                commodities.refresh()
            }
        else ->
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Paging can hand out null entries for items not yet loaded; those cells render
                // nothing.
                items(commodities) { commodity ->
                    if (commodity != null) {
                        GoodsItem(commodity) {
                            onSelect(commodity.id)
                        }
                    }
                }
                // The append state adds a footer below the loaded items for the next page's load
                // or failure. maxCurrentLineSpan fills the rest of the current row: with 7 items
                // in 3 columns, the footer takes the last 2 cells beside item 7; with 6 items, it
                // spans a full new row.
                when (commodities.loadState.append) {
                    is LoadState.Error -> {
                        item(span = { GridItemSpan(maxCurrentLineSpan) }) {
                            AppRefreshError(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(60.dp)
                            ) {
                                // retry() repeats only the failed page load, unlike refresh(),
                                // which starts over.
                                commodities.retry()
                            }
                        }
                    }
                    is LoadState.Loading -> {
                        item(span = { GridItemSpan(maxCurrentLineSpan) }) {
                            AppContentLoading()
                        }
                    }
                    else -> {}
                }
            }
    }
}
