/*
 * Immutable 2D point with Euclidean distance, exact value equality and an (x,y) text form.
 */
package barcode;

public class ResultPoint {

    public final float x;
    public final float y;

    public ResultPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * The differences are taken in double before the square root and then narrowed to float. For
     * example, (0,0) to (3,4) gives 5.0.
     */
    public static float distance(ResultPoint pattern1, ResultPoint pattern2) {
        double xDiff = pattern1.x - pattern2.x;
        double yDiff = pattern1.y - pattern2.y;
        return (float) Math.sqrt(yDiff * yDiff + xDiff * xDiff);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ResultPoint) {
            ResultPoint otherPoint = (ResultPoint) other;
            // Coordinates are compared exactly, with no tolerance.
            return x == otherPoint.x && y == otherPoint.y;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 31 * Float.floatToIntBits(x) + Float.floatToIntBits(y);
    }

    @Override
    public final String toString() {
        // The builder then gets x, a comma, y and a closing parenthesis.
        StringBuilder result = android.support.v4.media.StringOutlines.builderOf("(");
        result.append(x).append(',').append(y).append(')');
        return result.toString();
    }
}
