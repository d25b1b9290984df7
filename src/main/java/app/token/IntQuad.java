package app.token;

/**
 * Four ints read from a parcel by IntQuadCreator (fields 2..5), kept in that order.
 */
public final class IntQuad {
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;

    public IntQuad(int first, int second, int third, int fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
