package com.dalretia.module.home.fragment.travelCard.home

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for the tab titles of the travel card page.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BindTravelCardTab
