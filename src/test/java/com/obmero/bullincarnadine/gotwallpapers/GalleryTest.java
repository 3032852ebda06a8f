/*
 * Walks from Choice into each gallery, checking the cell count, column count and one cell's size,
 * waits for that cell's thumbnail, then taps it to check which full-size screen opens and with
 * which position.
 */
package com.obmero.bullincarnadine.gotwallpapers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Robolectric's screen is 320 pixels wide; the expected cell sizes follow from it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {

    @Test
    public void portraitGalleryShowsTwoColumnsAndOpensFullImage() throws Exception {
        String[] urls = new ImageAdapter(RuntimeEnvironment.getApplication()).wallpaperThumbStrings;
        // Portrait expects two columns of 135 x 284 cells on the 320-pixel screen.
        checkGallery(R.id.potrait, MainActivity.class, urls, 2, 135, 284, FullImage.class);
    }

    @Test
    public void landscapeGalleryShowsOneColumnAndOpensFullImage2() throws Exception {
        String[] urls = new ImageAdapter2(RuntimeEnvironment.getApplication()).wallpaperThumbStrings;
        // Landscape expects one column of 295 x 180 cells.
        checkGallery(R.id.landscape, MainActivity2.class, urls, 1, 295, 180, FullImage2.class);
    }

    private void checkGallery(int button, Class<? extends Activity> galleryClass, String[] urls, int columns,
                              int cellWidth, int cellHeight, Class<? extends Activity> fullImage) throws Exception {
        // Every gallery URL answers with the same 20 x 10 blue PNG, so any cell's download
        // succeeds.
        try (PictureServer server = new PictureServer(PictureServer.png(20, 10, Color.BLUE), urls)) {
            Choice choice = Robolectric.setupActivity(Choice.class);
            choice.findViewById(button).performClick();
            // Starting the gallery from the intent Choice queued ties the check to the button's
            // wiring, not just to the gallery class.
            Activity gallery = Robolectric.buildActivity(galleryClass,
                    shadowOf(choice).getNextStartedActivity()).setup().get();

            GridView grid = gallery.findViewById(R.id.gridview);
            // One cell per URL in the adapter's list.
            assertEquals(urls.length, grid.getCount());
            assertEquals(columns, grid.getNumColumns());
            // The second cell: beside the first with two columns, in the second row with one
            // column.
            ImageView cell = (ImageView) grid.getChildAt(1);
            assertEquals(cellWidth, cell.getLayoutParams().width);
            assertEquals(cellHeight, cell.getLayoutParams().height);
            // The thumbnail arrives through Picasso, resized to 250 pixels wide.
            PictureServer.waitForPicture(cell, 250);

            grid.performItemClick(cell, 1, grid.getItemIdAtPosition(1));
            Intent opened = shadowOf(gallery).getNextStartedActivity();
            assertEquals(fullImage.getName(), opened.getComponent().getClassName());
            // The -1 default makes a missing extra fail instead of passing as 0.
            assertEquals(1, opened.getIntExtra("id", -1));
        }
    }
}
