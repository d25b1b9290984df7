/*
 * Builds a TdsStateProvider for a TDS fragment from its activity's wizard component; a null
 * fragment or activity still reaches the cast and throws.
 */
package confirmation.wiring

import app.confirmation.ui.TdsConfirmationFragment
import confirmation7.SerializedScreenFactory

public class TdsFactory : SerializedScreenFactory {
    override fun createScreen(fragment: TdsConfirmationFragment?): TdsStateProvider {
        return TdsStateProvider(
            component = ((fragment?.activity as ConfirmationComponentHost).component as ConfirmationWizardComponent).self,
            module = TdsComponentModule()
        )
    }
}
