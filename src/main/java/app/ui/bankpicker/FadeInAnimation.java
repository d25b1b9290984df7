/*
 * Fades a view from half to full opacity over 600 ms; when it ends, AnimationEndListener hands
 * over the picked bank.
 */
package app.ui.bankpicker;

import android.view.animation.AlphaAnimation;

import app.callbacks2.n1_2;

public final class FadeInAnimation extends AlphaAnimation 
{
  public FadeInAnimation(n1_2 host)
  {
    super(0.5f, 1);
    setDuration(600L);
    setAnimationListener(new AnimationEndListener(host));
  }

  public interface AnimationHost {
  }
}
