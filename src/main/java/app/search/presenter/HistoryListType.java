/*
 * Gives Gson the element type for reading a stored JSON list of strings.
 */
package app.search.presenter;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class HistoryListType extends TypeToken<List<String>> {
}
