/*
 * Holds one fragment. @JvmField exposes it to Java as a plain field with no getter.
 */
package app.preapproved.holder

import ru.raldeto.businessmobile.preapprcreditrequest.impl.firstform.step0.view.JalriRexRequestFirstFormStep0Fragment

class PreApprovedFirstFormHolder(
    @JvmField val fragment: JalriRexRequestFirstFormStep0Fragment
)
