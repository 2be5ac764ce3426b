/*
 * Returns the resource version check: one entry per checked resource, each holding an isUpdate
 * flag string and an innerVersion string. The entries have no field naming their resource, so
 * which resource an entry belongs to must come from the caller's own context.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

import java.util.ArrayList;

/**
 * 资源文件版本校验 (resourcefile.check): per checked resource, whether to update and the version.
 */
public class V5_ValidatResourceVersionResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public class Result {
        private ArrayList<ResourceFileCheckResp> resourceFileCheckRespList;

        public ArrayList<ResourceFileCheckResp> getResourceFileCheckRespList() {
            return resourceFileCheckRespList;
        }

        @Override
        public String toString() {
            return "Result [resourceFileCheckRespList=" + resourceFileCheckRespList + "]";
        }
    }

    public class ResourceFileCheckResp {
        /**
         * Both values are strings: isUpdate must be compared as text, and innerVersion is not
         * parsed or compared here.
         */
        private String isUpdate;
        private String innerVersion;

        public String getIsUpdate() {
            return isUpdate;
        }

        public String getInnerVersion() {
            return innerVersion;
        }

        @Override
        public String toString() {
            return "ResourceFileCheckResp [isUpdate=" + isUpdate + ", innerVersion=" + innerVersion + "]";
        }
    }
}
