/*
 * Model for the weekly screen with no behaviour; WeeklyPresenterImpl.createModule returns it.
 */
package app.games.weekly.mvp;

public class WeeklyBaseViewImpl implements WeeklyContract.WeeklyBaseView {
    private static final String TAG = "b";
}
