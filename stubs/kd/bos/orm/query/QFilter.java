/*
 * Stand-in for the platform's QFilter, so the library builds and runs here: one condition on a
 * (dotted) property of a row. Values are compared as text, since ids come both as Long and as String.
 */
package kd.bos.orm.query;

import java.util.Collection;
import java.util.Collections;

import kd.bos.dataentity.entity.DynamicObject;

public class QFilter {

    private final String property;

    private final String cp;

    private final Object value;

    public QFilter(String property, String cp, Object value) {
        this.property = property;
        this.cp = cp;
        this.value = value;
    }

    public boolean matches(DynamicObject row) {
        String actual = row.getString(property);
        // Any operator other than QCP.in is tested as equality here, unlike the platform's
        // QFilter, which has further operators.
        Collection<?> expected = QCP.in.equals(cp) ? (Collection<?>) value : Collections.singleton(value);
        for (Object candidate : expected) {
            if (String.valueOf(candidate).equals(actual)) {
                return true;
            }
        }
        return false;
    }
}
