/*
 * Tests the setting activity, which is opened from the main menu's imgsetting image. It shows the
 * stored values on its seek bars and sample label, and it saves each choice to the single
 * TblSetting row as soon as it is made, with no save button. change makes the same four choices in
 * each test. assertStyled checks the result on any label, both the screen's own sample and a text
 * panel on the reading page, so the stored values are shown to reach that page.
 */
package com.quadator.hezarhadis;

import static com.quadator.hezarhadis.AppTest.follow;
import static com.quadator.hezarhadis.AppTest.start;
import static com.quadator.hezarhadis.AppTest.view;
import static com.quadator.hezarhadis.ReadingTest.in;
import static com.quadator.hezarhadis.ReadingTest.panels;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /** Opens the settings from the main menu and picks blue text, red back, size 26 and alpha 200. */
    static setting change(fehrestmozoo a) {
        assertTrue(view(a, "imgsetting").performClick());
        setting s = follow(a, setting.class);
        assertTrue(view(s, "textcolorblue").performClick());
        assertTrue(view(s, "backcolorred").performClick());
        ((SeekBar) view(s, "seeksize")).setProgress(26);
        ((SeekBar) view(s, "seekalpha")).setProgress(200);
        return s;
    }

    static void assertStyled(TextView label) {
        // The size is the seekbar progress in sp, so the check scales it: 26 becomes 39 pixels at
        // a scaledDensity of 1.5.
        assertEquals(26 * label.getResources().getDisplayMetrics().scaledDensity, label.getTextSize(), 0.01);
        assertEquals(Color.BLUE, label.getCurrentTextColor());
        // The red back colour is RGB 220,75,75, with the alpha taken from seekalpha, which is 200
        // here.
        assertEquals(Color.argb(200, 220, 75, 75), ((ColorDrawable) label.getBackground()).getColor());
    }

    @Test
    public void screenShowsStoredValuesAndSavesEachChange() {
        fehrestmozoo a = start();
        assertTrue(view(a, "imgsetting").performClick());
        setting s = follow(a, setting.class);
        // The stored defaults are size 20, alpha 128, black text and a white back at alpha 128.
        assertEquals(20, ((SeekBar) view(s, "seeksize")).getProgress());
        assertEquals(128, ((SeekBar) view(s, "seekalpha")).getProgress());
        TextView sample = (TextView) view(s, "lblsample");
        assertEquals(Color.BLACK, sample.getCurrentTextColor());
        assertEquals(Color.argb(128, 255, 255, 255), ((ColorDrawable) sample.getBackground()).getColor());
        // The first settings screen is closed before change opens a second one from the menu.
        s.finish();
        assertStyled((TextView) view(change(a), "lblsample"));
        // || concatenates the four columns, so a single string checks them all: 26, Blue, Red and
        // 200 give "26BlueRed200".
        Cursor c = fehrestmozoo._sql1.ExecQuery("SELECT FontSize || TextColor || BackColor || BackAlpha FROM TblSetting");
        assertTrue(c.moveToFirst());
        assertEquals("26BlueRed200", c.getString(0));
        // There is still exactly one row, so each change updated the row instead of adding a new
        // one.
        assertEquals(1, c.getCount());
    }

    @Test
    public void textsShowTheNewSettings() {
        fehrestmozoo a = start();
        change(a).finish();
        assertTrue(view(a, "imgfehrest").performClick());
        ((ListView) view(a, "listfeh")).performItemClick(null, 1, 1);
        // Panel 1 is the second text of subject 1.
        assertStyled((TextView) in(panels(a).get(1), "lblhadis"));
    }
}
