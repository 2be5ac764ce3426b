/*
 * Holds the request names the app uses to call its backend, as public static final String
 * constants in one class with no methods and no state, so there is no call order to keep. Every
 * value is a command group and an operation joined by a single dot, for example
 * "driverOrderCommandV220.searchListenSingle". Because each value is a compile-time constant, Java
 * copies it into every class that reads it. Changing a value here therefore only reaches callers
 * after they are recompiled. The Java field name and the group named inside the value follow
 * separate conventions, so go by the value.
 */
package com.weldelio.common.config;

/**
 * function:公用标识类
 * 
 */
public class UrlIdentifier
{
	/** 登录 */
	public static final String LOGIN = "userCommand.login";

	/** 退出登录 */
	public static final String LOG_OUT = "userCommand.loginOut";

	/** 注册 */
	public static final String REGISTER = "userCommand.register";

	/** 检查用户 */
	public static final String CHECKUSER = "userCommand.checkUser";
	
	/** 找回密码 */
	public static final String RESET_PASSWORD = "userCommand.backPassword";
	/** 切换登录获取key */
	public static final String V3_SWITCH_KEY = "switchCommand.getSwitchKey";
	/** 切换登录 */
	public static final String V3_SWITCH_LOGIN = "switchCommand.switchLogin";
	
	/*** 发送语音验证码**/
	public static final String SEND_VOICE = "userCommand.sendVoiceCheckCode";

	/** 查看司机发过来的合同 */
	public static final String ORDERCOMMAND_VIEW_CONTRACT = "orderAttachmentCommand.viewContract";

	/** 共通发送验证码 */
	public static final String SEND_CHECK_CODE = "userCommand.sendCheckCode";

	/**
	 * 公共作用：<br>
	 * 上传头像<br>
	 * 
	 * 接口：userCommand.uploadImageV170<br>
	 */
	public static final String UPLOAD_IMAGE = "userCommand.uploadImageV170";

	/** 获取个人信息 */
	public static final String GET_USER_MESSAGE = "userCommand.getDriverMessage";

	/** 更新用户信息 */
	public static final String UPDATE_USER_MESSAGE = "userCommand.updateUserMessage";

	/** 司机更新个人信息 */
	public static final String UPDATEDRIVERMESSAGE = "userCommand.updateDriverMessage";

	/** 货主获取个人信息 */
	public static final String GET_OWNER_MESSAGE = "userCommand.getOwnerMessage";

	/** 货主更新个人信息 */
	public static final String UPDATEOWNERMESSAGE = "userCommand.updateOwnerMessage";

	/** 首页（货主与车主） */
	public static final String USRECOMMAND_HOME = "userCommand.home";
	/** 获取更新配置(功能配置命令) */
	public static final String V3_GET_VERSION = "orderCommand.getVersion";

	/** 寻找货源 */
	public static final String SEARCH_GOODS = "goodsCommand.findGoods";

	/** 寻找货源自动搜索 */
	public static final String AUTO_SEARCH_GOODS = "goodsCommand.smartFindGoods";

	/** 获取用户车源 */
	public static final String GETDRIVERTRUCK = "truckCommand.getDriverTruck";

	/** 找货源页面获取货源列表 */
	public static final String GET_GOODS_LIST = "goodsCommand.getGoodsList";

	/**
	 * 货源详情界面
	 */
	public static final String GET_GOODS_DETAIL = "goodsCommand.loadGoodsInfo";

	/**
	 * 寻找车源
	 */
	public static final String FIND_FRESS_TRUCKS = "truckCommand.findTrucks";

	/**
	 * 司机预抢单
	 */
	public static final String BID_PRICE = "goodsCommand.preorder";

	/**
	 * 调整抢单价格
	 */
	public static final String ADJUST_BIDDEN_PRICE = "goodsCommand.adjustPreOrder";

	/**
	 * 获取已抢单
	 */
	public static final String ALREADY_BIDDEN_GOODS = "goodsCommand.myPreOrders";

	/**
	 * 获取接单人数
	 */
	public static final String GET_BIDDEN_SHIPPER = "goodsCommand.preOrderList";

	/**
	 * 获取抢单司机列表
	 */
	public static final String GET_BIDDEN_DRIVERS = "goodsCommand.preOrderListForDriver";

	/**
	 * 生成正式订单
	 */
	public static final String GENERATE_ORDER = "goodsCommand.generateOrder";

	/**
	 * 接受成交协议
	 */
	public static final String ACCEPT_DRIVER_DEAL_PROTOCOL = "goodsCommand.acceptOrderAgreement";

	/**
	 * 删除预抢单
	 */
	public static final String DELETE_GOODS = "goodsCommand.deleteGoods";

	/**
	 * 撤回预抢单
	 */
	public static final String REPEAL_GOODS = "goodsCommand.repealGoods";

	/**
	 * 一键撤回所有预抢单
	 */
	public static final String WITHDRAW_ALL_BIDDEN_PRICE = "goodsCommand.repealAllPreOrder";
	/** 撤回单个预抢单 */
	public static final String WITHDRAW_BIDDEN_PRICE = "goodsCommand.repealPreOrder";

	/** 货主已发布货源 */
	public static final String ISSUED_GOODS = "goodsCommand.issuedGoods";

	/** 修改车辆状态 */
	public static final String CHANGE_TRUCK_STATUS = "truckCommand.changeTruckStatus";

