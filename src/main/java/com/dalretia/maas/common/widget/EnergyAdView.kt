/*
 * Shows a dismissable, bobbing energy-box badge whose number can be tapped open into a green side
 * label, as a Compose view that can be placed in a classic View layout. setValue and
 * setContentText write into StateFlows, which contentView reads through collectAsState, so each
 * write redraws the badge. Composition starts only after onFinishInflate has stored contentView
 * through setContent. Each setter also opens the label and schedules it to close 3000 ms later.
 */
package com.dalretia.maas.common.widget

import ads.ktx.toString

import android.content.Context
import android.util.AttributeSet
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalretia.maas.common.R

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class EnergyAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    /**
     * Once set to true, nothing in this class sets it back, so after the close icon is tapped the
     * badge stays hidden even when setValue later makes the view VISIBLE.
     */
    private val dismissed = MutableStateFlow(false)
    private val expanded = MutableStateFlow(false)
    /**
     * Serves both as the bounce amplitude and as the vertical padding around the badge.
     */
    private val offsetDistance = MutableStateFlow(5.dp)

    private val mainText = MutableStateFlow<String>("")
    private val subText = MutableStateFlow<String>("")
    
    /**
     * Read by shouldCreateCompositionOnAttachedToWindow, so attaching to a window builds a
     * composition only after content has been stored.
     */
    private var contentSet = false
    private val contentState = mutableStateOf<(@Composable () -> Unit)?>(null)

    /**
     * Creates the composition right away only when already attached. Otherwise the attach path
     * creates it later, because contentSet is now true.
     */
    private fun setContent(content: @Composable () -> Unit) {
        contentSet = true
        contentState.value = content
        if (isAttachedToWindow) createComposition()
    }

    @Composable
    override fun Content() {
        // Draws nothing until setContent has stored a lambda.
        contentState.value?.also { it() }
    }

    @Composable
    fun contentView() {
        val mainTextValue = mainText.collectAsState()
        val subTextValue = subText.collectAsState()
        val expandedValue = expanded.collectAsState()

        val infiniteTransition = rememberInfiniteTransition()
        // The float runs from -5 to 5 and back, 500 ms each way. The Dp's raw float is used, not a
        // pixel conversion.
        val cachedDistance = offsetDistance.collectAsState().value
        val offsetState = infiniteTransition.animateFloat(
            initialValue = -cachedDistance.value,
            targetValue = cachedDistance.value,
            animationSpec = infiniteRepeatable(
                animation = tween(500, easing = LinearEasing),
                repeatMode = RepeatMode.Reverse
            )
        )
        if (!dismissed.collectAsState().value) {
            // Ad Area
            Column(
                modifier = Modifier
                    .padding(vertical = cachedDistance)
                    .offset {
                        // Bob up and down only while collapsed
                        if (expandedValue.value) {
                            return@offset IntOffset(0, 0)
                        }
                        val offsetValue = offsetState.value
                        // toInt truncates toward zero, so 4.7 becomes 4 and -4.7 becomes -4.
                        IntOffset(0, offsetValue.toInt())
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.common_ic_fill_close),
                    contentDescription = null,
                    modifier = Modifier
                        .size(18.dp)
                        .clickable(
                            interactionSource = MutableInteractionSource(),
                            indication = null,
                            enabled = true,
                            onClick = {
                                dismissed.value = true
                            }
                        ),
                    tint = Color.Unspecified,
                )
                // The icon Box is aligned to the end, so it sits over the right part of the pill
                // drawn first behind it.
                Box(
                    modifier = Modifier
                        .height(54.dp)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    val textBackgroundShap = RoundedCornerShape(topStart = 23.dp, bottomStart = 23.dp)
                    val textBackgroundBrush = Brush.linearGradient(listOf(Color(0xFFDAFCE6), Color(0xFFA6FF84)))
                    val textBackgroundSize = 46.dp
                    // The pill stops 27 dp short of the end, which hides about half of the 54 dp
                    // icon over it. When expanded, the 32 dp inner end padding brings the text's
                    // right edge to 59 dp from the end, clear of the icon.
                    val endPaddingValue = 27.dp
                    Box(
                        modifier = Modifier
                            .height(textBackgroundSize)
                            .padding(end = endPaddingValue)
                            .background(
                                brush = textBackgroundBrush,
                                shape = textBackgroundShap
                            )
                            .animateContentSize()
                            .padding(
                                start = if (expandedValue.value) 14.75.dp else 0.dp, end = if (expandedValue.value) 32.dp else 0.dp
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = if (expandedValue.value) subTextValue.value else "",
                            modifier = Modifier.align(
                                alignment = Alignment.CenterStart
                            ),
                            color = Color(0xFF1F9461),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                    Box(
                        modifier = Modifier
                            .size(54.dp)
                            .clickable(
                                interactionSource = MutableInteractionSource(),
                                indication = null,
                                enabled = true,
                                onClick = {
                                    expanded.update { !it }
                                }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            modifier = Modifier
                                .size(54.dp),
                            painter = painterResource(id = R.drawable.common_ic_energy_box),
                            contentDescription = null,
                            contentScale = ContentScale.Crop
                        )
                        Text(
                            text = mainTextValue.value,
                            color = Color.White,
                            fontSize = 19.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }
        }
    }

    /**
     * Within this class this is the only caller of setContent, so the badge is drawn only after
     * the view has been inflated.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        setContent {
            contentView()
        }
    }

    /**
     * Unlike setValue, this leaves visibility unchanged and shows the given strings as they are.
     */
    fun setContentText(text: String, subText: String) {
        mainText.value = text
        this@EnergyAdView.subText.value = subText

        expanded.value = true
        // Every call posts its own callback. With calls at 0 s and 2 s, the label closes at 3 s,
        // not at 5 s.
        postDelayed({
            expanded.value = false
        }, 3000)
    }

    fun setValue(value: Int) {
        // A zero or negative value removes the view from layout and leaves the texts and expanded
        // state as they were.
        if (value <= 0) {
            this.visibility = GONE
            return
        }
        this.visibility = VISIBLE
        // textValue is a Double, so the fraction is kept for the one-decimal formatting.
        // Exactly 1000 takes the next branch and shows "1kg"; 250 shows "250g".
        val realText = if (value > 1000) {
            // For example, 1500 gives 1.5, which is passed to toString(1) before "kg" is added.
            val textValue = value / 1000.0
            "${textValue.toString(1)}kg"
        } else if (value == 1000) {
            "1kg"
        } else {
            "${value}g"
        }
        mainText.value = realText
        // The sub-label always shows the raw gram count, even when the main text is in kilograms.
        subText.value = "每日低碳出行碳减排量+${value}g"
        expanded.value = true
        postDelayed({
            expanded.value = false
        }, 3000)
    }

    /**
     * Composition is built on attach only after setContent has run. This avoids composing with no
     * content stored.
     */
    @Deprecated("Deprecated in Java")
    override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = contentSet

    override fun getAccessibilityClassName(): CharSequence {
        // Reports this class's own name rather than the default class name of the base view.
        return javaClass.name
    }
}
