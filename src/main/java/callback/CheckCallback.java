package callback;

import android.widget.CompoundButton;

/**
 * Check-change listener of the data-binding classes (DepositInfoSwitchBinding's switch): hands each
 * change of the button to its binding.
 */
public final class CheckCallback implements CompoundButton.OnCheckedChangeListener {

    public final Listener listener;

    public CheckCallback(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        listener.onCheckedChanged(buttonView, isChecked);
    }

    public interface Listener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }
}