	/** 货源管理 */
	public static final String GET_ORDER_MANAGEMENT_LIST = "goodsCommand.myOrders";

	/** 获取交易订单详情 */
	public static final String GETTRADEDORDERINFODETAIL = "orderCommand.getTradedOrderInfoDetail";

	/**
	 * 司机交易界面:货主确定完成
	 */
	/** orderCommand 货主确认 */
	public static final String DETERMINECONCLUDE = "orderCommand.determineConclude";

	/**
	 * 更新支付方式
	 */
	public static final String UPDATEPAYSTYLE = "orderCommand.updatePayStyle";

	/**
	 * 司机交易界面：收集用户手机信息
	 */
	public static final String COLLECTPHONEINFO = "systemCommand.collectPhoneInfo";

	/**
	 * 司机交易界面：获取判断订单是否完成结果
	 */
	public static final String ORDERCOMMAND_JUDGE_ORDERSTATUS = "orderCommand.judgeOrderStatus";

	/**
	 * 判断司机是否已预抢单
	 */
	public static final String ORDERCOMMAND_IS_DRIVER_PRE_ORDER = "orderCommand.isDriverPreOrder";

	/**
	 * 获取货主车辆
	 */
	public static final String GETOWNERTRUCKS = "truckCommand.getOwnerTrucks";

	/**
	 * 货主添加车辆
	 */
	public static final String ADDOWNERTRUCK = "truckCommand.addOwnerTruck";

	/**
	 * 货主移除车辆
	 */
	public static final String REMOVEOWNERTRUCK = "truckCommand.removeOwnerTruck";

	/**
	 * 检查用户是否有红包
	 */
	public static final String CHECKREDBAG = "orderCommand.isUserRedBag";
	/**
	 * 货主对订单取消
	 */
	public static final String CANCELDEAL = "orderCommand.cancelDeal";

	/**
	 * 获取通话时长
	 */
	public static final String GETDURATION = "callSurvey.getDuration";

	/* 获取接单前订单详情 */
	public static final String GETBIDDINGORDERLIST = "driverOrderCommand.getOrderDetailToBefore";

	/* 设置拨号详情 */
	public static final String SETDIALDETAIL = "ownerOrderCommandV220.setDialDetail";

	/**
	 * 司机抢单
	 */
	public static final String ACCEPTORDER = "driverOrderCommandV230.acceptOrder";

	/**
	 * 司机放弃接单
	 */
	public static final String GIVEUPORDER = "driverOrderCommand.giveUpOrder";

	/**
	 * 当前交易订单界面：获取订单详情信息
	 */
	public static final String GETORDERDETAILTOAFTER = "driverOrderCommand.getOrderDetailToAfter";

	/**
	 * 获取身份认证单号
	 */
	public static final String IDENTITYVERIFICATION = "userCommand.getIdCheckBillNo";

	/**
	 * 查询身份认证的结果
	 */
	public static final String IDENTITYVERIFICATIONRESULT = "userCommand.getIdCheckResult";

	/**
	 * 获取部门信息
	 */
	public static final String GET_INFO_COMPANY = "phonebookCommand.gainedDepartment";

	/**
	 * 获取服务站
	 */
	public static final String GET_SERVICE_STATION = "phonebookCommand.gainedServiceStation";
	/**
	 * 获取货运部
	 */
	public static final String GET_OTHER_LOCAL_PHONE_BOOK = "phonebookCommand.gainedLogisticStation";

	/**
	 * 获取支付订单鉴权串
	 */
	public static final String GET_AUTHKEY = "payCommand.getAuthKey";

	/**
	 * 检查是否过期
	 */
	public static final String GET_ISCHECKEXPIRATION = "payCommand.isCheckExpiration";

	/**
	 * 获取周边车源列表
	 */
	public static final String AROUND_CARS_LIST = "ownerTruckCommandV220.getNearbyTruckList";
	/**
	 * 获取周边车源地图版
	 */
	public static final String AROUND_CARS_MAPS = "ownerTruckCommandV220.getNearbyTruckListToMapV210";

	/**
	 * 发送ＧＰＳ数据
	 */
	public static final String UPLOAD_LOCATION = "gpsCommand.uploadGps";

	/**
	 * 获取发送GPS间隔
	 */
	public static final String GET_LOCATION = "gpsCommand.getGps";

	/**
	 * 获取常跑路线配置的城市
	 */
	public static final String GET_USUAL_CITY = "userCenterCommand.getDriverBusinessLineInfoV200";

	/**
	 * 更新常跑路线的配置的城市
	 */
	public static final String UPDATA_USUAL_CITY = "userCenterCommand.updateDriverBusinessLineInfoV200";

	/**
	 * 实名认证信息
	 */
	public static final String PERSONAL_INFO = "userCenterCommandV220.getAuthInfo";

	/**
	 * 添加通话评价
	 */
	public static final String ADDCALLASSESS = "userCenterCommandV220.addCallAssess";

	/**
	 * 是否有红包
	 */
	public static final String ISREDBAG = "userCenterCommandV220.isRedBag";

	/**
	 * 司机端/货主端常用联系人接口：联系人增加
	 */
	public static final String ADDFREQUENTCONTACTS = "userCenterCommand.addFrequentContacts";
	
	/**
	 * 司机端/货主端常用联系人接口：检查用户的手机号是否注册
	 */
	public static final String CHECKUSERMOBILE = "userCenterCommand.checkUserMobile";

	/**
	 * 投诉提交接口
	 */
	public static final String COMPLAINT_SUB = "userCenterCommand.userComplaint";

