package app.di.forwarding;

import app.sign.SignRepositoryImpl;
import app.signconfirm.ConfirmationSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A Factory of the confirmation entry point's graph, in the style of the tree's switch factories:
 * id picks what get builds from what provider yields. Id 6 (the only one the entry point screen
 * asks for) builds its sign repository over the confirmation source the screen's module provides.
 */
public final class ForwardingFactory implements Factory {
  public final Provider provider;
  public final int id;

  public ForwardingFactory(Provider provider, int id) {
    this.provider = provider;
    this.id = id;
  }

  @Override
  public Object get() {
    switch (id) {
      case 6: return new SignRepositoryImpl((ConfirmationSource) provider.get());
      default: throw new AssertionError(id);
    }
  }
}
