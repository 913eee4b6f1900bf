/*
 * Declares a Dagger qualifier annotation that is kept in class files but hidden from runtime
 * reflection.
 */
package com.dalretia.module.home.fragment.schema

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BindSchemaTab
