/*
 * Keeps one process-wide, in-memory list of city entries and answers lookups on it, mapping
 * between dictionary ids, names, Baidu city ids and the current location from CMemoryData's
 * LocDetail. initAreaData fills the list, either by parsing JSON passed in or by reading the saved
 * file on a background thread. Every direct access to the list is in a static synchronized method
 * or a block on the same class lock, so a lookup waits while a parse runs, and sees an empty list
 * between the clear and the start of a background parse. Ids are read in two-digit pairs: a first
 * level ends in "0000", a second level has a middle pair other than "00" and ends in "00", and a
 * third level does not end in "00".
 */
package com.weldelio.common.model;

import android.content.Context;

import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.utils.FileUtils;
import com.weldelio.common.utils.ListUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.PathHelper;
import com.weldelio.common.utils.StringUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static, process-wide city dictionary (moved here from com.weldelio.wallet.model, which now uses
 * this one). citys is the flat list every CityItem lookup scans. It is filled from the city list
 * of resourcefile.getcity, either as just received or from the saved resource file "city".
 */
public class AreaDataDict {

    /**
     * Same text as the placeholder label the getSecondLevel and getThirdLevel methods put at index
     * 0, although those methods build it from a literal, not from this constant.
     */
    public static final String NONE_FIRST_LEVEL_UNLIMITED_NAME = "全境";

    /** Name of the city resource file under PathHelper.appResourceConfig(). */
    private static final String CITY_FILE_NAME = "city";

    /**
     * Refilled on each initAreaData call with a non-null context, so isSpecialFirstLevel returns
     * false for every name before the first such call.
     */
    public static final ArrayList<String> sSpecial = new ArrayList<String>();

    /**
     * Entries keep the order of the JSON array and are appended only by parseAreaJsonToList. Every
     * lookup scans linearly and stops at the first match, so with duplicate ids or Baidu ids the
     * earlier entry wins.
     */
    private final static ArrayList<CityItem> citys = new ArrayList<CityItem>();

    /** Bumped by each initAreaData call; a background load only fills citys if still current. */
    private static int sLoadGeneration;

    /**
     * Loads the saved city resource file; used where no fresh list is at hand.
     */
    public static void initAreaData(Context context) {
        // Always takes the file path, so lookups see an empty list until the background parse
        // finishes.
        initAreaData(context, false, null);
    }

    /**
     * @param fromServer true: cityJson is the list just received from resourcefile.getcity and is
     *                   parsed on the caller's thread; false: the saved resource file "city" is
     *                   read and parsed on a new background thread (until it finishes, lookups see
     *                   an empty list).
     * @param cityJson   JSON array of {flag, cityId, cityName, baiduCityId, weatherId,
     *                   cityFullName, latitude, longitude}; only read when fromServer is true.
     */
    public synchronized static void initAreaData(Context context, boolean fromServer, final String cityJson) {
        // A null context skips everything: the special names, the list and the generation all stay
        // as they were.
        if (context != null) {
            // The six special first-level names are (re)filled on each call; they are only ever
            // checked with contains.
            initSpecialFirstLevel(context);
            citys.clear();
            // Each call claims a new generation before loading. Example: call A starts a file read
            // as generation 1, then call B parses a server list as generation 2. When A's thread
            // finishes it sees 1 != 2 and drops the file content, so the server list is neither
            // duplicated nor mixed with older entries.
            final int generation = ++sLoadGeneration;
            if (fromServer) {
                // Runs while this method holds the class lock, so no lookup can see a half-filled
                // list.
                parseAreaJsonToList(cityJson);
            } else {
                new Thread() {
                    @Override
                    public void run() {
                        // The file is read outside the lock, so lookups are not held up by disk
                        // I/O; only the parse below takes the lock.
                        String fileJson = readCityFile();
                        synchronized (AreaDataDict.class) {
                            if (generation == sLoadGeneration) {
                                parseAreaJsonToList(fileJson);
                            }
                        }
                    }
                }.start();
            }
        }
    }

    /**
     * Clears before adding, so repeated calls keep exactly these six names and never duplicate
     * them.
     */
    private static void initSpecialFirstLevel(Context context) {
        // These first-level names count as special. getCityIdByBaiduCityId2 treats them
        // differently from other first-level entries.
        String[] array = {"北京", "上海", "天津", "重庆", "香港", "澳门"};
        sSpecial.clear();
        sSpecial.addAll(ListUtils.arrayToList(array));
    }


