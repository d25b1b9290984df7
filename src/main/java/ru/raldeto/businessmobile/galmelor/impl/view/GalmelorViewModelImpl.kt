/*
 * Exposes OsagoArgs fields as GalmelorViewModel properties; description comes from args.url, and
 * the first three entries of args.items fill footer, buttonText and hint.
 */
package ru.raldeto.businessmobile.galmelor.impl.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import api.GalmelorViewModel
import params.OsagoArgs

internal class GalmelorViewModelImpl(
        args: OsagoArgs
) : ViewModel(), GalmelorViewModel, DefaultLifecycleObserver {

    override val title = args.title
    override val subtitle = args.subtitle
    override val description = args.url

    /**
     * getOrNull gives null for a missing index, so a list shorter than three leaves the later
     * properties null.
     */
    override val footer = args.items.getOrNull(0)
    override val buttonText = args.items.getOrNull(1)
    override val hint = args.items.getOrNull(2)
    override val icon = args.footer
}
