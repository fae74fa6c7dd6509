/*
 * Converts between JSON text and plain Java objects using org.json. Parsing enters through
 * toObject, which tries the text as an object and then as an array. analyseJsonObject and
 * analyseJsonArray recurse over the tree, turning objects into HashMaps or, when a class is given
 * at the top level, into a new instance filled through JavaBeanUtil.fieldToSetter. Writing goes
 * the other way: ObjectToJson handles arrays, lists, maps and beans, and setValue renders each
 * element, calling back into ObjectToJson for anything that is not a string, number, boolean, date
 * or null.
 */
package com.lorbevan.util;

import android.text.format.DateFormat;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

    public static Object toObject(String jsonStr) {
        return toObject(jsonStr, null);
    }

    public static Object toObject(String jsonStr, Class<?> clazz) {
        Object o = null;
        // Null or empty input returns null without parsing.
        if (jsonStr == null || jsonStr.equals("")) {
            return o;
        }
        try {
            // The object form is tried first. Only if it fails is the text reparsed as an array,
            // and text that is neither yields null.
            JSONObject jsonObject = new JSONObject(jsonStr);
            o = analyseJsonObject(jsonObject, clazz);
        } catch (JSONException ex) {

            JSONArray ja;
            try {
                ja = new JSONArray(jsonStr);
            } catch (JSONException e) {
                return o;
            }
            // The class, when given, applies only to a top-level object; an array always yields an
            // Object[] of maps and plain values.
            o = analyseJsonArray(ja);
        }
        return o;
    }

    public static Object analyseJsonObject(JSONObject obj) {
        return analyseJsonObject(obj, null);
    }

    public static Object analyseJsonObject(JSONObject obj, Class<?> clazz) {
        JSONArray ja = obj.names();
        Object o = null;
        // An object with no keys, such as {}, gives null rather than an empty map or a new
        // instance.
        if (ja == null || ja.length() < 1) {
            return o;
        } else if (clazz == null) {
            // No class is loaded by a name taken from the input: without a class, the object becomes a map
            Map<String, Object> map = new HashMap<String, Object>();
            for (int i = 0; i < ja.length(); i++) {
                String key = null;
                Object value = null;
                try {
                    key = ja.getString(i);
                    value = obj.get(key);
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                if (value instanceof JSONObject) {
                    // Nested values are converted recursively, objects to maps and arrays to
                    // Object[], so JSON null values stay as JSONObject.NULL.
                    map.put(key, analyseJsonObject((JSONObject) value));
                } else if (value instanceof JSONArray) {
                    map.put(key, analyseJsonArray((JSONArray) value));
                } else {
                    map.put(key, value);
                }
            }
            o = map;
            return o;
        }
        try {
            // newInstance needs an accessible no-argument constructor. If it fails, the error is
            // printed and o stays null.
            o = clazz.newInstance();

            for (int i = 0; i < ja.length(); i++) {
                String key = null;
                Object value = null;
                try {
                    key = ja.getString(i);
                    value = obj.get(key);
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                // The className key, which ObjectToJson writes when isAddclassName is true, is not
                // set as a field.
                if (key.equals("className")) {
                    continue;
                }
                if (value instanceof JSONObject) {
                    // Nested objects are built without a class, so the field receives a Map, or an
                    // Object[] for arrays, which formatType passes through unchanged. A field of
                    // another type makes Field.set fail, and that error is only printed.
                    Object value1 = analyseJsonObject((JSONObject) value);
                    JavaBeanUtil.fieldToSetter(key, o, value1);
                } else if (value instanceof JSONArray) {
                    Object[] value1 = analyseJsonArray((JSONArray) value);
                    JavaBeanUtil.fieldToSetter(key, o, value1);
                } else {
                    // A value whose text is "null", whether JSON null or the string "null", is not
                    // set, so the field keeps its constructed value. A key with no matching field
                    // makes fieldToSetter throw Error out of this method.
                    if (!value.toString().equals("null")) {
                        JavaBeanUtil.fieldToSetter(key, o, value);
                    }
                }
            }
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return o;
    }

    public static Object[] analyseJsonArray(JSONArray array) {
        // The result has one slot per element, in order; an element that cannot be read stays
        // null.
        Object[] o = new Object[array.length()];
        for (int i = 0; i < array.length(); i++) {
            Object obj = null;
            try {
                obj = array.get(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (obj instanceof JSONObject) {
                o[i] = analyseJsonObject((JSONObject) obj);
            } else if (obj instanceof JSONArray) {
                o[i] = analyseJsonArray((JSONArray) obj);
            } else {
                o[i] = obj;
            }
        }
        return o;
    }

    /**
     * 把一个object转成json格式
     *
     * @param o             要转的对象
     * @param isAddclassName JavaBean是否要添加类型
     * @return json字串
     */
    public static String ObjectToJson(Object o, Boolean isAddclassName) {
        // Scalars, dates and null give null when passed alone. setValue renders them when they
        // appear inside a container or bean.
        if (o == null || o instanceof String || o instanceof Integer || o instanceof Long || o instanceof Short
                || o instanceof Double || o instanceof Float || o instanceof Boolean || o instanceof Byte
                || o instanceof Character || o instanceof Date) {
            return null;
        }
        if (o.getClass().isArray()) {
            if (Array.getLength(o) < 1) {
                return "[]";
            }

            StringBuffer json = new StringBuffer("[");
            Object a;
            for (int i = 0; i < Array.getLength(o); i++) {
                a = Array.get(o, i);
                setValue(a, json, isAddclassName);
                json.append(",");
            }
            // Each element is followed by a comma, and the last comma is deleted, e.g. an int
            // array {1, 2} gives [1,2].
            return json.deleteCharAt(json.length() - 1).append("]").toString();
        }
        if (o instanceof List) {
            if (((List) o).size() < 1) {
                return "[]";
            }
            // Lists are rendered from toArray, so they produce the same text as arrays.
            return ObjectToJson(((List) o).toArray(), isAddclassName);
        }
        if (o instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) o;
            if (map.size() < 1) {
                return "{}";
            } else if (map.size() > 0) {
                StringBuffer json = new StringBuffer("{");
                for (Object key : ((Map<?, ?>) o).keySet()) {
                    Object value = map.get(key);
                    // Keys are rendered by setValue like values, e.g. a map {a=1} gives {"a":1}.
                    setValue(key, json, isAddclassName).append(":");
                    setValue(value, json, isAddclassName).append(",");
                }
                return json.deleteCharAt(json.length() - 1).append("}").toString();
            }
        }
        StringBuffer json = new StringBuffer("{");
        if (isAddclassName) {
            // With isAddclassName true, the fully qualified class name is written first under
            // className, the key analyseJsonObject skips when reading.
            json.append("\"className\":").append("\"").append(o.getClass().getName()).append("\"").append(",");
        }
        // All fields of the class and its ancestors are written, in HashMap iteration order rather
        // than declaration order.
        Map<String, Field> fields = JavaBeanUtil.getAllField(o.getClass(), new HashMap<String, Field>());
        for (String key : fields.keySet()) {
            Field f = fields.get(key);
            // 取得字段名
            String fieldName = f.getName();
            Object value = null;
            // 加双引号
            json.append("\"").append(fieldName).append("\"").append(":");
            // The value comes from the public getter, not the field, so a field without a getter
            // is written as 'null'.
            value = JavaBeanUtil.fieldToGetter(fieldName, o);

            setValue(value, json, isAddclassName);
            json.append(",");
        }
        return json.deleteCharAt(json.length() - 1).append("}").toString();
    }

    /**
     * 设置json的值
     */
    private static StringBuffer setValue(Object value, StringBuffer json, Boolean isAddClassName) {

        // 对字符串要加双引号
        if (value instanceof String || value instanceof Character) {
            // JSONObject.quote adds the double quotes and escapes characters such as quotes and
            // backslashes.
            json.append(JSONObject.quote(value.toString()));
        } else if (value instanceof Integer || value instanceof Double || value instanceof Float
                || value instanceof Long || value instanceof Boolean || value instanceof Short
                || value instanceof Byte) {
            json.append(value);
        } else if (value instanceof Date) {
            // Dates are written as quoted text in the pattern yyyy-MM-dd HH:mm:ss, the same
            // pattern JavaBeanUtil.formatType parses when reading.
            json.append("\"").append(DateFormat.format("yyyy-MM-dd HH:mm:ss", (Date) value)).append("\"");
        } else if (value == null) {
            // Null is written as 'null' in single quotes, not as the JSON literal null.
            json.append("'null'");
        } else {
            // Anything else is rendered by ObjectToJson with the same isAddClassName flag, so
            // nesting recurses through arrays, lists, maps and beans.
            json.append(ObjectToJson(value, isAddClassName));
        }
        return json;
    }

    /**
     * 检车字串是否有非法字符
     *
     * @param string 字串
     * @return 合法的符串
     */
    public static String checkString(String string) {
        if (string == null) {
            return null;
        }
        // Each tab, newline and carriage return is replaced by a backslash followed by t, n or r.
        // The six-backslash replacement is needed because both the Java literal and replaceAll
        // treat backslash as an escape.
        return string.replaceAll("\\t", "\\\\\\t").replaceAll("\\n", "\\\\\\n").replaceAll("\\r", "\\\\\\r");
    }
}
