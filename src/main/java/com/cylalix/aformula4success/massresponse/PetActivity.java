/*
 * Displays a fixed list of seven listings in a RecyclerView and lets the user mark several of
 * them. ItemAdapter is given both the list and this activity as its ItemClickedInterface, so a row
 * tap calls back into onItemClicked, which opens WebviewActivity on the tapped entry's reviews
 * address. The floating button collects the phone numbers of the selected entries in list order
 * and starts TextActivity with them, showing a toast instead when nothing is selected.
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

public class PetActivity extends AppCompatActivity implements ItemClickedInterface{
    RecyclerView rvItem;
    StringBuffer sb = null;
    ItemAdapter adapter;
    /**
     * Name of the Intent extra that carries the chosen numbers; identical in the sibling
     * activities, so TextActivity needs to read only this one key.
     */
    public static final String SELECTED_NUMBERS = "SELECTED_NUMBERS";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac);
        // Depends on the theme having a support action bar; without one getSupportActionBar
        // returns null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        FloatingActionButton fab =
                findViewById(R.id.btnShow);
        rvItem = findViewById(R.id.rvItem);
        // Lets the RecyclerView skip remeasuring itself, since adapter changes do not alter its
        // own size.
        rvItem.setHasFixedSize(true);
        rvItem.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvItem.setLayoutManager(manager);
        // Captured by the listener, hence final; selection is read from these same Item objects,
        // so the state at press time is what gets sent.
        final ArrayList<Item> itemList = getItemList();
        // The third argument makes this activity the ItemClickedInterface that receives row
        // clicks.
        ItemAdapter adapter = new ItemAdapter(getApplicationContext(), itemList, this); // Item list is my Arraylist
        rvItem.setAdapter(adapter);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // putCharSequenceArrayListExtra requires an ArrayList<CharSequence>, hence the
                // element type.
                ArrayList<CharSequence> selectedNumbers = new ArrayList<>();
                for (Item item : itemList) {
                    if (item.isSelected()) {
                        selectedNumbers.add(item.getPhoneNumber());
                    }
                }

                // Example: with rows two and five selected, their two numbers go to TextActivity
                // in that order; with no selection the size is 0, the toast appears and nothing is
                // started.
                if (selectedNumbers.size() == 0) {
                    Toast.makeText(PetActivity.this, "Please make a selection",
                            Toast.LENGTH_SHORT).show();
                }
                else {
                    goToNextActivity(selectedNumbers);
                }
            }
        });
    }

    /**
     * Called from the button handler only after the list is known to be non-empty.
     */
    private void goToNextActivity(ArrayList<CharSequence> selectedNumbers) {
        Intent intent = new Intent(this, TextActivity.class);
        intent.putCharSequenceArrayListExtra(SELECTED_NUMBERS,selectedNumbers);
        startActivity(intent);
    }

    /**
     * Builds seven new entries per call, each with display text, an image address, a phone number
     * and a reviews address, in the order the rows appear.
     */
    private ArrayList<Item> getItemList() {
        ArrayList<Item> list = new ArrayList<>();
        Item item = new Item();
        item.setText("Golden Paws Salon");
        item.setImg("http://i65.tinypic.com/2dbwc2b.png");
        item.setPhoneNumber("9565550131");
        item.setReviews("https://www.facebook.com/goldenpawssalon/");
        list.add(item);

        Item item1 = new Item();
        item1.setText("Fluffy Coat Care");
        item1.setImg("http://i63.tinypic.com/2hyh3mh.png");
        item1.setPhoneNumber("9565550132");
        item1.setReviews("https://www.facebook.com/fluffycoatcare/");
        list.add(item1);

        Item item2 = new Item();
        item2.setText("Canine Crown Spa & Stay");
        item2.setImg("http://i63.tinypic.com/2z9h4xt.png");
        item2.setPhoneNumber("9565550133");
        item2.setReviews("https://www.yellowpages.com/canine-crown-spa-stay");
        list.add(item2);

        Item item3 = new Item();
        item3.setText("Every Pup Parlor");
        item3.setImg("http://i65.tinypic.com/i72bs2.png");
        item3.setPhoneNumber("9565550134");
        item3.setReviews("https://www.yelp.com/biz/every-pup-parlor");
        list.add(item3);

        Item item4 = new Item();
        item4.setText("Wagging Friends Salon & Shop");
        item4.setImg("http://i65.tinypic.com/333cr5c.png");
        item4.setPhoneNumber("9565550135");
        item4.setReviews("https://www.yellowpages.com/mip/wagging-friends-salon-shop-100000004");
        list.add(item4);

        Item item5 = new Item();
        item5.setText("Seaside Fur Studio");
        item5.setImg("http://i63.tinypic.com/n225u0.png");
        item5.setPhoneNumber("9565550136");
        item5.setReviews("https://www.facebook.com/seasidefurstudio/");
        list.add(item5);

        // The closing entry is the same in all the listing activities of this package.
        Item item6 = new Item();
        item6.setText("Beacon Reach Group");
        item6.setImg("http://i3.imgbus.com/doimg/0afdor6muala64s8ucfceass1.png");


        item6.setPhoneNumber("9565550100");
        item6.setReviews("https://beaconreach.example/website");
        list.add(item6);
        return list;
    }

    @Override
    public void onItemClicked(Item item) {
        Intent intent = new Intent(PetActivity.this,WebviewActivity.class);
        // Sends the address under the key "url", which the receiving screen must use to look it
        // up.
        intent.putExtra("url", item.getReviews() );
        startActivity(intent);
    }
}
