/*
 * Builds the launcher screen in code: a ListView filled from the categories string array, where a
 * tap on row n starts the activity SCREENS[n]. Names and screens are linked only by position, so
 * the array resource and SCREENS must keep the same length and order. A resource with more entries
 * than SCREENS would throw ArrayIndexOutOfBoundsException when one of the extra rows is tapped.
 */
package com.cylalix.aformula4success.massresponse;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The start: lists the categories by name; a tap opens that category's screen.
 */
public class MainActivity extends AppCompatActivity {

    /** In the order of R.array.categories. */
    static final Class<?>[] SCREENS = {
            ACActivity.class, AppActivity.class, AutoActivity.class, CarWashActivity.class,
            ECActivity.class, MassaActivity.class, PCActivity.class, PTActivity.class,
            PetActivity.class, PlumberActivity.class, TatActivity.class, TicketActivity.class,
            TowingActivity.class, WinActivity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.categories)));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes SCREENS directly; for example, the sixth row (position
                // 5) starts MassaActivity.
                startActivity(new Intent(MainActivity.this, SCREENS[position]));
            }
        });
        setContentView(list);
    }
}
