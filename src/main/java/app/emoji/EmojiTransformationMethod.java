package app.emoji;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.emoji2.text.EmojiCompat;

/**
 * Wraps a TextView's transformation method: the wrapped method's result is run through
 * EmojiCompat once it has loaded.
 */
public final class EmojiTransformationMethod implements TransformationMethod {

	/**
	 * the method this one was built around; null when the view had none
	 */
	@Nullable
	public final TransformationMethod transformationMethod;

	public EmojiTransformationMethod(@Nullable final TransformationMethod transformationMethod) {
		this.transformationMethod = transformationMethod;
	}

	@Override
	public final CharSequence getTransformation(CharSequence source, final View view) {
		if (view.isInEditMode()) {
			return source;
		}
		if (transformationMethod != null) {
			source = transformationMethod.getTransformation(source, view);
		}
		if (source != null && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
			return EmojiCompat.get().process(source);
		}
		return source;
	}

	@Override
	public final void onFocusChanged(final View view, final CharSequence sourceText, final boolean focused,
			final int direction, final Rect previouslyFocusedRect) {
		if (transformationMethod != null) {
			transformationMethod.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
		}
	}
}
