/*
 * Looks up the app's own MAIN/LAUNCHER activities through the package manager, loads each class by
 * name, builds it with setup() from a launcher intent aimed at it, and prints its label, class and
 * every text found by a depth-first walk of the window's views.
 */
package melbeto.lovecalculator.friendsearchtoolsimulator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as a launcher would: each MAIN/LAUNCHER activity of the
 * manifest, printing the texts on its screen. Run it with: mvn -B -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager packageManager = context.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        for (ResolveInfo app : packageManager.queryIntentActivities(launcher, 0)) {
            String name = app.activityInfo.name;
            Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class),
                    new Intent(launcher).setClassName(context, name)).setup().get();
            System.out.println("== " + app.loadLabel(packageManager) + " (" + name + ")");
            print(activity.getWindow().getDecorView());
        }
    }

    /**
     * Visits children in index order, depth first, so texts print in layout order; a view that is
     * both a TextView and a ViewGroup prints before its children.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // An empty field prints its hint instead; with no hint either, nothing is printed.
            CharSequence text = textView.length() > 0 ? textView.getText() : textView.getHint();
            if (text != null) {
                System.out.println(text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
