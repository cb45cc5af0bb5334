package app.ui.widget;

/**
 * Supplies a text value.
 */
public interface TextProvider {
    String getText();
}
