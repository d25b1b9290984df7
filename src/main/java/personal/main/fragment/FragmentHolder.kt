/*
 * Holds a reference to one PersonalMainFragment and adds nothing else.
 */
package personal.main.fragment

import ru.raldeto.businessmobile.personal.features.main.view.PersonalMainFragment

class FragmentHolder(val fragment: PersonalMainFragment)
