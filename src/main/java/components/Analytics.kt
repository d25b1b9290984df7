package components

import android.content.Context
import app.confirmation.ui.AppComponent
import ru.raldeto.businessmobile.common.app.App

object Analytics {

    /**
     * The application's component, built when the process starts.
     */
    @JvmStatic
    fun requireComponent(context: Context): AppComponent =
        (context.applicationContext as App).rootComponent
}
