/*
 * Declares the menu button and switch views of a switchable info row, along with the
 * SwitchableItem it shows; the super call reserves one observer slot for a value the binding
 * watches.
 */
package accountdetails.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.drarenex.details.impl.info.view.DrareNexInfoFragment;

public abstract class AccountInfoSwitchBinding extends ViewDataBinding {
  public final AppCompatImageButton menuButton;

  public final SwitchCompat switchView;

  public DrareNexInfoFragment.SwitchableItem mInfoModel;

  public AccountInfoSwitchBinding(Object _bindingComponent, View _root,
      AppCompatImageButton menuButton, SwitchCompat switchView) {
    super(1, _root, _bindingComponent);
    this.menuButton = menuButton;
    this.switchView = switchView;
  }
}
