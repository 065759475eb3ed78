// Replacement for Kawa 1.11's kawa.standard.require, which no registry serves: only what Screen1 uses.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
    /**
     * The one instance of the named module class, made and registered on first use.
     */
    public static synchronized Object find(String className) throws ReflectiveOperationException {
        Object instance = ModuleInfo.instances.get(className);
        if (instance == null) {
            instance = Class.forName(className).getConstructor().newInstance();
            ModuleInfo.register(instance);
        }
        return instance;
    }
}
