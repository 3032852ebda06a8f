package com.obmero.bullincarnadine.gotwallpapers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

/**
 * Portrait gallery: a two-column grid of ImageAdapter's thumbnails. A tap opens FullImage on the
 * tapped picture, its position passed as "id".
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        GridView gridView = findViewById(R.id.gridview);
        gridView.setNumColumns(columns());
        // The adapters size their cells from the screen's width, so it is set before the grid
        // first asks for views.
        gridView.setAdapter(createAdapter(getResources().getDisplayMetrics().widthPixels));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent i = new Intent(getApplicationContext(), fullImage());
                i.putExtra("id", position);
                startActivity(i);
            }
        });
    }

    protected BaseAdapter createAdapter(int width) {
        ImageAdapter imageAdapter = new ImageAdapter(this);
        imageAdapter.setWidth(width);
        return imageAdapter;
    }

    protected int columns() {
        return 2;
    }

    protected Class<? extends Activity> fullImage() {
        return FullImage.class;
    }
}
