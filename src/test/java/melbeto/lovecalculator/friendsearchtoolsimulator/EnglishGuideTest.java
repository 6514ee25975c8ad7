/*
 * Checks the guide screen's texts, layout nesting and back icon on a screen that JUnit builds
 * afresh for each test method through the field initializer.
 */
package melbeto.lovecalculator.friendsearchtoolsimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ScrollView;
import android.widget.TextView;

import melbeto.lovecalculator.friendsearchtoolsimulator.guide.fsgn_englishguideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnglishGuideTest {
    private final fsgn_englishguideActivity activity =
            Robolectric.buildActivity(fsgn_englishguideActivity.class).setup().get();

    @Test
    public void showsTitleAndTenTipsInAScrollingScreen() {
        assertEquals("English Guide", ((TextView) activity.findViewById(R.id.txtmain)).getText());
        int[] tips = {R.id.txt1, R.id.txt2, R.id.txt3, R.id.txt4, R.id.txt5, R.id.txt6, R.id.txt7,
                R.id.txt8, R.id.txt9, R.id.txt10};
        for (int i = 0; i < tips.length; i++) {
            TextView tip = activity.findViewById(tips[i]);
            // Tip i, counting from 0, must start with its own number after trimming, so txt1 reads
            // "1. " and txt10 reads "10. "; the order of the id array matters.
            assertTrue(tip.getText().toString().trim().startsWith((i + 1) + ". "));
            // Each tip must sit in one layout directly inside the ScrollView; adding another
            // nesting level breaks this check.
            assertTrue(tip.getParent().getParent() instanceof ScrollView);
        }
    }

    @Test
    public void backIconSetsResultOkAndCloses() {
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
