/*
 * Lists six fixed entries in a vertical RecyclerView; all six share the same text, phone number
 * and web link and differ only in image link. A row tap goes through ItemClickedInterface to
 * onItemClicked, which opens WebviewActivity on the web link. The floating button gathers the
 * phone number of every selected entry and, if there is any, passes the list to TextActivity to
 * build an SMS recipient string. The list built in onCreate is shared between the adapter and the
 * button handler.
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

public class TatActivity extends AppCompatActivity implements ItemClickedInterface {

    StringBuffer sb=null;
    RecyclerView rvItem;
    ItemAdapter adapter;
    /**
     * Key for the extra read by TextActivity, which uses the same string as a literal rather than
     * this constant.
     */
    public static final String SELECTED_NUMBERS ="SELECTED_NUMBERS";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares its layout with the other list screens, so it must contain views with the ids
        // btnShow and rvItem or the lookups below return null.
        setContentView(R.layout.activity_ac);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        FloatingActionButton fab = findViewById(R.id.btnShow);

        rvItem = findViewById(R.id.rvItem);
        // Lets the RecyclerView skip resizing itself when item content changes.
        rvItem.setHasFixedSize(true);
        rvItem.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvItem.setLayoutManager(manager);

        // Final so the anonymous listener can capture it.
        final ArrayList<Item> itemList = getItemList();
        final ItemAdapter adapter = new ItemAdapter(getApplicationContext(), itemList, this );
        rvItem.setAdapter(adapter);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Numbers are not deduplicated: every entry carries 5550100000, so selecting three
                // rows yields that number three times and TextActivity sends
                // "5550100000;5550100000;5550100000".
                ArrayList<CharSequence> selectedNumbers=new ArrayList();
                for(Item item: itemList){

                    if(item.isSelected()){
                        selectedNumbers.add(item.getPhoneNumber());
                    }
                }
                // Nothing selected shows a toast and the screen stays as it is.
                if (selectedNumbers.size() == 0){
                    Toast.makeText(TatActivity.this,"Please make a selection", Toast.LENGTH_SHORT).show();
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
     * Six entries, built as new objects on each call.
     */
    private ArrayList<Item> getItemList() {
        ArrayList<Item> list = new ArrayList<>();
        Item item;
        item = new Item();
        item.setText("Example Studio needs Artists");
        item.setImg("http://i2.imgbus.com/doimg/aaf9oremu9la94scucece9ss1.png");
        item.setPhoneNumber("5550100000");
        item.setReviews("https://outreach.example/website");
        list.add(item);
        item = new Item();
        item.setText("Example Studio needs Artists");
        item.setImg("http://i66.tinypic.com/2n8yb5v.png");
        item.setPhoneNumber("5550100000");
        item.setReviews("https://outreach.example/website");
        list.add(item);
        item = new Item();
        item.setText("Example Studio needs Artists");
        item.setImg("http://i3.imgbus.com/doimg/1afo1rmu1la48suceces0s378.png");
        item.setPhoneNumber("5550100000");
        item.setReviews("https://outreach.example/website");
        list.add(item);
        item = new Item();
        item.setText("Example Studio needs Artists");
        item.setImg("http://i3.imgbus.com/doimg/9afo7rmu4la4fsuc4cesfse55.png");
        item.setPhoneNumber("5550100000");
        item.setReviews("https://outreach.example/website");
        list.add(item);
        item = new Item();
        item.setText("Example Studio needs Artists");
        item.setImg("http://i2.imgbus.com/doimg/bco8mm5on50f984.png");
        item.setPhoneNumber("5550100000");
        item.setReviews("https://outreach.example/website");
        list.add(item);
        item = new Item();
        item.setText("Example Studio needs Artists");
        item.setImg("http://i2.imgbus.com/doimg/2afo4rmu6la41suc3ces9s758.png");
        item.setPhoneNumber("5550100000");
        item.setReviews("https://outreach.example/website");
        list.add(item);
        return list;
    }

    @Override
    public void onItemClicked(Item item) {
        // Every entry holds the same web link, so any row tap opens the same URL in
        // WebviewActivity.
        Intent intent = new Intent(this, WebviewActivity.class)
                .putExtra("url",item.getReviews());
        startActivity(intent);
    }
}
