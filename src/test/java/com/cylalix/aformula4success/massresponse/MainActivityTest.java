/*
 * Checks the launcher's wiring. The manifest's launch intent must resolve to MainActivity, its
 * list must show the fourteen category names in order, and each tap must start the matching
 * screen, whose RecyclerView must hold at least one row. A second test checks that both a category
 * screen and WebviewActivity declare MainActivity as their up parent.
 */
package com.cylalix.aformula4success.massresponse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NavUtils;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * These arrays must match the categories resource and MainActivity.SCREENS position by
     * position, because the loop compares entry i of each with row i.
     */
    private static final String[] NAMES = {"Air Conditioning", "Appliance Repair", "Auto Repair",
            "Car Wash", "Electricians", "Massage", "Computer Repair", "Personal Trainers",
            "Pet Grooming", "Plumbers", "Tattoo Artists", "Tickets", "Towing", "Windows"};
    private static final Class<?>[] SCREENS = {ACActivity.class, AppActivity.class,
            AutoActivity.class, CarWashActivity.class, ECActivity.class, MassaActivity.class,
            PCActivity.class, PTActivity.class, PetActivity.class, PlumberActivity.class,
            TatActivity.class, TicketActivity.class, TowingActivity.class, WinActivity.class};

    @Test
    public void launcherListsCategoriesAndEachTapOpensItsScreen() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // MainActivity passes its ListView straight to setContentView, so the list is the first
        // child of the content frame.
        ListView list = (ListView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(NAMES.length, list.getCount());
        for (int i = 0; i < NAMES.length; i++) {
            assertEquals(NAMES[i], list.getItemAtPosition(i));
            // The view argument is null and the position and id are both i; MainActivity's
            // listener reads only the position.
            list.performItemClick(null, i, i);
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(SCREENS[i].getName(), started.getComponent().getClassName());
            // Each started intent is fed into a real build of its screen, so a screen that fails
            // to create, or shows an empty list, fails the test for that row.
            Activity screen = Robolectric.buildActivity(SCREENS[i].asSubclass(Activity.class), started)
                    .setup().get();
            RecyclerView rvItem = screen.findViewById(R.id.rvItem);
            assertTrue(rvItem.getAdapter().getItemCount() > 0);
        }
    }

    @Test
    public void upFromCategoryScreenAndReviewsPageGoesToCategoryList() throws Exception {
        ACActivity screen = Robolectric.buildActivity(ACActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(),
                NavUtils.getParentActivityIntent(screen).getComponent().getClassName());
        // The two-argument form reads the parent declared for WebviewActivity's component without
        // starting that activity.
        assertEquals(MainActivity.class.getName(), NavUtils.getParentActivityIntent(screen,
                new ComponentName(screen, WebviewActivity.class)).getComponent().getClassName());
    }
}
