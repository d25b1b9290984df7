/*
 * Click handler for the toggle button of a LanmenoDocumentsMenu. While the menu is disabled, it
 * only shows a short snackbar with the limit message. Otherwise it flips expanded and rewires the
 * ConstraintLayout anchors of the four buttons. In one state it chains the driver license, car
 * registration, UIN and add buttons vertically and fades their labels in. In the other it pins
 * each button back to the parent and fades the labels out. The buttons' layout params are changed
 * in place, and a single requestLayout at the end applies them.
 */
package app.lanmeno.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.google.android.material.snackbar.Snackbar;
import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documents.view.LanmenoDocumentsMenu;

public final class MenuToggleListener implements View.OnClickListener{
    public final TextView toggleButton;
    /**
     * Bottom margin used between chained buttons; the collapsed margins are used when they are
     * pinned to the parent.
     */
    public final int expandedMargin;
    public final LanmenoDocumentsMenu menu;
    public final int collapsedMargin;
    public final int collapsedTopMargin;
    /**
     * Starts true, so the first enabled click makes it false and runs the chaining branch.
     */
    public boolean expanded;

    public MenuToggleListener(LanmenoDocumentsMenu menu, int expandedMargin, TextView toggleButton, int collapsedMargin, int collapsedTopMargin) {
        this.menu = menu;
        this.expandedMargin = expandedMargin;
        this.toggleButton = toggleButton;
        this.collapsedMargin = collapsedMargin;
        this.collapsedTopMargin = collapsedTopMargin;
        this.expanded = true;
    }

    /**
     * Fade-ins last 500 ms and fade-outs 300 ms; fillAfter keeps the final alpha. For example,
     * (1f, 0f, false) fades to fully transparent over 300 ms and the view stays invisible
     * afterwards.
     */
    public static AlphaAnimation createFadeAnimation(float fromAlpha, float toAlpha,boolean isFadeIn
    ) {
        AlphaAnimation fadeAnimation = new AlphaAnimation(fromAlpha, toAlpha);
        fadeAnimation.setDuration(isFadeIn ? 500 : 300);
        fadeAnimation.setFillAfter(true);
        return fadeAnimation;
    }

    @Override
    public final void onClick(View view) {
        if (!(this.menu.menuEnabled)) {
            // A duration of -1 is Snackbar.LENGTH_SHORT; this requires the menu's parent to be a
            // View.
            Snackbar snackbar = Snackbar.make((View) this.menu.getParent(), R.string.lanmeno_documents_limit_message, -1);
            snackbar.show();
        } else {
            // XOR with true flips the flag, so true becomes false.
            this.expanded = this.expanded ^= true;
            ViewGroup.LayoutParams mAddLayoutParams = menu.addFab.getLayoutParams();

            // These casts require all four buttons to sit directly in a ConstraintLayout, or they
            // throw ClassCastException.
            ConstraintLayout.LayoutParams addLayoutParams = (ConstraintLayout.LayoutParams) mAddLayoutParams;
            ViewGroup.LayoutParams layoutParams = menu.driverLicenseFab.getLayoutParams();
            ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) layoutParams;
            ViewGroup.LayoutParams layoutParams2 = menu.carRegistrationFab.getLayoutParams();
            ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) layoutParams2;
            layoutParams2 = this.menu.uinFab.getLayoutParams();
            ConstraintLayout.LayoutParams params3 = (ConstraintLayout.LayoutParams) layoutParams2;

