/*
 * Holds one resource kind and its local inner version, set once in the constructor and read back
 * through two getters.
 */
package com.weldelio.common.net.request.params;

/**
 * 资源文件版本校验的一项：资源种类（1 车型车长 2 城市 3 货物名称 4 包装方式 5 装卸方式 6 通话调研）和本地内部版本号。
 */
public class V5_ValidatResourceVersionItemParams {

    /**
     * No setters exist, so both fields keep their constructor values.
     */
    private String resourceType;
    private String innerVersion;

    public V5_ValidatResourceVersionItemParams(String resourceType, String innerVersion) {
        this.resourceType = resourceType;
        this.innerVersion = innerVersion;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getInnerVersion() {
        return innerVersion;
    }
}
