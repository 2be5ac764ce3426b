package com.weldelio.common;
import android.support.annotation.MenuRes;
import android.support.annotation.StringRes;

/**
 * Holds menu and string resource IDs as compile-time constants. Every field is a static final int
 * with a literal initializer, so it can appear in annotation arguments and switch case labels,
 * where a non-final field would not compile. Java copies such constants into each class that reads
 * them, so a changed value here reaches a caller only after that caller is recompiled.
 */
public final class R2 {
    /**
     * Menu resource IDs. As a worked example, 2131689472 is 0x7F0F0000 in hex, and menu_preview is
     * one more. In the Android resource ID layout, the top byte is the package, the next byte the
     * type and the low 16 bits the entry, so both menus share package 0x7F and type 0x0F, with
     * entries 0 and 1.
     */
    public static final class menu {
        @MenuRes
        public static final int menu_picker=2131689472;
        @MenuRes
        public static final int menu_preview=2131689473;
    }
    /**
     * String resource IDs. They all share the 0x7F07 prefix; for example, 2131165294 is
     * 0x7F07006E, entry 110. Declaration order is not ID order.
     * status_bar_notification_info_overflow is 2131165204, entry 20, below every entry declared
     * before it. The step from ssdk_youtube (2131165352) to state_managed (2131165734) also skips
     * 381 entries. Code must not derive one ID from another by offset or rely on the order of
     * these fields.
     */
    public static final class string {
        @StringRes
        public static final int ssdk_sms_dialog_btn_ok=2131165294;
        @StringRes
        public static final int ssdk_sms_dialog_btn_sure=2131165295;
        @StringRes
        public static final int ssdk_sms_dialog_btn_wait=2131165296;
        @StringRes
        public static final int ssdk_sms_dialog_close_identify_page=2131165297;
        @StringRes
        public static final int ssdk_sms_dialog_confirm_des=2131165298;
        @StringRes
        public static final int ssdk_sms_dialog_confirm_title=2131165299;
        @StringRes
        public static final int ssdk_sms_dialog_error_code=2131165300;
        @StringRes
        public static final int ssdk_sms_dialog_error_des=2131165301;
        /**
         * The ten error descriptions run from 2131165302 to 2131165311 without a gap. With these
         * values, ssdk_sms_dialog_error_desc_100 + (n - 100) equals the field for code n when n is
         * 100 to 109, and no other n maps to a field here. Nothing in this class keeps the block
         * consecutive when the IDs are regenerated, so only a lookup by explicit field does not
         * depend on that.
         */
        @StringRes
        public static final int ssdk_sms_dialog_error_desc_100=2131165302;
        @StringRes
        public static final int ssdk_sms_dialog_error_desc_101=2131165303;
        @StringRes
        public static final int ssdk_sms_dialog_error_desc_102=2131165304;
        @StringRes
        public static final int ssdk_sms_dialog_error_desc_103=2131165305;
        @StringRes
        public static final int ssdk_sms_dialog_error_desc_104=2131165306;
        @StringRes
        public static final int ssdk_sms_dialog_error_desc_105=2131165307;
        @StringRes
        public static final int ssdk_sms_dialog_error_desc_106=2131165308;
        @StringRes
        public static final int ssdk_sms_dialog_error_desc_107=2131165309;
        @StringRes
        public static final int ssdk_sms_dialog_error_desc_108=2131165310;
        @StringRes
        public static final int ssdk_sms_dialog_error_desc_109=2131165311;
        @StringRes
        public static final int ssdk_sms_dialog_error_title=2131165312;
        @StringRes
        public static final int ssdk_sms_dialog_login_success=2131165313;
        @StringRes
        public static final int ssdk_sms_dialog_net_error=2131165314;
        @StringRes
        public static final int ssdk_sms_dialog_send_success=2131165315;
        @StringRes
        public static final int ssdk_sms_dialog_smart_dec=2131165316;
        @StringRes
        public static final int ssdk_sms_dialog_smart_title=2131165317;
        @StringRes
        public static final int ssdk_sms_dialog_system_error=2131165318;
        @StringRes
        public static final int ssdk_sms_dialog_voice_text=2131165319;
        @StringRes
        public static final int ssdk_sms_input_code_hint=2131165320;
        @StringRes
        public static final int ssdk_sms_input_phone_hint=2131165321;
        @StringRes
        public static final int ssdk_sms_input_voice_code=2131165322;
        @StringRes
        public static final int ssdk_sms_login=2131165323;
        @StringRes
        public static final int ssdk_sms_phone=2131165324;
        @StringRes
        public static final int ssdk_sms_send_again=2131165325;
        @StringRes
        public static final int ssdk_sms_top_identify_text=2131165326;
        @StringRes
        public static final int ssdk_sms_top_text=2131165327;
        @StringRes
        public static final int ssdk_sms_zone=2131165328;
        @StringRes
        public static final int ssdk_sohumicroblog=2131165329;
        @StringRes
        public static final int ssdk_sohusuishenkan=2131165330;
        @StringRes
        public static final int ssdk_symbol_ellipsis=2131165331;
        @StringRes
        public static final int ssdk_telegram=2131165332;
        @StringRes
        public static final int ssdk_telegram_client_inavailable=2131165333;
        @StringRes
        public static final int ssdk_tencentweibo=2131165334;
        @StringRes
        public static final int ssdk_tumblr=2131165335;
        @StringRes
        public static final int ssdk_twitter=2131165336;
        @StringRes
        public static final int ssdk_use_login_button=2131165337;
        @StringRes
        public static final int ssdk_vkontakte=2131165338;
        @StringRes
        public static final int ssdk_website=2131165339;
        @StringRes
        public static final int ssdk_wechat=2131165340;
        @StringRes
        public static final int ssdk_wechat_client_inavailable=2131165341;
        @StringRes
        public static final int ssdk_wechatfavorite=2131165342;
        @StringRes
        public static final int ssdk_wechatmoments=2131165343;
        @StringRes
        public static final int ssdk_weibo_oauth_regiseter=2131165344;
        @StringRes
        public static final int ssdk_weibo_upload_content=2131165345;
        @StringRes
        public static final int ssdk_whatsapp=2131165346;
        @StringRes
        public static final int ssdk_whatsapp_client_inavailable=2131165347;
        @StringRes
        public static final int ssdk_yixin=2131165348;
        @StringRes
        public static final int ssdk_yixin_client_inavailable=2131165349;
        @StringRes
        public static final int ssdk_yixinmoments=2131165350;
        @StringRes
        public static final int ssdk_youdao=2131165351;
        @StringRes
        public static final int ssdk_youtube=2131165352;
        /**
         * The state_, submit and later entries continue from 2131165734 rather than from the ssdk_
         * block. This second run is consecutive up to yuan at 2131165949, but the gap before it
         * means the two runs cannot be treated as one range.
         */
        @StringRes
        public static final int state_managed=2131165734;
        @StringRes
        public static final int state_paid=2131165735;
        @StringRes
        public static final int state_wait=2131165736;
        /**
         * This is the only string here whose ID sits outside both runs. It lies below the ssdk_
         * block even though it is declared between state_wait and submit.
         */
        @StringRes
        public static final int status_bar_notification_info_overflow=2131165204;
        @StringRes
        public static final int submit=2131165737;
        @StringRes
        public static final int submit_examine=2131165738;
        @StringRes
        public static final int subsidy_money_with_colon=2131165739;
        @StringRes
        public static final int system_message=2131165740;
        @StringRes
        public static final int take_photo=2131165741;
        @StringRes
        public static final int take_time=2131165742;
        @StringRes
        public static final int term_of_validity=2131165743;
        @StringRes
        public static final int tishi=2131165744;
        @StringRes
        public static final int tishi1=2131165745;
        @StringRes
        public static final int tishi2=2131165746;
        @StringRes
        public static final int title_activity_login=2131165747;
        @StringRes
        public static final int toast_empty_detail=2131165748;
        @StringRes
        public static final int toast_load_bidden_drivers_empty=2131165749;
        @StringRes
        public static final int toast_load_bidden_drivers_error_pls_try_again=2131165750;
        @StringRes
        public static final int toast_load_detail_error_disable=2131165751;
        @StringRes
        public static final int toast_load_detail_error_pls_try_again=2131165752;
        @StringRes
        public static final int toast_load_more_failure=2131165753;
        @StringRes
        public static final int toast_load_more_failure2=2131165754;
        @StringRes
        public static final int toast_no_load=2131165755;
        @StringRes
        public static final int toast_no_more_data=2131165756;
        @StringRes
        public static final int toast_no_more_data2=2131165757;
        @StringRes
        public static final int toast_refresh_failure=2131165758;
        @StringRes
        public static final int toast_refresh_failure2=2131165759;
        @StringRes
        public static final int toast_refreshing=2131165760;
        @StringRes
        public static final int toast_session_out_of_date=2131165761;
        @StringRes
        public static final int total_freight=2131165762;
        @StringRes
        public static final int truck_type_and_length=2131165763;
        @StringRes
        public static final int type_length=2131165764;
        @StringRes
        public static final int undo=2131165765;
        @StringRes
        public static final int unfold=2131165766;
        @StringRes
        public static final int unfold_detail=2131165767;
        @StringRes
        public static final int unlogin=2131165768;
        @StringRes
        public static final int update_authentication_success=2131165769;
        @StringRes
        public static final int update_order=2131165770;
        @StringRes
        public static final int upload_again=2131165771;
        @StringRes
        public static final int upload_avatar=2131165772;
        @StringRes
        public static final int upload_business_card=2131165773;
        @StringRes
        public static final int upload_business_license=2131165774;
        @StringRes
        public static final int upload_car_front_photo=2131165775;
        @StringRes
        public static final int upload_door_photo=2131165776;
        @StringRes
        public static final int upload_driving_license=2131165777;
        @StringRes
        public static final int upload_enterprise_license=2131165778;
        @StringRes
        public static final int upload_id_card_front=2131165779;
        @StringRes
        public static final int upload_invoice=2131165780;
        @StringRes
        public static final int upload_vehicle_license=2131165781;
        @StringRes
        public static final int user_money=2131165782;
        @StringRes
        public static final int user_money_canout=2131165783;
        @StringRes
        public static final int verification_code_login=2131165784;
        @StringRes
        public static final int verify_code_error=2131165785;
        @StringRes
        public static final int version_upgrade=2131165786;
        @StringRes
        public static final int view_localtion=2131165787;
        @StringRes
        public static final int voice_code=2131165788;
        @StringRes
        public static final int voice_verification_code=2131165789;
        @StringRes
        public static final int wait_account=2131165790;
        @StringRes
        public static final int wait_payment_result_timeout=2131165791;
        @StringRes
        public static final int wallet_100money_recommend=2131165792;
        @StringRes
        public static final int wallet_56loan=2131165793;
        @StringRes
        public static final int wallet_agree=2131165794;
        @StringRes
        public static final int wallet_bankcard_bangdingcard=2131165795;
        @StringRes
        public static final int wallet_bankcard_cardholder_explain=2131165796;
        @StringRes
        public static final int wallet_bankcard_cardholder_explain_hint=2131165797;
        @StringRes
        public static final int wallet_bankcard_cardno=2131165798;
        @StringRes
        public static final int wallet_bankcard_cozy_explain=2131165799;
        @StringRes
        public static final int wallet_bankcard_explain=2131165800;
        @StringRes
        public static final int wallet_bankcard_finish=2131165801;
        @StringRes
        public static final int wallet_bankcard_idcardno=2131165802;
        @StringRes
        public static final int wallet_bankcard_mobile=2131165803;
        @StringRes
        public static final int wallet_bankcard_mobile_explain=2131165804;
        @StringRes
        public static final int wallet_bankcard_ok=2131165805;
        @StringRes
        public static final int wallet_bankcard_safetycode_explain=2131165806;
        @StringRes
        public static final int wallet_bankcard_safetycode_explain_hint=2131165807;
        @StringRes
        public static final int wallet_bankcard_send=2131165808;
        @StringRes
        public static final int wallet_bankcard_send_select=2131165809;
        @StringRes
        public static final int wallet_bankcard_sms_confirm=2131165810;
        @StringRes
        public static final int wallet_bankcard_sms_content=2131165811;
        @StringRes
        public static final int wallet_bankcard_sms_content1=2131165812;
        @StringRes
        public static final int wallet_bankcard_sms_hint=2131165813;
        @StringRes
        public static final int wallet_bankcard_sms_no=2131165814;
        @StringRes
        public static final int wallet_bankcard_sms_no_content=2131165815;
        @StringRes
        public static final int wallet_bankcard_sms_no_content1=2131165816;
        @StringRes
        public static final int wallet_bankcard_sms_no_title=2131165817;
        @StringRes
        public static final int wallet_bankcard_username=2131165818;
        @StringRes
        public static final int wallet_btn_next=2131165819;
        @StringRes
        public static final int wallet_cancel=2131165820;
        @StringRes
        public static final int wallet_confirm_new_pay_pwd=2131165821;
        @StringRes
        public static final int wallet_confirm_pay_pwd=2131165822;
        @StringRes
        public static final int wallet_forget_pay_pwd=2131165823;
        @StringRes
        public static final int wallet_forget_pwd_call=2131165824;
        @StringRes
        public static final int wallet_go_addbank=2131165825;
        @StringRes
        public static final int wallet_goldrecharge_account=2131165826;
        @StringRes
        public static final int wallet_goldrecharge_balance=2131165827;
        @StringRes
        public static final int wallet_goldrecharge_balance2=2131165828;
        @StringRes
        public static final int wallet_goldrecharge_btn=2131165829;
        @StringRes
        public static final int wallet_goldrecharge_hint=2131165830;
        @StringRes
        public static final int wallet_goldrecharge_hint1=2131165831;
        @StringRes
        public static final int wallet_goldrecharge_limit=2131165832;
        @StringRes
        public static final int wallet_goldrecharge_one=2131165833;
        @StringRes
        public static final int wallet_goodluckpurchase_account=2131165834;
        @StringRes
        public static final int wallet_goodluckpurchase_hint=2131165835;
        @StringRes
        public static final int wallet_goodluckpurchase_one=2131165836;
        @StringRes
        public static final int wallet_lookat=2131165837;
        @StringRes
        public static final int wallet_message=2131165838;
        @StringRes
        public static final int wallet_money=2131165839;
        @StringRes
        public static final int wallet_money_remark=2131165840;
        @StringRes
        public static final int wallet_money_sign=2131165841;
        @StringRes
        public static final int wallet_money_unit=2131165842;
        @StringRes
        public static final int wallet_money_unit2=2131165843;
        @StringRes
        public static final int wallet_new_pay_pwd=2131165844;
        @StringRes
        public static final int wallet_no_bank_content=2131165845;
        @StringRes
        public static final int wallet_old_pay_pwd=2131165846;
        @StringRes
        public static final int wallet_old_pay_pwd2=2131165847;
        @StringRes
        public static final int wallet_pay_pwd=2131165848;
        @StringRes
        public static final int wallet_pay_pwd_modify=2131165849;
        @StringRes
        public static final int wallet_pay_pwd_reset=2131165850;
        @StringRes
        public static final int wallet_pay_pwd_reset_code=2131165851;
        @StringRes
        public static final int wallet_pay_pwd_reset_codehint=2131165852;
        @StringRes
        public static final int wallet_pay_pwd_reset_hint=2131165853;
        @StringRes
        public static final int wallet_pay_pwd_reset_one=2131165854;
        @StringRes
        public static final int wallet_pay_pwd_reset_sd=2131165855;
        @StringRes
        public static final int wallet_pay_pwd_reset_sdhint=2131165856;
        @StringRes
        public static final int wallet_pay_pwd_reset_two=2131165857;
        @StringRes
        public static final int wallet_payinfo_addbank_hint=2131165858;
        @StringRes
        public static final int wallet_payinfo_addbank_no=2131165859;
        @StringRes
        public static final int wallet_payinfo_addbankcard=2131165860;
        @StringRes
        public static final int wallet_payinfo_addbankcardmsg=2131165861;
        @StringRes
        public static final int wallet_payinfo_cashaddress=2131165862;
        @StringRes
        public static final int wallet_payinfo_casharrival=2131165863;
        @StringRes
        public static final int wallet_payinfo_cashbankarrival=2131165864;
        @StringRes
        public static final int wallet_payinfo_cashbanktishi=2131165865;
        @StringRes
        public static final int wallet_payinfo_cashconfirm=2131165866;
        @StringRes
        public static final int wallet_payinfo_cashfree=2131165867;
        @StringRes
        public static final int wallet_payinfo_cashmin=2131165868;
        @StringRes
        public static final int wallet_payinfo_cashmoney=2131165869;
        @StringRes
        public static final int wallet_payinfo_cashmoney_hint=2131165870;
        @StringRes
        public static final int wallet_payinfo_cashpoundage=2131165871;
        @StringRes
        public static final int wallet_payinfo_cashtotal=2131165872;
        @StringRes
        public static final int wallet_payinfo_cashtotals=2131165873;
        @StringRes
        public static final int wallet_payinfo_cashwz=2131165874;
        @StringRes
        public static final int wallet_payinfo_cashzhihang=2131165875;
        @StringRes
        public static final int wallet_payinfo_cashzhihang2=2131165876;
        @StringRes
        public static final int wallet_payinfo_cashzhihang3=2131165877;
        @StringRes
        public static final int wallet_payinfo_chongflow=2131165878;
        @StringRes
        public static final int wallet_payinfo_chongmoney=2131165879;
        @StringRes
        public static final int wallet_payinfo_chongphonemoney=2131165880;
        @StringRes
        public static final int wallet_payinfo_companyname=2131165881;
        @StringRes
        public static final int wallet_payinfo_createtime=2131165882;
        @StringRes
        public static final int wallet_payinfo_fashpay=2131165883;
        @StringRes
        public static final int wallet_payinfo_finishtime=2131165884;
        @StringRes
        public static final int wallet_payinfo_flowhint=2131165885;
        @StringRes
        public static final int wallet_payinfo_hint=2131165886;
        @StringRes
        public static final int wallet_payinfo_inputpaypwd=2131165887;
        @StringRes
        public static final int wallet_payinfo_modify=2131165888;
        @StringRes
        public static final int wallet_payinfo_ordertype=2131165889;
        @StringRes
        public static final int wallet_payinfo_pay=2131165890;
        @StringRes
        public static final int wallet_payinfo_payed=2131165891;
        @StringRes
        public static final int wallet_payinfo_paygoldnum=2131165892;
        @StringRes
        public static final int wallet_payinfo_paymoney=2131165893;
        @StringRes
        public static final int wallet_payinfo_payorderid=2131165894;
        @StringRes
        public static final int wallet_payinfo_paysucess=2131165895;
        @StringRes
        public static final int wallet_payinfo_paysucessend=2131165896;
        @StringRes
        public static final int wallet_payinfo_paysum=2131165897;
        @StringRes
        public static final int wallet_payinfo_paytime=2131165898;
        @StringRes
        public static final int wallet_payinfo_paytype=2131165899;
        @StringRes
        public static final int wallet_payinfo_phonechongmoney=2131165900;
        /**
         * The phone-charge amounts are declared in name order as text, so they run 100, 150, 200,
         * 30, 300, 50. A list built in declaration order is not in order of amount. The IDs
         * 2131165901 to 2131165906 follow that same text order too, so sorting by ID does not
         * help.
         */
        @StringRes
        public static final int wallet_payinfo_phonechongmoney100=2131165901;
        @StringRes
        public static final int wallet_payinfo_phonechongmoney150=2131165902;
        @StringRes
        public static final int wallet_payinfo_phonechongmoney200=2131165903;
        /**
         * Out of numeric sequence only because "30" sorts after "200" as text; the amount itself
         * is not special.
         */
        @StringRes
        public static final int wallet_payinfo_phonechongmoney30=2131165904;
        @StringRes
        public static final int wallet_payinfo_phonechongmoney300=2131165905;
        @StringRes
        public static final int wallet_payinfo_phonechongmoney50=2131165906;
        @StringRes
        public static final int wallet_payinfo_phonecurrentmoney=2131165907;
        @StringRes
        public static final int wallet_payinfo_phonecurrentmoney2=2131165908;
        @StringRes
        public static final int wallet_payinfo_phonepay=2131165909;
        @StringRes
        public static final int wallet_payinfo_phonepayclear=2131165910;
        @StringRes
        public static final int wallet_payinfo_phonepaymobile=2131165911;
        @StringRes
        public static final int wallet_payinfo_remark=2131165912;
        @StringRes
        public static final int wallet_payinfo_tgtime=2131165913;
        @StringRes
        public static final int wallet_payinfo_useryue=2131165914;
        @StringRes
        public static final int wallet_payinfo_vicode=2131165915;
        @StringRes
        public static final int wallet_payinfo_xiancard=2131165916;
        @StringRes
        public static final int wallet_payinfo_yuepay=2131165917;
        @StringRes
        public static final int wallet_payinfo_yunorderid=2131165918;
        @StringRes
        public static final int wallet_protocol=2131165919;
        @StringRes
        public static final int wallet_set_pay_pwd_succ=2131165920;
        @StringRes
        public static final int wallet_transfers_balance=2131165921;
        @StringRes
        public static final int wallet_transfers_btn=2131165922;
        @StringRes
        public static final int wallet_transfers_confirm=2131165923;
        @StringRes
        public static final int wallet_transfers_content=2131165924;
        @StringRes
        public static final int wallet_transfers_dlg_content=2131165925;
        @StringRes
        public static final int wallet_transfers_hint=2131165926;
        @StringRes
        public static final int wallet_transfers_money=2131165927;
        @StringRes
        public static final int wallet_transfers_othermoblie=2131165928;
        @StringRes
        public static final int wallet_transfers_quota=2131165929;
        @StringRes
        public static final int wallet_userbankcard=2131165930;
        @StringRes
        public static final int wallet_userbill=2131165931;
        @StringRes
        public static final int wallet_usercash=2131165932;
        @StringRes
        public static final int wallet_userdialog=2131165933;
        @StringRes
        public static final int wallet_usergold=2131165934;
        @StringRes
        public static final int wallet_usergoodluck=2131165935;
        @StringRes
        public static final int wallet_userinvest=2131165936;
        @StringRes
        public static final int wallet_usermodifypaypwd=2131165937;
        @StringRes
        public static final int wallet_usermoneywenzi=2131165938;
        @StringRes
        public static final int wallet_usermoneywenzi_no=2131165939;
        @StringRes
        public static final int wallet_userpay=2131165940;
        @StringRes
        public static final int wallet_userphonepay=2131165941;
        @StringRes
        public static final int wallet_userscorewenzi=2131165942;
        @StringRes
        public static final int wallet_usertransfers=2131165943;
        @StringRes
        public static final int wallet_usertrusteeshiptrade=2131165944;
        @StringRes
        public static final int webview_load_fail_warning=2131165945;
        @StringRes
        public static final int wechat=2131165946;
        @StringRes
        public static final int wechat_circle=2131165947;
        @StringRes
        public static final int withdrawals_qa3=2131165948;
        /**
         * The last string in the second run; its ID 2131165949 is 0x7F0701FD, entry 509.
         */
        @StringRes
        public static final int yes=2131165949;
        @StringRes
        public static final int yuan=2131165950;
    }
}
