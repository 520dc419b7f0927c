/*
 * A Robolectric test for ServerConfigActivity: choosing a row in its environment list must switch
 * the Java and WebSocket URLs that ServerConfigManager returns and mark that entry as selected in
 * the list saved in AppCache.
 */
package com.crm.sankegsp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.cache.AppCache;
import com.crm.sankegsp.http.bean.ServerUrlBean;
import com.crm.sankegsp.http.net.ServerCommCfg;
import com.crm.sankegsp.http.net.ServerConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServerConfigActivityTest {

    @Test
    public void pickingAnEnvironmentStoresItAsTheServerSetting() {
        ServerConfigActivity screen = Robolectric.buildActivity(ServerConfigActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv);
        // The list has ten environments, and before any tap the Java URL is the TEST_JAVA2
        // default.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(ServerCommCfg.TEST_JAVA2, ServerConfigManager.getJavaServerURL());

        // The row is found by its visible name and clicked, as a user would.
        AppTestSupport.clickRow(list, "预发布环境");

        assertEquals(ServerCommCfg.PRE_JAVA, ServerConfigManager.getJavaServerURL());
        assertEquals(ServerCommCfg.PRE_WEB_SOCKET, ServerConfigManager.getWebSocketServerURL());
        // The saved list is fastjson text; the entry at index 1 is expected to be the one just
        // picked and marked selected.
        assertTrue(JSON.parseArray(AppCache.getInstance().getString(ServerConfigManager.SERVER_LOCAL_LIST, ""), ServerUrlBean.class).get(1).isSelected);
    }
}
