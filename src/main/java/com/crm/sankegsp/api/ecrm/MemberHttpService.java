/*
 * Builds and sends the app's HTTP requests for members, member groups, points exchanges,
 * addresses, points and level records, appointments, call records and tags. Every method is static
 * and follows the same pattern: it picks a relative path and GET or POST on SimpleRequest,
 * attaches the caller's context with with(), adds parameters with put/putAll, and hands the typed
 * HttpCallback to execute(). No state is kept between calls, and results come back only through
 * the callback. Paged list queries share SanKeConstant.PAGE_SIZE, and the filter lists are sent as
 * fastjson strings.
 */
package com.crm.sankegsp.api.ecrm;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.crm.sankegsp.bean.AdvanceFilterDto;
import com.crm.sankegsp.bean.PageRsp;
import com.crm.sankegsp.bean.comm.OperationRecordBean;
import com.crm.sankegsp.global.SanKeConstant;
import com.crm.sankegsp.http.SimpleRequest;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.ecrm.customer.bean.AddressBean;
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean;
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerCategoryBean;
import com.crm.sankegsp.ui.ecrm.customer.bean.ExchangeBean;
import com.crm.sankegsp.ui.ecrm.customer.bean.IntegralRecordBean;
import com.crm.sankegsp.ui.ecrm.customer.bean.LevelRecordBean;
import com.crm.sankegsp.ui.ecrm.customer.bean.SubscribeBean;
import com.crm.sankegsp.ui.ecrm.tag.bean.TagBean;
import com.crm.sankegsp.ui.talk.bean.CallRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stateless holder of request helpers; callers never create an instance, and each method stands
 * alone with no required call order.
 */
public class MemberHttpService {
    
    /**
     * 获取当前用户所在机构与所有子机构的会员分组
     * 下拉会员分组
     */
    public static void queryMemberCategoryList(Context mContext, ArrayList<AdvanceFilterDto> advanceFilter,
                                               HttpCallback<List<CustomerCategoryBean>> callback) {
        
        // Asks for page 1 with a page size of 10000 so that one request returns the whole dropdown
        // list, unpaged, as a plain List. Any groups beyond 10000 would not be requested. The
        // filter list goes out as a single JSON string under advanceFilter rather than as separate
        // fields.
        SimpleRequest.post("cs/customer/category/selectByUser")
                .with(mContext)
                .put("pageIndex", 1)
                .put("pageSize", 10000)
                .put("advanceFilter", JSONObject.toJSONString(advanceFilter))
                .execute(callback);
    }
    
    /**
     * 查询指定机构与子机构下会员分组
     *
     * @param orgId
     * @param advanceFilter
     * @param callback
     */
    public static void queryMemberCategoryByOrg(Context mContext, String orgId, ArrayList<AdvanceFilterDto> advanceFilter,
                                                HttpCallback<PageRsp<CustomerCategoryBean>> callback) {
        
        // Same one-big-page approach as the dropdown query, but scoped by orgId and posted to the
        // paging endpoint, so the callback receives a PageRsp wrapper instead of a bare list.
        SimpleRequest.post("cs/customer/category/findPage")
                .with(mContext)
                .put("orgId", orgId)
                .put("pageIndex", 1)
                .put("pageSize", 10000)
                .put("advanceFilter", JSONObject.toJSONString(advanceFilter))
                .execute(callback);
    }
    
    /**
     * 添加 会员分组
     *
     * @param customerCategoryBean
     * @param callback
     */
    public static void addMemberCategory(Context mContext, CustomerCategoryBean customerCategoryBean, HttpCallback<String> callback) {
        // Passes the whole bean to put instead of naming fields, so the parameters sent follow the
        // bean's own fields; add and update differ only in the path.
        SimpleRequest
                .post("cs/customer/category/add")
                .with(mContext)
                .put(customerCategoryBean)
                .execute(callback);
    }
    
    /**
     * 更新 会员分组
     *
     * @param customerCategoryBean
     * @param callback
     */
    public static void updateMemberCategory(Context mContext, CustomerCategoryBean customerCategoryBean, HttpCallback<String> callback) {
        // Uses the same bean shape as add, posted to the update path; the bean is expected to
        // carry the identity of the group being changed.
        SimpleRequest
                .post("cs/customer/category/update")
                .with(mContext)
                .put(customerCategoryBean)
                .execute(callback);
    }
    
