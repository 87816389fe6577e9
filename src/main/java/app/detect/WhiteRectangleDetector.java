/*
 * Finds a region bounded by black pixels around a start point in a BitMatrix and returns four
 * corner points for it. The constructor fixes a small square around the start point and rejects it
 * if it does not fit inside the image. detect pushes each side of a working box outward until that
 * side is clear of black, testing each row or column with containsBlackLine. It then walks short
 * diagonals in from each corner with blackPointOnSegment and keeps the first black pixel found
 * there. detect only reads the fields, so each call starts again from the same square.
 */
package app.detect;

import com.google.zxing.common.BitMatrix;

import barcode.ResultPoint;

import com.google.zxing.NotFoundException;

import com.google.zxing.common.detector.MathUtils;

/**
 * Detects a rectangle of white pixels bounded by black pixels in a barcode image.
 */
public final class WhiteRectangleDetector {

    /**
     * Default side for the start square; halfsize 5 gives a box from x - 5 to x + 5, eleven pixels
     * across.
     */
    private static final int INIT_SIZE = 10;

    /**
     * Queried with get(x, y), where true marks a black pixel by the zxing BitMatrix convention.
     */
    public final BitMatrix image;

    public final int height;

    public final int width;

    /**
     * left, right, up and down are the inclusive bounds of the start square; detect copies them as
     * its first box.
     */
    public final int left;

    public final int right;

    public final int up;

    public final int down;

    /**
     * @throws NotFoundException if image is too small to accommodate {@code INIT_SIZE}
     */
    public WhiteRectangleDetector(BitMatrix image) throws NotFoundException {
        // Centres the start square on the image middle; for a 100 x 80 image that is (50, 40),
        // giving left 45, right 55, up 35, down 45.
        this(image, INIT_SIZE, image.getWidth() / 2, image.getHeight() / 2);
    }

