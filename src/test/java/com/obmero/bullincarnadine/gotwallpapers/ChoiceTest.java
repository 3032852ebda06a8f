/*
 * Checks that the launcher entry is Choice and that its two buttons open the portrait and
 * landscape galleries while Choice itself stays open.
 */
package com.obmero.bullincarnadine.gotwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChoiceTest {

    @Test
    public void launcherStartsAtChoiceAndEachButtonOpensItsGallery() {
        Context context = RuntimeEnvironment.getApplication();
        // Asks the package manager for the launcher intent, so the assertion follows the
        // manifest's launcher entry rather than a class named by hand.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Choice.class.getName(), launch.getComponent().getClassName());

        Choice choice = Robolectric.buildActivity(Choice.class, launch).setup().get();
        // Each getNextStartedActivity call takes the next queued intent, so the two checks see the
        // two clicks in order.
        choice.findViewById(R.id.potrait).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(choice).getNextStartedActivity().getComponent().getClassName());
        choice.findViewById(R.id.landscape).performClick();
        assertEquals(MainActivity2.class.getName(),
                shadowOf(choice).getNextStartedActivity().getComponent().getClassName());
        // Neither click finishes Choice.
        assertFalse(choice.isFinishing());
    }
}
