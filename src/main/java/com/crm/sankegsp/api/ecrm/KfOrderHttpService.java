/*
 * Turns order-related paths from KfApiConstant into static helpers that keep no state. Each method
 * starts a SimpleRequest with post or get on one constant path and binds the caller's context with
 * with(). It then adds body fields, or a whole model or list, through put, putAll or putHeader,
 * and finally hands the response to the caller's callback through execute. Every method returns
 * void and shares nothing with the others, so results arrive only through the callback and the
 * calls may be made in any order. Single-id overloads wrap the id in a one-element list and
 * delegate to their list versions.
 */
package com.crm.sankegsp.api.ecrm;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.bean.AdvanceFilterDto;
import com.crm.sankegsp.bean.PageRsp;
import com.crm.sankegsp.global.SanKeConstant;
import com.crm.sankegsp.http.SimpleRequest;
import com.crm.sankegsp.http.callback.AbsCallback;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.ecrm.order.bean.BuyRecordBean;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderModel;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderReportModel;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderReturnModel;
import com.crm.sankegsp.ui.ecrm.order.bean.OrderTrackRecordModel;
import com.crm.sankegsp.ui.ecrm.order.bean.SkuModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no fields; every member is a static method that builds and fires one request.
 */
public class KfOrderHttpService {
    /**
     * Wraps the single id in a new one-element list and delegates to the list overload, so both
     * send the same body shape; a null id becomes a list holding one null, not an empty list.
     */
    public static void cancelOrder(Context mContext, String id, HttpCallback<String> callback) {
        List<String> list = new ArrayList<>();
        list.add(id);
        cancelOrder(mContext, list, callback);
    }

    /**
     * Sends the id list itself as the request body to STOREORDER_CANCEL, whose path already fixes
     * the status value, so no status travels in the body; an empty list is still posted.
     */
    public static void cancelOrder(Context mContext, List<String> idsList, HttpCallback<String> callback) {
        SimpleRequest.post(KfApiConstant.STOREORDER_CANCEL)
                .with(mContext)
                .put(idsList) //请求参数
                .execute(callback);
    }


    /**
     * Same one-element-list delegation as the single-id cancelOrder, but toward the audit
     * endpoint.
     */
    public static void submitOrder(Context mContext, String id, HttpCallback<String> callback) {
        List<String> list = new ArrayList<>();
        list.add(id);
        submitOrder(mContext, list, callback);
    }

    /**
     * Posts the id list to STOREORDER_AUDIT; as with cancelOrder, the status is carried by the
     * fixed query string in the path.
     */
    public static void submitOrder(Context mContext, List<String> idsList, HttpCallback<String> callback) {
        SimpleRequest.post(KfApiConstant.STOREORDER_AUDIT)
                .with(mContext)
                .put(idsList) //请求参数
                .execute(callback);
    }

    /**
     * Sends the member id under the key uid, not id, and expects a single BuyRecordBean rather
     * than a page.
     */
    public static void queryProductRecordByMember(Context mContext, String id,  HttpCallback<BuyRecordBean> callback){
        SimpleRequest.post(KfApiConstant.PRODUCT_RECORD_BY_MEMBER)
                .with(mContext)
                .put("uid", id) //请求参数
                .execute(callback);
    }

    /**
     * Posts the whole OrderModel as the body and sends the caller's token in the idempotent_token
     * header, not in the body. This method neither creates nor checks the token, so the caller
     * decides when a fresh one is needed.
     */
    public static void addOrder(Context mContext, OrderModel model, String token, HttpCallback<OrderModel> callback) {
        SimpleRequest.post(KfApiConstant.STOREORDER_ADD)
                .with(mContext)
                .put(model) //请求参数
                .putHeader("idempotent_token", token)
                .execute(callback);
    }
    /**
     * Posts the full OrderModel to the update path; unlike addOrder it sends no token header, and
     * the callback gets a String rather than the saved model.
     */
    public static void updateOrder(Context mContext, OrderModel model,  HttpCallback<String> callback) {
        SimpleRequest.post(KfApiConstant.STOREORDER_UPDATE)
                .with(mContext)
                .put(model)
                .execute(callback);
    }

