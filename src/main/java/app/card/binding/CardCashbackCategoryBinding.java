/*
 * Abstract binding base for one cashback category row. It keeps the check box, icon, title and
 * root layout passed in by the subclass, plus a CardCashbackCategoriesFragment.CategoryGroupItem
 * view model that can be reassigned.
 */
package app.card.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.card.details.impl.cashback.categories.view.CardCashbackCategoriesFragment;

public abstract class CardCashbackCategoryBinding extends ViewDataBinding {
    public CardCashbackCategoriesFragment.CategoryGroupItem mViewModel;
    public final AppCompatCheckBox mCheckBox;
    public final AppCompatImageView mIcon;
    public final AppCompatTextView mTitle;
    public final ConstraintLayout mRoot;

    public CardCashbackCategoryBinding(Object _bindingComponent, View _root
        ,AppCompatCheckBox checkBox
        ,AppCompatImageView icon
        ,AppCompatTextView title
        ,ConstraintLayout root
    ) {
        // The four views are final fields, so they are fixed for the binding's lifetime, while
        // mViewModel can still be replaced.
        super(1, _root, _bindingComponent);
        this.mCheckBox = checkBox;
        this.mIcon = icon;
        this.mTitle = title;
        this.mRoot = root;
    }
}
