/*
 * Tests each CommFilterPickView selector on its own. open places a single picker of the requested
 * type on a bare host activity, clicks its select view, and returns the selector screen that click
 * starts. Each test then chooses on that screen and reads the key and value written back into the
 * field. The field is passed in a one-element array so that open can create it while the test
 * keeps a reference to it.
 */
package com.crm.sankegsp.ui.assets;

import static com.crm.sankegsp.ui.assets.AssetsUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.utils.ClickHelper;
import com.crm.sankegsp.widget.CommFilterPickView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;

/** The selectors the asset forms open: each writes what was picked into the field that opened it. */
@RunWith(RobolectricTestRunner.class)
public class AssetSelectorsTest {
    /**
     * Host activity of the current test's picker field, set by open.
     */
    private AppCompatActivity host;

    /** A picker field of the given type on a screen of its own, tapped open; returns the selector screen. */
    private Activity open(CommFilterPickView[] field, int pvType) {
        AppTestSupport.login("admin", "Admin123");
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        field[0] = new CommFilterPickView(host);
        // The picker type is an integer resource, so its value is read through the host's
        // resources rather than using the R id itself.
        field[0].setType(host.getResources().getInteger(pvType));
        host.setContentView(field[0]);
        // Clears ClickHelper's lastClickTime before clicking, as the AssetsUi tap helpers do, so
        // an earlier click cannot affect this one.
        ReflectionHelpers.setStaticField(ClickHelper.class, "lastClickTime", 0L);
        field[0].getSelectView().performClick();
        return next(host);
    }

    @Test
    public void theUnitPickerNarrowsByGroupAndReturnsTheUnit() {
        CommFilterPickView[] f = new CommFilterPickView[1];
        Activity units = open(f, R.integer.pv_unit);
        View screen = units.getWindow().getDecorView();
        waitShown(screen, "台");
        units.findViewById(R.id.ivFilter).performClick();
        ((DrawerLayout) units.findViewById(R.id.drawerLayout)).openDrawer(GravityCompat.END, false);
        tapIdIn(units.findViewById(R.id.rvFilter), "上级节点", R.id.stvSelect);
        pick("重量单位");
        tap(units.findViewById(R.id.filterBottom), "确定");
        // shown ends every text with '|', so "台|" matches the 台 cell exactly and not as part of a
        // longer text. The wait ends once the 重量单位 filter has removed that cell.
        AppTestSupport.waitUntil(() -> !shown(screen).contains("台|"));
        tap(screen, "千克");
        // u4 is the id expected for 千克.
        assertEquals("u4", f[0].getKey());
        assertEquals("千克", f[0].getValue());
    }

    @Test
    public void theAssetCategoryPickerReturnsAChildCategory() {
        CommFilterPickView[] f = new CommFilterPickView[1];
        Activity categories = open(f, R.integer.pv_asset_category);
        waitShown(categories.getWindow().getDecorView(), "办公桌");
        assertTrue(shown(categories.getWindow().getDecorView()).contains("选择资产类别"));
        tap(categories.getWindow().getDecorView(), "办公桌");
        // ac5 is the id expected for the child category 办公桌.
        assertEquals("ac5", f[0].getKey());
        assertEquals("办公桌", f[0].getValue());
    }

    @Test
    public void theDateRangePickerNeedsADayThenReturnsFirstAndLastDay() {
        CommFilterPickView[] f = new CommFilterPickView[1];
        Activity range = open(f, R.integer.pv_date_range);
        // Confirming before any day is chosen must show a toast and keep the screen open.
        tap(range.getWindow().getDecorView(), "确定");
        assertEquals("请选择日期范围", AppTestSupport.lastToast());
        assertFalse(range.isFinishing());

        ViewGroup calendar = range.findViewById(R.id.mCalendarView);
        // The calendar is measured at 700 px wide and laid out by hand so its week rows get real
        // positions. Child 2 is taken as the second week row.
        calendar.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        calendar.layout(0, 0, 700, calendar.getMeasuredHeight());
        View secondWeek = calendar.getChildAt(2);
        // Each ACTION_UP at x = day*100+50 lands in the middle of a 100 px column. Day 1 gives
        // x=150 and day 3 gives x=350, that is the second and fourth columns, which selects a
        // range whose ends are two days apart.
        for (int day : new int[]{1, 3}) secondWeek.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, day * 100 + 50, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        tap(range.getWindow().getDecorView(), "确定");

        assertTrue(range.isFinishing());
        // The value is parsed as year-month-day of the start followed by year-month-day of the
        // end, so splitting on '-' must give six parts.
        String[] picked = f[0].getValue().split("-");
        LocalDate start = LocalDate.of(Integer.parseInt(picked[0]), Integer.parseInt(picked[1]), Integer.parseInt(picked[2]));
        // Only the two-day gap is checked, because which dates fall in the second week depends on
        // the current month.
        assertEquals(start.plusDays(2), LocalDate.of(Integer.parseInt(picked[3]), Integer.parseInt(picked[4]), Integer.parseInt(picked[5])));
    }
}