	/**
	 * 修改密码的接口
	 */
	public static final String CHANGE_PASSWORD = "userCenterCommand.updatePwd";

	/**
	 * 意见反馈的接口
	 */
	public static final String FEEDBACK = "userCenterCommand.feedback";

	/**
	 * 司机端/货主端常用联系人接口：联系人删除
	 */
	public static final String DELETEFREQUENTCONTACTS = "userCenterCommand.deleteFrequentContacts";

	/**
	 * 司机端/货主端常用联系人接口：联系人修改
	 */
	public static final String UPDATEFREQUENTCONTACTS = "userCenterCommand.updateFrequentContacts";

	/**
	 * 司机端/货主端常用联系人接口：获取个人常用联系人信息
	 */
	public static final String GETFREQUENTCONTACTSINFO = "userCenterCommand.getFrequentContactsInfo";

	/**
	 * 司机端/货主端常用联系人接口：获取联系人列表
	 */
	public static final String FREQUENTCONTACTSLIST = "userCenterCommand.frequentContactsList";

	/**
	 * 修改是否默认卡车
	 */
	public static final String SETTRUCKISDEFAULT = "truckCommand.setTruckIsDefault";

	/**
	 * 校验车牌号
	 */
	public static final String VERIFYPLATENO = "truckCommand.verifyPlateNo";
	
	/**
	 * 获取会话
	 */
	public static final String GET_SESSION = "systemCommand.getSession";

	/**
	 * 统计匹配车辆数
	 */
	public static final String COUNT_MATCH_TRUCK = "ownerTruckCommand.countMatchingTruck";

	/**
	 * 获取车辆详情
	 */
	public static final String COUNT_TRUCK_DETAIL = "ownerTruckCommand.getTruckDetail";

	/**
	 * 添加司机车辆
	 */
	public static final String ADDDRIVERTRUCK = "truckCommand.addDriverTruck";

	/**
	 * 添加车辆到车辆库
	 */
	public static final String GET_TRUCK_ADD = "truckCommand.addTruckInfo";

	/**
	 * 删除车辆
	 */
	public static final String DELETE_TRUCK = "truckCommand.deleteTruckInfo";

	/**
	 * 修改车辆
	 */
	public static final String GET_TRUCK_UPDATE = "truckCommand.updateTruckInfo";

	/**
	 * 车辆详情
	 */
	public static final String GET_TRUCK_DETAIL = "truckCommand.getTruckInfoDetail";

	/**
	 * 获取车源列表清单
	 */
	public static final String GET_TRUCK_INFO_LIST = "truckCommand.getTruckList";
	/** 多车源列表 */
	public static final String GET_TRUCK_SOURCE_LIST = "ownerTruckCommand.getTruckSourceList";


	/**
	 * 获取车辆设置状态
	 */
	public static final String GET_TRUCK_SET_STATUS = "truckCommand.setTruckStatus";

	/** 违章查询申请 */
	public static final String ILLEGALQUERYADD = "truckCommand.truckViolationQueryApply";
	/** 违章查询结果 */
	public static final String ILLEGALQUERYGETDETAILS = "truckCommand.getTruckViolationQueryResult";
	/** 违章查询历史 */
	public static final String ILLEGALQUERYGETLIST = "truckCommand.getTruckViolationQueryHistory";

	/**
	 * 获取车型资源文件
	 */
	public static final String RESOURCEVERS_FILE_TRUCK = "resourcefile.getTruckType";

	/**
	 * 获取城市名称
	 */
	public static final String RESOURCEVERS_FILE_CITY = "resourcefile.getcity";

	/**
	 * 获取装货方式
	 */
	public static final String RESOURCEVERS_FILE_ZXFS = "resourcefile.getloadtype";

	/**
	 * 获取装货方式名称
	 */
	public static final String RESOURCEVERS_FILE_BZFS = "resourcefile.getloadtypename";

	/**
	 * 获取资源文件之 常用货物名称
	 */
	public static final String RESOURCEVERS_FILE_GOODSNAME = "resourcefile.getgoodsname";

	/**
	 * 资源文件检查
	 */
	public static final String RESOURCEVERS_FILE_CHECK = "resourcefile.check";

	/**
	 * 获取通话报告资源文件
	 */
	public static final String RESOURCEVERS_FILE_CALL_REPORT = "resourcefile.getcallreport";

	/**
	 * 获取我的车源列表清单
	 */
	public static final String MYDRIVERTRUCKS = "truckCommand.myDriverTrucks";

	// 发单快订单以后换的接口
	public static final String GETSHIPPERMYORDER220 = "ownerOrderCommandV220.myOrderList";
	// 货主我的订单列表
	public static final String GETSHIPPERMYORDER = "ownerOrderCommandV220.myOrderList";
	// 货主历史订单列表
	public static final String ORDERCOMMAND_HISTORYORDER = "ownerOrderCommandV220.myOrderHistoryList";

