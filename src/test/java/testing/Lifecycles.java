package testing;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/** A lifecycle owner for calling a view model's lifecycle callbacks (onCreate, onStart) directly. */
public final class Lifecycles {

    private Lifecycles() {
    }

    public static LifecycleOwner owner() {
        return new LifecycleOwner() {
            private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

            @Override
            public LifecycleRegistry getLifecycle() {
                return lifecycle;
            }
        };
    }
}
