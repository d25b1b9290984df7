package confirmation.wiring

import app.confirmation.ui.TdsConfirmationFragment
import confirmation.api.TdsCreator

public class TdsFactory : TdsCreator {
    /**
     * Same activity cast as the other factories; fails if the host is wrong.
     */
    override fun createProvider(fragment: TdsConfirmationFragment): TdsStateProvider {
        return TdsStateProvider(
            component = ((fragment.activity as ConfirmationComponentHost).component as ConfirmationWizardComponent).self,
            module = TdsComponentModule()
        )
    }
}
