package app.emoji;

import android.annotation.SuppressLint;
import android.text.Editable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.text.SpannableBuilder;

/**
 * Editable factory that creates {@link SpannableBuilder} instances bound to the
 * DynamicLayout ChangeWatcher class when that class can be loaded.
 */
public final class ChangeWatcherEditableFactory extends Editable.Factory {

	@Nullable
	public static Class<?> changeWatcherClass;

	@Nullable
	public static volatile ChangeWatcherEditableFactory instance;

	/**
	 * Lock object to sync instance
	 */
	public static final Object lock = new Object();

	@SuppressLint("PrivateApi")
	public ChangeWatcherEditableFactory() {
		try {
			// Loaded without initializing the class. Any failure leaves changeWatcherClass null,
			// and the factory then behaves like the default one.
			changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
					ChangeWatcherEditableFactory.class.getClassLoader());
		} catch (Throwable t) {
			// class not available: newEditable falls back to the default factory
		}
	}

	@Override
	@NonNull
	public final Editable newEditable(final @Nullable CharSequence source) {
		// Null here means the class could not be loaded, so a plain platform Editable is built
		// instead.
		if (changeWatcherClass != null) {
			return SpannableBuilder.create(changeWatcherClass, source);
		}
		return super.newEditable(source);
	}

}
