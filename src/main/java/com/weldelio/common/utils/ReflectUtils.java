/*
 * Reads field names and writes field values by reflection on the given class only, not on its
 * parents.
 */
package com.weldelio.common.utils;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * 反射读写字段。
 */
public class ReflectUtils {

    /** 类自身声明的所有字段名(不含父类) */
    public static ArrayList<String> getAllFieldName(Class<?> clazz) {
        ArrayList<String> names = new ArrayList<String>();
        // getDeclaredFields includes private and static fields and may include synthetic ones.
        // Their order is not specified.
        for (Field field : clazz.getDeclaredFields()) {
            names.add(field.getName());
        }
        return names;
    }

    /** 给 target 的字段 fieldName 赋值；静态字段 target 传 null。字段不存在或不可写时不做任何事 */
    public static void setFiledValue(Class<?> clazz, Object target, String fieldName, Object value) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            // setAccessible lets private fields be written too.
            field.setAccessible(true);
            field.set(target, value);
        } catch (Exception e) {
            Logger.e("ReflectUtils", e);
        }
    }
}
