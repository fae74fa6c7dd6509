/*
 * Reflection helpers that read and write object fields by name and convert values between types.
 * fieldToSetter walks from the runtime class up the superclass chain to find a field and stores a
 * value after passing it through formatType. fieldToGetter reads through a public getter or
 * is-method instead of the field. getAllField collects the fields of a class and its ancestors
 * into a caller-supplied map, and objectToMap pairs each of those names with its getter result.
 * The remaining methods convert between int, boolean and Integer values.
 */
package com.lorbevan.util;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class JavaBeanUtil {
    /**
     * 模拟javaBean的Setter
     *
     * @param field 字段名
     * @param o     对象
     * @param value 值
     */

    public static void fieldToSetter(String field, Object o, Object value) {
        // Searching starts at the runtime class and moves to the superclass only when the current
        // class declares no field with that name, so a subclass field hides a same-named field of
        // an ancestor.
        Class<?> clazz = o.getClass();
        boolean finded = false;
        do {
            Field[] fields = clazz.getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                if (fields[i].getName().equals(field)) {
                    // A field that matches but fails to be set still counts as found: its
                    // exception is only printed and no Error follows.
                    finded = true;
                    fields[i].setAccessible(true);
                    try {
                        // formatType first adapts the value to the field type, e.g. the string
                        // "12" for an int field becomes Integer 12, which set then unboxes. Text
                        // that cannot be parsed, such as "abc" for an int, throws
                        // NumberFormatException, which is an IllegalArgumentException and is
                        // caught below.
                        fields[i].set(o, formatType(value, fields[i].getType()));
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (finded) {
                break;
            }
            clazz = clazz.getSuperclass();

        }
        while (Object.class != clazz);

        if (!finded) {
            // An unknown name raises Error rather than an Exception, so catch blocks for Exception
            // do not intercept it.
            throw new Error("没有这个字段:" + field);
        }
    }

    /**
     * 模拟javaBean的getter
     */
    public static Object fieldToGetter(String field, Object o, boolean... isThrowExceptionOnNoGetMethod) {
        // The getter name is get plus the field name with its first character upper-cased, e.g.
        // "name" gives "getName". The same suffix is also tried with is, so "isName" matches too.
        // An empty field name makes charAt throw.
        String methodName = "get" + field.toUpperCase().charAt(0) + field.substring(1);
        // getMethods lists only public methods, inherited ones included, so a private or package
        // getter is not found.
        for (Method m : o.getClass().getMethods()) {
            if (m.getName().equals(methodName) || m.getName().equals("is" + methodName.substring(3))) {
                try {
                    // The first matching method is called with no arguments. If invoking it fails,
                    // the error is printed and the search continues with the remaining methods.
                    return m.invoke(o);

                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }
        // With no flag or a false flag, a missing getter yields null, which callers cannot tell
        // apart from a getter that returned null.
        if (isThrowExceptionOnNoGetMethod.length > 0 && isThrowExceptionOnNoGetMethod[0]) {
            throw new RuntimeException("no method :" + methodName);
        } else {
            return null;
        }
    }

    /**
     * 得到字段值
     */
    public static Object getFieldValue(String field, Object o, boolean... isThrowExceptionOnNoGetMethod) {
        // Fields declared directly on the runtime class, of any visibility, are checked first;
        // inherited fields are not in this list.
        for (Field f : o.getClass().getDeclaredFields()) {
            if (f.getName().equals(field)) {
                try {
                    boolean accessible = f.isAccessible();
                    f.setAccessible(true);
                    Object o1 = f.get(o);
                    // The accessibility flag is restored after reading, so the Field object is
                    // left as it was found.
                    f.setAccessible(accessible);
                    return o1;
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        // The second pass covers public fields inherited from superclasses and interfaces, which
        // the declared-field pass cannot see.
        for (Field f : o.getClass().getFields()) {
            if (f.getName().equals(field)) {
                try {
                    boolean accessible = f.isAccessible();
                    f.setAccessible(true);
                    Object o1 = f.get(o);
                    f.setAccessible(accessible);
                    return o1;
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        // Only a first flag element of true turns a missing field into an exception.
        if (isThrowExceptionOnNoGetMethod.length > 0 && isThrowExceptionOnNoGetMethod[0]) {
            throw new RuntimeException("no field :" + field);
        } else {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Field> getAllField(Class<?> clazz, Map<String, Field> map) {
        // 得到这个类的父类
        Class<?> c = clazz.getSuperclass();
        // Ancestors are collected before this class's own fields, so when names repeat, the
        // subclass Field overwrites the ancestor's entry.
        if (!c.equals(Object.class)) {
            getAllField(c, map);
        }
        // 取得此类所有字段(private也有)
        for (Field field : clazz.getDeclaredFields()) {
            map.put(field.getName(), field);
        }
        // The map passed in is filled in place and returned, so keys already in it are kept unless
        // a field has the same name.
        return map;
    }

    /**
     * 将对象的所有字段转成map
     *
     * @param o 要转换的对象
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> objectToMap(Object o) {
        Map<String, Object> map = new HashMap<String, Object>();
        // Every field name, private and inherited ones included, becomes a key. The value comes
        // from the public getter, and a field without one maps to null because the flag is false.
        Map<String, Field> fields = getAllField(o.getClass(), new HashMap<String, Field>());
        for (String key : fields.keySet()) {
            map.put(key, JavaBeanUtil.fieldToGetter(key, o, false));
        }
        return map;
    }

    /**
     * 转换类型
     */
    public static <T> T formatType(Object value, Class<T> type) {
        // Primitive and wrapper types share one branch each. For numbers and booleans a null value
        // becomes zero or false, while String and Date keep null.
        Object o = null;
        if (type == String.class) {
            o = value == null ? null : value.toString();
        } else if (type == Integer.class || type == int.class) {
            // Numbers are parsed from the value's text, so 7L becomes 7, but "7.5" for an int type
            // throws NumberFormatException to the caller.
            o = value == null ? new Integer(0) : new Integer(value.toString());
        } else if (type == Double.class || type == double.class) {
            o = value == null ? new Double(0) : new Double(value.toString());
        } else if (type == Float.class || type == float.class) {
            o = value == null ? new Float(0) : new Float(value.toString());
        } else if (type == Short.class || type == short.class) {
            o = value == null ? new Short((short) 0) : new Short(value.toString());
        } else if (type == Long.class || type == long.class) {
            o = value == null ? new Long(0) : new Long(value.toString());
        } else if (type == Boolean.class || type == boolean.class) {
            // new Boolean(String) gives true only for the text "true" in any case; anything else,
            // including "1", gives false.
            o = value == null ? new Boolean(false) : new Boolean(value.toString());
        } else if (type == Date.class) {
            if (value != null) {
                try {
                    // A Date is passed through; any other value is parsed with the pattern
                    // yyyy-MM-dd HH:mm:ss first.
                    o = value instanceof Date ? value : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(value
                            .toString());
                } catch (ParseException e) {
                    try {
                        // Text that fails the pattern is tried as milliseconds since the epoch,
                        // e.g. "1000" becomes new Date(1000L).
                        o = new Date(Long.valueOf(value.toString()));
                    } catch (NumberFormatException ex) {
                        e.printStackTrace();
                        // neither form: the field keeps its value (fieldToSetter prints ex)
                        throw ex;
                    }
                }
            }
        } else {
            // Any other target type receives the value unchanged. Because the cast is unchecked, a
            // mismatch surfaces only where the result is used, e.g. in Field.set.
            o = value;
        }
        return (T) o;
    }

    public static int booleanToInt(boolean value) {
        return value ? 1 : 0;
    }

    public static boolean intToBoolean(int value) {
        // Only exactly 1 maps to true; 0, 2 and negatives all give false.
        return value == 1 ? true : false;
    }

    /**
     * 把Object转换成Integer类型
     */
    public static Integer objectToInteger(Object object) {
        Integer value = null;
        // 如果object为空
        if (object == null) {
            return value;
        }
        // 如果object是Integer类型
        else if (object instanceof Integer) {
            value = (Integer) object;
        }
        // 如果object是String类型
        else if (object instanceof String) {
            try {
                // Text that is not an integer, such as "3.5", leaves value null instead of
                // throwing.
                value = Integer.valueOf(object.toString());
            } catch (Exception e) {

            }
        }
        // 如果object是Float类型
        else if (object instanceof Float) {
            // Floating values are truncated toward zero, e.g. 3.9f gives 3 and -3.9 gives -3.
            value = ((Float) object).intValue();
        }
        // 如果object是Long类型
        else if (object instanceof Long) {
            // A long outside the int range keeps only its low 32 bits, e.g. 4294967297L gives 1.
            value = ((Long) object).intValue();
        }
        // 如果object是Double类型
        else if (object instanceof Double) {
            value = ((Double) object).intValue();
        }
        // Types not listed, such as Short, fall through and return null.
        return value;
    }
}
