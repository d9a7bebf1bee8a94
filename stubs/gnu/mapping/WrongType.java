package gnu.mapping;

/** Stand-in for Kawa's WrongType: an argument of a procedure call failed its cast. */
public class WrongType extends RuntimeException {
    public WrongType(ClassCastException cause, String procedure, int number, Object argument) {
        super("argument " + number + " (" + argument + ") to '" + procedure + "' has the wrong type", cause);
    }
}
