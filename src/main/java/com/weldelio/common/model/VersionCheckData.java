/*
 * Describes an available app version: version number, supported system version, a forced-upgrade
 * flag, a description and a download address. The forced flag is kept as a string and converted to
 * boolean only when read, while the boolean setter writes it back as "1" or "0".
 */
package com.weldelio.common.model;

import com.weldelio.common.utils.FormatUtils;

import java.io.Serializable;

public class VersionCheckData implements Serializable {

    private static final long serialVersionUID = -8471106924530217948L;

    /**
     * 新版本号
     */
    private String version;
    /**
     * 兼容系统版本
     */
    private String systemVersion;
    /**
     * 是否强制升级
     */
    private String isForced;
    /**
     * 新版本描述
     */
    private String description;
    /**
     * 下载地址
     */
    private String downloadAddress;

    public VersionCheckData() {
    }

    /**
     * Takes isForced as a raw string, so an object built from a message keeps whatever text it
     * carried until isForced() converts it.
     */
    public VersionCheckData(String version, String systemVersion, String isForced, String description, String downloadAddress) {
        this.version = version;
        this.systemVersion = systemVersion;
        this.isForced = isForced;
        this.description = description;
        this.downloadAddress = downloadAddress;
    }

    public String getVersion() {
        return version;
    }


    public String getSystemVersion() {
        return systemVersion;
    }


    /**
     * The result depends on how FormatUtils.strToBoolean reads the stored string, which is passed
     * as is and may be null if never set.
     */
    public boolean isForced() {
        return FormatUtils.strToBoolean(isForced);
    }


    public String getDescription() {
        return description;
    }


    /**
     * getUrl and setUrl read and write downloadAddress, and toString prints it under that field
     * name.
     */
    public String getUrl() {
        return downloadAddress;
    }

    public void setVersion(String version) {
        this.version = version;
    }


    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }


    /**
     * Stores true as "1" and false as "0", so the next isForced() call converts one of those two
     * strings.
     */
    public void setForced(boolean isForced) {
        this.isForced = isForced ? "1" : "0";
    }


    public void setDescription(String description) {
        this.description = description;
    }


    public void setUrl(String url) {this.downloadAddress = url;}

    @Override
    public String toString() {
        return "VersionCheckData{" +
                "version='" + version + '\'' +
                ", systemVersion='" + systemVersion + '\'' +
                ", isForced='" + isForced + '\'' +
                ", description='" + description + '\'' +
                ", downloadAddress='" + downloadAddress + '\'' +
                '}';
    }
}
