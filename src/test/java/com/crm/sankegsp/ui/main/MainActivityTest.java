package com.crm.sankegsp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.mine.MineUi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void close() {
        MineUi.closeAll();
    }

    @Test
    public void explore() {
        AppTestSupport.login("admin", "Admin123");
        MainActivity main = MineUi.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppTestSupport.waitUntil(() -> {
            com.google.android.material.tabs.TabLayout t = main.findViewById(R.id.tabLayout);
            return t != null && t.getTabCount() > 0;
        });
        for (Fragment f : main.getSupportFragmentManager().getFragments()) System.out.println("FRAG " + f + " hidden=" + f.isHidden());
        AppTestSupport.layout(main.getWindow().getDecorView());
        dump(main.getWindow().getDecorView(), "");
        for (int id : new int[]{R.id.ll_talk, R.id.ll_customer, R.id.ll_mailList}) {
            MineUi.click(main.findViewById(id));
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
            try { Thread.sleep(1500); } catch (Exception e) {}
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            AppTestSupport.layout(main.getWindow().getDecorView());
            System.out.println("DUMP ======= toast " + AppTestSupport.lastToast());
            dump(main.getWindow().getDecorView(), "");
        }
    }

    static void dump(View v, String ind) {
        System.out.println("DUMP" + ind + v.getClass().getSimpleName() + " " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + " vis=" + v.getVisibility()
                + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "") + " h=" + v.getHeight());
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }
}
