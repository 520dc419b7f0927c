/*
 * Static wrappers for lookup data: express companies, payment types, banks, auxiliary data by key,
 * drug users, member levels, coupons and sales promotions. Each builds one SimpleRequest and
 * passes the callback to execute. Several ask for page 1 with a pageSize of 10000, member levels
 * with 200, so the list arrives in one call. None of them sends the page or rows fields that the
 * user service adds. The two GET lookups put their parameters straight into the path string
 * instead of using put.
 */
package com.crm.sankegsp.api.ecrm;

import android.content.Context;

import com.crm.sankegsp.bean.PageRsp;
import com.crm.sankegsp.bean.comm.AuxiliaryModel;
import com.crm.sankegsp.bean.comm.BankModel;
import com.crm.sankegsp.bean.comm.CouponModel;
import com.crm.sankegsp.bean.comm.ExpressModel;
import com.crm.sankegsp.bean.comm.LevelModel;
import com.crm.sankegsp.bean.comm.MenuRsp;
import com.crm.sankegsp.bean.comm.PayTypeModel;
import com.crm.sankegsp.bean.comm.WholeSingleModel;
import com.crm.sankegsp.cache.UserCache;
import com.crm.sankegsp.http.SimpleRequest;
import com.crm.sankegsp.http.callback.HttpCallback;
import com.crm.sankegsp.ui.ecrm.order.bean.DrugUserModel;

import java.util.List;

public class BaiseHttpService {

    /**
     * The userid is appended to the query string as given, after a fixed sysKey of service_online.
     */
    public static void queryKFMenuList(Context mContext, String userid, final HttpCallback<List<MenuRsp>> callback) {
        SimpleRequest.get("sys/user/findNewMenu?sysKey=service_online&id=" + userid)
                .with(mContext)
                .execute(callback);
    }

    /**
     * 快递公司列表信息获取(物流配置的显示)
     *
     * @param context
     * @param callback
     */
    public static void queryExpressList(Context context, final HttpCallback<PageRsp<ExpressModel>> callback) {
        // The fields are put before with(context) here. The isShow 1 field goes with a single page
        // of up to 10000 companies.
        SimpleRequest.post("cs/api/yxExpress/findPage")
                .put("isShow", 1)
                .put("pageIndex", 1)
                .put("pageSize", 10000)
                .with(context)
                .execute(callback);

    }


    /**
     * 根据类型获取物流配置信息
     *
     * @param context
     * @param expressCode
     * @param callback
     */
    public static void queryPayTypeByExpressCode(Context context, String expressCode,
                                                 final HttpCallback<PageRsp<PayTypeModel>> callback) {
        // Sends isShow 1 and the express code, with no paging fields at all.
        SimpleRequest.post("cs/api/payType/findPageByExpressId")
                .put("isShow", 1)
                .put("code", expressCode)
                .with(context)
                .execute(callback);
    }

    /**
     * 银行列表信息获取
     *
     * @param context
     * @param callback
     */
    public static void queryBankList(Context context,
                                     final HttpCallback<PageRsp<BankModel>> callback) {
        SimpleRequest.post("cs/api/receipt/config/list")
                .put("pageIndex", 1)
                .put("pageSize", 10000)
                .with(context)
                .execute(callback);
    }

    /**
     * 辅助数据信息获取
     *
     * @param context
     * @param bosKey
     * @param callback
     */
    public static void queryAuxiliaryListByKey(Context context, boolean isShowToast,
                                               String bosKey,
                                               final HttpCallback<List<AuxiliaryModel>> callback) {
        // bosKey is appended to the path rather than put, and the toast is governed by the
        // caller's flag.
        SimpleRequest.get("sys/auxiliary/data/findByTypeKey?bosKey=" + bosKey)
                .with(context)
                .isShowToast(isShowToast)
                .execute(callback);
    }


    /**
     * 用药人列表获取
     *
     * @param context
     * @param memberId
     * @param callback
     */
    public static void queryDrugUserList(Context context,
                                         String memberId,
                                         final HttpCallback<PageRsp<DrugUserModel>> callback) {
        // The member id goes out under the field name userId, in a single page of up to 10000.
        SimpleRequest.post("cs/api/storeOrder/medicine/findPage")
                .with(context)
                .put("pageIndex", 1)
                .put("pageSize", 10000)
                .put("userId", memberId)
                .execute(callback);
    }


    /**
     * 会员等级列表获取
     *
     * @param context
     * @param callback
     */
    public static void queryLevelList(Context context,
                                      final HttpCallback<PageRsp<LevelModel>> callback) {
        // One page of at most 200 levels.
        SimpleRequest.post("cs/api/systemUserLevel/findPage")
                .with(context)
                .put("pageIndex", 1)
                .put("pageSize", 200)
                .execute(callback);
    }


    /**
     * 优惠券列表获取
     *
     * @param context
     * @param callback
     */
    public static void queryCouponList(Context context,
                                       final HttpCallback<PageRsp<CouponModel>> callback) {
        // The filter is a hand-written JSON array with one row selecting isUse equal to 1, instead
        // of serialised AdvanceFilterDto objects.
        SimpleRequest.post("cs/api/storeCoupon/used/findPage")
                .with(context)
                .put("pageIndex", 1)
                .put("pageSize", 10000)
                .put("advanceFilter", "[{\"join\":\"and\",\"lb\":\"\",\"field\":\"isUse\",\"op\":\"equal\",\"value\":1,\"rb\":\"\"}]")
                .execute(callback);
    }

    /**
     * 商品活动列表获取
     *
     * @param context
     * @param callback
     */
    public static void queryWholeSingleList(Context context,
                                            final HttpCallback<PageRsp<WholeSingleModel>> callback) {
        // The user id comes from UserCache at call time, with a single page of up to 10000
        // promotions.
        SimpleRequest.post("retail/retail/salespromotion/findWholeSingle")
                .with(context)
                .put("userId", UserCache.getInstance().getUserId())
                .put("pageIndex", 1)
                .put("pageSize", 10000)
                .execute(callback);
    }

}