	// 司机听单列表接口
	public static final String V3_GETORDERLISTEN_ = "driverOrderCommand.getListenSingle";
	/**
	 * The V4 prefix here does not match the group inside the value, which is
	 * driverOrderCommandV220 rather than a V4 group, while V3_GETORDERLISTEN_ above uses the
	 * unversioned driverOrderCommand. Code that picks between the two must choose the field, not
	 * derive one value from the other by editing the version. Both values are exact strings, so a
	 * change to either spelling changes which operation is named.
	 */
	public static final String V4_GETORDERLISTEN_ = "driverOrderCommandV220.searchListenSingle";
	/**
	 * Read side of a pair with V3_UPDATE_ORDERLISTEN_SETTING below. Both name the same group,
	 * driverOrderCommand, and differ only in the get/update verb of the operation,
	 * "getOrderNotificationSetting" against "updateOrderNotificationSetting".
	 */
	public static final String V3_GETORDERLISTEN_SETTING = "driverOrderCommand.getOrderNotificationSetting";
	/**
	 * Write counterpart of the setting read just above. The two values must keep the same group
	 * and operation stem, so a rename of the group has to be made in both fields together.
	 */
	public static final String V3_UPDATE_ORDERLISTEN_SETTING = "driverOrderCommand.updateOrderNotificationSetting";
	/**
	 * Unlike the get/update pair above, this value sits in the driverOrderCommandV220 group and
	 * its operation ends in "Status", not "Setting". It is a separate name, not a versioned copy
	 * of the update, even though the field names look alike.
	 */
	public static final String DRIVER220_LISTENORDER_STATUS = "driverOrderCommandV220.updateOrderNotificationStatus";
	/**
	 * Another V220 value among the unversioned listen-order names. Together with GETORDERDETAIL
	 * and V3_GET_BIDDING_ORDER_LIST below it shows that the V3 prefix on a field does not mean the
	 * value is unversioned, since those two also point at driverOrderCommandV220.
	 */
	public static final String GETDRIVERMYORDER = "driverOrderCommandV220.getMyOrder";

	// 我的转单列表
	public static final String V3_GET_VIE_ORDER_LIST = "driverOrderCommand.getVieOrderList";
	// 获取订单详情
	public static final String GETORDERDETAIL = "driverOrderCommandV220.getOrderDetail";

	// 接单管理
	public static final String V3_GET_BIDDING_ORDER_LIST = "driverOrderCommandV220.getOfferOrderList";
	/**
	 * Count pair with V3_GET_COUNT_VIE_ORDER below. Both use the unversioned driverOrderCommand
	 * group, while the bidding list a few fields above uses driverOrderCommandV220. The count and
	 * the list are therefore named from different groups.
	 */
	public static final String V3_GET_COUNT_BIDDING_ORDER = "driverOrderCommand.countBiddingOrder";
	/**
	 * Same group as the bidding count above. The two values differ only in "Bidding" against "Vie"
	 * after the "count" verb.
	 */
	public static final String V3_GET_COUNT_VIE_ORDER = "driverOrderCommand.countVieOrder";
	/**
	 * Despite the V3 prefix and the word TRUCK in the field name, the value names
	 * ownerTruckCommandV220, an owner-side group. It sits next to the driver-side map value below
	 * but does not share its group.
	 */
	public static final String V3_GETTRUCK_NEARBYMAP = "ownerTruckCommandV220.getNearbyMapList";
	/**
	 * The value spells "getOrderbyMapList" with a lowercase "by". Java string equality is
	 * case-sensitive, so this spelling must be kept exactly as it stands. Its group,
	 * driverOrderCommandV220, matches GET_AROUND_GOODS_MAP further down, but the two operation
	 * names differ.
	 */
	public static final String V3_GETAROUNDGOODS_NEARBYMAP = "driverOrderCommandV220.getOrderbyMapList";
	// 我的转单,接单历史的积分订单的接单方法,
	public static final String V3_BIDDING_ORDER = "driverOrderCommandV230.biddingOrderV230";
	// 修改报价单
	public static final String V3_UPDATA_BIDDING = "driverOrderCommandV230.updateBiddingOrderV230";
	/**
	 * These three values stay in the unversioned driverOrderCommand group. The bidding and update
	 * constants just above use driverOrderCommandV230, so creating or updating a bid and deleting
	 * one are named in different groups.
	 */
	public static final String V3_DELETE_ORDER = "driverOrderCommand.deleteBiddingOrder";
	/**
	 * Shares its operation stem "vieOrder" with V3_GET_VIE_ORDER_LIST and V3_GET_COUNT_VIE_ORDER.
	 * All three are in the same unversioned group, so renaming that group touches each of them.
	 */
	public static final String V3_VIE_ORDER = "driverOrderCommand.vieOrder";
	/**
	 * Bidding while listening is named in driverOrderCommand here, whereas V3_BIDDING_ORDER names
	 * "biddingOrderV230" in the V230 group. They are two different strings, and neither is a
	 * fallback for the other.
	 */
	public static final String V3_IN_LISTEN_BIDDING = "driverOrderCommand.listenSingleBiddingOrder";

