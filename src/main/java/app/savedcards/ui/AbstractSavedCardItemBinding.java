/*
 * Declares the base binding for one saved-card list row. A subclass passes in the avatar,
 * container and title views and then reads the bound content item, both when it rebinds and when
 * the row is clicked.
 */
package app.savedcards.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.W2HRoundImageView;
import ru.raldeto.businessmobile.personal.transfers.impl.savedcards.view.SavedCardsFragment;

public abstract class AbstractSavedCardItemBinding extends ViewDataBinding {
   public final W2HRoundImageView avatarView;
   public final ConstraintLayout container;
   public final TextView titleView;

   /**
    * The 0 passed to super means this layout observes no local fields, which matches onFieldChange always
    * returning false below.
    */
   public AbstractSavedCardItemBinding(Object _bindingComponent, View _root, W2HRoundImageView avatarView, ConstraintLayout container, TextView titleView) {
      super(0, _root, _bindingComponent);
      this.avatarView = avatarView;
      this.container = container;
      this.titleView = titleView;
   }

   /**
    * The subclass assigns this in setVariable and reads it in executeBindings and onItemClick. It
    * stays null until set, and both readers check for null.
    */
   public SavedCardsFragment.CardItem.ContentItem item;
}
