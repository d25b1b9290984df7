/*
 * Dagger factory whose get() returns a new RecoveryDraft on each call; InstanceHolder keeps one
 * shared factory.
 */
package di.singleton.factory;

public final class RecoveryDraftProvider implements dagger.internal.Factory {
   @Override
   public final Object get() {
      return new RecoveryDraft();
   }

   public static final class InstanceHolder {
      public static final RecoveryDraftProvider INSTANCE = new RecoveryDraftProvider();
   }
}
