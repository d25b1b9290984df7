/*
 * Pairs a Context with a name; both are set once in the constructor and can be read publicly.
 */
package app.resources;

import android.content.Context;

public class ResourceHolder implements AgreementActionState {

    public final Context context;
    public final String name;

    public ResourceHolder(Context context, String name) {
        this.context = context;
        this.name = name;
    }
}
