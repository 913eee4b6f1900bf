/*
 * Builds a centered alert dialog on a white rounded surface, stacking a title, a scrollable
 * content area, a divider and a bottom button row. The first overload takes composable slots for
 * the buttons and lays them out. The second overload turns plain button labels and click handlers
 * into full-cell text buttons and passes them to the first. A dismiss button appears only when one
 * is supplied; otherwise the confirm button spans the whole row.
 */
package com.dalretia.maas.compose.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.dalretia.maas.ui.MaasComposeTheme

@Composable
fun AppAlertDialog(
    title: String? = null,
    onDismissRequest: (() -> Unit)? = null,
    confirmButton: @Composable () -> Unit,
    dismissButton: (@Composable () -> Unit)? = null,
    content: (@Composable () -> Unit)
) {
    // The platform dialog calls this on back press or an outside tap, but the dialog only closes
    // when the caller stops composing it, so a null handler leaves it on screen.
    Dialog(onDismissRequest = {
        onDismissRequest?.invoke()
    }) {
        MaasComposeTheme {
            Surface(
                modifier = Modifier.padding(vertical = 48.dp),
                shape = RoundedCornerShape(10.dp),
                color = Color.White
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {

                    // A null title still renders an empty text plus the 12dp spacer below it, so
                    // the top gap stays the same with or without a title.
                    Text(
                        text = title ?: "",
                        color = Color(color = 0xFF222222),
                        fontSize = 17.sp
                    )
                    Spacer(Modifier.height(12.dp))

                    // weight(1f, false) lets the content shrink to the space left after the title
                    // and buttons without being forced to fill it, so long content scrolls while
                    // the buttons stay visible. The padding is applied after verticalScroll, so it
                    // sits inside the scrolled area.
                    Box(
                        modifier = Modifier
                            .heightIn(min = 70.dp)
                            .weight(1f, false)
                            .verticalScroll(rememberScrollState())
                            .padding(bottom = 24.dp)
                            .padding(horizontal = 16.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Plain Text inside the content picks up this gray 15sp style unless the
                        // caller sets its own.
                        ProvideTextStyle(
                            TextStyle(
                                color = Color(color = 0xFF909090),
                                fontSize = 15.sp
                            )
                        ) {
                            content.invoke()
                        }
                    }
                    AppDivider()
                    Row(
                        modifier = Modifier.fillMaxWidth().height(47.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Each button cell has weight 1, so two buttons split the row evenly with
                        // a 0.5dp divider between them. With no dismiss button, the confirm cell
                        // takes the full width.
                        dismissButton?.let {
                            Box(
                                modifier = Modifier.weight(1f).fillMaxHeight(),
                                contentAlignment = Alignment.TopStart
                            ) {
                                it()
                            }
                            Divider(
                                modifier = Modifier.fillMaxHeight().width(0.5.dp),
                                color = Color(color = 0xFFE5E5E5)
                            )
                        }
                        Box(
                            modifier = Modifier.weight(1f).fillMaxHeight(),
                            contentAlignment = Alignment.TopStart
                        ) {
                            confirmButton()
                        }
                    }
                }
            }
        }
    }
}


@Composable
fun AppAlertDialog(
    title: String? = null,
    onDismissRequest: (() -> Unit)? = null,
    confirmText: String,
    onConfirmClick: () -> Unit,
    dismissText: String? = null,
    onDismissClick: (() -> Unit)? = null,
    content: (@Composable () -> Unit)
) {
    // The slots are passed by position after the named arguments, in the order confirmButton,
    // dismissButton, content.
    AppAlertDialog(
        title = title,
        onDismissRequest = onDismissRequest,
        {
            // fillMaxSize with a 0dp corner makes the touch area and ripple cover the whole
            // rectangular cell.
            TextButton(
                onClick = onConfirmClick,
                modifier = Modifier.fillMaxSize(),
                shape = RoundedCornerShape(0.dp),
            ) {
                Text(
                    text = confirmText,
                    color = Color(color = 0xFF3272F5),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        },
        if (dismissText != null) {
            {

                // If dismissText is set but onDismissClick is null, the button is shown but
                // tapping it does nothing.
                TextButton(
                    onClick = {
                        onDismissClick?.invoke()
                    },
                    modifier = Modifier.fillMaxSize(),
                    shape = RoundedCornerShape(0.dp),
                ) {
                    Text(
                        text = dismissText,
                        color = Color(color = 0xFF222222),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal
                    )
                }
            }
        } else {
            null
        },
        content
    )
}
