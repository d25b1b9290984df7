/*
 * Goes from the binding's screen bindings to their fragment, calls refresh on its view model, then
 * records an event with a screen and an event string resource ID.
 */
package evtedex;

import android.view.View;

import com.idamobile.android.RaldeTo.R;

import bindings.EvteDexRequestFragmentBindingImpl;
import ru.raldeto.businessmobile.stickpayrequest.impl.view.EvteDexRequestFragment;
import views.ViewUtils;

/**
 * Starts the stick request and logs the analytics event; host must be a
 * EvteDexRequestFragmentBindingImpl.
 */
public final class EvteDexRequestClickListener implements View.OnClickListener {
    public final Host host;

    public interface Host {
    }

    public EvteDexRequestClickListener(Host host) {
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        EvteDexRequestFragment.ScreenBindings screenBindings = ((EvteDexRequestFragmentBindingImpl) this.host).getViewModel();
        // A binding with no screen bindings makes the click do nothing; otherwise refresh runs
        // before tracking, so a refresh that throws skips the event.
        if ((screenBindings != null ? 1 : 0) != 0) {
            screenBindings.fragment.getViewModel().refresh();
            // The event resource is boxed to Integer, while the screen resource is passed as a
            // plain int.
            ViewUtils.trackEvent(screenBindings.fragment, R.string.appmetrica_screen_stick_pay_form, Integer.valueOf((int) R.string.appmetrica_event_stick_pay_request_stick));
        }
    }
}
