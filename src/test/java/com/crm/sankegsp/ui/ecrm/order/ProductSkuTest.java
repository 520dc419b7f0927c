/*
 * Walks the by-department product screens: a search narrows the list to one product, its detail
 * page loads, the stock entry lists two warehouse rows, and the row's order action on the list
 * opens customer selection for a new order. The list activity stays alive under the screens it
 * opens, so its row can be used again after detail and stock have been shown.
 */
package com.crm.sankegsp.ui.ecrm.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.ecrm.customer.CusUi;
import com.crm.sankegsp.ui.ecrm.order.add.AddOrderSelectCusActivity;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderStockBean;
import com.crm.sankegsp.ui.ecrm.order.bean.SkuModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProductSkuTest {

    @Test
    public void departmentProductShowsDetailStockAndStartsAnOrder() {
        Activity list = EcrmUi.openApp("menu_sys_service_setting_productByDept");
        ((EditText) list.findViewById(R.id.et_search)).setText("阿莫西林");
        list.findViewById(R.id.tv_search).performClick();
        // Waits for the search to leave exactly one row before its number is read.
        AppTestSupport.waitUntil(() -> EcrmUi.rows(list.findViewById(R.id.listContainer)).size() == 1);
        assertEquals("SP0001", ((SkuModel) EcrmUi.rows(list.findViewById(R.id.listContainer)).get(0)).number);

        EcrmUi.tap(EcrmUi.row(EcrmUi.list(list.findViewById(R.id.listContainer)), 0));
        Activity detail = EcrmUi.next(list);
        // Detail content is loaded asynchronously; the name label, with its prefix, shows it is
        // ready.
        AppTestSupport.waitUntil(() -> "商品名称：阿莫西林胶囊".equals(EcrmUi.text(detail.getWindow().getDecorView(), R.id.tvName)));
        CusUi.tapSeen(detail.findViewById(R.id.llStock));
        Activity stock = EcrmUi.next(detail);
        List<?> rows = EcrmUi.rows(stock.findViewById(R.id.listContainer));
        assertEquals(2, rows.size());
        assertEquals("广州仓", ((OrderStockBean) rows.get(0)).stockName);

        // Returns to the list row to tap its order action; the next screen started from the list
        // must be the customer selector for a new order.
        com.crm.sankegsp.ui.oa.OaUi.tap(EcrmUi.row(EcrmUi.list(list.findViewById(R.id.listContainer)), 0), "下单");
        Activity pick = EcrmUi.next(list);
        assertTrue(pick instanceof AddOrderSelectCusActivity);
    }
}
