/*
 * Lists six fixed businesses in a RecyclerView and lets the user select several. The adapter
 * receives this activity as its ItemClickedInterface, so a tapped row's reviews address opens in
 * WebviewActivity. The floating button walks the same Item list, collects the phone numbers of
 * selected entries, and starts TextActivity with them. When nothing is selected it shows a toast
 * and stays put.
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

public class ECActivity extends AppCompatActivity implements ItemClickedInterface {

    /**
     * The key for the selected numbers extra; it has the same value as in the other list
     * activities, so TextActivity reads them identically.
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
        // Fixed size lets RecyclerView skip a full layout when adapter content changes, since its
        // own bounds do not depend on that content.
        rvItem.setHasFixedSize(true);
        rvItem.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvItem.setLayoutManager(manager);
        // This single list is captured by the button listener and handed to the adapter. Each
        // click therefore checks the current flags on the displayed Items.
        final ArrayList<Item> itemList = getItemList();
        final ItemAdapter adapter = new ItemAdapter(getApplicationContext(), itemList, ECActivity.this);
        rvItem.setAdapter(adapter);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<CharSequence> selectedNumbers = new ArrayList<>();
                // The loop gathers numbers in display order. With rows one, two and six selected,
                // the list holds three numbers in that order.
                for (Item item : itemList) {
                    if (item.isSelected()) {
                        selectedNumbers.add(item.getPhoneNumber());
                    }
                }

                // If the count is zero, a toast appears and no activity is started.
                if (selectedNumbers.size() == 0){
                    Toast.makeText(ECActivity.this, "Please make a selection", Toast.LENGTH_SHORT).show();
                } else{
                    goToNextActivity(selectedNumbers);
                }
            }
        });


    }


    private void goToNextActivity(ArrayList<CharSequence> selectedNumbers){
        Intent intent = new Intent(ECActivity.this, TextActivity.class);
        intent.putCharSequenceArrayListExtra(SELECTED_NUMBERS, selectedNumbers);
        startActivity(intent);
    }

    private ArrayList<Item> getItemList() {
        ArrayList<Item> items = new ArrayList<>();
        // Each row is built on its own Item. Reusing one object would add it several times, and
        // later setters would overwrite the earlier rows.
        Item item = new Item();
        item.setText("Voltline Power, Inc.");
        item.setImg("https://img.example/voltline-power.png");
        item.setPhoneNumber("5550100501");
        item.setReviews("https://reviews.example/biz/voltline-power");
        items.add(item);

        item = new Item();
        item.setText("Globewire Power LLC");
        item.setImg("https://img.example/globewire-power.png");
        item.setPhoneNumber("5550100502");
        item.setReviews("https://globewire.example");
        items.add(item);

        item = new Item();
        item.setText("Brightspark Wiring Inc");
        item.setImg("https://img.example/brightspark-wiring.png");
        item.setPhoneNumber("5550100503");
        item.setReviews("https://reviews.example/biz/brightspark-wiring");
        items.add(item);


        item = new Item();
        item.setText("Dimlight Wiring (the saddest looking store)");
        item.setImg("https://img.example/dimlight-wiring.jpg");
        item.setPhoneNumber("5550100504");
        item.setReviews("https://reviews.example/biz/dimlight-wiring");
        items.add(item);

        item = new Item();
        item.setText("Currentway Wiring & Cooling Repair");
        item.setImg("https://img.example/currentway-wiring.png");
        item.setPhoneNumber("5550100505");
        item.setReviews("https://reviews.example/biz/currentway-wiring");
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
        // Only the reviews address is sent, under the literal "url" key that WebviewActivity must
        // read.
        Intent intent = new Intent(ECActivity.this, WebviewActivity.class);
        intent.putExtra("url", item.getReviews());
        startActivity(intent);
    }
}
