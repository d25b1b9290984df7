/*
 * Holds the icon and label views of one info row. super(0, ...) reserves no observer slots, so the
 * row changes only when the item variable is set again.
 */
package accountdetails.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.drarenex.details.impl.info.view.DrareNexInfoFragment;

/**
 * Item row binding for DrareNexInfoFragment.ClickableItem, bound through the infoModel
 * variable (id 11).
 */
public abstract class AccountInfoItemBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final AppCompatTextView labelView;

  public DrareNexInfoFragment.ClickableItem mInfoModel;

  public AccountInfoItemBinding(Object _bindingComponent, View _root,
      AppCompatImageView iconView, AppCompatTextView labelView) {
    super(0, _root, _bindingComponent);
    this.iconView = iconView;
    this.labelView = labelView;
  }
}
