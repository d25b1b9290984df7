/*
 * Builds an expandable add-document menu around a main floating button. The layout and the main
 * button share one MenuToggleListener, and each of the three sub-buttons and their labels gets its
 * own listener built with this menu. showMenu and hideMenu run a circular reveal centred on the
 * main button; while revealing is set, dispatchDraw paints a matching filled circle behind the
 * children. setMenuEnabled switches the tint, clickability and visibility of the sub-items
 * together, and DocumentsMenuListener declares one callback per document kind.
 */
package ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documents.view;

import android.animation.Animator;
import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.idamobile.android.RaldeTo.R;

import callbacks.FabClickListener;
import app.ui.input.ClickDispatcher;
import app.lanmeno.ui.MenuToggleListener;
import app.lanmeno.ui.MenuCloseListener;
import app.ui6.ClickHandler;
import app.ui.listener2.ClickListener;
import app.updates.screen.ScreenClickListener;

public class LanmenoDocumentsMenu extends ConstraintLayout {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Configured in onFinishInflate as an anti-aliased fill in the menu background colour.
     */
    public final Paint circlePaint = new Paint();
    public FloatingActionButton addFab;
    public FloatingActionButton driverLicenseFab;
    public FloatingActionButton carRegistrationFab;
    public FloatingActionButton uinFab;
    public TextView driverLicenseText;
    public TextView carRegistrationText;
    public TextView uinText;
    /**
     * showMenu sets this flag; while it is true, dispatchDraw paints the reveal circle.
     */
    public boolean revealing = false;
    public boolean menuEnabled = true;
    /**
     * Holds the current reveal animation; showMenu and hideMenu cancel it before replacing it, so
     * two reveals never overlap.
     */
    public Animator revealAnimator;
    public DocumentsMenuListener listener;
    public MenuToggleListener clickListener;

    public LanmenoDocumentsMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // The circle is drawn before super.dispatchDraw, so the child views appear on top of it.
        if (revealing) {
            canvas.drawCircle(
                    getCircleAnimX(),
                    getCircleAnimY(),
                    getAnimRadius(),
                    circlePaint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        circlePaint.setStyle(Paint.Style.FILL);
        Context context = getContext();
        circlePaint.setColor(androidx.core.content.ContextCompat.getColor(context, R.color.lanmeno_documents_menu_bg));
        circlePaint.setAntiAlias(true);
        addFab = findViewById(R.id.fab_action_add);
        driverLicenseFab = findViewById(R.id.fab_action_add_driver_license);
        carRegistrationFab = findViewById(R.id.fab_action_add_car_registration);
        uinFab = findViewById(R.id.fab_action_add_uin);
        driverLicenseText = findViewById(R.id.text_driver_license);
        carRegistrationText = findViewById(R.id.text_car_registration);
        uinText = findViewById(R.id.text_uin);
        // Converts dp to pixels and truncates; at density 2, 12, 16 and 26 dp become 24, 32 and 52
        // px.
        int dimen2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        int dimen1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        int dimen3 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26, getResources().getDisplayMetrics());
        TextView textFabTitle = findViewById(R.id.text_fab_title);
        clickListener = new MenuToggleListener(this, dimen2, textFabTitle, dimen3, dimen1);
        setOnClickListener(clickListener);
        // The layout and labels start disabled, unfocusable and unclickable until setMenuEnabled
        // turns them on.
        setViewEnabled(this, false);
        setViewEnabled(driverLicenseText, false);
        setViewEnabled(carRegistrationText, false);
        setViewEnabled(uinText, false);
        addFab.setOnClickListener(clickListener);
        // the number passed to each listener selects its click action
        driverLicenseFab.setOnClickListener(new app.ui.click2.ClickListener(9, this));
        driverLicenseText.setOnClickListener(new ClickListener(7, this));
        carRegistrationFab.setOnClickListener(new FabClickListener(11, this));
        carRegistrationText.setOnClickListener(new ScreenClickListener(4, this));
        uinFab.setOnClickListener(new ClickHandler(8, this));
        uinText.setOnClickListener(new ClickDispatcher(10, this));
        // getLayoutTransition is used without a check, so the inflated layout must already carry
        // one; CHANGING animates children that move because of layout changes.
        LayoutTransition layoutTransition = getLayoutTransition();
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
    }

