/*
 * Read-only banner record holding image, Android, Apple and open links, plus numeric link type and
 * area.
 */
package com.dalretia.maas.common.entity

data class BannerEntity(
        val androidLink: String,
        val appleLink: String,
        val area: Int,
        val id: String,
        val imageLink: String,
        val linkName: String,
        val linkType: Int,
        val name: String,
        val openLink: String
)
