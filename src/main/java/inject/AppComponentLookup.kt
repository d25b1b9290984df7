package inject

import androidx.fragment.app.Fragment
import app.settings.di.AppComponent
import app.support.getAppComponent

/** The application component of the application [fragment] is attached to (app.support's look-up). */
fun findAppComponent(fragment: Fragment): AppComponent = getAppComponent(fragment)
