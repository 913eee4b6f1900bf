/*
 * Renders a scrollable shipping-address form whose fields are read from the view model's state
 * flows and written back through its setters, so each edit goes to the view model and the new
 * value returns through recomposition. Content stacks labelled rows built by InputItem, separated
 * by dividers, then a default-address switch, with a save button overlaid at the bottom of the
 * outer Box. Length limits are checked here before a setter is called, and saving is left entirely
 * to the view model.
 */
package com.dalretia.maas.ui.shipping_address.form

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalretia.maas.compose.TextField
import com.dalretia.maas.compose.app.AppButton
import com.dalretia.maas.compose.app.AppDivider

@Composable
fun Content(
    viewModel: AddressFormViewModel,
    onBackClick: () -> Unit
) {
    // The outer Box lets the save button be aligned to the bottom center on top of the column
    // rather than placed after its last row.
    Box(modifier = Modifier) {
        // Padding comes before background in the chain, so the 12dp top gap stays outside the
        // white background.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(top = 12.dp)
                .background(color = Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Input whose length would exceed 10 is dropped without calling setName, so the field
            // keeps its previous value; an 11th typed character never appears.
            InputItem(
                label = "收件人",
                hint = "请填写收件人姓名",
                value = viewModel.name.collectAsState().value,
                onValueChange = {
                    if (it.length <= 10) {
                        viewModel.setName(it)
                    }
                }
            )

            AppDivider(Modifier.padding(horizontal = 16.dp))

            // Same rule with a cap of 11 characters; the phone keyboard type only changes the
            // keyboard shown and does not filter what is entered.
            InputItem(
                label = "手机号码",
                hint = "请填写收件人手机号码",
                value = viewModel.mobile.collectAsState().value,
                keyboardType = KeyboardType.Phone,
                onValueChange = {
                    if (it.length <= 11) {
                        viewModel.setMobile(it)
                    }
                }
            )

            AppDivider(Modifier.padding(horizontal = 16.dp))

            // Passing a trailing icon makes InputItem mark this field read-only; tapping the 16dp
            // icon invokes the caller's onBackClick.
            InputItem(
                label = "所在地区",
                hint = "省市区县、乡村街道等",
                value = viewModel.province.collectAsState().value,
                trailingIcon = {
                    IconButton(onClick = onBackClick, modifier = Modifier.size(16.dp)) {

                    }
                },
                onValueChange = {
                    viewModel.setProvince(it)
                }
            )

            AppDivider(Modifier.padding(horizontal = 16.dp))

            // layoutType 2 selects InputItem's taller multi-line layout for the detailed address,
            // which has no length limit.
            InputItem(
                label = "详细地址",
                hint = "详细地址",
                value = viewModel.addressDetail.collectAsState().value,
                layoutType = 2,
                onValueChange = {
                    viewModel.setAddressDetail(it)
                }
            )

            AppDivider(Modifier.padding(horizontal = 16.dp))

            // This row repeats InputItem's single-line metrics (55dp height, 104dp label width,
            // 16dp side padding) so the switch row lines up with the fields above.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(55.dp)
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = "设为默认地址",
                    modifier = Modifier
                        .width(104.dp),
                    color = Color(0xFF222222),
                    fontSize = 16.sp
                )
                // The weighted spacer takes the leftover width, pushing the switch to the end of
                // the row.
                Spacer(modifier = Modifier.weight(1f))
                Switch(
                    checked = viewModel.default.collectAsState().value,
                    onCheckedChange = { viewModel.setDefault(it) }
                )
            }

            AppDivider(Modifier.padding(horizontal = 16.dp))
        }

        Box(modifier = Modifier
            .align(Alignment.BottomCenter)
            .padding(12.dp)) {
            // No field is checked here before saving; whatever validation happens is up to
            // viewModel.save.
            AppButton(
                text = "保存",
                onClick = {
                    viewModel.save()
                }
            )
        }
    }
}

/**
 * Lays out one labelled field row; layoutType 1 gives a 55dp, vertically centered, single-line
 * row, while any other value gives an 80dp row with 16.5dp vertical padding, top alignment and
 * multi-line input.
 */
@Composable
private fun InputItem(
    label: String,
    hint: String,
    value: String,
    layoutType: Int = 1,
    keyboardType: KeyboardType = KeyboardType.Text,
    trailingIcon: @Composable (() -> Unit)? = null,
    onValueChange: (String) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(if (layoutType == 1) 55.dp else 80.dp)
            .padding(horizontal = 16.dp, vertical = if (layoutType == 1) 0.dp else 16.5.dp),
        verticalAlignment = if (layoutType == 1) Alignment.CenterVertically else Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = label,
            modifier = Modifier
                .width(104.dp),
            color = Color(0xFF222222),
            fontSize = 16.sp
        )

        // The provided style applies to content in this scope that reads the current text style,
        // matching the label's color and 16sp size.
        ProvideTextStyle(value = TextStyle(color = Color(0xFF222222), fontSize = 16.sp)) {
            // fillMaxSize lets the field take the row space left after the 104dp label.
            TextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxSize(),
                // a field with an icon is picked rather than typed
                readOnly = trailingIcon != null,
                placeholder = {
                    Text(
                        text = hint,
                        color = Color(0xFF909090),
                        fontSize = 16.sp
                    )
                },
                trailingIcon = trailingIcon,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = keyboardType
                ),
                singleLine = layoutType == 1
            )
        }
    }
}
