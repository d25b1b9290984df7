/*
 * Keeps a TextView's input filters and transformation method in step with an emoji on/off flag.
 * The public helper is a TextViewGatedHelper, which forwards each call to a TextViewEnabledHelper
 * only while EmojiCompat.isConfigured() is true and otherwise leaves the view's values as they
 * are. When enabled, the inner helper makes sure its own EmojiInputFilter is present and wraps the
 * transformation in an EmojiTransformationMethod; when disabled, it strips every EmojiInputFilter
 * and unwraps the transformation. TextViewHelperBase only declares the calls, and each of its
 * methods throws.
 */
package app.emoji;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.emoji2.text.EmojiCompat;

import app.util3.AppUtils;

/**
 * Applies emoji processing to a TextView through its input filters and transformation method.
 */
public final class EmojiTextViewHelper {

	/**
	 * Declared as the base type but always built as a TextViewGatedHelper.
	 */
	public final TextViewHelperBase helper;

	/**
	 * @param textView the TextView instance, can not be {@code null}
	 */
	public EmojiTextViewHelper(final @NonNull TextView textView) {
		AppUtils.checkNotNull(textView, "textView cannot be null");
		helper = new TextViewGatedHelper(textView);
	}

	public static final class TextViewEnabledHelper extends TextViewHelperBase {

		public final TextView textView;
		/**
		 * Starts true; while EmojiCompat is not configured, the gated helper sets it directly
		 * without touching the view.
		 */
		public boolean enabled;
		public final EmojiInputFilter filter;

		public TextViewEnabledHelper(final @NonNull TextView textView) {
			this.textView = textView;
			enabled = true;
			filter = new EmojiInputFilter(this.textView);
		}

		@Override
		public final boolean isEnabled() {
			return enabled;
		}

		@Override
		public final InputFilter[] filterInputs(final InputFilter[] filters) {
			// Disabled: every EmojiInputFilter is removed, not only this helper's own instance, by
			// first recording the indices that hold one.
			if (!enabled) {
				final SparseArray<InputFilter> emojiInputFilters = new SparseArray<>(1);
				final int length = filters.length;
				for (int i = 0; i < length; i++) {
					final InputFilter filter = filters[i];
					if (filter instanceof EmojiInputFilter) {
						emojiInputFilters.put(i, filter);
					}
				}
				if (emojiInputFilters.size() != 0) {
					final int foundCount = emojiInputFilters.size();
					// Example: filters [A, Emoji, B] give foundCount 1 and the new array [A, B],
					// in the original order.
					final InputFilter[] newFilters =
							new InputFilter[filters.length - foundCount];
					int k = 0;
					for (int i = 0; i < length; i++) {
						if (emojiInputFilters.indexOfKey(i) < 0) {
							newFilters[k] = filters[i];
							k++;
						}
					}
					return newFilters;
				} else {
					// No emoji filter was present, so the same array instance is returned
					// unchanged.
					return filters;
				}
			} else {
				// need to check if our filter is in or not
				final int length = filters.length;
				for (int i = 0; i < length; i++) {
					// Identity check: only this helper's own filter counts, so an EmojiInputFilter
					// from elsewhere does not stop this one being appended.
					if (filters[i] == this.filter) {
						return filters;
					}
				}
				// our filter is not found, add it.
				final InputFilter[] newFilters = new InputFilter[filters.length + 1];
				// Example: two existing filters become a length-3 array with this.filter at index
				// 2.
				System.arraycopy(filters, 0, newFilters, 0, length);
				newFilters[length] = this.filter;
				return newFilters;
			}
		}

		@Override
		public final TransformationMethod transformMethod(final TransformationMethod transformationMethod) {
			if (enabled) {
				// Password transformations are never wrapped, and an existing
				// EmojiTransformationMethod is not wrapped a second time.
				if (transformationMethod instanceof EmojiTransformationMethod
						|| transformationMethod instanceof PasswordTransformationMethod) {
					return transformationMethod;
				} else {
					return new EmojiTransformationMethod(transformationMethod);
				}
			} else {
				if (transformationMethod instanceof EmojiTransformationMethod) {
					// Unwraps one level, restoring the method that was wrapped.
					return ((EmojiTransformationMethod) transformationMethod)
							.transformationMethod;
				} else {
					return transformationMethod;
				}
			}
		}

		@Override
		public final void updateTransformation(final boolean reset) {
			// With reset false the view is left unchanged.
			if (reset) {
				textView.setTransformationMethod(transformMethod(textView.getTransformationMethod()));
			}
		}

		@Override
		public final void setEnabled(final boolean enabled) {
			this.enabled = enabled;
			// The transformation is updated before the filters; both are recomputed from the
			// view's current values and written back.
			textView.setTransformationMethod(transformMethod(textView.getTransformationMethod()));
			textView.setFilters(filterInputs(textView.getFilters()));
		}
	}

	/**
	 * Forwards to {@link TextViewEnabledHelper} only while EmojiCompat has an instance.
	 */
	public static final class TextViewGatedHelper extends TextViewHelperBase {

		@NonNull
		public final TextViewEnabledHelper delegate;

		public TextViewGatedHelper(final @NonNull TextView textView) {
			delegate = new TextViewEnabledHelper(textView);
		}

		@Override
		public final boolean isEnabled() {
			return delegate.isEnabled();
		}

		@Override
		public final InputFilter[] filterInputs(final InputFilter[] filters) {
			// Without a configured EmojiCompat the given array is returned untouched.
			return !EmojiCompat.isConfigured() ? filters : delegate.filterInputs(filters);
		}

		@Override
		public final TransformationMethod transformMethod(final TransformationMethod transformationMethod) {
			return !EmojiCompat.isConfigured() ? transformationMethod :
					delegate.transformMethod(transformationMethod);
		}

		@Override
		public final void updateTransformation(final boolean reset) {
			if (!EmojiCompat.isConfigured()) {
				return;
			}
			delegate.updateTransformation(reset);
		}

		@Override
		public final void setEnabled(final boolean enabled) {
			if (!EmojiCompat.isConfigured()) {
				// Only records the flag; filters and transformation stay as they are until a later
				// call runs while EmojiCompat is configured.
				delegate.enabled = enabled;
			} else {
				delegate.setEnabled(enabled);
			}
		}
	}

	public static class TextViewHelperBase {

		@SuppressWarnings("unused")
		public boolean isEnabled() {
			// Each base method throws NullPointerException, so every subclass must override all
			// five.
			throw null;
		}

		@SuppressWarnings("unused")
		public void setEnabled(final boolean enabled) {
			throw null;
		}

		@SuppressWarnings("unused")
		public TransformationMethod transformMethod(final TransformationMethod transformationMethod) {
			throw null;
		}

		@SuppressWarnings("unused")
		public InputFilter[] filterInputs(final InputFilter[] filters) {
			throw null;
		}

		@SuppressWarnings("unused")
		public void updateTransformation(final boolean reset) {
			throw null;
		}
	}

}
