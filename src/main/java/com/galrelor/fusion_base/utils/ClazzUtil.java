/*
 * Creates objects, reads fields and calls methods through reflection, on classes given by name or
 * by instance. The null-returning helpers catch every Exception, including ones a constructor
 * throws, so a null result can't tell a missing class from a failing one. invoke and
 * newInstanceOfException let the cause through instead.
 */
package com.galrelor.fusion_base.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reflection helpers for classes named in configuration.
 */
public class ClazzUtil {

    /**
     * A new instance of the named class through its no-argument constructor, or null when the
     * name is null or the class can't be made.
     */
    public static Object newInstance(String className) {
        try {
            return newInstanceOfException(className);
        } catch (Exception e) {
            return null;
        }
    }

    public static Object newInstanceOfException(String className) throws Exception {
        // Class.forName also runs the class's static initialisers. A no-argument constructor is
        // needed: a private one is found but not made accessible, so newInstance throws
        // IllegalAccessException. An exception thrown by the constructor arrives wrapped in
        // InvocationTargetException.
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }

    /**
     * Calls a one-argument method, looked up on the target's class and then on its superclasses,
     * so protected methods such as ContextWrapper.attachBaseContext are found.
     */
    public static Object invoke(Object target, String methodName, Class<?> paramType, Object arg) throws Exception {
        for (Class<?> clazz = target.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            try {
                // paramType must match the declared parameter type exactly, so a method taking
                // Context is not found when paramType is a subclass of it. The first class up the
                // chain that declares a match wins.
                Method method = clazz.getDeclaredMethod(methodName, paramType);
                method.setAccessible(true);
                // An exception thrown by the called method comes out wrapped in
                // InvocationTargetException and is not caught by the loop.
                return method.invoke(target, arg);
            } catch (NoSuchMethodException e) {
                // look further up
            }
        }
        throw new NoSuchMethodException(methodName);
    }

    /**
     * The value of a static field, or null when the class or field is missing.
     */
    public static Object getStaticFieldObject(String className, String fieldName) {
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            // A null receiver works only for a static field; an instance field throws here, and
            // the method returns null.
            return field.get(null);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The value of a field read on a new instance of the class, or null when the class can't be
     * made or has no such field.
     */
    public static Object getFieldObject(String className, String fieldName) {
        try {
            Object instance = newInstanceOfException(className);
            // getDeclaredField looks at that class only, so a field inherited from a superclass
            // gives null.
            Field field = instance.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(instance);
        } catch (Exception e) {
            return null;
        }
    }
}
