package app.ui.callbacks;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;

/**
 * Reports the text of the checked chip, and also passes success results straight to the callback.
 */
public final class ChipSelectionListener implements OnSuccessListener, ChipGroup.OnCheckedChangeListener {
    public final int kind;
    public final Function1 callback;

    public ChipSelectionListener(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /** The build's Material (1.4) reports the single checked chip's id, where 1.6+ hands the list of checked ids. */
    @Override
    public final void onCheckedChanged(ChipGroup chipGroup, int checkedId) {
        Function1 callback = this.callback;
        // With no chip checked, findViewById finds no view and nothing is reported.
        Chip chip = (Chip) chipGroup.findViewById(chipGroup.getCheckedChipId());
        if (chip == null) {
            return;
        }
        CharSequence charValues;
        charValues = chip.getText();
        String formattedString = charValues.toString();
        callback.invoke(formattedString);
    }

    @Override
    public final void onSuccess(Object val) {
        Function1 callback = this.callback;
        switch (kind) {
            default:
                callback.invoke(val);
                return;
            case 0:
                callback.invoke(val);
                return;

        }
    }
}
