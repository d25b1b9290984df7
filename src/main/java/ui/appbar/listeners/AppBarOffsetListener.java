/*
 * Keeps the app bar fully expanded: any non-zero offset snaps it back to expanded without
 * animation.
 */
package ui.appbar.listeners;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
   @Override
   public final void onOffsetChanged (AppBarLayout v, int verticalOffset) {
      if (verticalOffset != 0) {
         v.setExpanded(true, false);
      }

   }
}
