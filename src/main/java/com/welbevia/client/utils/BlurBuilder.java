/*
 * Scales the picture to 40% and copies it into a mutable ARGB_8888 bitmap. Its pixels are then
 * blurred in two passes through boxBlur, rows first and columns second, with buffer and pixels
 * swapping roles as input and output. The result is written back into the copy, and the source
 * bitmap is left untouched.
 */
package com.welbevia.client.utils;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Makes a blurred copy of a picture for screen backgrounds: the picture is scaled down and box
 * blurred in both directions.
 */
public class BlurBuilder {

    private static final float BITMAP_SCALE = 0.4f;
    private static final int BLUR_RADIUS = 8;

    public static Bitmap blur(Context context, Bitmap image) {
        // Example: a 1080x1920 image gives 432x768. Math.max keeps very small images at a minimum
        // of 1x1.
        int width = Math.max(1, Math.round(image.getWidth() * BITMAP_SCALE));
        int height = Math.max(1, Math.round(image.getHeight() * BITMAP_SCALE));
        // The copy is mutable so setPixels works, and ARGB_8888 makes every int a packed 8-bit A,
        // R, G, B value as boxBlur expects.
        Bitmap output = Bitmap.createScaledBitmap(image, width, height, true).copy(Bitmap.Config.ARGB_8888, true);

        int[] pixels = new int[width * height];
        output.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        // Rows: neighbours are 1 apart and rows are width apart. Columns: neighbours are width
        // apart and columns are 1 apart, with the result written back into pixels.
        boxBlur(pixels, buffer, width, height, 1, width);
        boxBlur(buffer, pixels, height, width, width, 1);
        output.setPixels(pixels, 0, width, 0, 0, width, height);
        return output;
    }

    /**
     * Averages each pixel with its BLUR_RADIUS neighbours on each side along one direction: lines
     * are lineCount long runs of length pixels, step apart inside a line and lineStep apart
     * between lines.
     */
    private static void boxBlur(int[] in, int[] out, int length, int lineCount, int step, int lineStep) {
        for (int line = 0; line < lineCount; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clamped at the edges, so fewer pixels are averaged there: at i=0
                // it spans 0..8, 9 pixels instead of 17.
                for (int k = Math.max(0, i - BLUR_RADIUS); k <= Math.min(length - 1, i + BLUR_RADIUS); k++) {
                    int p = in[start + k * step];
                    // >>> keeps the alpha byte from being sign-extended, so a is 0..255.
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                out[start + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
