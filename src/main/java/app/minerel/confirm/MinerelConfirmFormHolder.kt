/*
 * Wraps a MinerelConfirmFormFragment so it can be passed around as a read-only property.
 */
package app.minerel.confirm

import ru.raldeto.businessmobile.minerel.impl.confirmation.view.MinerelConfirmFormFragment

class MinerelConfirmFormHolder(val fragment: MinerelConfirmFormFragment)
