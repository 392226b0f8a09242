/*
 * Lists a fixed set of ten listings in a RecyclerView and lets the user choose any number of them
 * before moving on. ItemAdapter receives the list and this activity as its ItemClickedInterface,
 * so tapping a row reaches onItemClicked, which starts WebviewActivity on the row's reviews
 * address. The floating button walks the same list, collects the phone number of each selected
 * Item in order, and either sends them to TextActivity or, when there are none, shows a toast.
 * Apart from the entries in getItemList, the layout and flow match the other listing activities in
 * this package.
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

public class PCActivity extends AppCompatActivity implements ItemClickedInterface{
    RecyclerView rvItem;
    StringBuffer sb = null;
    ItemAdapter adapter;
    /**
     * Key for the selected-number list in the outgoing Intent; it is the same string as in the
     * sibling activities, so TextActivity reads one key whichever screen launched it.
     */
    public static final String SELECTED_NUMBERS = "SELECTED_NUMBERS";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared layout must provide both btnShow and rvItem, or the lookups below get null
        // views.
        setContentView(R.layout.activity_ac);
        // Shows the up arrow in the support action bar; getSupportActionBar returns null if the
        // theme has no action bar, so this line depends on one being present.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        FloatingActionButton fab =
                findViewById(R.id.btnShow);
        rvItem = findViewById(R.id.rvItem);
        // Tells the RecyclerView that changes to the adapter's contents leave its own size
        // unchanged, which lets it avoid remeasuring.
        rvItem.setHasFixedSize(true);
        rvItem.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvItem.setLayoutManager(manager);
        // Kept final for capture by the listener; selection flags live on these Item objects, so
        // the button press reads whatever state they carry at that moment.
        final ArrayList<Item> itemList = getItemList();
        // this is passed as the ItemClickedInterface, routing row clicks to onItemClicked below.
        ItemAdapter adapter = new ItemAdapter(getApplicationContext(), itemList, this); // Item list is my Arraylist
        rvItem.setAdapter(adapter);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CharSequence element type is what putCharSequenceArrayListExtra requires.
                ArrayList<CharSequence> selectedNumbers = new ArrayList<>();
                for (Item item : itemList) {
                    if (item.isSelected()){
                        selectedNumbers.add( item.getPhoneNumber());
                    }
                }
                // Worked case: if only the first and last rows are selected, two numbers go to
                // TextActivity in list order; if none are selected the size is 0, and the user
                // sees only the toast.
                if (selectedNumbers.size() == 0) {
                    Toast.makeText(PCActivity.this, "Please make a selection",
                            Toast.LENGTH_SHORT).show();
                }
                else {
                    goToNextActivity(selectedNumbers);
                }
            }
        });
    }

    /**
     * Packs the chosen numbers as a CharSequence list extra and starts TextActivity; it is called
     * only with a non-empty list from the button handler.
     */
    private void goToNextActivity(ArrayList<CharSequence> selectedNumbers) {
        Intent intent = new Intent(this, TextActivity.class);
        intent.putCharSequenceArrayListExtra(SELECTED_NUMBERS,selectedNumbers);
        startActivity(intent);
    }

    /**
     * Returns a freshly built list of ten entries, each with display text, an image address, a
     * phone number and a reviews address; the order here is the order rows appear and numbers are
     * sent.
     */
    private ArrayList<Item> getItemList() {
        ArrayList<Item> list = new ArrayList<>();
        Item item = new Item();
        item.setText("Northgate PC Care");
        item.setImg("http://i2.imgbus.com/doimg/5afeor7muelab4s6ucbceass1.png");
        item.setPhoneNumber("9565550111");
        item.setReviews("https://www.yelp.com/biz/northgate-pc-care");
        list.add(item);

        Item item1 = new Item();
        item1.setText("Corner Tech Help");
        item1.setImg("http://i68.tinypic.com/2wfvgd0.jpg");
        item1.setPhoneNumber("9565550112");
        item1.setReviews("https://www.yellowpages.com/mip/corner-tech-help-100000001?lid=100000001");
        list.add(item1);

        Item item2 = new Item();
        item2.setText("Quick Mend Shop");
        item2.setImg("http://i65.tinypic.com/24xnafd.jpg");
        item2.setPhoneNumber("9565550113");
        item2.setReviews("https://www.yelp.com/biz/quick-mend-shop");
        list.add(item2);

        Item item3 = new Item();
        item3.setText("BRIGHTLINE PC SERVICES");
        item3.setImg("https://s3-media2.fl.yelpcdn.com/bphoto/6O5MXDUJSinVbuFRr6ffdQ/o.jpg");
        item3.setPhoneNumber("9565550114");
        item3.setReviews("https://www.yelp.com/biz/brightline-pc-services");
        list.add(item3);

        Item item4 = new Item();
        item4.setText("Valley Phone Doctor");
        item4.setImg("http://lh4.googleusercontent.com/-AC6T7N9TpLQ/WNSy7HkDiGI/AAAAAAAAAHs/qgOwkgifj6ArlSES_E6tYgYxhc6OiMpQACLIB/w173-h175-n-k-no");
        item4.setPhoneNumber("9565550115");
        item4.setReviews("https://www.yelp.com/biz/valley-phone-doctor");
        list.add(item4);

        Item item5 = new Item();
        item5.setText("Sunrise Data Works");
        item5.setImg("http://i65.tinypic.com/906nf9.png");
        item5.setPhoneNumber("9565550116");
        item5.setReviews("https://www.yelp.com/biz/sunrise-data-works");
        list.add(item5);

        Item item6 = new Item();
        item6.setText("Bytewise Tech Support");
        item6.setImg("https://lh4.googleusercontent.com/-7ekfAENAPDI/VXIQ4GKF6bI/AAAAAAAAABY/oa24ZP5Dh5oDn61ZyVTnI0kz-gBrKJBYgCJkC/s408-k-no");
        item6.setPhoneNumber("9565550117");
        item6.setReviews("https://www.yellowpages.com/mip/bytewise-tech-support-100000002?lid=100000002");
        list.add(item6);

        Item item7 = new Item();
        item7.setText("Fixit Crew");
        item7.setImg("http://fixitcrew.example/wp-content/uploads/2015/08/Slier_1Main-480x150.jpg");
        item7.setPhoneNumber("9565550118");
        item7.setReviews("https://www.yellowpages.com/mip/fixit-crew-100000003?lid=100000003");
        list.add(item7);

        Item item8 = new Item();
        item8.setText("Shieldnet Labs");
        item8.setImg("http://shieldnetlabs.example/wp-content/uploads/2017/02/logo.png");
        item8.setPhoneNumber("9565550119");
        item8.setReviews("http://shieldnetlabs.example");
        list.add(item8);

        // The final entry has the same text, image, number and reviews address as the last entry
        // in the other listing activities.
        Item item9 = new Item();
        item9.setText("Beacon Reach Group");
        item9.setImg("http://i3.imgbus.com/doimg/0afdor6muala64s8ucfceass1.png");
        item9.setPhoneNumber("9565550100");
        item9.setReviews("https://beaconreach.example/website");
        list.add(item9);
        return list;
    }

    @Override
    public void onItemClicked(Item item) {
        Intent intent = new Intent(PCActivity.this,WebviewActivity.class);
        // The reviews address travels under the plain key "url", which the web view screen must
        // use to read it.
        intent.putExtra("url", item.getReviews() );
        startActivity(intent);
    }


}
