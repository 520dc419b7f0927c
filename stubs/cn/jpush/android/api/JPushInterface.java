// Stand-in for JPush's JPushInterface: nothing is sent anywhere; the alias is kept in local SharedPreferences.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        context.getSharedPreferences("jpush_stub", Context.MODE_PRIVATE).edit().putString("alias", alias).apply();
    }
}
