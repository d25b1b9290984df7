package agreements

import android.content.Context

/**
 * What app.viewmodels.SwitchingProvider 20 builds from the application Context. No component asks
 * that switch for case 20 and no caller casts its result, so it carries only the context it is
 * given, for the screen that takes it.
 */
class AgreementActionState(val context: Context)
