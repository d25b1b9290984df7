/*
 * Adapts an Action to Kotlin's Function0, so invoke() runs the action and always returns null.
 */
package app.actions;

import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0<Object> {
   public final ActionInvoker.Action action;

   public ActionInvoker(ActionInvoker.Action action, int kind) {
      this.action = action;
   }

   @Override
   public final Object invoke() {
      this.action.run();
      return null;
   }

   public interface Action {
      void run();
   }
}
