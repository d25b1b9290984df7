package confirmation7

import androidx.fragment.app.Fragment
import confirmation6.SourceConfirmationInfo

/** Creates an information fragment for the given confirmation. */
interface InfoChildFragmentFactory {
/**
 * Must return a non-null Fragment for any confirmation info.
 */
fun createFragment(confirmationInfo: SourceConfirmationInfo): Fragment
}
