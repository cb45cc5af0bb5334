package app.discover.tags;

/**
 * Holds no state or methods; TagsModel adds nothing beyond XContract.Model.
 */
public class TagsModelImpl implements TagsContract.TagsModel {
    private static final String TAG = "e";


}
