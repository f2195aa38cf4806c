/*
 * Drives one start run and records what it shows. start() launches MainActivity through
 * StartTest.launch and waits with StartTest.await until the splash asks for the next activity.
 * Robolectric records started activities instead of opening them, so DashboardActivity is built by
 * hand from that recorded intent. show() then dumps each screen's visible texts through the
 * recursive print() and renders the decor view into a PNG; native graphics mode makes that drawing
 * produce real pixels.
 */
package com.quatanix.ehr.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quatanix.ehr.ui.activities.dashboard.DashboardActivity;
import com.quatanix.ehr.ui.activities.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (README): the host's part and no more. It starts the backend stand-in and
 * MainActivity from the launcher, lets the start chain run to DashboardActivity, prints the texts
 * on each screen and writes target/start-main.png and target/start-dashboard.png.
 * Run: mvn -B test -Dtest=StartLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartLauncher {

    @Test
    public void start() throws Exception {
        backend.BackendServer.start();
        MainActivity main = StartTest.launch();
        show("MainActivity", main);
        StartTest.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent that peek only looked at, and hands it with
        // its extras to the dashboard.
        Intent next = shadowOf(main).getNextStartedActivity();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        StartTest.await(() -> true);
        show("DashboardActivity", dashboard);
    }

    static void show(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name);
        print(root);
        // createBitmap rejects a zero size, so a view not yet laid out (width 0) gets a 1 by 1
        // bitmap instead of an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = "target/start-" + (activity instanceof MainActivity ? "main" : "dashboard") + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(screenshot " + file + ")");
    }

    static void print(View view) {
        // A hidden view ends the walk for its whole subtree, so texts inside a GONE group are
        // never printed; empty texts are skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
