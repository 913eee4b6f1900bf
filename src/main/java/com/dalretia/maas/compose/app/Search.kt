/*
 * A rounded grey search bar laid out as one row: a search icon, the input area, and a clear button
 * while there is text. The caller holds the text. Clearing is sent through onValueChange(""), so
 * the field only empties once the caller passes the empty value back.
 */
package com.dalretia.maas.compose.app

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 搜索框：左侧搜索图标，输入为空时显示 hint，有输入时右侧显示清除按钮。
 */
@Composable
fun AppSearch(
    value: String,
    onValueChange: (String) -> Unit,
    hint: String,
    onFocusChanged: (FocusState) -> Unit = {},
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(36.dp)
            .background(Color(0xFFF1F3F9), RoundedCornerShape(18.dp))
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SearchIconLambda.instance.SearchIcon()
        // Weight 1 gives the input all the width the icon and the clear button leave, less the 8dp
        // gaps.
        Box(Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
            // The hint sits under the field in the same Box and is drawn only while value is
            // empty.
            if (value.isEmpty()) {
                Text(text = hint, color = Color(0xFF909090), fontSize = 14.sp)
            }
            // singleLine keeps the text on one line inside the 36dp bar; focus changes go straight
            // to the caller's onFocusChanged.
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged(onFocusChanged),
                textStyle = TextStyle(color = Color(0xFF222222), fontSize = 14.sp),
                singleLine = true
            )
        }
        if (value.isNotEmpty()) {
            IconButton(onClick = { onValueChange("") }, modifier = Modifier.size(18.dp)) {
                ClearIconLambda.instance.ClearIcon()
            }
        }
    }
}
