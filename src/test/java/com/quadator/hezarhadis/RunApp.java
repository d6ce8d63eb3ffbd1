/*
 * Starts the app the way a launcher would and records what it shows. It asks the package manager
 * for the activity that answers a MAIN/LAUNCHER intent for this package. It builds that activity
 * through its whole lifecycle and advances the main looper so the posted start-up work runs. It
 * then prints the view tree with positions and sizes, reports whether the database file exists and
 * whether _sql1 is open, and draws the content view into a PNG. The native graphics mode is what
 * makes that drawing produce real pixels.
 */
package com.quadator.hezarhadis;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: launches the manifest's launcher activity under Robolectric as the launcher would, prints
 * the screen's views and writes target/screen.png. Run: mvn -q test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        // resolveActivity matches the MAIN/LAUNCHER filter that the manifest declares for this
        // package.
        ResolveInfo ri = ctx.getPackageManager().resolveActivity(launch, 0);
        System.out.println("launcher activity: " + ri.activityInfo.name);
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(ri.activityInfo.name);
        // setClassName makes the launch intent explicit, so the activity built here receives the
        // same intent the launcher would send. setup() takes it through create, start, postCreate,
        // resume and visible.
        Activity a = Robolectric.buildActivity(cls, launch.setClassName(ctx, ri.activityInfo.name)).setup().get();
        // the activity waits for its first layout, then runs activity_create
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View content = a.findViewById(android.R.id.content);
        dump(a, content, "");
        System.out.println("database: " + new File(a.getFilesDir(), "hezarhadis.db") + " exists="
                + new File(a.getFilesDir(), "hezarhadis.db").exists() + ", _sql1 open=" + fehrestmozoo._sql1.IsInitialized());
        // Bitmap.createBitmap throws on a zero width or height, so this needs the content view to
        // have been laid out by the idle above.
        Bitmap shot = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
        content.draw(new Canvas(shot));
        // The relative path resolves against the working directory. FileOutputStream fails if the
        // target folder is missing.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static void dump(Activity a, View v, String indent) {
        // A view with an id is named by its resource entry name and one without an id by its
        // class, so every line of the dump shows a name.
        String name = v.getId() == View.NO_ID ? v.getClass().getSimpleName() : a.getResources().getResourceEntryName(v.getId());
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + name + text + " at " + v.getLeft() + "," + v.getTop() + " size " + v.getWidth() + "x" + v.getHeight());
        // The walk is depth first, and each level indents its children by two more spaces.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                dump(a, ((ViewGroup) v).getChildAt(i), indent + "  ");
    }
}