	/**
	 * This block and the next five fields come in Inner/Outer pairs for get, update and add. Each
	 * pair has the same group, orderCommand, and differs only in "Inner" against "Outer" inside
	 * the operation, for example "getInnerOrderInfoDetail" against "getOuterOrderInfoDetail".
	 */
	public static final String ORDERCOMMAND_GETINNERORDER_DETAIL = "orderCommand.getInnerOrderInfoDetail";
	/**
	 * Outer counterpart of the detail read above. The operation keeps the "Detail" suffix, which
	 * the update and add pairs below do not have.
	 */
	public static final String ORDERCOMMAND_GETOUTERORDER_DETAIL = "orderCommand.getOuterOrderInfoDetail";
	/**
	 * Update pair, inner side. The operation is "updateInnerOrderInfo" with no "Detail" suffix, so
	 * it cannot be built from the detail name by swapping only the verb.
	 */
	public static final String ORDERCOMMAND_UPDATEINNERORDER = "orderCommand.updateInnerOrderInfo";
	/**
	 * Outer side of the update pair above, with the same stem and the same orderCommand group.
	 */
	public static final String ORDERCOMMAND_UPDATEOUTERORDER = "orderCommand.updateOuterOrderInfo";
	/**
	 * Add pair, inner side. It follows the same "<verb><Inner|Outer>OrderInfo" stem as the update
	 * pair.
	 */
	public static final String ORDERCOMMAND_ADDINNERORDER = "orderCommand.addInnerOrderInfo";
	/**
	 * Outer side of the add pair above.
	 */
	public static final String ORDERCOMMAND_ADDOUTERORDER = "orderCommand.addOuterOrderInfo";
	/**
	 * The last four fields of the block are not split into Inner and Outer, and each applies its
	 * verb to a bare "OrderInfo". The field names spell ORDRINFO and ORDREINFO, but every one of
	 * the four values spells "OrderInfo".
	 */
	public static final String ORDERCOMMAND_CANCEL_ORDRINFO = "orderCommand.cancelOrderInfo";
	/**
	 * Operation "cloneOrderInfo" in the orderCommand group. The ORDREINFO spelling of the field
	 * name does not appear in the value.
	 */
	public static final String ORDERCOMMAND_CLONE_ORDREINFO = "orderCommand.cloneOrderInfo";
	/**
	 * Operation "enableOrderInfo". Together with the cancel, clone and delete fields around it, it
	 * forms a set that all share the orderCommand group.
	 */
	public static final String ORDERCOMMAND_ENABLE_ORDRINFO = "orderCommand.enableOrderInfo";
	/**
	 * The last of the four shared OrderInfo verbs in the orderCommand group. Renaming the group
	 * would have to touch every field in this block, from the inner detail read down to here.
	 */
	public static final String ORDERCOMMAND_DELETE_ORDRINFO = "orderCommand.deleteOrderInfo";
	// 获取货主订单的已浏览记录
	public static final String GETOWNERORDER_VIEWED = "ownerOrderCommandV220.getOwnerOrderViewed";
	// 货主可见的订单发布数量
	public static final String ORDERCOMMAND_GET_ORDERPUSH_NUMBER = "orderCommand.getOrderPushNumber";
	// 货主端获取货主被推送的货源列表,发单快中的推单，车匹配货源用
	public static final String GETOWNERRUSHORDERLIST = "orderCommand.getOwnerRushOrderList";
	// 货主获取司机对订单的抢单列表
	public static final String GETOWNERBIDDINGORDERLIST = "ownerOrderCommandV220.bidOrderList";

	/** 获取抢单或者交易中的订单详情的接口 */
	public static final String GETOWNERORDERDETAIL = "ownerOrderCommandV220.getOwnerOrderDetail";

	/** 获取货主订单的拨打电话记录 */
	public static final String GETOWNERORDER_CALLRECORDS = "ownerOrderCommandV220.getOwnerOrderCalled";

	/** 货主设置公路接单条件的接口： **/
	public static final String ORDERCOMMANDV220_ADDORDER = "ownerOrderCommandV220.addOrder";
	/** 获取我的常用货物 */
	public static final String GET_OFTEN_GOODS = "ownerOrderCommandV220.myOftenGoodsList";

	/** 货主更新我的接单条件的接口： **/
	public static final String ORDERCOMMANDV220_UPDATEORDER = "ownerOrderCommandV220.updateOrder";

	/** 获取积分兑换余额的数量 */
	public static final String GET_MEMBER_POINTS_MALL_INFOS = "scoreCommand.scoreMall";
	/** 兑换积分 */
	public static final String EXCHANGE_MEMBER_POINTS = "scoreCommand.scoreExchange";

	/**
	 * Named in the unversioned driverOrderCommand group, next to owner-side and score constants.
	 * The value ends in "isAgreementAccept", unlike ACCEPT_DRIVER_DEAL_PROTOCOL, which names
	 * goodsCommand.acceptOrderAgreement.
	 */
	public static final String ISAGREEMENTACCEPT = "driverOrderCommand.isAgreementAccept";

	/** 获取周边货源地图货源列表 */
	public static final String GET_AROUND_GOODS_MAP = "driverOrderCommandV220.getNearGoodsToMapV210";
	/** 获取周边货源列表列表 */
	public static final String GET_AROUND_GOODS_LIST = "driverOrderCommandV220.searchNearGoods";

	/**
	 * Read side of the onlineMessageCommand group. The like action, DRIVER_ONLINE_GOODS_DO_LIKE,
	 * uses the same group further down, so all three names change together if the group is
	 * renamed.
	 */
	public static final String DRIVER_ONLINE_GOODS = "onlineMessageCommand.getOnlineMessages"; // 获取群信息的网络请求
	/**
	 * Write side of the onlineMessageCommand group. Its operation is "issueOnlineMessage", not a
	 * "publish" verb, whatever the field name suggests.
	 */
	public static final String PUBLISH_DRIVER_ONLINE_GOODS = "onlineMessageCommand.issueOnlineMessage"; // 发布群信息的网络请求

	/** --------------------------------------- 货主索片公共 --------------------------------------------- */
	/** 首页（司机与货主并行） */
	public static final String REFRESH_HOME = "userCommand.refreshHomeV170";

