/*
 * Concrete binding that keeps a notification detail layout in step with a StateLiveData model
 * through one long of dirty bits. onFieldChange raises bits 1 to 32 when one of the six observed
 * LiveData fields changes, setViewModel raises 64 and invalidateAll sets 128. executeBindings
 * snapshots and clears the bits under the lock, re-reads and re-registers only the LiveData whose
 * mask is hit, and then writes values into the title, subtitle, two padding layouts and WebView.
 * Bit 128 also runs a one-time WebView font setup before any HTML is loaded.
 */
package clientnotification.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;
import app.web.Analytics;

import ru.raldeto.businessmobile.clientnotifications.impl.notification.view.ClientNotificationFragment;
import ru.raldeto.businessmobile.common.utils.widget.PadToVisibleFrameLayout;

public final class NotificationDetailBindingImpl extends NotificationDetailBinding {
    /**
     * Gives indices 6 to 8 to the three views that carry only an id and no binding expression,
     * after the root and five bound views at 0 to 5.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    /**
     * Starts at -1 (all bits set) so that everything counts as dirty until invalidateAll() resets it to 128 in
     * the constructor.
     */
    public long dirtyFlags = -1;
    public final PadToVisibleFrameLayout topPadLayout;
    public final PadToVisibleFrameLayout bottomPadLayout;
    public final TextView subtitle;

    static {
        idIndexMap.put(R.id.appbar, 6);
        idIndexMap.put(R.id.client_notification_toolbar, 7);
        idIndexMap.put(R.id.base_content, 8);
    }

