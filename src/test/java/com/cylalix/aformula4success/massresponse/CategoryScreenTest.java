/*
 * Robolectric tests of a category screen, mostly ACActivity and once MassaActivity. Pressing the
 * show button must send the ticked phone numbers, in list order, to TextActivity, which then opens
 * an SMS composer; with nothing ticked it must show a toast instead. Tapping a row must open
 * WebviewActivity on that item's reviews url, and a row bound to a new item must not keep its old
 * item's tick. Every test uses a fresh screen built through open.
 */
package com.cylalix.aformula4success.massresponse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CategoryScreenTest {

    private AppCompatActivity screen;
    private RecyclerView rvItem;

    @Before
    public void openScreen() {
        open(ACActivity.class);
    }

    /**
     * setup brings the activity to resumed; the explicit measure and layout at 1080x1920 then make
     * the RecyclerView create its view holders, without which findViewHolderForAdapterPosition
     * returns null.
     */
    private void open(Class<? extends AppCompatActivity> screenClass) {
        screen = Robolectric.buildActivity(screenClass).setup().get();
        rvItem = screen.findViewById(R.id.rvItem);
        rvItem.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rvItem.layout(0, 0, 1080, 1920);
    }

    private View row(int position) {
        // Throws NullPointerException for a position that has no laid-out holder.
        return rvItem.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent pressButton() {
        screen.findViewById(R.id.btnShow).performClick();
        // Returns null when the click started nothing; the empty-selection test relies on this.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void tickedNumbersGoInListOrderToTheSmsComposer() {
        // Ticking position 2 before position 0 checks that the numbers follow the list order and
        // not the order of the ticks.
        row(2).findViewById(R.id.cbSelect).performClick();
        row(0).findViewById(R.id.cbSelect).performClick();
        Intent toText = pressButton();
        assertEquals(TextActivity.class.getName(), toText.getComponent().getClassName());
        assertEquals(Arrays.asList("5550100101", "5550100103"),
                toText.getCharSequenceArrayListExtra(ACActivity.SELECTED_NUMBERS));

        TextActivity text = Robolectric.buildActivity(TextActivity.class, toText).setup().get();
        Intent sms = shadowOf(text).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        // The composer receives all the numbers as one address extra, joined with semicolons.
        assertEquals("5550100101;5550100103", sms.getStringExtra("address"));
    }

    @Test
    public void massageNumberReachesTheComposerAsTenDigits() {
        open(MassaActivity.class);
        row(4).findViewById(R.id.cbSelect).performClick();
        TextActivity text = Robolectric.buildActivity(TextActivity.class, pressButton()).setup().get();
        assertEquals("9565550105", shadowOf(text).getNextStartedActivity().getStringExtra("address"));
    }

    @Test
    public void nothingTickedShowsToastAndStartsNothing() {
        assertNull(pressButton());
        assertEquals("Please make a selection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowTapShowsItsReviewsPage() {
        row(1).performClick();
        Intent toPage = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), toPage.getComponent().getClassName());
        String url = "https://reviews.example/biz/polar-comfort";
        assertEquals(url, toPage.getStringExtra("url"));

        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, toPage).setup().get();
        Fragment fragment = page.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(fragment instanceof WebViewFragment);
        assertEquals(url, shadowOf((WebView) fragment.getView()).getLastLoadedUrl());
        assertEquals(url, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowBoundAgainShowsAndTicksOnlyItsNewItem() {
        // Binds one holder to position 0 and ticks it, then rebinds it to position 1. The box must
        // show item 1 as unticked, and a new click must tick only item 1 while item 0 stays
        // ticked, so both numbers are sent in list order.
        RecyclerView.Adapter adapter = rvItem.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rvItem, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        CheckBox box = holder.itemView.findViewById(R.id.cbSelect);
        box.performClick();

        adapter.bindViewHolder(holder, 1);
        assertFalse(box.isChecked());
        box.performClick();
        assertEquals(Arrays.asList("5550100101", "5550100102"),
                pressButton().getCharSequenceArrayListExtra(ACActivity.SELECTED_NUMBERS));
    }
}
