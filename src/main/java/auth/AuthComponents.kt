package auth

import androidx.fragment.app.Fragment
import app.util3.AppUtils
import ru.raldeto.businessmobile.common.auth.api.AuthComponent

/** The sign-in component that the application hands out (app.util3.AppUtils.getAuthComponent). */
fun getAuthComponent(fragment: Fragment): AuthComponent = AppUtils.getAuthComponent(fragment)
