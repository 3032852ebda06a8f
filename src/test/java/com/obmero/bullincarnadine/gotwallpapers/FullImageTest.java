/*
 * Drives the full-size screens end to end: a gallery tap yields the intent, the opened screen
 * downloads its picture through PictureServer, a button press hands a composed bitmap to
 * WallpaperManager, and the shadow's stored system bitmap is inspected. The shadowed manager fixes
 * the desired size and counts setBitmap calls, which arrive off the test thread, so press polls
 * that count while running the main looper.
 */
package com.obmero.bullincarnadine.gotwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

/**
 * Opens FullImage/FullImage2 from their gallery and presses a button. The served picture is 20 x 10
 * red; the device asks for a 60 x 60 wallpaper.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = FullImageTest.SizedWallpaperManager.class)
public class FullImageTest {
    private static final byte[] PICTURE = PictureServer.png(20, 10, Color.RED);

    /** A device that asks for a 60 x 60 wallpaper, and counts the hand-overs to setBitmap. */
    @Implements(WallpaperManager.class)
    public static class SizedWallpaperManager extends ShadowWallpaperManager {
        /**
         * Volatile because the download thread increments it while the test thread polls it;
         * static, so it is reset before every test.
         */
        static volatile int setBitmapCalls;

        @Implementation
        protected int getDesiredMinimumWidth() {
            return 60;
        }

        @Implementation
        protected int getDesiredMinimumHeight() {
            return 60;
        }

        @Implementation
        @Override
        protected int setBitmap(Bitmap fullImage, Rect visibleCropHint, boolean allowBackup, int which) {
            setBitmapCalls++;
            return super.setBitmap(fullImage, visibleCropHint, allowBackup, which);
        }
    }

    /**
     * A test serves one entry of this list and taps the same position, so it passes only when the
     * screen fetches the URL of the tapped cell.
     */
    private final String[] portrait = new ImageAdapter(RuntimeEnvironment.getApplication()).wallpaperThumbStrings;

    @Before
    public void resetCalls() {
        SizedWallpaperManager.setBitmapCalls = 0;
    }

    @Test
    public void setWallpaperShowsPictureAndFitsItInsideDesiredSize() throws Exception {
        try (PictureServer server = new PictureServer(PICTURE, portrait[4])) {
            Activity fullImage = open(MainActivity.class, 4);
            // The view holds the served picture at its own 20-pixel width before the button is
            // pressed.
            PictureServer.waitForPicture(fullImage.findViewById(R.id.full_image_view), 20);

            Bitmap wallpaper = press(fullImage, R.id.setWallpaperButton);
            assertEquals(60, wallpaper.getWidth());
            assertEquals(60, wallpaper.getHeight());
            // Scaled to 60 x 30 and centred: blank above and below.
            assertEquals(Color.RED, wallpaper.getPixel(30, 30));
            assertEquals(Color.TRANSPARENT, wallpaper.getPixel(30, 5));
            assertEquals(Color.TRANSPARENT, wallpaper.getPixel(30, 55));
        }
    }

    @Test
    public void setFullWallpaperStretchesPictureOverDesiredSize() throws Exception {
        try (PictureServer server = new PictureServer(PICTURE, portrait[0])) {
            Bitmap wallpaper = press(open(MainActivity.class, 0), R.id.setFullWallpaperButton);
            assertEquals(60, wallpaper.getWidth());
            assertEquals(60, wallpaper.getHeight());
            // Widths scale by 3 and heights by 6, so the 20 x 10 picture covers all 60 x 60 and
            // the rows left blank by the fitting button are red here.
            assertEquals(Color.RED, wallpaper.getPixel(30, 5));
            assertEquals(Color.RED, wallpaper.getPixel(30, 55));
        }
    }

    @Test
    public void landscapeScreenSetsPictureFromImageAdapter2List() throws Exception {
        String[] landscape = new ImageAdapter2(RuntimeEnvironment.getApplication()).wallpaperThumbStrings;
        try (PictureServer server = new PictureServer(PICTURE, landscape[30])) {
            // Position 30 of ImageAdapter2's list; only the centre pixel is checked, which is red
            // under either scaling.
            Bitmap wallpaper = press(open(MainActivity2.class, 30), R.id.setWallpaperButton);
            assertEquals(Color.RED, wallpaper.getPixel(30, 30));
        }
    }

    @Test
    public void missingPictureLeavesWallpaperUnset() throws Exception {
        try (PictureServer server = new PictureServer(PICTURE)) {
            // No URL is served, so the download gets a 404; the system wallpaper is expected to
            // stay null.
            assertNull(press(open(MainActivity.class, 7), R.id.setFullWallpaperButton));
        }
    }

    /** Taps the gallery's cell at position and starts the full-size screen it asks for. */
    private Activity open(Class<? extends Activity> galleryClass, int position) throws Exception {
        Activity gallery = Robolectric.buildActivity(galleryClass).setup().get();
        ((GridView) gallery.findViewById(R.id.gridview)).performItemClick(null, position, 0);
        Intent intent = shadowOf(gallery).getNextStartedActivity();
        // Builds whichever class the gallery's intent named, with that intent, so FullImage or
        // FullImage2 receives the "id" extra.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Presses the button and returns the system wallpaper once the download thread has set it. */
    private Bitmap press(Activity fullImage, int button) throws Exception {
        fullImage.findViewById(button).performClick();
        // Checked straight after the click, before any waiting, so the toast and the finish must
        // come from the click itself rather than from the finished download.
        assertEquals("WALLPAPER SET", ShadowToast.getTextOfLatestToast());
        assertTrue(fullImage.isFinishing());
        PictureServer.waitFor(() -> SizedWallpaperManager.setBitmapCalls > 0);
        return shadowOf(WallpaperManager.getInstance(fullImage)).getBitmap(WallpaperManager.FLAG_SYSTEM);
    }
}
