/*
 * Lists two fixed entries in a vertical RecyclerView, each with a name, image link, phone number
 * and web link. Tapping a row opens that entry's web link in WebviewActivity through
 * onItemClicked. The floating button passes the phone numbers of the selected entries to
 * TextActivity, or shows a toast when none is selected. The one list built in onCreate serves both
 * the adapter and the button handler.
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

public class WinActivity extends AppCompatActivity implements ItemClickedInterface {

    StringBuffer sb=null;
    RecyclerView rvItem;
    ItemAdapter adapter;
    /**
     * Must stay equal to the literal "SELECTED_NUMBERS" that TextActivity reads.
     */
    public static final String SELECTED_NUMBERS ="SELECTED_NUMBERS";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac);
        // Requires a theme with an action bar, since getSupportActionBar returns null otherwise.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        FloatingActionButton fab = findViewById(R.id.btnShow);

        rvItem = findViewById(R.id.rvItem);
        rvItem.setHasFixedSize(true);
        rvItem.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvItem.setLayoutManager(manager);

        // Final so the listener can use it; its Item objects are the ones the adapter displays.
        final ArrayList<Item> itemList = getItemList();
        final ItemAdapter adapter = new ItemAdapter(getApplicationContext(), itemList, this );
        rvItem.setAdapter(adapter);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Selecting both rows gives ["5550100012", "5550100000"], which TextActivity joins
                // as "5550100012;5550100000".
                ArrayList<CharSequence> selectedNumbers=new ArrayList();
                for(Item item: itemList){

                    if(item.isSelected()){
                        selectedNumbers.add(item.getPhoneNumber());
                    }
                }
                // An empty list never reaches TextActivity from here.
                if (selectedNumbers.size() == 0){
                    Toast.makeText(WinActivity.this,"Please make a selection", Toast.LENGTH_SHORT).show();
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
     * Two entries, built as new objects on every call.
     */
    private ArrayList<Item> getItemList() {
        ArrayList<Item> list = new ArrayList<>();
        Item item;
        item = new Item();
        item.setText("Business Twelve");
        item.setImg("http://i65.tinypic.com/3093v2r.png");
        item.setPhoneNumber("5550100012");
        item.setReviews("https://business-twelve.example/reviews");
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
        // The "url" extra name must match what WebviewActivity reads.
        Intent intent = new Intent(this, WebviewActivity.class)
                .putExtra("url",item.getReviews());
        startActivity(intent);
    }
}
