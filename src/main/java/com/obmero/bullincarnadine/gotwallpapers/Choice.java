/*
 * Shows the activity_choice layout with two buttons and sends the user on. The potrait button
 * starts MainActivity and the landscape button starts MainActivity2, each with a plain Intent that
 * carries no extras.
 */
package com.obmero.bullincarnadine.gotwallpapers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Choice extends Activity {

    Button potrait,landscape;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice);

        potrait=findViewById(R.id.potrait);
        landscape=findViewById(R.id.landscape);

        potrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The application context is enough here because startActivity is called on this
                // activity, which is not finished and so stays on the back stack.
                Intent i = new Intent(getApplicationContext(),MainActivity.class);
                startActivity(i);
            }
        });


        landscape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent x = new Intent(getApplicationContext(),MainActivity2.class);
                startActivity(x);
            }
        });
    }


}
