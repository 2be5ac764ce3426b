/*
 * Serializable record of one comment left by one user about another, holding scores, text, four
 * picture key/URL slots and order details. Nearly every getter replaces a missing field with a
 * default: usually "", "0.0" for the three scores, a fixed message for content and "0" for
 * isShowOrder. Callers therefore read normalized values, while toString shows the raw ones. The
 * three list getters rebuild imgKey, imgUrl and imgList from the four picture slots on each call.
 * getImgList pairs each key with its URL by slot position and drops slots that have no URL.
 */
package com.weldelio.common.model;

import com.weldelio.common.utils.CheckUtils;
import com.weldelio.common.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class V3_CommentListItemData implements Serializable {
    /**
     * Fixed stream version; changing it stops previously serialized instances from deserializing.
     */
    private static final long serialVersionUID = -3069853612500168803L;


    private String id;  //评论ID
    private String commentUserId; //评论人ID
    private String commentUserName; //评论人姓名
    private String commentUserMobile; //评论人电话
    private String commentedUserId; //被评论人ID
    private String commentedUserName; //被评论人姓名
    private String commentedUserMobile; //被评论人电话
    private String isAnonymous; //是否匿名
    private String inTime;  //准时程度
    private String facticity;   //真实信息
    private String attitude;    //服务态度
    private String total;   //总体评价
    private String content; //评论内容

    private String picture1Key;

    private String Picture2Key;

    private String Picture3Key;

    private String Picture4Key;

    private String picture1URL;

    private String picture2URL;

    private String picture3URL;

    private String picture4URL;
    /**
     *   3:公司评论    4:物流评论     5:管理者评论    6:乘客-->司机      7.乘客-->拼单车主       8.司机-->乘客
     */
    private String type;
    private String orderSerialNo;   //业务订单编号
    private String orderId; //业务订单ID
    private String createTime;  //评论时间
    private String isInner; //（1：内部人员，2，非内部人）
    private String isShowOrder; // 0 不显示订单  1显示订单

    /**
     * These three lists are rebuilt by their getters from the picture slots, so a list stored
     * through a setter is replaced on the next get.
     */
    private ArrayList<String> imgKey;
    private ArrayList<String> imgUrl;
    private ArrayList<ImageBean> imgList;

    /**
     * Always yields four entries in slot order 1 to 4, with "" for an empty slot, as a new list
     * that is also stored in imgKey.
     */
    public ArrayList<String> getImgKey() {
        imgKey = new ArrayList<>();
        imgKey.add(getPicture1Key());
        imgKey.add(getPicture2Key());
        imgKey.add(getPicture3Key());
        imgKey.add(getPicture4Key());
        return imgKey;
    }

    public void setImgKey(ArrayList<String> imgKey) {
        this.imgKey = imgKey;
    }

    /**
     * Same pattern as getImgKey for the four URL slots: a fresh four-entry list, empty slots as
     * "", also stored in imgUrl.
     */
    public ArrayList<String> getImgUrl() {
        imgUrl = new ArrayList<>();
        imgUrl.add(getPicture1URL());
        imgUrl.add(getPicture2URL());
        imgUrl.add(getPicture3URL());
        imgUrl.add(getPicture4URL());
        return imgUrl;
    }

    public void setImgUrl(ArrayList<String> imgUrl) {
        this.imgUrl = imgUrl;
    }

    public ArrayList<ImageBean> getImgList() {
        imgList = new ArrayList<>();
        // Takes the larger of the two list sizes; both getters always build four entries, so size
        // is 4, and every getImgKey or getImgUrl call in the loop builds another new list.
        int size = getImgUrl().size()>=getImgKey().size()?getImgUrl().size():getImgKey().size();
        for (int i = 0; i < size; i++) {
            ImageBean bean = new ImageBean();
            // Key and URL are paired by slot index, so slot 2's key always travels with slot 2's
            // URL even when other slots are empty.
            bean.setKey(getImgKey().get(i));
            bean.setUrl(getImgUrl().get(i));
            imgList.add(bean);
        }

        // Keeps only beans with a non-empty URL; for example, URLs in slots 1 and 3 alone give a
        // two-bean list carrying the keys of slots 1 and 3, while the imgList field still holds
        // all four beans.
        ArrayList<ImageBean> list = new ArrayList<>();
        for (int i = 0 ; i<imgList.size() ; i++){
            if (CheckUtils.isEmpty(imgList.get(i).getUrl())){
                continue;
            }
            list.add(imgList.get(i));
        }
        return list;
    }

    public void setImgList(ArrayList<ImageBean> imgList) {
        this.imgList = imgList;
    }
    /**
     * Unless noted otherwise, the getters from here on return "" instead of a missing value, so
     * callers can compare or concatenate without a null check.
     */
    public String getId() {
        return CheckUtils.isEmpty(id) ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCommentUserId() {
        return CheckUtils.isEmpty(commentUserId) ? "" : commentUserId;
    }

    public void setCommentUserId(String commentUserId) {
        this.commentUserId = commentUserId;
    }

    public String getCommentUserName() {
        return CheckUtils.isEmpty(commentUserName) ? "" : commentUserName;
    }

    public void setCommentUserName(String commentUserName) {
        this.commentUserName = commentUserName;
    }

    public String getCommentUserMobile() {
        return CheckUtils.isEmpty(commentUserMobile) ? "" : commentUserMobile;
    }

    public void setCommentUserMobile(String commentUserMobile) {
        this.commentUserMobile = commentUserMobile;
    }

    public String getCommentedUserId() {
        return CheckUtils.isEmpty(commentedUserId) ? "" : commentedUserId;
    }

    public void setCommentedUserId(String commentedUserId) {
        this.commentedUserId = commentedUserId;
    }

    public String getCommentedUserName() {
        return CheckUtils.isEmpty(commentedUserName) ? "" : commentedUserName;
    }

    public void setCommentedUserName(String commentedUserName) {
        this.commentedUserName = commentedUserName;
    }

    public String getCommentedUserMobile() {
        return CheckUtils.isEmpty(commentedUserMobile) ? "" : commentedUserMobile;
    }

    public void setCommentedUserMobile(String commentedUserMobile) {
        this.commentedUserMobile = commentedUserMobile;
    }

    public String getIsAnonymous() {
        return CheckUtils.isEmpty(isAnonymous) ? "" : isAnonymous;
    }

    public void setIsAnonymous(String isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    /**
     * The three score getters inTime, facticity and attitude fall back to "0.0", whereas total
     * falls back to "".
     */
    public String getInTime() {
        return CheckUtils.isEmpty(inTime) ? "0.0" : inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public String getFacticity() {
        return CheckUtils.isEmpty(facticity) ? "0.0" : facticity;
    }

    public void setFacticity(String facticity) {
        this.facticity = facticity;
    }

    public String getAttitude() {
        return CheckUtils.isEmpty(attitude) ? "0.0" : attitude;
    }

    public void setAttitude(String attitude) {
        this.attitude = attitude;
    }

    public String getTotal() {
        return CheckUtils.isEmpty(total) ? "" : total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * An empty content is replaced by a fixed Chinese message saying that the user left no
     * comment, so this getter never returns an empty string.
     */
    public String getContent() {
        return CheckUtils.isEmpty(content) ? "用户未进行评论" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPicture1Key() {
        return CheckUtils.isEmpty(picture1Key) ? "" : picture1Key;
    }

    public void setPicture1Key(String picture1Key) {
        this.picture1Key = picture1Key;
    }

    public String getPicture2Key() {
        return CheckUtils.isEmpty(Picture2Key) ? "" : Picture2Key;
    }

    /**
     * The field Picture2Key differs from the parameter only by letter case, so the assignment
     * reaches the field without a this prefix; the same holds for slots 3 and 4.
     */
    public void setPicture2Key(String picture2Key) {
        Picture2Key = picture2Key;
    }

    public String getPicture3Key() {
        return CheckUtils.isEmpty(Picture3Key) ? "" : Picture3Key;
    }

    public void setPicture3Key(String picture3Key) {
        Picture3Key = picture3Key;
    }

    public String getPicture4Key() {
        return CheckUtils.isEmpty(Picture4Key) ? "" : Picture4Key;
    }

    public void setPicture4Key(String picture4Key) {
        Picture4Key = picture4Key;
    }

    public String getPicture1URL() {
        return CheckUtils.isEmpty(picture1URL) ? "" : picture1URL;
    }

    public void setPicture1URL(String picture1url) {
        picture1URL = picture1url;
    }

    public String getPicture2URL() {
        return CheckUtils.isEmpty(picture2URL) ? "" : picture2URL;
    }

    public void setPicture2URL(String picture2url) {
        picture2URL = picture2url;
    }

    public String getPicture3URL() {
        return CheckUtils.isEmpty(picture3URL) ? "" : picture3URL;
    }

    public void setPicture3URL(String picture3url) {
        picture3URL = picture3url;
    }

    public String getPicture4URL() {
        return CheckUtils.isEmpty(picture4URL) ? "" : picture4URL;
    }

    public void setPicture4URL(String picture4url) {
        picture4URL = picture4url;
    }

    public String getType() {
        return CheckUtils.isEmpty(type) ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOrderSerialNo() {
        return CheckUtils.isEmpty(orderSerialNo) ? "" : orderSerialNo;
    }

    public void setOrderSerialNo(String orderSerialNo) {
        this.orderSerialNo = orderSerialNo;
    }

    public String getOrderId() {
        return CheckUtils.isEmpty(orderId) ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCreateTime() {
        return CheckUtils.isEmpty(createTime) ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIsInner() {
        return CheckUtils.isEmpty(isInner) ? "" : isInner;
    }

    public void setIsInner(String isInner) {
        this.isInner = isInner;
    }

    /**
     * Uses StringUtils.isEmpty instead of CheckUtils.isEmpty and defaults to "0", which the field
     * comment reads as not showing the order.
     */
    public String getIsShowOrder() {
        return StringUtils.isEmpty(isShowOrder) ? "0" : isShowOrder;
    }

    public void setIsShowOrder(String isShowOrder) {
        this.isShowOrder = isShowOrder;
    }



    @Override
    public String toString() {
        // Prints the raw fields, not the getter defaults, so unset values appear as null, and the
        // three lists show whatever the last getter or setter call left in them.
        return "V3_CommentListItemData{" +
                "id='" + id + '\'' +
                ", commentUserId='" + commentUserId + '\'' +
                ", commentUserName='" + commentUserName + '\'' +
                ", commentUserMobile='" + commentUserMobile + '\'' +
                ", commentedUserId='" + commentedUserId + '\'' +
                ", commentedUserName='" + commentedUserName + '\'' +
                ", commentedUserMobile='" + commentedUserMobile + '\'' +
                ", isAnonymous='" + isAnonymous + '\'' +
                ", inTime='" + inTime + '\'' +
                ", facticity='" + facticity + '\'' +
                ", attitude='" + attitude + '\'' +
                ", total='" + total + '\'' +
                ", content='" + content + '\'' +
                ", picture1Key='" + picture1Key + '\'' +
                ", Picture2Key='" + Picture2Key + '\'' +
                ", Picture3Key='" + Picture3Key + '\'' +
                ", Picture4Key='" + Picture4Key + '\'' +
                ", picture1URL='" + picture1URL + '\'' +
                ", picture2URL='" + picture2URL + '\'' +
                ", picture3URL='" + picture3URL + '\'' +
                ", picture4URL='" + picture4URL + '\'' +
                ", type='" + type + '\'' +
                ", orderSerialNo='" + orderSerialNo + '\'' +
                ", orderId='" + orderId + '\'' +
                ", createTime='" + createTime + '\'' +
                ", isInner='" + isInner + '\'' +
                ", isShowOrder='" + isShowOrder + '\'' +
                ", imgKey=" + imgKey +
                ", imgUrl=" + imgUrl +
                ", imgList=" + imgList +
                '}';
    }

    /**
     * Non-static inner class, so each instance is bound to an enclosing comment item; getImgList
     * creates its beans through the implicit outer instance.
     */
    public class ImageBean implements Serializable{
        private String key;

        private String url;

        /**
         * Both getters map an empty value to "", so a bean built from an empty slot reports "" for
         * both its key and its URL.
         */
        public String getKey() {
            return CheckUtils.isEmpty(key) ? "" : key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getUrl() {
            return CheckUtils.isEmpty(url) ? "" : url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
