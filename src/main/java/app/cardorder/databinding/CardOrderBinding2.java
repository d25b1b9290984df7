/*
 * Binds the card order screen to a NewCardOrderBindings view model and to an included progress
 * button binding. The constructor takes the views that mapBindings found and then calls
 * invalidateAll, so the first executeBindings pass does the full setup. Three dirty bits drive
 * each pass: 1 means the inProgress LiveData changed (onFieldChange), 2 means the view model was
 * replaced (setViewModel), and 4 means a full invalidate. executeBindings takes a snapshot of the
 * flags, reads the view model and updates only the view groups whose bits are set. The included
 * binding shares the lifecycle owner, the invalidation and the pending check, and it runs at the
 * end of every pass.
 */
package app.cardorder.databinding;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.idamobile.android.RaldeTo.R;

import app.databinding.ButtonViewModelBinding;
import app.ui4.BindingAdapters;
import app.ui4.StatusBarOffsetListener;

import ru.raldeto.businessmobile.newcard.impl.cardorder.view.NewCardOrderFragment;

public final class CardOrderBinding2 extends CardOrderBinding {
    /**
     * Reserves include information for a tree of 14 binding slots, numbered 0 to 13.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 4.
     */
    public long dirtyFlags = -1L;
    public final CoordinatorLayout coordinatorLayout;
    public final ButtonViewModelBinding progressButton;
    public final ImageView cardImage;
    public final ImageView logoImage;
    public final View progressOverlay;

    static {
        // The progress_button_2 include sits under the root (slot 0), and its binding is stored in
        // slot 9, which the constructor reads.
        sIncludes.setIncludes(0, new String[]{"progress_button_2"}, new int[]{9}, new int[]{R.layout.progress_button_2});
        sViewsWithIds = new SparseIntArray();
        // These id-only views have no binding expressions; they get slots 10 to 13 so that
        // mapBindings can place them, and the constructor does not keep them.
        sViewsWithIds.put(R.id.text_debet_title, 10);
        sViewsWithIds.put(R.id.space, 11);
        sViewsWithIds.put(R.id.status_bar_bg, 12);
        sViewsWithIds.put(R.id.container, 13);
    }

