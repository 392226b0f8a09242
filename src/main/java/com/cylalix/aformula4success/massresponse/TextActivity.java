/*
 * Joins the phone numbers received under "SELECTED_NUMBERS" into one recipient string and opens an
 * SMS compose screen addressed to all of them, with an empty body.
 */
package com.cylalix.aformula4success.massresponse;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;

public class TextActivity extends AppCompatActivity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        ArrayList<CharSequence> selectedNumbers = intent.getCharSequenceArrayListExtra("SELECTED_NUMBERS");
        String phNumbers = "";

        // SMS apps take several recipients separated by ';'
        for(CharSequence s:selectedNumbers ){
            phNumbers= phNumbers+ s +";";
        }
        // Drops the trailing ';', so "5550100001;5550100003;" becomes "5550100001;5550100003"; an
        // empty list would make the end index -1.
        phNumbers=phNumbers.substring(0,phNumbers.length() -1);

        String message= "";

        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.putExtra("address", phNumbers);
        smsIntent.putExtra("sms_body",message);

        startActivity(smsIntent);


    }
}
