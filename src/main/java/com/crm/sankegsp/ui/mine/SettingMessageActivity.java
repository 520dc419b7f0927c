/*
 * Lets the user switch message notifications on or off, storing the choice in the app cache under
 * "notify_alter". A value that was never set counts as on. The value is read once when the screen
 * opens and written on each tap.
 */
package com.crm.sankegsp.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.crm.sankegsp.R;
import com.crm.sankegsp.base.BaseBindingActivity;
import com.crm.sankegsp.cache.AppCache;
import com.crm.sankegsp.databinding.ActivitySettingMessageBinding;

public class SettingMessageActivity extends BaseBindingActivity<ActivitySettingMessageBinding> {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, SettingMessageActivity.class));
    }

    @Override
    public void initData() {
        boolean isNotify = AppCache.getInstance().getBoolean("notify_alter", true);
        binding.switchNotify.setChecked(isNotify);
    }

    @Override
    public void initEvent() {
        binding.switchNotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch has already toggled when this click arrives, so the new state is
                // stored. Because a click listener is used, the setChecked call in initData does
                // not write back.
                AppCache.getInstance().putBoolean("notify_alter", binding.switchNotify.isChecked());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_message;
    }
}
