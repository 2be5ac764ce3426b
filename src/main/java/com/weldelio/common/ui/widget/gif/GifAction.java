package com.weldelio.common.ui.widget.gif;

/**
 * @Description gif接口
 **/
public interface GifAction {
    /*
     * decodeOk = true; 解析成功
     * decodeOk = false; 出错
     */
    public abstract void parseOk(boolean decodeOk, int decodeGifIndex);
}
