// Stand-in for App Inventor's YAIL runtime module, which no registry serves: what a compiled
// screen calls to reach its components, globals and primitives.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;
import kawa.standard.Scheme;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The runtime knows no screen class: it reaches the current form's environments through the
 * form's public fields form$Mnenvironment and global$Mnvar$Mnenvironment.
 */
public class runtime implements Runnable {
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;
    public static final Object $Stthe$Mnnull$Mnvalue$St = null;

    /**
     * (random-integer a b): a random integer between the two bounds, both included.
     */
    public static final Procedure random$Mninteger = new Procedure() {
        @Override
        public Object applyN(Object[] bounds) {
            double a = ((Number) bounds[0]).doubleValue();
            double b = ((Number) bounds[1]).doubleValue();
            int low = (int) Math.ceil(Math.min(a, b));
            int high = (int) Math.floor(Math.max(a, b));
            return IntNum.make(ThreadLocalRandom.current().nextInt(low, high + 1));
        }
    };

    /**
     * The module's definitions are this class's static members, made when it loads: nothing is
     * left to run.
     */
    @Override
    public void run() {
    }

    public static void initRuntime() {
        setThisForm();
    }

    /**
     * The active form becomes the current form.
     */
    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
        return invoke(component(component), property.toString(), coerce(value, type));
    }

    public static Object getProperty$1(Object component, Object property) throws Throwable {
        return sanitizeComponentData(invoke(component(component), property.toString()));
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
        return sanitizeComponentData(invoke(component(component), method.toString(), coerceAll(args, types)));
    }

    public static Object callYailPrimitive(Object primitive, Object args, Object types, Object name) throws Throwable {
        return ((Procedure) primitive).applyN(coerceAll(args, types));
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Object name, Object defaultValue) throws Throwable {
        Environment globals = environment("global$Mnvar$Mnenvironment");
        return globals.isBound((Symbol) name) ? globals.get((Symbol) name) : defaultValue;
    }

    /**
     * A Java integer becomes a Kawa integer; other values stay as they are.
     */
    public static Object sanitizeComponentData(Object value) {
        return value instanceof Integer ? IntNum.make((Integer) value) : value;
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Object name, Object value) throws Throwable {
        environment("global$Mnvar$Mnenvironment").put((Symbol) name, value);
        return null;
    }

    public static Object addToCurrentFormEnvironment(Object name, Object value) throws Throwable {
        environment("form$Mnenvironment").put((Symbol) name, value);
        return null;
    }

    /**
     * Puts a component defined in the REPL straight into the current form: made in its container,
     * stored in the form's field of that name, bound in its environment, its properties applied
     * and its Initialize called.
     */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object propertiesThunk) throws Throwable {
        Form form = (Form) $Stthis$Mnform$St;
        Object component = Invoke.make.apply2(type, component(containerName));
        SlotSet.set$Mnfield$Ex.apply3(form, name, component);
        addToCurrentFormEnvironment(name, component);
        Scheme.applyToArgs.apply1(propertiesThunk);
        form.callInitialize(component);
        return null;
    }

    private static Environment environment(String field) throws Throwable {
        return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
    }

    /**
     * A component given by name is the one bound to it in the current form.
     */
    private static Object component(Object component) throws Throwable {
        return component instanceof Symbol ? environment("form$Mnenvironment").get((Symbol) component) : component;
    }

    private static Object[] coerceAll(Object args, Object types) {
        Object[] values = ((LList) args).toArray();
        Object[] typeNames = ((LList) types).toArray();
        for (int i = 0; i < values.length; i++) {
            values[i] = coerce(values[i], typeNames[i]);
        }
        return values;
    }

    /**
     * The value as the named type: "number", "text" or "boolean"; any other type takes it as it is.
     */
    private static Object coerce(Object value, Object type) {
        switch (type.toString()) {
            case "number":
                // Unlike App Inventor's YAIL runtime, a numeric string such as "5" is not turned
                // into a number here; it throws Wrong type.
                if (value instanceof Number) {
                    return value;
                }
                break;
            case "text":
                if (value != null) {
                    return value.toString();
                }
                break;
            case "boolean":
                if (value instanceof Boolean) {
                    return value;
                }
                break;
            default:
                return value;
        }
        throw new YailRuntimeError("Expected a " + type + ", got " + value, "Wrong type");
    }

    /**
     * Calls the target's public method of that name that takes as many arguments, each number
     * made the Java type of its parameter.
     */
    private static Object invoke(Object target, String name, Object... args) throws Throwable {
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                for (int i = 0; i < args.length; i++) {
                    args[i] = toJava(args[i], parameterTypes[i]);
                }
                try {
                    return method.invoke(target, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new YailRuntimeError(target + " has no " + name + " that takes " + args.length + " arguments", "Invalid method");
    }

    private static Object toJava(Object value, Class<?> type) {
        if (!(value instanceof Number)) {
            return value;
        }
        Number number = (Number) value;
        if (type == int.class) {
            return number.intValue();
        }
        if (type == float.class) {
            return number.floatValue();
        }
        if (type == double.class) {
            return number.doubleValue();
        }
        return value;
    }
}
