package app.discover.tags;

/**
 * Holds no state or methods; TagsModel adds nothing beyond RequestHost.BaseModel.
 */
public class TagsModelImpl implements TagsContract.TagsModel {
    private static final String TAG = "e";


}
