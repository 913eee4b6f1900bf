package com.dalretia.maas.ui.welfare.record

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalretia.maas.common.entity.WelfareEntities

@Composable
fun RecordItem(record: WelfareEntities.Record) {
    // Weights 0.8 and 1.2 split the row 40% code and 60% time, so columns stay aligned across rows
    // whatever the text length.
    Row(modifier = Modifier.fillMaxWidth().height(45.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        Text(modifier = Modifier.weight(0.8f), text = record.code, color = Color(0xFF606060), fontSize = 14.sp)
        // The start padding sits inside the weighted 60%, narrowing the time text rather than
        // widening the row.
        Text(modifier = Modifier.weight(1.2f).padding(start = 19.5.dp), text = record.voucherTime, color = Color(0xFF606060), fontSize = 14.sp)
    }
}
