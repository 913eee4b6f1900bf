package ads.view

import android.content.Context
import android.util.TypedValue

/**
 * This many dp in pixels.
 */
fun Int.dp(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), context.resources.displayMetrics)
