package components

import androidx.fragment.app.Fragment
import app.settings.di.AppComponent
import app.support.getAppComponent

/** The application component, as the credit request steps' graphs take it. */
fun Fragment.appComponent(): AppComponent = getAppComponent(this)
