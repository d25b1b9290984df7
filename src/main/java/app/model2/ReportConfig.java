package app.model2;

import java.util.List;

public final class ReportConfig {

    public final String name;
    public final String code;
    public final String type;
    /**
     * Unlike the other fields, label is not final and may be replaced after construction.
     */
    public String label;
    public final List<KeyValue> items;
    public final int width;
    public final int height;
    public final String url;
    /**
     * Coordinates are primitive doubles, so an unset builder leaves them at 0.0 rather than null.
     */
    public final double latitude;
    public final double longitude;

    /**
     * Copies the builder's fields as they are; the items list reference is shared with the
     * builder, not copied.
     */
    public ReportConfig(Builder builder) {
        name = builder.name;
        code = builder.code;
        type = builder.type;
        label = builder.label;
        items = builder.items;
        width = builder.width;
        height = builder.height;
        url = builder.url;
        latitude = builder.latitude;
        longitude = builder.longitude;
    }

    /**
     * The field's input mask (the form presenter keeps it in url), under the name the payment form's
     * adapter reads it by: a mask with a decimal point takes fractional input.
     */
    public String getFormat() {
        return url;
    }

    public static final class Builder {

        public String name;
        public String code;
        public String type;
        public String label;
        public List<KeyValue> items;
        public int width;
        public int height;
        public String url;
        public double latitude;
        public double longitude;
    }
}
