/*
 * Tests the search activity, which is opened from the main menu's imgsearch image. find types
 * words into txtsearch, clicks matnsearch and returns the same activity, so searches can be
 * chained on one screen. The results are read as text panels with ReadingTest's helpers. A like
 * given in the search results shows up in the main activity's favourites, and an empty search only
 * shows a toast.
 */
package com.quadator.hezarhadis;

import static com.quadator.hezarhadis.AppTest.follow;
import static com.quadator.hezarhadis.AppTest.start;
import static com.quadator.hezarhadis.AppTest.view;
import static com.quadator.hezarhadis.ReadingTest.in;
import static com.quadator.hezarhadis.ReadingTest.panels;
import static com.quadator.hezarhadis.ReadingTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    static search find(search s, String words) {
        ((EditText) view(s, "txtsearch")).setText(words);
        assertTrue(view(s, "matnsearch").performClick());
        return s;
    }

    static search open(fehrestmozoo a) {
        assertTrue(view(a, "imgsearch").performClick());
        // follow gives the search activity that the click started, so the checks that follow run
        // on it and not on the menu.
        return follow(a, search.class);
    }

    @Test
    public void searchShowsTheTextsThatHoldTheWords() {
        search s = find(open(start()), "دانش");
        assertEquals(Arrays.asList("متن نمونه: آموختن دانش راه روشن زندگی است.",
                "متن نمونه: هر روز چیزی تازه بیاموز و دانش خود را با دیگران قسمت کن."), texts(s));
        // A second search on the same screen replaces the earlier results instead of adding to
        // them: only the one text holding the new word is left.
        assertEquals(Arrays.asList("متن نمونه: با مردم به نرمی سخن بگو."), texts(find(s, "نرمی")));
    }

    @Test
    public void likeInSearchMarksAFavourite() {
        fehrestmozoo a = start();
        search s = find(open(a), "نرمی");
        assertTrue(in(panels(s).get(0), "btnlike").performClick());
        // The search screen is closed before the check. The main activity's favourites page then
        // lists the liked text, so the like was stored and not only shown in the search results.
        s.finish();
        assertTrue(view(a, "imgfav").performClick());
        assertTrue(texts(a).contains("متن نمونه: با مردم به نرمی سخن بگو."));
    }

    @Test
    public void emptySearchAsksForAWord() {
        search s = find(open(start()), "");
        assertEquals("لطفا کلمه ای برای جستجو بنویسید.", ShadowToast.getTextOfLatestToast());
        // No result panels are built for the empty input.
        assertEquals(0, panels(s).size());
    }
}
