package ui.binding;

/**
 * A row of up to four labels (title, subtitle and two more), each with its text and whether it
 * shows; FourLabelBinding binds it.
 */
public class LabelItem {
    public final String titleText;
    public final boolean titleVisible;
    public final String subtitleText;
    public final boolean subtitleVisible;
    public final String labelOneText;
    public final boolean labelOneVisible;
    public final String labelTwoText;
    public final boolean labelTwoVisible;

    public LabelItem(String titleText, boolean titleVisible, String subtitleText, boolean subtitleVisible,
                     String labelOneText, boolean labelOneVisible, String labelTwoText, boolean labelTwoVisible) {
        this.titleText = titleText;
        this.titleVisible = titleVisible;
        this.subtitleText = subtitleText;
        this.subtitleVisible = subtitleVisible;
        this.labelOneText = labelOneText;
        this.labelOneVisible = labelOneVisible;
        this.labelTwoText = labelTwoText;
        this.labelTwoVisible = labelTwoVisible;
    }
}
