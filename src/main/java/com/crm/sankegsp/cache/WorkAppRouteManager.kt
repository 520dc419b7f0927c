/*
 * Maps a tapped work-app menu entry to the screen that handles it, and starts that screen from the
 * given context. route compares the entry's menuKey against fixed key strings in a single when
 * block. It then calls the matching activity's launch method, passing the entry's name, the whole
 * entry, or only the context, depending on the branch. A missing or unknown key shows a toast and
 * stops. Only an entry that reached a launch is then recorded through MenuManager as recently
 * used.
 */
package com.crm.sankegsp.cache

import android.content.Context
import com.crm.sankegsp.bean.comm.WorkAppItem
import com.crm.sankegsp.ui.assets.check.AssetCheckBillListActivity
import com.crm.sankegsp.ui.assets.reg.AssetRegListActivity
import com.crm.sankegsp.ui.ecrm.customer.CusAllListActivity
import com.crm.sankegsp.ui.ecrm.customer.CusMyListActivity
import com.crm.sankegsp.ui.ecrm.customer.exchange.ExchangeAllListActivity2
import com.crm.sankegsp.ui.ecrm.customer.subscribe.SubscribeListActivity2
import com.crm.sankegsp.ui.ecrm.order.list.KfUserListActivity
import com.crm.sankegsp.ui.ecrm.order.list.MySkuListActivity
import com.crm.sankegsp.ui.ecrm.order.list.OrderListActivity
import com.crm.sankegsp.ui.ecrm.order.list.OrderListCancelActivity
import com.crm.sankegsp.ui.ecrm.order.list.OrderMyListActivity
import com.crm.sankegsp.ui.ecrm.order.prescription.PrescriptionListActivity
import com.crm.sankegsp.ui.ecrm.order.report.ReportKfKpiActivity
import com.crm.sankegsp.ui.ecrm.order.report.ReportSkuSaleActivity
import com.crm.sankegsp.ui.ecrm.order.returned.OrderReturnedAuditListActivity
import com.crm.sankegsp.ui.ecrm.order.returned.OrderReturnedListActivity
import com.crm.sankegsp.ui.ecrm.order.track.OrderTrackSetActivity
import com.crm.sankegsp.ui.ecrm.order.track.OrderTrackSummaryListActivity
import com.crm.sankegsp.ui.oa.approvalManager.ApprovalManagerActivity
import com.crm.sankegsp.ui.oa.empEntry.EmpEntryListActivity
import com.crm.sankegsp.ui.oa.empFormal.EmpFormalListActivity
import com.crm.sankegsp.ui.oa.empQuit.EmpQuitListActivity
import com.crm.sankegsp.ui.oa.empResign.EmpResignListActivity
import com.crm.sankegsp.ui.oa.employee.EmployeeLeaveListActivity
import com.crm.sankegsp.ui.oa.employee.EmployeeLifeSearchActivity
import com.crm.sankegsp.ui.oa.employee.EmployeeListActivity
import com.crm.sankegsp.ui.oa.journal.JournalMyReceiveListActivity
import com.crm.sankegsp.ui.oa.journal.JournalMySendListActivity
import com.crm.sankegsp.ui.oa.journal.JournalMyTeamListActivity
import com.crm.sankegsp.ui.oa.kpi.KpiListActivity
import com.crm.sankegsp.ui.oa.recruit.RecruitApplyListActivity
import com.crm.sankegsp.ui.oa.talent.TalentListActivity
import com.crm.sankegsp.utils.ToastUtils

/**
 * Holds no state of its own, so route can be called from any screen, and each call is independent
 * of earlier ones.
 */
object WorkAppRouteManager {

