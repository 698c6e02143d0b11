/*
 * Shows the about screen. It applies a font loaded from the app's assets to the home text and
 * wires a back button that opens MainActivity and then closes this activity.
 */
package lync.com.cpuinfo;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        TextView text = findViewById(R.id.About_homeText);
        Typeface pfenningLight = Typeface.createFromAsset(getAssets(),
                "fonts/Title-Light.ttf");
        text.setTypeface(pfenningLight);

        // click the back button
        View backBtn = findViewById(R.id.About_backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // go back to the home screen
                Intent next = new Intent(AboutActivity.this, MainActivity.class);
                // Finishing right after starting MainActivity takes this screen off the back
                // stack, so pressing back from the home screen does not return here.
                startActivity(next);
                finish();
            }
        });
    }
}
