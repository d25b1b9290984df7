/*
 * Wrapper that passes the main screen fragment around as one value.
 */
package app.melrozo.nav

import ru.raldeto.businessmobile.melrozo.impl.main.view.MainMelroZoFragment

class FragmentHolder(val fragment: MainMelroZoFragment)
