/*
 * Concrete binding for the web view screen that marks changes as bits in dirtyFlags and applies
 * them in executeBindings. The content bytes, title and web view model are loaded into the WebView
 * together through Analytics.loadContent. The loading flag drives the visibility of the progress
 * bar and the web view, and the toolbar is set up once per full invalidation. Setting the view
 * model, a LiveData change reported to onFieldChange, or invalidateAll each set bits and request a
 * rebind.
 */
package app.bcs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.idamobile.android.RaldeTo.R;

import app.bcs.model.WebViewModel;
import app.ui4.BindingAdapters;
import app.web.Analytics;
import ru.raldeto.businessmobile.personal.investment.impl.bcswebview.view.BcsWebviewFragment;

public final class BcsWebviewBindingImpl extends BcsWebviewBinding {
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bits: 1 content, 2 title, 4 webViewModel, 8 loading, 16 view model replaced, 32 full
     * invalidation. For example, 55 = 32 + 16 + 4 + 2 + 1 and 56 = 32 + 16 + 8.
     */
    public long dirtyFlags;
    public final ProgressBar progressBar;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // The app bar sits in slot 4 and is found by id. The slot count passed to mapBindings is
        // 5.
        sparseIntArray.put(R.id.appbar, 4);
    }

    public BcsWebviewBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, VIEW_IDS));
    }

    private BcsWebviewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (Toolbar) bindings[1], (WebView) bindings[2]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[4];
        // The all-bits value is replaced by 32 when invalidateAll runs at the end of the
        // constructor.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ProgressBar progressBar2 = (ProgressBar) bindings[3];
        this.progressBar = progressBar2;
        progressBar2.setTag(null);
        this.toolbar.setTag(null);
        this.webView.setTag(null);
        // Tagging the root lets DataBindingUtil find this binding again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        String str;
        byte[] bArr;
        WebViewModel webViewModel;
        synchronized (this) {
            // The mask is read and cleared under the lock, so changes made during this pass
            // trigger another pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = Boolean.FALSE;
        BcsWebviewFragment.Bindings bindings = this.viewModel;
        Boolean bool2 = null;
        if ((63 & j) != 0) {
            // Content, title and web view model are read together. A change in any one of them
            // reloads the WebView with all three current values.
            if ((j & 55) != 0) {
                LiveData liveData = bindings != null ? bindings.content : null;
                updateLiveDataRegistration(0, liveData);
                byte[] bArr2 = liveData != null ? (byte[]) liveData.getValue() : null;
                LiveData liveData2 = bindings != null ? bindings.title : null;
                updateLiveDataRegistration(1, liveData2);
                str = liveData2 != null ? (String) liveData2.getValue() : null;
                LiveData liveData3 = bindings != null ? bindings.webViewModel : null;
                updateLiveDataRegistration(2, liveData3);
                bArr = bArr2;
                webViewModel = liveData3 != null ? (WebViewModel) liveData3.getValue() : null;
            } else {
                str = null;
                bArr = null;
                webViewModel = null;
            }
            if ((j & 56) != 0) {
                LiveData liveData4 = bindings != null ? bindings.loading : null;
                updateLiveDataRegistration(3, liveData4);
                bool2 = liveData4 != null ? (Boolean) liveData4.getValue() : null;
                // The progress bar receives the negated loading flag, while the web view receives
                // the raw value, which may be null.
                z = !ViewDataBinding.safeUnbox(bool2);
            } else {
                z = false;
            }
        } else {
            str = null;
            bArr = null;
            z = false;
            webViewModel = null;
        }
        if ((j & 56) != 0) {
            BindingAdapters.setInvisible(this.progressBar, z);
            BindingAdapters.setInvisible(this.webView, bool2);
        }
        if ((j & 32) != 0) {
            // Runs only on full invalidation, with FALSE and a null third argument.
            BindingAdapters.setupToolbar(this.toolbar, bool, null);
        }
        if ((j & 55) != 0) {
            // The second argument is always null here. Null view model fields arrive as null
            // values.
            Analytics.loadContent(this.webView, null, str, bArr, webViewModel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // With no included bindings, only this mask decides whether work is pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 32 is set. Every mask in executeBindings includes it, so every group
            // reruns.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // i is the observed slot and i2 the field id. Only whole-object changes (i2 == 0) set the
        // slot's bit and report that a rebind is needed.
        if (i == 0) {
            LiveData contentData = (LiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            return false;
        }
        if (i == 1) {
            LiveData titleData = (LiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }
        if (i == 2) {
            LiveData webViewModelData = (LiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            return false;
        }
        if (i != 3) {
            return false;
        }
        LiveData loadingData = (LiveData) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 18 is the only variable id accepted; any other returns false.
        if (18 == i) {
            setViewModel((BcsWebviewFragment.Bindings) obj);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(BcsWebviewFragment.Bindings bindings) {
        this.viewModel = bindings;
        synchronized (this) {
            // Bit 16 reruns the content and loading groups but not the toolbar setup.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }
}