            // Reached when expanded has just become false, which is the case on the first enabled
            // click.
            if (!this.expanded) {
                // The menu and labels are enabled before their labels fade in, so they can respond
                // while visible.
                LanmenoDocumentsMenu.setViewEnabled(menu, true);
                this.menu.requestFocus();
                LanmenoDocumentsMenu.setViewEnabled(this.menu.driverLicenseText, true);
                LanmenoDocumentsMenu.setViewEnabled(this.menu.carRegistrationText, true);
                LanmenoDocumentsMenu.setViewEnabled(this.menu.uinText, true);

                // The add button sits directly below the UIN button in the chain, so it needs no
                // top offset.
                addLayoutParams.topMargin = 0;
                params1.bottomMargin = this.expandedMargin;
                params2.bottomMargin = this.expandedMargin;
                params3.bottomMargin = this.expandedMargin;

                // Chain the buttons one under another: driver license, car registration, UIN, add
                params1.bottomToTop = menu.carRegistrationFab.getId();
                // Each newly set anchor has its other form on the same side cleared, so every side
                // keeps a single constraint; the other branch mirrors this.
                params1.bottomToBottom = ConstraintSet.UNSET;

                params2.topToBottom = menu.driverLicenseFab.getId();
                params2.topToTop = ConstraintSet.UNSET;
                params2.bottomToTop = menu.uinFab.getId();
                params2.bottomToBottom = ConstraintSet.UNSET;

                params3.topToBottom = menu.carRegistrationFab.getId();
                params3.topToTop = ConstraintSet.UNSET;
                params3.bottomToTop = menu.addFab.getId();
                params3.bottomToBottom = ConstraintSet.UNSET;

                addLayoutParams.topToBottom = menu.uinFab.getId();
                addLayoutParams.topToTop = ConstraintSet.UNSET;

                // Labels fade in over 500 ms and stay opaque because of fillAfter.
                menu.driverLicenseText.startAnimation(createFadeAnimation(0f, 1f,true));
                menu.carRegistrationText.startAnimation(createFadeAnimation(0f, 1f,true));
                menu.uinText.startAnimation(createFadeAnimation(0f, 1f,true));

                // While the buttons are chained, the toggle shows "×".
                this.toggleButton.setText("×");

                // hideMenu is called in this chained state, and showMenu in the pinned one.
                LanmenoDocumentsMenu.hideMenu(menu);
            } else {
                LanmenoDocumentsMenu.setViewEnabled(menu, false);
                LanmenoDocumentsMenu.setViewEnabled(this.menu.driverLicenseText, false);
                LanmenoDocumentsMenu.setViewEnabled(this.menu.carRegistrationText, false);
                LanmenoDocumentsMenu.setViewEnabled(this.menu.uinText, false);

                // Collapsed margins replace the chain spacing, and the add button gets its own top
                // offset from the parent.
                params1.bottomMargin = this.collapsedMargin;
                params2.bottomMargin = this.collapsedMargin;
                params3.bottomMargin = this.collapsedMargin;
                addLayoutParams.topMargin = this.collapsedTopMargin;

                // Pin every button back to the parent
                params1.bottomToTop = ConstraintSet.UNSET;
                // Every chained anchor is replaced by a parent anchor, so the buttons overlap at
                // the parent's edges.
                params1.bottomToBottom = ConstraintSet.PARENT_ID;

                params2.topToBottom = ConstraintSet.UNSET;
                params2.topToTop = ConstraintSet.PARENT_ID;
                params2.bottomToTop = ConstraintSet.UNSET;
                params2.bottomToBottom = ConstraintSet.PARENT_ID;

                params3.topToBottom = ConstraintSet.UNSET;
                params3.topToTop = ConstraintSet.PARENT_ID;
                params3.bottomToTop = ConstraintSet.UNSET;
                params3.bottomToBottom = ConstraintSet.PARENT_ID;

                addLayoutParams.topToBottom = ConstraintSet.UNSET;
                addLayoutParams.topToTop = ConstraintSet.PARENT_ID;

                // Labels fade out over 300 ms and, because of fillAfter, stay transparent while
                // disabled.
                this.menu.driverLicenseText.startAnimation(createFadeAnimation(1f, 0f,false));
                this.menu.carRegistrationText.startAnimation(createFadeAnimation(1f, 0f,false));
                this.menu.uinText.startAnimation(createFadeAnimation(1f, 0f,false));

                this.toggleButton.setText("+");

                LanmenoDocumentsMenu.showMenu(menu);
            }
            // The params were changed in place rather than set again, so a layout request is
            // needed. It goes up to the parent ConstraintLayout, which lays out all four buttons
            // again.
            this.menu.addFab.requestLayout();
        }
    }


}
