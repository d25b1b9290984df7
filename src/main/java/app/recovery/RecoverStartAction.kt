/*
 * Callback with no arguments that, when invoked, asks the wrapped fragment to launch its card
 * scanner.
 */
package app.recovery

import kotlin.jvm.internal.Lambda
import ru.raldeto.businessmobile.common.zalladex.view.ZallaDexStartFragment

internal class RecoverStartAction(val fragment: ZallaDexStartFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.launchCardScanner()
    }
}
