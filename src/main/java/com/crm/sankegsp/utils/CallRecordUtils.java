/*
 * Reads the device call log and returns, as JSON objects, the calls that fall on the same day as
 * the given date and have a non-blank number. Each object is tagged with the current user's phone
 * as lineNumber and has an id built from the number and call time. Without READ_CALL_LOG
 * permission the list is empty. An exception while reading ends the scan and returns whatever was
 * collected so far.
 */
package com.crm.sankegsp.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.CallLog;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CallRecordUtils {

    /**
     * 获取本地通话记录
     */
    public static List<JSONObject> getLocalCallRecordsByDay(Context context, String currentUserPhone, Date date) {
        List<JSONObject> list = new ArrayList<>();
        //检查通话记录读取权限
        int checkSelfPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG);
        // Returns before querying, so callers cannot tell a missing permission apart from a day
        // with no calls.
        if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
            return list;
        }
        //通话记录存放在一个URI为content://call_log/calls的数据库中
        try {
            // The whole log is queried with no selection, in the provider's default order (newest
            // first); filtering by day happens per row below.
            Cursor cursor = context.getContentResolver().query(
                    CallLog.Calls.CONTENT_URI,
                    new String[]{CallLog.Calls.DURATION, CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME},
                    null,
                    null,
                    CallLog.Calls.DEFAULT_SORT_ORDER);
            // A null cursor throws here and lands in the catch, which leaves the list empty.
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex(CallLog.Calls.CACHED_NAME));
                String number = cursor.getString(cursor.getColumnIndex(CallLog.Calls.NUMBER));
                long callTime = cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DATE));
                int duration = cursor.getInt(cursor.getColumnIndex(CallLog.Calls.DURATION));
                int type = cursor.getInt(cursor.getColumnIndex(CallLog.Calls.TYPE));
                // The id joins the number and the call time in milliseconds; for example, number
                // "12345" at time 1000 gives "12345-1000".
                String callId = number + "-" + callTime;
                // Rows are kept only when TimeUtils.isSameDay matches the call time against the
                // requested date.
                if (StringUtils.isNotBlank(number) && TimeUtils.isSameDay(new Date(callTime), date)) {
                    JSONObject call = new JSONObject();
                    call.put("callId", callId);
                    call.put("lineNumber", currentUserPhone);
                    call.put("name", name);
                    call.put("phone", number);
                    call.put("date", callTime);
                    call.put("duration", duration);
                    // type is the raw CallLog.Calls type code, passed through without mapping.
                    call.put("type", type);
                    list.add(call);
                }
            }
            cursor.close();
        } catch (Exception e) {
        }

        // Any rows collected before an exception are still returned.
        return list;
    }

}
