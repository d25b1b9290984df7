package app.emoji;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.emoji2.text.EmojiCompat;

/**
 * Input filter that runs text entered into a TextView through EmojiCompat once it has loaded.
 * While EmojiCompat is still loading (or failed to load) the text passes unchanged.
 */
public final class EmojiInputFilter implements InputFilter {

	@NonNull
	public final TextView textView;

	public EmojiInputFilter(@NonNull final TextView textView) {
		this.textView = textView;
	}

	@Override
	public final CharSequence filter(final CharSequence source, final int sourceStart, final int sourceEnd,
			final Spanned dest, final int destStart, final int destEnd) {
		if (textView.isInEditMode() || source == null
				|| EmojiCompat.get().getLoadState() != EmojiCompat.LOAD_STATE_SUCCEEDED) {
			return source;
		}
		// setText on an empty view hands the view's own text in again; it was processed already.
		if (destStart == 0 && destEnd == 0 && dest.length() == 0 && source == textView.getText()) {
			return source;
		}
		final CharSequence text = sourceStart == 0 && sourceEnd == source.length()
				? source : source.subSequence(sourceStart, sourceEnd);
		return EmojiCompat.get().process(text, 0, text.length());
	}
}
