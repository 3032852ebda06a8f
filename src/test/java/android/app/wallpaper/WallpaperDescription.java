// Empty class of SDK 36 that Robolectric 4.18.1's ShadowWallpaperManager names; without it the first
// use of WallpaperManager on SDK 35 throws NoClassDefFoundError.
package android.app.wallpaper;

public class WallpaperDescription {
}
