/*
 * Lists six fixed businesses in a RecyclerView so the user can choose some of them. The activity
 * passes itself to the adapter as its ItemClickedInterface, and onItemClicked opens
 * WebviewActivity on the tapped row's reviews address. The floating button gathers the phone
 * numbers of every selected Item and starts TextActivity with them, or shows a toast when nothing
 * is selected.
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

public class ACActivity extends AppCompatActivity implements ItemClickedInterface {

    /**
     * This is the extra key for the chosen numbers. It is public so TextActivity can read the list
     * back with the same string.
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
        // The list is final because the button's anonymous listener reads it later. The listener
        // and the adapter hold this same list, so the button sees each Item's selection flag as it
        // stands at the moment of the click.
        final ArrayList<Item> itemList = getItemList();
        final ItemAdapter adapter = new ItemAdapter(getApplicationContext(), itemList, ACActivity.this);
        rvItem.setAdapter(adapter);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<CharSequence> selectedNumbers = new ArrayList<>();
                // The loop keeps list order. If the first and third rows are selected, the result
                // holds two numbers: the first row's, then the third's.
                for (Item item : itemList) {
                    if (item.isSelected()) {
                        selectedNumbers.add(item.getPhoneNumber());
                    }
                }

                // With an empty selection the method stops here with a toast, so TextActivity is
                // never opened without numbers.
                if (selectedNumbers.size() == 0){
                    Toast.makeText(ACActivity.this, "Please make a selection", Toast.LENGTH_SHORT).show();
                } else{
                    goToNextActivity(selectedNumbers);
                }
            }
        });


    }


    private void goToNextActivity(ArrayList<CharSequence> selectedNumbers){
        Intent intent = new Intent(ACActivity.this, TextActivity.class);
        intent.putCharSequenceArrayListExtra(SELECTED_NUMBERS, selectedNumbers);
        startActivity(intent);
    }

    private ArrayList<Item> getItemList() {
        ArrayList<Item> items = new ArrayList<>();
        // Each entry gets a new Item. Reusing one instance would add the same object repeatedly,
        // and the last setter calls would overwrite every row.
        Item item = new Item();
        item.setText("Northwind Climate Co.");
        item.setImg("https://img.example/northwind-climate.jpg");
        item.setPhoneNumber("5550100101");
        item.setReviews("https://reviews.example/biz/northwind-climate");
        items.add(item);

        item = new Item();
        item.setText("Polar Comfort HVAC");
        item.setImg("https://img.example/polar-comfort.png");
        item.setPhoneNumber("5550100102");
        item.setReviews("https://reviews.example/biz/polar-comfort");
        items.add(item);


        item = new Item();
        item.setText("Frostline HVAC");
        item.setImg("https://img.example/frostline.png");
        item.setPhoneNumber("5550100103");
        item.setReviews("https://reviews.example/biz/frostline");
        items.add(item);

        item = new Item();
        item.setText("Summit Climate Services");
        item.setImg("https://img.example/summit-climate.jpg");
        item.setPhoneNumber("5550100104");
        item.setReviews("https://reviews.example/biz/summit-climate");
        items.add(item);

        item = new Item();
        item.setText("Bluepeak Comfort");
        item.setImg("https://img.example/bluepeak-comfort.jpg");
        item.setPhoneNumber("5550100105");
        item.setReviews("https://reviews.example/biz/bluepeak-comfort");
        items.add(item);

        item = new Item();
        item.setText("Example Outreach Group");
        item.setImg("https://img.example/outreach-logo.png");
        item.setPhoneNumber("5550100100");
        item.setReviews("https://outreach.example/website");
        items.add(item);
        return items;
    }

    /**
     * The adapter holds this activity as its listener through this method. Only the reviews
     * address is forwarded, under the "url" extra.
     */
    @Override
    public void onItemClicked(Item item) {
        Intent intent = new Intent(ACActivity.this, WebviewActivity.class);
        intent.putExtra("url", item.getReviews());
        startActivity(intent);
    }
}
