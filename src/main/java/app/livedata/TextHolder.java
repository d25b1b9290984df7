/*
 * Serializable holder for a single string, fixed at construction and exposed as a public final
 * field.
 */
package app.livedata;

import java.io.Serializable;

public final class TextHolder implements Serializable {
    public final String text;

    public TextHolder(String text) {
        super();
        this.text = text;
    }
}
