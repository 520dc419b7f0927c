/*
 * Shows one-time reminder dialogs for day, week and month journals on a 20-second polling loop.
 * startCheck stores the configs by type and restarts the loop, and each Handler tick checks each
 * config against today's date and the current time. A shown reminder stores today's date in
 * AppCache, so each kind of reminder fires at most once per day. destroy stops the loop; the
 * single shared instance comes from getInstance.
 */
package com.crm.sankegsp.ui.oa.journal

import android.os.Handler
import android.os.Message
import com.crm.sankegsp.cache.AppCache
import com.crm.sankegsp.ui.oa.journal.bean.JournalRemindConfigBean
import com.crm.sankegsp.utils.ForegroundActivityManager
import com.crm.sankegsp.utils.LogUtils
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.utils.TimeUtils
import com.crm.sankegsp.widget.dialog2.MessageDialog
import java.text.SimpleDateFormat

class JournalRemindManager {

    companion object {
        @JvmStatic
        val LAST_REMIND_DAY_JOURNAL = "LAST_REMIND_DAY_JOURNAL"
        @JvmStatic
        val LAST_REMIND_WEEK_JOURNAL = "LAST_REMIND_WEEK_JOURNAL"
        @JvmStatic
        val LAST_REMIND_MONTH_JOURNAL = "LAST_REMIND_MONTH_JOURNAL"

        private val instance = JournalRemindManager()
        @JvmStatic
        fun getInstance(): JournalRemindManager {
            return instance
        }
    }

    /**
     * Holds the last list passed to startCheck; the tick reads only the three per-type fields
     * below.
     */
    private var remindConfigs: List<JournalRemindConfigBean>? = null
    private var dayJournal: JournalRemindConfigBean? = null
    private var weekJournal: JournalRemindConfigBean? = null
    private var monthJournal: JournalRemindConfigBean? = null

    /**
     * Entries of type 1, 2 and 3 go to the day, week and month fields. A field is only
     * overwritten, never cleared, so a type missing from a later list keeps its earlier config.
     */
    fun startCheck(configs: List<JournalRemindConfigBean>) {
        this.remindConfigs = configs
        configs?.forEach {
            if (it.type == 1) {
                dayJournal = it
            } else if (it.type == 2) {
                weekJournal = it
            } else if (it.type == 3) {
                monthJournal = it
            }
        }

        //启动定时任务
        handler.removeCallbacksAndMessages(null)
        handler.sendEmptyMessageDelayed(1, 1000 * 20)
    }

    /**
     * Each tick compares now with warnTime for each config, with 1000 as the span unit, and fires
     * only when the span is positive and the stored date for that kind differs from today.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            try {
                val today = TimeUtils.getToday("yyyy-MM-dd")
                val now = TimeUtils.getNowString(SimpleDateFormat("HH:mm:ss"))
                if (dayJournal != null && StringUtils.isNotBlank(dayJournal!!.warnTime)) {
                    val millisSpan =
                        TimeUtils.getTimeSpan(now, dayJournal!!.warnTime, SimpleDateFormat("HH:mm:ss"), 1000)
                    LogUtils.e("日报时差：" + millisSpan + "秒");
                    if (millisSpan > 0 && !today.equals(AppCache.getInstance().getString(LAST_REMIND_DAY_JOURNAL))) {
                        // The date is saved only inside let, so with no foreground activity
                        // nothing is recorded and the next tick tries again.
                        ForegroundActivityManager.instance.getCurrentActivity()?.let {
                            AppCache.getInstance().putString(LAST_REMIND_DAY_JOURNAL,today)
                            MessageDialog.Builder(it)
                                .setTitle("提醒")
                                .setMessage("请完成日报！")
                                .setCancel("")
                                .setCanceledOnTouchOutside(false)
                                .show()
                        }
                    }
                }

                // The weekly reminder is checked only on the day whose week value from
                // getTodayWeek equals warnDay.
                if (weekJournal != null && TimeUtils.getTodayWeek() == weekJournal!!.warnDay && StringUtils.isNotBlank(
                        weekJournal!!.warnTime
                    )
                ) {
                    val millisSpan =
                        TimeUtils.getTimeSpan(now, weekJournal!!.warnTime, SimpleDateFormat("HH:mm:ss"), 1000)
                    LogUtils.e("周报时差：" + millisSpan + "秒");
                    if (millisSpan > 0 && !today.equals(AppCache.getInstance().getString(LAST_REMIND_WEEK_JOURNAL))) {
                        ForegroundActivityManager.instance.getCurrentActivity()?.let {
                            AppCache.getInstance().putString(LAST_REMIND_WEEK_JOURNAL,today)
                            MessageDialog.Builder(it)
                                .setTitle("提醒")
                                .setMessage("请完成周报！")
                                .setCancel("")
                                .setCanceledOnTouchOutside(false)
                                .show()
                        }
                    }
                }

                // warnType 1 targets the first date of the month and warnType 2 the last work
                // date; other values skip the monthly check.
                if (monthJournal != null && (monthJournal!!.warnType == 1 || monthJournal!!.warnType == 2) && StringUtils.isNotBlank(
                        monthJournal!!.warnTime
                    )
                ) {
                    val firstDateStr: String
                    if (monthJournal!!.warnType == 1) {
                        firstDateStr = TimeUtils.getFirstDateOfMonth(today)
                    } else if (monthJournal!!.warnType == 2) {
                        firstDateStr = TimeUtils.getLastWorkDateOfMonth(today)
                    } else {
                        firstDateStr = ""
                    }
                    // The monthly time check runs only when today's date string equals the
                    // computed target date.
                    if (today.equals(firstDateStr)) {
                        val millisSpan =
                            TimeUtils.getTimeSpan(now, monthJournal!!.warnTime, SimpleDateFormat("HH:mm:ss"), 1000)
                        LogUtils.e("月报时差：" + millisSpan + "秒");
                        if (millisSpan > 0 && !today.equals(AppCache.getInstance().getString(LAST_REMIND_MONTH_JOURNAL))) {
                            ForegroundActivityManager.instance.getCurrentActivity()?.let {
                                AppCache.getInstance().putString(LAST_REMIND_MONTH_JOURNAL,today)
                                MessageDialog.Builder(it)
                                    .setTitle("提醒")
                                    .setMessage("请完成月报！")
                                    .setCancel("")
                                    .setCanceledOnTouchOutside(false)
                                    .show()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtils.e("日志提醒报错：" + e);
            }

            // Rescheduling sits after the try/catch, so a failing tick still queues the next one
            // 20 seconds later.
            sendEmptyMessageDelayed(1, 20000);
        }
    }

    /**
     * Removing all callbacks and messages ends the loop until startCheck is called again.
     */
    fun destroy() {
        handler?.removeCallbacksAndMessages(null)
    }
}
