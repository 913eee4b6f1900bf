/*
 * Zoom level from which station markers appear, passed to startLevel.
 */
package com.dalretia.maas.common.map.overlay

const val START_LEVEL = 15
