package com.obmero.bullincarnadine.gotwallpapers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * Composes a downloaded picture onto a blank bitmap of the wallpaper's desired size for FullImage
 * and FullImage2.
 */
public class BitmapHelper {

    public static Bitmap createNewBitmap(int width, int height) {
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Draws overlay into the centre of background and returns background. Selection 1 keeps the
     * overlay's proportions, scaled to fit inside and leaving the rest blank; any other selection
     * scales it over the whole background. A null overlay throws a NullPointerException.
     */
    public static Bitmap overlayIntoCentre(Bitmap background, Bitmap overlay, int selection) {
        float scaleX = (float) background.getWidth() / overlay.getWidth();
        float scaleY = (float) background.getHeight() / overlay.getHeight();
        if (selection == 1) {
            scaleX = scaleY = Math.min(scaleX, scaleY);
        }
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY);
        matrix.postTranslate((background.getWidth() - overlay.getWidth() * scaleX) / 2,
                (background.getHeight() - overlay.getHeight() * scaleY) / 2);
        new Canvas(background).drawBitmap(overlay, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return background;
    }
}
