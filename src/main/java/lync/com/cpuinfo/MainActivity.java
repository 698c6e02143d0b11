/*
 * Inflates the main layout, hands itself to Device so the Lib classes can reach the activity, and
 * fills the pager through TabsAdapter. The options menu opens AboutActivity.
 */
package lync.com.cpuinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import lync.com.cpuinfo.Lib.Device;

/**
 * The app's start: the tabs of TabsAdapter in a ViewPager, and an About action.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Set before the pager's adapter, so tabs that call Device while they are created find
        // this activity.
        Device.setContext(this);

        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new TabsAdapter(getSupportFragmentManager(), this, 7));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_about) {
            startActivity(new Intent(this, AboutActivity.class));
            // True consumes the click; any other item goes to the superclass.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
