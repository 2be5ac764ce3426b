package com.weldelio.common;

import android.support.annotation.IdRes;

/**
 * Holds view-id constants as nested static final ints. The class is final, so nothing can subclass
 * it.
 */
public final class R2 {
	/**
	 * Each field is a static final int with a literal initializer, so it is a compile-time
	 * constant. It can be used in annotation arguments and switch case labels. Referencing classes
	 * copy the value in when they compile, so changing a value here takes effect there only after
	 * those classes are recompiled.
	 */
	public static final class id {
	    /**
	     * IdRes lets lint flag an int passed where a view id is expected if it does not come from
	     * an id constant. Every value in this class shares the high half 0x7f0e, and only the low
	     * 16 bits differ. For example, 0x7f0e0138 is 2131624248 in decimal, which is how it
	     * appears in logs. The top byte 0x7f has its sign bit clear, so every value here is
	     * positive and none equals View.NO_ID (-1).
	     */
	    @IdRes
	    public static final int iv_goldrecharge_mobileclear=0x7f0e0138;
	    @IdRes
	    public static final int iv_goldrecharge_moneyclear=0x7f0e013b;
	    @IdRes
	    public static final int iv_goodluck_mobileclear=0x7f0e0140;
	    @IdRes
	    public static final int iv_goodluck_moneyclear=0x7f0e0143;
	    @IdRes
	    public static final int iv_icon=0x7f0e0304;
	    @IdRes
	    public static final int iv_icon_search=0x7f0e014d;
	    @IdRes
	    public static final int iv_invest_check=0x7f0e01f5;
	    @IdRes
	    public static final int iv_invest_moneyclear=0x7f0e01f2;
	    @IdRes
	    public static final int iv_left_inside=0x7f0e0167;
	    @IdRes
	    public static final int iv_line=0x7f0e0297;
	    @IdRes
	    public static final int iv_loading=0x7f0e040e;
	    @IdRes
	    public static final int iv_loading_img=0x7f0e02d2;
	    @IdRes
	    public static final int iv_loadingimg=0x7f0e00a3;
	    @IdRes
	    public static final int iv_local_point=0x7f0e0338;
	    @IdRes
	    public static final int iv_marquee_icon=0x7f0e03c6;
	    @IdRes
	    public static final int iv_message=0x7f0e02e7;
	    @IdRes
	    public static final int iv_message_order=0x7f0e02ec;
	    @IdRes
	    public static final int iv_message_wallet=0x7f0e02f1;
	    @IdRes
	    public static final int iv_moments=0x7f0e026b;
	    @IdRes
	    public static final int iv_number_clear=0x7f0e010b;
	    @IdRes
	    public static final int iv_orderdetail_bankimg=0x7f0e0181;
	    @IdRes
	    public static final int iv_orderdetail_headimg=0x7f0e017d;
	    @IdRes
	    public static final int iv_orderdetail_jindu=0x7f0e018f;
	    @IdRes
	    public static final int iv_orderdetail_select=0x7f0e018b;
	    @IdRes
	    public static final int iv_other_way=0x7f0e0156;
	    @IdRes
	    public static final int iv_pager=0x7f0e0390;
	    @IdRes
	    public static final int iv_paysucc=0x7f0e025d;
	    @IdRes
	    public static final int iv_phone_clear=0x7f0e011c;
	    @IdRes
	    public static final int iv_phone_hint=0x7f0e011a;
	    @IdRes
	    public static final int iv_phonepay_book=0x7f0e01ae;
	    @IdRes
	    public static final int iv_phonepay_clear=0x7f0e01ad;
	    /**
	     * Entries are kept in name order, not value order. This one is 0x7f0e000c but sits between
	     * entries near 0x7f0e02b2 and 0x7f0e022b. A new entry belongs at its name's position,
	     * whatever its value.
	     */
	    @IdRes
	    public static final int iv_progress=0x7f0e000c;
	    @IdRes
	    public static final int iv_progress_net_request=0x7f0e02b2;
	    @IdRes
	    public static final int iv_pwdfree_leftclose=0x7f0e022b;
	    @IdRes
	    public static final int iv_qr=0x7f0e0223;
	    @IdRes
	    public static final int iv_qr_back=0x7f0e0410;
	    @IdRes
	    public static final int iv_recharge_icon=0x7f0e011f;
	    @IdRes
	    public static final int iv_recharge_money_clear=0x7f0e0257;
	    @IdRes
	    public static final int iv_record_avatar=0x7f0e03ab;
	    @IdRes
	    public static final int iv_record_bankimg=0x7f0e03aa;
	    @IdRes
	    public static final int iv_remark_info=0x7f0e0350;
	    @IdRes
	    public static final int iv_reset_codeclear=0x7f0e01d0;
	    @IdRes
	    public static final int iv_reset_sdclear=0x7f0e01ce;
	    @IdRes
	    public static final int iv_right_inside=0x7f0e016d;
	    @IdRes
	    public static final int iv_safetycode_clear=0x7f0e0116;
	    @IdRes
	    public static final int iv_safetycode_hint=0x7f0e0114;
	    @IdRes
	    public static final int iv_screenshot=0x7f0e0479;
	    @IdRes
	    public static final int iv_see_password=0x7f0e0157;
	    @IdRes
	    public static final int iv_see_password2=0x7f0e01ca;
	    @IdRes
	    public static final int iv_select=0x7f0e00e0;
	    @IdRes
	    public static final int iv_send=0x7f0e0106;
	    @IdRes
	    public static final int iv_separator=0x7f0e0488;
	    @IdRes
	    public static final int iv_setting=0x7f0e0376;
	    @IdRes
	    public static final int iv_setting_right_arrow=0x7f0e0372;
	    @IdRes
	    public static final int iv_shen=0x7f0e0365;
	    @IdRes
	    public static final int iv_shipper_novice_boot_1=0x7f0e0172;
	    @IdRes
	    public static final int iv_shipper_novice_boot_2=0x7f0e0173;
	    @IdRes
	    public static final int iv_shipper_novice_boot_3=0x7f0e0174;
	    @IdRes
	    public static final int iv_show_avatar=0x7f0e0126;
	    @IdRes
	    public static final int iv_show_logo=0x7f0e008f;
	    @IdRes
	    public static final int iv_sms=0x7f0e0226;
	    /**
	     * The numbered names do not map to evenly spaced values. iv_step1 minus iv_step0 is 2, but
	     * iv_step2 minus iv_step1 is 0x13c (316). Any code that loops over steps must list each
	     * constant rather than add an offset to iv_step0.
	     */
	    @IdRes
	    public static final int iv_step0=0x7f0e0215;
	    @IdRes
	    public static final int iv_step1=0x7f0e0217;
	    @IdRes
	    public static final int iv_step2=0x7f0e0353;
	    @IdRes
	    public static final int iv_step3=0x7f0e0355;
	    @IdRes
	    public static final int iv_step4=0x7f0e0357;
	    @IdRes
	    public static final int iv_subpay=0x7f0e0437;
	    @IdRes
	    public static final int iv_subpay1=0x7f0e043a;
	    @IdRes
	    public static final int iv_subpay2=0x7f0e0441;
	    @IdRes
	    public static final int iv_subpay_close=0x7f0e0231;
	    @IdRes
	    public static final int iv_subpay_selected=0x7f0e044e;
	    /**
	     * The tab ids sort by name, so four, one, three, two appear in that order. By value the
	     * order is one, two, three, four (0x03dd, 0x03e0, 0x03e4, 0x03e7), with gaps of 3, 4 and
	     * 3. Neither order lets a tab index be computed from these values.
	     */
	    @IdRes
	    public static final int iv_tab_four=0x7f0e03e7;
	    @IdRes
	    public static final int iv_tab_one=0x7f0e03dd;
	    @IdRes
	    public static final int iv_tab_three=0x7f0e03e4;
	    @IdRes
	    public static final int iv_tab_two=0x7f0e03e0;
	    @IdRes
	    public static final int iv_termofvalidity_clear=0x7f0e0110;
	    @IdRes
	    public static final int iv_tishi=0x7f0e026d;
	    @IdRes
	    public static final int iv_title_bar_back=0x7f0e03cc;
	    @IdRes
	    public static final int iv_title_bar_cancel=0x7f0e03cd;
	    @IdRes
	    public static final int iv_title_bar_home=0x7f0e047e;
	    @IdRes
	    public static final int iv_title_bar_right=0x7f0e03d2;
	    @IdRes
	    public static final int iv_title_bar_right_avatar=0x7f0e0483;
	    @IdRes
	    public static final int iv_title_bar_right_inside=0x7f0e0482;
	    @IdRes
	    public static final int iv_titlebar=0x7f0e0374;
	    @IdRes
	    public static final int iv_top=0x7f0e00bd;
	    @IdRes
	    public static final int iv_touzi=0x7f0e037d;
	    @IdRes
	    public static final int iv_transfers_avatar=0x7f0e0277;
	    @IdRes
	    public static final int iv_transfers_book=0x7f0e0275;
	    @IdRes
	    public static final int iv_transfers_clear=0x7f0e0274;
	    @IdRes
	    public static final int iv_transfers_moneyclear=0x7f0e027c;
	    @IdRes
	    public static final int iv_transfers_remarkclear=0x7f0e027e;
	    @IdRes
	    public static final int iv_truck_type_arrows_down=0x7f0e031a;
	    @IdRes
	    public static final int iv_unfold=0x7f0e035e;
	    @IdRes
	    public static final int iv_unfold_money=0x7f0e033d;
	    @IdRes
	    public static final int iv_user=0x7f0e03a3;
	    @IdRes
	    public static final int iv_user_avatar=0x7f0e032b;
	    @IdRes
	    public static final int iv_user_new=0x7f0e03a4;
	    @IdRes
	    public static final int iv_v=0x7f0e0461;
	    @IdRes
	    public static final int iv_wallet_avatar=0x7f0e024b;
	    @IdRes
	    public static final int iv_wallet_back=0x7f0e0249;
	    @IdRes
	    public static final int iv_wallet_set=0x7f0e024a;
	    @IdRes
	    public static final int iv_wechat=0x7f0e0224;
	    @IdRes
	    public static final int iv_wechat_circle=0x7f0e0225;
	    @IdRes
	    public static final int iv_withdrawals_qa=0x7f0e0254;
	    @IdRes
	    public static final int largeLabel=0x7f0e029c;
	    @IdRes
	    public static final int left=0x7f0e003b;
	    @IdRes
	    public static final int line1=0x7f0e042e;
	    @IdRes
	    public static final int line3=0x7f0e0430;
	    @IdRes
	    public static final int linear=0x7f0e00a2;
	    @IdRes
	    public static final int list=0x7f0e0295;
	    @IdRes
	    public static final int listMode=0x7f0e001e;
	    @IdRes
	    public static final int list_item=0x7f0e0064;
	    @IdRes
	    public static final int ll=0x7f0e0292;
	    @IdRes
	    public static final int ll1=0x7f0e048e;
	    @IdRes
	    public static final int ll2=0x7f0e0490;
	    /**
	     * Names compare by character code, so digits sort before lowercase letters. That is why
	     * ll_0001 and ll_56loan come ahead of ll_add.
	     */
	    @IdRes
	    public static final int ll_0001=0x7f0e0363;
	    @IdRes
	    public static final int ll_56loan=0x7f0e044a;
	    @IdRes
	    public static final int ll_add=0x7f0e0092;
	    @IdRes
	    public static final int ll_add_black_list=0x7f0e02a8;
	    @IdRes
	    public static final int ll_address=0x7f0e0404;
	    @IdRes
	    public static final int ll_arrival=0x7f0e00d5;
	    @IdRes
	    public static final int ll_avatar=0x7f0e0364;
	    @IdRes
	    public static final int ll_balance=0x7f0e036b;
	    @IdRes
	    public static final int ll_band_moeny=0x7f0e00ac;
	    @IdRes
	    public static final int ll_bank_name=0x7f0e011e;
	    @IdRes
	    public static final int ll_both_confirm=0x7f0e028f;
	    @IdRes
	    public static final int ll_bottom=0x7f0e020d;
	    @IdRes
	    public static final int ll_btn_two=0x7f0e0327;
	    @IdRes
	    public static final int ll_canouot=0x7f0e0251;
	    @IdRes
	    public static final int ll_card_no=0x7f0e02d5;
	    @IdRes
	    public static final int ll_center_inside=0x7f0e0168;
	    @IdRes
	    public static final int ll_checkmark=0x7f0e0391;
	    @IdRes
	    public static final int ll_clear_histroy=0x7f0e03d5;
	    @IdRes
	    public static final int ll_confirm=0x7f0e0489;
	    @IdRes
	    public static final int ll_confirm_pwd_display=0x7f0e01a7;
	    @IdRes
	    public static final int ll_contact=0x7f0e0151;
	    @IdRes
	    public static final int ll_contact_access=0x7f0e0242;
	    @IdRes
	    public static final int ll_contact_empty=0x7f0e0311;
	    @IdRes
	    public static final int ll_container=0x7f0e03bc;
	    @IdRes
	    public static final int ll_content=0x7f0e00ef;
	    @IdRes
	    public static final int ll_delete=0x7f0e02cf;
	    @IdRes
	    public static final int ll_deposit=0x7f0e0348;
	    @IdRes
	    public static final int ll_destination=0x7f0e0315;
	    @IdRes
	    public static final int ll_download=0x7f0e02d1;
	    @IdRes
	    public static final int ll_driver=0x7f0e0175;
	    @IdRes
	    public static final int ll_driver_info=0x7f0e032a;
	    @IdRes
	    public static final int ll_easy=0x7f0e0122;
	    @IdRes
	    public static final int ll_easy1=0x7f0e0123;
	    @IdRes
	    public static final int ll_eight=0x7f0e02cb;
	    @IdRes
	    public static final int ll_empty=0x7f0e03be;
	    @IdRes
	    public static final int ll_error=0x7f0e03c1;
	    @IdRes
	    public static final int ll_evaluate=0x7f0e0367;
	    @IdRes
	    public static final int ll_examined=0x7f0e01df;
	    @IdRes
	    public static final int ll_fenxiang=0x7f0e0267;
	    @IdRes
	    public static final int ll_five=0x7f0e02c8;
	    @IdRes
	    public static final int ll_float=0x7f0e00f0;
	    @IdRes
	    public static final int ll_flowdetail=0x7f0e0444;
	    @IdRes
	    public static final int ll_four=0x7f0e02c7;
	    @IdRes
	    public static final int ll_fuel_card=0x7f0e02f7;
	    @IdRes
	    public static final int ll_goods_info=0x7f0e0332;
	    @IdRes
	    public static final int ll_hidden_money=0x7f0e033e;
	    @IdRes
	    public static final int ll_image=0x7f0e01e3;
	    @IdRes
	    public static final int ll_integral=0x7f0e0369;
	    /**
	     * Uppercase letters compare below lowercase ones, but the decisive characters here are
	     * both lowercase. "inte" sorts before "inve", so ll_integral precedes ll_invest_Agreement
	     * despite the capital A.
	     */
	    @IdRes
	    public static final int ll_invest_Agreement=0x7f0e01f4;
	    @IdRes
	    public static final int ll_investrecord_title=0x7f0e02e0;
	    @IdRes
	    public static final int ll_item=0x7f0e037b;
	    @IdRes
	    public static final int ll_item_content=0x7f0e0306;
	    @IdRes
	    public static final int ll_left_inside=0x7f0e0165;
	    @IdRes
	    public static final int ll_menu_content=0x7f0e0460;
	    @IdRes
	    public static final int ll_menu_two=0x7f0e0463;
	    @IdRes
	    public static final int ll_mobile=0x7f0e0150;
	    @IdRes
	    public static final int ll_money=0x7f0e024e;
	    @IdRes
	    public static final int ll_more=0x7f0e0259;
	    @IdRes
	    public static final int ll_nine=0x7f0e02cc;
	    @IdRes
	    public static final int ll_no_bill=0x7f0e0170;
	    @IdRes
	    public static final int ll_normal=0x7f0e020a;
	    /**
	     * ll_one through ll_nine, then ll_point, then ll_zero, run consecutively from 0x02c4 to
	     * 0x02ce. ll_zero is 0x02ce, not below ll_one, so a digit d does not map to ll_zero + d.
	     * The entries appear scattered because of name order (eight, five, four, nine, one and so
	     * on). The iv_step values show that a name sequence does not imply a value sequence.
	     */
	    @IdRes
	    public static final int ll_one=0x7f0e02c4;
	    @IdRes
	    public static final int ll_order_id=0x7f0e0334;
	    @IdRes
	    public static final int ll_order_press=0x7f0e0351;
	    /**
	     * Capitalised suffixes such as BankInfo, ExpressOrderId, HeadImgInfo and PhoneCharge sort
	     * before lowercase ones such as body. This is because 'B' through 'P' are below 'b' in
	     * character code. Keep this ordering when inserting a name with mixed case.
	     */
	    @IdRes
	    public static final int ll_orderdetail_BankInfo=0x7f0e0180;
	    @IdRes
	    public static final int ll_orderdetail_ExpressOrderId=0x7f0e0188;
	    @IdRes
	    public static final int ll_orderdetail_HeadImgInfo=0x7f0e017c;
	    @IdRes
	    public static final int ll_orderdetail_PhoneCharge=0x7f0e0185;
	    @IdRes
	    public static final int ll_orderdetail_body=0x7f0e0179;
	    @IdRes
	    public static final int ll_orderdetail_call=0x7f0e01a1;
	    @IdRes
	    public static final int ll_orderdetail_desc=0x7f0e019a;
	    @IdRes
	    public static final int ll_orderdetail_jindu=0x7f0e018c;
	    @IdRes
	    public static final int ll_orderdetail_payorderid=0x7f0e0194;
	    @IdRes
	    public static final int ll_orderdetail_paytype=0x7f0e019c;
	    @IdRes
	    public static final int ll_orderdetail_payyun=0x7f0e0184;
	    @IdRes
	    public static final int ll_orderdetail_rechargemoney=0x7f0e0198;
	    @IdRes
	    public static final int ll_orderdetail_rechargeoilcard=0x7f0e0196;
	    @IdRes
	    public static final int ll_orderdetail_remark=0x7f0e019f;
	    @IdRes
	    public static final int ll_orderdetail_succ=0x7f0e0192;
	    @IdRes
	    public static final int ll_page_title=0x7f0e0360;
	    @IdRes
	    public static final int ll_password_display=0x7f0e0434;
	    @IdRes
	    public static final int ll_payment_arrive=0x7f0e0342;
	    @IdRes
	    public static final int ll_payment_put=0x7f0e033f;
	    @IdRes
	    public static final int ll_payment_return=0x7f0e0345;
	    @IdRes
	    public static final int ll_phonepay_flow=0x7f0e01b1;
	    @IdRes
	    public static final int ll_phonepay_flowcontent=0x7f0e01b4;
	    @IdRes
	    public static final int ll_point=0x7f0e02cd;
	    @IdRes
	    public static final int ll_poundage=0x7f0e00d2;
	    @IdRes
	    public static final int ll_pwdfree_pwd_display=0x7f0e022d;
	    @IdRes
	    public static final int ll_quote=0x7f0e0322;
	    @IdRes
	    public static final int ll_recharge=0x7f0e0477;
	    @IdRes
	    public static final int ll_record_money=0x7f0e03b1;
	    @IdRes
	    public static final int ll_record_time=0x7f0e03ae;
	    @IdRes
	    public static final int ll_remark_info=0x7f0e034e;
	    @IdRes
	    public static final int ll_right_inside=0x7f0e016b;
	    @IdRes
	    public static final int ll_root=0x7f0e0209;
	    @IdRes
	    public static final int ll_scan=0x7f0e0261;
	    @IdRes
	    public static final int ll_select_local=0x7f0e01fe;
	    @IdRes
	    public static final int ll_send_voice=0x7f0e0134;
	    @IdRes
	    public static final int ll_set=0x7f0e0471;
	    @IdRes
	    public static final int ll_setpay_pwd_display=0x7f0e0211;
	    @IdRes
	    public static final int ll_seven=0x7f0e02ca;
	    @IdRes
	    public static final int ll_shipper=0x7f0e0171;
	    @IdRes
	    public static final int ll_show_more_contacts=0x7f0e03da;
	    @IdRes
	    public static final int ll_six=0x7f0e02c9;
	    @IdRes
	    public static final int ll_status=0x7f0e01bd;
	    @IdRes
	    public static final int ll_three=0x7f0e02c6;
	    @IdRes
	    public static final int ll_time=0x7f0e039d;
	    @IdRes
	    public static final int ll_time_range=0x7f0e01bb;
	    @IdRes
	    public static final int ll_title=0x7f0e0409;
	    @IdRes
	    public static final int ll_title_bar_text_and_img=0x7f0e0480;
	    @IdRes
	    public static final int ll_top=0x7f0e0285;
	    @IdRes
	    public static final int ll_transparent=0x7f0e0468;
	    @IdRes
	    public static final int ll_truck_type=0x7f0e0318;
	    @IdRes
	    public static final int ll_two=0x7f0e02c5;
	    @IdRes
	    public static final int ll_unfold=0x7f0e035c;
	    @IdRes
	    public static final int ll_unfold_content=0x7f0e00f3;
	    @IdRes
	    public static final int ll_unfold_money=0x7f0e033b;
	    @IdRes
	    public static final int ll_update=0x7f0e02b0;
	    @IdRes
	    public static final int ll_user_info=0x7f0e03ea;
	    @IdRes
	    public static final int ll_userbill=0x7f0e03a2;
	    @IdRes
	    public static final int ll_view_already=0x7f0e035f;
	    @IdRes
	    public static final int ll_voice=0x7f0e015e;
	    @IdRes
	    public static final int ll_waite_pay_deposit=0x7f0e0324;
	    @IdRes
	    public static final int ll_wallet_bg=0x7f0e0248;
	    @IdRes
	    public static final int ll_wallet_modify_pwd_display=0x7f0e0162;
	    @IdRes
	    public static final int ll_weather=0x7f0e0287;
	    @IdRes
	    public static final int ll_website=0x7f0e01e1;
	    @IdRes
	    public static final int ll_webview_parent=0x7f0e00f6;
	    @IdRes
	    public static final int ll_zero=0x7f0e02ce;
	    @IdRes
	    public static final int load_more_load_end_view=0x7f0e03fb;
	    @IdRes
	    public static final int load_more_load_fail_view=0x7f0e03f9;
	    @IdRes
	    public static final int load_more_loading_view=0x7f0e03f6;
	    @IdRes
	    public static final int loading_progress=0x7f0e03f7;
	    @IdRes
	    public static final int loading_text=0x7f0e03f8;
	    @IdRes
	    public static final int lv_banklist=0x7f0e00b1;
	    @IdRes
	    public static final int lv_billlist=0x7f0e016f;
	    @IdRes
	    public static final int lv_contact=0x7f0e023f;
	    @IdRes
	    public static final int lv_content=0x7f0e0271;
	    @IdRes
	    public static final int lv_dlg=0x7f0e0486;
	    @IdRes
	    public static final int lv_phonepay_phone=0x7f0e01b5;
	    @IdRes
	    public static final int lv_pop_history=0x7f0e02fa;
	    @IdRes
	    public static final int lv_recharge_list=0x7f0e0258;
	    @IdRes
	    public static final int lv_subpay_detail=0x7f0e044f;
	    @IdRes
	    public static final int lv_wallet_addbank=0x7f0e0473;
	    @IdRes
	    public static final int lv_wallet_allbill=0x7f0e0474;
	    @IdRes
	    public static final int lv_wallet_setup=0x7f0e0270;
	    @IdRes
	    public static final int media_actions=0x7f0e0422;
	    @IdRes
	    public static final int message_textview=0x7f0e0484;
	    @IdRes
	    public static final int middle=0x7f0e004c;
	    @IdRes
	    public static final int min=0x7f0e045a;
	    @IdRes
	    public static final int mini=0x7f0e0046;
	    @IdRes
	    public static final int month=0x7f0e0457;
	    @IdRes
	    public static final int multiply=0x7f0e002e;
	    @IdRes
	    public static final int my_title_bar=0x7f0e03c9;
	    @IdRes
	    public static final int name=0x7f0e038e;
	    @IdRes
	    public static final int navigation_header_container=0x7f0e02a1;
	    @IdRes
	    public static final int never=0x7f0e0050;
	    @IdRes
	    public static final int none=0x7f0e0023;
	    @IdRes
	    public static final int normal=0x7f0e001f;
	    @IdRes
	    public static final int notification_background=0x7f0e042a;
	    @IdRes
	    public static final int notification_main_column=0x7f0e0425;
	    @IdRes
	    public static final int notification_main_column_container=0x7f0e0424;
	    /**
	     * options1, options2 and options3 happen to be consecutive (0x0452 to 0x0454), directly
	     * after optionspicker at 0x0451. Code that relies on that adjacency depends on values this
	     * class does not promise to keep.
	     */
	    @IdRes
	    public static final int options1=0x7f0e0452;
	    @IdRes
	    public static final int options2=0x7f0e0453;
	    @IdRes
	    public static final int options3=0x7f0e0454;
	    @IdRes
	    public static final int optionspicker=0x7f0e0451;
	    @IdRes
	    public static final int outmost_container=0x7f0e03b8;
	    @IdRes
	    public static final int pager_title=0x7f0e0361;
	    @IdRes
	    public static final int parallax=0x7f0e003f;
	    @IdRes
	    public static final int parentPanel=0x7f0e0069;
	    @IdRes
	    public static final int pe_pick_up=0x7f0e02c3;
	    @IdRes
	    public static final int pickerToolbar=0x7f0e01b8;
	    @IdRes
	    public static final int pin=0x7f0e0040;
	    @IdRes
	    public static final int plate_wheel_close=0x7f0e048a;
	    @IdRes
	    public static final int progressBar=0x7f0e00a4;
	    @IdRes
	    public static final int progress_circular=0x7f0e000d;
	    @IdRes
	    public static final int progress_horizontal=0x7f0e000e;
	    @IdRes
	    public static final int pv_image=0x7f0e0228;
	    @IdRes
	    public static final int radio=0x7f0e0079;
	    @IdRes
	    public static final int rb_area=0x7f0e0201;
	    @IdRes
	    public static final int rb_city=0x7f0e0200;
	    @IdRes
	    public static final int rb_province=0x7f0e01ff;
	    @IdRes
	    public static final int rb_score=0x7f0e032c;
	    /**
	     * Four separate ids differ only in case or an underscore: recyclerView,
	     * recyclerViewWrapper, recycler_view and recyclerview. They order as shown because 'V'
	     * (0x56) is below '_' (0x5f), which is below 'v' (0x76). Each has its own value, so using
	     * the wrong spelling looks up a different view. findViewById returns null if that id is
	     * not in the inflated layout.
	     */
	    @IdRes
	    public static final int recyclerView=0x7f0e036d;
	    @IdRes
	    public static final int recyclerViewWrapper=0x7f0e01bf;
	    @IdRes
	    public static final int recycler_view=0x7f0e02df;
	    @IdRes
	    public static final int recyclerview=0x7f0e014f;
	    @IdRes
	    public static final int relativeLayout=0x7f0e02ae;
	    @IdRes
	    public static final int reveal=0x7f0e0057;
	    @IdRes
	    public static final int right=0x7f0e003c;
	    @IdRes
	    public static final int right_icon=0x7f0e042b;
	    @IdRes
	    public static final int right_side=0x7f0e0426;
	    @IdRes
	    public static final int rl=0x7f0e00ba;
	    /**
	     * rl0 to rl5 are not evenly spaced: 0x00fd, 0x00ff, 0x0108, 0x010d, 0x0112 and 0x0118,
	     * giving gaps of 2, 9, 5, 5 and 6. Each must be referenced by name, not derived from rl0.
	     */
	    @IdRes
	    public static final int rl0=0x7f0e00fd;
	    @IdRes
	    public static final int rl1=0x7f0e00ff;
	    @IdRes
	    public static final int rl2=0x7f0e0108;
	    @IdRes
	    public static final int rl3=0x7f0e010d;
	    @IdRes
	    public static final int rl4=0x7f0e0112;
	    @IdRes
	    public static final int rl5=0x7f0e0118;
	    @IdRes
	    public static final int rl_about_us=0x7f0e021b;
	    @IdRes
	    public static final int rl_add_send=0x7f0e0096;
	    @IdRes
	    public static final int rl_avatar=0x7f0e0091;
	    @IdRes
	    public static final int rl_bank=0x7f0e0399;
	    @IdRes
	    public static final int rl_bank_no=0x7f0e00b2;
	    @IdRes
	    public static final int rl_banklist=0x7f0e0383;
	    @IdRes
	    public static final int rl_cash_bank=0x7f0e00d8;
	    @IdRes
	    public static final int rl_cash_select=0x7f0e00dd;
	    @IdRes
	    public static final int rl_certificate=0x7f0e01ee;
	    @IdRes
	    public static final int rl_change_password=0x7f0e0216;
	    @IdRes
	    public static final int rl_change_text_size=0x7f0e0214;
	    @IdRes
	    public static final int rl_check_updata=0x7f0e021c;
	    @IdRes
	    public static final int rl_clear_cache=0x7f0e021f;
	    @IdRes
	    public static final int rl_contact_search=0x7f0e023a;
	    @IdRes
	    public static final int rl_content=0x7f0e0403;
	}
}
