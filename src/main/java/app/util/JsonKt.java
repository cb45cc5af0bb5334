/*
 * Converts between objects and JSON with Gson: parseJson reads JSON text into a given class,
 * toJsonString writes an object out, and toRealData and toRealListData copy data into another type
 * by writing JSON and reading it back, so fields match by name and JSON fields with no counterpart
 * in the target are ignored.
 */
package app.util;

import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * json 工具类 数据解析
 */

public final class JsonKt {
    /**
     * json转换具体类型数据
     */
    public static final  <T> T parseJson(String $this$jsonToRealData, Class<T> type) {
        Gson gson = new Gson();

        // Malformed JSON throws Gson's JsonSyntaxException instead of returning null.
        return gson.fromJson($this$jsonToRealData, type);
    }

    /**
     * 转换成json
     */
    @Nullable
    public static final  String toJsonString(@Nullable Object $this$toJsonString) {
        // Null gives "" rather than the JSON text "null".
        return null == $this$toJsonString ? "" : new Gson().toJson($this$toJsonString);
    }

    /**
     * 转换具体类型
     */
    public static final  <T> T toRealData(@NotNull Object $this$toRealData, Class<T> type) {
        Gson gson = new Gson();
        // The JSON round trip builds a new object of type from the source's field values.
        String json= new Gson().toJson($this$toRealData);

        return gson.fromJson(json, type);
    }

    /**
     * 转换具体类型集合
     */
    public static final <T> List<T> toRealListData(@NotNull List<? extends T> $this$toRealListData, Class<T> type) {
        ArrayList result= new ArrayList();

        // Each element is converted on its own and added in source order, so the result has the
        // same size as the input.
        for (T i : $this$toRealListData) {
            Gson gson = new Gson();
            String json= new Gson().toJson(i);

            result.add(gson.fromJson(json, type));
        }

        return result;
    }
}
