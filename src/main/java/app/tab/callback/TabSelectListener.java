/*
 * Callback that takes the tab position for selection and reselection events.
 */
package app.tab.callback;

public interface TabSelectListener {
    void onTabSelect(int position);
    void onTabReselect(int position);
}
