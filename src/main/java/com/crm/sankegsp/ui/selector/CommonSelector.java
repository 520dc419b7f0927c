/*
 * Opens bottom-sheet pickers and one multi-choice dialog so a screen can choose a value from a
 * fixed or server-loaded list, or pick a date. Most list flows share one path: a public show
 * method fetches records over HTTP or from a local cache, a private real helper builds parallel
 * name and object lists and finds the index to preselect, and the list form of showCommPickerView
 * shows the wheel and hands back the chosen object with its label. Category, level and auxiliary
 * lists go through an MMKV cache that stores JSON with a save time and treats entries older than
 * EXPIRE_TIME seconds as missing. The date pickers build the same bottom dialog from a range, a
 * parsed start value and a format pattern.
 */
package com.crm.sankegsp.ui.selector;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.crm.base.pickerview.builder.OptionsPickerBuilder;
import com.crm.base.pickerview.builder.TimePickerBuilder;
import com.crm.base.pickerview.listener.OnOptionsSelectListener;
import com.crm.base.pickerview.listener.OnTimeSelectListener;
import com.crm.base.pickerview.view.BasePickerView;
import com.crm.base.pickerview.view.OptionsPickerView;
import com.crm.base.pickerview.view.TimePickerView;
import com.crm.sankegsp.R;
import com.crm.sankegsp.api.common.UserHttpService;
import com.crm.sankegsp.api.ecrm.BaiseHttpService;
import com.crm.sankegsp.api.ecrm.MemberHttpService;
import com.crm.sankegsp.bean.PageRsp;
import com.crm.sankegsp.bean.comm.AuxiliaryModel;
import com.crm.sankegsp.bean.comm.BankModel;
import com.crm.sankegsp.bean.comm.CouponModel;
import com.crm.sankegsp.bean.comm.ExpressModel;
import com.crm.sankegsp.bean.comm.LevelModel;
import com.crm.sankegsp.bean.comm.PayTypeModel;
import com.crm.sankegsp.bean.comm.UnitGroupBean;
import com.crm.sankegsp.bean.comm.WholeSingleModel;
import com.crm.sankegsp.bean.user.UserBindPhone;
import com.crm.sankegsp.cache.AppCache;
import com.crm.sankegsp.http.SimpleRequest;
import com.crm.sankegsp.http.callback.DialogCallback;
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerCategoryBean;
import com.crm.sankegsp.ui.ecrm.order.bean.DrugUserModel;
import com.crm.sankegsp.ui.ecrm.tag.bean.TagBean;
import com.crm.sankegsp.utils.DensityUtil;
import com.crm.sankegsp.utils.LogUtils;
import com.crm.sankegsp.utils.ResUtils;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.utils.TimeUtils;
import com.crm.sankegsp.utils.ToastUtils;
import com.crm.sankegsp.utils.Utils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CommonSelector {

	/**
	 * Cache lifetime in seconds; getCache multiplies it by 1000 before comparing it with
	 * millisecond timestamps, so 3600 keeps an entry for one hour. It is public and not final, so
	 * a new value applies to every later cache read.
	 */
	public static long EXPIRE_TIME = 3600;


	/**
	 * 设置选择器从底部弹起
	 *
	 * @param pv
	 */
	public static void showPv(BasePickerView pv) {
		// The dialog exists only when the picker was built with isDialog(true). Without it, none
		// of the layout below runs and the picker shows with its own placement.
		Dialog mDialog = pv.getDialog();
		if (mDialog != null) {

			// Makes the content as wide as the screen, wrapping its height and pinned to the
			// bottom. With zero side margins it reads as a full-width sheet, not a centred box.
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					DensityUtil.getScreenWidth(Utils.getContext()),
					ViewGroup.LayoutParams.WRAP_CONTENT,
					Gravity.BOTTOM);

			params.leftMargin = 0;
			params.rightMargin = 0;
			pv.getDialogContainerLayout().setLayoutParams(params);

			// The window also needs bottom gravity and the slide animation. Setting only the
			// container's layout would leave the window itself centred.
			Window dialogWindow = mDialog.getWindow();
			if (dialogWindow != null) {
				dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
				dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
			}
		}
		pv.show();
	}

	/**
	 * 公共选择器
	 * @param context
	 * @param title
	 * @param showData
	 * @param objectList
	 * @param selectPosition
	 * @param callback
	 */
	public static void showCommPickerView(Context context,String title,final List<String> showData, final List objectList,  int selectPosition,final CommonCallback callback){
		// showData and objectList must be parallel and at least as long as each other: the wheel
		// reports only an index, and the same options1 is used to read both lists. For example,
		// choosing the second row returns objectList.get(1) together with showData.get(1).
		OptionsPickerView pv = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int options2, int options3, View v) {
				if (callback != null) {
					callback.onResult(objectList.get(options1), showData.get(options1));
				}
			}
		}).setTitleText(title).setCancelColor(ResUtils.getColor(R.color.colorPrimary))
				.setSubmitColor(ResUtils.getColor(R.color.colorPrimary))
				.isDialog(true)
				.addOnCancelClickListener(new View.OnClickListener() {
					// This is the only place where CommonCallback.onCancel is wired. Every list
					// picker routed through here reports cancel, but the date pickers and the
					// phone picker never do.
					@Override
					public void onClick(View v) {
						if (callback != null) {
							callback.onCancel();
						}
					}
				})
				.build();
		//绑定数据
		pv.setPicker(showData);
		//设置默认展示选项
		pv.setSelectOptions(selectPosition);
		//显示
		showPv(pv);
	}

	/**
	 * 切换主属性
	 * @param context
	 * @param callback
	 */
	public static void showUserBindPhonePickerView(final Context context, final CommonSelector.CommonCallback<UserBindPhone> callback){
		UserHttpService.queryUserPhoneList2(context,new DialogCallback<PageRsp<UserBindPhone>>(context) {
			@Override
			public void onSuccess(PageRsp<UserBindPhone> data) {
				// Stops with a toast when there are no bound numbers, so the picker is never
				// opened with an empty list.
				if(data.records == null ||data.records.size() == 0){
					ToastUtils.show("当前用户未绑定手机号，请联系管理员绑定");
				}else{
					// Uses the number saved by an earlier selection to preselect a row. For
					// example, records [A, B, C] with B cached give currentIndex 1. With no cached
					// value, or no match, the first row stays selected.
					String currentUserPhone = AppCache.getInstance().getString("currentUserPhone");
					List<String> listString = new ArrayList<>(); // 存放字符串列表的容器
					int currentIndex = 0;
					for (int i = 0; i < data.records.size(); i++) {
						UserBindPhone item = data.records.get(i);
						if (currentUserPhone != null && currentUserPhone.equals(item.mobile)) {
							currentIndex = i;
						}
						listString.add(item.mobile);
					}
					OptionsPickerView pv = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
						@Override
						public void onOptionsSelect(int options1, int option2, int options3, View v) {
							// Stores the chosen number before calling back, so the next call of
							// this method starts on the same row.
							String mobile = listString.get(options1);
							//缓存当前主属性
							AppCache.getInstance().putString("currentUserPhone", mobile);
							if(callback != null){
								callback.onResult(data.records.get(options1), mobile);
							}
						}
					}).build();
					//绑定数据
					pv.setPicker(listString);
					//设置默认展示选项
					pv.setSelectOptions(currentIndex);
					//显示
					pv.show();
				}
			}
		});

	}


	/***
	 *快递公司列表
	 * @param callback
	 */
	public static void showExpressPickerView(final Context context,
											 final String currentExpressName,
											 final CommonCallback<ExpressModel> callback){
		BaiseHttpService.queryExpressList(context,new DialogCallback<PageRsp<ExpressModel>>(context) {
			@Override
			public void onSuccess(PageRsp<ExpressModel> data) {
				// Only a non-empty record list opens the picker; a null response, null records or
				// an empty list show a toast.
				if(data != null && data.records!= null && data.records.size() > 0){
					ArrayList<String> showData = new ArrayList<>();
					int selectIndex = 0;
					// Adds every name to the display list and remembers the index whose name
					// equals the current one. There is no break, so if names repeat, the last
					// match wins. If nothing matches, index 0 is preselected.
					for(int i = 0;i < data.records.size(); i++){
						ExpressModel model = data.records.get(i);
						showData.add(model.name);
						if(!TextUtils.isEmpty(model.name) && model.name.equals(currentExpressName)){
							selectIndex = i;
						}
					}
					CommonSelector.showCommPickerView(context,"",showData, data.records,selectIndex,callback);
				}else{
					ToastUtils.show("未配置数据");
				}
			}
		});
	}

	/***
	 * 支付方式
	 * @param callback
	 */
	public static void showPayPickerView(final Context context,
										 final String expressCode,
										 final String currentPayName,
										 final CommonCallback<PayTypeModel> callback){
		// The pay types are requested per express code, so the list shown depends on the express
		// company passed in.
		BaiseHttpService.queryPayTypeByExpressCode(context, expressCode, new DialogCallback<PageRsp<PayTypeModel>>(context) {
			@Override
			public void onSuccess(PageRsp<PayTypeModel> data) {
				if(data != null && data.records!= null && data.records.size() > 0){
					realShowPayPickerView(context,data.records, currentPayName,callback);
				}else{
					ToastUtils.show("未配置数据");
				}
			}
		});
	}

	/**
	 * Builds the display names and the preselected index the same way as the other helpers, then
	 * hands the original model list to the shared picker so the callback receives the PayTypeModel
	 * itself.
	 */
	private static void realShowPayPickerView(final Context context,
											  List<PayTypeModel> payTypeList,
											  final String currentPayName,
											  final CommonCallback<PayTypeModel> callback) {
		ArrayList<String> showData = new ArrayList<>();
		int selectIndex = 0;
		for(int i = 0;i < payTypeList.size(); i++){
			PayTypeModel model = payTypeList.get(i);
			showData.add(model.name);
			if(!TextUtils.isEmpty(model.name) && model.name.equals(currentPayName)){
				selectIndex = i;
			}
		}
		CommonSelector.showCommPickerView(context,"",showData, payTypeList,selectIndex,callback);
	}

	/**
	 * 会员分类
	 * @param context
	 * @param currentCategoryName
	 * @param callback
	 */
	public static void showMemberCategoryPickerView(final Context context,
													final String currentCategoryName,
													final CommonCallback<CustomerCategoryBean> callback){
		// Reads the cached category list first; a fresh, non-empty cache skips the network call. A
		// missing, expired or unreadable entry returns null and falls through to the request.
		List<CustomerCategoryBean> cache = getCache("cus_category",getListType(CustomerCategoryBean.class),EXPIRE_TIME);
		if(cache != null && cache.size() > 0){
			realMemberCategoryPickerView(context,currentCategoryName,cache,callback);
		}else{
			MemberHttpService.queryMemberCategoryList(context,null,new DialogCallback<List<CustomerCategoryBean>>(context) {
				@Override
				public void onSuccess(List<CustomerCategoryBean> data) {
					if(data != null && data.size() > 0){
						// Saves only non-empty results, so a later call within the hour opens
						// straight from the cache.
						saveCache("cus_category",data);
						realMemberCategoryPickerView(context,currentCategoryName, data,callback);
					}else{
						ToastUtils.show("未配置数据");
					}
				}
			});
		}
	}

	/**
	 * Label and object lists line up by index, which the shared picker relies on to return the
	 * right bean.
	 */
	private static void realMemberCategoryPickerView(Context context,final String currentCategoryName,
													 List<CustomerCategoryBean> data,
													 final CommonCallback<CustomerCategoryBean> callback){
		ArrayList<String> showData = new ArrayList<>();
		int selectIndex = 0;
		for(int i = 0;i < data.size(); i++){
			CustomerCategoryBean model = data.get(i);
			showData.add(model.name);
			if(!TextUtils.isEmpty(model.name) && model.name.equals(currentCategoryName)){
				selectIndex = i;
			}
		}
		CommonSelector.showCommPickerView(context,"",showData,data,selectIndex,callback);
	}

	/***
	 * 会员等级
	 * @param callback
	 */
	public static void showLevelPickerView(final Context context,final String currentLevelName,
										   final CommonCallback<LevelModel> callback){
		// Same cache-then-network order as the category picker, but under its own key, so the two
		// lists expire separately.
		List<LevelModel> cache = getCache("cus_level",getListType(LevelModel.class),EXPIRE_TIME);
		if(cache != null && cache.size() > 0){
			realLevelPickerView(context,currentLevelName,cache,callback);
		}else{
			BaiseHttpService.queryLevelList(context,new DialogCallback<PageRsp<LevelModel>>(context) {
				@Override
				public void onSuccess(PageRsp<LevelModel> data) {
					if(data != null && data.records!= null && data.records.size() > 0){
						saveCache("cus_level",data.records);
						realLevelPickerView(context,currentLevelName, data.records,callback);
					}else{
						ToastUtils.show("未配置数据");
					}
				}
			});
		}
	}

	/**
	 * Matches the current level by name to decide which wheel row is preselected; an empty current
	 * name leaves the first row.
	 */
	private static void realLevelPickerView(Context context,final String currentLevelName,
											List<LevelModel> levelData,
											final CommonCallback<LevelModel> callback){
		ArrayList<String> showData = new ArrayList<>();
		int selectIndex = 0;
		for(int i = 0;i < levelData.size(); i++){
			LevelModel model = levelData.get(i);
			showData.add(model.name);
			if(!TextUtils.isEmpty(model.name) && model.name.equals(currentLevelName)){
				selectIndex = i;
			}
		}
		CommonSelector.showCommPickerView(context,"",showData, levelData,selectIndex,callback);
	}


	/***
	 * 银行
	 * @param callback
	 */
	public static void showBankPickerView(final Context context,final String currentBankName,
										  final CommonCallback<BankModel> callback){
		// Banks are fetched on every call; this list is not cached.
		BaiseHttpService.queryBankList(context,new DialogCallback<PageRsp<BankModel>>(context) {
			@Override
			public void onSuccess(PageRsp<BankModel> data) {
				if(data != null && data.records!= null && data.records.size() > 0){
					realShowBankPickerView(context, currentBankName, data.records,callback);
				}else{
					ToastUtils.show("未配置数据");
				}
			}
		});
	}

	/**
	 * Uses the bank field rather than name for both the label and the match, so currentBankName
	 * must hold a bank value for preselection to work.
	 */
	private static void realShowBankPickerView(Context context,final String currentBankName,
											   List<BankModel> bankData,
											   final CommonCallback<BankModel> callback) {
		ArrayList<String> showData = new ArrayList<>();
		int selectIndex = 0;
		for(int i = 0;i < bankData.size(); i++){
			BankModel model = bankData.get(i);
			showData.add(model.bank);
			if(!TextUtils.isEmpty(model.bank) && model.bank.equals(currentBankName)){
				selectIndex = i;
			}
		}
		CommonSelector.showCommPickerView(context,"",showData, bankData,selectIndex,callback);
	}


	/***
	 * 服药人
	 */
	public static void showDrugUserPickerView(final Context context,final String memberId,final String currentDrugUserName,
											  final CommonCallback<DrugUserModel> callback){
		// The request is scoped by memberId, so each member gets their own list. An empty result
		// shows a different toast text from the unconfigured-data cases.
		BaiseHttpService.queryDrugUserList(context,memberId,new DialogCallback<PageRsp<DrugUserModel>>(context) {
			@Override
			public void onSuccess(PageRsp<DrugUserModel> data) {
				if(data != null && data.records!= null && data.records.size() > 0){
					realDrugUserPickerView(context,data.records,currentDrugUserName,callback);
				}else{
					ToastUtils.show("暂无数据");
				}
			}
		});
	}

	/**
	 * Display names and preselection come from the model name. The callback receives the full
	 * DrugUserModel at the chosen index.
	 */
	private static void realDrugUserPickerView(Context context,
											   List<DrugUserModel> drugUserList,
											   final String currentDrugUserName,
											   final CommonCallback<DrugUserModel> callback) {
		ArrayList<String> showData = new ArrayList<>();
		int selectIndex = 0;
		for(int i = 0;i < drugUserList.size(); i++){
			DrugUserModel model = drugUserList.get(i);
			showData.add(model.name);
			if(!TextUtils.isEmpty(model.name) && model.name.equals(currentDrugUserName)){
				selectIndex = i;
			}
		}
		CommonSelector.showCommPickerView(context,"",showData, drugUserList,selectIndex,callback);
	}


	/***
	 * 优惠券列表
	 */
	public static void showCouponPickerView(final Context context,final String currentCouponName,
											final CommonCallback<CouponModel> callback){
		// Coupons are loaded fresh on every call and are not cached.
		BaiseHttpService.queryCouponList(context,new DialogCallback<PageRsp<CouponModel>>(context) {
			@Override
			public void onSuccess(PageRsp<CouponModel> data) {
				if(data != null && data.records!= null && data.records.size() > 0){
					realCouponPickerView(context,data.records,currentCouponName,callback);
				}else{
					ToastUtils.show("未配置数据");
				}
			}
		});
	}

	/**
	 * Uses each coupon's title as both the label and the matching key for currentCouponName.
	 */
	private static void realCouponPickerView(Context context,List<CouponModel> list,
											 final String currentCouponName,
											 final CommonCallback<CouponModel> callback) {
		ArrayList<String> showData = new ArrayList<>();
		int selectIndex = 0;
		for(int i = 0;i < list.size(); i++){
			CouponModel model = list.get(i);
			showData.add(model.title);
			if(!TextUtils.isEmpty(model.title) && model.title.equals(currentCouponName)){
				selectIndex = i;
			}
		}
		CommonSelector.showCommPickerView(context,"",showData,list,selectIndex,callback);
	}

	/***
	 * 整单促销
	 * @param currentSingleName
	 * @param callback
	 */
	public static void showWholeSinglePickerView(final Context context,
												 final String currentSingleName,
												 final CommonCallback<WholeSingleModel> callback){
		// Single-choice version over the same promotion list that showWholeSingleMultiDialog uses
		// for several choices.
		BaiseHttpService.queryWholeSingleList(context,new DialogCallback<PageRsp<WholeSingleModel>>(context) {
			@Override
			public void onSuccess(PageRsp<WholeSingleModel> data) {
				if(data != null && data.records!= null && data.records.size() > 0){
					realWholeSinglePickerView(context,data.records,currentSingleName,callback);
				}else{
					ToastUtils.show("暂无数据");
				}
			}
		});
	}

	/**
	 * Preselects the promotion whose name equals currentSingleName; with no match, the first row
	 * is selected.
	 */
	private static void realWholeSinglePickerView(Context context,List<WholeSingleModel> list,
												  final String currentSingleName,
												  final CommonCallback<WholeSingleModel> callback) {
		ArrayList<String> showData = new ArrayList<>();
		int selectIndex = 0;
		for(int i = 0;i < list.size(); i++){
			WholeSingleModel model = list.get(i);
			showData.add(model.name);
			if(!TextUtils.isEmpty(model.name) && model.name.equals(currentSingleName)){
				selectIndex = i;
			}
		}
		CommonSelector.showCommPickerView(context,"",showData, list,selectIndex,callback);
	}

	/**
	 * Several promotions can be chosen at once. Rows start checked when their id equals the id of
	 * any model in checkedModels, and the result is the list of checked models plus their ids
	 * joined by commas.
	 */
	public static void showWholeSingleMultiDialog(final Context context,final List<WholeSingleModel> checkedModels,
												  final CommonCallback<List<WholeSingleModel>> callback){
		BaiseHttpService.queryWholeSingleList(context,new DialogCallback<PageRsp<WholeSingleModel>>(context) {
			@Override
			public void onSuccess(PageRsp<WholeSingleModel> data) {
				if(data != null && data.records!= null && data.records.size() > 0){
					String[] showData = new String[data.records.size()];
					// This array is shared by the multi-choice listener, which flips entries as
					// rows are tapped, and the confirm button, which reads it. The confirmed
					// result therefore reflects the last state of each checkbox.
					final boolean[] checkedItems = new boolean[data.records.size()];
					for(int i = 0; i < data.records.size(); i++){
						WholeSingleModel model = data.records.get(i);
						showData[i] = model.name;
						checkedItems[i] = false;
						if(checkedModels != null){
							for(WholeSingleModel checked:checkedModels){
								// Rows are matched by id, not by name, so a promotion that was
								// renamed still shows as checked.
								if(checked.id.equals(model.id)){
									checkedItems[i] = true;
								}
							}
						}
					}

					AlertDialog.Builder builder = new AlertDialog.Builder(context);
					builder.setMultiChoiceItems(showData, checkedItems, new DialogInterface.OnMultiChoiceClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which,
											boolean isChecked) {
							checkedItems[which] = isChecked;
						}
					});
					builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialogInterface, int i) {
							if (callback != null) {
								List<WholeSingleModel> singleList = new ArrayList<>();
								StringBuilder builder = new StringBuilder();
								// Walks the rows in display order, not the order in which they
								// were ticked. For example, checked rows with ids 5 and 9 yield
								// the list [5, 9] and the string "5,9"; if nothing is checked, the
								// list and the string are both empty.
								for (int m = 0; m < checkedItems.length; m++) {
									if (checkedItems[m]) {
										WholeSingleModel m1 = data.records.get(m);
										singleList.add(m1);
										if (TextUtils.isEmpty(builder.toString())) {
											builder.append(m1.id);
										} else {
											builder.append("," + m1.id);
										}
									}
								}
								callback.onResult(singleList, builder.toString());
							}
							// Dismisses whether or not a callback was given. Cancelling by back or
							// an outside tap never reaches this listener, so no result is sent.
							dialogInterface.dismiss();
						}
					});
					builder.setTitle("选择促销");
					builder.show();
				}else{
					ToastUtils.show("暂无数据");
				}
			}
		});
	}
	/**
	 * 时间选择器
	 * 格式为：年月日
	 *
	 * @param context
	 * @param currentDate
	 * @param timeOutListener
	 */
	public static void showDatePickerView(final Context context, final String currentDate, final CommonCallback<Date> timeOutListener) {
		// Calendar.getInstance() starts at the current moment and set(year, month, day) changes
		// only the date, so the range limits keep the current time of day. Months are zero-based,
		// so 0 is January.
		Calendar startDate = Calendar.getInstance();
		//设置最小时间
		startDate.set(1900, 0, 1);
		Calendar endDate = Calendar.getInstance();
		//设置最大时间
		endDate.set(2100, 0, 1);
		Calendar selectDate = Calendar.getInstance();
		//初始化默认时间
		if (!TextUtils.isEmpty(currentDate)) {
			try {
				SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
				selectDate.setTime(dateFormat.parse(currentDate));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		TimePickerView pv = new TimePickerBuilder(context, new OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date, View v) {
				// Hands back the raw Date together with the same yyyy-MM-dd pattern used for
				// parsing, so the label can be passed back in later as currentDate.
				String currentDate = TimeUtils.date2String(date, "yyyy-MM-dd");
				if (timeOutListener != null) {
					timeOutListener.onResult(date, currentDate);
				}
			}
		}).setRangDate(startDate, endDate)
				.setDate(selectDate)
				.setCancelColor(ResUtils.getColor(R.color.colorPrimary)).setSubmitColor(ResUtils.getColor(R.color.colorPrimary))
				.isDialog(true)
				.build();
		showPv(pv);
	}
	/**
	 * 时间选择器
	 * 格式为：年月日时分
	 *
	 * @param context
	 * @param currentDate
	 * @param timeOutListener
	 */
	public static void showDateTimeMinutesPickerView(final Context context, final String currentDate, final CommonCallback<Date> timeOutListener) {
		// Same 1900 to 2100 range as the day picker; only the pattern and the shown columns
		// differ.
		Calendar startDate = Calendar.getInstance();
		//设置最小时间
		startDate.set(1900, 0, 1);
		Calendar endDate = Calendar.getInstance();
		//设置最大时间
		endDate.set(2100, 0, 1);
		Calendar selectDate = Calendar.getInstance();
		//初始化默认时间
		if (!TextUtils.isEmpty(currentDate)) {
			try {
				// Input must include hour and minute, such as "2020-05-01 08:30". A day-only
				// string fails to parse and leaves the wheel on the current time.
				SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
				selectDate.setTime(dateFormat.parse(currentDate));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		TimePickerView pv = new TimePickerBuilder(context, new OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date, View v) {
				String currentDate = TimeUtils.date2String(date, "yyyy-MM-dd HH:mm");
				if (timeOutListener != null) {
					timeOutListener.onResult(date, currentDate);
				}
			}
		}).setType(new boolean[]{true, true, true, true, true, false})
				.setRangDate(startDate, endDate)
				.setDate(selectDate)
				.setCancelColor(ResUtils.getColor(R.color.colorPrimary)).setSubmitColor(ResUtils.getColor(R.color.colorPrimary))
				.isDialog(true)
				.build();
		showPv(pv);
	}

	/**
	 * 时间选择器
	 * 格式：年月
	 *
	 * @param context
	 * @param currentDate
	 * @param timeOutListener
	 */
	public static void showDateMonthPickerView(final Context context, final String currentDate, final CommonCallback<Date> timeOutListener) {
		Calendar startDate = Calendar.getInstance();
		//设置最小时间
		startDate.set(1900, 0, 1);
		Calendar endDate = Calendar.getInstance();
		//设置最大时间
		endDate.set(2100, 0, 1);
		Calendar selectDate = Calendar.getInstance();
		//初始化默认时间
		if (!TextUtils.isEmpty(currentDate)) {
			try {
				// Only year and month are read, so a full date string still parses: the parser
				// stops after the month and ignores the rest.
				SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
				selectDate.setTime(dateFormat.parse(currentDate));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		TimePickerView pv = new TimePickerBuilder(context, new OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date, View v) {
				String currentDate = TimeUtils.date2String(date, "yyyy-MM");
				if (timeOutListener != null) {
					timeOutListener.onResult(date, currentDate);
				}
			}
		}).setType(new boolean[]{true, true, false, false, false, false})
				.setRangDate(startDate, endDate)
				.setDate(selectDate)
				.setCancelColor(ResUtils.getColor(R.color.colorPrimary)).setSubmitColor(ResUtils.getColor(R.color.colorPrimary))
				.isDialog(true)
				.build();
		showPv(pv);
	}

	/**
	 * 时间选择器
	 * 格式:年
	 *
	 * @param context
	 * @param currentDate
	 * @param timeOutListener
	 */
	public static void showYearPickerView(final Context context, final String currentDate, final CommonCallback<Date> timeOutListener) {
		Calendar startDate = Calendar.getInstance();
		//设置最小时间
		startDate.set(1900, 0, 1);
		Calendar endDate = Calendar.getInstance();
		//设置最大时间
		endDate.set(2100, 0, 1);
		Calendar selectDate = Calendar.getInstance();
		//初始化默认时间
		if (!TextUtils.isEmpty(currentDate)) {
			try {
				// Parsing "yyyy" alone sets the date to January 1 of that year at midnight, in the
				// default time zone.
				SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
				selectDate.setTime(dateFormat.parse(currentDate));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		TimePickerView pv = new TimePickerBuilder(context, new OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date, View v) {
				String currentDate = TimeUtils.date2String(date, "yyyy");
				if (timeOutListener != null) {
					timeOutListener.onResult(date, currentDate);
				}
			}
		}).setType(new boolean[]{true, false, false, false, false, false})
				.setRangDate(startDate, endDate)
				.setDate(selectDate)
				.setCancelColor(ResUtils.getColor(R.color.colorPrimary)).setSubmitColor(ResUtils.getColor(R.color.colorPrimary))
				.isDialog(true)
				.build();
		showPv(pv);
	}

	/**
	 * 时间选择器
	 * 格式:年月日时分秒
	 *
	 * @param context
	 * @param currentDate
	 * @param timeOutListener
	 */
	public static void showDateTimePickerView(final Context context, final String currentDate, final CommonCallback<Date> timeOutListener) {
		Calendar startDate = Calendar.getInstance();
		//设置最小时间
		startDate.set(1900, 0, 1);
		Calendar endDate = Calendar.getInstance();
		//设置最大时间
		endDate.set(2100, 0, 1);
		Calendar selectDate = Calendar.getInstance();
		//初始化默认时间
		if (!TextUtils.isEmpty(currentDate)) {
			try {
				// Needs the full pattern with seconds; any shorter string fails to parse and
				// leaves the wheel on now.
				SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				selectDate.setTime(dateFormat.parse(currentDate));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		TimePickerView pv = new TimePickerBuilder(context, new OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date, View v) {
				String currentDate = TimeUtils.date2String(date, "yyyy-MM-dd HH:mm:ss");
				if (timeOutListener != null) {
					timeOutListener.onResult(date, currentDate);
				}
			}
		}).setType(new boolean[]{true, true, true, true, true, true})
				.setRangDate(startDate, endDate)
				.setDate(selectDate)
				.setCancelColor(ResUtils.getColor(R.color.colorPrimary)).setSubmitColor(ResUtils.getColor(R.color.colorPrimary))
				.isDialog(true)
				.build();
		showPv(pv);
	}

	/**
	 * 公共选择器
	 *
	 * @param context
	 * @param linkedHashMap
	 * @param currentData
	 * @param callback
	 */
	public static void showCommPickerView(Context context, LinkedHashMap<String, String> linkedHashMap, final String currentData, final CommonCallback<String> callback) {
		// Turns an ordered map into the parallel lists the list picker needs: the values become
		// the labels and the keys become the returned objects. LinkedHashMap keeps insertion
		// order, so the rows appear in the order the entries were put. For example,
		// {"1":"Male","2":"Female"} with currentData "Female" preselects row 1, and choosing it
		// returns "2" with "Female".
		ArrayList<String> showData = new ArrayList<>();
		int selectIndex = 0;
		List<String> keyList = new ArrayList<>();
		int index = 0;
		// Compares each value with currentData and keeps the last matching position; if none
		// matches, the first row is selected.
		for (Map.Entry<String, String> entry : linkedHashMap.entrySet()) {
			String showDataItem = entry.getValue();
			if (showDataItem.equals(currentData)) {
				selectIndex = index;
			}
			keyList.add(entry.getKey());
			showData.add(showDataItem);
			index++;
		}
		CommonSelector.showCommPickerView(context, "",showData, keyList, selectIndex, callback);
	}

	/**
	 * 渠道Group
	 * @param context
	 * @param currentData
	 * @param callback
	 */
	public static void showUnitGroupPV(final Context context,final String currentData,final CommonSelector.CommonCallback<UnitGroupBean> callback){
		// Loads the channel group list by GET on each call. A null or empty response shows a toast
		// instead of a picker.
		SimpleRequest.get("sys/unit/selectUnitTypeList").with(context).execute(new DialogCallback<List<UnitGroupBean>>(context) {
			@Override
			public void onSuccess(List<UnitGroupBean> data) {
				if(data != null && data.size() > 0){
					realUnitGroupPV(context,data,currentData,callback);
				}else{
					ToastUtils.show("未配置数据");
				}
			}
		});
	}

	/**
	 * Preselects by name and passes the beans through, so the callback receives the UnitGroupBean
	 * at the chosen row.
	 */
	private static void realUnitGroupPV(Context context, List<UnitGroupBean> data, String currentData, final CommonCallback<UnitGroupBean> callback) {
		ArrayList<String> showData = new ArrayList<>();
		int selectIndex = 0;
		for(int i = 0;i < data.size(); i++){
			UnitGroupBean model = data.get(i);
			showData.add(model.name);
			if(!TextUtils.isEmpty(model.name) && model.name.equals(currentData)){
				selectIndex = i;
			}
		}
		CommonSelector.showCommPickerView(context,"",showData,data,selectIndex,callback);
	}

	/**
	 * 客户标签
	 * @param context
	 * @param currentData
	 * @param callback
	 */
	public static void showCusTagPV(final Context context, final String currentData, final CommonSelector.CommonCallback<TagBean> callback){
		// Customer tags are requested by POST with no body parameters set here, and they are not
		// cached.
		SimpleRequest.post("cs/customer/label/selectList").with(context).execute(new DialogCallback<List<TagBean>>(context) {
			@Override
			public void onSuccess(List<TagBean> data) {
				if(data != null && data.size() > 0){
					realCusTagPV(context,data,currentData,callback);
				}else{
					ToastUtils.show("未配置数据");
				}
			}
		});
	}

	/**
	 * Builds the tag labels from name and finds the current tag by exact name match.
	 */
	private static void realCusTagPV(Context context,List<TagBean> data,String currentData,final CommonCallback<TagBean> callback){
		ArrayList<String> showData = new ArrayList<>();
		int selectIndex = 0;
		for(int i = 0;i < data.size(); i++){
			TagBean model = data.get(i);
			showData.add(model.name);
			if(!TextUtils.isEmpty(model.name) && model.name.equals(currentData)){
				selectIndex = i;
			}
		}
		CommonSelector.showCommPickerView(context,"",showData,data,selectIndex,callback);
	}


	/**
	 * 辅营 key.
	 *
	 * @param context
	 * @param bOsKey
	 */
	public static void showAuxiliaryPV(final Context context,final String bOsKey,final String currentData, final CommonSelector.CommonCallback<AuxiliaryModel> callback){
		// The key doubles as the cache key, so each auxiliary list is cached separately. The one
		// key compared here never reads from the cache and always goes to the network, although
		// its response is still saved below.
		if(!bOsKey.equals("assist_order_media")){
			List<AuxiliaryModel> cache = getCache(bOsKey,getListType(AuxiliaryModel.class),EXPIRE_TIME);
			if(cache != null && cache.size() > 0){
				realAuxiliaryPV(context,cache,currentData,callback);
				return;
			}
		}
		// The network call runs when there is no usable cache or for the excluded key. The boolean
		// argument is passed through to the service unchanged.
		BaiseHttpService.queryAuxiliaryListByKey(context,true,bOsKey, new DialogCallback<List<AuxiliaryModel>>(context) {
			@Override
			public void onSuccess(List<AuxiliaryModel> data) {
				// Saves before checking the result, so an empty list is cached as well. That empty
				// cache fails the size check above on the next call, which therefore requests
				// again.
				saveCache(bOsKey,data);
				if(data != null && data.size() > 0){
					realAuxiliaryPV(context,data,currentData,callback);
				}else{
					ToastUtils.show("未配置数据");
				}
			}
		});
	}

	/**
	 * Preselects the auxiliary entry whose name equals currentData and passes the models through
	 * to the shared picker.
	 */
	private static void realAuxiliaryPV(Context context,List<AuxiliaryModel> data,String currentData,final CommonCallback<AuxiliaryModel> callback){
		ArrayList<String> showData = new ArrayList<>();
		int selectIndex = 0;
		for(int i = 0;i < data.size(); i++){
			AuxiliaryModel model = data.get(i);
			showData.add(model.name);
			if(!TextUtils.isEmpty(model.name) && model.name.equals(currentData)){
				selectIndex = i;
			}
		}
		CommonSelector.showCommPickerView(context,"",showData,data,selectIndex,callback);
	}


	/**
	 * Receives the chosen item together with its display string. For the date pickers the string
	 * is the formatted date, and for the multi-choice dialog it is the comma-joined ids.
	 */
	public interface CommonCallback<T>{

		void onResult(T data, String showData);

		/**
		 * Empty by default, so callers only override it when they care about cancel. Only the list
		 * picker calls it.
		 */
		default void onCancel() {
		}

	}


	/**
	 * One MMKV instance stores every cached list under its own key. clearCache wipes all of them
	 * at once, and getCacheSize measures them all together.
	 */
	private static MMKV mmkv = MMKV.mmkvWithID("commData");

	/**
	 * 获取对象类型
	 *
	 * @param type
	 * @param <T>  type
	 * @return
	 */
	private static <T> T getCache(String key, Type type, long expireTime) {
		// Expects the stored form {"time": millis, "data": ...} written by saveCache. Any failure,
		// such as a missing time field or JSON that does not parse, is caught and reported as
		// null, which makes callers fetch again.
		try {
			String jsonStr = mmkv.getString(key, "");
			if (TextUtils.isEmpty(jsonStr)) return null;
			JSONObject object = JSON.parseObject(jsonStr);
			Long saveTime = object.getLong("time");
			long nowTime = System.currentTimeMillis();
			// Age check in milliseconds. With expireTime 3600, an entry saved 59 minutes ago is
			// returned, while one saved 61 minutes ago is logged as expired and read as null.
			if ((nowTime - saveTime) < (expireTime * 1000)) {
				if (object.containsKey("data")) {
					// The data part is parsed again with the given Type, which must describe the
					// full generic type, such as List<LevelModel> from getListType.
					return JSONObject.parseObject(object.getString("data"), type);
				}
			} else {
				LogUtils.e(key + "缓存已过期");
			}
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * 保存缓存
	 *
	 * @param t
	 * @param <T>
	 */
	private static <T> void saveCache(String key, T t) {
		// A blank key writes nothing. Otherwise the value is wrapped with the current time so
		// getCache can judge its age later.
		if (StringUtils.isNotBlank(key)) {
			JSONObject object = new JSONObject();
			object.put("time", System.currentTimeMillis());
			object.put("data", t);
			String saveStr = object.toJSONString();
			mmkv.putString(key, saveStr);
		}
	}

	public static void clearCache() {
		mmkv.clearAll();
	}

	/**
	 * Logs the size and then reads it a second time for the return value.
	 */
	public static long getCacheSize() {
		LogUtils.e("totalSize:" + mmkv.actualSize());
		return mmkv.actualSize();
	}

	/**
	 * 获取List类型
	 *
	 * @param clazz
	 * @return
	 */
	public static Type getListType(final Type clazz) {
		// Builds a parameterized List<clazz> Type. Generic types are erased at runtime, so this is
		// what lets getCache deserialize a list of real model objects instead of a list of untyped
		// JSON objects.
		return TypeToken.getParameterized(List.class, clazz).getType();
	}
}
