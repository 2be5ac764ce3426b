package com.weldelio.wallet.model;

import android.content.Context;
import android.content.res.AssetManager;

import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.utils.ListUtils;
import com.weldelio.wallet.utils.Logger;
import com.weldelio.wallet.utils.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static, process-wide city data. citys is the flat list that every CityItem lookup uses. sAreas
 * is a province → city → district name tree, filled only by parseAreaJsonToMap. Every lookup is a
 * linear scan over the whole list.
 */
public class AreaDataDict {

    public static final String NONE_FIRST_LEVEL_UNLIMITED_NAME = "全境";

    /**
     * Insertion-ordered, so the first- and second-level lists come out in the same order as the
     * source JSON.
     */
    private static LinkedHashMap<String, LinkedHashMap<String, ArrayList<String>>> sAreas = new LinkedHashMap<String, LinkedHashMap<String, ArrayList<String>>>();

    public static final ArrayList<String> sSpecial = new ArrayList<String>();

    /**
     * Final so the reference never changes. initAreaData clears and refills this same list in
     * place.
     */
    private final static ArrayList<CityItem> citys = new ArrayList<CityItem>();

    /**
     * The list is cleared on the caller's thread, but citys.txt is read and parsed on a new
     * background thread. Until that thread finishes, every lookup sees an empty or partly filled
     * list and returns "", null or an empty result. The synchronized keyword covers only this
     * launch, not the parsing.
     */
    public synchronized static void initAreaData(final Context context) {
        if (context != null) {
            // Appends the six special first-level names to sSpecial on each call. Those names are
            // only ever checked with contains.
            initSpecialFirstLevel(context);
            citys.clear();
            new Thread() {
                @Override
                public void run() {
                    String json = getAreaJsonFromAssets(context, "citys.txt");
                    parseAreaJsonToList(json);
                }
            }.start();
        }
    }

    private static void initSpecialFirstLevel(Context context) {
        // These first-level names count as special. getCityIdByBaiduCityId2 and
        // getCurrFullNameCityName treat them differently from other first-level entries.
        String[] array = {"北京", "上海", "天津", "重庆", "香港", "澳门"};
        sSpecial.addAll(ListUtils.arrayToList(array));
    }

    public static boolean isSpecialFirstLevel(String firstLevel) {
        return sSpecial.contains(firstLevel);
    }

