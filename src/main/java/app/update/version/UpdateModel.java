/*
 * Empty model for the version flow; it holds only a tag.
 */
package app.update.version;

public class UpdateModel implements UpdateContract.Model {
    private final static String TAG = "b";
}
