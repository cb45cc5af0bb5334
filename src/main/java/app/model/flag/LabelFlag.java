/*
 * Mutable pair of a text label and an on/off flag; the no-argument form gives an empty, disabled
 * label.
 */
package app.model.flag;

public class LabelFlag {
    public String label;
    public boolean enabled;

    public LabelFlag() {
        this("", false);
    }

    public LabelFlag(String label, boolean enabled) {
        this.label = label;
        this.enabled = enabled;
    }
}
