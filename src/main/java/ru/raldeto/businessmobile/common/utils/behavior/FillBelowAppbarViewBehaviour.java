/*
 * Lays out a CoordinatorLayout child directly below an AppBarLayout and sizes it to fill the
 * remaining height. layoutDependsOn makes any AppBarLayout a dependency, so the coordinator calls
 * onDependentViewChanged whenever the app bar moves or resizes. That method recomputes the child's
 * height from the app bar's current visual bottom. layoutChild then positions the child under the
 * app bar's bottom, applying margins, gravity and an overlay shift.
 */
package ru.raldeto.businessmobile.common.utils.behavior;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

public class FillBelowAppbarViewBehaviour extends AppBarLayout.ScrollingViewBehavior {

	/**
	 * The no-argument constructor is for code. CoordinatorLayout uses the (Context, AttributeSet)
	 * form when the behavior is declared in an XML layout.
	 */
	public FillBelowAppbarViewBehaviour() {
	}

	public FillBelowAppbarViewBehaviour(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public final boolean layoutDependsOn(@NonNull final CoordinatorLayout parent, @NonNull final View child,
									  @NonNull final View dependency) {
		// Any AppBarLayout sibling counts as a dependency. This is also what lets
		// parent.getDependencies find the header in layoutChild.
		return dependency instanceof AppBarLayout;
	}

	@Override
	public final boolean onDependentViewChanged(@NonNull final CoordinatorLayout parent, @NonNull final View child,
										  @NonNull final View dependency) {
		// The declared width is reapplied unchanged; only the height is recalculated.
		final int width = child.getLayoutParams().width;
		int appbarOffset = 0;
		for (int i = 0; i < parent.getChildCount(); i ++) {
			final View childView = parent.getChildAt(i);
			if (childView instanceof AppBarLayout) {
				// getY includes translation while scrolling. For example, an app bar 200 px tall
				// at y = -50 gives an offset of 150, and in a 1000 px parent the child becomes 850
				// px tall. With no AppBarLayout child, the offset stays 0 and the child takes the
				// full parent height.
				appbarOffset = (int) (childView.getY() + childView.getHeight());
				break;
			}
		}
		final int height = parent.getHeight() - appbarOffset;
		final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
		layoutParams.width = width;
		layoutParams.height = height;
		child.setLayoutParams(layoutParams);
		super.onDependentViewChanged(parent, child, dependency);
		// Returning true tells CoordinatorLayout that the child's size or position changed in
		// response to the dependency.
		return true;
	}

	@Override
	public final void layoutChild(@NonNull final CoordinatorLayout parent, @NonNull final View child, final int layoutDirection) {
		AppBarLayout header = null;
		final List<View> dependencies = parent.getDependencies(child);
		// The first AppBarLayout among the child's dependencies is used. Without one, this method
		// performs no layout on the child at all.
		for (int i = 0, z = dependencies.size(); i < z; i ++) {
			final View view = dependencies.get(i);
			if (view instanceof AppBarLayout) {
				header = (AppBarLayout) view;
				break;
			}
		}

		final Rect mTempRect = new Rect();
		if (header != null) {
			final CoordinatorLayout.LayoutParams ld = (CoordinatorLayout.LayoutParams) child.getLayoutParams();

			final int left = parent.getPaddingLeft() + ld.leftMargin;
			final int top = header.getBottom() + ld.topMargin;
			final int right = parent.getWidth() - parent.getPaddingRight() - ld.rightMargin;
			final int bottom = header.getBottom() + parent.getHeight() - parent.getPaddingBottom() - ld.bottomMargin;
			mTempRect.set(left, top, right, bottom);

			final Rect outRect = new Rect();
			// A gravity of 0 (unset) falls back to top-start. The measured child is then placed at
			// the top-left of the available rect in left-to-right layouts, and at the top-right in
			// right-to-left layouts.
			GravityCompat.apply(ld.gravity == 0 ? Gravity.TOP | Gravity.START : ld.gravity,
					child.getMeasuredWidth(),
					child.getMeasuredHeight(),
					mTempRect,
					outRect,
					layoutDirection);

			// The child is shifted up by the full overlay amount and stretched to the parent's bottom
			int overlap = 0;
			// An overlay top of 0 leaves the overlap at 0. A positive value such as 24 gives
			// min(24, 24) = 24, and a negative value fails the check and is ignored.
			final int f = getOverlayTop();
			if (f != 0) {
				final int curOverlap = (int) (f * 1.0F);
				if (curOverlap >= 0) {
					overlap = Math.min(curOverlap, f);
				}
			}

			child.layout(outRect.left, outRect.top - overlap, outRect.right, parent.getHeight() - overlap);
		}
	}

}
