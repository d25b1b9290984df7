/*
 * Binds a single tappable TextView row whose click cancels editing on the questions collection
 * screen. setVariable stores the AddQuestionItem and requests a rebind. executeBindings attaches
 * the PositionClickListener to the text view, and the click path ends in onPositionClick, which
 * reads mItem when the tap happens rather than when bindings ran.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.listener.PositionClickListener;

import ru.raldeto.businessmobile.common.securityquestions.impl.collection.view.QuestionsCollectionFragment;

public final class QuestionItemBindingImpl extends QuestionItemBinding implements PositionClickListener.ClickHandler {

    /**
     * Bit 1 marks a new item and bit 2 a full invalidation; the initial -1 sets every bit until
     * invalidateAll in the constructor narrows it to 2.
     */
    public long mDirtyFlags = -1;

    public final PositionClickListener mboundView1;

    public final TextView textView;

    public QuestionItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private QuestionItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(view, bindingComponent);

        this.textView = (TextView) objArr[0];

        this.textView.setTag((Object) null);

        view.setTag(R.id.dataBinding, this);

        this.mboundView1 = new PositionClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 11 is accepted; any other id returns false and leaves mItem unchanged.
        if (11 == variableId) {
            this.mItem = (QuestionsCollectionFragment.AddQuestionItem) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(11);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void onPositionClick(View view, int position) {
        QuestionsCollectionFragment.AddQuestionItem addQuestionItem = this.mItem;
        if (addQuestionItem != null) {
            addQuestionItem.fragment.getViewModel().cancelEditing();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the full-invalidation bit installs the click listener, so it is attached once after
        // construction; a new item sets only bit 1 and needs no view update, because
        // onPositionClick reads mItem itself.
        if ((dirtyFlags & 2) != 0) {
            this.textView.setOnClickListener(this.mboundView1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
