/*
 * Shows the NFC card-reading screen and moves on to recharging once a card is read. The fragment
 * uses the activity-scoped NfcViewModel, so read state is shared with the host activity.
 * initObserve watches readUiState and, on success, pushes NfcRechargeFragment and then resets the
 * state. NfcMain renders the same readUiState as a status line under a demo image, and has a
 * top-right button that opens NfcInstructionsDialog through a local visibility flag.
 */
package com.dalretia.maas.ui.recharge.nfc.home

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.ui.recharge.nfc.NfcViewModel
import com.dalretia.maas.ui.recharge.nfc.recharge.NfcRechargeFragment
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalretia.maas.common.R
import com.dalretia.maas.compose.app.AppAlertDialog

@AndroidEntryPoint
class NfcFragment: Hilt_NfcFragment<NfcViewModel>() {

    // 与宿主 Activity 共享的 ViewModel
    override val mViewModel: NfcViewModel by lazy {
        // Scoping to requireActivity() shares one instance with the activity and its other
        // fragments; requireActivity throws if the fragment is not attached, so the lazy value
        // must first be read after attach.
        ViewModelProvider(requireActivity()).get(NfcViewModel::class.java)
    }

    @Composable
    override fun OnContentView() {
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        toolbar?.setBackVisible(true)
        toolbar?.setContent("读卡")
    }

    override fun enableToolbar(): Boolean = true

    override fun initObserve() {
        // LiveData delivers only while this fragment's lifecycle is at least STARTED, and it
        // re-delivers the latest value when it becomes active again.
        mViewModel.readUiState.asLiveData().observe(this) { state ->
            if (state.success) {
                // 读卡成功，进入充值页
                start(NfcRechargeFragment())
                // 重置读卡状态
                mViewModel.resetReadUiState()
            }
        }
    }
}

/**
 * The confirm button only calls onDismiss, so the caller owns visibility and must clear its own
 * flag there.
 */
@Composable
fun NfcInstructionsDialog(onDismiss: () -> Unit) = AppAlertDialog(
    title = "使用说明",
    confirmText = "知道了",
    onConfirmClick = onDismiss,
) {
    // Sets the default color for any Text inside that does not pass its own color.
    CompositionLocalProvider(LocalContentColor provides Color(0xFFFF6F22)) {
        Text(
            text = """1、用户

双向羊城通卡，用户使用时应将卡片放置在手机背后的NFC感应区域

2、商户

充值、提现操作时，只修改羊城通卡的数据，并不会清空卡内数据""",
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 24.8.sp,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun NfcMain(model: NfcViewModel) = Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
    // remember keeps the flag across recompositions but not across configuration changes, so an
    // open dialog closes on rotation.
    var dialogVisible by remember { mutableStateOf(false) }
    TextButton(
        onClick = { dialogVisible = true },
        modifier = Modifier.align(Alignment.TopEnd),
    ) {
        Text(
            text = "使用说明",
            color = Color(0xFFFF6554),
            fontSize = 12.sp,
        )
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 108.dp),
        verticalArrangement = Arrangement.spacedBy(31.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painterResource(R.drawable.recharge_img_nfc_read_card_demo),
            contentDescription = null,
        )
        val state by model.readUiState.collectAsState()
        // Branches are checked in order, so if several flags are true, reading wins over error and
        // error wins over success; e.g. reading=true with error=true shows the spinner.
        when {
            state.reading -> {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                    Text(
                        text = "读取中...",
                        color = Color(0xFF222222),
                        fontSize = 16.sp,
                    )
                }
            }

            state.error -> {
                Text(
                    text = state.errorMsg ?: "读取失败",
                    color = Color(0xFF222222),
                    fontSize = 16.sp,
                )
            }

            state.success -> {
                Text(
                    text = "读取成功",
                    color = Color(0xFF222222),
                    fontSize = 16.sp,
                )
            }

            else -> {
                // The idle prompt appears when reading, error and success are all false.
                Text(
                    text = "请将卡片放在手机背后的NFC感应区",
                    color = Color(0xFF222222),
                    fontSize = 16.sp,
                )
            }
        }
    }
    // Dismissing clears the flag, which removes the dialog on the next recomposition.
    if (dialogVisible) {
        NfcInstructionsDialog(onDismiss = { dialogVisible = false })
    }
}
