/*
 * Holds one IxraZoFragment. Without @JvmField, Java reaches it through getFragment().
 */
package issuedate

import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.date.view.IxraZoFragment

class IxraZoHolder(
        val fragment: IxraZoFragment
)
