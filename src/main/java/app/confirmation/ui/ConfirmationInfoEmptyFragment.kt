/*
 * A fragment whose whole view is the ConfirmationInfoEmptyFragmentBinding layout, inflated without
 * attaching it to the container; it holds no state and reads no arguments.
 */
package app.confirmation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding9.ConfirmationInfoEmptyFragmentBinding

class ConfirmationInfoEmptyFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ConfirmationInfoEmptyFragmentBinding.inflate(inflater, container, false).root
    }
}