    public CardOrderBinding2(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated tree once and returns the 14-slot array that the private
        // constructor unpacks by index.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private CardOrderBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The superclass views come from slots 1, 4, 6, 5 and 7 in that order; slots 0, 2, 3, 8
        // and 9 are kept in this class.
        super(dataBindingComponent, view, (AppBarLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[5], (Toolbar) bindings[7]);
        // Clears the binding tag that mapping relies on, so the view's tag is free once it is
        // bound.
        this.appBarLayout.setTag(null);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout = coordinatorLayout;
        coordinatorLayout.setTag(null);
        ButtonViewModelBinding buttonViewModelBinding = (ButtonViewModelBinding) bindings[9];
        this.progressButton = buttonViewModelBinding;
        if (buttonViewModelBinding != null) {
            // Links the child to this binding so that the child's requestRebind is forwarded here
            // and both bindings execute in one pass.
            buttonViewModelBinding.mContainingBinding = this;
        }
        this.cardImage = (ImageView) bindings[2];
        this.cardImage.setTag(null);
        this.logoImage = (ImageView) bindings[3];
        this.logoImage.setTag(null);
        this.progressOverlay = (View) bindings[8];
        this.progressOverlay.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.hintView.setTag(null);
        this.toolbar.setTag(null);
        // Tagging the root with R.id.dataBinding lets DataBindingUtil find this binding from the
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included button the same owner, so its LiveData observers follow the same
        // lifecycle.
        this.progressButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 18 (the view model) is accepted; returning false tells the caller that
        // this binding has no such variable.
        if (18 != variableId) {
            return false;
        }
        setViewModel((NewCardOrderFragment.NewCardOrderBindings) value);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The binding is pending if its own flags are set; otherwise the answer comes from the
            // included button.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.progressButton.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 4 rather than OR-ing it in, because 4 falls inside the 6 and 7 masks and so
            // already forces every group to rebind.
            this.dirtyFlags = 4L;
        }
        this.progressButton.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only local field 0, the inProgress LiveData registered in executeBindings, with field id
        // 0 marks anything dirty; it sets bit 1 and returns true so that a rebind is requested.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reading and clearing under the lock means a change that arrives while the views
            // update sets fresh bits for the next pass and is not lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NewCardOrderFragment.NewCardOrderBindings newCardOrderBindings = this.viewModel;
        // 7 covers bits 1, 2 and 4. For example, if only inProgress changed, dirty is 1, so
        // dirtyAll is 1 but dirty & 6 is 0: the URLs and details are not reread, and only the
        // overlay is updated.
        long dirtyAll = 7 & dirty;
        String details;
        boolean hasDetails;
        ru.raldeto.businessmobile.newcard.impl.cardorder.view.ConfirmActions confirmActions;
        boolean hideOverlay;
        String logoUrl;
        String cardImageUrl;
        if (dirtyAll != 0) {
            if ((dirty & 6) != 0) {
                if (newCardOrderBindings != null) {
                    logoUrl = newCardOrderBindings.logoUrl;
                    details = newCardOrderBindings.details;
                    cardImageUrl = newCardOrderBindings.cardImageUrl;
                } else {
                    logoUrl = null;
                    details = null;
                    cardImageUrl = null;
                }
                // An empty details string still counts as present; only null hides the text views.
                hasDetails = details != null;
            } else {
                hasDetails = false;
                logoUrl = null;
                details = null;
                cardImageUrl = null;
            }
            // confirmActions is read on every dirty pass, even when dirty is 1, because inProgress
            // lives under it and must be re-observed.
            confirmActions = newCardOrderBindings != null ? newCardOrderBindings.confirmActions : null;
            LiveData<Boolean> inProgress = confirmActions != null ? confirmActions.inProgress : null;
            // Moves the slot 0 observer onto the current LiveData; passing null drops the observer
            // when there is no model or no actions.
            updateLiveDataRegistration(0, inProgress);
            // safeUnbox turns a null value into false, so a missing model, missing actions or
            // unset value gives hideOverlay true; the overlay is visible only while inProgress
            // holds true.
            hideOverlay = !ViewDataBinding.safeUnbox(inProgress != null ? inProgress.getValue() : null);
        } else {
            hideOverlay = false;
            hasDetails = false;
            confirmActions = null;
            details = null;
            logoUrl = null;
            cardImageUrl = null;
        }
        // Bit 4 is set only by invalidateAll, so this one-time setup runs on the first bind and on
        // explicit full invalidates, not when the view model is swapped.
        if ((dirty & 4) != 0) {
            AppBarLayout appBarLayout = this.appBarLayout;
            Boolean bool = Boolean.TRUE;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appBarLayout, "view");
            if (bool != null) {
                androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(appBarLayout, new app.ui4.StatusBarInsetsListener(appBarLayout));
            }
            AppBarLayout appBarLayout2 = this.appBarLayout;
            // colorWhite becomes the toolbar background color, while white and black are handed to
            // the offset listener.
            Integer toolbarColor = ViewDataBinding.getColorFromResource(appBarLayout2, R.color.colorWhite);
            Integer whiteColor = ViewDataBinding.getColorFromResource(this.appBarLayout, R.color.white);
            Integer blackColor = ViewDataBinding.getColorFromResource(this.appBarLayout, R.color.black);
            Toolbar toolbar = BindingAdapters.findChildOfType(appBarLayout2, Toolbar.class);
            Activity activity = BindingAdapters.findActivity(appBarLayout2);
            if (activity != null) {
                // Clears the light status bar appearance.
                if (Build.VERSION.SDK_INT < 30) {
                    View decorView = activity.getWindow().getDecorView();
                    decorView.setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility() & (-8193));
                } else {
                    WindowInsetsController insetsController = activity.getWindow().getInsetsController();
                    if (insetsController != null) {
                        // Appearance 0 under mask 8 clears only the light-status-bar appearance
                        // and leaves the other appearance bits as they were.
                        insetsController.setSystemBarsAppearance(0, 8);
                    }
                }
                if (toolbar != null && toolbarColor != null) {
                    ColorDrawable colorDrawable = new ColorDrawable(toolbarColor.intValue());
                    // The toolbar background starts as the white color at alpha 0, which makes it
                    // fully transparent.
                    colorDrawable.setAlpha(0);
                    toolbar.setBackground(colorDrawable);
                }
                // The offset listener is registered only when an Activity is found from the app
                // bar; without one, none of the window changes above are made.
                appBarLayout2.addOnOffsetChangedListener(new StatusBarOffsetListener(activity, appBarLayout2, toolbar, whiteColor, blackColor));
            }
            BindingAdapters.setTransparentStatusBar(this.coordinatorLayout, bool);
            BindingAdapters.setClearFocusOnTouchOutside(this.coordinatorLayout, bool);
            Toolbar closeToolbar = this.toolbar;
            // Gives the close toolbar the white close icon; the second argument is passed as null.
            BindingAdapters.setupToolbar(closeToolbar, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(closeToolbar.getContext(), R.drawable.ic_close_white_24dp));
        }
        // Runs when the view model is swapped or on a full invalidate (6 is bits 2 and 4); the
        // inProgress-only bit 1 leaves these views untouched.
        if ((dirty & 6) != 0) {
            this.progressButton.setViewModel(confirmActions);
            BindingAdapters.setImageSources(this.cardImage, cardImageUrl, null, null, null, null);
            BindingAdapters.setImageSources(this.logoImage, logoUrl, null, null, null, null);
            // All three text views are shown or hidden together on the same hasDetails flag, and
            // the hint shows the details text.
            BindingAdapters.setVisible(this.titleView, hasDetails);
            BindingAdapters.setVisible(this.subtitleView, hasDetails);
            BindingAdapters.setVisible(this.hintView, hasDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, details);
        }
        if (dirtyAll != 0) {
            BindingAdapters.setInvisible(this.progressOverlay, hideOverlay);
        }
        // The include executes on every pass, even when this binding had no dirty bits, so that
        // its own pending changes are applied.
        this.progressButton.executePendingBindings();
    }

    @Override // app.cardorder.databinding.CardOrderBinding
    public final void setViewModel(NewCardOrderFragment.NewCardOrderBindings newCardOrderBindings) {
        // The field is set before the flag and rebind request, so that the next executeBindings
        // reads the new model.
        this.viewModel = newCardOrderBindings;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }
}
