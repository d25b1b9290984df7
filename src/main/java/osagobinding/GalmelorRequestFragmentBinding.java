/*
 * Data binding for the OSAGO request screen. The constructor maps the inflated layout's views into
 * fields and schedules a first pass. setData or setVariable stores the request data and marks it
 * dirty, and executeBindings later writes all six views from it. dirtyFlags is the state these
 * share, guarded by the binding's own lock.
 */
package osagobinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.galmelor.impl.view.GalmelorFragment;

/**
 * The OSAGO request screen's binding (galmelor_request_fragment, as the galmelor mapper builds
 * it): the header image from the data's URL, its title and subtitle and the three item texts.
 */
public class GalmelorRequestFragmentBinding extends ViewDataBinding {

    /**
     * Places the three views that carry no bound expression in slots 7 to 9 of the array that
     * mapBindings fills; slots 1 to 6 hold the bound views.
     */
    public static final SparseIntArray indexByViewId = new SparseIntArray();

    static {
        indexByViewId.put(R.id.appBar, 7);
        indexByViewId.put(R.id.collapsingToolbar, 8);
        indexByViewId.put(R.id.toolbar, 9);
    }

    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final Toolbar toolbar;
    private final ImageView image;
    private final TextView title;
    private final TextView subtitle;
    private final TextView firstItem;
    private final TextView secondItem;
    private final TextView thirdItem;
    protected GalmelorFragment.GalmelorRequestData data;

    // Bits: 1 = data replaced, 2 = full rebind.
    private long dirtyFlags = -1L;

    public GalmelorRequestFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings sizes the array at 10: the root at 0, six bound views, and three views
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, indexByViewId));
    }

    private GalmelorRequestFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.appBar = (AppBarLayout) bindings[7];
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[8];
        this.toolbar = (Toolbar) bindings[9];
        this.image = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        this.subtitle = (TextView) bindings[3];
        this.firstItem = (TextView) bindings[4];
        this.secondItem = (TextView) bindings[5];
        this.thirdItem = (TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        for (int i = 1; i <= 6; i++) {
            ((View) bindings[i]).setTag(null);
        }
        // Lets DataBindingUtil find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        // Marks a full rebind so the views are filled on the first pass even if setData has not
        // been called; with no data, that pass leaves them as inflated.
        invalidateAll();
    }

    /**
     * Inflates the galmelor_request_fragment layout through DataBindingUtil, as the generated binding classes do.
     */
    public static GalmelorRequestFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.galmelor_request_fragment, parent, attachToParent);
    }

    public GalmelorFragment.GalmelorRequestData getData() {
        return data;
    }

    public void setData(GalmelorFragment.GalmelorRequestData data) {
        this.data = data;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any GalmelorRequestData is taken whatever variableId says; any other value is refused
        // with false.
        if (variable instanceof GalmelorFragment.GalmelorRequestData) {
            setData((GalmelorFragment.GalmelorRequestData) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Reads and clears the flags under one lock, so a setData that arrives while the views are
        // being written sets bit 1 again and triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GalmelorFragment.GalmelorRequestData requestData = this.data;
        // With null data the cleared flags are not restored, so the views keep their last values
        // until setData marks them again.
        if (flags == 0L || requestData == null) {
            return;
        }
        // Both flag bits lead to this same write of all six views; the URL goes to
        // BindingAdapters.setImageSources with its four other arguments null.
        BindingAdapters.setImageSources(this.image, requestData.getUrl(), null, null, null, null);
        this.title.setText(requestData.getTitle());
        this.subtitle.setText(requestData.getSubtitle());
        this.firstItem.setText(requestData.getFirstItem());
        this.secondItem.setText(requestData.getSecondItem());
        this.thirdItem.setText(requestData.getThirdItem());
    }
}
