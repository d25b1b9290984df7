/*
 * RxJava Action that applies an ItemList to the auth manager's pending session, reached through
 * the owning repository.
 */
package app.auth2;

import app.factory2.ItemList;
import app.factory2.UserSession;

import io.reactivex.rxjava3.functions.Action;

public final class UserEnhancementRunnable implements Action {
    public final AuthRepositoryImpl owner;
    public final ItemList enhancement;

    public UserEnhancementRunnable(AuthRepositoryImpl owner, ItemList enhancement) {
        this.owner = owner;
        this.enhancement = enhancement;
    }

    @Override
    public final void run() {
        AuthRepositoryImpl owner = this.owner;
        ItemList itemList = this.enhancement;
        UserSession pendingSession = owner.getAuthManager().getPendingSession();
        // Proceeds only when the pending session reports itself expired. Otherwise the action
        // fails with IllegalStateException and no items are applied.
        if (!pendingSession.isExpired()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        pendingSession.updateItems(itemList);
    }
}
