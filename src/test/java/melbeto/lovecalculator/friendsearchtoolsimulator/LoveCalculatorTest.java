/*
 * Checks the launcher entries and the score screen through its views as a user would, on a screen
 * built afresh for each test method; score() types both names, clicks the result button and
 * returns what the result view then shows.
 */
package melbeto.lovecalculator.friendsearchtoolsimulator;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import melbeto.lovecalculator.friendsearchtoolsimulator.guide.fsgn_englishguideActivity;
import melbeto.lovecalculator.friendsearchtoolsimulator.love_calculator.fsgn_MainActivity_love;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoveCalculatorTest {
    private final fsgn_MainActivity_love activity =
            Robolectric.buildActivity(fsgn_MainActivity_love.class).setup().get();

    private String score(String name, String crushname) {
        ((EditText) activity.findViewById(R.id.nameField)).setText(name);
        ((EditText) activity.findViewById(R.id.crushnameField)).setText(crushname);
        activity.findViewById(R.id.resbtn).performClick();
        return ((TextView) activity.findViewById(R.id.resview)).getText().toString();
    }

    @Test
    public void launcherListsBothScreensUnderTheirLabels() {
        // This query has no package filter, so any other MAIN/LAUNCHER entry visible to the
        // package manager, or a changed label, breaks the exact set match.
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Set<String> listed = new HashSet<>();
        for (ResolveInfo app : packageManager.queryIntentActivities(launcher, 0)) {
            // Joining class name and label lets one set comparison check both.
            listed.add(app.activityInfo.name + "=" + app.loadLabel(packageManager));
        }
        assertEquals(new HashSet<>(Arrays.asList(
                fsgn_MainActivity_love.class.getName() + "=Love Calculator",
                fsgn_englishguideActivity.class.getName() + "=English Guide")), listed);
    }

    @Test
    public void scoresTheUpperCasedNamesModulo100() {
        // ANNA = 65 + 78 + 78 + 65 = 286, BOB = 66 + 79 + 66 = 211, 497 % 100 = 97.
        assertEquals("The love between Anna and Bob is 97%", score("Anna", "Bob"));
    }

    @Test
    public void blankFieldShowsToastAndClearsEarlierResult() {
        score("Anna", "Bob");
        // Whitespace-only counts as empty: each invalid click toasts and empties the result, while
        // the valid first click toasts nothing, hence exactly two toasts.
        assertEquals("", score("   ", "Bob"));
        assertEquals("", score("Anna", ""));
        assertEquals(2, ShadowToast.shownToastCount());
        // The expected message keeps its trailing space and must match the app's text exactly.
        assertEquals("Please fill both the fields ", ShadowToast.getTextOfLatestToast());
    }
}
