package app.emoji;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * Processes emojis in the text of an EditText as it changes, deferring the work while
 * EmojiCompat is still loading.
 */
public final class EmojiTextWatcher implements TextWatcher {
	/**
	 * EditText
	 */
	public final EditText editText;

	/**
	 * whether text is processed even when EmojiCompat has no instance yet
	 */
	public final boolean bypass;
	/**
	 * Callback that reprocesses the EditText after loading
	 */
	@Nullable
	public WeakEditTextProcessor processor;

	/**
	 * whether processing is enabled
	 */
	public boolean enabled;

	/**
	 * @param editText editText
	 */
	public EmojiTextWatcher(@NonNull final EditText editText) {
		this.editText = editText;
		// Always false here, so no processing happens until EmojiCompat has an instance.
		this.bypass = false;
		this.enabled = true;
	}

	/**
	 * Does nothing unless the load state is 1 and the EditText is still attached to a window.
	 */
	public static void reprocessEditText(final int loadState, @Nullable final EditText editText) {
		// load state 1: loading has succeeded
		if (loadState == 1
				&& editText != null && editText.isAttachedToWindow()) {
			final Editable editable = editText.getEditableText();
			final int selectionStart = Selection.getSelectionStart(editable);
			final int selectionEnd = Selection.getSelectionEnd(editable);
			final androidx.emoji2.text.EmojiCompat emojiCompat = androidx.emoji2.text.EmojiCompat.get();
			// Processes the whole text. A null editable gives an end of 0.
			emojiCompat.process(editable, 0, editable == null ? 0 : editable.length());
			// The selection is captured before processing. If only one end was valid, the cursor
			// collapses to that point.
			if (selectionStart >= 0 && selectionEnd >= 0) {
				// if the cursor was set, return it back to the place it was
				Selection.setSelection(editable, selectionStart, selectionEnd);
			} else {
				if (selectionStart >= 0) {
					Selection.setSelection(editable, selectionStart);
				} else if (selectionEnd >= 0) {
					Selection.setSelection(editable, selectionEnd);
				}
			}
		}
	}

	@Override
	public final void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {

	}

	@Override
	public final void onTextChanged(final CharSequence sequence, final int start, final int before,
									final int after) {
		if (!editText.isInEditMode()) {
			// Skips when disabled, or when EmojiCompat has no instance and bypass is off.
			final boolean shouldSkip = !enabled
					|| (!bypass && !androidx.emoji2.text.EmojiCompat.isConfigured());
			// deletions (before > after) are not processed
			if (!shouldSkip && before <= after && sequence instanceof Spannable) {
				final Spannable spannable = (Spannable) sequence;
				final int loadState = androidx.emoji2.text.EmojiCompat.get().getLoadState();
				switch (loadState) {
					case 1:
						// Only the inserted range is processed. Example: typing 2 characters at 5
						// processes 5 to 7.
						androidx.emoji2.text.EmojiCompat.get().process(spannable, start, start + after);
						break;
					case 3:
					case 0:
						// not loaded yet: reprocess once the callback fires
						final androidx.emoji2.text.EmojiCompat emojiCompat = androidx.emoji2.text.EmojiCompat.get();
						// Created once and reused, so repeated edits during loading register the
						// same callback object.
						if (processor == null) {
							processor = new WeakEditTextProcessor(editText);
						}
						emojiCompat.registerInitCallback(processor);
						break;
					default:
						break;
				}
			}
		}
	}

	@Override
	public final void afterTextChanged(final Editable editable) {
	}

	/**
	 * Callback that reprocesses the weakly referenced EditText.
	 */
	public static final class WeakEditTextProcessor extends androidx.emoji2.text.EmojiCompat.InitCallback {

		/**
		 * Weak, so a pending load callback does not keep the EditText alive; a collected view
		 * arrives as null and is ignored.
		 */
		public final WeakReference<EditText> editTextRef;

		public WeakEditTextProcessor(final EditText editText) {
			editTextRef = new WeakReference<>(editText);
		}

		@Override
		public final void onInitialized() {
			reprocessEditText(1, editTextRef.get());
		}
	}

}