    public NotificationDetailBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view));
    }

    // Takes the views found once by mapBindings so they can be handed to the super constructor.
    private NotificationDetailBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Index 1 is the title, 7 the toolbar and 5 the WebView; these must match the layout's
        // binding tags and idIndexMap, or the casts throw ClassCastException.
        super(dataBindingComponent, view, (TextView) mapBindings[1], (Toolbar) mapBindings[7], (WebView) mapBindings[5]);
        AppBarLayout appBarLayout = (AppBarLayout) mapBindings[6];
        FrameLayout baseContent = (FrameLayout) mapBindings[8];

        this.titleText.setTag(null);
        ((LinearLayout) mapBindings[0]).setTag(null);

        this.topPadLayout = (PadToVisibleFrameLayout) mapBindings[2];
        this.topPadLayout.setTag(null);
        this.bottomPadLayout = (PadToVisibleFrameLayout) mapBindings[3];
        this.bottomPadLayout.setTag(null);
        this.subtitle = (TextView) mapBindings[4];
        this.subtitle.setTag(null);
        this.webView.setTag(null);
        // Registers this binding on the root view so DataBindingUtil.getBinding can find it later.
        view.setTag(R.id.dataBinding, this);
        // Sets the bits to 128, which every mask in executeBindings includes, so the first pass
        // runs the WebView setup and every other binding.
        invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent dataBindingComponent, View view) {
        // Asks for nine slots: indices 0 to 5 come from the layout's binding tags and 6 to 8 from
        // idIndexMap.
        return ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, idIndexMap);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 18 is handled; any other id returns false, and a non-StateLiveData
        // object makes the cast below throw.
        if (18 != i) {
            return false;
        }
        setViewModel((ClientNotificationFragment.StateLiveData) obj);
        return true;
    }

    @Override
    public final void setViewModel(ClientNotificationFragment.StateLiveData stateLiveData) {
        this.viewModel = stateLiveData;
        synchronized (this) {
            // 64 also feeds every mask in executeBindings(), because each of them includes 64 or 128, so a new
            // model re-reads all six LiveData fields.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // Reading and zeroing the bits in one synchronized block means a change raised during
            // this pass lands in a fresh set and leads to another pass.
            this.dirtyFlags = 0;
        }
        ClientNotificationFragment.StateLiveData stateLiveData = this.viewModel;
        String str = null;
        Boolean bool = null;
        String str2 = null;
        Boolean bool2 = null;
        Boolean bool3 = null;
        String str4 = null;
        // 255 is the union of all eight bits; each inner mask is that LiveData's own bit plus 64
        // and 128.
        if ((255 & j) != 0) {
            // Example: an errorText change sets bit 1, and 1 & 193 is nonzero, so only this read
            // runs and only the subtitle is rewritten below; with a null model str stays null.
            if ((j & 193) != 0) {
                LiveData<String> liveData = stateLiveData != null ? stateLiveData.errorText : null;
                // Registering on each pass moves observation to the current model's LiveData, and
                // a null LiveData clears the slot, so a replaced model stops triggering rebinds.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    str = (String) liveData.getValue();
                }
            }
            if ((j & 194) != 0) {
                LiveData<Boolean> liveData2 = stateLiveData != null ? stateLiveData.isContent : null;
                updateLiveDataRegistration(1, liveData2);
                if (liveData2 != null) {
                    bool = (Boolean) liveData2.getValue();
                }
            }
            if ((j & 196) != 0) {
                LiveData<String> liveData3 = stateLiveData != null ? stateLiveData.title : null;
                updateLiveDataRegistration(2, liveData3);
                if (liveData3 != null) {
                    str2 = (String) liveData3.getValue();
                }
            }
            if ((j & 200) != 0) {
                LiveData<Boolean> liveData4 = stateLiveData != null ? stateLiveData.isLoading : null;
                updateLiveDataRegistration(3, liveData4);
                if (liveData4 != null) {
                    bool2 = (Boolean) liveData4.getValue();
                }
            }
            if ((j & 208) != 0) {
                LiveData<Boolean> liveData5 = stateLiveData != null ? stateLiveData.isError : null;
                updateLiveDataRegistration(4, liveData5);
                if (liveData5 != null) {
                    bool3 = (Boolean) liveData5.getValue();
                }
            }
            if ((j & 224) != 0) {
                LiveData<String> liveData6 = stateLiveData != null ? stateLiveData.contentHtml : null;
                updateLiveDataRegistration(5, liveData6);
                if (liveData6 != null) {
                    str4 = (String) liveData6.getValue();
                }
            }
        }
        if ((j & 196) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str2);
        }
        if ((j & 200) != 0) {
            // The loading flag drives the top padding layout and the error flag the bottom one; a
            // null Boolean is passed to setVisible as is.
            BindingAdapters.setVisible(this.topPadLayout, bool2);
        }
        if ((j & 208) != 0) {
            BindingAdapters.setVisible(this.bottomPadLayout, bool3);
        }
        if ((j & 193) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, str);
        }
        if ((j & 194) != 0) {
            BindingAdapters.setVisible(this.webView, bool);
        }
        if ((j & 128) != 0) {
            // One-time WebView setup: font size from resources and a fixed text zoom.
            WebView webView = this.webView;
            // getDimension returns pixels as a float and the int cast truncates it, so 15.75
            // becomes a default font size of 15.
            Float valueOf = Float.valueOf(webView.getResources().getDimension(R.dimen.default_font_size));
            if (valueOf != null) {
                WebSettings settings = webView.getSettings();
                int floatValue = (int) valueOf.floatValue();
                settings.setDefaultFontSize(floatValue);
                // A text zoom of 100 percent leaves that size unscaled, and reload re-renders any
                // page already shown.
                settings.setTextZoom(100);
                webView.reload();
            }
        }
        // On the first pass bit 128 also hits this mask, so the HTML is loaded after the font
        // settings above are in place; later passes load it again only when contentHtml or the
        // model changes.
        if ((j & 224) != 0) {
            Analytics.loadHtml(this.webView, str4, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left set, including a change queued after executeBindings() took its snapshot, counts as a
            // pending binding.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // i is the slot given to updateLiveDataRegistration, and slot n sets bit 1 shifted by n.
        // For example, slot 3 (isLoading) sets 8, which mask 200 picks up. Only an i2 of 0 counts,
        // and returning true makes the base class request a rebind.
        switch (i) {
            case 0:
                LiveData errorTextData = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                LiveData contentData = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                MutableLiveData titleData = (MutableLiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                LiveData loadingData = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                LiveData errorData = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                MutableLiveData htmlData = (MutableLiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 128 alone already selects every binding.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }
}
