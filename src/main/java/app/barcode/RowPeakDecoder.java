/*
 * Extends ImageBinarizer with a 32-slot count array, a byte buffer that starts as the shared empty
 * array, and findBestStart. That method finds the two main peaks of a histogram and returns the
 * deepest point between them, multiplied by 8. It throws NotFoundException when the peaks lie too
 * close together.
 */
package app.barcode;

import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;

import barcode.ImageBinarizer;

/**
 * Binarizer that finds a black point from a histogram of bucket counts.
 */
public final class RowPeakDecoder extends ImageBinarizer {
    public static final byte[] EMPTY = new byte[0];
    public BitMatrix delegate;
    public byte[] buffer = EMPTY;
    public final int[] counts = new int[32];

    public RowPeakDecoder(LuminanceSource source) {
        super(source);
    }

    public static int findBestStart(int[] counts) throws NotFoundException {
        var firstPeakIndex = 0;
        var firstPeakSize = 0;
        int maxBarSize = 0;

        // Tallest bucket
        final int length = counts.length;
        // The strict > keeps the lowest index among equally tall buckets; all-zero or empty counts
        // leave both peaks at index 0, which ends in the exception below.
        for (int peakIndex = 0; peakIndex < length; peakIndex++) {
            if (counts[peakIndex] > firstPeakSize) {
                firstPeakIndex = peakIndex;
                firstPeakSize = counts[peakIndex];
            }
            if (counts[peakIndex] > maxBarSize) {
                maxBarSize = counts[peakIndex];
            }
        }

        // Second peak, weighted by squared distance from the first
        var secondPeakIndex = 0;
        var secondPeakScore = 0;
        for (int i = 0; i < length; i++) {
            int distanceToPeak = i - firstPeakIndex;
            int score = counts[i] * distanceToPeak * distanceToPeak;
            if (score > secondPeakScore) {
                secondPeakIndex = i;
                secondPeakScore = score;
            }
        }

        // Keep the higher index in firstPeakIndex
        if (firstPeakIndex <= secondPeakIndex) {
            int temp = firstPeakIndex;
            firstPeakIndex = secondPeakIndex;
            secondPeakIndex = temp;
        }

        // Peaks too close together
        if (firstPeakIndex - secondPeakIndex <= length / 16) {
            throw NotFoundException.getNotFoundInstance();
        }

        // Deepest valley between the two peaks
        var bestSplitBarStart = firstPeakIndex - 1;
        var bestSplitScore = -1;
        for (int i = firstPeakIndex - 1; i > secondPeakIndex; i--) {
            int startToSplitDistance = i - secondPeakIndex;
            int k = (maxBarSize - counts[i]);
            // The score favours buckets far from the lower peak, clear of the higher one and much
            // lower than the tallest bucket; a bucket as tall as the tallest scores 0.
            int score = startToSplitDistance * startToSplitDistance * (firstPeakIndex - i) * k;
            if (score > bestSplitScore) {
                bestSplitBarStart = i;
                bestSplitScore = score;
            }
        }

        // Shifting left by 3 multiplies by 8, so bucket 12 returns 96.
        return bestSplitBarStart << 3;
    }
}
