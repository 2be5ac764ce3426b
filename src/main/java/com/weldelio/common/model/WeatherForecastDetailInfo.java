/*
 * One forecast entry made of nine string fields that hold day and night values. Every getter
 * returns its stored string unchanged, so an unset field reads as null. There are no setters and
 * no checks on the values.
 */
package com.weldelio.common.model;

public class WeatherForecastDetailInfo {

    // 白天天气现象
    private String fa;
    // 夜间天气现象
    private String fb;
    // 白天平均温度
    private String fc;
    // 夜间平均温度
    private String fd;
    // 白天风向
    private String fe;
    // 夜间风向
    private String ff;
    // 白天风力范围
    private String fg;
    // 夜间风力范围
    private String fh;
    // 日升日落时间
    private String fi;

    /**
     * No getter here converts or defaults its value; callers receive the field exactly as it was
     * filled.
     */
    public String getFa() {
        return fa;
    }

    public String getFb() {
        return fb;
    }

    public String getFc() {
        return fc;
    }

    public String getFd() {
        return fd;
    }

    public String getFe() {
        return fe;
    }

    public String getFf() {
        return ff;
    }

    public String getFg() {
        return fg;
    }

    public String getFh() {
        return fh;
    }

    public String getFi() {
        return fi;
    }

    /**
     * Prints every field, and null ones appear as null.
     */
    @Override
    public String toString() {
        return "WeatherForecastDetailInfo{" +
                "fa='" + fa + '\'' +
                ", fb='" + fb + '\'' +
                ", fc='" + fc + '\'' +
                ", fd='" + fd + '\'' +
                ", fe='" + fe + '\'' +
                ", ff='" + ff + '\'' +
                ", fg='" + fg + '\'' +
                ", fh='" + fh + '\'' +
                ", fi='" + fi + '\'' +
                '}';
    }
}
