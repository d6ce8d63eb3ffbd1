/*
 * Runs the app under Robolectric. start launches fehrestmozoo as if the process were new and then
 * idles the main looper, so the WaitForLayout polling reaches activity_create. follow takes the
 * Intent the current activity started and builds that activity from it. The tests check the main
 * menu's view positions, the database file, the open SQL object and an ad pinned to the bottom,
 * then open the about screen and close it from its menu.
 */
package com.quadator.hezarhadis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("deprecation")
public class AppTest {

    /** Starts the launcher activity as in a new process and lets it reach its first layout. */
    static fehrestmozoo start() {
        // isFirst is static and would otherwise keep the value left by an earlier test in the same
        // JVM.
        fehrestmozoo.isFirst = true;
        // A fresh SQL object, so the IsInitialized check shows that the launcher opened the
        // database itself.
        fehrestmozoo._sql1 = new anywheresoftware.b4a.sql.SQL();
        fehrestmozoo a = Robolectric.buildActivity(fehrestmozoo.class).setup().get();
        idle();
        return a;
    }

    static void idle() {
        // 100 ms of looper time runs the 5 ms WaitForLayout retries and whatever they post.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Starts the activity that from asked for, as Android would. */
    static <T extends Activity> T follow(Activity from, Class<T> module) {
        // Asserts that the started class is module before building it with that same Intent.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(module.getName(), i.getComponent().getClassName());
        T a = Robolectric.buildActivity(module, i).setup().get();
        idle();
        return a;
    }

    static View view(Activity a, String name) {
        return a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()));
    }

    static AbsoluteLayout.LayoutParams place(Activity a, String name) {
        return (AbsoluteLayout.LayoutParams) view(a, name).getLayoutParams();
    }

    @Test
    public void startShowsMainMenuOpensDatabaseAndAd() {
        fehrestmozoo a = start();
        int w = a.layout.getWidth(), h = a.layout.getHeight();
        for (String name : new String[] {"imgfav", "imgsearch", "imgfehrest", "imgabout", "imgexit", "imgsetting"})
            assertTrue(name, view(a, name).isShown());
        AbsoluteLayout.LayoutParams p = place(a, "imgfehrest");
        // Example: with a width of 1000, imgfehrest is 300 by 300 at x 350 and y 0.4 of the
        // height.
        assertEquals((int) (0.3 * w), p.width);
        assertEquals(p.width, p.height);
        assertEquals((int) (0.35 * w), p.x);
        assertEquals((int) (0.4 * h), p.y);
        // Each percentage is truncated separately: 810 - 250 = 560 for a width of 1000.
        assertEquals((int) (0.81 * w) - (int) (0.25 * w), place(a, "imgsearch").x);
        assertTrue(new File(a.getFilesDir(), "hezarhadis.db").exists());
        assertTrue(fehrestmozoo._sql1.IsInitialized());
        assertEquals(1, fehrestmozoo._pagenum);
        ViewGroup content = a.findViewById(android.R.id.content);
        View ad = content.getChildAt(content.getChildCount() - 1);
        // The ad is the content frame's last child, with bottom vertical gravity.
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) ad.getLayoutParams()).gravity & Gravity.VERTICAL_GRAVITY_MASK);
        assertTrue(ad.isShown());
    }

    @Test
    public void aboutShowsTextAndMenuClosesIt() {
        fehrestmozoo a = start();
        assertTrue(view(a, "imgabout").performClick());
        about b = follow(a, about.class);
        TextView aboutme = (TextView) view(b, "aboutme");
        assertTrue(aboutme.isShown() && aboutme.getText().length() > 0);
        assertTrue(view(b, "email").isShown());
        // The about text takes 85% of that screen's layout width.
        assertEquals((int) (0.85 * b.layout.getWidth()), aboutme.getLayoutParams().width);
        assertTrue(view(b, "menu").performClick());
        // Clicking menu finishes the about activity.
        assertTrue(b.isFinishing());
    }
}