    /**
     * 删除 会员分组
     *
     * @param idsList
     * @param callback
     */
    public static void delMemberCategory(Context mContext, List<String> idsList, HttpCallback<String> callback) {
        // Passes the id list itself to put, not a JSON string under a key, so the ids are not
        // wrapped under a named field here.
        SimpleRequest
                .post("cs/customer/category/batch/del")
                .with(mContext)
                .put(idsList)
                .execute(callback);
    }
    
    /**
     * 查询 指定会员 信息
     *
     * @param customerId
     * @param callback
     */
    public static void queryMemberDetail(Context mContext, String customerId, HttpCallback<CustomerBean> callback) {
        // customerId is appended to the query string as given, so a null id becomes the literal
        // text null in the URL.
        SimpleRequest
                .get("cs/customer/member/get?id=" + customerId)
                .with(mContext)
                .execute(callback);
    }
    
    /**
     * 编辑 会员信息
     *
     * @param member
     * @param callback
     */
    public static void updateMember(Context mContext, CustomerBean member, HttpCallback<CustomerBean> callback) {
        // Sends the edited bean whole, and the callback is typed to receive a CustomerBean back
        // rather than a plain string.
        SimpleRequest
                .post("cs/customer/member/update")
                .with(mContext)
                .put(member)
                .execute(callback);
    }
    
    //查询我的会员列表
    public static void queryMyMemberList(Context mContext, int pageIndex, String keyWord, List<AdvanceFilterDto> advanceFilter,
                                         HashMap<String, Object> otherFilter, HttpCallback<PageRsp<CustomerBean>> callback) {
        // Shorthand overload that fills in SanKeConstant.PAGE_SIZE and delegates to the full
        // version below, so both overloads hit the same endpoint.
        queryMyMemberList(mContext, pageIndex, SanKeConstant.PAGE_SIZE, keyWord, advanceFilter, otherFilter, callback);
    }
    
    /**
     * 查询我的会员列表
     *
     * @param pageIndex
     * @param keyWord
     * @param advanceFilter
     * @param otherFilter
     * @param callback
     */
    public static void queryMyMemberList(Context mContext, int pageIndex, int pageSize, String keyWord, List<AdvanceFilterDto> advanceFilter,
                                         HashMap<String, Object> otherFilter, HttpCallback<PageRsp<CustomerBean>> callback) {
        
        // Each paging value is sent under two names (page and pageIndex, then pageSize and rows)
        // with identical values; for pageIndex 3 and pageSize 20 the request carries page=3,
        // pageIndex=3, pageSize=20, rows=20. otherFilter is added last with putAll, after the
        // fixed fields, so extra keys from the caller ride along with the standard ones.
        SimpleRequest
                .post("cs/customer/member/myMember/findPage")
                .with(mContext)
                .put("page", pageIndex)
                .put("pageIndex", pageIndex)
                .put("pageSize", pageSize)
                .put("rows", pageSize)
                .put("keyWord", keyWord)
                .put("advanceFilter", JSONObject.toJSONString(advanceFilter))
                .putAll(otherFilter)
                .execute(callback);
    }
    
