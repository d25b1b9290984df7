/*
 * Binds a survey result view model to two texts, an image and a submit button. No LiveData is
 * observed, so only setViewModel (bit 1) or invalidateAll (bit 2) mark the binding dirty.
 * executeBindings copies two strings and an icon resource id from the view model into the views
 * when either bit is set. It attaches the click listener only on a full rebind. The listener is
 * built once in the constructor with this binding as its host.
 */
package app.databinding.survey;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.survey.result2.SurveyResultClickListener;

import ru.raldeto.businessmobile.personal.startupsurvey.view.SurveyResultFragment;

/**
 * Dirty bits: 1 viewModel, 2 full rebind. Clicks go to SurveyResultClickListener, which reads this
 * binding's view model.
 */
public final class SurveyResultBindingImpl extends SurveyResultBinding implements SurveyResultClickListener.SurveyResultHost {
    /**
     * Maps the ids of the top space, the middle image and the middle space to array slots 5, 6 and
     * 7, which the constructor reads.
     */
    public static final SparseIntArray viewIdToIndexMap;
    /**
     * Made once and reused; it is attached to the submit button only when bit 2 is set.
     */
    public final SurveyResultClickListener mOldViewClickClickHandler;
    public long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, int fieldId, Object obj) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 2 and drops a pending bit 1. That loses nothing, because mask 3 in
            // executeBindings covers bit 2 as well.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public SurveyResultBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Maps 8 views: slots 0 to 4 are the bound views, and slots 5 to 7 are placed through
        // viewIdToIndexMap.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIdToIndexMap));
    }

    // The views are mapped once and shared between the super call and the body.
    private SurveyResultBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (Button) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (ImageView) bindings[1]);
        AppCompatImageView middleImage = (AppCompatImageView) bindings[6];
        Space middleSpace = (Space) bindings[7];
        Space topSpace = (Space) bindings[5];
        // Overwritten by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.submitButton.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.descriptionText.setTag(null);
        this.resultImage.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Built before invalidateAll, so the first full rebind already has a listener to attach.
        this.mOldViewClickClickHandler = new SurveyResultClickListener(this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (18 == i) {
            setViewModel((SurveyResultFragment.ResultViewData) obj);
            return true;
        }
        return false;
    }

    @Override // app.databinding.survey.SurveyResultBinding
    public final void setViewModel(SurveyResultFragment.ResultViewData resultViewData) {
        this.viewModel = resultViewData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SurveyResultFragment.ResultViewData resultViewData = this.viewModel;
        // 3 covers bits 1 and 2, so either a new view model or a full rebind refreshes the texts
        // and the image.
        long viewModelFlags = 3L & dirtyFlags;
        String subtitle;
        String title;
        int iconRes;
        // With a null view model, both texts become null and iconRes becomes 0, and the views
        // still receive these values.
        if (viewModelFlags != 0L && resultViewData != null) {
            subtitle = resultViewData.getSubtitle();
            title = resultViewData.getTitle();
            iconRes = resultViewData.getIconRes();
        } else {
            subtitle = null;
            iconRes = 0;
            title = null;
        }
        if ((dirtyFlags & 2) != 0) {
            this.submitButton.setOnClickListener(this.mOldViewClickClickHandler);
        }
        if (viewModelFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleText, subtitle);
            TextViewBindingAdapter.setText(this.descriptionText, title);
            this.resultImage.setImageResource(iconRes);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.top_space, 5);
        sparseIntArray.put(R.id.middle, 6);
        sparseIntArray.put(R.id.middle_space, 7);
    }
}
