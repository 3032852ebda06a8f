/*
 * Supplies an AbsListView with wide thumbnails for a second fixed list of image URLs. getCount
 * returns the array length, and getView creates or recycles an ImageView per position and lets
 * Picasso load the matching URL. FullImage2 creates its own instance and indexes
 * wallpaperThumbStrings with the clicked position, so the order of entries here fixes which image
 * each cell opens.
 */
package com.obmero.bullincarnadine.gotwallpapers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class ImageAdapter2 extends BaseAdapter {
    /**
     * Context for building new ImageViews and for the Picasso calls.
     */
    private Context mContext;

    /**
     * Pixel width given through setWidth; it defaults to 0 and is read only when a new view is
     * built, so the caller must set it before the first getView.
     */
    private int width;

    // Keep all Images in array
    public String[] wallpaperThumbStrings = {
            "http://images.example/wp-content/uploads/2015/03/pic31.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic32.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic33.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic34.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic35.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic36.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic37.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic38.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic39.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic40.jpg",

            "http://images.example/wp-content/uploads/2015/03/pic41.jpeg",
            "http://images.example/wp-content/uploads/2015/03/pic41.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic42.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic43.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic44.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic45.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic46.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic47.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic48.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic49.jpg",

            "http://images.example/wp-content/uploads/2015/03/pic50.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic51.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic52.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic53.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic54.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic55.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic56.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic57.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic58.jpg",
            "http://images.example/wp-content/uploads/2015/03/pic59.jpg",

            "http://images.example/wp-content/uploads/2015/03/pic60.png",



    };

    // Constructor
    public ImageAdapter2(Context c) {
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
        // Returns no item and a constant id for every position; only the position and the array
        // carry meaning.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // Layout params and scale type are applied only to a freshly created view; a reused
        // convertView keeps its original size even after setWidth changes.
        if (convertView == null) {
            imageView = new ImageView(mContext);
            // Full width minus 25 px, and 9/16 of the width tall, in integer math: for width 1080
            // that gives 1055 by 607, since 9720 / 16 rounds down.
            imageView.setLayoutParams(new AbsListView.LayoutParams(width - 25, width *9/16));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            imageView = (ImageView) convertView;
        }
        // Also applies to recycled views, so the new URL replaces the earlier request on that
        // ImageView; resize(250, 140) keeps the decoded bitmap small, and FIT_XY stretches it to
        // the cell.
        Picasso.with(mContext)
                .load(wallpaperThumbStrings[position])
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.error)
                .resize(250, 140)
                .into(imageView);

        return imageView;
    }


}
