/*
 * Converts JSON text into typed objects, typed lists and org.json objects. Most paths build a Gson
 * per call with date adapters for both java.util.Date and java.sql.Date. The list helpers differ
 * on bad input: parseList returns null for empty text and json2List an empty list. Both keep
 * whatever was parsed before an error.
 */
package com.lanrario.yashanghui.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.internal.bind.DateTypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    public static <T> T parse(String json, Class<T> type) {

        T res;
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(java.util.Date.class, new DateTypeAdapter())
                .registerTypeAdapter(Date.class, new DateTypeAdapter()).create();
        // A fresh Gson is built on every call, so parseList pays this setup once per element.
        res = gson.fromJson(json, type);
        return res;
    }

    public static <T> List<T> parseList(String json, Class<T> type) {
        if (TextUtils.isEmpty(json)) return null;
        List<T> list = new ArrayList<>();

        try {
            JSONArray array = new JSONArray(json);
            int length = array.length();
            for (int i = 0; i < length; i++) {
                // An element that is not an object throws JSONException, which ends the loop but
                // keeps the earlier items; each element is re-serialized and handed to parse.
                JSONObject object = array.getJSONObject(i);
                T t = parse(object.toString(), type);
                list.add(t);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return list;
    }

    public static <T> List<T> jsonToList(String json, Class<T[]> clazz) {
        // This is a plain Gson without the date adapters.
        Gson gson = new Gson();
        T[] array = gson.fromJson(json, clazz);
        // The returned list is fixed-size and backed by the parsed array.
        return Arrays.asList(array);
    }

    public static <T> ArrayList<T> json2List(String json, Class<T> clazz) {
        ArrayList mArrayList = new ArrayList();

        if (TextUtils.isEmpty(json)) return mArrayList;

        Gson gson = new GsonBuilder()
                .registerTypeAdapter(java.util.Date.class, new DateTypeAdapter())
                .registerTypeAdapter(Date.class, new DateTypeAdapter()).create();


        try {
            // Parse into generic JSON objects first, then map each one to the target class
            ArrayList<JsonObject> jsonObjects = gson.fromJson(json,
                    new TypeToken<ArrayList<JsonObject>>() {
                    }.getType());

            for (JsonObject jsonObject : jsonObjects) {
                mArrayList.add(gson.fromJson(jsonObject, clazz));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mArrayList;
    }

    public static JSONObject pareJsonObject(String json) {
        // Stays null when the text is not a valid JSON object.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


}
