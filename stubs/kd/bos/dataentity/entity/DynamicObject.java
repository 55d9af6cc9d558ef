/*
 * Stand-in for the platform's DynamicObject, so the library builds and runs here: a row of named
 * values, where a value may be another row (a reference) and a name with dots walks the references.
 */
package kd.bos.dataentity.entity;

import java.util.HashMap;
import java.util.Map;

public class DynamicObject {

    private final Map<String, Object> values = new HashMap<>();

    public void set(String name, Object value) {
        values.put(name, value);
    }

    private Object get(String name) {
        int dot = name.indexOf('.');
        if (dot < 0) {
            return values.get(name);
        }
        DynamicObject reference = getDynamicObject(name.substring(0, dot));
        return null == reference ? null : reference.get(name.substring(dot + 1));
    }

    public String getString(String name) {
        Object value = get(name);
        return null == value ? null : String.valueOf(value);
    }

    public long getLong(String name) {
        return Long.parseLong(getString(name));
    }

    public DynamicObject getDynamicObject(String name) {
        return (DynamicObject) get(name);
    }
}
