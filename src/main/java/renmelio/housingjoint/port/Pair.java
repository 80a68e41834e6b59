/*
 * Immutable holder for two values of independent types, made only through the static factory; hasA
 * and hasB report whether each side is non-null.
 */
package renmelio.housingjoint.port;

/**
 * Two values, either of which may be absent (null).
 */
public class Pair<A, B>
{
    private final A a;
    private final B b;

    private Pair(A a, B b)
    {
        this.a = a;
        this.b = b;
    }

    public static <A, B> Pair<A, B> of(A a, B b)
    {
        return new Pair<>(a, b);
    }

    public A getA()
    {
        return a;
    }

    public B getB()
    {
        return b;
    }

    public boolean hasA()
    {
        return a != null;
    }

    public boolean hasB()
    {
        return b != null;
    }
}
