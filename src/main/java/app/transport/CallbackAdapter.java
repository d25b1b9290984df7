/*
 * Serves three callback roles, and the method that runs decides how the three Object fields are
 * cast. As an activity result callback, the fields are a fragment, a navigator and a refreshable:
 * an OK result starts the navigator's intent, and anything else refreshes. As a success
 * continuation, they are FirebaseMessaging, a sender id and the cached token: the new token is
 * written to the shared Store, and a NEW_TOKEN broadcast is sent if the token changed. As a
 * critical section run by ScheduleRunnable, they are an EventScheduler, a transport context and an
 * event, which is persisted and then scheduled.
 */
package app.transport;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.callbacks.Refreshable;
import app.navigation.Navigator;
import app.support.FirebaseApp;
import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.Store;

import messaging.FcmBroadcastProcessor;
import messaging.Metadata;

import runtime.EventInternal;
import runtime.TransportContext;

import synchronization.SynchronizationGuard;

import tasks.SuccessContinuation;
import tasks.Task;
import tasks.Tasks;

// One class serving as critical section, token continuation and activity result callback
public final class CallbackAdapter implements SynchronizationGuard.CriticalSection, SuccessContinuation, ActivityResultCallback {
  /**
   * The second constructor argument; its type depends on the role the adapter is used in.
   */
  public final Object $costs;
  public final Object $currentState;
  public final Object $this;

  /**
   * Callers must pass the arguments in the order the chosen role casts them, because a wrong order
   * fails only at cast time.
   */
  public CallbackAdapter(Object root, Object $storeBack, Object $healthStoreBack) {
    this.$this = root;
    this.$costs = $storeBack;
    this.$currentState = $healthStoreBack;
  }

  /**
   * A null result, or any result code other than -1, falls through to the refresh branch.
   */
  @Override
  public final void onActivityResult(Object ctrl) {
    Fragment this_viewBinding = (Fragment)this.$this;
    Navigator startupRouter = (Navigator)this.$costs;
    Refreshable output = (Refreshable)this.$currentState;
    ActivityResult result = (ActivityResult)ctrl;
    Intrinsics.checkNotNullParameter(this_viewBinding, "$fragment");
    Intrinsics.checkNotNullParameter(startupRouter, "$startupRouter");
    Intrinsics.checkNotNullParameter(output, "$output");
    Intent intent = null;
    boolean resultOk = false;
    if (result != null) {
      // -1 is Activity.RESULT_OK
      if (result.a == -1) {
        resultOk = true;
      }
    }
    if (resultOk) {
      FragmentActivity requireActivity = this_viewBinding.requireActivity();
      Intrinsics.checkNotNullExpressionValue(requireActivity, "fragment.requireActivity()");
      // The intent is built from the fragment's host activity, which requireActivity throws for if
      // the fragment is detached.
      intent = Navigator.NavigatorDefaults.createIntent(startupRouter, requireActivity, null, null, 14);
      this_viewBinding.startActivity(intent);
    } else {
      // A cancelled or failed result reloads the data on screen instead of navigating.
      output.onRefresh();
    }
  }

  /**
   * Returns a completed task holding the same token, so later continuations see the token whether
   * or not a broadcast was sent.
   */
  @Override
  public final Task then(Object result) {
    FirebaseMessaging firebaseMessaging = (FirebaseMessaging)this.$this;
    String senderId = (String)this.$costs;
    Store.Token cachedToken = (Store.Token)this.$currentState;
    String token = (String)result;
    Context context = firebaseMessaging.context;
    Store store;
    // The Store is created lazily under the class lock, so every continuation shares one instance
    // even when several run at once.
    synchronized (FirebaseMessaging.class) {
      if (FirebaseMessaging.store == null) {
        FirebaseMessaging.store = new Store(context);
      }
      store = FirebaseMessaging.store;
    }
    FirebaseApp firebaseApp = firebaseMessaging.firebaseApp;
    firebaseApp.checkNotDeleted();
    String subtype;
    // The default app uses an empty key prefix; any other app uses its persistence key.
    if ("[DEFAULT]".equals(firebaseApp.name)) {
      subtype = "";
    } else {
      subtype = firebaseApp.getPersistenceKey();
    }
    Metadata metadata = firebaseMessaging.metadata;
    String appVersion;
    // Locking the metadata ensures the version info is populated at most once before it is read.
    synchronized (metadata) {
      if (metadata.appVersionCode == null) {
        metadata.populateAppVersionInfo();
      }
      appVersion = metadata.appVersionCode;
    }
    synchronized (store) {
      // If encoding returns null, nothing is written. Otherwise the key follows the pattern
      // prefix|T|sender|*, for example k|T|42|* for persistence key k and sender 42.
      String encodedToken = Store.Token.a(token, System.currentTimeMillis(), appVersion);
      if (encodedToken != null) {
        SharedPreferences.Editor edit = store.store.edit();
        edit.putString(subtype + "|T|" + senderId + "|*", encodedToken);
        edit.commit();
      }
    }
    // The broadcast fires only when there was no cached token or the token differs from it, and
    // only for the default app.
    if (cachedToken == null || !token.equals(cachedToken.token)) {
      FirebaseApp app = firebaseMessaging.firebaseApp;
      app.checkNotDeleted();
      if ("[DEFAULT]".equals(app.name)) {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
          app.checkNotDeleted();
          Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + app.name);
        }
        Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
        intent.putExtra("token", token);
        new FcmBroadcastProcessor(firebaseMessaging.context).process(intent);
      }
    }
    return Tasks.forResult(token);
  }

  /**
   * Persisting comes before scheduling, so the scheduled work for this context can find the stored
   * event; ScheduleRunnable ignores the null that is returned.
   */
  @Override
  public final Object execute() {
    EventScheduler scheduler = (EventScheduler)this.$this;
    TransportContext transportContext = (TransportContext)this.$costs;
    EventInternal event = (EventInternal)this.$currentState;
    scheduler.uploader.persist(transportContext, event);
    scheduler.storage.schedule(transportContext, 1);
    return null;
  }
}
