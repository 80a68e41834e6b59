package renmelio.housingjoint.port;

/**
 * A position among 0..size-1 that wraps around at both ends.
 */
public class Loop {
    private final int size;
    private int current;

    /**
     * current starts at 0. size is not checked, so a size of 0 or below leaves every move doing
     * nothing.
     */
    public Loop(int size) {
        this.size = size;
    }

    public int current() {
        return current;
    }

    public int size() {
        return size;
    }

    public void move(boolean forward) {
        // With no positions at all it stays at 0.
        if (size > 0) {
            // floorMod keeps the result in 0..size-1 even for -1: stepping back from 0 with size 5
            // gives 4, not -1.
            current = Math.floorMod(current + (forward ? 1 : -1), size);
        }
    }
}
