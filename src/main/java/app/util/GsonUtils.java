/*
 * Converts JSON into objects with Gson, and copies objects or lists into another class by writing
 * them to JSON and reading that JSON back.
 */
package app.util;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class GsonUtils {
 
    /**
     * 将json字符串转换为实体或集合对象<br/>
     *
     * @param <T>  类型
     * @return 由json串转换的对象结果
     */
    public static <T> T fromJson2(String json, Class<T> clz) {
        Gson gson = new Gson();
        try {
            // Malformed JSON yields null instead of throwing.
            return gson.fromJson(json, clz);
        } catch (com.google.gson.JsonParseException e) {
            return null;
        }
    }
 
    /**
     * 将相同结构或包含的对象间相互复制,使用json进行解析复制
     * 同名字段的类中字段数据在json字符串转对象时自动对应
     */
    public static <T, C> C convert(T source, Class<C> clz) {
        Gson gson = new Gson();
        // Fields are matched by name and fields unknown to clz are dropped; parse errors propagate
        // to the caller.
        String json = gson.toJson(source);
 
        gson = new Gson();
        return gson.fromJson(json, clz);
    }
 
    /**
     * 相同结构或包含的对象集合间相互复制
     * 将待转换的对象集合转换成json，再转换为指定集合
     * 如果包含不同的字段的对象间也可以转换，但转换时忽略了不同的字段
     *
     * @param source 源对象集合
     * @param <T>    源对象类型
     * @param <E>    待转换对象类型
     * @return 转换为指定类型的对象集合
     */
    public static <T, E> List<E> convertList(List<T> source, Class<E> clz) {
        List<E> list = new ArrayList<>();
 
        // A null source gives an empty list. Each element is converted on its own, keeping the
        // source order.
        if (source == null) {
            return list;
        }
 
        Gson gson = new Gson();
        for (T obj : source) {
            String json = gson.toJson(obj);
            gson = new Gson();
            list.add(gson.fromJson(json, clz));
        }
 
        return list;
    }
}
