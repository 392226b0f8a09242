/*
 * Presents a fixed list of seven listings in a scrolling RecyclerView where the user can select
 * several. The activity serves as the adapter's ItemClickedInterface, so a tap on a row arrives in
 * onItemClicked and opens WebviewActivity on that entry's reviews address. Pressing the floating
 * button collects the phone numbers of the selected Item objects in list order and passes them to
 * TextActivity, or shows a toast when the selection is empty.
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

public class PTActivity extends AppCompatActivity implements ItemClickedInterface{

    RecyclerView rvItem;
    StringBuffer sb = null;
    ItemAdapter adapter;
    /**
     * Extra key shared with the other listing activities, so TextActivity finds the number list
     * under one name.
     */
    public static final String SELECTED_NUMBERS = "SELECTED_NUMBERS";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac);
        // Needs the theme to provide a support action bar, because getSupportActionBar returns
        // null without one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        FloatingActionButton fab =
                findViewById(R.id.btnShow);
        rvItem = findViewById(R.id.rvItem);
        // Adapter content changes do not change the RecyclerView's own dimensions, so it can skip
        // remeasuring.
        rvItem.setHasFixedSize(true);
        rvItem.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvItem.setLayoutManager(manager);
        // Final so the anonymous listener can use it; the listener checks isSelected on these very
        // objects, so it reflects the selection at the time of the click.
        final ArrayList<Item> itemList = getItemList();
        // Passing this makes the activity the receiver of row clicks through ItemClickedInterface.
        ItemAdapter adapter = new ItemAdapter(getApplicationContext(), itemList, this); // Item list is my Arraylist
        rvItem.setAdapter(adapter);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ArrayList<CharSequence> is the only list type putCharSequenceArrayListExtra
                // takes.
                ArrayList<CharSequence> selectedNumbers = new ArrayList<>();
                for (Item item : itemList) {
                    if (item.isSelected()){
                        selectedNumbers.add( item.getPhoneNumber());
                    }
                }

                // Example: three selected rows give a three-number list in list order and start
                // TextActivity; zero selected rows leave the size at 0, so only the toast shows.
                if (selectedNumbers.size() == 0) {
                    Toast.makeText(PTActivity.this, "Please make a selection",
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
     * Creates a new list on every call with seven entries, each holding display text, an image
     * address, a phone number and a reviews address; list order sets row order and send order.
     */
    private ArrayList<Item> getItemList() {
        ArrayList<Item> list = new ArrayList<>();
        Item item = new Item();
        item.setText("Riverside Training Grounds");
        item.setImg("http://i64.tinypic.com/15ydyfl.png");

        item.setPhoneNumber("9565550121");
        item.setReviews("https://www.yelp.com/biz/riverside-training-grounds");
        list.add(item);

        Item item1 = new Item();
        item1.setText("Summit Motion Gym");
        item1.setImg("http://i68.tinypic.com/157gnsy.png");

        item1.setPhoneNumber("9565550122");
        item1.setReviews("https://www.yelp.com/biz/summit-motion-gym");
        list.add(item1);

        Item item2 = new Item();
        item2.setText("Steady Strong Coaching");
        item2.setImg("http://i68.tinypic.com/nna6n7.png");

        item2.setPhoneNumber("9565550123");
        item2.setReviews("https://www.facebook.com/steadystrongcoaching/");
        list.add(item2);

        Item item3 = new Item();
        item3.setText("Core Drive Training");
        item3.setImg("http://i66.tinypic.com/xqay3n.png");

        item3.setPhoneNumber("9565550124");
        item3.setReviews("https://www.facebook.com/coredrivetraining/");
        list.add(item3);

        Item item4 = new Item();
        item4.setText("Total Form Gym");
        item4.setImg("http://i64.tinypic.com/24wadmw.png");

        item4.setPhoneNumber("9565550125");
        item4.setReviews("https://www.facebook.com/totalformgym/");
        list.add(item4);

        Item item5 = new Item();
        item5.setText("Prime Move Club");
        item5.setImg("http://i65.tinypic.com/2m7t01y.png");

        item5.setPhoneNumber("9565550126");
        item5.setReviews("https://www.facebook.com/primemoveclub/");
        list.add(item5);

        // This last entry matches the final entry in every other listing activity of the package.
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
        Intent intent = new Intent(PTActivity.this,WebviewActivity.class);
        // "url" is the literal key the web view screen has to read the address from.
        intent.putExtra("url", item.getReviews() );
        startActivity(intent);
    }
}