	/** 资源文件版本验证 */
	public static final String SYSTEM_CHECK = "assertsetting.check";

	/** 首页 - 滚动广告 */
	public static final String ADVERTISE_ROLL = "advertiseCommand.getRollAdvertiseMsg";

	/** 首页 - 悬浮广告 */
	public static final String ADVERTISE_FLOAT = "advertiseCommand.getFloatAdvertiseMsg";

	/** 首页 - 公告 */
	public static final String ADVERTISE_ANNOUNCEMENT = "advertiseCommand.getAnnouncementMsg";

	/** 获取定期活动 */
	public static final String GET_REGULAR_ACTIVITIES = "regularActivitiesCommand.getRegularActivities";

	/** 根据id获取定期活动 */
	public static final String GET_REGULAR_ACTIVITIES_BYID = "regularActivitiesCommand.getRegularActivitiesByid";

	/** 消息中心 - 公告消息 */
	public static final String MSG_ANNOUNCEMENT_MSG = "msgCenterCommand.announcementMsg";
	/** 消息中心 - 消息数量 */
	public static final String MSG_NUMS = "msgCenterCommand.msgCenter";
	/** 消息中心 - 订单消息 */
	public static final String MSG_ORDERMSG = "msgCenterCommand.orderMsg";
	/** 消息中心 - 设置已读 */
	public static final String MSG_SET_READ = "msgCenterCommand.setReadFlag";
	/** 消息中心 - 状态 */
	public static final String MSG_STATUS = "msgCenterCommand.getMsgCenterStatus";
	/** 消息中心 - 系统消息 */
	public static final String MSG_SYSMSG = "msgCenterCommand.sysMsg";
	/** 消息中心 - 钱包消息 */
	public static final String MSG_WALLETMSG = "msgCenterCommand.walletMsg";

	/**
	 * 司机端获取个人权益积分<br>
	 * 接口：walletAppCommand.getUserScore<br>
	 **/
	public static final String GETUSERSCORE = "walletAppCommand.getUserScore";

	/** 司机端获取托管交易订单记录 */
	public static final String TRUSTEESHIP_TRADE = "walletAppCommand.getManagedOrders";

	/** --------------------------------------- 交易托管 --------------------------------------------- */
	/** 支付运费（货主端） */
	public static final String TRUSTEESHIP_FEE = "billCommand.trusteeshipFee";

	/** 支付己方运费（货主端） */
	public static final String TRUSTEESHIPFREIGHTFEE = "billCommand.trusteeshipFreightFee";

	/** 支付己方信息费（货主端） */
	public static final String TRUSTEESHIPAGENCYFEE = "billCommand.trusteeshipAgencyFee";

	/** 支付运费（进交易页面调接口） */
	public static final String PAY_FREIGHT = "billCommand.payFreight";

	/** 确认收货（司机端） */
	public static final String RECEIVE_GOODS = "billCommand.sureReceive";

	/** 确认卸货（货主端） */
	public static final String UNLOAD_GOODS = "billCommand.sureUnload";

	/** 确认收货（货主端） */
	public static final String SURE_GOODS = "billCommand.sureGoods";

	/** 确认收货 */
	public static final String BILLCOMMAND_CONFIRM_RECEIVING = "billCommand.confirmReceiving";

	/** 司机确认提货 */
	public static final String V3_SURE_PICK_UP_GOODS = "billCommand.surePickupGoods";
	/** 司机确认收货 */
	public static final String V3_CONFIRM_RECEVING_BY_DRIVER = "billCommand.confirmReceivingByDriver";

	/** 新发单选择常用联系人 */
	public static final String V3_SELECT_CONTACTS = "userCenterCommand.selectContacts";

	/** 新发单（货主端） */
	public static final String V3_RELEASE_ORDER = "orderCommand.releaseOrder";

	/** 最近一次发单的信息 */
	public static final String V3_RELEASE_HISTORY = "historyShipperCommand.getHistoryShipper";

	/** 对比货主用户是不是已经存在 */
	public static final String V3_USER_IS_EXIST = "userCenterCommand.userIsExist";

	/** 获取当前我的荐主详细 */
	public static final String GET_MY_RECOMMENDER = "userCommand.getMyRecommender";

	/** 上传联系人 */
	public static final String UPLOAD_CONTACTS = "contactsCommand.uploadContacts";

	/** 点赞 */
	public static final String DRIVER_ONLINE_GOODS_DO_LIKE = "onlineMessageCommand.supportOnlineMessage";

	/** 获得系统当前时间 */
	public static final String V3_SYSTEM_TIME = "systemCommand.getServiceDate";

	/** 获得我的推荐记录 */
	public static final String V3_MYRECOMMEND_HISTORY = "userCenterCommand.myRecommendRecord";
	/** 生成推荐 */
	public static final String UPLOAD_MY_RECOMMENDER = "userCenterCommand.addRecommendRelationship";


	/** 我的荐主 */
	public static final String MY_RECOMMENDED = "userCenterCommand.myRecommendRelationship";

	/** 获得用户签到列表信息 */
	public static final String V3_SIGNIN_LIST = "userCenterCommand.getSigninList";

	/** 签到 */
	public static final String V3_SIGNIN = "userCenterCommand.userSignin";

	/** 积分兑换 */
	public static final String V3_SCORE_EXCHANGE = "scoreMallCommand.scoreExchanges";

	/** 获得用户的积分余额信息 */
	public static final String V3_GET_SCORE_MALL_INFO = "scoreMallCommand.getScoreMallInfo";

