package com.weldelio.common.model;

import com.weldelio.common.utils.StringUtils;

import java.io.Serializable;

/**
 * 选中的地区：一级、二级、三级城市 (the lower levels may be null). Levels whose city id is blank,
 * such as the "全境" placeholder of the pickers, count as not chosen for ids and display texts.
 */
public class AreaInfo implements Serializable {

    private CityItem firstLevel;
    private CityItem secondLevel;
    private CityItem thirdLevel;

    public AreaInfo() {
    }

    public AreaInfo(CityItem firstLevel) {
        this.firstLevel = firstLevel;
    }

    public AreaInfo(CityItem firstLevel, CityItem secondLevel) {
        this.firstLevel = firstLevel;
        this.secondLevel = secondLevel;
    }

    public AreaInfo(CityItem firstLevel, CityItem secondLevel, CityItem thirdLevel) {
        this.firstLevel = firstLevel;
        this.secondLevel = secondLevel;
        this.thirdLevel = thirdLevel;
    }

    public CityItem getFirstLevel() {
        return firstLevel;
    }

    public void setFirstLevel(CityItem firstLevel) {
        this.firstLevel = firstLevel;
    }

    public CityItem getSecondLevel() {
        return secondLevel;
    }

    public void setSecondLevel(CityItem secondLevel) {
        this.secondLevel = secondLevel;
    }

    public CityItem getThirdLevel() {
        return thirdLevel;
    }

    public void setThirdLevel(CityItem thirdLevel) {
        this.thirdLevel = thirdLevel;
    }

    /**
     * Id of the deepest chosen level; "" when none is chosen.
     */
    public String getLastCityId() {
        CityItem last = getLastLevel();
        return last == null ? "" : last.getCityId();
    }

    /**
     * Name of the deepest chosen level, e.g. "涪城"; "" when none is chosen.
     */
    public String getShortDisplayText() {
        CityItem last = getLastLevel();
        return last == null ? "" : last.getCityName();
    }

    /**
     * 一级 二级 三级, e.g. "四川 绵阳 涪城".
     */
    public String getFullCityName() {
        return join(firstLevel, secondLevel, thirdLevel);
    }

    /**
     * 二级 三级, e.g. "绵阳 涪城"; the first level's name when no second level is chosen.
     */
    public String getFullCityName222() {
        String name = join(secondLevel, thirdLevel);
        // Falls back when neither the second nor the third level gives a name, so a city chosen
        // only at the first level still shows.
        return StringUtils.isBlank(name) ? join(firstLevel) : name;
    }

    /**
     * Like getFullCityName, but a special first level (直辖市等) skips its second level, which only
     * repeats it: "上海 浦东".
     */
    public String getFullCityName3() {
        // For a special first level the result is the first and third names only, so "上海 上海 浦东"
        // becomes "上海 浦东".
        return isSpecialFirstLevel() ? join(firstLevel, thirdLevel) : getFullCityName();
    }

    /**
     * Text of the chosen place on the deliver / receipt goods screens: "上海 浦东" for a special
     * first level, otherwise getFullCityName222 ("绵阳 涪城").
     */
    public String getCityNameForDeliverGoods() {
        return isSpecialFirstLevel() ? join(firstLevel, thirdLevel) : getFullCityName222();
    }

    private boolean isSpecialFirstLevel() {
        // "市" is removed before the lookup, so "上海市" and "上海" match alike. A missing name or blank
        // id is never special.
        return isChosen(firstLevel) && firstLevel.getCityName() != null
                && AreaDataDict.isSpecialFirstLevel(firstLevel.getCityName().replace("市", ""));
    }

    /**
     * Deepest level whose id is not blank; a blank-id level such as "全境" falls back to its parent.
     * For example, 四川 / 绵阳 / 全境 gives 绵阳, and nothing chosen gives null.
     */
    private CityItem getLastLevel() {
        if (isChosen(thirdLevel)) {
            return thirdLevel;
        }
        if (isChosen(secondLevel)) {
            return secondLevel;
        }
        return isChosen(firstLevel) ? firstLevel : null;
    }

    private static boolean isChosen(CityItem item) {
        return item != null && StringUtils.isNotBlank(item.getCityId());
    }

    /**
     * Skips levels that are not chosen or have a blank name and puts one space between the rest.
     * With no names left the result is "".
     */
    private static String join(CityItem... items) {
        StringBuilder sb = new StringBuilder();
        for (CityItem item : items) {
            if (isChosen(item) && StringUtils.isNotBlank(item.getCityName())) {
                if (sb.length() > 0) {
                    sb.append(" ");
                }
                sb.append(item.getCityName());
            }
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return "AreaInfo [firstLevel=" + firstLevel + ", secondLevel=" + secondLevel + ", thirdLevel="
                + thirdLevel + "]";
    }
}