    /**
     * Takes the context as Object, unlike most methods here, and passes it unchanged to with().
     * The page number is sent as both page and pageIndex, and SanKeConstant.PAGE_SIZE as both
     * pageSize and rows. For page 3 the body therefore carries page=3, pageIndex=3 and the same
     * size twice.
     */
    public static void queryKfOrderList(Object mContext, int pageIndex, String keyword,
                                        List<AdvanceFilterDto> advanceFilterLis,
                                        HashMap paramsMap,
                                        AbsCallback<PageRsp<OrderModel>> httpCallback){
        // advanceFilter is sent as a JSON string produced by fastjson, not as a nested object, so
        // an empty filter list arrives as "[]". paramsMap is added last with putAll, after every
        // fixed key.
        SimpleRequest.post(KfApiConstant.STOREORDER_LIST)
                .with(mContext)
                .put("page",pageIndex)
                .put("pageIndex",pageIndex)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE)
                .put("keyWord",keyword)
                .put("advanceFilter", JSONObject.toJSONString(advanceFilterLis))
                .putAll(paramsMap)
                .execute(httpCallback);
    }

    /**
     * Same request shape as queryKfOrderList (duplicated page and size keys, JSON-string filter,
     * extra map last), but aimed at the cancelled-order path, and it requires a Context.
     */
    public static void queryKfOrderCancelList(Context mContext, int pageIndex, String keyword,
                                        List<AdvanceFilterDto> advanceFilterLis,
                                        HashMap paramsMap,
                                        AbsCallback<PageRsp<OrderModel>> httpCallback){
        SimpleRequest.post(KfApiConstant.STOREORDER_CANCEL_LIST)
                .with(mContext)
                .put("page",pageIndex)
                .put("pageIndex",pageIndex)
                .put("pageSize",SanKeConstant.PAGE_SIZE)
                .put("rows",SanKeConstant.PAGE_SIZE)
                .put("keyWord",keyword)
                .put("advanceFilter", JSONObject.toJSONString(advanceFilterLis))
                .putAll(paramsMap)
                .execute(httpCallback);
    }

    /**
     * 客服名下的订单列表
     */
    public static void queryKfOrderForUser(Object mContext, int pageIndex, String keyword,
                                           List<AdvanceFilterDto> advanceFilterLis,
                                           HashMap paramsMap,
                                           AbsCallback<PageRsp<OrderModel>> httpCallback){
        // Only the path differs from queryKfOrderList; the Object context and all body keys are
        // the same.
        SimpleRequest.post(KfApiConstant.STOREORDER_FOR_USER_LIST)
                .with(mContext)
                .put("page",pageIndex)
                .put("pageIndex",pageIndex)
                .put("pageSize",SanKeConstant.PAGE_SIZE)
                .put("rows",SanKeConstant.PAGE_SIZE)
                .put("keyWord",keyword)
                .put("advanceFilter", JSONObject.toJSONString(advanceFilterLis))
                .putAll(paramsMap)
                .execute(httpCallback);
    }
    /**
     * Unlike the other list queries, this one sends only pageIndex and pageSize, with the member
     * id under uid, and no keyword, filter or extra map.
     */
    public static void queryOrderListForMember(Context mContext, int pageIndex, String id, HttpCallback<PageRsp<OrderModel>> httpCallback) {
        SimpleRequest.post(KfApiConstant.STOREORDER_FOR_MEMBER_LIST)
                .with(mContext)
                .put("uid",id)
                .put("pageIndex",pageIndex)
                .put("pageSize",SanKeConstant.PAGE_SIZE)
                .execute(httpCallback);

    }

    /**
     * isLock is passed through as a String beside the order id; this method does not interpret it.
     */
    public static void queryKfOrderDetail(Context mContext, String id, String isLock, HttpCallback<OrderModel> httpCallback) {
        SimpleRequest.post(KfApiConstant.STOREORDER_DETAIL)
                .with(mContext)
                .put("id", id)
                .put("isLock", isLock)
                .execute(httpCallback);
    }
    /**
     * The order's key goes under id even though the parameter is named pkId.
     */
    public static void remarkOrder(Context mContext, String pkId, String remark, HttpCallback<String> httpCallback) {
        SimpleRequest.post(KfApiConstant.STOREORDER_REMARK)
                .with(mContext)
                .put("id", pkId)
                .put("remark", remark)
                .execute(httpCallback);
    }

    /**
     * Posts the whole OrderReturnModel as the body; editReturnApplyOrder below sends the same
     * model type to the update path.
     */
    public static void addReturnApplyOrder(Context mContext, OrderReturnModel applyReturnReq, HttpCallback<String> httpCallback) {
        SimpleRequest.post(KfApiConstant.STOREORDER_RETURNAPPLY)
                .with(mContext)
                .put(applyReturnReq)
                .execute(httpCallback);
    }

    /**
     * Takes no separate id argument, so the record being changed is identified only by fields
     * inside the model.
     */
    public static void editReturnApplyOrder(Context mContext, OrderReturnModel applyReturnReq, HttpCallback<String> httpCallback) {
        SimpleRequest.post(KfApiConstant.STOREORDER_RETURNAPPLY_EDIT)
                .with(mContext)
                .put(applyReturnReq)
                .execute(httpCallback);
    }

    /**
     * Deletes in batch by posting the raw id list as the body, the same way cancelOrder does.
     */
    public static void delReturnApplyOrder(Context mContext, List<String> idsList, HttpCallback<String> httpCallback) {
        SimpleRequest.post(KfApiConstant.STOREORDER_RETURNAPPLY_DEL)
                .with(mContext)
                .put(idsList)
                .execute(httpCallback);
    }

    /**
     * Uses GET and builds the URL by plain string concatenation onto a path ending in "?id=". For
     * example, id "42" gives "cs/api/orderReturnApply/get?id=42". The id is not URL-encoded in
     * this method, and a null id is appended as the text "null".
     */
    public static void queryReturnApplyOrderDetail(Context mContext, String id, HttpCallback<OrderReturnModel> httpCallback) {
        SimpleRequest.get(KfApiConstant.STOREORDER_RETURNAPPLY_DETIAL + id)
                .with(mContext)
                .execute(httpCallback);
    }


    /**
     * Sends the order's id under orderId and expects an OrderModel back, not a return-apply
     * record.
     */
    public static void checkReturnApplyOrder(Context mContext, String orderId, HttpCallback<OrderModel> httpCallback) {
        SimpleRequest.post(KfApiConstant.STOREORDER_RETURNAPPLY_CHECK)
                .with(mContext)
                .put("orderId", orderId)
                .execute(httpCallback);
    }
    /**
     * 收款
     *
     * @param orderId        订单id
     * @param bank           收款银行
     * @param receiptAccount 收款账户
     * @param payPrice       付款金额
     * @param paymentType    付款方式
     * @param payType        付款类型(支付宝、微信、转账账户）
     * @param payer          付款人
     * @param payRemark      付款备注
     */
    public static void receiptOrder(Context mContext, String orderId, String bank, String receiptAccount, String payPrice, String paymentType, String payType, String payer, String payRemark, AbsCallback<String> httpCallback) {
        // The order id goes under the key id. Every amount and choice, including payPrice, is sent
        // as the String given, with no formatting or validation in this method.
        SimpleRequest.post(KfApiConstant.STOREORDER_RECEIPT)
                .with(mContext)
                .put("id", orderId) //请求参数
                .put("bank", bank) //请求参数
                .put("receiptAccount", receiptAccount) //请求参数
                .put("payPrice", payPrice) //请求参数
                .put("paymentType", paymentType) //请求参数
                .put("payType", payType) //请求参数
                .put("payer", payer) //请求参数
                .put("payRemark", payRemark) //请求参数
                .execute(httpCallback);
    }

    /**
     * 已废弃
     */
    @Deprecated
    public static void queryOrderRefundList(Context mContext, HashMap<String, Object> params, AbsCallback<PageRsp<JSONObject>> httpCallback) {
        // The caller's map becomes the whole body, with no paging defaults added, and page items
        // are parsed as raw JSONObject values.
        SimpleRequest.post(KfApiConstant.STOREORDERREFUND_LIST)
                .with(mContext)
                .putAll(params)
                .execute(httpCallback);
    }

    /**
     * Sends only the date range and billStatus, with no paging keys, and expects a plain List
     * rather than a PageRsp.
     */
    public static void queryKfOrderReportForMy(Context mContext,
                                               String startDate,
                                               String endDate,
                                               String billStatus,
                                               HttpCallback<List<OrderReportModel>> callback) {
        SimpleRequest.post(KfApiConstant.ORDER_REPORT_MY)
                .with(mContext)
                .put("startDate", startDate)
                .put("endDate", endDate)
                .put("billStatus", billStatus)
                .execute(callback);
    }

    /**
     * Same filters as the personal report plus skuName; although the result is a PageRsp, no page
     * index or size is sent.
     */
    public static void queryOrderReportByUser(Context mContext,
                                              String startDate,
                                              String endDate,
                                              String billStatus,
                                              String skuName,
                                              AbsCallback<PageRsp<OrderReportModel>> callback) {
        SimpleRequest.post(KfApiConstant.ORDER_REPORT_BY_USER)
                .with(mContext)
                .put("startDate", startDate)
                .put("endDate", endDate)
                .put("billStatus", billStatus)
                .put("skuName", skuName)
                .execute(callback);
    }
    /**
     * Adds deptName to the per-user filters; queryOrderReportByAgent below builds an identical
     * body.
     */
    public static void queryOrderReportByOrg(Context mContext,
                                             String startDate,
                                             String endDate,
                                             String billStatus,
                                             String skuName,
                                             String deptName,
                                              AbsCallback<PageRsp<OrderReportModel>> callback) {
        SimpleRequest.post(KfApiConstant.ORDER_REPORT_BY_ORG)
                .with(mContext)
                .put("startDate", startDate)
                .put("endDate", endDate)
                .put("billStatus", billStatus)
                .put("skuName", skuName)
                .put("deptName", deptName)
                .execute(callback);
    }

    public static void queryOrderReportByAgent(Context mContext,
                                               String startDate,
                                               String endDate,
                                               String billStatus,
                                               String skuName,
                                               String deptName,
                                               AbsCallback<PageRsp<OrderReportModel>> callback) {
        // Body identical to queryOrderReportByOrg; only the path differs.
        SimpleRequest.post(KfApiConstant.ORDER_REPORT_BY_AGENT)
                .with(mContext)
                .put("startDate", startDate)
                .put("endDate", endDate)
                .put("billStatus", billStatus)
                .put("skuName", skuName)
                .put("deptName", deptName)
                .execute(callback);
    }
    /**
     * Sends the date range only, with no billStatus, skuName or paging keys.
     */
    public static void queryOrderReportByAllUser(Context mContext,
                                              String startDate,
                                              String endDate,
                                              AbsCallback<PageRsp<OrderReportModel>> callback) {
        SimpleRequest.post(KfApiConstant.ORDER_REPORT_BY_ALL_USER)
                .with(mContext)
                .put("startDate", startDate)
                .put("endDate", endDate)
                .execute(callback);
    }
    /**
     * Same date-only body as queryOrderReportByAllUser, but its callback is an HttpCallback rather
     * than an AbsCallback.
     */
    public static void queryOrderReportByAllOrg(Context mContext,
                                                String startDate,
                                                String endDate,
                                                HttpCallback<PageRsp<OrderReportModel>> callback) {
        SimpleRequest.post(KfApiConstant.ORDER_REPORT_BY_ALL_ORG)
                .with(mContext)
                .put("startDate", startDate)
                .put("endDate", endDate)
                .execute(callback);
    }

    /**
     * Fetches one page fixed at index 1 with size 1000, so all tracking records come back in a
     * single call as long as an order has no more than 1000. Any records beyond that are never
     * requested.
     */
    public static void queryKfOrderTrackRecord(Context mContext,
                                               String orderId,
                                               HttpCallback<PageRsp<OrderTrackRecordModel>> callback) {
        SimpleRequest.post(KfApiConstant.ORDER_TRACK_RECORD_LIST)
                .with(mContext)
                .put("pageIndex", 1)
                .put("pageSize", 1000)
                .put("orderId", orderId)
                .execute(callback);
    }
    /**
     * Posts a new tracking entry with status and remark exactly as given and expects an
     * OrderTrackRecordModel back.
     */
    public static void addKfOrderTrack(Context mContext,
                                       String orderId,
                                       String status,
                                       String remark,
                                       HttpCallback<OrderTrackRecordModel> callback){
        SimpleRequest.post(KfApiConstant.ORDER_TRACK_ADD)
                .with(mContext)
                .put("orderId", orderId)
                .put("status", status)
                .put("remark", remark)
                .execute(callback);
    }
    /**
     * Sends only the order id and the user id to ORDER_TRACK_SET; the callback receives a String.
     */
    public static void setKfOrderTracker(Context mContext,
                                       String orderId,
                                       String userId,
                                       HttpCallback<String> callback){
        SimpleRequest.post(KfApiConstant.ORDER_TRACK_SET)
                .with(mContext)
                .put("orderId", orderId)
                .put("userId", userId)
                .execute(callback);
    }

    /**
     * Builds the request into a local variable first because one key is optional and must be added
     * before execute.
     */
    public static void queryKfSkuList(Context mContext,
                                       int curPageIndex,
                                       String keyword,
                                       boolean isPrescription,
                                       HttpCallback<PageRsp<SkuModel>> callback){
        SimpleRequest request = SimpleRequest.post(KfApiConstant.KF_SKU_LIST)
                .with(mContext)
                .put("keyWord", keyword)
                .put("pageIndex", curPageIndex)
                .put("pageSize",  SanKeConstant.PAGE_SIZE);
        // isPrescription is added as 1 only when true; when false the key is left out entirely
        // rather than sent as 0.
        if (isPrescription) {
            request.put("isPrescription",1);
        }
        // execute runs once, after the optional key, so any further conditional keys must be put
        // before this line.
        request.execute(callback);
    }

}
