/*
 * Controls the loading, content and message parts of a screen found by id under the given view.
 * The constructor installs a RefreshListener and the spinner colors. onPrimary shows progress in
 * place of the refresh content. onSecondary hides all three parts and stops the spinner.
 */
package ru.raldeto.businessmobile.paymenta3.impl.paymentform.view;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.idamobile.android.RaldeTo.R;

import app.listener3.PrimarySecondaryListener;

import screen.ScreenListener;

public final class StateView implements PrimarySecondaryListener {
    public final SwipeRefreshLayout refreshLayout;
    public final View progressView;
    public final View messageView;

    public StateView(View v, ScreenListener callback) {
        refreshLayout = v.findViewById(R.id.view_msg_refresh);
        progressView = v.findViewById(R.id.view_progress);
        messageView = v.findViewById(R.id.view_msg);

        TextView txtMsg = messageView.findViewById(R.id.txtMsg);
        TextView txtMsgBottom = messageView.findViewById(R.id.txtMsgBottom);

        final String text = v.getContext().getString(R.string.utils_network_error);

        refreshLayout.setOnRefreshListener(new RefreshListener(this, callback));
        // The spinner cycles through these four colors in the order given.
        refreshLayout.setColorSchemeResources(R.color.colorGrey, R.color.colorPrimaryDark, R.color.colorRed, R.color.colorGreen);
    }

    @Override
    public final void onPrimary() {
        progressView.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onSecondary() {
        progressView.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
        // Stops the spinner that RefreshListener turns on, so it does not keep running once the
        // state view is hidden.
        refreshLayout.setRefreshing(false);
        messageView.setVisibility(View.GONE);
    }

    /**
     * Empty marker type used as the declared type of RefreshListener.callback.
     */
    public interface StateListener {

    }
}
