/*
 * Exercises asset counting by barcode. Each test creates a bill for 人事行政部 directly on the server,
 * opens its checked list, feeds a code to the scanner, and follows the result dialog to the
 * confirm form. The entries helpers then query the bill's checked, pending and finished-pending
 * lists to see where the asset landed. CAMERA is granted first, and a login must precede bill(),
 * because api sends the session token. In the first two tests, workbench() logs in before bill()
 * is called.
 */
package com.crm.sankegsp.ui.assets;

import static com.crm.sankegsp.ui.assets.AssetsUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.assets.check.AssetCheckListFragment;
import com.crm.sankegsp.ui.assets.check.bean.AssetCheckBillBean;
import com.crm.sankegsp.ui.base.scan.AssetCheckScanActivity;
import com.crm.sankegsp.ui.base.scan.BarcodeScanningActivity;
import com.crm.sankegsp.ui.main.discover.AssetWorkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssetCheckScanTest {

    /** A stock-take of the HR department (its one asset is ZC0003), made on the server. */
    private static AssetCheckBillBean bill(String name) {
        // Creates the bill through addAll with the department fixed and the given name added. The
        // result is serialised again and parsed into the app's bean, so it can be passed as an
        // intent extra and its id used in queries.
        Object b = api("assets/as/check/addAll", JSONObject.parseObject("{\"deptId\":\"3\",\"deptName\":\"人事行政部\"}").fluentPut("name", name));
        return JSON.parseObject(JSON.toJSONString(b), AssetCheckBillBean.class);
    }

    private static JSONArray entries(String path, String billId) {
        return ((JSONObject) api(path, JSONObject.parseObject("{\"pageIndex\":1,\"pageSize\":1000}").fluentPut("billId", billId))).getJSONArray("records");
    }

    private static JSONObject entry(String path, String billId) {
        JSONArray l = entries(path, billId);
        // Returns null for an empty page; otherwise returns the first record, parsed from text
        // when the server delivers it as a JSON string rather than an object.
        return l.isEmpty() ? null : l.get(0) instanceof String ? JSON.parseObject(l.getString(0)) : l.getJSONObject(0);
    }

    private static void waitDialogShows(String text) {
        // Reads the latest dialog on every poll, so it also catches a dialog that replaced an
        // earlier one.
        AppTestSupport.waitUntil(() -> shown(dialog().getWindow().getDecorView()).contains(text));
    }

    /** From the workbench: 资产盘点, then the bill; returns its list of checked assets. */
    private static Activity checkedList(AssetWorkActivity work, String billName) {
        tap(work.getWindow().getDecorView(), "资产盘点");
        Activity bills = next(work);
        waitShown(list(bills), billName);
        tapIn(list(bills), billName, billName);
        return next(bills);
    }

    /** The scan button under the checked list. */
    private static BarcodeScanningActivity scanner(Activity checked) {
        ViewGroup box = checked.findViewById(R.id.listContainer);
        // The scan button is taken to be the last child of the list container.
        box.getChildAt(box.getChildCount() - 1).performClick();
        return (BarcodeScanningActivity) next(checked);
    }

    @Test
    public void aScannedAssetIsConfirmedThenViewedAndItsCheckDeleted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AssetWorkActivity work = workbench();
        AssetCheckBillBean bill = bill("扫码盘点一");
        Activity checked = checkedList(work, "扫码盘点一");
        BarcodeScanningActivity scanner = scanner(checked);
        // The code is handed straight to the scanner activity, so no camera frames are needed.
        scanner.scan("ZC0003");
        waitDialogShows("扫描结果：ZC0003");
        tapDialog("去盘点");
        // 去盘点 closes the scanner and opens the confirm form. Waiting for isFinishing ensures that
        // intent has been issued before next reads it.
        AppTestSupport.waitUntil(scanner::isFinishing);
        Activity confirm = next(scanner);
        assertEquals("办公桌", ((com.crm.sankegsp.widget.FormEditView) confirm.findViewById(R.id.fevName)).getRightText());
        tap(confirm.findViewById(R.id.llFormBox), "资产状态");
        pick("故障");
        type(confirm, R.id.fevRemarks, "桌角破损");
        save(confirm);

        JSONObject done = entry("assets/as/check/findEntrys", bill.id);
        assertEquals("办公桌", done.getString("name"));
        // Picking 故障 is expected to be stored as status 3.
        assertEquals(3, done.getIntValue("status"));
        assertEquals("桌角破损", done.getString("remarks"));
        waitShown(list(checked), "办公桌");
        tapIn(list(checked), "办公桌", "办公桌");
        Activity view = next(checked);
        waitShown(view.getWindow().getDecorView(), "桌角破损");
        assertTrue(shown(view.getWindow().getDecorView()).contains("盘点核查日期"));

        tapIn(list(checked), "办公桌", "更多");
        tapDialog("删除");
        confirm();
        AppTestSupport.waitUntil(() -> entry("assets/as/check/findEntrys", bill.id) == null);
        // Deleting the check does not remove the asset from the bill; it returns to the pending
        // list.
        assertEquals("办公桌", entry("assets/as/check/selectPenDing", bill.id).getString("name"));
    }

    @Test
    public void anUnknownCodeAnAlreadyCheckedAssetAndASurplusAssetAreToldApart() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AssetWorkActivity work = workbench();
        AssetCheckBillBean bill = bill("扫码盘点二");
        // Confirms the pending asset ZC0003 directly on the server, so the later scan of it takes
        // the already-checked path.
        api("assets/as/check/addEntity", entry("assets/as/check/selectPenDing", bill.id));
        Activity checked = checkedList(work, "扫码盘点二");
        BarcodeScanningActivity scanner = scanner(checked);

        // An unknown code leads, after 去盘点, to a not-in-this-bill message instead of a form.
        scanner.scan("NO-SUCH-CODE");
        tapDialog("去盘点");
        waitDialogShows("扫描的资产不在此盘点单内");
        confirm();
        scanner.scan("ZC0003");
        tapDialog("去盘点");
        waitDialogShows("当前资产已经盘点");
        // For an already checked asset, the scanner must stay open and start no other screen.
        assertFalse(scanner.isFinishing());
        assertNull(shadowOf(scanner).getNextStartedActivity());
        confirm();

        scanner.scan("ZC0001"); // registered to 客服部, not in this bill
        waitDialogShows("扫描结果：ZC0001");
        tapDialog("去盘点");
        AppTestSupport.waitUntil(scanner::isFinishing);
        Activity confirm = next(scanner);
        assertEquals("联想笔记本电脑", ((com.crm.sankegsp.widget.FormEditView) confirm.findViewById(R.id.fevName)).getRightText());
        save(confirm);
        waitShown(list(checked), "联想笔记本电脑");
        // Saving the out-of-bill asset is expected to raise inventorySurplus to 1, while total
        // stays at the bill's single asset.
        JSONObject counted = (JSONObject) api("assets/as/check/get?id=" + bill.id, null);
        assertEquals(1, counted.getIntValue("inventorySurplus"));
        assertEquals(1, counted.getIntValue("total"));
    }

    @Test
    public void theOlderScannerAndThePendingListFragmentFollowTheSameBill() {
        AppTestSupport.login("admin", "Admin123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AssetCheckBillBean bill = bill("扫码盘点三");
        // A bare AppCompatActivity hosts the pending-list fragment. commitNow attaches it
        // synchronously, before the wait for 办公桌.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, AssetCheckListFragment.newInstance(1, bill)).commitNow();
        waitShown(host.getWindow().getDecorView(), "办公桌");

        // The stub_scan_result extra makes the activity produce the ZC0003 result dialog on start,
        // without any scan call.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), AssetCheckScanActivity.class)
                .putExtra("billBean", bill).putExtra("stub_scan_result", "ZC0003");
        AssetCheckScanActivity scanner = Robolectric.buildActivity(AssetCheckScanActivity.class, i).setup().get();
        waitDialogShows("扫描结果：ZC0003");
        tapDialog("去盘点");
        AppTestSupport.waitUntil(scanner::isFinishing);
        Activity confirm = next(scanner);
        save(confirm);
        // After confirming, the asset is expected in this bill's finished-pending list.
        assertEquals("办公桌", entry("assets/as/check/selectFinshPenDing", bill.id).getString("name"));
    }
}