	fun route(context: Context, item: WorkAppItem) {
		// A null key and an unmatched key end the same way: the same toast, no screen and no
		// recent-use record. Checking null first keeps the when below working on a known key.
		if (item.menuKey == null) {
			ToastUtils.show("敬请期待")
			return
		}
		// Keys match by exact, case-sensitive string equality. For example,
		// "menu_sys_service_order_list" starts OrderListActivity with only item.name, while
		// "menu_sys_service_order_track_setting" hands OrderTrackSetActivity the whole item. A new
		// menu entry needs its own branch here, or it falls into else.
		when (item.menuKey) {
			//服务中心
			"menu_sys_service_custom_index" -> CusAllListActivity.launch(context, item.name)
			"menu_sys_service_custom_byuser" -> CusMyListActivity.launch(context, item.name)
			"menu_sys_service_custom_reserve" -> SubscribeListActivity2.launch(context, item)
			"menu_sys_service_custom_list" -> KfUserListActivity.launch(context, item)
			"menu_sys_service_setting_productByDept" -> MySkuListActivity.launch(context, item)
			"menu_sys_service_order_list" -> OrderListActivity.launch(context, item.name)
			"menu_sys_service_order_user" -> OrderMyListActivity.launch(context, item.name)
			"menu_sys_service_order_abolish" -> OrderListCancelActivity.launch(
				context,
				item.name
			)

			"menu_sys_service_order_track_setting" -> OrderTrackSetActivity.launch(context, item)
			"menu_sys_service_order_track_detail" -> OrderTrackSummaryListActivity.launch(
				context,
				item
			)

			"menu_sys_service_returnd" -> OrderReturnedListActivity.launch(context, item)
			"menu_sys_service_returnAudit" -> OrderReturnedAuditListActivity.launch(
				context,
				item
			)

			"menu_sys_service_custom_acrecord" -> ExchangeAllListActivity2.launch(
				context,
				item
			)  //兑换记录
			"menu_sys_service_report_achievementByService" -> ReportKfKpiActivity.launch(
				context,
				item
			)

			"menu_sys_service_report_productSales" -> ReportSkuSaleActivity.launch(
				context,
				item
			)
			"menu_sys_service_custom_prescriptionManage" -> PrescriptionListActivity.launch(
				context,
				item
			)
			//OA相关
			"menu_oa_hr_workflow_myflow" -> ApprovalManagerActivity.launch(context, item)

			"menu_sys_oa_hr_induction" -> EmpEntryListActivity.launch(context, item)
			"menu_sys_oa_hr_formal" -> EmpFormalListActivity.launch(context, item)
			"menu_sys_oa_hr_leave" -> EmployeeLeaveListActivity.launch(context, item)

			"menu_sys_oa_hr_quit" -> EmpQuitListActivity.launch(context, item)
			"menu_sys_oa_hr_resign" -> EmpResignListActivity.launch(context, item)
			"menu_sys_oa_hr_source" -> TalentListActivity.launch(context, item)

			"menu_sys_oa_hr_workdiary_journalmine" -> JournalMySendListActivity.launch(
				context,
				item
			)  //我发送的日志
			"menu_sys_oa_hr_workdiary_journalgroup" -> JournalMyTeamListActivity.launch(
				context,
				item
			)  //我的团队日志
			"menu_sys_oa_hr_workdiary_haveReceived" -> JournalMyReceiveListActivity.launch(
				context,
				item
			)//我收到的日志


			"menu_sys_oa_hr_employee" -> EmployeeListActivity.launch(context, item)
			"menu_sys_oa_hr_hrsPerformance_assesslist" -> KpiListActivity.launch(
				context,
				item
			)

			// 招聘-招聘申请
			"menu_sys_oa_hr_recruit" -> RecruitApplyListActivity.launch(context, item)
			"menu_sys_oa_hr_agentNumber" -> EmployeeLifeSearchActivity.launch(context)
			//资产
			"menu_assets_register" -> AssetRegListActivity.launch(context, item)
			"menu_assets_check" -> AssetCheckBillListActivity.launch(context, item)

			else -> {
				// Same toast as the null-key case above.
				ToastUtils.show("敬请期待")
				// This return is what keeps unmatched entries out of the recent-use list, because
				// the save call below runs after the when for every branch that does not return.
				return
			}
		}
		// Runs only after a launch call has returned normally, so the entry is recorded after its
		// screen was started. If a launch throws, nothing is saved.
		MenuManager.getInstance().saveLatelyUseAppItem(item)
	}
}