	/** 获取我的车源列表清单2.2 */
	public static final String V3_GET_DRIVER_TRUCK_LIST = "driverOrderCommandV220.driverTruckList";

	/** 获取用户基本信息 */
	public static final String V3_GET_USERS_INFO = "userCommand.getUserInfo";

	/** 签到红包 */
	public static final String V5_GET_SIGNREDBAG = "redBagCommand.signRedPacket";
	// 获取体力值
	public static final String V5_GET_STAMINANUM = "redBagCommand.getStaminaNum";
	// 获取当前订单可领分享红包
	public static final String V5_GET_SHARE_REDBAG = "ownerOrderCommandV220.getShareRedPacket";

	// 更新实名认证信息
	public static final String UPDATA_APPROVE_INFO = "userCenterV230Command.realNameOfAuthentication";
	/**
	 * This field and the next four sit in the userCenterV230Command group, where the version comes
	 * before "Command". That differs from driverOrderCommandV230 and userCenterCommandV225
	 * elsewhere, so a group name cannot be rebuilt by appending a version suffix.
	 */
	public static final String QUERY_USER_ICON = "userCenterV230Command.queryUserIcon";
	/**
	 * Write counterpart of QUERY_USER_ICON just above. Both are in the same group and differ only
	 * in the operation, "updateTheUserIcon" against "queryUserIcon".
	 */
	public static final String UPDATE_THE_USER_ICON = "userCenterV230Command.updateTheUserIcon";
	/**
	 * Read of call records. The delete and check fields below target the same record set but end
	 * in "ByUid" and "ByOid" respectively, so each needs its own field.
	 */
	public static final String V5_CALLRECORD = "userCenterV230Command.queryCallRecords";
	/**
	 * Delete operation with the "ByUid" suffix, in the same userCenterV230Command group as the
	 * query above.
	 */
	public static final String V5_DELETECALLRECORD = "userCenterV230Command.deleteCallRecordsByUid";
	/**
	 * The check operation ends in "ByOid", not "ByUid" like the delete above. The two suffixes
	 * differ, and each value must be used as it stands.
	 */
	public static final String V5_ISCANCLICKCALLRECORD = "userCenterV230Command.checkClickCallRecordsByOid";

	/**
	 * Same ownerOrderCommandV220 group as V5_GET_SHARE_REDBAG, but a different operation,
	 * "getRedPacket" against "getShareRedPacket". The two are not interchangeable.
	 */
	public static final String ORDER_GET_REDPACKET = "ownerOrderCommandV220.getRedPacket";

	/** 查询用户评论详情 */
	public static final String GET_COMMENT_LIST = "creditCommand.commentList";

	/** 添加用户评论详情 */
	public static final String ADD_COMMENT = "creditCommand.newComment";

	/** 查询发生交易的记录 */
	public static final String QUERY_HISTORY = "creditCommand.queryHistory";

	/** 跑货历史报错 */
	public static final String REPORT_ERROR = "creditCommand.userMessageMistake";

	/** 版本检测 */
	public static final String VERSION_CHECK = "systemCommand.appUpgrade";
	/***
	 * 主页公告和浮标
	 * 
	 */
	public static final String GET_MARQUEEN_ADVERT = "marqueeAdvertCommand.queryMarqueeAdvert";
	/***
	 * 查询车辆类型价格
	 */
	public static final String TRUCKCOMMAND_TRUCKTYPEPRICE = "truckCommand.getTruckTypePrice";
	/***
	 * 查询车辆类型价格
	 */
	public static final String TRUCKCOMMAND_TRUCKTYPEPRICESingle = "orderCommand.getTruckPriceList";
	/***
	 * 司机搜索货源，列表与地图统一接口
	 */
	public static final String V4_SEARCH_GOODS = "driverOrderCommandV230.searchGoodsListByDriverV230";

	/**
	 * Named from driverOrderCommandV230, the same group as V4_SEARCH_GOODS above. It is distinct
	 * from AUTO_SEARCH_GOODS, which names goodsCommand.smartFindGoods. The V4 prefix again differs
	 * from the V230 in the value.
	 */
	public static final String V4_AUTO_SEARCH_GOODS = "driverOrderCommandV230.searchSmartFindGoodsV230";
	/**
	 * Start of the subscribe-line family: a count, a line read, an orders read, an add and a
	 * delete, all in driverOrderCommandV230. Their operations differ in "SubLine" against
	 * "SubscribeLine" wording, so a shared stem cannot be assumed.
	 */
	public static final String V4_GET_SUB_LINE_ORDER_COUNT = "driverOrderCommandV230.getSubLineOrderCount";
	/**
	 * Reads the subscribed lines themselves. It uses the long "SubscribeLine" spelling, as do the
	 * add and delete fields below.
	 */
	public static final String V4_GET_SUBSCRIBE_LINE = "driverOrderCommandV230.getSubscribeLine";
	/**
	 * Uses the short "SubLine" spelling, like the count field, rather than "SubscribeLine". Keep
	 * each operation name exactly as written.
	 */
	public static final String V4_GET_SUBLINE_ORDERS = "driverOrderCommandV230.getSubLineOrders";
	/**
	 * Add counterpart of the delete below. Both use "SubscribeLine" in the same V230 group.
	 */
	public static final String V4_ADD_SUBSCRIBE_LINE = "driverOrderCommandV230.addSubscribeLine";
	/**
	 * The operation is spelled "deleSubscribeLine" as it stands. Any comparison against it is
	 * exact, so this spelling, not "delete", is what callers receive.
	 */
	public static final String V4_DELETE_SUBSCRIBE_LINE = "driverOrderCommandV230.deleSubscribeLine";

