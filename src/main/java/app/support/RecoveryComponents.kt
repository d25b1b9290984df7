package app.support

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent
import app.di.ScreenComponent
import app.component.FeatureDependencies
import app.entry.EntryArgs
import app.factory.ViewModelFactory
import app.factory2.PreferencesStore
import app.util3.AppUtils
import app.utils.ViewUtils
import com.idamobile.android.RaldeTo.R
import featuredi.featureComponent
import javax.inject.Provider

/**
 * The access recovery flow's component (the recovery graph, R.id.navigation_recover_access): one
 * for the whole graph, kept by the graph's back stack entry, so that its screens share one draft.
 */
internal class RecoveryComponentHolder : ViewModel() {
    var component: ScreenComponent? = null
}

/**
 * The module instance app.di.AppComponent takes: the static helpers' class (its constructor is
 * private, so it is made here the way the generated graph made it).
 */
private val recoveryModule: AppUtils by lazy { newAppUtilsModule() }

/**
 * A new instance of the static helpers' class, the module app.di.AppComponent takes (its
 * constructor is private; app.di.FragmentComponentFactory makes one per screen component).
 */
fun newAppUtilsModule(): AppUtils =
    AppUtils::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()

/** The back stack entry of the recovery graph that [fragment] is shown in. */
fun recoveryGraphEntry(fragment: Fragment): NavBackStackEntry =
    NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.navigation_recover_access)

/**
 * The recovery graph's component for one of its screens: built on first use from the user
 * component, the sign-in feature and the entry container's state that the graph's arguments
 * (EntryArgs) create; kept by [entry] (null: the graph's own back stack entry).
 */
fun getScreenComponent(fragment: Fragment, entry: NavBackStackEntry?): ScreenComponent {
    val owner = entry ?: recoveryGraphEntry(fragment)
    val holder = ViewModelProvider(owner)[RecoveryComponentHolder::class.java]
    return holder.component ?: AppComponent(
        recoveryModule,
        fragment.fragmentUserComponent() as FeatureDependencies,
        featureComponent(fragment),
        ViewUtils.fromBundle<EntryArgs>(owner.arguments).state!!.createContainer(fragment),
    ).also { holder.component = it }
}

/** The recovery start screen's module: the owner its view model is kept by (the recovery graph). */
class RecoveryStartModule(val owner: ViewModelStoreOwner)

/**
 * The recovery start screen's graph: its view model (ZallaDexStartViewModelImpl over the entry's
 * login and the stored settings), its module and the recovery component it depends on.
 */
class RecoveryStartComponent(
    val module: RecoveryStartModule,
    val dependencies: ScreenComponent,
    preferences: PreferencesStore,
) {
    val viewModelProvider: Provider<*> =
        ViewModelFactory(Provider { dependencies.getEntryRouter() }, Provider { preferences }, 4)
}

/** The recovery start screen's graph, over the recovery graph's component. */
fun getModuleFactory(fragment: Fragment): RecoveryStartComponent {
    val entry = recoveryGraphEntry(fragment)
    return RecoveryStartComponent(
        RecoveryStartModule(entry),
        getScreenComponent(fragment, entry),
        getAppComponent(fragment).preferencesStore,
    )
}
