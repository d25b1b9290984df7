/*
 * Returns the instance registered under the current name, read from AgcInstanceRegistry while
 * holding its lock, or null with a logged warning.
 */
package app.agc;

import android.content.Context;
import android.util.Log;

import app.agccore.AgcInstanceRegistry;

public abstract class AgcInstance {
    public static AgcInstance getInstance() {
        String instanceName = AgcInstanceRegistry.instanceName;
        if (instanceName == null) {
            // A null current name selects the default instance.
            instanceName = "DEFAULT_INSTANCE";
        }
        AgcInstance instance;
        synchronized (AgcInstanceRegistry.LOCK) {
            instance = (AgcInstance) AgcInstanceRegistry.instances.get(instanceName);
            if (instance == null) {
                // A missing default instance gets its own warning asking for initialize() first;
                // any other name logs the name that was not found.
                if ("DEFAULT_INSTANCE".equals(instanceName)) {
                    Log.w("AGC_Instance", "please call `initialize()` first");
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append("not find instance for : ");
                    sb.append(instanceName);
                    Log.w("AGC_Instance", sb.toString());
                }
            }
        }
        return instance;
    }

    public abstract Context getContext();

    public abstract AgcConfig getConfig();
}
