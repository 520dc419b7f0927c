/*
 * Robolectric tests of the call-records page of the older main screen's talk tab, of its upload of
 * the device call log, and of its call statistics. Calls of a line reach the server either through
 * the same upload endpoint the app uses, or from a prepared cursor that a content provider
 * registered under the call log authority serves to the app's upload. The "currentUserPhone" value
 * in AppCache selects which line the local records and statistics are shown for, and an empty
 * value makes the app ask for one. Line numbers carry a value from the clock so that runs do not
 * see each other's records.
 */
package com.crm.sankegsp.ui.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CallLog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.cache.AppCache;
import com.crm.sankegsp.ui.main.MainActivity;
import com.crm.sankegsp.ui.main.NewMainActivity;
import com.crm.sankegsp.ui.main.TalkFragment2;
import com.crm.sankegsp.ui.mine.MineUi;
import com.crm.sankegsp.ui.talk.phone.PhoneRecordLocalhostFragment;
import com.crm.sankegsp.ui.talk.phone.UploadPhoneRecordConfirmActivity;
import com.crm.sankegsp.ui.talk.phone.report.CallPhoneReportActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PhoneRecordTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        TalkUi.closeAll();
    }

    /** Today's calls of a line, as an earlier upload of the device call log left them: number, name, seconds, type. */
    private static void uploaded(String line, Object[]... calls) {
        // Each call array is read as number, name, duration in seconds and type. The call id gets
        // a nanosecond suffix so repeated uploads of one number stay distinct, and every call is
        // dated now so it counts as today's.
        JSONArray l = new JSONArray();
        for (Object[] c : calls) {
            JSONObject x = new JSONObject();
            x.put("callId", c[0] + "-" + System.nanoTime());
            x.put("phone", c[0]);
            x.put("name", c[1]);
            x.put("date", System.currentTimeMillis());
            x.put("duration", c[2]);
            x.put("type", c[3]);
            l.add(x);
        }
        JSONObject b = new JSONObject();
        b.put("lineNumber", line);
        // The server takes the records as one JSON string inside the body, not as a nested array.
        b.put("callRecords", l.toJSONString());
        AppTestSupport.api("sys/callRecord/kfupload", b);
    }

    /** The talk tab's second page, the call records, on its local records (older main screen, from Mine → 其他). */
    private static MainActivity callRecordsTab(NewMainActivity home) {
        MainActivity main = MineUi.oldMain(home);
        MineUi.click(main.findViewById(R.id.ll_talk));
        // The call records are the second tab, index 1, of the talk fragment's TabLayout.
        TabLayout tabs = TalkUi.fragment(main.getSupportFragmentManager(), TalkFragment2.class).getView().findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        // Selecting the tab only starts adding the local-records fragment, so its view is waited
        // for before the screen is returned.
        TalkUi.until(() -> local(main) != null);
        return main;
    }

    private static View local(MainActivity main) {
        // Null while the fragment or its view is not there yet, which lets callers poll with it.
        PhoneRecordLocalhostFragment f = TalkUi.fragment(main.getSupportFragmentManager(), PhoneRecordLocalhostFragment.class);
        return f == null ? null : f.getView();
    }

    /** The device's call log, as the phone's provider answers a query. */
    public static class CallLogProvider extends ContentProvider {
        /**
         * The cursor every query returns, whatever its URI, projection, selection or order. A test
         * sets it before the provider is created, and because it is static it stays set across
         * tests.
         */
        static MatrixCursor calls;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return calls;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Depth-first search that returns the view itself if it is an EditText, else the first
     * EditText among its descendants in child order, or null if there is none.
     */
    private static EditText firstEdit(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = firstEdit(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    @Test
    public void localRecordsOfMyLineAreListedAndSearched() {
        NewMainActivity home = MineUi.mineTab("admin", "Admin123");
        // A line of "020" plus up to eight digits of the nanosecond clock, so this test's uploaded
        // calls are the only ones on it.
        String line = "020" + (System.nanoTime() % 100000000);
        // 王先生 called in for 65 seconds (type 1) and the other number was called out for 0 seconds
        // (type 2). That is why the list shows 呼入, 呼出 and 未接通, and lists the nameless call by its
        // number alone.
        uploaded(line, new Object[]{"13811110000", "王先生", 65, 1}, new Object[]{"13922220000", "", 0, 2});
        AppCache.getInstance().putString("currentUserPhone", line);
        MainActivity main = callRecordsTab(home);
        RecyclerView rv = AppTestSupport.findRecycler(local(main));
        TalkUi.until(() -> TalkUi.shows(rv, "王先生(13811110000)") && TalkUi.shows(rv, "13922220000"));
        assertTrue(TalkUi.shows(rv, "呼入") && TalkUi.shows(rv, "呼出") && TalkUi.shows(rv, "未接通"));

        EditText search = main.findViewById(R.id.search_edit);
        search.setText("139");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The list empties before the search result arrives, so both halves are waited for together.
        TalkUi.until(() -> !TalkUi.shows(rv, "王先生(13811110000)") && TalkUi.shows(rv, "13922220000"));

        MineUi.click(main.findViewById(R.id.search_type));
        // Picking the other record source is refused with a toast, and the selector keeps showing
        // local records.
        TalkUi.pick(main, "环信记录");
        assertEquals("暂未启用", AppTestSupport.lastToast());
        assertEquals("本地记录", ((TextView) main.findViewById(R.id.search_type_text)).getText().toString());
    }

    @Test
    public void theDaysDeviceCallLogIsUploadedForTheLineIPick() {
        NewMainActivity home = MineUi.mineTab("admin", "Admin123");
        // An empty line makes the upload screen demand a bound phone before it will send anything.
        AppCache.getInstance().putString("currentUserPhone", "");
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.CALL_PHONE);
        // The last four digits of the clock end every number in the log, so the check below can
        // pick this run's records out of everything on the line.
        long now = System.currentTimeMillis(), seed = now % 10000;
        MatrixCursor log = new MatrixCursor(new String[]{CallLog.Calls.DURATION, CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME});
        log.addRow(new Object[]{120, CallLog.Calls.OUTGOING_TYPE, now, "1370000" + seed, "赵女士"});
        log.addRow(new Object[]{0, CallLog.Calls.MISSED_TYPE, now - 1000, "1371111" + seed, null});
        // This incoming call is three days old, so uploading only the day's log leaves it out.
        log.addRow(new Object[]{30, CallLog.Calls.INCOMING_TYPE, now - 3 * 86400000L, "1372222" + seed, null});
        CallLogProvider.calls = log;
        // Registering the provider under CallLog.AUTHORITY makes the app's call-log query answer
        // with the cursor above.
        Robolectric.buildContentProvider(CallLogProvider.class).create(CallLog.AUTHORITY);

        MainActivity main = callRecordsTab(home);
        MineUi.click(local(main).findViewById(R.id.slMoreAction));
        MineUi.tap(TalkUi.decor(TalkUi.dialog()), "上传通话记录");
        UploadPhoneRecordConfirmActivity up = MineUi.next(main, UploadPhoneRecordConfirmActivity.class);
        MineUi.click(up.findViewById(R.id.tvConfirm));
        assertEquals("请选择绑定电话", AppTestSupport.lastToast());

        MineUi.click(up.findViewById(R.id.fsvBindPhone));
        TalkUi.pick(up, "02088880001");
        MineUi.click(up.findViewById(R.id.tvConfirm));
        TalkUi.until(up::isFinishing);
        assertEquals("上传成功", AppTestSupport.lastToast());

        JSONObject b = new JSONObject();
        // The filter asks the server for records whose phone is the line picked on the upload
        // screen.
        b.put("advanceFilter", JSON.toJSONString(JSON.parseArray("[{\"join\":\"and\",\"lb\":\"\",\"field\":\"phone\",\"op\":\"equal\",\"value\":\"02088880001\",\"rb\":\"\"}]")));
        b.put("pageSize", 1000);
        Set<String> got = new HashSet<>();
        for (Object o : ((JSONObject) AppTestSupport.api("sys/callRecord/findPage", b)).getJSONArray("records")) {
            JSONObject r = (JSONObject) o;
            if (r.getString("callPhone").endsWith(String.valueOf(seed))) got.add(r.getString("callPhone") + "/" + r.getString("callType") + "/" + r.getIntValue("callDuration"));
        }
        // The outgoing 120-second call comes back with call type 2, the missed call with type 3
        // and 0 seconds, and the three-day-old call is absent.
        assertEquals(new HashSet<>(Arrays.asList("1370000" + seed + "/2/120", "1371111" + seed + "/3/0")), got);
    }

    @Test
    public void callStatisticsCountMyLinesCallsOfTheDay() {
        NewMainActivity home = MineUi.mineTab("admin", "Admin123");
        String line = "021" + (System.nanoTime() % 100000000);
        // Two outgoing calls of 60 and 0 seconds and one incoming call of 30 seconds. The expected
        // figures read count / total time | connected: out 2 / 1分0秒 | 1, in 1 / 30秒 | 1, not
        // connected 1, total 3 / 1分30秒 | 2.
        uploaded(line, new Object[]{"13811110001", "", 60, 2}, new Object[]{"13811110002", "", 0, 2}, new Object[]{"13811110003", "", 30, 1});
        AppCache.getInstance().putString("currentUserPhone", line);
        MainActivity main = callRecordsTab(home);
        MineUi.click(local(main).findViewById(R.id.slMoreAction));
        MineUi.tap(TalkUi.decor(TalkUi.dialog()), "通话统计");
        CallPhoneReportActivity report = MineUi.next(main, CallPhoneReportActivity.class);

        // The search box is nested inside the searchView, so it is found by walking its children.
        EditText search = firstEdit(report.findViewById(R.id.searchView));
        search.setText(line);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rv = AppTestSupport.findRecycler(report.findViewById(R.id.listContainer));
        TalkUi.until(() -> TalkUi.shows(rv, "手机号：" + line));
        View row = rv.getChildAt(0);
        assertEquals("2 / 1分0秒 | 1", ((TextView) row.findViewById(R.id.tvOut)).getText().toString());
        assertEquals("1 / 30秒 | 1", ((TextView) row.findViewById(R.id.tvIn)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.tvNot)).getText().toString());
        assertEquals("3 / 1分30秒 | 2", ((TextView) row.findViewById(R.id.tvTotal)).getText().toString());
        assertEquals("呼出|呼入|未接通|合计", label(row, R.id.tvOut) + "|" + label(row, R.id.tvIn) + "|" + label(row, R.id.tvNot) + "|" + label(row, R.id.tvTotal));
    }

    /** The word shown beside a figure of the statistics row. */
    private static String label(View row, int figure) {
        // The label is taken as the first child of the figure's parent and must be visible.
        TextView word = (TextView) ((ViewGroup) row.findViewById(figure).getParent()).getChildAt(0);
        assertTrue(word.isShown());
        return word.getText().toString();
    }
}
