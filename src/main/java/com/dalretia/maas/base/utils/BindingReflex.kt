/*
 * Creates a ViewBinding by reflection from a class's generic superclass. findBindingClass climbs
 * the superclass chain until a parameterized superclass names a concrete ViewBinding subtype.
 * reflexViewBinding calls that type's static inflate, trying the three-argument form before the
 * two-argument one.
 */
package com.dalretia.maas.base.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object BindingReflex {

    /**
     * Inflates the ViewBinding that [aClass] (or the nearest superclass that names one, such as a
     * Hilt_ base) gives as a type argument, through the binding's static inflate.
     */
    @Suppress("UNCHECKED_CAST")
    fun <V : ViewBinding> reflexViewBinding(
        aClass: Class<*>,
        from: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): V {
        // A class chain that never names a concrete binding type fails here rather than at
        // inflation.
        val bindingClass = findBindingClass(aClass)
            ?: throw IllegalStateException("${aClass.name} names no ViewBinding type argument")
        return try {
            bindingClass.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            ).invoke(null, from, viewGroup, attachToRoot) as V
        } catch (e: NoSuchMethodException) {
            // A <merge> layout's binding has only inflate(LayoutInflater, ViewGroup).
            bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                .invoke(null, from, viewGroup) as V
        }
    }

    private fun findBindingClass(aClass: Class<*>): Class<*>? {
        var current: Class<*>? = aClass
        // Stops at Object or at the top of the chain. The lowest class with a match wins: for Foo
        // extends Base<Vm, FooBinding>, FooBinding is returned.
        while (current != null && current != Any::class.java) {
            val type = current.genericSuperclass
            // ViewBinding itself is skipped, so a base declared over the bare interface does not
            // match and the climb goes on.
            if (type is ParameterizedType) {
                type.actualTypeArguments.forEach { argument ->
                    if (argument is Class<*> && ViewBinding::class.java.isAssignableFrom(argument)
                        && argument != ViewBinding::class.java
                    ) {
                        return argument
                    }
                }
            }
            current = current.superclass
        }
        return null
    }
}
