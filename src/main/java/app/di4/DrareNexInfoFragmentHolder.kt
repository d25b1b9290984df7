/*
 * Holds one DrareNexInfoFragment in a read-only property and adds no behaviour.
 */
package app.di4

import ru.raldeto.businessmobile.personal.drarenex.details.impl.info.view.DrareNexInfoFragment

class DrareNexInfoFragmentHolder(val fragment: DrareNexInfoFragment)
