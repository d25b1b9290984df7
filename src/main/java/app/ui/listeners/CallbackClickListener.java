/*
 * View click listener that forwards each click to an ItemClickCallback, passing the clicked view
 * and a fixed mode of 1.
 */
package app.ui.listeners;

import android.view.View;

public final class CallbackClickListener implements View.OnClickListener {
	
	
	public final ItemClickCallback callback;
	
	public CallbackClickListener(ItemClickCallback itemClickCallback) {
		callback = itemClickCallback;
	}
	
	@Override
	public final void onClick(View view) {
		callback.onItemClick(view, 1);
	}
	
	
	public interface ItemClickCallback {
		/**
		 * The mode is chosen by the caller; CallbackClickListener always passes 1.
		 */
		void onItemClick(View view, int mode);
	}
}
