package app.personal.routing

import androidx.fragment.app.Fragment
import app.more.ui.MoreFragment
import app.navigation.MainTab
import app.payments2.PaymentsFragment
import app.payments2.items.PaymentsConfig
import app.personal.offers.FavoritesFragment
import com.idamobile.android.RaldeTo.R
import p2.ViewUtils
import ru.raldeto.businessmobile.common.chatui.impl.ChatUIFragment
import ru.raldeto.businessmobile.personal.features.taboperations.view.TabOperationsFragment

/**
 * Each section is a child fragment of the main screen in its content container, tagged with the
 * section's name. Showing a section detaches the others and attaches (or first adds) its own, so
 * the shown one starts again and the screen's lifecycle callback picks it up as the selected tab.
 */
class SectionNavigatorImpl(private val fragment: Fragment) : SectionNavigator {

    override fun showSection(section: MainTab) {
        val manager = fragment.childFragmentManager
        val transaction = manager.beginTransaction()
        for (child in manager.fragments) {
            if (child.tag != section.name && findSection(child) != null && !child.isDetached) {
                transaction.detach(child)
            }
        }
        val existing = manager.findFragmentByTag(section.name)
        if (existing == null) {
            transaction.add(R.id.content, createSection(section), section.name)
        } else if (existing.isDetached) {
            transaction.attach(existing)
        }
        transaction.commit()
    }

    override fun findSection(fragment: Fragment): MainTab? =
        MainTab.values().firstOrNull { it.name == fragment.tag }

    private fun createSection(section: MainTab): Fragment = when (section) {
        MainTab.Favorites -> FavoritesFragment()
        MainTab.Payments -> PaymentsFragment().apply { arguments = ViewUtils.createArguments(PaymentsConfig(null, false)) }
        MainTab.Operations -> TabOperationsFragment()
        MainTab.Chat -> ChatUIFragment()
        MainTab.More -> MoreFragment()
    }
}
