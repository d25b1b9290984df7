/*
 * Exposes the onboarding layout's image, description text, skip controls and update button as
 * final fields, each set once by the subclass constructor; no bound variable is declared.
 */
package app.binding.entry;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractOnboardingFragmentBinding extends ViewDataBinding {
	public static final int NO_ID;
	public final AppCompatTextView skipButtonText;
	public final ImageView expandedImage;
	public final Button skipButton;
	public final TextView descriptionView;
	public final MaterialButton updateButton;

	static {
		NO_ID = 0;
	}

	public AbstractOnboardingFragmentBinding(Object bindingComponent, View view, AppCompatTextView skipButtonText,
											 ImageView expandedImage, Button skipButton, TextView descriptionView,
											 MaterialButton updateButton) {
		// Zero observer slots, because OnboardingFragmentBindingImpl never registers any LiveData
		// or observable field.
		super(0, view, bindingComponent);
		this.skipButtonText = skipButtonText;
		this.expandedImage = expandedImage;
		this.skipButton = skipButton;
		this.descriptionView = descriptionView;
		this.updateButton = updateButton;
	}
}