    /**
     * @throws NotFoundException if image is too small to accommodate {@code initSize}
     */
    public WhiteRectangleDetector(BitMatrix image, int initSize, int x, int y) throws NotFoundException {
        this.image = image;
        height = image.getHeight();
        width = image.getWidth();
        // Integer division: an odd initSize of 7 gives halfsize 3 and a 7-pixel side, while an
        // even 10 gives halfsize 5 and an 11-pixel side.
        int halfsize = initSize / 2;
        left = x - halfsize;
        right = x + halfsize;
        up = y - halfsize;
        down = y + halfsize;
        // Bounds are inclusive, so down must be at most height - 1; with height 10, y 5 and
        // halfsize 5, down is 10 and the constructor throws.
        if (up < 0 || left < 0 || down >= height || right >= width) {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    /**
     * Returns whether the line from {@code fromX} to {@code toX} at the fixed coordinate {@code fromY}
     * contains a black pixel; {@code horizontal} selects the direction of the line.
     */
    public final boolean containsBlackLine(int fromX, int toX, int fromY, boolean horizontal) {

        // For a horizontal line, fromX..toX are x values on row fromY; otherwise they are y values
        // on column fromY. Both ends are inclusive, and a range with fromX greater than toX checks
        // nothing and returns false.
        if (horizontal) {
            for (int x = fromX; x <= toX; x++) {
                if (image.get(x, fromY))
                    return true;
            }
        } else {
            for (int y = fromX; y <= toX; y++) {
                if (image.get(fromY, y))
                    return true;
            }
        }
        return false;
    }

    /**
     * Grows the initial rectangle while its borders contain black pixels, then looks for a black point near each corner.
     *
     * @return {@link ResultPoint}[] describing the corners of the rectangular region
     * @throws NotFoundException if the rectangle reaches the image border or a corner is not found
     */
    public final ResultPoint[] detect() throws NotFoundException {
        // Works on local copies of the final bounds, so the fields keep the start square for later
        // calls.
        int left = this.left;
        int right = this.right;
        int up = this.up;
        int down = this.down;
        boolean sizeExceeded = false;
        // Starts true only so the outer loop runs at least once; each pass clears it, and any side
        // that moves over black sets it again.
        boolean aBlackPointFoundOnBorder = true;
        boolean atLeastOneBlackPointFoundOnRight = false;
        boolean atLeastOneBlackPointFoundOnBottom = false;
        boolean atLeastOneBlackPointFoundOnLeft = false;
        boolean atLeastOneBlackPointFoundOnTop = false;

        int width = this.width;
        int height = this.height;
        // Growing one side lengthens the lines the other sides test, which can put new black on
        // them, so passes repeat until a whole pass moves no side because of black.
        while (aBlackPointFoundOnBorder) {

            aBlackPointFoundOnBorder = false;

            // .. and right
            boolean rightBorderNotWhite = true;
            // A side keeps stepping outward while its line has black, and also across white lines
            // until it first sees black. The found flags persist across passes, so later passes
            // step only over black. Example: columns 55 white, 56 black, 57 white move right from
            // 55 to 56, then to 57, and it stops there, one column past the last black.
            while ((rightBorderNotWhite || !atLeastOneBlackPointFoundOnRight) && right < width) {
                rightBorderNotWhite = containsBlackLine(up, down, right, false);
                if (rightBorderNotWhite) {
                    right++;
                    aBlackPointFoundOnBorder = true;
                    atLeastOneBlackPointFoundOnRight = true;
                } else if (!atLeastOneBlackPointFoundOnRight) {
                    right++;
                }
            }

            // Reaching the image edge means no white border was found on that side, so the loop
            // ends and detect throws.
            if (right >= width) {
                sizeExceeded = true;
                break;
            }

            // .. and bottom
            boolean bottomBorderNotWhite = true;
            // Bottom follows the same rule, testing row down from left to right with the right
            // side already widened.
            while ((bottomBorderNotWhite || !atLeastOneBlackPointFoundOnBottom) && down < height) {
                bottomBorderNotWhite = containsBlackLine(left, right, down, true);
                if (bottomBorderNotWhite) {
                    down++;
                    aBlackPointFoundOnBorder = true;
                    atLeastOneBlackPointFoundOnBottom = true;
                } else if (!atLeastOneBlackPointFoundOnBottom) {
                    down++;
                }
            }

            if (down >= height) {
                sizeExceeded = true;
                break;
            }

            // .. and left
            boolean leftBorderNotWhite = true;
            // Left and top mirror the rule toward zero and end at -1 when they run off the image.
            while ((leftBorderNotWhite || !atLeastOneBlackPointFoundOnLeft) && left >= 0) {
                leftBorderNotWhite = containsBlackLine(up, down, left, false);
                if (leftBorderNotWhite) {
                    left--;
                    aBlackPointFoundOnBorder = true;
                    atLeastOneBlackPointFoundOnLeft = true;
                } else if (!atLeastOneBlackPointFoundOnLeft) {
                    left--;
                }
            }

            if (left < 0) {
                sizeExceeded = true;
                break;
            }

            // .. and top
            boolean topBorderNotWhite = true;
            while ((topBorderNotWhite || !atLeastOneBlackPointFoundOnTop) && up >= 0) {
                topBorderNotWhite = containsBlackLine(left, right, up, true);
                if (topBorderNotWhite) {
                    up--;
                    aBlackPointFoundOnBorder = true;
                    atLeastOneBlackPointFoundOnTop = true;
                } else if (!atLeastOneBlackPointFoundOnTop) {
                    up--;
                }
            }

            if (up < 0) {
                sizeExceeded = true;
                break;
            }
        }

        if (sizeExceeded) {
            throw NotFoundException.getNotFoundInstance();
        }

        // The box width is the diagonal limit for all four corners, so i runs from 1 to width - 1
        // even when the box is taller or shorter than it is wide.
        int maxSize = right - left;

        ResultPoint z = null;
        // Each i tries a diagonal across the bottom-left corner, from (left, down - i) to (left +
        // i, down), moving inward as i grows; the first black pixel on the nearest diagonal wins.
        for (int i = 1; i < maxSize; i++) {
            z = blackPointOnSegment(left, down - i, left + i, down);
            if (z != null) {
                break;
            }
        }

        // A corner with no black on any of its diagonals makes detect throw.
        if (z == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        ResultPoint t = null;
        //go down right
        for (int i = 1; i < maxSize; i++) {
            // Diagonal across the top-left corner, from (left, up + i) to (left + i, up).
            t = blackPointOnSegment(left, up + i, left + i, up);
            if (t != null) {
                break;
            }
        }

        if (t == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        ResultPoint x = null;
        //go down left
        for (int i = 1; i < maxSize; i++) {
            // Diagonal across the top-right corner, from (right, up + i) to (right - i, up).
            x = blackPointOnSegment(right, up + i, right - i, up);
            if (x != null) {
                break;
            }
        }

        if (x == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        ResultPoint y = null;
        //go up left
        for (int i = 1; i < maxSize; i++) {
            // Diagonal across the bottom-right corner, from (right, down - i) to (right - i,
            // down).
            y = blackPointOnSegment(right, down - i, right - i, down);
            if (y != null) {
                break;
            }
        }

        if (y == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        // Shift each corner by one pixel; the direction depends on the rectangle's orientation
        float yi = y.x;
        float yj = y.y;
        float zi = z.x;
        float zj = z.y;
        float xi = x.x;
        float xj = x.y;
        float ti = t.x;
        float tj = t.y;

        // The branch depends on the bottom-right point's x against half the image width; with
        // width 100 the threshold is 50.0, so y.x of 49 takes this branch. Both branches return
        // points in the order top-left, bottom-left, top-right, bottom-right.
        if (yi < width / 2.0f){
            return (new ResultPoint[]{
                    new ResultPoint(ti - 1, tj + 1),
                    new ResultPoint(zi + 1, zj + 1),
                    new ResultPoint(xi - 1, xj - 1),
                    new ResultPoint(yi + 1, yj - 1)});
        }
        // Here every point moves one pixel diagonally toward the box interior, for example
        // top-left by (+1, +1) and bottom-right by (-1, -1).
        return (new ResultPoint[]{
                new ResultPoint(ti + 1, tj + 1),
                new ResultPoint(zi + 1, zj - 1),
                new ResultPoint(xi - 1, xj + 1),
                new ResultPoint(yi - 1, yj - 1)});
    }

    /**
     * Samples dist points from a toward b, where dist is the rounded length, stepping by 1/dist of
     * the offset and rounding each sample to a pixel; b itself is never sampled. For the diagonal
     * with i = 3 the length is about 4.24, so dist is 4, and x offsets 0, 0.75, 1.5, 2.25 round to
     * 0, 1, 2, 2, visiting one column twice. With i = 1 only a is tested, and a zero-length
     * segment tests nothing. Returns the first black pixel, or null.
     */
    public final ResultPoint blackPointOnSegment(float aX, float aY, float bX, float bY) {
        double xDiff = aX - bX;
        double yDiff = aY - bY;
        int dist = MathUtils.round((float) Math.sqrt(yDiff * yDiff + xDiff * xDiff));
        float xStep = (bX - aX) / dist;
        float yStep = (bY - aY) / dist;

        for (int i = 0; i < dist; i++) {
            int x = MathUtils.round(aX + i * xStep);
            int y = MathUtils.round(aY + i * yStep);
            if (image.get(x, y)) {
                return new ResultPoint(x, y);
            }
        }
        return null;
    }

}
