/*
 * Plain mutable holder of optional values; every field is a boxed or reference type, so null means
 * not set.
 */
package barcode.internal;

public final class ContactInfo {
    public Boolean firstFlag;
    public Boolean secondFlag;
    public Boolean thirdFlag;
    public Integer firstCount;
    public Integer secondCount;
    public String description;
    public String name;
    public String label;
    public String tag;
    public String url;
    public ValueList extras;
}
