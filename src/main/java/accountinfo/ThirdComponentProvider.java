/*
 * Supplies the ErrorClassifier held by a FeatureComponent through the Provider interface, after
 * passing it through AppUtils.checkComponentReturn.
 */
package accountinfo;

import app.component.FeatureComponent;
import app.message.ErrorClassifier;
import app.util3.AppUtils;

public final class ThirdComponentProvider implements javax.inject.Provider {
  public final FeatureComponent component;

  public ThirdComponentProvider(FeatureComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    ErrorClassifier classifier = component.getErrorClassifier();
    AppUtils.checkComponentReturn(classifier);
    return classifier;
  }
}
