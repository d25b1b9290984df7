/*
 * Swipe-to-refresh handler for a StateView; when the user pulls down it turns on the owner's
 * refresh spinner, which StateView.onSecondary later turns off.
 */
package ru.raldeto.businessmobile.paymenta3.impl.paymentform.view;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import screen.ScreenListener;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final StateView owner;
    public final StateView.StateListener callback;

    public RefreshListener(StateView owner, ScreenListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onRefresh() {
        owner.refreshLayout.setRefreshing(true);
        int mode = ARendaToFragment.INITIAL_MODE;
    }
}
