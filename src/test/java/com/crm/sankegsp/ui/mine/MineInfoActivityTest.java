/*
 * Changes the logged-in user's avatar from the profile screen. Tapping the avatar opens the
 * gallery library. The test then feeds back a picked image, and checks that the profile on the
 * server and the cached user info both point at an uploaded file. The finally block clears the
 * avatar on the server, so later tests start from an empty one.
 */
package com.crm.sankegsp.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.AppTestSupport;
import com.crm.sankegsp.R;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.ui.main.NewMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MineInfoActivityTest {
    @After
    public void close() {
        MineUi.closeAll();
    }

    @Test
    public void aPickedAvatarIsUploadedAndSavedOnTheProfile() throws Exception {
        NewMainActivity main = MineUi.mineTab("admin", "Admin123");
        MineUi.click(main.findViewById(R.id.ivUserhead));
        MineInfoActivity info = MineUi.next(main, MineInfoActivity.class);
        // The profile screen shows the phone that the seed data gives the admin user.
        assertEquals("13800000001", ((TextView) info.findViewById(R.id.tvPhone)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the gallery ignores taps within 0.6 s of start
        MineUi.click(info.findViewById(R.id.ivHead));
        // Only the package prefix is checked, because the exact gallery screen class belongs to
        // the library.
        assertTrue(shadowOf(info).getNextStartedActivity().getComponent().getClassName().startsWith("com.luck.picture.lib"));
        // The gallery's answer: the picked (cropped, compressed) image, handed to the screen's result listener.
        try {
            AppTestSupport.pickImage("head.png");
            AppTestSupport.waitUntil(() -> "修改成功".equals(AppTestSupport.lastToast()));
            String img = ((JSONObject) MineUi.api("sys/user/getUser", null)).getString("img");
            // The saved avatar is a URL under the server's files path, which shows the image was
            // uploaded before the profile was updated.
            assertTrue(img.startsWith(AppTestSupport.server().getBaseUrl() + "files/"));
            // The cache is updated on its own after the save, so the test waits for it.
            AppTestSupport.waitUntil(() -> img.equals(UserCache.getInstance().getUserInfo().img));
        } finally {
            JSONObject reset = new JSONObject();
            // User id 1 is the admin account used above, and an empty img clears its avatar.
            reset.put("id", "1");
            reset.put("img", "");
            MineUi.api("sys/user/phone/edit", reset);
        }
    }
}
