package app.personal.routing

import androidx.fragment.app.Fragment
import app.navigation.MainTab

/** Shows the main screen's bottom-bar sections and tells which section a child fragment is. */
interface SectionNavigator {

    fun showSection(section: MainTab)

    /** The section that the fragment shows, or null for a child that is no section. */
    fun findSection(fragment: Fragment): MainTab?
}
