/*
 * Holds one CtobFragment reference, read through its fragment property.
 */
package app.brinetec.ui2

import ru.raldeto.businessmobile.ctob.impl.view.CtobFragment

internal class CtobFragmentHolder(val fragment: CtobFragment)
