/*
 * A fragment that shows the user's exchange records, drawn from the view model's `uiState`. A
 * spinner shows while loading, a placeholder shows when there is no data, and otherwise a white
 * card holds a header row above a scrolling list. `RecordItem` draws each row with the same 0.8
 * and 1.2 weights as the header, so the columns line up. The toolbar shows a back button and a
 * title.
 */
package com.dalretia.maas.ui.welfare.record

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider

import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.compose.AppContentLoading
import com.dalretia.maas.compose.AppEmptyView
import com.dalretia.maas.compose.AppLazyColumn
import com.dalretia.maas.compose.app.AppDivider

import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.layout.height
import com.dalretia.maas.common.entity.WelfareEntities

@AndroidEntryPoint
class ExchangeRecordFragment : Hilt_ExchangeRecordFragment<ExchangeRecordViewModel>() {

    /**
     * `by lazy` creates the view model on first access. `ViewModelProvider(this)` scopes it to
     * this fragment, so it survives configuration changes.
     */
    override val mViewModel by lazy {
        ViewModelProvider(this)[ExchangeRecordViewModel::class.java]
    }

    @Composable
    override fun OnContentView() {
        Surface {
            // `collectAsState` recomposes this content each time `uiState` emits, and `state` is
            // the snapshot for that pass.
            val uiState = mViewModel.uiState.collectAsState()
            val state = uiState.value
            // Loading takes priority, so a spinner replaces any data already held while `loading`
            // is true.
            if (state.loading) {
                AppContentLoading()
            } else if (state.data.isNullOrEmpty()) {
                AppEmptyView(s = "暂无兑换记录")
            } else {
                // `let` hands the branch below a non-null local list to index into.
                state.data?.let { data ->
                    Column(
                        modifier = Modifier
                            .padding(12.dp)
                            .background(Color.White, RoundedCornerShape(4.dp))
                            .padding(vertical = 16.dp, horizontal = 12.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The header's 0.8 and 1.2 weights must stay equal to those in
                        // `RecordItem`, or the header and row columns drift apart.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = "兑换码",
                                modifier = Modifier.weight(0.8f),
                                color = Color(0xFF222222),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium
                            )
                            Text(
                                text = "兑换时间",
                                modifier = Modifier.weight(1.2f).padding(start = 40.5.dp),
                                color = Color(0xFF222222),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                        // `fillMaxSize` lets the list take the card's remaining height, so the
                        // list scrolls inside the card.
                        AppLazyColumn(modifier = Modifier.fillMaxSize()) {
                            val count = data.size
                            for (i in 0 until count) {
                                // With a null key, items are identified by position. Each item
                                // draws a record and then a divider, so three records give three
                                // rows and three dividers, including one after the last row.
                                item(key = null) {
                                    RecordItem(data[i])
                                    AppDivider()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun enableToolbar(): Boolean = true

    /**
     * If the toolbar is null, nothing is configured.
     */
    override fun initToolbar(toolbar: CustomToolbar?) {
        toolbar?.let {
            it.setBackVisible(true)
            it.setContent("兑换记录")
        }
    }

}

/**
 * Each row has a fixed 45dp height. The weights split the width 0.8 to 1.2, which gives 40% to the
 * code and 60% to the time.
 */
@Composable
fun RecordItem(record: WelfareEntities.Record) {
    Row(modifier = Modifier.fillMaxWidth().height(45.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        Text(modifier = Modifier.weight(0.8f), text = record.code, color = Color(0xFF606060), fontSize = 14.sp)
        Text(modifier = Modifier.weight(1.2f).padding(start = 19.5.dp), text = record.voucherTime, color = Color(0xFF606060), fontSize = 14.sp)
    }
}
