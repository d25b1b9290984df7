/*
 * Abstract binding that holds a categories item and twelve views of its layout: a header text,
 * primary and secondary texts, an icon, a content ConstraintLayout, a list container and six
 * RelativeLayout panels. The constructor stores each view in a final field; the item is left for
 * later assignment.
 */
package app.card.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackmain.view.CardCashbackMainFragment;

public abstract class CashbackMainContentBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    /**
     * Not assigned in the constructor, so it stays null until something sets it.
     */
    public CardCashbackMainFragment.CategoriesItem categoriesItem;
    public final TextView headerText;
    public final AppCompatImageView iconView;
    public final LinearLayout listContainer;
    public final RelativeLayout panelB;
    public final RelativeLayout panelC;
    public final RelativeLayout panelD;
    public final RelativeLayout panelF;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final RelativeLayout topPanel;
    public final RelativeLayout bottomPanel;

    /**
     * Parameter order differs from field order: the two outer panels come first and the list
     * container sits between panelD and panelF, so callers must follow this signature.
     */
    public CashbackMainContentBinding(Object _bindingComponent, View _root, RelativeLayout topPanel2, RelativeLayout bottomPanel, TextView headerText2, AppCompatTextView primaryText2, AppCompatTextView secondaryText2, ConstraintLayout contentLayout2, AppCompatImageView iconView2, RelativeLayout panelB2, RelativeLayout panelC2, RelativeLayout panelD2, LinearLayout listContainer2, RelativeLayout panelF2) {
        super(0, _root, _bindingComponent);
        this.topPanel = topPanel2;
        this.bottomPanel = bottomPanel;
        this.headerText = headerText2;
        this.primaryText = primaryText2;
        this.secondaryText = secondaryText2;
        this.contentLayout = contentLayout2;
        this.iconView = iconView2;
        this.panelB = panelB2;
        this.panelC = panelC2;
        this.panelD = panelD2;
        this.listContainer = listContainer2;
        this.panelF = panelF2;
    }
}
