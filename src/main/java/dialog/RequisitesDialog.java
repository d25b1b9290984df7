package dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.idamobile.android.RaldeTo.R;

import app.binding6.RequisitesBinding;
import payment.model2.RequisitesDto;

/**
 * The product payment's requisites sheet (opened from its requisites row, ProductHeaderClickBinding): the
 * sber_requisites_fragment layout bound to the row's requisites.
 */
public final class RequisitesDialog extends BottomSheetDialogFragment {

    /** The requisites shown; set by the opener before {@link #display}. */
    public RequisitesDto requisites;

    /** Shows the sheet on {@code fragmentManager} under {@code tag}. */
    public final void display(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RequisitesBinding binding = DataBindingUtil.inflate(inflater, R.layout.sber_requisites_fragment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setRequisites(requisites);
        return binding.getRoot();
    }
}
