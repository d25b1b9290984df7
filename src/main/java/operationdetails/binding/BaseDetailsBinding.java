/*
 * Abstract binding base that holds a CommentItem in mViewModel, which DividerDetailsBinding sets
 * and reads for its comment text.
 */
package operationdetails.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.operationdetails.impl.view.OperationDetailsBottomDialogFragment.CommentItem;

public abstract class BaseDetailsBinding extends ViewDataBinding {
    public CommentItem mViewModel;

    public BaseDetailsBinding(Object obj, View view) {
        super(0, view, obj);
    }
}
