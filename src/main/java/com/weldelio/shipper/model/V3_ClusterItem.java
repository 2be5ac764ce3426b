/*
 * Holds one broker truck's location and profile as a point for the map clustering library, which
 * reads it through the two ClusterItem methods. Setters fill the string fields. getPosition parses
 * latitude and longitude into a LatLng on every call. getBitmapDescriptor picks a marker icon from
 * the truck type looked up by id and from the familiar-truck flag. Both methods read the fields at
 * call time, so latitude, longitude, truckTypeId and isFamiliarTruck must be set before the map
 * asks for positions or icons.
 */
package com.weldelio.shipper.model;

import com.baidu.mapapi.clusterutil.clustering.ClusterItem;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;
import com.weldelio.common.model.TruckDataDict;
import com.weldelio.common.model.TruckTypeAndLength;
import com.weldelio.shipper.R;

/**
 * 地图聚合使用的实体数据类
 */
public class V3_ClusterItem implements ClusterItem {

    /**
     * 车况类型
     */
    private String truckTypeId;
    /**
     * 车况类型名称
     */
    private String truckTypeName;
    /**
     * 车长类型
     */
    private String truckLengthId;
    /**
     * 车长类型名称
     */
    private String truckLengthName;

    /**
     * 纬度
     */
    private String latitude;
    /**
     * 经度
     */
    private String longitude;

    /**
     * 经纪人Id
     */
    private String driverTruckId;

    /**
     * 经纪人的车牌号码
     */
    private String plateNo;
    /**
     * 车牌新色 1蓝牌（默认） 2 黄牌
     */
    private String plateColor;

    /**
     * 当前经纪人的车辆正在拉的单数
     */
    private String orderCount;

    /**
     * 经纪人姓名
     */
    private String driverName;
    /**
     * 经纪人头像KEY
     */
    private String driverKey;
    /**
     * 经纪人原始头像位置
     */
    private String driverUrl;
    /**
     * 经纪人手机号
     */
    private String driverMobile;
    /**
     * 他/她所在的城市
     */
    private String cityDetail;
    /**
     * 经纪人的最后更新坐标那时间
     */
    private String updateTime;
    /**
     * 经纪人当前所跑的业务类型
     * 1：长线
     */
    private String businessLine;

    /**
     * 1：熟悉的车
     * 0:普通车
     */
    private String isFamiliarTruck;

    /**
     * Only the exact string "1" selects the familiar icon set in getBitmapDescriptor; "0", null or
     * any other value counts as an ordinary truck.
     */
    public String getIsFamiliarTruck() {
        return isFamiliarTruck;
    }

    public void setIsFamiliarTruck(String isFamiliarTruck) {
        this.isFamiliarTruck = isFamiliarTruck;
    }

    /**
     * The time is kept as the raw string; nothing here parses it or checks it against the
     * coordinates.
     */
    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Plate colour is stored only; the marker icon chosen in getBitmapDescriptor does not vary
     * with it.
     */
    public String getPlateColor() {
        return plateColor;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverTruckId() {
        return driverTruckId;
    }

    public void setDriverTruckId(String driverTruckId) {
        this.driverTruckId = driverTruckId;
    }

    public String getDriverMobile() {
        return driverMobile;
    }

    public void setDriverMobile(String driverMobile) {
        this.driverMobile = driverMobile;
    }

    public String getDriverUrl() {
        return driverUrl;
    }

    public void setDriverUrl(String driverUrl) {
        this.driverUrl = driverUrl;
    }

    public String getDriverKey() {
        return driverKey;
    }

    public void setDriverKey(String driverKey) {
        this.driverKey = driverKey;
    }

    public String getCityDetail() {
        return cityDetail;
    }

    public void setCityDetail(String cityDetail) {
        this.cityDetail = cityDetail;
    }

    /**
     * The count stays a string and is never parsed here, so callers handle empty or non-numeric
     * values.
     */
    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }


    public String getTruckTypeId() {
        return truckTypeId;
    }

    /**
     * This id is the only input getBitmapDescriptor uses to look up the truck type, so changing it
     * changes the icon on the next call.
     */
    public void setTruckTypeId(String truckTypeId) {
        this.truckTypeId = truckTypeId;
    }

    /**
     * The icon logic ignores this field and takes the type name from TruckDataDict instead, so
     * this name and the shown icon can disagree.
     */
    public String getTruckTypeName() {
        return truckTypeName;
    }

