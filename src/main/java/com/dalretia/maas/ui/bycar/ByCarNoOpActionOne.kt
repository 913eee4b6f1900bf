/*
 * Stateless () -> Unit object; calling it has no effect at all.
 */
package com.dalretia.maas.ui.bycar

object ByCarNoOpActionOne : () -> Unit {
    override fun invoke() {
    }
}
