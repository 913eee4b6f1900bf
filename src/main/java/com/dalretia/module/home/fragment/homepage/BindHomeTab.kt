/*
 * Qualifier annotation, kept in class files, for distinguishing same-typed injected bindings.
 */
package com.dalretia.module.home.fragment.homepage

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BindHomeTab
