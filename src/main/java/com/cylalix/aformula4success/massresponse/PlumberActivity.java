/*
 * Shows seven fixed business entries in a vertical RecyclerView, each with a name, image link,
 * phone number and web link, and leads to two other screens. A row tap reaches onItemClicked
 * through ItemClickedInterface and opens WebviewActivity on that entry's web link. The floating
 * button collects the phone numbers of entries whose selected flag is set. When there is at least
 * one, it sends them to TextActivity, which joins them into one SMS recipient string. The same
 * item list feeds both the adapter and the button handler.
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

public class PlumberActivity extends AppCompatActivity implements ItemClickedInterface {

    StringBuffer sb=null;
    RecyclerView rvItem;
    ItemAdapter adapter;
    /**
     * Extra key for the number list; TextActivity reads the literal "SELECTED_NUMBERS", so both
     * must stay equal.
     */
    public static final String SELECTED_NUMBERS ="SELECTED_NUMBERS";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, which find nothing until the layout is set.
        setContentView(R.layout.activity_ac);
        // getSupportActionBar is null when the theme has no action bar, so this needs a theme that
        // supplies one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        FloatingActionButton fab = findViewById(R.id.btnShow);

        rvItem = findViewById(R.id.rvItem);
        rvItem.setHasFixedSize(true);
        rvItem.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvItem.setLayoutManager(manager);

        // The listener reads selected flags from these same Item objects, which were also handed
        // to the adapter.
        final ArrayList<Item> itemList = getItemList();
        final ItemAdapter adapter = new ItemAdapter(getApplicationContext(), itemList, this );
        rvItem.setAdapter(adapter);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Numbers are collected in list order; selecting the first and third rows gives
                // ["5550100001", "5550100003"], which TextActivity turns into
                // "5550100001;5550100003".
                ArrayList<CharSequence> selectedNumbers=new ArrayList();
                for(Item item: itemList){

                    if(item.isSelected()){
                       selectedNumbers.add(item.getPhoneNumber());
                    }
                }
                // An empty selection ends with a toast, so TextActivity is never started from here
                // with an empty list.
                if (selectedNumbers.size() == 0){
                    Toast.makeText(PlumberActivity.this,"Please make a selection", Toast.LENGTH_SHORT).show();
                }
                else {
                    goToNextActivity(selectedNumbers);
                }
            }
        });

    }

    private void goToNextActivity (ArrayList<CharSequence> selectedNumbers){
        Intent intent = new Intent(this, TextActivity.class);
        intent.putCharSequenceArrayListExtra(SELECTED_NUMBERS, selectedNumbers);
        startActivity(intent);
    }

    /**
     * Builds new Item objects on every call, so selection flags set on an earlier list are not
     * carried into a recreated activity.
     */
    private ArrayList<Item> getItemList() {
        ArrayList<Item> list = new ArrayList<>();
        Item item;
        item = new Item();
        item.setText("Business One");
        item.setImg("http://lh4.googleusercontent.com/-bUYKwhjngFE/U57oc0AkgbI/AAAAAAAAAFk/BgRilAACtp4EPXzjikGJYC2Goj9Dk5K1wCJkC/w260-h175-n-k-no/");
        item.setPhoneNumber("5550100001");
        item.setReviews("https://business-one.example/reviews");
        list.add(item);
        item = new Item();
        item.setText("Business Two");
        item.setImg("http://lh4.googleusercontent.com/-beM98N3CBbg/U5jMSsi_DbI/AAAAAAAAAA4/VpAziGqYLoAxe62ESuOX4_niTHKVqU5PACJkC/w173-h175-n-k-no/");
        item.setPhoneNumber("5550100002");
        item.setReviews("https://business-two.example/reviews");
        list.add(item);
        item = new Item();
        item.setText("Business Three");
        item.setImg("http://i63.tinypic.com/xm90ro.png");
        item.setPhoneNumber("5550100003");
        item.setReviews("https://business-three.example/reviews");
        list.add(item);
        item = new Item();
        item.setText("Business Four");
        item.setImg("http://i63.tinypic.com/257luab.png");
        item.setPhoneNumber("5550100004");
        item.setReviews("https://business-four.example/reviews");
        list.add(item);
        item = new Item();
        item.setText("Business Five");
        item.setImg("http://i67.tinypic.com/p25af.jpg");
        item.setPhoneNumber("5550100005");
        item.setReviews("https://business-five.example/reviews");
        list.add(item);
        item = new Item();
        item.setText("Business Six");
        item.setImg("http://i67.tinypic.com/v5jole.png");
        item.setPhoneNumber("5550100006");
        item.setReviews("https://business-six.example/reviews");
        list.add(item);
        item = new Item();
        item.setText("Sample Outreach Co");
        item.setImg("http://i3.imgbus.com/doimg/0afdor6muala64s8ucfceass1.png");
        item.setPhoneNumber("5550100000");
        item.setReviews("https://outreach.example/website");
        list.add(item);
        return list;
    }

    /**
     * The "url" key matches what WebviewActivity reads; the value is the entry's web link, not its
     * image link.
     */
    @Override
    public void onItemClicked(Item item) {
        Intent intent = new Intent(this, WebviewActivity.class)
                .putExtra("url",item.getReviews());
        startActivity(intent);
    }
}
