package app.emoji;

import android.widget.EditText;

import androidx.annotation.NonNull;

import app.util3.AppUtils;

/**
 * Installs emoji processing on an EditText: an {@link EmojiTextWatcher} and a shared
 * {@link ChangeWatcherEditableFactory}.
 */
public final class EmojiEditTextHelper {

	/**
	 * Created once per helper, and the constructor wires the watcher and editable factory into the
	 * EditText straight away.
	 */
	public final EditTextHelperImpl helper;

	/**
	 * @param editText the EditText instance, cannot be {@code null}
	 */
	public EmojiEditTextHelper(final @NonNull EditText editText) {
		AppUtils.checkNotNull(editText, "editText cannot be null");
		helper = new EditTextHelperImpl(editText);
	}

	/**
	 * Helper implementation class for managing emoji input in the EditText.
	 */
	public static final class EditTextHelperImpl extends EditTextHelperBase {

		@NonNull
		public final EditText editText;

		public final EmojiTextWatcher emojiTextWatcher;

		public EditTextHelperImpl(final @NonNull EditText editText) {
			this.editText = editText;
			emojiTextWatcher = new EmojiTextWatcher(editText);
			this.editText.addTextChangedListener(emojiTextWatcher);
			// Double-checked locking on a volatile field: only one factory is ever built, and
			// every EditText shares that same instance.
			if (ChangeWatcherEditableFactory.instance == null) {
				synchronized (ChangeWatcherEditableFactory.lock) {
					if (ChangeWatcherEditableFactory.instance == null) {
						ChangeWatcherEditableFactory.instance = new ChangeWatcherEditableFactory();
					}
				}
			}
			// Every helper installs the same shared factory, so Editables this view creates come
			// from it.
			this.editText.setEditableFactory(ChangeWatcherEditableFactory.instance);
		}
	}

	public static class EditTextHelperBase {
	}

}
