/*
 * Maps one row of table "message_center" and builds it from a server JSON message. create first
 * reads the fields shared by every message through BaseMessage. Then, by the major type it is
 * given, it parses the same JSON again as a business, notice or wallet message to get the specific
 * type and content. ORMLite fills msgId on insert, and the column-name constants let query code
 * refer to columns by name.
 */
package com.weldelio.common.model.database;

import com.google.gson.Gson;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.weldelio.common.model.BaseMessage;
import com.weldelio.common.model.BusinessMessage;
import com.weldelio.common.model.NoticeMessage;
import com.weldelio.common.model.WalletMessage;
import com.weldelio.common.utils.StringUtils;

import java.io.Serializable;

/**
 * 消息（用于对应数据库 Message 表）
 */
@DatabaseTable(tableName = "message_center")
public class DBMessage implements Serializable {
    /**
     * Fixes the serialized form's version, so instances written earlier still deserialize after
     * compatible changes to the class.
     */
    private static final long    serialVersionUID       = 8555774894855743846L;

    // 字段名
    public static final String   COLUMN_NAME_USER_ID    = "user_id";             // 用户ID
    public static final String   COLUMN_NAME_MAJOR_TYPE = "major_type";          // 大消息类型（”1, 2, 3, 4”）
    public static final String   COLUMN_NAME_PUBLISH_TIME= "publish_time";        // 消息发布时间
    public static final String COLUMN_NAME_SPECIFIC_TYPE = "specific_type";         // 小消息类型（网络请求使用时均为字符串，如：”101”、”P003”）

    /**
     * generatedId makes the database assign this value on insert, and ORMLite writes it back into
     * the object. Before that it is 0.
     */
    @DatabaseField(columnName = "msg_id", generatedId = true)
    private int msgId;                              // 自动生成的消息ID

    @DatabaseField(columnName = COLUMN_NAME_MAJOR_TYPE)
    private String majorType;                       // 大消息类型（”1, 2, 3, 4”）

    @DatabaseField(columnName = COLUMN_NAME_SPECIFIC_TYPE)
    private String specificType;                    // 小消息类型（网络请求使用时均为字符串，如：”101”、”P003”）

    @DatabaseField(columnName = COLUMN_NAME_USER_ID)
    private String userId;


    /**
     * With no columnName given, ORMLite uses the field name as the column name.
     */
    @DatabaseField
    private String content;                         // 消息内容

    /**
     * New objects start false, and create sets it to false again when the base parse gives an
     * object.
     */
    @DatabaseField
    private boolean hasRead;                     // 消息是否已读

    @DatabaseField(columnName = COLUMN_NAME_PUBLISH_TIME)
    private String publishTime;                     // 消息发布时间
    
    public DBMessage() {
    }

   
    /**
     * 服务器返回的消息 JSON --> 消息对象
     */
    public static DBMessage create(String majorMsgType, String message) {
        // Returns an empty DBMessage rather than null when message is null or majorMsgType is
        // empty. Malformed JSON makes Gson throw JsonSyntaxException out of this method.
        DBMessage result = new DBMessage();
        
        if(message != null && !StringUtils.isEmpty(majorMsgType)) {
            // The JSON is parsed up to twice: here for the fields common to every message, then
            // again as the model that matches the major type.
            BaseMessage baseMsg = new Gson().fromJson(message, BaseMessage.class);
            if(baseMsg != null) {
                result.setHasRead(false);
                // majorType is taken from the JSON's own type field. The majorMsgType argument
                // only picks the branch below.
                result.setMajorType(baseMsg.getType());
                result.setPublishTime(baseMsg.getPublishTime());
                result.setUserId(baseMsg.getUserId());
            }
            
            // Only "1", "3" and "4" have branches. Any other major type, "2" for example, leaves
            // specificType and content null.
            if("1".equals(majorMsgType)) {
                BusinessMessage data = new Gson().fromJson(message, BusinessMessage.class);
                if(data != null) {
                    result.setSpecificType(data.getBusinessMsgType());
                    result.setContent(data.getContent());
                }
            } else if("3".equals(majorMsgType)) {
                NoticeMessage data = new Gson().fromJson(message, NoticeMessage.class);
                if(data != null) {
                    result.setSpecificType(data.getNoticeMsgType());
                    result.setContent(data.getContent());
                }
            } else if("4".equals(majorMsgType)) {
                WalletMessage data = new Gson().fromJson(message, WalletMessage.class);
                if(data != null) {
                    result.setSpecificType(data.getWalletMsgType());
                    result.setContent(data.getContent());
                }
            }
        }
        
        return result;
    }
    
    //--------------------------------------------- getter and setter method
    
    
    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public String getMajorType() {
        return majorType;
    }

    public void setMajorType(String majorType) {
        this.majorType = majorType;
    }

    public String getSpecificType() {
        return specificType;
    }

    public void setSpecificType(String specificType) {
        this.specificType = specificType;
    }

    public String getUserId() {
        return userId;
    }
    
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * ORMLite reads and writes the field itself, so this accessor's name has no effect on storage.
     */
    public boolean hasRead() {
        return hasRead;
    }

    public void setHasRead(boolean hasRead) {
        this.hasRead = hasRead;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }
    
    @Override
    public String toString() {
        return "DBMessage{" +
                "msgId=" + msgId +
                ", majorType='" + majorType + '\'' +
                ", specificType='" + specificType + '\'' +
                ", userId='" + userId + '\'' +
                ", content='" + content + '\'' +
                ", hasRead=" + hasRead +
                ", publishTime='" + publishTime + '\'' +
                '}';
    }
}