    public String getTruckLengthId() {
        return truckLengthId;
    }

    public String getTruckLengthName() {
        return truckLengthName;
    }


    public void setTruckTypeName(String truckTypeName) {
        this.truckTypeName = truckTypeName;
    }

    public void setTruckLengthId(String truckLengthId) {
        this.truckLengthId = truckLengthId;
    }

    public void setTruckLengthName(String truckLengthName) {
        this.truckLengthName = truckLengthName;
    }


    public String getLongitude() {
        return longitude;
    }

    /**
     * Must hold a decimal string that Double.parseDouble accepts, or getPosition throws.
     */
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    /**
     * Must hold a decimal string that Double.parseDouble accepts, or getPosition throws.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * Kept as a code string; nothing in this class branches on it.
     */
    public String getBusinessLine() {
        return businessLine;
    }

    public void setBusinessLine(String businessLine) {
        this.businessLine = businessLine;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }


    /**
     * 经纪人车辆的具体位置
     */
    @Override
    public LatLng getPosition() {
        // Parses both strings on each call, latitude first as LatLng expects. A null field throws
        // NullPointerException and a non-numeric one throws NumberFormatException, so only items
        // with both coordinates set should reach the clustering code. For example, "31.23" and
        // "121.47" give LatLng(31.23, 121.47).
        return new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
    }

