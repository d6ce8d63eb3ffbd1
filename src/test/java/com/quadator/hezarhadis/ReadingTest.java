/*
 * Tests the reading screens of fehrestmozoo: the subject index, the text panels of a subject, the
 * like button that adds or removes favourites, copy and share, and back and menu navigation. The
 * static fehrestmozoo._pagenum records the page on screen: 1 after start, 2 after openIndex and 3
 * after an index row is clicked. The helpers read the text panels inside scrollview1 and resolve
 * each named view inside one panel. SearchTest and SettingTest reuse them. Native graphics mode
 * gives real bitmap pixels, which likeColour samples to tell a liked text from one that is not
 * liked.
 */
package com.quadator.hezarhadis;

import static com.quadator.hezarhadis.AppTest.follow;
import static com.quadator.hezarhadis.AppTest.idle;
import static com.quadator.hezarhadis.AppTest.start;
import static com.quadator.hezarhadis.AppTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadingTest {
    /**
     * These are the two colours of the like button's bitmap. RED marks a text in the favourites
     * and GREY a text that is not, as likeAndUnlikeChangeFavourites shows by toggling one.
     */
    static final int GREY = Color.rgb(176, 190, 197), RED = Color.rgb(229, 57, 53);

    /** The Temp panels in scrollview1, top to bottom. */
    static List<ViewGroup> panels(Activity a) {
        // The ScrollView's first child holds the panels. When nothing has been added,
        // getChildAt(0) gives null, and the null check in the loop then returns an empty list, as
        // on an empty search.
        ViewGroup inner = (ViewGroup) ((ScrollView) view(a, "scrollview1")).getChildAt(0);
        List<ViewGroup> list = new ArrayList<>();
        for (int i = 0; inner != null && i < inner.getChildCount(); i++)
            list.add((ViewGroup) inner.getChildAt(i));
        return list;
    }

    static View in(ViewGroup panel, String name) {
        // Every panel holds its own lblhadis, btnlike, btncopy and btnshare. Searching inside the
        // given panel picks that panel's copy, where a search of the whole activity would find the
        // first one only.
        return panel.findViewById(panel.getResources().getIdentifier(name, "id", panel.getContext().getPackageName()));
    }

    static String text(ViewGroup panel) {
        return ((TextView) in(panel, "lblhadis")).getText().toString();
    }

    static int likeColour(ViewGroup panel) {
        // The colour is taken from pixel (0,0) of the background bitmap. It only reflects the
        // drawn colour because of the native graphics mode set on the class.
        return ((BitmapDrawable) in(panel, "btnlike").getBackground()).getBitmap().getPixel(0, 0);
    }

    static List<String> texts(Activity a) {
        List<String> list = new ArrayList<>();
        for (ViewGroup p : panels(a))
            list.add(text(p));
        return list;
    }

    static ListView openIndex(fehrestmozoo a) {
        assertTrue(view(a, "imgfehrest").performClick());
        return (ListView) view(a, "listfeh");
    }

    static void back(Activity a) {
        // onKeyDown only posts the back handling, so idle() must run it before the caller checks
        // the page.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
    }

    @Test
    public void indexListsEverySubjectStyled() {
        fehrestmozoo a = start();
        ListView list = openIndex(a);
        // The sample data has three subjects. getView builds row 1, the second subject, with no
        // recycled view.
        assertEquals(3, list.getAdapter().getCount());
        TextView row = (TextView) list.getAdapter().getView(1, null, list);
        assertEquals("اخلاق", row.getText().toString());
        assertEquals(Gravity.CENTER, row.getGravity());
        assertEquals(Color.BLACK, row.getCurrentTextColor());
        // getTextSize is in pixels, so the 16 sp the row uses is scaled: with a scaledDensity of
        // 1.5 it is 24.
        assertEquals(16 * a.getResources().getDisplayMetrics().scaledDensity, row.getTextSize(), 0.01);
        assertTrue(row.getBackground() instanceof BitmapDrawable);
        assertEquals(2, fehrestmozoo._pagenum);
    }

    @Test
    public void subjectShowsItsTextsStyledFromSettings() {
        fehrestmozoo a = start();
        // This updates every row of TblSetting. The texts page reads the settings when it is
        // built, so the update must come before the index click.
        fehrestmozoo._sql1.ExecNonQuery2("UPDATE TblSetting SET FontSize=?, TextColor=?, BackColor=?", Arrays.asList((Object) 30, "Blue", "Red"));
        ListView list = openIndex(a);
        list.performItemClick(null, 0, 0);
        assertEquals("دانش", ((TextView) view(a, "lblmozoo")).getText().toString());
        List<ViewGroup> p = panels(a);
        assertEquals(Arrays.asList("متن نمونه: آموختن دانش راه روشن زندگی است.",
                "متن نمونه: هر روز چیزی تازه بیاموز و دانش خود را با دیگران قسمت کن."), texts(a));
        TextView label = (TextView) in(p.get(0), "lblhadis");
        assertEquals(30 * a.getResources().getDisplayMetrics().scaledDensity, label.getTextSize(), 0.01);
        assertEquals(Color.BLUE, label.getCurrentTextColor());
        // The text size uses 30 sp scaled the same way. The back colour name "Red" becomes RGB
        // 220,75,75, and alpha 128 is the stored default that SettingTest also reads.
        assertEquals(Color.argb(128, 220, 75, 75), ((ColorDrawable) label.getBackground()).getColor());
        // The panels are stacked in the absolute layout, so the second panel's y is the first
        // panel's height.
        assertEquals(p.get(0).getLayoutParams().height, ((android.widget.AbsoluteLayout.LayoutParams) p.get(1).getLayoutParams()).y);
        // In this subject the first text is not a favourite and the second one is.
        assertEquals(GREY, likeColour(p.get(0)));
        assertEquals(RED, likeColour(p.get(1)));
        assertEquals(3, fehrestmozoo._pagenum);
    }

    @Test
    public void likeAndUnlikeChangeFavourites() {
        fehrestmozoo a = start();
        // The favourites page starts with two texts from the sample data.
        assertTrue(view(a, "imgfav").performClick());
        assertEquals(2, panels(a).size());
        assertTrue(in(panels(a).get(0), "btnlike").performClick());
        // Unliking turns the button grey at once. The panel stays until the favourites page is
        // rebuilt.
        assertEquals(GREY, likeColour(panels(a).get(0)));
        assertEquals("حدیث مورد نظر از لیست علاقمندی ها حذف شد.", ShadowToast.getTextOfLatestToast());
        // Going to the menu and back to the favourites rebuilds the list, so only the other text
        // is left.
        assertTrue(view(a, "menu").performClick());
        assertTrue(view(a, "imgfav").performClick());
        assertEquals(Arrays.asList("متن نمونه: راستگویی نشانه ایمان است."), texts(a));
        back(a);
        // Position 2 opens the third subject, and its first text is then liked.
        openIndex(a).performItemClick(null, 2, 2);
        assertTrue(in(panels(a).get(0), "btnlike").performClick());
        assertEquals(RED, likeColour(panels(a).get(0)));
        assertEquals("حدیث مورد نظر به لیست علاقمندی ها اضافه شد.", ShadowToast.getTextOfLatestToast());
        back(a);
        // Two backs lead from the texts to the index and then to the main menu, where imgfav is
        // shown.
        back(a);
        assertTrue(view(a, "imgfav").performClick());
        assertEquals(2, panels(a).size());
        // The newly liked text is listed after the one that stayed.
        assertEquals("متن نمونه: به پدر و مادر خود نیکی کن.", texts(a).get(1));
    }

    @Test
    public void copyAndShareTheText() {
        fehrestmozoo a = start();
        openIndex(a).performItemClick(null, 1, 1);
        // The second panel of subject 1 is used for both the copy and the share.
        ViewGroup p = panels(a).get(1);
        assertTrue(in(p, "btncopy").performClick());
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("متن نمونه: راستگویی نشانه ایمان است.", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("متن در حافظه موقت کپی شد.", ShadowToast.getTextOfLatestToast());
        assertTrue(in(p, "btnshare").performClick());
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("متن نمونه: راستگویی نشانه ایمان است.", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void menuAndBackWalkThePages() {
        fehrestmozoo a = start();
        openIndex(a).performItemClick(null, 0, 0);
        // Back from the texts returns to the index, and the index list is rebuilt with its three
        // rows.
        back(a);
        assertEquals(2, fehrestmozoo._pagenum);
        assertEquals(3, ((ListView) view(a, "listfeh")).getAdapter().getCount());
        // Back from the index leads to the main menu, where imgexit is shown.
        back(a);
        assertEquals(1, fehrestmozoo._pagenum);
        assertNotNull(view(a, "imgexit"));
        openIndex(a);
        // The menu button on the index leads straight to the main menu as well.
        assertTrue(view(a, "menu").performClick());
        assertNotNull(view(a, "imgexit"));
        openIndex(a);
        // search1 and setting1 on the index start the search and setting activities, and follow
        // checks each start.
        assertTrue(view(a, "search1").performClick());
        follow(a, search.class);
        assertTrue(view(a, "setting1").performClick());
        follow(a, setting.class);
    }
}
