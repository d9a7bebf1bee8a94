package gnu.expr;

import gnu.mapping.CallContext;

/**
 * Stand-in for Kawa's ModuleMethod: one procedure of a module, known to it by its selector. A call
 * is matched by its argument count into the module, then applied as the match decided.
 */
public class ModuleMethod {
    public final ModuleBody module;
    public final int selector;
    public final Object name;
    private final int minArgs, maxArgs;

    public ModuleMethod(ModuleBody module, int selector, Object name, int minArgs, int maxArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.minArgs = minArgs;
        this.maxArgs = maxArgs;
    }

    /** Fills ctx for a call with these arguments: 0 on a match, else the module's negative code. */
    public int match(Object[] args, CallContext ctx) {
        if (args.length < minArgs || args.length > maxArgs) {
            return ModuleBody.NO_MATCH;
        }
        switch (args.length) {
            case 0: return module.match0(this, ctx);
            case 1: return module.match1(this, args[0], ctx);
            case 2: return module.match2(this, args[0], args[1], ctx);
            case 3: return module.match3(this, args[0], args[1], args[2], ctx);
            case 4: return module.match4(this, args[0], args[1], args[2], args[3], ctx);
            default: return module.matchN(this, args, ctx);
        }
    }

    /** Runs the call that a match left in ctx. */
    public Object apply(CallContext ctx) throws Throwable {
        switch (ctx.pc) {
            case 0: return module.apply0(this);
            case 1: return module.apply1(this, ctx.value1);
            case 2: return module.apply2(this, ctx.value1, ctx.value2);
            case 3: return module.apply3(this, ctx.value1, ctx.value2, ctx.value3);
            case 4: return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
            default: return module.applyN(this, ctx.values);
        }
    }

    /** Matches and applies in one call; arguments that the match refuses throw with its code. */
    public Object applyN(Object... args) throws Throwable {
        CallContext ctx = new CallContext();
        int code = match(args, ctx);
        if (code != 0) {
            throw new IllegalArgumentException(name + " refuses its arguments (" + code + ")");
        }
        return apply(ctx);
    }
}
