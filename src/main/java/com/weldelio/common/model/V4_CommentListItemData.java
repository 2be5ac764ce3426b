/*
 * Holds one comment entry for a list: commenter name, anonymity flag, avatar, date, star rating,
 * order id, text and up to four pictures, each stored as a key and a URL. The pictures live in
 * eight scalar fields. getImgKey and getImgUrl rebuild fixed four-slot lists from them on every
 * call, and getImagesList pairs those lists slot by slot into ImageBean objects, keeping only
 * slots whose URL is non-empty. The imgKey, imgUrl and imagesList fields are reassigned by their
 * getters, so values passed to their setters are replaced on the next read.
 */
package com.weldelio.common.model;

import com.weldelio.common.utils.CheckUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class V4_CommentListItemData implements Serializable {
    private static final long serialVersionUID = -3069853612500168803L;
    /**
     * 评论者姓名是否匿名
     */
    private String isAnonymous;
    /**
     * 评论者姓名
     */
    private String commentName;
    /**
     * 评论者头像url
     */
    private String iconUrl;
    /**
     * 评论者头像key
     */
    private String iconKey;
    /**
     * 评论日期
     */
    private String commentDate;
    /**
     * 评价星级
     */
    private String commentStar;
    /**
     * 评价的运单ID
     */
    private String commentOrderId;
    /**
     * 评论内容
     */
    private String commentContent;
    /**
     * 评论选项（例：，服务准时，价格实惠，质量合理）
     */
    private String commentSelectAssess;
    /**
     * 图片1key
     */
    private String picture1Key;
    /**
     * 如果有图片2的话，便返回图片2key
     */
    private String Picture2Key;
    /**
     * 如果有图片3的话，便返回图片3key
     */
    private String Picture3Key;
    /**
     * 如果有图片4的话，便返回图片4key
     */
    private String Picture4Key;

    /**
     * Returns "" instead of the stored value whenever CheckUtils.isEmpty reports it empty, so
     * getImgUrl puts "" in slot 0 for a missing picture; the other three URL getters follow the
     * same rule for their slots.
     */
    public String getPicture1Url() {
        return CheckUtils.isEmpty(Picture1Url) ? "" : Picture1Url;
    }

    public void setPicture1Url(String picture1url) {
        Picture1Url = picture1url;
    }

    public String getPicture2Url() {
        return CheckUtils.isEmpty(Picture2Url) ? "" : Picture2Url;
    }

    public void setPicture2Url(String picture2url) {
        Picture2Url = picture2url;
    }

    public String getPicture3Url() {
        return CheckUtils.isEmpty(Picture3Url) ? "" : Picture3Url;
    }

    public void setPicture3Url(String picture3url) {
        Picture3Url = picture3url;
    }

    public String getPicture4Url() {
        return CheckUtils.isEmpty(Picture4Url) ? "" : Picture4Url;
    }

    public void setPicture4Url(String picture4url) {
        Picture4Url = picture4url;
    }

    private String Picture1Url;
    private String Picture2Url;
    private String Picture3Url;
    private String Picture4Url;

    private ArrayList<String> imgKey;
    private ArrayList<String> imgUrl;
    private ArrayList<ImageBean> imagesList;

    /**
     * Pairs one picture key with its URL. It is a non-static inner class, so each instance is
     * created from, and keeps a reference to, an enclosing V4_CommentListItemData.
     */
    public class ImageBean implements Serializable {
        private String key;
        private String url;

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

        public ImageBean(String key, String url) {
            this.key = key;
            this.url = url;
        }
    }

    /**
     * Builds a new list on every call from the four key getters in slot order 1 to 4 and stores it
     * in imgKey; unset keys appear as "", so the size is 4 however many pictures exist.
     */
    public ArrayList<String> getImgKey() {
        imgKey = new ArrayList<String>();
        imgKey.add(getPicture1Key());
        imgKey.add(getPicture2Key());
        imgKey.add(getPicture3Key());
        imgKey.add(getPicture4Key());
        return imgKey;
    }

    /**
     * Built the same way as getImgKey but from the URL getters, so index i here lines up with
     * index i of getImgKey.
     */
    public ArrayList<String> getImgUrl() {
        imgUrl = new ArrayList<String>();
        imgUrl.add(getPicture1Url());
        imgUrl.add(getPicture2Url());
        imgUrl.add(getPicture3Url());
        imgUrl.add(getPicture4Url());
        return imgUrl;
    }

    /**
     * Returns the pictures that have a URL, in slot order. Example: if only Picture1Url and
     * Picture3Url are set, four pairs are built and the result holds two beans, (key1, url1) and
     * (key3, url3), with a key shown as "" if unset. The result is a fresh list; the imagesList
     * field keeps all four unfiltered pairs.
     */
    public ArrayList<ImageBean> getImagesList() {
        imagesList = new ArrayList<ImageBean>();
        int i;
        int size;
        // Takes the larger of the two sizes; both builders add exactly four entries, so size is 4.
        // Each getImgUrl or getImgKey call here and inside the loop rebuilds its list and
        // reassigns its field.
        if (getImgUrl().size() >= getImgKey().size()) {
            size = getImgUrl().size();
        } else size = getImgKey().size();
        for (i = 0; i < size; i++) {
            imagesList.add(new ImageBean(getImgKey().get(i), getImgUrl().get(i)));
        }
        // 只返回有url的图片
        ArrayList<ImageBean> strings = new ArrayList<ImageBean>();
        // Filters on the bean's getUrl, which yields "" for an empty URL, so a slot with a key but
        // no URL is dropped.
        for (int j = 0; j < imagesList.size(); j++) {
            if (!CheckUtils.isEmpty(imagesList.get(j).getUrl())) {
                strings.add(imagesList.get(j));
            }
        }
        return strings;
    }

    public String getCommentName() {
        return CheckUtils.isEmpty(commentName) ? "" : commentName;
    }

    public void setCommentName(String commentName) {
        this.commentName = commentName;
    }

    public String getIsAnonymous() {
        return CheckUtils.isEmpty(isAnonymous) ? "" : isAnonymous;
    }

    public void setIsAnonymous(String isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public String getPicture1Key() {
        return CheckUtils.isEmpty(picture1Key) ? "" : picture1Key;
    }

    public void setPicture1Key(String picture1Key) {
        this.picture1Key = picture1Key;
    }

    /**
     * The field is spelled Picture2Key with a capital P and the parameter picture2Key; Java treats
     * these as distinct names, so the unqualified assignment targets the field. The same holds for
     * Picture3Key, Picture4Key and the four URL setters.
     */
    public String getPicture2Key() {
        return CheckUtils.isEmpty(Picture2Key) ? "" : Picture2Key;
    }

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

    /**
     * From here to getCommentSelectAssess the getters return the stored value unchanged and can
     * return null, unlike the picture and name getters.
     */
    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getIconKey() {
        return iconKey;
    }

    public void setIconKey(String iconKey) {
        this.iconKey = iconKey;
    }

    public String getCommentDate() {
        return commentDate;
    }

    public void setCommentDate(String commentDate) {
        this.commentDate = commentDate;
    }

    public String getCommentStar() {
        return commentStar;
    }

    public void setCommentStar(String commentStar) {
        this.commentStar = commentStar;
    }

    public String getCommentOrderId() {
        return commentOrderId;
    }

    public void setCommentOrderId(String commentOrderId) {
        this.commentOrderId = commentOrderId;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getCommentSelectAssess() {
        return commentSelectAssess;
    }

    public void setCommentSelectAssess(String commentSelectAssess) {
        this.commentSelectAssess = commentSelectAssess;
    }

    /**
     * Lists set here are discarded the next time getImgKey, getImgUrl or getImagesList runs,
     * because each of those getters reassigns its field.
     */
    public void setImgKey(ArrayList<String> imgKey) {
        this.imgKey = imgKey;
    }

    public void setImgUrl(ArrayList<String> imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setImagesList(ArrayList<ImageBean> imagesList) {
        this.imagesList = imagesList;
    }

    /**
     * Prints raw fields, not getter results, so unset values appear as null and the three list
     * fields show whatever the last getter or setter left there.
     */
    @Override
    public String toString() {
        return "V4_CommentListItemData{" +
                "isAnonymous='" + isAnonymous + '\'' +
                ", commentName='" + commentName + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", iconKey='" + iconKey + '\'' +
                ", commentDate='" + commentDate + '\'' +
                ", commentStar='" + commentStar + '\'' +
                ", commentOrderId='" + commentOrderId + '\'' +
                ", commentContent='" + commentContent + '\'' +
                ", commentSelectAssess='" + commentSelectAssess + '\'' +
                ", picture1Key='" + picture1Key + '\'' +
                ", Picture2Key='" + Picture2Key + '\'' +
                ", Picture3Key='" + Picture3Key + '\'' +
                ", Picture4Key='" + Picture4Key + '\'' +
                ", Picture1Url='" + Picture1Url + '\'' +
                ", Picture2Url='" + Picture2Url + '\'' +
                ", Picture3Url='" + Picture3Url + '\'' +
                ", Picture4Url='" + Picture4Url + '\'' +
                ", imgKey=" + imgKey +
                ", imgUrl=" + imgUrl +
                ", imagesList=" + imagesList +
                '}';
    }
}
