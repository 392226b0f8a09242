/*
 * Shows three fixed businesses in a RecyclerView for selection, with the same flow as the other
 * list activities. A row tap reaches onItemClicked through the adapter and opens that row's
 * reviews address in WebviewActivity. The floating button sends the phone numbers of the selected
 * rows to TextActivity, or shows a toast if none are chosen.
 */
package com.cylalix.aformula4success.massresponse;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

public class CarWashActivity extends AppCompatActivity implements ItemClickedInterface {

    /**
     * This is the shared extra key that TextActivity uses to read the chosen numbers.
     */
    public static final String SELECTED_NUMBERS = "SELECTED_NUMBERS";
    RecyclerView rvItem;
    ItemAdapter adapter;

    StringBuffer sb = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final FloatingActionButton fab = findViewById(R.id.btnShow);

        rvItem = findViewById(R.id.rvItem);
        rvItem.setHasFixedSize(true);
        rvItem.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvItem.setLayoutManager(manager);
        // One list instance feeds both the adapter and the button listener. Selection flags read
        // on click are the ones on the Items in these rows.
        final ArrayList<Item> itemList = getItemList();
        final ItemAdapter adapter = new ItemAdapter(getApplicationContext(), itemList, CarWashActivity.this);
        rvItem.setAdapter(adapter);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<CharSequence> selectedNumbers = new ArrayList<>();
                // Only selected items contribute a number, in list order. If just the second row
                // is selected, the result holds exactly one number.
                for (Item item : itemList) {
                    if (item.isSelected()) {
                        selectedNumbers.add(item.getPhoneNumber());
                    }
                }

                // An empty result stops navigation and prompts the user instead.
                if (selectedNumbers.size() == 0){
                    Toast.makeText(CarWashActivity.this, "Please make a selection", Toast.LENGTH_SHORT).show();
                } else{
                    goToNextActivity(selectedNumbers);
                }
            }
        });


    }


    private void goToNextActivity(ArrayList<CharSequence> selectedNumbers){
        Intent intent = new Intent(CarWashActivity.this, TextActivity.class);
        intent.putCharSequenceArrayListExtra(SELECTED_NUMBERS, selectedNumbers);
        startActivity(intent);
    }

    private ArrayList<Item> getItemList() {
        ArrayList<Item> items = new ArrayList<>();
        Item item = new Item();
        item.setText("SPARKLE Car & Floor");
        item.setImg("https://img.example/sparkle-car-floor.png");
        item.setPhoneNumber("5550100401");
        item.setReviews("https://www.google.com");
        items.add(item);

        item = new Item();
        item.setText("Gleam Vehicle Cleaning");
        item.setImg("https://img.example/gleam-vehicle.png");
        item.setPhoneNumber("5550100402");
        item.setReviews("https://reviews.example/biz/gleam-vehicle");
        items.add(item);

        item = new Item();
        item.setText("Example Outreach Group");
        item.setImg("https://img.example/outreach-logo.png");
        item.setPhoneNumber("5550100100");
        item.setReviews("https://outreach.example/website");
        items.add(item);
        return items;
    }

    @Override
    public void onItemClicked(Item item) {
        // The row's reviews address is passed as the "url" extra, and WebviewActivity is started
        // on top of this list.
        Intent intent = new Intent(CarWashActivity.this, WebviewActivity.class);
        intent.putExtra("url", item.getReviews());
        startActivity(intent);
    }
}
