package app.analytics2

import android.content.Context
import ru.raldeto.businessmobile.common.app.App

/**
 * The application is kept as its Context, so the held context lives as long as the app.
 */
class HttpClientProvider(app: App) : Function0<Any> {
    private val context: Context = app

    override fun invoke(): Any =
        w2.c_2.a_2(context)
            .apply { b_5 = 0.5 }
            .a()
}
