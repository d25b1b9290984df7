/*
 * Builds a new SelectionViewModel on every get(); InstanceHolder keeps one shared factory
 * instance.
 */
package app.selection2;

public final class SingletonProvider implements dagger.internal.Factory {
  @Override
  public final Object get() {
    return new SelectionViewModel();
  }

  // Holds the shared provider instance.
  public static final class InstanceHolder {
    public static final SingletonProvider instance = new SingletonProvider();
  }
}
