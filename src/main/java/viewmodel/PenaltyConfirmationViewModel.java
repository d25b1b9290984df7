package viewmodel;

import androidx.lifecycle.LiveData;

import ru.raldeto.businessmobile.penalties.impl.lanmeno.confirm.view.ConfirmationState;

/**
 * The fine payment confirmation screen's model: PenaltyConfirmationFragment reads the state and
 * confirms the operation it shows.
 */
public interface PenaltyConfirmationViewModel {

    void confirm(int code);

    LiveData<ConfirmationState> getState();
}
