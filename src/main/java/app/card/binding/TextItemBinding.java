/*
 * Abstract binding base for a single text row: one title view plus a CardInfoHolder item, which
 * the subclass's setItem stores and binds.
 */
package app.card.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.cardinfo.CardBottomInfoFragment.CardInfoHolder;

public abstract class TextItemBinding extends ViewDataBinding {
  public final TextView titleText;

  public CardInfoHolder mItem;

  public TextItemBinding(Object _bindingComponent, View _root,
      TextView titleText) {
    super(0, _root, _bindingComponent);
    this.titleText = titleText;
  }

  public abstract void setItem(CardInfoHolder item);
}
