/*
 * Carries the outcome of a paking style choice: the success flag from BaseEvent, the chosen type
 * string, whether it is a custom type, and an opaque token object that is stored and returned
 * unchanged. Values come from the constructors or setters.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;
import com.weldelio.common.utils.StringUtils;

public class V4_PakingStyleSelectedEvent extends BaseEvent {
    private String pakingType;
    private Object TokenObj;
    private boolean isCustomPakingType;

    public V4_PakingStyleSelectedEvent(boolean success, String pakingType,boolean isCustomPakingType,Object TokenObj) {
        super(success);
        this.pakingType = pakingType;
        this.TokenObj=TokenObj;
        this.isCustomPakingType=isCustomPakingType;
    }

    /**
     * Sets only success and the token, so pakingType stays null and isCustomPakingType stays
     * false.
     */
    public V4_PakingStyleSelectedEvent(boolean success,Object TokenObj) {
        super(success);
        this.TokenObj=TokenObj;
    }

    /**
     * Returns an empty string whenever StringUtils.isBlank flags the stored value, otherwise the
     * value itself.
     */
    public String getPakingType() {
        return StringUtils.isBlank(pakingType)?"":pakingType;
    }

    public Object getTokenObj() {
        return TokenObj;
    }

    public boolean isCustomPakingType() {
        return isCustomPakingType;
    }

    public void setPakingType(String pakingType) {
        this.pakingType = pakingType;
    }

    public void setTokenObj(Object tokenObj) {
        TokenObj = tokenObj;
    }

    public void setCustomPakingType(boolean customPakingType) {
        isCustomPakingType = customPakingType;
    }
}
