/*
 * Drives the test menu screen under Robolectric and checks its sort tabs by the text they show.
 * Opening a tab lists its options, picking an option replaces the tab's title, and tapping the
 * open tab again closes its list. The expected strings show that shown joins each visible text
 * with a trailing "|".
 */
package com.crm.sankegsp.ui.assets;

import static com.crm.sankegsp.ui.assets.AssetsUi.shown;
import static com.crm.sankegsp.ui.assets.AssetsUi.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.TestMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestMenuActivityTest {

    @Test
    public void aTabOpensItsOptionsAndShowsThePickedOne() {
        TestMenuActivity menu = Robolectric.buildActivity(TestMenuActivity.class).setup().get();
        View view = menu.findViewById(R.id.listMenuView);
        // Before any tap, only the two tab titles are shown, each followed by the separator.
        assertEquals("推荐排序|排序字段|", shown(view));

        tap(view, "排序字段");
        assertTrue(shown(view).contains("精品主题酒店品牌"));
        tap(view, "精品主题酒店品牌");
        assertEquals("推荐排序|精品主题酒店品牌|", shown(view));

        tap(view, "推荐排序");
        assertTrue(shown(view).contains("降序"));
        // A second tap on the same tab closes its option list, so its option 降序 is gone.
        tap(view, "推荐排序");
        assertFalse(shown(view).contains("降序"));
    }
}
