package com.fenrobex.common.utils;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Conversions between beans and JSON through Gson.
 */
public class JSONUtil {

    private static final Gson GSON = new Gson();

    /**
     * The JSON read as clazz; with a null clazz it is read as plain values (maps, lists, strings,
     * numbers, booleans).
     */
    public static <T> T jsonStringToBean(String json, Class<T> clazz) {
        if (clazz == null) {
            @SuppressWarnings("unchecked")
            T value = (T) GSON.fromJson(json, Object.class);
            return value;
        }
        return GSON.fromJson(json, clazz);
    }

    public static String beanToJSONString(Object bean) {
        return GSON.toJson(bean);
    }

    /**
     * The bean as an org.json object; null when it does not convert to a JSON object.
     */
    public static JSONObject beanToJSONObject(Object bean) {
        try {
            return new JSONObject(GSON.toJson(bean));
        } catch (JSONException e) {
            return null;
        }
    }

    public static String fromListToJsonString(List<?> list) {
        return GSON.toJson(list);
    }
}
