/*
 * Helpers shared by the UI tests. start takes an activity through its full setup and drains the
 * main looper, and click drains it after every press, so posted work such as page changes and
 * dialogs has run before the caller asserts. type sets text without idling, so it must come before
 * the click that reads it.
 */
package com.galtetix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galtetix.Design.Activity_Main;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app's screens under Robolectric and works their views as a user would. */
public final class Screens {
    private Screens() {
    }

    /** Starts the app the way the launcher does, from the manifest's launch intent. */
    public static Activity_Main startMain() {
        // This is the launch intent the manifest exposes for the package. It is null if no
        // launcher entry exists.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.galtetix");
        return start(Activity_Main.class, launch);
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of the first fragment of that class that the activity holds. */
    public static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        // Returns the first match, and throws if the activity does not yet hold a fragment of that
        // class.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String error(View root, int id) {
        CharSequence error = ((TextView) root.findViewById(id)).getError();
        // null means the field shows no error.
        return error == null ? null : error.toString();
    }

    public static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
