/*
 * Robolectric tests for the home tab of NewMainActivity. Its tool cards must open the calendar,
 * the report and the weather screens, and one card must show only the coming-soon toast.
 * HomeSearchActivity must filter the cards by title.
 */
package com.crm.sankegsp.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.ecrm.customer.CusUi;
import com.crm.sankegsp.ui.main.NewMainActivity;
import com.crm.sankegsp.ui.main.home.calendar.CalendarActivity;
import com.crm.sankegsp.ui.main.home.weather.WeatherActivity;
import com.crm.sankegsp.ui.mine.MineReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void toolCardsOpenCalendarWeatherAndReport() {
        NewMainActivity main = AppTestSupport.start(NewMainActivity.class, AppTestSupport.login("admin", "Admin123"));
        // The rv list on the home screen holds the tool cards, which are clicked by their titles.
        RecyclerView rv = main.findViewById(R.id.rv);

        AppTestSupport.clickRow(rv, "日历");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CalendarActivity.class.getName(), next.getComponent().getClassName());
        CalendarActivity calendar = AppTestSupport.start(CalendarActivity.class, next);
        // The calendar opens on the current year, read from the device clock, so the check holds
        // in any year.
        assertEquals(String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)),
                ((TextView) calendar.findViewById(R.id.tvYear)).getText().toString());

        AppTestSupport.clickRow(rv, "报表");
        assertEquals(MineReportActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // This card has no screen yet, so only the coming-soon toast shows.
        AppTestSupport.clickRow(rv, "我的待办");
        assertEquals("敬请期待", AppTestSupport.lastToast());

        AppTestSupport.clickRow(rv, "天气");
        WeatherActivity weather = AppTestSupport.start(WeatherActivity.class, shadowOf(main).getNextStartedActivity());
        TextView city = weather.findViewById(R.id.tvCurCity);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // the pull-down runs after 100 ms
        // The weather data loads asynchronously; the city text and then the description come from
        // the stub reply.
        AppTestSupport.waitUntil(() -> "广州市".contentEquals(city.getText()));
        assertEquals("多云", ((TextView) weather.findViewById(R.id.tvCurDesc)).getText().toString());
    }

    @Test
    public void searchFiltersTheCardsByTitle() {
        NewMainActivity main = AppTestSupport.start(NewMainActivity.class, AppTestSupport.login("admin", "Admin123"));
        CusUi.tapSeen(main.findViewById(R.id.llSearch));
        HomeSearchActivity search = AppTestSupport.next(main);
        EditText et = search.findViewById(R.id.etSearch);
        et.setText("天");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // createAdapter is called here to get the adapter object the test waits on.
        HomeAdapter adapter = (HomeAdapter) search.createAdapter();
        // Only one card title contains the searched character, so a single result is expected.
        AppTestSupport.waitUntil(() -> adapter.getData().size() == 1);
        assertEquals("天气", adapter.getItem(0).title);

        // A query that is a single space gives no cards, but the list container stays visible.
        et.setText(" ");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.waitUntil(() -> adapter.getData().isEmpty());
        assertEquals(View.VISIBLE, search.findViewById(R.id.listContainer).getVisibility());
    }
}
