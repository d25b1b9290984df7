/*
 * Holds either a status with a response string, set by the three-argument constructor, or a
 * 256-slot Object array that add fills in order, with body as the fill count.
 */
package app.http2;

import java.io.Serializable;

public final class HttpResponse {

    public int body;
    public final Serializable code;

    public HttpResponse(int body, int mode, String code) {
        if (mode != 1) {
            this.body = body;
            this.code = code;
        } else {
            this.body = body;
            this.code = code;
        }
    }

    /**
     * Items past the last slot are dropped.
     */
    public final void add(Object item) {
        int index = this.body;
        Object[] items = (Object[]) this.code;
        if (index < items.length) {
            items[index] = item;
            this.body = index + 1;
        }
    }

    // Fixed-size buffer filled through add()
    public HttpResponse() {
        this.code = new Object[256];
    }
}