    /**
     * 查询机构会员列表
     *
     * @param pageIndex
     * @param keyWord
     * @param advanceFilter
     * @param callback
     */
    public static void queryMyMemberOrgList(Context mContext, int pageIndex, String keyWord, List<AdvanceFilterDto> advanceFilter,
                                            HttpCallback<PageRsp<CustomerBean>> callback) {
        
        // Same dual paging names as the personal list, with the page size fixed to PAGE_SIZE.
        // There is no otherFilter parameter, so only keyWord and advanceFilter can narrow the
        // organisation list.
        SimpleRequest
                .post("cs/customer/member/org/findPage")
                .with(mContext)
                .put("page", pageIndex)
                .put("pageIndex", pageIndex)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE)
                .put("keyWord", keyWord)
                .put("advanceFilter", JSONObject.toJSONString(advanceFilter))
                .execute(callback);
    }
    
    /**
     * 获取当前租户会员列表
     *
     * @param pageIndex
     * @param keyWord
     * @param advanceFilter
     * @param callback
     */
    public static void queryMemberInTenantList(Context mContext, int pageIndex, String keyWord, List<AdvanceFilterDto> advanceFilter,
                                               HttpCallback<PageRsp<CustomerBean>> callback) {
        
        // Identical parameter set to the organisation query; only the path differs, which selects
        // the tenant-wide member list.
        SimpleRequest
                .post("cs/customer/member/findMemberInTenant")
                .with(mContext)
                .put("page", pageIndex)
                .put("pageIndex", pageIndex)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE)
                .put("keyWord", keyWord)
                .put("advanceFilter", JSONObject.toJSONString(advanceFilter))
                .execute(callback);
    }
    
    /**
     * 获取所有会员列表（包含公海会员）
     *
     * @param pageIndex
     * @param keyWord
     * @param advanceFilter
     * @param callback
     */
    public static void queryAllMemberList(Context mContext, int pageIndex, String keyWord, List<AdvanceFilterDto> advanceFilter,
                                          HashMap<String, Object> otherFilter, HttpCallback<PageRsp<CustomerBean>> callback) {
        
        // Fixed page size, dual paging names and a trailing putAll(otherFilter), like the personal
        // list, but aimed at the path that also covers public-pool members.
        SimpleRequest
                .post("cs/customer/member/all/findPage")
                .with(mContext)
                .put("page", pageIndex)
                .put("pageIndex", pageIndex)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE)
                .put("keyWord", keyWord)
                .put("advanceFilter", JSONObject.toJSONString(advanceFilter))
                .putAll(otherFilter)
                .execute(callback);
    }
    
    /**
     * 分发会员-获取会员列表
     *
     * @param pageIndex
     * @param keyWord
     * @param advanceFilter
     * @param callback
     */
    public static void queryDistributionMemberList(Context mContext, int pageIndex, String keyWord, List<AdvanceFilterDto> advanceFilter,
                                                   HashMap<String, Object> otherFilter, HttpCallback<PageRsp<CustomerBean>> callback) {
        
        // Same request shape as the all-members query, posted to the plain findPage path used by
        // the distribution screen to choose members before calling distributionMember.
        SimpleRequest
                .post("cs/customer/member/findPage")
                .with(mContext)
                .put("page", pageIndex)
                .put("pageIndex", pageIndex)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE)
                .put("keyWord", keyWord)
                .put("advanceFilter", JSONObject.toJSONString(advanceFilter))
                .putAll(otherFilter)
                .execute(callback);
    }
    
    /**
     * 根据筛选结果指定会员分配给指定用户
     *
     * @param memberIdList
     * @param userIdList
     * @param callback
     */
    public static void distributionMember(Context mContext, List<String> memberIdList, List<String> userIdList, HttpCallback<String> callback) {
        // Both id lists are serialised to JSON strings before put, unlike the tag batch methods
        // further down, which pass lists directly; a caller changing one style should check the
        // other.
        SimpleRequest
                .post("cs/customer/member/allocation")
                .with(mContext)
                .put("memberIdList", JSONObject.toJSONString(memberIdList))
                .put("userIdList", JSONObject.toJSONString(userIdList))
                .execute(callback);
    }
    
    /**
     * 根据期间数据指定会员分配给指定用户
     *
     * @param userIdList
     * @param callback
     */
    public static void distributionMemberRange(Context mContext, List<String> userIdList, int startCount, int endCount, HttpCallback<String> callback) {
        // Shares the allocation path with distributionMember but sends no memberIdList; the
        // startCount and endCount range bounds take its place, alongside the JSON-encoded user
        // ids.
        SimpleRequest
                .post("cs/customer/member/allocation")
                .with(mContext)
                .put("userIdList", JSONObject.toJSONString(userIdList))
                .put("startCount", startCount)
                .put("endCount", endCount)
                .execute(callback);
    }
    
    
    /**
     * 获取会员真实信息
     *
     * @param customerId
     * @param callback
     */
    public static void getMemberRealInfo(Context mContext, String customerId, HttpCallback<CustomerBean> callback) {
        // Uses a different path from queryMemberDetail while returning the same CustomerBean type;
        // the id is again concatenated into the query string unencoded.
        SimpleRequest
                .get("cs/customer/member/getPhoneById?id=" + customerId)
                .with(mContext)
                .execute(callback);
    }
    
    /**
     * 根据会员ID查询积分兑换记录列表
     *
     * @param pageIndex
     * @param memberId
     * @param callback
     */
    public static void queryExchangeListForMember(Object mContext, int pageIndex, String memberId, HttpCallback<PageRsp<ExchangeBean>> callback) {
        // Takes Object rather than Context for the caller and forwards it to with(). The member id
        // is sent under the key uid, with a single paging pair pageIndex and pageSize.
        SimpleRequest
                .post("cs/api/exchangeRecord/getMemberById")
                .with(mContext)
                .put("uid", memberId)
                .put("pageIndex", pageIndex)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .execute(callback);
    }
    
    /**
     * 查询积分兑换记录列表
     *
     * @param pageIndex
     * @param advanceFilter
     * @param callback
     */
    public static void queryExchangeList(Context mContext, int pageIndex, List<AdvanceFilterDto> advanceFilter,
                                         HttpCallback<PageRsp<ExchangeBean>> callback) {
        // Unlike the per-member query, this one sends the dual paging names plus a JSON
        // advanceFilter, and it has no member id of its own.
        SimpleRequest
                .post("cs/api/exchangeRecord/findPage")
                .with(mContext)
                .put("page", pageIndex)
                .put("pageIndex", pageIndex)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .put("rows", SanKeConstant.PAGE_SIZE)
                .put("advanceFilter", JSONObject.toJSONString(advanceFilter))
                .execute(callback);
    }
    
    /**
     * 添加积分兑换内容
     *
     * @param mContext
     * @param customerId
     * @param exchangeDirection
     * @param exchangeContent
     * @param serviceCustomer
     * @param callback
     */
    public static void addExchange(Context mContext, String customerId, int exchangeDirection, String exchangeContent, String serviceCustomer, HttpCallback<String> callback) {
        
        // Field-by-field overload: customerId is sent under the key memberId, and
        // exchangeDirection is passed through as an int without any check on its range.
        SimpleRequest
                .post("cs/api/exchangeRecord/add")
                .with(mContext)
                .put("memberId", customerId)
                .put("exchangeDirection", exchangeDirection)
                .put("exchangeContent", exchangeContent)
                .put("serviceCustomer", serviceCustomer)
                .execute(callback);
    }
    
    /**
     * 添加积分兑换内容
     *
     * @param mContext
     * @param exchangeBean
     * @param callback
     */
    public static void addExchange(Context mContext, ExchangeBean exchangeBean, HttpCallback<String> callback) {
        
        // Bean overload for the same add path; the bean's own field names decide what is sent, so
        // they must line up with the keys the other overload uses.
        SimpleRequest
                .post("cs/api/exchangeRecord/add")
                .with(mContext)
                .put(exchangeBean)
                .execute(callback);
    }
    
    
    /**
     * 查询拨打电话记录列表
     *
     * @param mContext
     * @param params
     * @param callback
     */
    public static void queryCllRecordList(Context mContext, HashMap<String, Object> params, HttpCallback<PageRsp<CallRecord>> callback) {
        
        // A null map skips the sort keys but still reaches putAll below; a non-null map is changed
        // in place, so the caller's own map keeps sort and order afterwards.
        if (params != null) {
            // Overwrites any sort or order the caller put in, so call records always come back
            // newest first by callDate.
            params.put("sort", "callDate");
            params.put("order", "desc");
        }
        
        // Every query parameter, paging included, must already be in params; this method adds
        // nothing besides the two sort keys.
        SimpleRequest
                .post("sys/callRecord/findPage")
                .with(mContext)
                .putAll(params)
                .execute(callback);
    }
    
    /**
     * 收货地址
     *
     * @param mContext
     * @param pageIndex
     * @param memberId
     * @param callback
     */
    public static void queryAddressList(Context mContext, int pageIndex, String memberId, HttpCallback<PageRsp<AddressBean>> callback) {
        
        // Parameters are put before with() here; the builder chain is still finished by execute().
        // uid carries the member id, as in the other per-member record queries.
        SimpleRequest
                .post("cs/api/shopUser/address/getMemberById")
                .put("uid", memberId)
                .put("pageIndex", pageIndex)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .with(mContext)
                .execute(callback);
    }
    
    /**
     * 获取默认收货地址
     *
     * @param mContext
     * @param isShowToast
     * @param memberId
     * @param callback
     */
    public static void queryDefaultAddress(Context mContext, boolean isShowToast, String memberId, HttpCallback<AddressBean> callback) {
        
        // isShowToast is forwarded to the request so the caller decides whether a failure message
        // is shown; the member id travels under the key id, not uid.
        SimpleRequest
                .post("cs/api/shopUser/address/getAdress")
                .isShowToast(isShowToast)
                .put("id", memberId)
                .with(mContext)
                .execute(callback);
    }
    
    /**
     * 积分记录
     *
     * @param mContext
     * @param pageIndex
     * @param memberId
     * @param callback
     */
    public static void queryIntegralRecordList(Context mContext, int pageIndex, String memberId, HttpCallback<PageRsp<IntegralRecordBean>> callback) {
        // Same uid plus pageIndex and pageSize shape as the address list, aimed at the points
        // record path.
        SimpleRequest
                .post("cs/api/integralRecord/findPage")
                .put("uid", memberId)
                .put("pageIndex", pageIndex)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .with(mContext)
                .execute(callback);
    }
    
    /**
     * 等级记录
     *
     * @param mContext
     * @param pageIndex
     * @param memberId
     * @param callback
     */
    public static void queryLevelRecordList(Context mContext, int pageIndex, String memberId, HttpCallback<PageRsp<LevelRecordBean>> callback) {
        // Per-member level history using the same uid and paging pattern as the points record
        // query.
        SimpleRequest
                .post("cs/api/systemUserLevel/getMemberId")
                .put("uid", memberId)
                .put("pageIndex", pageIndex)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .with(mContext)
                .execute(callback);
    }
    
    /**
     * ERM-生命历程记录-会员详情
     *
     * @param mContext
     * @param memberId
     * @param callback
     */
    public static void queryLifeRecordList(Context mContext, String memberId, HttpCallback<PageRsp<OperationRecordBean>> callback) {
        // A GET that still adds parameters through put. It asks for page 1 with 1000 rows, so the
        // whole history comes back in one response and records past 1000 are not requested.
        SimpleRequest
                .get("cs/customer/member/getAllRecordByMemberId")
                .put("uid", memberId)
                .put("pageIndex", 1)
                .put("pageSize", 1000)
                .with(mContext)
                .execute(callback);
    }
    
    /**
     * 添加预约
     *
     * @param mContext
     * @param subscribeBean
     * @param callback
     */
    public static void addSubscribe(Context mContext, SubscribeBean subscribeBean, HttpCallback<SubscribeBean> callback) {
        // The callback receives a SubscribeBean back from the add call, unlike update, which
        // returns a string.
        SimpleRequest
                .post("cs/api/reserve/add")
                .with(mContext)
                .put(subscribeBean)
                .execute(callback);
    }
    
    /**
     * 修改预约
     *
     * @param mContext
     * @param subscribeBean
     * @param callback
     */
    public static void updateSubscribe(Context mContext, SubscribeBean subscribeBean, HttpCallback<String> callback) {
        // Sends the edited appointment bean whole; the bean has to carry the identity of the
        // appointment being changed.
        SimpleRequest
                .post("cs/api/reserve/update")
                .with(mContext)
                .put(subscribeBean)
                .execute(callback);
    }
    
    /**
     * 批量删除预约
     *
     * @param mContext
     * @param idsList
     * @param callback
     */
    public static void delSubscribe(Context mContext, List<String> idsList, HttpCallback<String> callback) {
        // Same batch-delete pattern as delMemberCategory: the raw id list is passed to put with no
        // key.
        SimpleRequest
                .post("cs/api/reserve/batch/del")
                .with(mContext)
                .put(idsList)
                .execute(callback);
    }
    
    /**
     * 获取手机号更换记录
     *
     * @param pageIndex
     * @param memberId
     * @param callback
     */
    public static void queryPhoneModifyRecordList(Object mContext, int pageIndex, String memberId, HttpCallback<PageRsp<OperationRecordBean>> callback) {
        // A GET with put parameters that uses the common uid, pageIndex and PAGE_SIZE triple, and
        // accepts any Object as the context.
        SimpleRequest
                .get("cs/customer/member/updatePhoneRecord")
                .put("uid", memberId)
                .put("pageIndex", pageIndex)
                .put("pageSize", SanKeConstant.PAGE_SIZE)
                .with(mContext)
                .execute(callback);
    }
    
    /**
     * 获取系统标签
     *
     * @param callback
     */
    public static void querySysTagList(Object mContext, HttpCallback<List<TagBean>> callback) {
        // noShowAll is sent as the number 1 on every call; it is the only parameter of the system
        // tag request.
        SimpleRequest
                .post("cs/customer/label/sys/list")
                .with(mContext)
                .put("noShowAll", 1)
                .execute(callback);
    }
    
    /**
     * 获取个人标签列表
     *
     * @param callback
     */
    public static void queryPersonTagList(Object mContext, HttpCallback<List<TagBean>> callback) {
        // Sends no parameters at all, so what comes back is decided entirely by the request
        // context and the server.
        SimpleRequest
                .post("cs/customer/label/list")
                .with(mContext)
                .execute(callback);
    }
    
    /**
     * 添加标签
     *
     * @param orgId    ：所属机构id
     * @param name     ：标签名称
     * @param callback
     */
    public static void addTag(Object mContext, String orgId, String orgName, String name, HttpCallback<TagBean> callback) {
        // orgName is sent next to orgId even though the method comment describes only orgId and
        // name; callers must supply both.
        SimpleRequest
                .post("cs/customer/label/add")
                .with(mContext)
                .put("orgId", orgId)
                .put("orgName", orgName)
                .put("name", name)
                .execute(callback);
    }
    
    /**
     * 编辑标签
     *
     * @param mContext
     * @param id
     * @param name
     * @param callback
     */
    public static void updateTag(Object mContext, String id, String name, HttpCallback<String> callback) {
        // Renames a tag by id; no other tag field is sent, so only the name is changed by this
        // request.
        SimpleRequest
                .post("cs/customer/label/update")
                .with(mContext)
                .put("id", id)
                .put("name", name)
                .execute(callback);
    }
    
    /**
     * 删除标签
     *
     * @param mContext
     * @param id
     * @param callback
     */
    public static void delTag(Object mContext, String id, HttpCallback<String> callback) {
        // Deletes through a GET with the id concatenated into the query string, unlike the batch
        // deletes, which POST a list.
        SimpleRequest
                .get("cs/customer/label/del?id=" + id)
                .with(mContext)
                .execute(callback);
    }
    
    /**
     * 会员批量删除标签
     *
     * @param mContext
     * @param memberIds
     * @param tagIds
     * @param callback
     */
    public static void delTagForMember(Object mContext, List<String> memberIds, List<String> tagIds, HttpCallback<String> callback) {
        // The id lists are passed as list objects, not JSON strings. operateType 0 marks removal;
        // this call and addTagForMember share one path and differ only in that value.
        SimpleRequest
                .post("cs/customer/label/batch/updateMember")
                .with(mContext)
                .put("memberIdList", memberIds)
                .put("idList", tagIds)
                .put("operateType", 0)
                .execute(callback);
    }
    
    /**
     * 会员批量添加标签
     *
     * @param mContext
     * @param memberIds
     * @param tagIds
     * @param callback
     */
    public static void addTagForMember(Object mContext, List<String> memberIds, List<String> tagIds, HttpCallback<String> callback) {
        // operateType 1 marks addition; every listed tag is applied to every listed member in a
        // single request.
        SimpleRequest
                .post("cs/customer/label/batch/updateMember")
                .with(mContext)
                .put("memberIdList", memberIds)
                .put("idList", tagIds)
                .put("operateType", 1)
                .execute(callback);
    }
}