    /**
     * Compares the width in dp with 360. At density 3, a width of 1080 px is 360 dp, so with a 168
     * px button the radius is 1080 + 84 = 1164; at 1200 px (400 dp) it is 1200 − 168 = 1032.
     */
    private int getAnimRadius() {
        float density = getResources().getDisplayMetrics().density;
        int width = (int) (getWidth() / density);
        return width <= 360 ? getWidth() + addFab.getWidth() / 2 : getWidth() - addFab.getWidth();
    }

    private int getCircleAnimX() {
        // Horizontal centre of the main button; the vertical centre below also uses its width, so
        // the circle centres correctly only on a square-bounded button.
        return addFab.getRight() - (addFab.getWidth() / 2);
    }

    private int getCircleAnimY() {
        return addFab.getBottom() - (addFab.getWidth() / 2);
    }

    /**
     * Shrinks the reveal from the full radius down to the button's radius; it does not touch the
     * revealing flag itself, and the attached MenuCloseListener receives the animation events.
     */
    public static void hideMenu(LanmenoDocumentsMenu menu) {
        if (menu.revealAnimator != null) {
            menu.revealAnimator.cancel();
        }
        menu.revealAnimator = ViewAnimationUtils.createCircularReveal(
                menu,
                menu.getCircleAnimX(),
                menu.getCircleAnimY(),
                menu.getAnimRadius(),
                menu.addFab.getWidth() / 2f);
        menu.revealAnimator.setInterpolator(AnimationUtils.loadInterpolator(menu.getContext(), android.R.interpolator.decelerate_quint));
        menu.revealAnimator.addListener(new MenuCloseListener(menu));
        menu.revealAnimator.start();
    }

    public static void showMenu(LanmenoDocumentsMenu menu) {
        // The flag is set before the animation starts, so dispatchDraw paints the circle from the
        // first frame.
        menu.revealing = true;
        if (menu.revealAnimator != null) {
            menu.revealAnimator.cancel();
        }
        // Grows the reveal from the button's radius to the full radius, which is the reverse of
        // hideMenu.
        menu.revealAnimator = ViewAnimationUtils.createCircularReveal(
                menu,
                menu.getCircleAnimX(),
                menu.getCircleAnimY(),
                menu.addFab.getWidth() / 2f,
                menu.getAnimRadius());
        menu.revealAnimator.setInterpolator(AnimationUtils.loadInterpolator(menu.getContext(), android.R.interpolator.decelerate_quint));
        menu.revealAnimator.start();
    }

    public void setListener(DocumentsMenuListener listener) {
        this.listener = listener;
    }

    public void setMenuEnabled(boolean menuEnabled) {
        this.menuEnabled = menuEnabled;
        // When disabled, the main button is tinted with the same colour as the reveal circle.
        int tintRes = this.menuEnabled ? R.color.lanmeno_documents_menu_tint : R.color.lanmeno_documents_menu_bg;

        Context context = getContext();
        addFab.setBackgroundTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, tintRes)));
        // The layout itself becomes clickable only if it is enabled and the menu is enabled; the
        // labels follow menuEnabled alone.
        setViewEnabled(this, isEnabled() && menuEnabled);
        setViewEnabled(driverLicenseText, menuEnabled);
        setViewEnabled(carRegistrationText, menuEnabled);
        setViewEnabled(uinText, menuEnabled);

        driverLicenseFab.setEnabled(menuEnabled);
        carRegistrationFab.setEnabled(menuEnabled);
        uinFab.setEnabled(menuEnabled);

        // INVISIBLE keeps each button's layout space, so hiding them does not shift the constraint
        // layout.
        driverLicenseFab.setVisibility(menuEnabled ? VISIBLE : INVISIBLE);
        carRegistrationFab.setVisibility(menuEnabled ? VISIBLE : INVISIBLE);
        uinFab.setVisibility(this.menuEnabled ? VISIBLE : INVISIBLE);
    }

    /**
     * Sets four interaction flags together; the boxed Boolean is unboxed, so a null argument
     * throws.
     */
    public static void setViewEnabled(View view, Boolean enabled) {
        view.setEnabled(enabled);
        view.setFocusable(enabled);
        view.setFocusableInTouchMode(enabled);
        view.setClickable(enabled);
    }

    /**
     * Declares one callback per document kind: driver license, car registration and UIN.
     * setListener stores the receiver in the listener field.
     */
    public interface DocumentsMenuListener {
        void onAddDriverLicense();

        void onAddCarRegistration();

        void onAddUin();
    }
}
