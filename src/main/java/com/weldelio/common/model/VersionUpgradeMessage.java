/*
 * Wraps an upgrade notice in the BaseMessage format, with a Data payload holding type, version,
 * supported system version, forced flag, description and download address. createVersionCheckData
 * copies the payload into a VersionCheckData, and both it and getVersion return null when no
 * payload is present.
 */
package com.weldelio.common.model;

public class VersionUpgradeMessage extends BaseMessage {

    // 数据
    private Data data;

    public class Data {
    
        private String type;
        private String version;
        private String systemVersion;
        private String isForced;
        private String description;
        private String downloadAddress;

        public String getType() {
            return type;
        }
        
        public String getVersion() {
            return version;
        }

        public String getSystemVersion() {
            return systemVersion;
        }

        /**
         * Returns the flag as a String, not a boolean; VersionCheckData converts it when read.
         */
        public String isForced() {
            return isForced;
        }

        public String getDescription() {
            return description;
        }

        public String getDownloadAddress() {
            return downloadAddress;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "type='" + type + '\'' +
                    ", version='" + version + '\'' +
                    ", systemVersion='" + systemVersion + '\'' +
                    ", isForced='" + isForced + '\'' +
                    ", description='" + description + '\'' +
                    ", downloadAddress='" + downloadAddress + '\'' +
                    '}';
        }
    }
    
    /**
     * 创建VersionCheckData对象
     */
    public VersionCheckData createVersionCheckData() {
        // The type field is not copied, and isForced is passed as its raw string to the
        // VersionCheckData constructor.
        return data != null ? new VersionCheckData(data.getVersion(), data.getSystemVersion(), data.isForced(), data.getDescription(), data.getDownloadAddress()) : null;
    }

    /**
     * 获取版本号
     */
    public String getVersion() {
        return data == null ? null : data.getVersion();
    }

    /**
     * Appends the BaseMessage text after the payload.
     */
    @Override
    public String toString() {
        return "VersionUpgradeMessage{" +
                "data=" + data +
                "} " + super.toString();
    }
}
