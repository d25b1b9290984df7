package app.analytics

import androidx.fragment.app.Fragment
import app.settings.di.AppComponent
import app.support.getAppComponent

/** The application component lookup under the name the entry rates screen calls (as its sibling EntryNewsListFragment does with getAppComponent). */
object Analytics {
    @JvmStatic
    fun component(fragment: Fragment): AppComponent = getAppComponent(fragment)
}
