/*
 * Declares an abstract binding that holds a title TextView, a Toolbar and a WebView, which a
 * concrete subclass hands in, plus the StateLiveData model that the subclass's setViewModel
 * stores. The static inflate method is the entry point. It returns whichever concrete binding the
 * app's binder mapper creates for the client_notification_fragment layout, so callers work only
 * with this base type.
 */
package clientnotification.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.clientnotifications.impl.notification.view.ClientNotificationFragment;

public abstract class NotificationDetailBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public final WebView webView;
    public final TextView titleText;
    public final Toolbar toolbar;
    /**
     * Only the subclass's setViewModel writes this field, and getViewModel returns it as is, so it
     * stays null until a model is set.
     */
    protected ClientNotificationFragment.StateLiveData viewModel;

    public NotificationDetailBinding(Object obj, View view, TextView textView, Toolbar toolbar2, WebView webView2) {
        // The 6 passed up here matches the six LiveData slots (0 to 5) that the implementation
        // registers through updateLiveDataRegistration.
        super(6, view, obj);
        this.titleText = textView;
        this.toolbar = toolbar2;
        this.webView = webView2;
    }

    public ClientNotificationFragment.StateLiveData getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(ClientNotificationFragment.StateLiveData stateLiveData);

  /**
   * Inflates client_notification_fragment through the app's binder mapper, as the generated binding does.
   */
  public static NotificationDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.client_notification_fragment, root, attachToRoot);
  }
}
