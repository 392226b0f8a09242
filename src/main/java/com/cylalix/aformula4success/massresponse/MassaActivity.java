/*
 * Shows a fixed, in-code list of listings in a vertical RecyclerView through ItemAdapter and lets
 * the user pick several of them. The activity passes itself to the adapter as the
 * ItemClickedInterface, so a row click comes back to onItemClicked, which opens WebviewActivity on
 * that listing's reviews address. The floating button gathers the phone numbers of the selected
 * Item objects, in list order, and hands them to TextActivity; if none are selected it shows a
 * toast and stays on this screen.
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

public class MassaActivity extends AppCompatActivity implements ItemClickedInterface{
    RecyclerView rvItem;
    StringBuffer sb = null;
    ItemAdapter adapter;
    /**
     * Intent extra key for the chosen numbers; TextActivity must read the list back under this
     * same string, which the other listing activities also use.
     */
    public static final String SELECTED_NUMBERS = "SELECTED_NUMBERS";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac);
        // Turns on the up arrow; this assumes the theme supplies a support action bar, since
        // getSupportActionBar returns null otherwise.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        FloatingActionButton fab =
                findViewById(R.id.btnShow);
        rvItem = findViewById(R.id.rvItem);
        // Declares that adapter changes do not alter the RecyclerView's own size, so it can skip
        // remeasuring itself.
        rvItem.setHasFixedSize(true);
        rvItem.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvItem.setLayoutManager(manager);
        // Final so the click listener below can capture it; the listener reads isSelected from
        // these same Item objects the adapter was given, so it sees the selection as it stands at
        // the moment of the press.
        final ArrayList<Item> itemList = getItemList();
        ItemAdapter adapter = new ItemAdapter(getApplicationContext(), itemList, this); // Item list is my Arraylist
        rvItem.setAdapter(adapter);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Typed as CharSequence because putCharSequenceArrayListExtra accepts only an
                // ArrayList<CharSequence>.
                ArrayList<CharSequence> selectedNumbers = new ArrayList<>();
                for (Item item : itemList) {
                    if (item.isSelected()){
                        selectedNumbers.add( item.getPhoneNumber());
                    }
                }

                // Example: with the second and fourth rows selected the list holds those two
                // numbers in that order and TextActivity starts; with no row selected the size is
                // 0, the toast appears and nothing is started.
                if (selectedNumbers.size() == 0) {
                    Toast.makeText(MassaActivity.this, "Please make a selection",
                            Toast.LENGTH_SHORT).show();
                }
                else {
                    goToNextActivity(selectedNumbers);
                }
            }
        });
    }

    private void goToNextActivity(ArrayList<CharSequence> selectedNumbers) {
        Intent intent = new Intent(this, TextActivity.class);
        intent.putCharSequenceArrayListExtra(SELECTED_NUMBERS,selectedNumbers);
        startActivity(intent);
    }

    /**
     * Builds a new list of seven listings on every call, and its order is both the display order
     * and the order numbers are sent in.
     */
    private ArrayList<Item> getItemList() {
        ArrayList<Item> list = new ArrayList<>();
        Item item = new Item();
        item.setText("jane sample");
        item.setImg("http://i3.imgbus.com/doimg/8afo6rmuala48suc9ces0s988.png");

        item.setPhoneNumber("9565550101");
        item.setReviews("https://www.yelp.com/biz/jane-sample-cmt");
        list.add(item);

        Item item1 = new Item();
        item1.setText("Lakeside Spa");
        item1.setImg("http://i65.tinypic.com/2v9ay6h.png");

        item1.setPhoneNumber("9565550102");
        item1.setReviews("https://www.yelp.com/biz/lakeside-spa");
        list.add(item1);

        Item item2 = new Item();
        item2.setText("Oakview Bodywork");
        item2.setImg("http://i66.tinypic.com/2ugezuo.png");

        item2.setPhoneNumber("9565550103");
        item2.setReviews("https://www.yelp.com/biz/oakview-bodywork");
        list.add(item2);

        Item item3 = new Item();
        item3.setText("Quiet Hands Room");
        item3.setImg("http://i67.tinypic.com/2d0nn5w.png");

        item3.setPhoneNumber("9565550104");
        item3.setReviews("https://www.yelp.com/biz/quiet-hands-room");
        list.add(item3);

        Item item4 = new Item();
        item4.setText("Calm Touch Care");
        item4.setImg("http://i68.tinypic.com/29dtpjr.png");

        item4.setPhoneNumber("9565550105");
        item4.setReviews("https://www.facebook.com/calmtouchcare/");
        list.add(item4);

        Item item5 = new Item();
        item5.setText("Harbor Wellness");
        item5.setImg("http://i67.tinypic.com/5p0bc4.png");

        item5.setPhoneNumber("9565550106");
        item5.setReviews("https://www.yelp.com/biz/harbor-wellness");
        list.add(item5);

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
        Intent intent = new Intent(MassaActivity.this,WebviewActivity.class);
        // Passes the reviews address under the literal key "url", the name the receiving activity
        // has to look it up by.
        intent.putExtra("url", item.getReviews() );
        startActivity(intent);
    }

}
