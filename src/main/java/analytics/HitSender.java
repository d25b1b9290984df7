package analytics;

import d4.o_2;

import java.util.ArrayList;
import java.util.HashMap;

public final class HitSender {
    /**
     * Hands both arguments to o_2.h and keeps neither.
     */
    public HitSender(HitContainer container, final j4.a_2 component) {
        o_2.h(container);
        o_2.h(component);
        new HashMap<>();
        new ArrayList<>();
    }
}
