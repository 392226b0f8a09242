/*
 * Presents six fixed businesses in a RecyclerView and lets the user mark any of them. The activity
 * is handed to the adapter as its ItemClickedInterface, so tapping a row runs onItemClicked, which
 * opens the row's reviews address in WebviewActivity. The floating button scans the same Item list
 * for selected entries and sends their phone numbers to TextActivity. If none are marked, the
 * button only shows a toast.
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

public class AutoActivity extends AppCompatActivity implements ItemClickedInterface {

    /**
     * The key under which TextActivity receives the numbers; the string matches the one used by
     * the sibling list activities.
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
        // This tells RecyclerView that adapter content changes never alter its own size, so it can
        // avoid a full relayout on such changes.
        rvItem.setHasFixedSize(true);
        rvItem.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvItem.setLayoutManager(manager);
        // The list is final so the click listener below can capture it. The adapter receives the
        // same reference, which keeps row state and the button's scan in step.
        final ArrayList<Item> itemList = getItemList();
        final ItemAdapter adapter = new ItemAdapter(getApplicationContext(), itemList, AutoActivity.this);
        rvItem.setAdapter(adapter);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<CharSequence> selectedNumbers = new ArrayList<>();
                // Numbers are added in list order. Selecting the second and fifth rows yields a
                // two-entry list with the second row's number first.
                for (Item item : itemList) {
                    if (item.isSelected()) {
                        selectedNumbers.add(item.getPhoneNumber());
                    }
                }

                // A zero count shows a toast instead of starting TextActivity.
                if (selectedNumbers.size() == 0){
                    Toast.makeText(AutoActivity.this, "Please make a selection", Toast.LENGTH_SHORT).show();
                } else{
                    goToNextActivity(selectedNumbers);
                }
            }
        });


    }


    private void goToNextActivity(ArrayList<CharSequence> selectedNumbers){
        // The extra is written with the CharSequence list method, matching the element type of
        // selectedNumbers.
        Intent intent = new Intent(AutoActivity.this, TextActivity.class);
        intent.putCharSequenceArrayListExtra(SELECTED_NUMBERS, selectedNumbers);
        startActivity(intent);
    }

    private ArrayList<Item> getItemList() {
        ArrayList<Item> items = new ArrayList<>();
        // A fresh Item per row keeps entries independent. Reusing one object would leave every row
        // with the last values set.
        Item item = new Item();
        item.setText("Roadside Car Care Co.");
        item.setImg("https://img.example/roadside-car-care.png");
        item.setPhoneNumber("5550100301");
        item.setReviews("https://reviews.example/biz/roadside-car-care");
        items.add(item);

        item = new Item();
        item.setText("Crestview Motor Works");
        item.setImg("https://img.example/crestview-motor.png");
        item.setPhoneNumber("5550100302");
        item.setReviews("https://reviews.example/biz/crestview-motor");
        items.add(item);


        item = new Item();
        item.setText("Ironhorse Engine Works");
        item.setImg("https://img.example/ironhorse-engine.png");
        item.setPhoneNumber("5550100303");
        item.setReviews("https://reviews.example/biz/ironhorse-engine");
        items.add(item);

        item = new Item();
        item.setText("Harbor Foreign Car Clinic");
        item.setImg("https://img.example/harbor-car-clinic.png");
        item.setPhoneNumber("5550100304");
        item.setReviews("https://reviews.example/biz/harbor-car-clinic");
        items.add(item);

        item = new Item();
        item.setText("Pinecrest Motor Shop");
        item.setImg("https://img.example/pinecrest-motor.png");
        item.setPhoneNumber("5550100305");
        item.setReviews("https://reviews.example/biz/pinecrest-motor");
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
        // The method forwards only the reviews address, under the "url" extra; it leaves selection
        // flags unchanged.
        Intent intent = new Intent(AutoActivity.this, WebviewActivity.class);
        intent.putExtra("url", item.getReviews());
        startActivity(intent);
    }
}