    /**
     * 按车型和是否熟车选取地图上的车辆图标
     */
    @Override
    public BitmapDescriptor getBitmapDescriptor() {
        BitmapDescriptor descriptor;
        //从本地取得货车类型和车型
        TruckTypeAndLength truckTypeAndLength = TruckDataDict.getTruck(truckTypeId);
        // When the dictionary has no entry for truckTypeId, the familiar box-truck icon is used
        // whatever isFamiliarTruck holds.
        if (null == truckTypeAndLength) {
            descriptor = BitmapDescriptorFactory.fromResource(R.drawable.v3_xiang_che_familiar);
        } else {
            // The dictionary's name drives the match, and it must be non-null because it is the
            // receiver of every equals call below. Matching is exact, so any other wording falls
            // through to the final else.
            String truckName = truckTypeAndLength.getTruckTypeName();
            //表示有熟悉线路的车辆
            if ("1".equals(isFamiliarTruck)) {
                // In the familiar branch each listed name maps to its _familiar drawable. For
                // example, a type named 高栏 with isFamiliarTruck "1" gives v3_gao_lan_familiar.
                if (truckName.equals("面包车")) {
                    descriptor = BitmapDescriptorFactory.fromResource(R.drawable.v3_mian_bao_che_map_familiar);
                } else if (truckName.equals("平板")) {
                    descriptor = BitmapDescriptorFactory.fromResource(R.drawable.v3_ping_ban_familiar);
                } else if (truckName.equals("高低平板")) {
                    descriptor = BitmapDescriptorFactory.fromResource(R.drawable.v3_gao_di_ping_ban_familiar);
                } else if (truckName.equals("高栏")) {
                    descriptor = BitmapDescriptorFactory.fromResource(R.drawable.v3_gao_lan_familiar);
                } else if (truckName.equals("厢车")) {
                    descriptor = BitmapDescriptorFactory.fromResource(R.drawable.v3_xiang_che_familiar);
                } else if (truckName.equals("大件车")) {
                    descriptor = BitmapDescriptorFactory.fromResource(R.drawable.v3_da_jian_che_familiar);
                } else if (truckName.equals("超低板")) {
                    descriptor = BitmapDescriptorFactory.fromResource(R.drawable.v3_chao_di_ban_familiar);
                } else if (truckName.equals("保温车")) {
                    descriptor = BitmapDescriptorFactory.fromResource(R.drawable.v3_bao_wen_che_familiar);
                } else if (truckName.equals("危险品车")) {
                    descriptor = BitmapDescriptorFactory.fromResource(R.drawable.v3_wei_xian_ping_che_familiar);
                } else if (truckName.equals("罐式")) {
                    descriptor = BitmapDescriptorFactory.fromResource(R.drawable.v3_guan_shi_familiar);
                } else if (truckName.equals("冷藏车")) {
                    descriptor = BitmapDescriptorFactory.fromResource(R.drawable.v3_leng_cang_che_familiar);
                } else if (truckName.equals("开顶箱")) {
                    descriptor = BitmapDescriptorFactory.fromResource(R.drawable.v3_kai_ding_xiang_che_familiar);
                } else if (truckName.equals("自卸车")) {
                    descriptor = BitmapDescriptorFactory.fromResource(R.drawable.v3_zi_xie_che_familiar);
                } else if (truckName.equals("集装箱")) {
                    descriptor = BitmapDescriptorFactory.fromResource(R.drawable.v3_ji_zhuang_xiang_familiar);
                } else if (truckName.equals("特种车")) {
                    descriptor = BitmapDescriptorFactory.fromResource(R.drawable.v3_te_zhong_che_familiar);
                } else if (truckName.equals("车型不限")) {
                    // 车型不限 has no icon of its own and shares the familiar box-truck drawable with
                    // any unlisted name.
                    descriptor = BitmapDescriptorFactory.fromResource(R.drawable.v3_xiang_che_familiar);
                } else if (truckName.equals("飞翼厢车")) {
                    descriptor = BitmapDescriptorFactory.fromResource(R.drawable.v3_fei_yi_xiang_che_familiar);
                }else {
                    descriptor = BitmapDescriptorFactory.fromResource(R.drawable.v3_xiang_che_familiar);
                }
            }
            //普通车辆
            else {
                // The ordinary branch mirrors the familiar one name for name, using the drawables
                // without the _familiar suffix. The same 高栏 type with isFamiliarTruck "0" or null
                // gives v3_gao_lan.
                if (truckName.equals("面包车")) {
                    descriptor = BitmapDescriptorFactory.fromResource(R.drawable.v3_mian_bao_che_map);
                } else if (truckName.equals("平板")) {
                    descriptor = BitmapDescriptorFactory.fromResource(R.drawable.v3_ping_ban);
                } else if (truckName.equals("高低平板")) {
                    descriptor = BitmapDescriptorFactory.fromResource(R.drawable.v3_gao_di_ping_ban);
                } else if (truckName.equals("高栏")) {
                    descriptor = BitmapDescriptorFactory.fromResource(R.drawable.v3_gao_lan);
                } else if (truckName.equals("厢车")) {
                    descriptor = BitmapDescriptorFactory.fromResource(R.drawable.v3_xiang_che);
                } else if (truckName.equals("大件车")) {
                    descriptor = BitmapDescriptorFactory.fromResource(R.drawable.v3_da_jian_che);
                } else if (truckName.equals("超低板")) {
                    descriptor = BitmapDescriptorFactory.fromResource(R.drawable.v3_chao_di_ban);
                } else if (truckName.equals("保温车")) {
                    descriptor = BitmapDescriptorFactory.fromResource(R.drawable.v3_bao_wen_che);
                } else if (truckName.equals("危险品车")) {
                    descriptor = BitmapDescriptorFactory.fromResource(R.drawable.v3_wei_xian_ping_che);
                } else if (truckName.equals("罐式")) {
                    descriptor = BitmapDescriptorFactory.fromResource(R.drawable.v3_guan_shi);
                } else if (truckName.equals("冷藏车")) {
                    descriptor = BitmapDescriptorFactory.fromResource(R.drawable.v3_leng_cang_che);
                } else if (truckName.equals("开顶箱")) {
                    descriptor = BitmapDescriptorFactory.fromResource(R.drawable.v3_kai_ding_xiang_che);
                } else if (truckName.equals("自卸车")) {
                    descriptor = BitmapDescriptorFactory.fromResource(R.drawable.v3_zi_xie_che);
                } else if (truckName.equals("集装箱")) {
                    descriptor = BitmapDescriptorFactory.fromResource(R.drawable.v3_ji_zhuang_xiang);
                } else if (truckName.equals("特种车")) {
                    descriptor = BitmapDescriptorFactory.fromResource(R.drawable.v3_te_zhong_che);
                } else if (truckName.equals("车型不限")) {
                    descriptor = BitmapDescriptorFactory.fromResource(R.drawable.v3_xiang_che);
                } else if (truckName.equals("飞翼厢车")) {
                    descriptor = BitmapDescriptorFactory.fromResource(R.drawable.v3_fei_yi_xiang_che);
                }else {
                    // Unlisted names, like 车型不限 above, end on the plain box-truck icon.
                    descriptor = BitmapDescriptorFactory.fromResource(R.drawable.v3_xiang_che);
                }
            }
        }
        // Each call builds a fresh descriptor through BitmapDescriptorFactory; the item caches
        // nothing between calls.
        return descriptor;
    }

}
