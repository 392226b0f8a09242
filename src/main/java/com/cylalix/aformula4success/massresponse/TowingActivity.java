/*
 * Shows six fixed entries in a vertical RecyclerView: five with their own phone numbers and links,
 * and a last one that also appears in other list screens. A row tap calls onItemClicked through
 * ItemClickedInterface, which opens WebviewActivity on the entry's web link. The floating button
 * collects the numbers of the selected entries in list order. It starts TextActivity with them, or
 * shows a toast if none is selected. Both paths read the one list created in onCreate.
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

public class TowingActivity extends AppCompatActivity implements ItemClickedInterface {

    StringBuffer sb=null;
    RecyclerView rvItem;
    ItemAdapter adapter;
    /**
     * Key under which the number list is sent; TextActivity reads the same text as a literal.
     */
    public static final String SELECTED_NUMBERS ="SELECTED_NUMBERS";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac);
        // Relies on the theme providing an action bar; otherwise getSupportActionBar returns null
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        FloatingActionButton fab = findViewById(R.id.btnShow);

        rvItem = findViewById(R.id.rvItem);
        // Allows the RecyclerView to skip re-measuring itself when item content changes.
        rvItem.setHasFixedSize(true);
        rvItem.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvItem.setLayoutManager(manager);

        // The button handler below captures this list and checks the same Item objects the adapter
        // shows.
        final ArrayList<Item> itemList = getItemList();
        final ItemAdapter adapter = new ItemAdapter(getApplicationContext(), itemList, this );
        rvItem.setAdapter(adapter);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For example, selecting the second and last rows gives ["5550100008",
                // "5550100000"], sent on in that order.
                ArrayList<CharSequence> selectedNumbers=new ArrayList();
                for(Item item: itemList){

                    if(item.isSelected()){
                        selectedNumbers.add(item.getPhoneNumber());
                    }
                }
                // Guards TextActivity, which drops the last character of its joined string and so
                // expects at least one number.
                if (selectedNumbers.size() == 0){
                    Toast.makeText(TowingActivity.this,"Please make a selection", Toast.LENGTH_SHORT).show();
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
     * carried over.
     */
    private ArrayList<Item> getItemList() {
        ArrayList<Item> list = new ArrayList<>();
        Item item;
        item = new Item();
        item.setText("Business Seven");
        item.setImg("http://i66.tinypic.com/spum39.png");
        item.setPhoneNumber("5550100007");
        item.setReviews("https://business-seven.example/reviews");
        list.add(item);
        item = new Item();
        item.setText("Business Eight");
        item.setImg("http://i63.tinypic.com/2zzqlv8.jpg");
        item.setPhoneNumber("5550100008");
        item.setReviews("https://business-eight.example/reviews");
        list.add(item);
        item = new Item();
        item.setText("Business Nine");
        item.setImg("http://i66.tinypic.com/15ouyrl.png");
        item.setPhoneNumber("5550100009");
        item.setReviews("https://business-nine.example/reviews");
        list.add(item);
        item = new Item();
        item.setText("Business Ten");
        item.setImg("http://i64.tinypic.com/15r04t1.png");
        item.setPhoneNumber("5550100010");
        item.setReviews("https://business-ten.example/reviews");
        list.add(item);
        item = new Item();
        item.setText("Business Eleven");
        item.setImg("http://static.sites.yp.com/var/m_b/b2/b26/11151091/149512-1701361488_logo.w500.h150.png?v=6.5.1.37806?1493331878");
        item.setPhoneNumber("5550100011");
        item.setReviews("https://business-eleven.example/reviews");
        list.add(item);
        item = new Item();
        item.setText("Sample Outreach Co");
        item.setImg("http://i3.imgbus.com/doimg/0afdor6muala64s8ucfceass1.png");
        item.setPhoneNumber("5550100000");
        item.setReviews("https://outreach.example/website");
        list.add(item);
        return list;
    }

    @Override
    public void onItemClicked(Item item) {
        // Opens the entry's web link, not its image, under the "url" key that WebviewActivity
        // reads.
        Intent intent = new Intent(this, WebviewActivity.class)
                .putExtra("url",item.getReviews());
        startActivity(intent);
    }
}
