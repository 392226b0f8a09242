/*
 * Offers four fixed businesses in a RecyclerView for the user to pick from. It uses the same
 * layout and flow as the other list activities. The adapter gets this activity as its click
 * listener, so a row tap opens WebviewActivity on that row's reviews address. The floating button
 * collects the phone numbers of the selected rows for TextActivity.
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

public class AppActivity extends AppCompatActivity implements ItemClickedInterface {

    /**
     * This has the same key string as the other list activities, so TextActivity finds the numbers
     * no matter which one started it.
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
        // The list is shared by reference between the adapter and the button listener. The
        // listener therefore reads the selection flags on the very Item objects shown in the rows.
        final ArrayList<Item> itemList = getItemList();
        final ItemAdapter adapter = new ItemAdapter(getApplicationContext(), itemList, AppActivity.this);
        rvItem.setAdapter(adapter);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<CharSequence> selectedNumbers = new ArrayList<>();
                // The loop copies only the numbers of selected items, in display order. With
                // nothing selected, the list stays empty and the check below catches it.
                for (Item item : itemList) {
                    if (item.isSelected()) {
                        selectedNumbers.add(item.getPhoneNumber());
                    }
                }

                // The toast replaces navigation when the count is zero.
                if (selectedNumbers.size() == 0){
                    Toast.makeText(AppActivity.this, "Please make a selection", Toast.LENGTH_SHORT).show();
                } else{
                    goToNextActivity(selectedNumbers);
                }
            }
        });


    }


    private void goToNextActivity(ArrayList<CharSequence> selectedNumbers){
        // The numbers go in as a CharSequence list, so the receiver must read them with the
        // matching CharSequence list getter under SELECTED_NUMBERS.
        Intent intent = new Intent(AppActivity.this, TextActivity.class);
        intent.putCharSequenceArrayListExtra(SELECTED_NUMBERS, selectedNumbers);
        startActivity(intent);
    }

    private ArrayList<Item> getItemList() {
        ArrayList<Item> items = new ArrayList<>();
        // Every row is a new Item. Sharing one instance across adds would make all rows show the
        // last values set.
        Item item = new Item();
        item.setText("SILVERLINE FRIDGE FIXERS");
        item.setImg("https://img.example/silverline-fridge.png");
        item.setPhoneNumber("5550100201");
        item.setReviews("https://reviews.example/biz/silverline-fridge");
        items.add(item);

        item = new Item();
        item.setText("Oakridge Home Gadget Care");
        item.setImg("https://img.example/oakridge-gadget.jpg");
        item.setPhoneNumber("5550100202");
        item.setReviews("https://reviews.example/biz/oakridge-gadget");
        items.add(item);


        item = new Item();
        item.setText("Riverbend Household Fixes");
        item.setImg("https://img.example/riverbend-household.png");
        item.setPhoneNumber("5550100203");
        item.setReviews("https://reviews.example/biz/riverbend-household");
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
        // The reviews address travels under the literal key "url", which WebviewActivity must read
        // with that same string.
        Intent intent = new Intent(AppActivity.this, WebviewActivity.class);
        intent.putExtra("url", item.getReviews());
        startActivity(intent);
    }
}
