package wizard

import app.model.identifier.Identifier
import java.io.Serializable

/** The approved-credit wizard's arguments (ZenlaRelWizardFragment): the credit's id. */
class ZenlaRelArgs(val value: Identifier) : Serializable
