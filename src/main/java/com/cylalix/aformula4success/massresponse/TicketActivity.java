/*
 * Presents five fixed entries in a vertical RecyclerView, all with the same text, phone number and
 * web link and a different image link each. Tapping a row opens that entry's web link in
 * WebviewActivity via onItemClicked. Tapping the floating button sends the phone numbers of the
 * selected entries to TextActivity, or shows a toast when none is selected. The adapter and the
 * button handler work on one list created in onCreate.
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

public class TicketActivity extends AppCompatActivity implements ItemClickedInterface {

    StringBuffer sb=null;
    RecyclerView rvItem;
    ItemAdapter adapter;
    /**
     * Extra key that must equal the literal TextActivity uses to read the numbers.
     */
    public static final String SELECTED_NUMBERS ="SELECTED_NUMBERS";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac);
        // Adds the up arrow; this throws if the theme supplies no action bar, since
        // getSupportActionBar then returns null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        FloatingActionButton fab = findViewById(R.id.btnShow);

        rvItem = findViewById(R.id.rvItem);
        rvItem.setHasFixedSize(true);
        rvItem.setItemAnimator(new DefaultItemAnimator());
        // Lays the rows out in one vertical column.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvItem.setLayoutManager(manager);

        // Shared with the adapter; the button handler reads isSelected on these Item objects at
        // click time, not when the list is built.
        final ArrayList<Item> itemList = getItemList();
        final ItemAdapter adapter = new ItemAdapter(getApplicationContext(), itemList, this );
        rvItem.setAdapter(adapter);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Holds CharSequence because the extra is written with
                // putCharSequenceArrayListExtra, matching getCharSequenceArrayListExtra in
                // TextActivity.
                ArrayList<CharSequence> selectedNumbers=new ArrayList();
                for(Item item: itemList){

                    if(item.isSelected()){
                        // With two rows selected this adds 5550100000 twice, since each entry has
                        // that number; no duplicate check is made.
                        selectedNumbers.add(item.getPhoneNumber());
                    }
                }
                if (selectedNumbers.size() == 0){
                    Toast.makeText(TicketActivity.this,"Please make a selection", Toast.LENGTH_SHORT).show();
                }
                else {
                    goToNextActivity(selectedNumbers);
                }
            }
        });

    }

    /**
     * Its one caller reaches it only when the list holds at least one number.
     */
    private void goToNextActivity (ArrayList<CharSequence> selectedNumbers){
        Intent intent = new Intent(this, TextActivity.class);
        intent.putCharSequenceArrayListExtra(SELECTED_NUMBERS, selectedNumbers);
        startActivity(intent);
    }

    private ArrayList<Item> getItemList() {
        ArrayList<Item> list = new ArrayList<>();
        Item item;
        item = new Item();
        item.setText("Example Studio needs your business");
        item.setImg("http://i64.tinypic.com/cl4wn.png");
        item.setPhoneNumber("5550100000");
        item.setReviews("https://outreach.example/website");
        list.add(item);
        item = new Item();
        item.setText("Example Studio needs your business");
        item.setImg("http://i4.imgbus.com/doimg/7afo7rmucla40suc8ces5scf5.png");
        item.setPhoneNumber("5550100000");
        item.setReviews("https://outreach.example/website");
        list.add(item);
        item = new Item();
        item.setText("Example Studio needs your business");
        item.setImg("http://i3.imgbus.com/doimg/7a1f9o4remcu7l7a4success0.png");
        item.setPhoneNumber("5550100000");
        item.setReviews("https://outreach.example/website");
        list.add(item);
        item = new Item();
        item.setText("Example Studio needs your business");
        item.setImg("http://i3.imgbus.com/doimg/4a6f4o2ram7u9l1a4success0.png");
        item.setPhoneNumber("5550100000");
        item.setReviews("https://outreach.example/website");
        list.add(item);
        item = new Item();
        item.setText("Example Studio needs your business");
        item.setImg("http://i4.imgbus.com/doimg/3adf3odrcm9u8lea4success9.png");
        item.setPhoneNumber("5550100000");
        item.setReviews("https://outreach.example/website");
        list.add(item);
        return list;
    }

    @Override
    public void onItemClicked(Item item) {
        // The key "url" is what WebviewActivity reads; getReviews supplies the entry's web link.
        Intent intent = new Intent(this, WebviewActivity.class)
                .putExtra("url",item.getReviews());
        startActivity(intent);
    }
}
