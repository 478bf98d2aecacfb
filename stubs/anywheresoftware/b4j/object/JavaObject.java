// Stand-in for the B4A runtime's JavaObject: reflection on any object or class (own code, written from its callers).
package anywheresoftware.b4j.object;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;

public class JavaObject extends AbsObjectWrapper<Object> {

    /** The current activity when there is one, else the BA's context. */
    public JavaObject InitializeContext(BA ba) {
        Activity activity = ba.getActivity();
        setObject(activity != null ? activity : ba.context);
        return this;
    }

    /** Wraps the class itself, for static methods and fields. */
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        Constructor<?> best = (Constructor<?>) bestMatch(Class.forName(className).getDeclaredConstructors(), null, a);
        if (best == null) {
            throw new NoSuchMethodException("No constructor of " + className + " for " + Arrays.toString(a));
        }
        best.setAccessible(true);
        try {
            setObject(best.newInstance(convertArgs(best, a)));
        } catch (InvocationTargetException e) {
            throw unwrap(e);
        }
        return this;
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        Object target = getObject();
        Object[] a = args == null ? new Object[0] : args;
        Method m = null;
        if (target instanceof Class) {
            Method[] statics = Arrays.stream(((Class<?>) target).getMethods())
                    .filter(x -> Modifier.isStatic(x.getModifiers())).toArray(Method[]::new);
            m = (Method) bestMatch(statics, name, a);
        }
        if (m == null) {
            m = (Method) bestMatch(target.getClass().getMethods(), name, a);
        }
        if (m == null) {
            throw new NoSuchMethodException("No method " + name + " of " + target.getClass().getName()
                    + (target instanceof Class ? " (" + ((Class<?>) target).getName() + ")" : "") + " for " + Arrays.toString(a));
        }
        m = accessible(m);
        try {
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : target, convertArgs(m, a));
        } catch (InvocationTargetException e) {
            throw unwrap(e);
        }
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        JavaObject result = new JavaObject();
        result.setObject(RunMethod(name, args));
        return result;
    }

    public Object GetField(String name) throws Exception {
        Object target = getObject();
        Field f = findField(target, name);
        return f.get(Modifier.isStatic(f.getModifiers()) ? null : target);
    }

    public JavaObject GetFieldJO(String name) throws Exception {
        JavaObject result = new JavaObject();
        result.setObject(GetField(name));
        return result;
    }

    public void SetField(String name, Object value) throws Exception {
        Object target = getObject();
        Field f = findField(target, name);
        f.set(Modifier.isStatic(f.getModifiers()) ? null : target, value);
    }

    /**
     * An implementation of the interface whose every call posts the event eventName_event(methodName,
     * args) on the BA and returns returnValue.
     */
    public Object CreateEventFromUI(final BA ba, String interfaceName, String eventName, final Object returnValue)
            throws ClassNotFoundException {
        Class<?> type = Class.forName(interfaceName);
        final String event = eventName + "_event";
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    default:
                        return interfaceName + " event " + event;
                }
            }
            ba.raiseEventFromUI(proxy, event, method.getName(), args == null ? new Object[0] : args);
            return returnValueFor(method.getReturnType(), returnValue);
        });
    }

    private static Object returnValueFor(Class<?> type, Object value) {
        if (type == void.class) {
            return null;
        }
        if (!type.isPrimitive()) {
            return value;
        }
        if (type == boolean.class) {
            return value instanceof Boolean ? value : Boolean.FALSE;
        }
        if (type == char.class) {
            return value instanceof Character ? value : Character.valueOf('\0');
        }
        return convertNumber(value instanceof Number ? (Number) value : Integer.valueOf(0), type);
    }

    // ---- reflection helpers ----

    private static Field findField(Object target, String name) throws NoSuchFieldException {
        Class<?> start = target instanceof Class ? (Class<?>) target : target.getClass();
        for (Class<?> c = start; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // try the superclass
            }
        }
        Field f = start.getField(name);
        f.setAccessible(true);
        return f;
    }

    /** The executable with that name (any, for constructors) whose parameters fit the arguments best. */
    private static Executable bestMatch(Executable[] candidates, String name, Object[] args) {
        Executable best = null;
        int bestScore = -1;
        for (Executable e : candidates) {
            if (name != null && !e.getName().equals(name) || e.getParameterCount() != args.length) {
                continue;
            }
            int score = 0;
            Class<?>[] types = e.getParameterTypes();
            for (int i = 0; i < args.length && score >= 0; i++) {
                int s = fit(types[i], args[i]);
                score = s < 0 ? -1 : score + s;
            }
            if (score > bestScore) {
                best = e;
                bestScore = score;
            }
        }
        return best;
    }

    /** How well an argument fits a parameter type: -1 not at all, 3 exactly, less with a conversion. */
    private static int fit(Class<?> type, Object arg) {
        if (arg == null) {
            return type.isPrimitive() ? -1 : 1;
        }
        if (type.isPrimitive()) {
            if (box(type) == arg.getClass()) {
                return 3;
            }
            return arg instanceof Number && type != boolean.class && type != char.class ? 1 : -1;
        }
        if (type == arg.getClass()) {
            return 3;
        }
        return type.isInstance(arg) ? 2 : -1;
    }

    private static Class<?> box(Class<?> primitive) {
        if (primitive == int.class) return Integer.class;
        if (primitive == long.class) return Long.class;
        if (primitive == double.class) return Double.class;
        if (primitive == float.class) return Float.class;
        if (primitive == boolean.class) return Boolean.class;
        if (primitive == short.class) return Short.class;
        if (primitive == byte.class) return Byte.class;
        if (primitive == char.class) return Character.class;
        return primitive;
    }

    private static Object[] convertArgs(Executable e, Object[] args) {
        Class<?>[] types = e.getParameterTypes();
        Object[] converted = args.clone();
        for (int i = 0; i < args.length; i++) {
            if (types[i].isPrimitive() && args[i] instanceof Number && box(types[i]) != args[i].getClass()) {
                converted[i] = convertNumber((Number) args[i], types[i]);
            }
        }
        return converted;
    }

    private static Object convertNumber(Number n, Class<?> type) {
        if (type == int.class) return n.intValue();
        if (type == long.class) return n.longValue();
        if (type == double.class) return n.doubleValue();
        if (type == float.class) return n.floatValue();
        if (type == short.class) return n.shortValue();
        if (type == byte.class) return n.byteValue();
        return n;
    }

    /** A method that can be invoked: the same one declared by a public supertype if its class is not public. */
    private static Method accessible(Method m) {
        if (Modifier.isPublic(m.getDeclaringClass().getModifiers())) {
            return m;
        }
        try {
            m.setAccessible(true);
            return m;
        } catch (RuntimeException e) {
            ArrayList<Class<?>> types = new ArrayList<>();
            for (Class<?> c = m.getDeclaringClass(); c != null; c = c.getSuperclass()) {
                types.add(c);
                types.addAll(Arrays.asList(c.getInterfaces()));
            }
            for (Class<?> c : types) {
                if (Modifier.isPublic(c.getModifiers())) {
                    try {
                        return c.getMethod(m.getName(), m.getParameterTypes());
                    } catch (NoSuchMethodException ignored) {
                        // keep looking
                    }
                }
            }
            throw e;
        }
    }

    private static Exception unwrap(InvocationTargetException e) {
        Throwable cause = e.getCause();
        if (cause instanceof Exception) {
            return (Exception) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        return e;
    }
}
