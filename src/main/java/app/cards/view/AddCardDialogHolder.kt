/*
 * Wraps an add-card dialog fragment and exposes it as a Java field.
 */
package app.cards.view

import ru.raldeto.businessmobile.personal.transfers.impl.addcarddialog.view.AddCardDialogFragment

class AddCardDialogHolder(@JvmField val fragment: AddCardDialogFragment)
