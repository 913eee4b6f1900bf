/*
 * Qualifier annotation, kept in binaries but hidden from reflection, separating same-typed
 * injected bindings.
 */
package com.dalretia.module.home.fragment.travelCard.entityCard

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BindEntityCardTab
