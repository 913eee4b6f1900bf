// Stand-in for coil-compose 2.x (AsyncImage, SubcomposeAsyncImage, AsyncImagePainter) over Coil's ImageLoader and Compose 1.0.
package coil.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.core.graphics.drawable.toBitmap
import coil.imageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

/** Loads [model] with the app's Coil ImageLoader and draws the result once it arrives. */
class AsyncImagePainter internal constructor() : Painter() {

    sealed class State {
        abstract val painter: Painter?

        object Empty : State() {
            override val painter: Painter? get() = null
        }

        data class Loading(override val painter: Painter?) : State()
        data class Success(override val painter: Painter, val result: SuccessResult) : State()
        data class Error(override val painter: Painter?, val result: ErrorResult) : State()
    }

    var state: State by mutableStateOf(State.Empty)
        internal set

    override val intrinsicSize: Size
        get() = state.painter?.intrinsicSize ?: Size.Unspecified

    override fun DrawScope.onDraw() {
        state.painter?.apply { draw(size) }
    }
}

@Composable
fun rememberAsyncImagePainter(model: Any?): AsyncImagePainter {
    val context = LocalContext.current
    val painter = remember { AsyncImagePainter() }
    LaunchedEffect(model) {
        if (model == null) {
            painter.state = AsyncImagePainter.State.Empty
            return@LaunchedEffect
        }
        // Loading and Error here always carry a null painter; Coil fills them from the request's
        // placeholder and error drawables.
        painter.state = AsyncImagePainter.State.Loading(null)
        // No size comes from the layout here; Coil sizes a request without one from the space it
        // is drawn in.
        val request = model as? ImageRequest ?: ImageRequest.Builder(context).data(model).build()
        // toBitmap rasterizes once, so an animated drawable shows one frame; Coil draws other
        // drawables through a painter that keeps them animating.
        painter.state = when (val result = context.imageLoader.execute(request)) {
            is SuccessResult -> AsyncImagePainter.State.Success(
                BitmapPainter(result.drawable.toBitmap().asImageBitmap()), result
            )
            is ErrorResult -> AsyncImagePainter.State.Error(null, result)
        }
    }
    return painter
}

@Composable
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
) {
    Image(
        painter = rememberAsyncImagePainter(model),
        contentDescription = contentDescription,
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale,
    )
}

/** The scope of [SubcomposeAsyncImage]'s content: the painter and how to draw it. */
class SubcomposeAsyncImageScope internal constructor(
    val painter: AsyncImagePainter,
    val contentDescription: String?,
    val alignment: Alignment,
    val contentScale: ContentScale,
)

@Composable
fun SubcomposeAsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    content: @Composable SubcomposeAsyncImageScope.() -> Unit,
) {
    val scope = SubcomposeAsyncImageScope(rememberAsyncImagePainter(model), contentDescription, alignment, contentScale)
    Box(modifier, contentAlignment = alignment, propagateMinConstraints = true) {
        scope.content()
    }
}

@Composable
fun SubcomposeAsyncImageScope.SubcomposeAsyncImageContent(modifier: Modifier = Modifier) {
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale,
    )
}
