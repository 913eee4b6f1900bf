package com.dalretia.maas.ui.welfare.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalretia.maas.compose.HtmlText
import com.dalretia.maas.compose.TextField
import com.dalretia.maas.compose.app.AppDivider

@Composable
fun BoxScope.Exchange(viewModel: ExchangeHomeViewModel) {
    // Reading this state makes the field and clear button recompose on every code change.
    val exchangeCode = viewModel.exchangeCode.collectAsState()
    // Padding before the background leaves a margin outside the white card. Padding after it
    // insets the content. The card is pinned to the bottom of the enclosing Box.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(153.5f.dp)
            .padding(horizontal = 12.dp)
            .padding(bottom = 4.5f.dp)
            .background(Color.White, RoundedCornerShape(12.dp))
            .padding(horizontal = 12.dp)
            .align(Alignment.BottomCenter),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only trailing newlines are stripped, so pressing Enter adds no line break, while any
        // newline inside pasted text is kept.
        TextField(
            value = exchangeCode.value,
            onValueChange = { viewModel.setExchangeCode(it.trimEnd('\n')) },
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp),
            contentAlignment = Alignment.Center,
            textStyle = LocalTextStyle.current.copy(
                color = Color(0xFF222222),
                fontSize = 20.sp,
                textAlign = TextAlign.Center
            ),
            placeholder = {},
            trailingIcon = {
                if (exchangeCode.value.isNotEmpty()) {
                    // Shown only while a code is entered; tapping it resets the code to an empty
                    // string.
                    IconButton(
                        onClick = { viewModel.setExchangeCode("") },
                        modifier = Modifier.size(18.dp)
                    ) {
                    }
                }
            }
        )
        AppDivider()
        Spacer(modifier = Modifier.height(30.dp))
        Surface(
            shape = CircleShape,
            elevation = 2.dp,
        ) {
            // Clipping before clickable keeps the touch ripple inside the circle rather than the
            // full rectangle.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(
                        brush = Brush.horizontalGradient(
                            colors = listOf(
                                Color(0xFFFFB54C),
                                Color(0xFFF22F2D)
                            ),
                        ),
                        shape = CircleShape
                    )
                    .clip(CircleShape)
                    .clickable { viewModel.welfareExchange() },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "立即兑换",
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}

@Composable
fun Rules(text: String) {
    // Scroll is applied after the inner padding and clip, so the card and its margins stay fixed.
    // Only the contents scroll, cut off at the rounded corners.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(12.dp)
            .background(Color.White, RoundedCornerShape(12.dp))
            .padding(horizontal = 12.dp, vertical = 16.dp)
            .clip(RoundedCornerShape(12.dp))
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(9.5.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text("兑换规则", fontSize = 16.sp, color = Color(0xFF222222), fontWeight = FontWeight.Medium)
        // The rules text is rendered as HTML markup, not plain text.
        HtmlText(html = text, fontSize = 14.sp, color = Color(0xFF606060))
    }
}
