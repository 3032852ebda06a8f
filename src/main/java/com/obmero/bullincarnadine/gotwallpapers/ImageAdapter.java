/*
 * Supplies an AbsListView with tall thumbnails for a fixed list of image URLs. getCount reports
 * the array length, and getView creates or reuses an ImageView for each position and has Picasso
 * load that URL into it. FullImage builds its own instance and reads wallpaperThumbStrings at the
 * clicked index, so the order of this array decides which wallpaper each position opens.
 */
package com.obmero.bullincarnadine.gotwallpapers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class ImageAdapter extends BaseAdapter {
    /**
     * Used both to create new ImageViews and as the context for Picasso.
     */
    private Context mContext;

    /**
     * Width in pixels supplied through setWidth; it is 0 until then, and getView reads it only
     * when it creates a new view, so it must be set before the first getView.
     */
    private int width;

    // Keep all Images in array
    public String[] wallpaperThumbStrings = {
            "http://images.example/wp-content/uploads/2015/03/pic1.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic2.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic3.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic4.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic5.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic6.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic7.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic8.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic9.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic10.jpg",

            "http://images.example/wp-content/uploads/2015/03/pic11.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic12.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic13.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic14.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic15.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic16.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic17.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic18.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic19.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic20.png",

            "http://images.example/wp-content/uploads/2015/03/pic21.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic22.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic23.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic24.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic25.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic26.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic27.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic28.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic29.png",
            "http://images.example/wp-content/uploads/2015/03/pic30.png",

    };

    // Constructor
    public ImageAdapter(Context c) {
        mContext = c;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public int getCount() {
        return wallpaperThumbStrings.length;
    }

    @Override
    public Object getItem(int position) {
        // No item object or distinct id is exposed; callers work with the position and the array
        // directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // Size and scale type are set only on a new view; a recycled convertView keeps the size it
        // was created with, so a later setWidth does not resize it.
        if (convertView == null) {
            imageView = new ImageView(mContext);
            // Half the width minus a 25 px margin, and 16/18 of the full width tall, in integer
            // math: for width 1080 that is 515 by 960.
            imageView.setLayoutParams(new AbsListView.LayoutParams((width/2) - 25, width *16/18));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            imageView = (ImageView) convertView;
        }
        // Also runs for recycled views, so Picasso replaces any pending request on that view;
        // resize(250, 444) decodes a small bitmap that FIT_XY then stretches to fill the cell.
        Picasso.with(mContext)
                .load(wallpaperThumbStrings[position])
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.error)
                .resize(250, 444)
                .into(imageView);

        return imageView;
    }


}
