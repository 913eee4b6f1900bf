/*
 * Wraps a lambda as a function object; invoke runs it once.
 */
package com.dalretia.module.bus.fragment.line

class CallbackAction(private val action: () -> Unit): () -> Unit {

    override fun invoke() {
        action()
    }
}
