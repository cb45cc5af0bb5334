/*
 * A tab's title plus its selected and unselected drawable resource ids.
 */
package app.tab.callback;

import androidx.annotation.DrawableRes;

public interface TabEntity {
    String getTitle();
    @DrawableRes
    int getSelectedIcon();
    @DrawableRes
    int getUnselectedIcon();
}
