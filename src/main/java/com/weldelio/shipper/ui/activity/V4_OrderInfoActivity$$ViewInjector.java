/*
 * Binds the views and click handlers of the order detail screen to the fields and methods of a
 * V4_OrderInfoActivity, using ButterKnife. inject walks a fixed list of resource ids. For each id
 * it looks the view up in source through the finder, casts it to the type of the matching target
 * field and stores it. For ids tied to a handler, it also attaches a debouncing click listener
 * that calls that handler on target. reset undoes the field side by nulling what inject stored,
 * and it leaves the listeners on the views. inject can only succeed once the layout holding these
 * ids is present in source.
 */
package com.weldelio.shipper.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.weldelio.shipper.R;

/**
 * Typed on T rather than on the activity alone, so a subclass of V4_OrderInfoActivity can reuse
 * the same bindings. Because the fields and handlers are reached directly on target, they must
 * stay visible from this package. Renaming one or making it private breaks this class when it is
 * built.
 */
public class V4_OrderInfoActivity$$ViewInjector<T extends V4_OrderInfoActivity> implements ButterKnife.Injector<T>
{

	/**
	 * Bindings run top to bottom, one id at a time. If an id is missing from source, or its view
	 * does not fit the field's type, the call throws at that id. Fields bound above it are then
	 * set, and those below keep their old values. The quoted text passed with each id only words
	 * that error by naming the field and any handler, so it should change together with the
	 * binding it describes.
	 */
	@Override public void inject(final ButterKnife.Finder finder, final T target, Object source)
	{
		// Reused for every lookup. Each listener is attached to the view just found, before the
		// next lookup overwrites this variable, so a listener block must stay directly after its
		// own findRequiredView.
		View view;
		// A required lookup with no optional path, so removing lv_content from the layout makes
		// inject throw rather than leave lvResult null.
		view = finder.findRequiredView(source, R.id.lv_content, "field 'lvResult'");
		// castView casts to the declared type of lvResult, inferred from the assignment. The id
		// and text are passed again so that a mismatch between the layout's view class and the
		// field's type is reported against this field.
		target.lvResult = finder.castView(view, R.id.lv_content, "field 'lvResult'");
		view = finder.findRequiredView(source, R.id.tv_noinfo, "field 'tv_noinfo'");
		target.tv_noinfo = finder.castView(view, R.id.tv_noinfo, "field 'tv_noinfo'");
		view = finder.findRequiredView(source, R.id.myScrollView, "field 'myScrollView'");
		target.myScrollView = finder.castView(view, R.id.myScrollView, "field 'myScrollView'");
		// ll_xf_layout02 is bound before ll_xf_layout01. The order only decides which one is
		// reported when both are missing, because the first failure stops inject.
		view = finder.findRequiredView(source, R.id.ll_xf_layout02, "field 'll_xf_layout02'");
		target.ll_xf_layout02 = finder.castView(view, R.id.ll_xf_layout02, "field 'll_xf_layout02'");
		view = finder.findRequiredView(source, R.id.ll_xf_layout01, "field 'll_xf_layout01'");
		target.ll_xf_layout01 = finder.castView(view, R.id.ll_xf_layout01, "field 'll_xf_layout01'");
		view = finder.findRequiredView(source, R.id.llayout, "field 'llayout'");
		target.llayout = finder.castView(view, R.id.llayout, "field 'llayout'");
		view = finder.findRequiredView(source, R.id.ll_xf, "field 'll_xf'");
		target.ll_xf = finder.castView(view, R.id.ll_xf, "field 'll_xf'");
		// When a field and a handler share one id, the text names both, so a missing ll_orders
		// reports both bindings in one error.
		view = finder.findRequiredView(source, R.id.ll_orders, "field 'll_orders' and method 'onll_ordersClick'");
		target.ll_orders = finder.castView(view, R.id.ll_orders, "field 'll_orders'");
		// DebouncingOnClickListener drops a click that arrives while an earlier one is still being
		// handled. In ButterKnife the flag behind this is static and is re-enabled by a runnable
		// posted to the main thread. So taps on two different bound views within that window run
		// only the first handler.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			// p0 is the clicked view and goes unused. Each handler on target takes no arguments,
			// so handlers are told apart only by which method a listener calls.
			@Override public void doClick(View p0)
			{
				// target is the captured final parameter, so this listener keeps a reference to
				// the activity for as long as the view holds the listener, including after reset.
				target.onll_ordersClick();
			}
		});
		view = finder.findRequiredView(source, R.id.ll_phonelists, "field 'll_phonelists' and method 'onll_phonelistsClick'");
		target.ll_phonelists = finder.castView(view, R.id.ll_phonelists, "field 'll_phonelists'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override public void doClick(View p0)
			{
				target.onll_phonelistsClick();
			}
		});
		// ll_orders_phone gets a field only, unlike ll_orders and ll_phonelists above, which also
		// carry handlers.
		view = finder.findRequiredView(source, R.id.ll_orders_phone, "field 'll_orders_phone'");
		target.ll_orders_phone = finder.castView(view, R.id.ll_orders_phone, "field 'll_orders_phone'");
		view = finder.findRequiredView(source, R.id.tv_quancheng, "field 'tvQuanCheng'");
		target.tvQuanCheng = finder.castView(view, R.id.tv_quancheng, "field 'tvQuanCheng'");
		// From here, each button id maps to exactly one handler method on target. The field is set
		// first and the listener is attached to the same view object right after.
		view = finder.findRequiredView(source, R.id.btn_UpdateOrder, "field 'btnUpdateOrder' and method 'onUpdateOrderClick'");
		target.btnUpdateOrder = finder.castView(view, R.id.btn_UpdateOrder, "field 'btnUpdateOrder'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override public void doClick(View p0)
			{
				target.onUpdateOrderClick();
			}
		});
		// The lookup call wraps onto the next line, but the error text still names both
		// btnUpdatePayType and onUpdatePayTypeClick, as for the other paired bindings.
		view = finder.findRequiredView(source, R.id.btn_UpdatePayType,
			"field 'btnUpdatePayType' and method 'onUpdatePayTypeClick'");
		target.btnUpdatePayType = finder.castView(view, R.id.btn_UpdatePayType, "field 'btnUpdatePayType'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override public void doClick(View p0)
			{
				target.onUpdatePayTypeClick();
			}
		});
		view = finder.findRequiredView(source, R.id.btn_BaoJiaList, "field 'btnBaoJiaList' and method 'onBaoJiaListClick'");
		target.btnBaoJiaList = finder.castView(view, R.id.btn_BaoJiaList, "field 'btnBaoJiaList'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override public void doClick(View p0)
			{
				target.onBaoJiaListClick();
			}
		});
		// The handler is onFuBuClick, named here as it stands. The method is reached only through
		// this call, so renaming either the field or the handler means editing this block and its
		// text.
		view = finder.findRequiredView(source, R.id.btn_FaBu, "field 'btnFaBu' and method 'onFuBuClick'");
		target.btnFaBu = finder.castView(view, R.id.btn_FaBu, "field 'btnFaBu'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override public void doClick(View p0)
			{
				target.onFuBuClick();
			}
		});
		// btnFindCar calls onFindCarClick. Like the other buttons, it keeps a field as well, so
		// the activity can change the button while its handler stays bound.
		view = finder.findRequiredView(source, R.id.btn_FindCar, "field 'btnFindCar' and method 'onFindCarClick'");
		target.btnFindCar = finder.castView(view, R.id.btn_FindCar, "field 'btnFindCar'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override public void doClick(View p0)
			{
				target.onFindCarClick();
			}
		});
		// onCallDriverClick here and onCallClick, bound to iv_call at the end, are separate
		// handlers on separate views, so a change to calling behaviour may need to touch both.
		view = finder.findRequiredView(source, R.id.btn_CallDriver, "field 'btnCallDriver' and method 'onCallDriverClick'");
		target.btnCallDriver = finder.castView(view, R.id.btn_CallDriver, "field 'btnCallDriver'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override public void doClick(View p0)
			{
				target.onCallDriverClick();
			}
		});
		// btnManagedFee is wired to onQiangDanClick. The field and the handler are linked only
		// through this id, so searching for the field name alone will not lead to the handler.
		view = finder.findRequiredView(source, R.id.btn_ManagedFee, "field 'btnManagedFee' and method 'onQiangDanClick'");
		target.btnManagedFee = finder.castView(view, R.id.btn_ManagedFee, "field 'btnManagedFee'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override public void doClick(View p0)
			{
				target.onQiangDanClick();
			}
		});
		view = finder.findRequiredView(source, R.id.btn_GoodsSign, "field 'btnGoodsSign' and method 'onGoodsSignClick'");
		target.btnGoodsSign = finder.castView(view, R.id.btn_GoodsSign, "field 'btnGoodsSign'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override public void doClick(View p0)
			{
				target.onGoodsSignClick();
			}
		});
		// btnAddCar and btnDeleteCar below are bound to their own handlers. Once inject returns,
		// both fields are set, so the activity can read them without a null check until reset
		// runs.
		view = finder.findRequiredView(source, R.id.btn_AddCar, "field 'btnAddCar' and method 'onAddCarClick'");
		target.btnAddCar = finder.castView(view, R.id.btn_AddCar, "field 'btnAddCar'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override public void doClick(View p0)
			{
				target.onAddCarClick();
			}
		});
		view = finder.findRequiredView(source, R.id.btn_DeleteCar, "field 'btnDeleteCar' and method 'onDeleteCarClick'");
		target.btnDeleteCar = finder.castView(view, R.id.btn_DeleteCar, "field 'btnDeleteCar'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override public void doClick(View p0)
			{
				target.onDeleteCarClick();
			}
		});
		view = finder.findRequiredView(source, R.id.btn_PingJia, "field 'btnPingJia' and method 'onPingJiaClick'");
		target.btnPingJia = finder.castView(view, R.id.btn_PingJia, "field 'btnPingJia'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override public void doClick(View p0)
			{
				target.onPingJiaClick();
			}
		});
		view = finder.findRequiredView(source, R.id.btn_LookPingJia, "field 'btnLookPingJia' and method 'onLookPingJiaClick'");
		target.btnLookPingJia = finder.castView(view, R.id.btn_LookPingJia, "field 'btnLookPingJia'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override public void doClick(View p0)
			{
				target.onLookPingJiaClick();
			}
		});
		// btnDeleteOrder, btnCopyOrder and btnEnableOrder each keep a field as well as a handler,
		// so the activity can show, hide or relabel them by field.
		view = finder.findRequiredView(source, R.id.btn_DeleteOrder, "field 'btnDeleteOrder' and method 'onDeleteOrderClick'");
		target.btnDeleteOrder = finder.castView(view, R.id.btn_DeleteOrder, "field 'btnDeleteOrder'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override public void doClick(View p0)
			{
				target.onDeleteOrderClick();
			}
		});
		view = finder.findRequiredView(source, R.id.btn_CopyOrder, "field 'btnCopyOrder' and method 'onCopyOrderClick'");
		target.btnCopyOrder = finder.castView(view, R.id.btn_CopyOrder, "field 'btnCopyOrder'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override public void doClick(View p0)
			{
				target.onCopyOrderClick();
			}
		});
		view = finder.findRequiredView(source, R.id.btn_EnableOrder, "field 'btnEnableOrder' and method 'onEnableOrderClick'");
		target.btnEnableOrder = finder.castView(view, R.id.btn_EnableOrder, "field 'btnEnableOrder'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override public void doClick(View p0)
			{
				target.onEnableOrderClick();
			}
		});
		// A long run of display-only bindings starts here. These ids get a field but no listener,
		// so a tap on them reaches no handler set by this class.
		view = finder.findRequiredView(source, R.id.ll_isShowPayType, "field 'llIsShowPayType'");
		target.llIsShowPayType = finder.castView(view, R.id.ll_isShowPayType, "field 'llIsShowPayType'");
		view = finder.findRequiredView(source, R.id.ll_driver, "field 'llDriver'");
		target.llDriver = finder.castView(view, R.id.ll_driver, "field 'llDriver'");
		view = finder.findRequiredView(source, R.id.ll_order_press, "field 'llOrderPress'");
		target.llOrderPress = finder.castView(view, R.id.ll_order_press, "field 'llOrderPress'");
		view = finder.findRequiredView(source, R.id.ll_msg, "field 'llMsg'");
		target.llMsg = finder.castView(view, R.id.ll_msg, "field 'llMsg'");
		view = finder.findRequiredView(source, R.id.rl_OtherInfo, "field 'rlOtherInfo'");
		target.rlOtherInfo = finder.castView(view, R.id.rl_OtherInfo, "field 'rlOtherInfo'");
		view = finder.findRequiredView(source, R.id.tv_OrderTime, "field 'tvOrderTime'");
		target.tvOrderTime = finder.castView(view, R.id.tv_OrderTime, "field 'tvOrderTime'");
		view = finder.findRequiredView(source, R.id.tv_BaoJiaCount, "field 'tvBaoJiaCount'");
		target.tvBaoJiaCount = finder.castView(view, R.id.tv_BaoJiaCount, "field 'tvBaoJiaCount'");
		// The id tv_LiulLanCount is stored in the field tvPushCount. The layout id and the field
		// name differ, so searching by one name does not find the other.
		view = finder.findRequiredView(source, R.id.tv_LiulLanCount, "field 'tvPushCount'");
		target.tvPushCount = finder.castView(view, R.id.tv_LiulLanCount, "field 'tvPushCount'");
		view = finder.findRequiredView(source, R.id.tv_YunMoney2, "field 'tvYunMoney2'");
		target.tvYunMoney2 = finder.castView(view, R.id.tv_YunMoney2, "field 'tvYunMoney2'");
		view = finder.findRequiredView(source, R.id.iv_PayTypeState, "field 'ivPayTypeState'");
		target.ivPayTypeState = finder.castView(view, R.id.iv_PayTypeState, "field 'ivPayTypeState'");
		view = finder.findRequiredView(source, R.id.iv_TiFuState, "field 'ivTiFuState'");
		target.ivTiFuState = finder.castView(view, R.id.iv_TiFuState, "field 'ivTiFuState'");
		view = finder.findRequiredView(source, R.id.iv_DaoFuState, "field 'ivDaoFuState'");
		target.ivDaoFuState = finder.castView(view, R.id.iv_DaoFuState, "field 'ivDaoFuState'");
		view = finder.findRequiredView(source, R.id.iv_HuiDanFuState, "field 'ivHuiDanFuState'");
		target.ivHuiDanFuState = finder.castView(view, R.id.iv_HuiDanFuState, "field 'ivHuiDanFuState'");
		view = finder.findRequiredView(source, R.id.tv_PayType, "field 'tvPayType'");
		target.tvPayType = finder.castView(view, R.id.tv_PayType, "field 'tvPayType'");
		view = finder.findRequiredView(source, R.id.tv_msg, "field 'tvMsg'");
		target.tvMsg = finder.castView(view, R.id.tv_msg, "field 'tvMsg'");
		view = finder.findRequiredView(source, R.id.ll_tuikuan, "field 'llTuiKuan'");
		target.llTuiKuan = finder.castView(view, R.id.ll_tuikuan, "field 'llTuiKuan'");
		// tvKeFu is a text view that also takes clicks, calling onKeFuHelpClick. Any view type can
		// carry a bound handler, not only buttons.
		view = finder.findRequiredView(source, R.id.tv_kefu, "field 'tvKeFu' and method 'onKeFuHelpClick'");
		target.tvKeFu = finder.castView(view, R.id.tv_kefu, "field 'tvKeFu'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override public void doClick(View p0)
			{
				target.onKeFuHelpClick();
			}
		});
		// tvOrderID through tvTruckAge are plain text fields, and none of them takes clicks here.
		view = finder.findRequiredView(source, R.id.tv_OrderID, "field 'tvOrderID'");
		target.tvOrderID = finder.castView(view, R.id.tv_OrderID, "field 'tvOrderID'");
		view = finder.findRequiredView(source, R.id.tv_driverName, "field 'tvDriverName'");
		target.tvDriverName = finder.castView(view, R.id.tv_driverName, "field 'tvDriverName'");
		view = finder.findRequiredView(source, R.id.tv_stroycount, "field 'tvStroyCount'");
		target.tvStroyCount = finder.castView(view, R.id.tv_stroycount, "field 'tvStroyCount'");
		view = finder.findRequiredView(source, R.id.tv_truckNo, "field 'tvTruckNo'");
		target.tvTruckNo = finder.castView(view, R.id.tv_truckNo, "field 'tvTruckNo'");
		view = finder.findRequiredView(source, R.id.tv_truckType, "field 'tvTruckType'");
		target.tvTruckType = finder.castView(view, R.id.tv_truckType, "field 'tvTruckType'");
		view = finder.findRequiredView(source, R.id.tv_truckLeng, "field 'tvTruckLeng'");
		target.tvTruckLeng = finder.castView(view, R.id.tv_truckLeng, "field 'tvTruckLeng'");
		view = finder.findRequiredView(source, R.id.tv_truckAge, "field 'tvTruckAge'");
		target.tvTruckAge = finder.castView(view, R.id.tv_truckAge, "field 'tvTruckAge'");
		// tvAddress both shows data and, through onDriverAddressClick, reacts to taps. The
		// listener sits on the same view object that is stored in the field.
		view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onDriverAddressClick'");
		target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override public void doClick(View p0)
			{
				target.onDriverAddressClick();
			}
		});
		view = finder.findRequiredView(source, R.id.tv_TiHuoTime, "field 'tvTiHuoTime'");
		target.tvTiHuoTime = finder.castView(view, R.id.tv_TiHuoTime, "field 'tvTiHuoTime'");
		view = finder.findRequiredView(source, R.id.tv_ShengShi, "field 'tvShengShi'");
		target.tvShengShi = finder.castView(view, R.id.tv_ShengShi, "field 'tvShengShi'");
		view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'");
		target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
		view = finder.findRequiredView(source, R.id.tv_StartMen, "field 'tvStartMen'");
		target.tvStartMen = finder.castView(view, R.id.tv_StartMen, "field 'tvStartMen'");
		view = finder.findRequiredView(source, R.id.tv_StartMobile, "field 'tvStartMobile'");
		target.tvStartMobile = finder.castView(view, R.id.tv_StartMobile, "field 'tvStartMobile'");
		view = finder.findRequiredView(source, R.id.tv_EndShengShi, "field 'tvEndShengShi'");
		target.tvEndShengShi = finder.castView(view, R.id.tv_EndShengShi, "field 'tvEndShengShi'");
		view = finder.findRequiredView(source, R.id.tv_EndAdd, "field 'tvEndAdd'");
		target.tvEndAdd = finder.castView(view, R.id.tv_EndAdd, "field 'tvEndAdd'");
		view = finder.findRequiredView(source, R.id.tv_EndMen, "field 'tvEndMen'");
		target.tvEndMen = finder.castView(view, R.id.tv_EndMen, "field 'tvEndMen'");
		view = finder.findRequiredView(source, R.id.tv_EndMobile, "field 'tvEndMobile'");
		target.tvEndMobile = finder.castView(view, R.id.tv_EndMobile, "field 'tvEndMobile'");
		view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'");
		target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
		// rbTotalScore is cast to whatever rating type the field declares. If the view at
		// rb_total_score is a different class, castView reports it against this field.
		view = finder.findRequiredView(source, R.id.rb_total_score, "field 'rbTotalScore'");
		target.rbTotalScore = finder.castView(view, R.id.rb_total_score, "field 'rbTotalScore'");
		view = finder.findRequiredView(source, R.id.tv_HuoWuInfo, "field 'tvHuoWuInfo'");
		target.tvHuoWuInfo = finder.castView(view, R.id.tv_HuoWuInfo, "field 'tvHuoWuInfo'");
		view = finder.findRequiredView(source, R.id.tv_TruckInfo, "field 'tvTruckInfo'");
		target.tvTruckInfo = finder.castView(view, R.id.tv_TruckInfo, "field 'tvTruckInfo'");
		view = finder.findRequiredView(source, R.id.tv_YunMoney, "field 'tvYunMoney'");
		target.tvYunMoney = finder.castView(view, R.id.tv_YunMoney, "field 'tvYunMoney'");
		view = finder.findRequiredView(source, R.id.tv_TiFuMoney, "field 'tvTiFuMoney'");
		target.tvTiFuMoney = finder.castView(view, R.id.tv_TiFuMoney, "field 'tvTiFuMoney'");
		view = finder.findRequiredView(source, R.id.tv_DaoFuMoney, "field 'tvDaoFuMoney'");
		target.tvDaoFuMoney = finder.castView(view, R.id.tv_DaoFuMoney, "field 'tvDaoFuMoney'");
		view = finder.findRequiredView(source, R.id.tv_HuiDanFuMoney, "field 'tvHuiDanFuMoney'");
		target.tvHuiDanFuMoney = finder.castView(view, R.id.tv_HuiDanFuMoney, "field 'tvHuiDanFuMoney'");
		// ivTu is an image bound to onLookTuClick, another non-button view that takes clicks.
		view = finder.findRequiredView(source, R.id.iv_Tu, "field 'ivTu' and method 'onLookTuClick'");
		target.ivTu = finder.castView(view, R.id.iv_Tu, "field 'ivTu'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override public void doClick(View p0)
			{
				target.onLookTuClick();
			}
		});
		view = finder.findRequiredView(source, R.id.tv_Remark, "field 'tvRemark'");
		target.tvRemark = finder.castView(view, R.id.tv_Remark, "field 'tvRemark'");
		view = finder.findRequiredView(source, R.id.ll_HuiDanFu, "field 'llHuiDanFu'");
		target.llHuiDanFu = finder.castView(view, R.id.ll_HuiDanFu, "field 'llHuiDanFu'");
		view = finder.findRequiredView(source, R.id.ll_DaoFu, "field 'llDaoFu'");
		target.llDaoFu = finder.castView(view, R.id.ll_DaoFu, "field 'llDaoFu'");
		view = finder.findRequiredView(source, R.id.ll_TiFu, "field 'llTiFu'");
		target.llTiFu = finder.castView(view, R.id.ll_TiFu, "field 'llTiFu'");
		view = finder.findRequiredView(source, R.id.ll_isShowCN, "field 'llIsShowCN'");
		target.llIsShowCN = finder.castView(view, R.id.ll_isShowCN, "field 'llIsShowCN'");
		view = finder.findRequiredView(source, R.id.ll_isShowCJ, "field 'llIsShowCJ'");
		target.llIsShowCJ = finder.castView(view, R.id.ll_isShowCJ, "field 'llIsShowCJ'");
		view = finder.findRequiredView(source, R.id.ll_InfoMoneyD, "field 'll_InfoMoneyD'");
		target.ll_InfoMoneyD = finder.castView(view, R.id.ll_InfoMoneyD, "field 'll_InfoMoneyD'");
		view = finder.findRequiredView(source, R.id.tv_InfoMoneyD, "field 'tv_InfoMoneyD'");
		target.tv_InfoMoneyD = finder.castView(view, R.id.tv_InfoMoneyD, "field 'tv_InfoMoneyD'");
		view = finder.findRequiredView(source, R.id.iv_infoMoneyD, "field 'iv_infoMoneyD'");
		target.iv_infoMoneyD = finder.castView(view, R.id.iv_infoMoneyD, "field 'iv_infoMoneyD'");
		view = finder.findRequiredView(source, R.id.rl_IsPass, "field 'rlIsPass'");
		target.rlIsPass = finder.castView(view, R.id.rl_IsPass, "field 'rlIsPass'");
		view = finder.findRequiredView(source, R.id.ll_isShowRemark, "field 'llIsShowRemark'");
		target.llIsShowRemark = finder.castView(view, R.id.ll_isShowRemark, "field 'llIsShowRemark'");
		// The numbered pairs iv_1/tv_1 through iv_5/tv_5 are bound as separate fields, not as an
		// array, so code that steps through them must name each one.
		view = finder.findRequiredView(source, R.id.iv_1, "field 'iv1'");
		target.iv1 = finder.castView(view, R.id.iv_1, "field 'iv1'");
		view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
		target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
		view = finder.findRequiredView(source, R.id.iv_2, "field 'iv2'");
		target.iv2 = finder.castView(view, R.id.iv_2, "field 'iv2'");
		view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
		target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
		view = finder.findRequiredView(source, R.id.iv_3, "field 'iv3'");
		target.iv3 = finder.castView(view, R.id.iv_3, "field 'iv3'");
		view = finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
		target.tv3 = finder.castView(view, R.id.tv_3, "field 'tv3'");
		view = finder.findRequiredView(source, R.id.iv_4, "field 'iv4'");
		target.iv4 = finder.castView(view, R.id.iv_4, "field 'iv4'");
		view = finder.findRequiredView(source, R.id.tv_4, "field 'tv4'");
		target.tv4 = finder.castView(view, R.id.tv_4, "field 'tv4'");
		view = finder.findRequiredView(source, R.id.iv_5, "field 'iv5'");
		target.iv5 = finder.castView(view, R.id.iv_5, "field 'iv5'");
		view = finder.findRequiredView(source, R.id.tv_5, "field 'tv5'");
		target.tv5 = finder.castView(view, R.id.tv_5, "field 'tv5'");
		// ivOrdericon1 to ivOrdericon5 follow the same numbered pattern, as fields only with no
		// listeners.
		view = finder.findRequiredView(source, R.id.iv_ordericon1, "field 'ivOrdericon1'");
		target.ivOrdericon1 = finder.castView(view, R.id.iv_ordericon1, "field 'ivOrdericon1'");
		view = finder.findRequiredView(source, R.id.iv_ordericon2, "field 'ivOrdericon2'");
		target.ivOrdericon2 = finder.castView(view, R.id.iv_ordericon2, "field 'ivOrdericon2'");
		view = finder.findRequiredView(source, R.id.iv_ordericon3, "field 'ivOrdericon3'");
		target.ivOrdericon3 = finder.castView(view, R.id.iv_ordericon3, "field 'ivOrdericon3'");
		view = finder.findRequiredView(source, R.id.iv_ordericon4, "field 'ivOrdericon4'");
		target.ivOrdericon4 = finder.castView(view, R.id.iv_ordericon4, "field 'ivOrdericon4'");
		view = finder.findRequiredView(source, R.id.iv_ordericon5, "field 'ivOrdericon5'");
		target.ivOrdericon5 = finder.castView(view, R.id.iv_ordericon5, "field 'ivOrdericon5'");
		view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
		target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
		// srlContent is bound like any other view. No listener of any kind is attached to it here.
		view = finder.findRequiredView(source, R.id.srl_content, "field 'srlContent'");
		target.srlContent = finder.castView(view, R.id.srl_content, "field 'srlContent'");
		// fl_orderaudio is the only clickable view in the audio group. iv_orderaudio,
		// tv_orderaudio, fl_seekbar and progressbar_orderaudio below are fields only, so a tap on
		// them reaches no handler set here.
		view = finder.findRequiredView(source, R.id.fl_orderaudio, "field 'fl_orderaudio' and method 'onfl_orderaudioClick'");
		target.fl_orderaudio = finder.castView(view, R.id.fl_orderaudio, "field 'fl_orderaudio'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override public void doClick(View p0)
			{
				target.onfl_orderaudioClick();
			}
		});
		view = finder.findRequiredView(source, R.id.iv_orderaudio, "field 'iv_orderaudio'");
		target.iv_orderaudio = finder.castView(view, R.id.iv_orderaudio, "field 'iv_orderaudio'");
		view = finder.findRequiredView(source, R.id.tv_orderaudio, "field 'tv_orderaudio'");
		target.tv_orderaudio = finder.castView(view, R.id.tv_orderaudio, "field 'tv_orderaudio'");
		// fl_seekbar and progressbar_orderaudio get no seek or progress listener in this class,
		// only their fields.
		view = finder.findRequiredView(source, R.id.fl_seekbar, "field 'fl_seekbar'");
		target.fl_seekbar = finder.castView(view, R.id.fl_seekbar, "field 'fl_seekbar'");
		view = finder.findRequiredView(source, R.id.progressbar_orderaudio, "field 'progressbar_orderaudio'");
		target.progressbar_orderaudio = finder.castView(view, R.id.progressbar_orderaudio, "field 'progressbar_orderaudio'");
		// ll_driverInfo gets a listener but no field: the text names only the method, and the
		// local variable is the only reference. The activity cannot reach this view through a
		// field, and reset has nothing to clear for it.
		view = finder.findRequiredView(source, R.id.ll_driverInfo, "method 'onDriverInfoClick'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override public void doClick(View p0)
			{
				target.onDriverInfoClick();
			}
		});
		// iv_call, the last binding, is likewise handler-only. Because it comes after all field
		// bindings, a missing iv_call throws only after every field above has been set.
		view = finder.findRequiredView(source, R.id.iv_call, "method 'onCallClick'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override public void doClick(View p0)
			{
				target.onCallClick();
			}
		});
	}

	/**
	 * Nulls each field that inject assigned, in the same order, which drops the activity's
	 * references to its views. It does not remove the click listeners, and the two handler-only
	 * views have no field to clear. Any field added to inject needs a matching line here, or that
	 * field keeps pointing at its old view after reset.
	 */
	@Override public void reset(T target)
	{
		target.lvResult = null;
		target.tv_noinfo = null;
		target.myScrollView = null;
		target.ll_xf_layout02 = null;
		target.ll_xf_layout01 = null;
		target.llayout = null;
		target.ll_xf = null;
		target.ll_orders = null;
		target.ll_phonelists = null;
		target.ll_orders_phone = null;
		target.tvQuanCheng = null;
		target.btnUpdateOrder = null;
		target.btnUpdatePayType = null;
		target.btnBaoJiaList = null;
		target.btnFaBu = null;
		target.btnFindCar = null;
		target.btnCallDriver = null;
		target.btnManagedFee = null;
		target.btnGoodsSign = null;
		target.btnAddCar = null;
		target.btnDeleteCar = null;
		target.btnPingJia = null;
		target.btnLookPingJia = null;
		target.btnDeleteOrder = null;
		target.btnCopyOrder = null;
		target.btnEnableOrder = null;
		target.llIsShowPayType = null;
		target.llDriver = null;
		target.llOrderPress = null;
		target.llMsg = null;
		target.rlOtherInfo = null;
		target.tvOrderTime = null;
		target.tvBaoJiaCount = null;
		target.tvPushCount = null;
		target.tvYunMoney2 = null;
		target.ivPayTypeState = null;
		target.ivTiFuState = null;
		target.ivDaoFuState = null;
		target.ivHuiDanFuState = null;
		target.tvPayType = null;
		target.tvMsg = null;
		target.llTuiKuan = null;
		target.tvKeFu = null;
		target.tvOrderID = null;
		target.tvDriverName = null;
		target.tvStroyCount = null;
		target.tvTruckNo = null;
		target.tvTruckType = null;
		target.tvTruckLeng = null;
		target.tvTruckAge = null;
		target.tvAddress = null;
		target.tvTiHuoTime = null;
		target.tvShengShi = null;
		target.tvAdd = null;
		target.tvStartMen = null;
		target.tvStartMobile = null;
		target.tvEndShengShi = null;
		target.tvEndAdd = null;
		target.tvEndMen = null;
		target.tvEndMobile = null;
		target.ivAvatar = null;
		target.rbTotalScore = null;
		target.tvHuoWuInfo = null;
		target.tvTruckInfo = null;
		target.tvYunMoney = null;
		target.tvTiFuMoney = null;
		target.tvDaoFuMoney = null;
		target.tvHuiDanFuMoney = null;
		target.ivTu = null;
		target.tvRemark = null;
		target.llHuiDanFu = null;
		target.llDaoFu = null;
		target.llTiFu = null;
		target.llIsShowCN = null;
		target.llIsShowCJ = null;
		target.ll_InfoMoneyD = null;
		target.tv_InfoMoneyD = null;
		target.iv_infoMoneyD = null;
		target.rlIsPass = null;
		target.llIsShowRemark = null;
		target.iv1 = null;
		target.tv1 = null;
		target.iv2 = null;
		target.tv2 = null;
		target.iv3 = null;
		target.tv3 = null;
		target.iv4 = null;
		target.tv4 = null;
		target.iv5 = null;
		target.tv5 = null;
		target.ivOrdericon1 = null;
		target.ivOrdericon2 = null;
		target.ivOrdericon3 = null;
		target.ivOrdericon4 = null;
		target.ivOrdericon5 = null;
		target.llBottom = null;
		target.srlContent = null;
		target.fl_orderaudio = null;
		target.iv_orderaudio = null;
		target.tv_orderaudio = null;
		target.fl_seekbar = null;
		// Last of the fields. After reset, reading any of these fields from the activity gives
		// null, so code that can run after reset must check before use.
		target.progressbar_orderaudio = null;
	}
}
