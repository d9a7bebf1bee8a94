package gnu.mapping;

import gnu.expr.ModuleMethod;

/**
 * Stand-in for Kawa's CallContext: what a successful match leaves for the apply, the procedure,
 * its arguments, and in pc which apply runs them (0 to 4 fixed arguments, 5 the values array).
 */
public class CallContext {
    public ModuleMethod proc;
    public int pc;
    public Object value1, value2, value3, value4;
    public Object[] values;
}