    /**
     * Expects {"citylist":[{"p":…, "c":[{"n":…, "a":[{"s":…}]}]}]}. Entries named "全国" at the
     * first level and "全部" at the second level are left out. A second level with no "a" array
     * still gets an empty district list.
     */
    private static void parseAreaJsonToMap(String areaJson) {
        try {
            JSONObject allObj = new JSONObject(areaJson);
            JSONArray totalArray = allObj.optJSONArray("citylist");
            for (int i = 0; i < totalArray.length(); i++) {
                JSONObject firstLevelJo = totalArray.optJSONObject(i);
                String firstLevelStr = firstLevelJo.optString("p");
                // Assumes "citylist" and each "c" array are present. optJSONArray gives null for a
                // missing key, and the loop then dereferences it.
                if (!firstLevelStr.equals("全国")) {
                    JSONArray secondLevelJa = firstLevelJo.optJSONArray("c");
                    LinkedHashMap<String, ArrayList<String>> secondLevelMap = new LinkedHashMap<String, ArrayList<String>>();
                    for (int j = 0; j < secondLevelJa.length(); j++) {
                        JSONObject secondLevelJo = secondLevelJa.optJSONObject(j);
                        String secondLevelStr = secondLevelJo.optString("n");
                        JSONArray thirdLevelJa = secondLevelJo.optJSONArray("a");
                        if (!secondLevelStr.equals("全部")) {
                            ArrayList<String> thirdLevelList = new ArrayList<String>();
                            if (thirdLevelJa != null) {
                                for (int k = 0; k < thirdLevelJa.length(); k++) {
                                    thirdLevelList.add(thirdLevelJa.optJSONObject(k).optString("s"));
                                }
                            }
                            secondLevelMap.put(secondLevelStr, thirdLevelList);
                        }
                    }
                    sAreas.put(firstLevelStr, secondLevelMap);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects a top-level JSON array of city objects. All eight keys are read with getString, so
     * an element missing any of them throws. That stops the loop, and only the elements before it
     * stay in citys.
     */
    private static void parseAreaJsonToList(String areaJson) {
        try {
            JSONArray josnArr = new JSONArray(areaJson);
            if (josnArr != null) {
                for (int i = 0; i < josnArr.length(); i++) {
                    JSONObject LevelJosn = josnArr.optJSONObject(i);
                    String flag = LevelJosn.getString("flag");
                    String cityId = LevelJosn.getString("cityId");
                    String CityName = LevelJosn.getString("cityName");
                    String baiduCityId = LevelJosn.getString("baiduCityId");
                    String weatherId = LevelJosn.getString("weatherId");
                    String cityFullName = LevelJosn.getString("cityFullName");
                    String latitude = LevelJosn.getString("latitude");
                    String longitude = LevelJosn.getString("longitude");
                    CityItem ci = new CityItem(flag, cityId, CityName, baiduCityId, weatherId, cityFullName, latitude, longitude);
                    citys.add(ci);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取assets中的文件内容
     */
    private static String getAreaJsonFromAssets(Context context, String fileName) {
        String result = null;
        AssetManager am = context.getAssets();
        InputStream is;
        try {
            is = am.open(fileName);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Reads the whole asset into memory, 16 KB at a time.
            byte[] buf = new byte[16384];
            int len = -1;

            while ((len = is.read(buf)) != -1) {
                baos.write(buf, 0, len);
            }
            is.close();
            // Decodes as UTF-8 only after every byte has been read, so a multi-byte Chinese
            // character split across two reads is still decoded correctly. If the asset cannot be
            // read, null is returned.
            result = baos.toString("utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取当前本地 c560 城市id
     */
    public static String getCurr560CityId() {
        // 定位信息
        return getCityIdByBaiduCityId2(WalletCMemoryData.getLocDetail().getCityId());
    }

    /**
     * 获取天气ID
     */
    public static String getCurrWeatherId() {
        // Chain: the located Baidu city id becomes a CC city id, which is used to find the
        // CityItem and then its weather id.
        String curr560CityId = getCurr560CityId();
        CityItem cityItem = getCityItemByCityId(curr560CityId);
        return cityItem.getWeatherId();
    }

    /**
     * 获取当前本地 c560 城市 名
     */
    public static String getCurrCityName() {
        // 定位信息
        return getCityNameByCityID(getCurr560CityId());
    }

    /**
     * 获取当前本地 c560 城市 名（用省市全名截取）
     */
    public static String getCurrFullNameCityName() {
        LocDetail locDetail = WalletCMemoryData.getLocDetail();
        if (locDetail != null) {
            // A special first-level city is returned as its name alone. Any other city is returned
            // as "province city", separated by a space.
            if (sSpecial.contains(locDetail.getCityName()))
                return locDetail.getCityName();
            else return (locDetail.getProvinceName() + " " + locDetail.getCityName());
        } else return null;
    }

    /**
     * 获取当前本地 c560 城市 address
     */
    public static String getaddress() {
        LocDetail locDetail = WalletCMemoryData.getLocDetail();
        Logger.i("TTT", "locDetail.toString():" + locDetail);
        String address = "";
        if (locDetail != null) {
            address = locDetail.getAddress();
            if (!StringUtils.isBlank(address)) {

                // A leading "中国" is cut off, e.g. "中国四川省绵阳市" → "四川省绵阳市". An empty or blank address
                // is returned as "".
                if (address.substring(0, 2).equals("中国")) {
                    address = address.substring(2);
                }
                Logger.i("TTT", "address:" + address);
            } else {
                address = "";
                Logger.i("TTT", "address:" + address);
            }
        }

        return address;
    }

    /**
     * @return 第一级数据
     */
    public static ArrayList<String> getFirstLevelArea() {
        // Keys come back in sAreas insertion order.
        ArrayList<String> data = new ArrayList<String>();
        Set<Map.Entry<String, LinkedHashMap<String, ArrayList<String>>>> set = sAreas.entrySet();
        for (Map.Entry<String, LinkedHashMap<String, ArrayList<String>>> e : set) {
            data.add(e.getKey());
        }
        return data;
    }

    /**
     * @return 第二级数据
     */
    public static ArrayList<String> getSecondLevelArea(String firstLevelArea) {
        ArrayList<String> data = new ArrayList<String>();
        LinkedHashMap<String, ArrayList<String>> map = sAreas.get(firstLevelArea);
        Set<Map.Entry<String, ArrayList<String>>> set = map.entrySet();
        for (Map.Entry<String, ArrayList<String>> e : set) {
            data.add(e.getKey());
        }
        // The "全境" option is put first, and only when the province has at least one city.
        if (data.size() > 0) {
            data.add(0, "全境");
        }
        return data;
    }

    /**
     * @return 第三级数据
     */
    public static ArrayList<String> getThirdLevelArea(String firstLevelArea, String secondLevelArea) {
        LinkedHashMap<String, ArrayList<String>> second = sAreas.get(firstLevelArea);
        ArrayList<String> data = second.get(secondLevelArea);
        if (data.size() > 0) {
            data.add(0, "全境");
        }
        return data;
    }

    /**
     * A first-level id ends in "0000", e.g. "510000". Any exception during the scan is swallowed,
     * and whatever was collected before it is returned.
     */
    public static ArrayList<CityItem> getFirstLevel() {
        ArrayList<CityItem> data = new ArrayList<CityItem>();
        try {
            if (citys != null) {
                for (int i = 0; i < citys.size(); i++) {
                    CityItem ci = citys.get(i);
                    String pid = ci.getCityId();
                    if (StringUtils.isNotBlank(pid)) {
                        if (pid.endsWith("0000")) {
                            data.add(ci);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return data;
    }

    /**
     * @return 传进来的一级城市对象的所有二级城市和当前自身
     */
    public static ArrayList<CityItem> getSecondLevel(CityItem item) {
        ArrayList<CityItem> data = new ArrayList<CityItem>();
        try {
            if (item == null) {
                return data = null;
            }
            if (StringUtils.isBlank(item.getCityId())) {
                return data = null;
            } else {
                String strCityID = item.getCityId();
                if (citys != null) {
                    for (int i = 0; i < citys.size(); i++) {
                        CityItem ci = citys.get(i);
                        String pid = ci.getCityId();
                        if (StringUtils.isNotBlank(pid)) {

                            // 当前循环的城市ID
                            String strPid = pid.substring(0, 2);
                            // 二级获取组成部分
                            String StrMid = pid.substring(2, 4);
                            // 三级获取组成部分
                            String strPidEnd = pid.substring(pid.length() - 2, pid.length());
                            // 传进来的城市id
                            String strSid = strCityID.substring(0, 2);

                            // An entry matches when its first two digits equal the item's, its
                            // middle pair is not "00" and its last pair is "00". For "510000",
                            // "510700" matches, while "510000" (the item itself) and "510703"
                            // (third level) do not.
                            if (strSid.equals(strPid) && (!StrMid.equals("00")) && strPidEnd.equals("00")) {
                                data.add(ci);
                            }
                        }
                    }
                    // 判断是否第一级城市没有二级城市，如果没有，就不加全境，防止多一个无用选项
                    if (data.size() > 0) {
                        // 当前自身，只查出二级是查不到的
                        CityItem cif = new CityItem();
                        cif.setCityName("全境");
                        data.add(0, cif);
                    }
                }
            }
        } catch (Exception e) {
        }
        return data;
    }

    /**
     * @param isThroughout
     *            全境选项是否添加
     * @return 传进来的一级城市对象的所有二级城市和当前自身
     */
    public static ArrayList<CityItem> getSecondLevel(CityItem item, boolean isThroughout) {
        ArrayList<CityItem> data = new ArrayList<CityItem>();
        try {
            if (item == null) {
                return data = null;
            }
            if (StringUtils.isBlank(item.getCityId())) {
                return data = null;
            } else {
                String strCityID = item.getCityId();
                if (citys != null) {
                    for (int i = 0; i < citys.size(); i++) {
                        CityItem ci = citys.get(i);
                        String pid = ci.getCityId();
                        if (StringUtils.isNotBlank(pid)) {

                            // 当前循环的城市ID
                            String strPid = pid.substring(0, 2);
                            // 二级获取组成部分
                            String StrMid = pid.substring(2, 4);
                            // 三级获取组成部分
                            String strPidEnd = pid.substring(pid.length() - 2, pid.length());
                            // 传进来的城市id
                            String strSid = strCityID.substring(0, 2);

                            if (strSid.equals(strPid) && (!StrMid.equals("00")) && strPidEnd.equals("00")) {
                                data.add(ci);
                            }
                        }
                    }
                    // 判断是否第一级城市没有二级城市，如果没有，就不加全境，防止多一个无用选项
                    if (isThroughout && data.size() > 0) {
                        // 当前自身，只查出二级是查不到的
                        CityItem cif = new CityItem();
                        cif.setCityName("全境");
                        data.add(0, cif);
                    }
                }
            }
        } catch (Exception e) {
        }
        return data;
    }

    /**
     * @return 传进来的二级城市对象的第三级城市和当前自身
     */
    public static ArrayList<CityItem> getThirdLevel(CityItem item) {
        ArrayList<CityItem> data = new ArrayList<CityItem>();
        try {
            if (item == null) {
                return data = null;
            }
            if (StringUtils.isBlank(item.getCityId())) {
                return data = null;
            } else {
                String strCityID = item.getCityId();
                if (citys != null) {
                    for (int i = 0; i < citys.size(); i++) {
                        CityItem ci = citys.get(i);
                        String pid = ci.getCityId();
                        if (StringUtils.isNotBlank(pid)) {

                            // 当前循环的城市ID
                            String strPid = pid.substring(0, 4);
                            // 三级获取组成部分
                            String strPidEnd = pid.substring(pid.length() - 2, pid.length());
                            // 传进来的城市id
                            String strSid = strCityID.substring(0, 4);

                            // An entry matches when its first four digits equal the item's and its
                            // last pair is not "00". For "510700", "510703" matches, but "510700"
                            // itself does not.
                            if (strSid.equals(strPid) && !strPidEnd.equals("00")) {
                                data.add(ci);
                            }
                        }
                    }
                    // 判断是否第二级城市没有三级城市，如果没有，就不加全境，防止多一个无用选项
                    if (data.size() > 0) {
                        // 当前自身，只查出三级是查不到的
                        CityItem cif = new CityItem();
                        cif.setCityName("全境");
                        data.add(0, cif);
                    }
                }
            }
        } catch (Exception e) {
        }
        return data;
    }

    /**
     * @param isThroughout
     *            全境选项是否添加
     * @return 传进来的二级城市对象的第三级城市和当前自身
     */
    public static ArrayList<CityItem> getThirdLevel(CityItem item, boolean isThroughout) {
        ArrayList<CityItem> data = new ArrayList<CityItem>();
        try {
            if (item == null) {
                return data = null;
            }
            if (StringUtils.isBlank(item.getCityId())) {
                return data = null;
            } else {
                String strCityID = item.getCityId();
                if (citys != null) {
                    for (int i = 0; i < citys.size(); i++) {
                        CityItem ci = citys.get(i);
                        String pid = ci.getCityId();
                        if (StringUtils.isNotBlank(pid)) {

                            // 当前循环的城市ID
                            String strPid = pid.substring(0, 4);
                            // 三级获取组成部分
                            String strPidEnd = pid.substring(pid.length() - 2, pid.length());
                            // 传进来的城市id
                            String strSid = strCityID.substring(0, 4);

                            if (strSid.equals(strPid) && !strPidEnd.equals("00")) {
                                data.add(ci);
                            }
                        }
                    }
                    // 判断是否第二级城市没有三级城市，如果没有，就不加全境，防止多一个无用选项
                    if (isThroughout && data.size() > 0) {
                        // 当前自身，只查出三级是查不到的
                        CityItem cif = new CityItem();
                        cif.setCityName("全境");
                        data.add(0, cif);
                    }
                }
            }
        } catch (Exception e) {
        }
        return data;
    }

    /**
     * 输入城市ID >>>>> 返回城市名称
     */
    public static String getCityNameByCityID(String cityID) {
        // Returns "" for a blank id, an unknown id or a blank name. The first matching entry wins.
        String strCityName = "";
        if (!StringUtils.isBlank(cityID)) {
            if (citys != null) {
                for (int i = 0; i < citys.size(); i++) {
                    CityItem ci = citys.get(i);
                    String cid = ci.getCityId();
                    if (StringUtils.isNotBlank(cid)) {
                        if (cityID.equals(cid)) {
                            if (StringUtils.isBlank(ci.getCityName())) {
                                strCityName = "";
                            } else {
                                strCityName = ci.getCityName();
                            }
                            break;
                        }
                    }
                }
            }
        }
        return strCityName;
    }

    /**
     * 输入百度城市ID >>>>> 返回对应的CC城市ID
     */
    public static String getCityIdByBaiduCityId(String baiduCityId) {
        // Returns the CC id of the first entry whose Baidu id matches, or "" if there is none.
        String strCityId = "";
        if (!StringUtils.isBlank(baiduCityId)) {
            if (citys != null) {
                for (int i = 0; i < citys.size(); i++) {
                    CityItem ci = citys.get(i);
                    String cid = ci.getBaiduCityId();
                    if (StringUtils.isNotBlank(cid)) {
                        if (baiduCityId.equals(cid)) {
                            if (StringUtils.isBlank(ci.getCityId())) {
                                strCityId = "";
                            } else {
                                strCityId = ci.getCityId();
                            }
                            break;
                        }
                    }
                }
            }
        }
        return strCityId;
    }

    /**
     * 输入百度城市ID >>>>> 返回对应的CC城市ID, 特殊一级城市转换为其二级城市ID
     */
    public static String getCityIdByBaiduCityId2(String baiduCityId) {
        String strCityId = "";
        if (!StringUtils.isBlank(baiduCityId)) {
            if (citys != null) {
                for (int i = 0; i < citys.size(); i++) {
                    CityItem ci = citys.get(i);
                    String cid = ci.getBaiduCityId();
                    if (StringUtils.isNotBlank(cid)) {
                        if (baiduCityId.equals(cid)) {
                            if (StringUtils.isBlank(ci.getCityId())) {
                                strCityId = "";
                            } else {
                                strCityId = ci.getCityId();
                            }
                            break;
                        }
                    }
                }
            }
            // 转换特殊一级城市的二级城市ID
            if (isSpecialFirstLevel(getCityNameByCityID(strCityId))) {
                StringBuffer buffer = new StringBuffer(strCityId);
                buffer.setCharAt(3, '1');
                strCityId = buffer.toString();
            }
        }
        return strCityId;
    }

    /**
     * 输入CC城市ID >>>>> 返回对应的CC城市Item
     */
    public static CityItem getCityItemByCityId(String CityId) {
        // Returns null when the id is blank or not found.
        CityItem retCityItem = null;
        if (!StringUtils.isBlank(CityId)) {
            if (citys != null) {
                for (int i = 0; i < citys.size(); i++) {
                    CityItem ci = citys.get(i);
                    String cid = ci.getCityId();
                    if (StringUtils.isNotBlank(cid)) {
                        if (CityId.equals(cid)) {
                            retCityItem = ci;
                            break;
                        }
                    }
                }
            }
        }
        return retCityItem;
    }

    /**
     * 输入百度城市ID >>>>> 返回对应的CC城市Item
     */
    public static CityItem getCityItemByBaiduCityId(String BaiduCityId) {
        CityItem retCityItem = null;
        if (!StringUtils.isBlank(BaiduCityId)) {
            if (citys != null) {
                for (int i = 0; i < citys.size(); i++) {
                    CityItem ci = citys.get(i);
                    String cid = ci.getBaiduCityId();
                    if (StringUtils.isNotBlank(cid)) {
                        if (BaiduCityId.equals(cid)) {
                            retCityItem = ci;
                            break;
                        }
                    }
                }
            }
        }
        return retCityItem;
    }

    /**
     * 输入百度第三级城市名 >>>>> 返回对应的CC第三级城市对象
     */
    public static CityItem getThirdLevelCityItemByBaiduCityName(CityItem SecondLevelItem, String BaiduThirdLevelCityName) {
        CityItem retCityItem = null;
        // 根据百度第三级城市名称，遍历获取CC第三级城市，进行模糊对比得到准确CC城市对象
        if (!StringUtils.isBlank(BaiduThirdLevelCityName) && SecondLevelItem != null) {
            ArrayList<CityItem> thirdCitys = getThirdLevel(SecondLevelItem);
            Logger.i("oye", "用2级城市对象获取的3级城市集合 ==== " + thirdCitys);
            if (thirdCitys != null) {
                for (int i = 0; i < thirdCitys.size(); i++) {
                    CityItem ci = thirdCitys.get(i);
                    String cName = ci.getCityFullName();
                    if (StringUtils.isNotBlank(cName)) {
                        // 对比两个字符串的起始位置 如：百度（绵阳市区）,CC (绵阳市）
                        if (BaiduThirdLevelCityName.startsWith(cName)) {
                            retCityItem = ci;
                            break;
                        }
                    }
                }
            }
        }

        return retCityItem;
    }

    /**
     * 输入第三级城市ID 返回对应的第二级城市ID
     */
    public static String FindSecondCityidByThirdid(String thirdid) {
        if (StringUtils.isBlank(thirdid)) {
            return "";
        }
        StringBuilder strb = new StringBuilder(thirdid);
        // Zeroes the third-level digits, e.g. "510703" → "510700". The input needs at least six
        // characters.
        strb.replace(4, 6, "00");
        return strb.toString();
    }

    /**
     * 输入第三级城市ID 返回对应的第一级城市ID
     */
    public static String FindFirstCityidByThirdid(String thirdid) {
        if (StringUtils.isBlank(thirdid)) {
            return "";
        }
        StringBuilder strb = new StringBuilder(thirdid);
        // Zeroes the second- and third-level digits, e.g. "510703" → "510000".
        strb.replace(2, 6, "0000");
        return strb.toString();
    }

    public static String isHaveThirdCity(String detail, CityItem secondCityItem) {
        String addressCityId = "";
        // Returns the id of the first district whose name appears in detail, or "" if none does.
        // Index 0 is the "全境" placeholder, which has no id. If detail contains "全境", the result is
        // that placeholder's id rather than "".
        ArrayList<CityItem> thirdCityList = getThirdLevel(secondCityItem);
        for (int i = 0; i < thirdCityList.size(); i++) {
            if (detail.contains(thirdCityList.get(i).getCityName())) {
                addressCityId = thirdCityList.get(i).getCityId();
                break;
            }
        }
        return addressCityId;
    }

}
