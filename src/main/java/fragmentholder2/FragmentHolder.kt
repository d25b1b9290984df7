/*
 * Holds an OperationsListFragment as a Java field; the context argument is not stored.
 */
package fragmentholder2

import android.content.Context
import operations.list.OperationsListFragment

class FragmentHolder(
    @JvmField val fragment: OperationsListFragment,
    context: Context
)