	/** 获取熟车列表 */
	public static final String MY_TRUCK_LIST = "ownerTruckCommand.getFamiliarTruckList";

	/** 添加或删除熟车 */
	public static final String ADD_OR_DELETE_TRUCK = "ownerTruckCommand.updateFamiliarTruck";

	/** 专属车源:邀请身份认证司机 */
	public static final String INVITE_DRIVER = "ownerTruckCommand.inviteDriver";

	/**
	 * Holds the same string as ADD_OR_DELETE_TRUCK, "ownerTruckCommand.updateFamiliarTruck". Code
	 * comparing values cannot tell the two apart. Because both are compile-time constants, using
	 * both in one switch would fail to compile as a duplicate case label.
	 */
	public static final String UPDATE_FamiliarTruck = "ownerTruckCommand.updateFamiliarTruck";

	/** 我要吐槽 */
	public static final String PREPARECOMMENT_IWANT = "userCenterCommand.prepareComment";
	// 点击统计
	public static final String V5_ALL_CLICK = "actionCommand.appCount";

	// 获取分享链接
	public static final String ORDERCOMMAND_GET_SHARE = "userCenterCommandV225.getShareUrl";

	// 设置分享信息
	public static final String ORDERCOMMAND_SET_SHAREINFO = "userCenterCommandV225.setShareInfo";

	// 个人中心数据
	public static final String PERSONAL_CENTER = "userCenterCommandV225.getUserCenterInfoV225";
	// 保存评论
	public static final String SUBMIT_ASSESSMENT = "userCenterCommandV225.publishCommentV225";
	// 查询评论列表
	public static final String GETTOTALCOMMENT_LIST = "userCenterCommandV225.getCommentListV225";
	// 查询信誉情况
	public static final String CREDIT_QUERY = "userCenterCommand.getCreditInfoDetail";
	/**
	 * V225 counterpart of CREDIT_QUERY just above. The group changes from userCenterCommand to
	 * userCenterCommandV225, and the operation also gains a "V225" suffix, so both parts differ
	 * from the older value.
	 */
	public static final String CREDIT_QUERY225 = "userCenterCommandV225.getCreditInfoDetailV225";
	/**
	 * Driver-side credit read in the V225 group. Unlike the detail read above, its operation has
	 * no version suffix, so the suffix is not a rule for this group.
	 */
	public static final String CREDIT_QUERY_INFO_DRIVER225 = "userCenterCommandV225.getCreditInfoDriver";
	/**
	 * Owner-side twin of the driver credit read above, with the same group and the operation
	 * ending in "Own" instead of "Driver".
	 */
	public static final String CREDIT_QUERY_INFO_OWN225 = "userCenterCommandV225.getCreditInfoOwn";
	// 是否匿名评论
	public static final String GET_IS_ANONYMOUS = "userCenterCommandV225.isAnonymous";

	// 获取发货/收货经纪人数据
	public static final String V5_AGENT_LSIT = "transportEconomicCommand.economicList";

	// 是否是经纪人
	public static final String V5_IS_AGENT = "transportEconomicCommand.isEconomic";

	// 是否是第一辆车
	public static final String TRUCKCOMMAND_ISFIRSTTRUCK = "truckCommand.isFirstTruck";

	/**
	 * Sits in systemCommand with GET_SESSION, COLLECTPHONEINFO, V3_SYSTEM_TIME and VERSION_CHECK.
	 * Its operation is "addAppExceptionLog".
	 */
	public static final String SYSTEMCOMMAND_APP_EXCEPTION_UP = "systemCommand.addAppExceptionLog";

	/****
	 * 认证
	 */
	// 获取个人认证信息
	public static final String V5_PERSONAL_INFO = "userCenterV230Command.getAuthentication";
	// 更新个人认证
	public static final String UPDATA_PERSONAL_INFO = "userCenterV230Command.authentication";

	// 获取实名认证信息
	public static final String APPROVE_INFO = "userCenterV230Command.getRealNameOfAuthentication";

	//退款与托管
	//货主申请退款
	public static final String REFUND = "billCommand.refund";
	//货主撤销退款
	public static final String QUITREFUND = "refundCommand.quitRefund";
	//查看退款详情
	public static final String GETREFUNDDETAIL = "refundCommand.getRefundDetail";
	//发起维权
	public static final String STARTREFUND = "refundCommand.startRefund";
	//货主确认接受退款
	public static final String CONSENTREFUND = "refundCommand.consentRefund";
	//经纪人拒绝退款申请
	public static final String REJECTREFUND = "billCommand.rejectRefund";
	//与货主协商一致退款
	public static final String AGREEREFUND = "billCommand.agreeRefund";
	//与货主协商不一致打回
	public static final String REPULSEREFUND = "refundCommand.repulseRefund";
	//经纪人申请平台协助服务
	public static final String HELPSERVICE = "billCommand.helpService";
	//货主申请平台协助服务
	public static final String HELPREFUNDSERVICE = "refundCommand.helpRefundService";
	//货主关闭退款
	public static final String CLOSEREFUND = "billCommand.closeRefund";
	//维权页面
	public static final String MYREFUND = "billCommand.myRefund";
}
