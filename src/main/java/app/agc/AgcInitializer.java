package app.agc;

import app.agccore.AgcInitializerImpl;

public abstract class AgcInitializer {
    // Reading the field makes the implementation class load along with this one.
    static {
        Object instance = AgcInitializerImpl.INSTANCE;
    }

    /**
     * No-argument callback that signals initialization has finished.
     */
    public interface FinishListener {
        void onFinish();
    }
}
