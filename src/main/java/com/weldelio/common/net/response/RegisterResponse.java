/*
 * Returns the registration result, whose only field is a version string, through getResult() and
 * then getVersion().
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

/**
 * 注册 (userCommand.register): result.version.
 */
public class RegisterResponse extends BaseResponse {

    private Result result;

    /**
     * Unlike the single-field shortcut getters in sibling classes, this returns Result itself.
     * Callers must null-check it before calling getVersion().
     */
    public Result getResult() {
        return result;
    }

    public class Result {
        private String version;

        public String getVersion() {
            return version;
        }

        @Override
        public String toString() {
            return "Result [version=" + version + "]";
        }
    }
}
