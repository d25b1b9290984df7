/*
 * One Provider class serving two values from a SbpMainFragmentHolder's fragment, chosen by kind.
 * Kind 0 reads SbpParams from the fragment's arguments through ViewUtils.readArgs. Any other kind
 * returns the event channel of the SessionViewModel scoped to the fragment's activity.
 */
package app.providers3;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.torsafen.BankTypedArgs;
import app.livedata.DistinctLiveData;
import app.payment.SbpParams;
import app.session.SessionViewModel;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import p2.ViewUtils;
import app.util3.AppUtils;

public final class FragmentProvider implements Provider {

    public final int kind;
    public final SbpMainFragmentHolder holder;

    public FragmentProvider(SbpMainFragmentHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        SbpMainFragmentHolder holder = this.holder;
        switch (kind) {
            case 0:
                return (SbpParams) ViewUtils.readArgs(holder.fragment.getArguments());
            default: {
                // Scoping the ViewModelProvider to the activity gives every fragment of that
                // activity the same SessionViewModel. requireActivity throws if the fragment is
                // not attached.
                FragmentActivity activity = holder.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "fragment.requireActivity()");
                ViewModelProvider viewModelProvider = new ViewModelProvider(activity);
                DistinctLiveData<BankTypedArgs> events = viewModelProvider.get(SessionViewModel.class).getEventChannel();
                AppUtils.checkProvidesReturn(events);
                return events;
            }
        }
    }

}