    /**
     * Exact string match against a dictionary cityName, so a name carrying an extra suffix is not
     * counted as special.
     */
    public static boolean isSpecialFirstLevel(String firstLevel) {
        return sSpecial.contains(firstLevel);
    }


    /**
     * Appends without clearing; the clear happens in initAreaData before this is reached.
     */
    private static void parseAreaJsonToList(String areaJson) {
        // No saved city file yet: the list stays empty until resourcefile.getcity answers.
        if (StringUtils.isBlank(areaJson)) {
            return;
        }
        // A malformed array, or a missing key in any entry, throws JSONException. The loop then
        // stops, entries added before it stay in citys, the rest are lost, and only a stack trace
        // is printed.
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
     * 读取资源配置目录中保存的城市文件内容; null when the file is missing.
     */
    private static String readCityFile() {
        // The path is PathHelper.appResourceConfig(), then "/", then "city", and the file is read
        // as UTF-8.
        String filePath = PathHelper.appResourceConfig() + "/" + CITY_FILE_NAME;
        if (!FileUtils.isFileExist(filePath)) {
            return null;
        }
        StringBuilder content = FileUtils.readFile(filePath, "UTF-8");
        return content == null ? null : content.toString();
    }

    /**
     * 获取当前本地 c560 城市id
     */
    public static String getCurr560CityId() {
        // 定位信息
        LocDetail locDetail = CMemoryData.getLocDetail();
        // The Baidu city id is tried first; the province and city names are used only when no
        // entry carries that id.
        return getCityIdByBaiduCityId2(locDetail.getCityId(), locDetail.getProvinceName(), locDetail.getCityName());
    }

    /**
     * 获取当前定位的第三级城市ID，字典中没有对应的区县时返回第二级城市ID
     */
    public static String getThirdCityIdOrSecondCityId() {
        // Falls back to the second-level id when the district name is blank or when no third-level
        // full name is a prefix of it.
        String secondCityId = getCurr560CityId();
        CityItem thirdCityItem = getThirdLevelCityItemByBaiduCityName(secondCityId,
                CMemoryData.getLocDetail().getDistrictName());
        return thirdCityItem == null ? secondCityId : thirdCityItem.getCityId();
    }


    /**
     * 获取天气ID
     */
    public static String getCurrWeatherId() {
        String curr560CityId = getCurr560CityId();
        CityItem cityItem = getCityItemByCityId(curr560CityId);
        // Gives "" rather than null when the current id is "" or is not in the list.
        return cityItem == null ? "" : cityItem.getWeatherId();
    }


    /**
     * 获取当前本地 c560 城市 名
     */
    public static String getCurrCityName() {
        // 定位信息
        return getCityNameByCityID(getCurr560CityId());
    }


    /**
     * 获取当前本地 c560 城市 address
     */
    public static String getaddress() {
        // Returns "" when there is no LocDetail or its address is blank.
        LocDetail locDetail = CMemoryData.getLocDetail();
        Logger.i("TTT", "locDetail.toString():" + locDetail);
        String address = "";
        if (locDetail != null) {
            address = locDetail.getAddress();
            if (!StringUtils.isBlank(address)) {

                // Drops a leading two-character "中国" (the country name), so only the part after it
                // is returned.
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
     * Builds a new list that holds the same CityItem objects as citys, so a change to an item
     * shows in the dictionary. A first level is any id ending in "0000". Any exception ends the
     * scan and returns what was collected so far.
     */
    public synchronized static ArrayList<CityItem> getFirstLevel() {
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
    public synchronized static ArrayList<CityItem> getSecondLevel(CityItem item) {
        // Returns null, not an empty list, for a null item or a blank id. Only the first two
        // digits of the item's id are compared. Example: for item "510000", the entries "510100"
        // and "510700" are added, "510000" is skipped because its middle is "00", and "510703" is
        // skipped because it does not end in "00". A second-level item therefore yields itself and
        // its siblings.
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
                    if (data.size() > 0) {
                        // 当前自身，只查出二级是查不到的
                        CityItem cif = new CityItem();
                        cif.setCityName("全境");
                        // The placeholder has only a name set and goes to index 0, ahead of every
                        // real child. A first level with no children returns an empty list, not a
                        // lone placeholder.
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
    public synchronized static ArrayList<CityItem> getSecondLevel(CityItem item, boolean isThroughout) {
        // Same scan as getSecondLevel(CityItem). With isThroughout false no placeholder is added,
        // so every element is a real entry, which getCityItemByName relies on when it compares
        // names.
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
    public synchronized static ArrayList<CityItem> getThirdLevel(CityItem item) {
        // Children share the item's first four digits and do not end in "00". Example: for
        // "510700", the entries "510703" and "510704" match, but "510700" itself does not. Returns
        // null for a null item or a blank id, and adds the placeholder only when a child exists.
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
    public synchronized static ArrayList<CityItem> getThirdLevel(CityItem item, boolean isThroughout) {
        // Same as getThirdLevel(CityItem), except that the placeholder is added only when
        // isThroughout is true.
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
    public synchronized static String getCityNameByCityID(String cityID) {
        // Never returns null: a blank id, an unknown id or an entry with a blank name all give "".
        // The first entry with an equal id wins.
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
     * 输入百度城市ID(和省、市名称) >>>>> 返回对应的CC城市ID, 特殊一级城市转换为其二级城市ID
     */
    public static String getCityIdByBaiduCityId2(String baiduCityId, String provinceName, String cityName) {
        CityItem ci = getCityItemByBaiduCityId(baiduCityId, provinceName, cityName);
        // An unmatched lookup gives "". getCityNameByCityID("") is also "", which is not special,
        // so "" comes back unchanged. When the match is a special first level, for example one
        // returned by getCityItemByName, its id is rewritten to the id of its second level.
        String strCityId = (ci == null || StringUtils.isBlank(ci.getCityId())) ? "" : ci.getCityId();
        // 转换特殊一级城市的二级城市ID
        if (isSpecialFirstLevel(getCityNameByCityID(strCityId))) {
            strCityId = toSecondLevelIdOfSpecial(strCityId);
        }
        return strCityId;
    }

    /**
     * A special first level's own districts sit under its single second level, e.g. "020000" →
     * "020100".
     */
    private static String toSecondLevelIdOfSpecial(String firstLevelId) {
        StringBuffer buffer = new StringBuffer(firstLevelId);
        // Overwrites the fourth character with '1' and keeps the first and last pairs, so "ab0000"
        // becomes "ab0100". The id needs at least four characters.
        buffer.setCharAt(3, '1');
        return buffer.toString();
    }

    /**
     * 输入百度城市ID >>>>> 返回对应的CC城市Item; when no entry carries that Baidu id, the entry is
     * looked up by the province and city names (see getCityItemByName). Null when neither matches.
     */
    public synchronized static CityItem getCityItemByBaiduCityId(String baiduCityId, String provinceName, String cityName) {
        // A blank Baidu id skips the scan and goes straight to the name lookup.
        CityItem retCityItem = null;
        if (!StringUtils.isBlank(baiduCityId)) {
            for (int i = 0; i < citys.size(); i++) {
                CityItem ci = citys.get(i);
                String cid = ci.getBaiduCityId();
                if (StringUtils.isNotBlank(cid) && baiduCityId.equals(cid)) {
                    retCityItem = ci;
                    break;
                }
            }
        }
        if (retCityItem == null) {
            retCityItem = getCityItemByName(provinceName, cityName);
        }
        return retCityItem;
    }

    /**
     * Finds a city by Baidu's names, which may carry a suffix the dictionary leaves out (百度 "绵阳市",
     * CC "绵阳"): the first level whose name starts provinceName, then under it the second level
     * whose name starts cityName. A special first level is returned itself. Null when no match.
     */
    private static CityItem getCityItemByName(String provinceName, String cityName) {
        // A blank province gives null whatever the city name is.
        if (StringUtils.isBlank(provinceName)) {
            return null;
        }
        ArrayList<CityItem> firstLevel = getFirstLevel();
        for (int i = 0; i < firstLevel.size(); i++) {
            CityItem first = firstLevel.get(i);
            // Only the first first-level entry whose name is a prefix of provinceName is tried. If
            // none of its second levels match, null is returned without trying any later first
            // level.
            if (StringUtils.isBlank(first.getCityName()) || !provinceName.startsWith(first.getCityName())) {
                continue;
            }
            // A special first level is returned before cityName is checked, so the city name plays
            // no part in its match.
            if (isSpecialFirstLevel(first.getCityName())) {
                return first;
            }
            // A blank cityName under a matching province that is not special gives null.
            if (StringUtils.isBlank(cityName)) {
                return null;
            }
            ArrayList<CityItem> secondLevel = getSecondLevel(first, false);
            if (secondLevel != null) {
                for (int j = 0; j < secondLevel.size(); j++) {
                    CityItem second = secondLevel.get(j);
                    if (StringUtils.isNotBlank(second.getCityName()) && cityName.startsWith(second.getCityName())) {
                        return second;
                    }
                }
            }
            return null;
        }
        return null;
    }

    /**
     * 反编码得到的省、市、区县名称 >>>>> 对应的CC第三级城市对象，区县匹配不到时为第二级城市对象; null when the
     * city itself is unknown.
     */
    public static CityItem getCityItemByAddressComponent(String province, String city, String district) {
        CityItem cityItem = getCityItemByName(province, city);
        if (cityItem == null) {
            return null;
        }
        String secondCityId = cityItem.getCityId();
        // A special match is a first-level entry, so its id is moved to the second level and the
        // district search runs under that. If that second-level id is not in the list, the
        // first-level entry is kept and returned, because the district search then finds no
        // second-level entry.
        if (isSpecialFirstLevel(cityItem.getCityName())) {
            secondCityId = toSecondLevelIdOfSpecial(secondCityId);
            CityItem secondCityItem = getCityItemByCityId(secondCityId);
            if (secondCityItem != null) {
                cityItem = secondCityItem;
            }
        }
        CityItem thirdCityItem = getThirdLevelCityItemByBaiduCityName(secondCityId, district);
        return thirdCityItem == null ? cityItem : thirdCityItem;
    }

    /**
     * 输入CC第二级城市ID和百度第三级城市名 >>>>> 返回对应的CC第三级城市对象; null when nothing matches.
     */
    public static CityItem getThirdLevelCityItemByBaiduCityName(String secondCityId, String BaiduThirdLevelCityName) {
        CityItem retCityItem = null;
        CityItem SecondLevelItem = getCityItemByCityId(secondCityId);
        // 根据百度第三级城市名称，遍历获取CC第三级城市，进行模糊对比得到准确CC城市对象
        if (!StringUtils.isBlank(BaiduThirdLevelCityName) && SecondLevelItem != null) {
            ArrayList<CityItem> thirdCitys = getThirdLevel(SecondLevelItem);
            Logger.i("oye", "用2级城市对象获取的3级城市集合 ==== " + thirdCitys);
            if (thirdCitys != null) {
                for (int i = 0; i < thirdCitys.size(); i++) {
                    CityItem ci = thirdCitys.get(i);
                    // Compares against cityFullName, not cityName; the first child in list order
                    // whose full name is a prefix of the district name wins.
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
     * 输入CC城市ID >>>>> 返回对应的CC城市Item
     */
    public synchronized static CityItem getCityItemByCityId(String CityId) {
        // Exact, case-sensitive match on cityId; a blank input or no match gives null.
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
     * 输入第三级城市ID 返回对应的第二级城市ID
     */
    public static String FindSecondCityidByThirdid(String thirdid) {
        if (StringUtils.isBlank(thirdid)) {
            return "";
        }
        StringBuilder strb = new StringBuilder(thirdid);
        // Keeps the first four characters and sets the last pair to "00", so "510703" becomes
        // "510700". A second-level id comes back unchanged.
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
        // Keeps the first pair and zeroes the rest, so "510703" becomes "510000".
        strb.replace(2, 6, "0000");
        return strb.toString();
    }


    /**
     * Returns the id of the first entry, in getThirdLevel order, whose cityName occurs anywhere in
     * detail, or "" when none does.
     */
    public static String isHaveThirdCity(String detail, CityItem secondCityItem) {
        String addressCityId = "";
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
