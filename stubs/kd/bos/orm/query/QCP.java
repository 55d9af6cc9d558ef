/*
 * Stand-in for the platform's QCP, so the library builds and runs here: the compare operators of a QFilter.
 */
package kd.bos.orm.query;

public class QCP {

    public static final String equals = "=";

    public static final String in = "in";
}
