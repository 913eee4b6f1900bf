/*
 * Wraps Coil image loading for Compose in two variants with the same parameters: a plain async
 * image, and one that shows a spinner while loading.
 */
package com.dalretia.maas.compose.app

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import androidx.compose.material.CircularProgressIndicator

@Composable
fun AppCoilImage(
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.Fit,
    model: Any?,
) {
    // A null content description treats the image as decorative for accessibility.
    AsyncImage(
        model = model,
        contentDescription = null,
        modifier = modifier,
        contentScale = scale
    )
}

/**
 * Coil加载图片，带进度
 */
@Composable
fun AppCoilProgressImage(
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.Fit,
    model: Any?,
) {
    // Subcomposition lets the content react to the painter state: only Loading shows the spinner,
    // and every other state, including error, falls back to the default content.
    SubcomposeAsyncImage(
        model = model,
        contentDescription = null,
        modifier = modifier,
        contentScale = scale,
        content = {
            when (painter.state) {
                is AsyncImagePainter.State.Loading -> CircularProgressIndicator()
                else -> SubcomposeAsyncImageContent()
            }
        }
    )
}
