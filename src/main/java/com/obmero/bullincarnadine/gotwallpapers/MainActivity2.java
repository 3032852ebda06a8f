package com.obmero.bullincarnadine.gotwallpapers;

import android.app.Activity;
import android.widget.BaseAdapter;

/**
 * Landscape gallery: MainActivity's grid with one column of ImageAdapter2's thumbnails. A tap
 * opens FullImage2 on the tapped picture.
 */
public class MainActivity2 extends MainActivity {

    @Override
    protected BaseAdapter createAdapter(int width) {
        ImageAdapter2 imageAdapter = new ImageAdapter2(this);
        imageAdapter.setWidth(width);
        return imageAdapter;
    }

    @Override
    protected int columns() {
        return 1;
    }

    @Override
    protected Class<? extends Activity> fullImage() {
        return FullImage2.class;
    }
}
