/*
 * A plain View subclass adding helpers that switch visibility and clickability.
 */
package com.weldelio.common.js;

import android.content.Context;
import android.view.View;

/**
 * 功能描述：自定义view，集成各自常用的view属性
 */
public class MyView extends View{

    public MyView(Context context) {
        super(context);
    }

    /**
     * 隐藏和显示组件
     * @param bHide
     *      是否隐藏组件，true，隐藏；false，显示
     */
    public void hide(boolean bHide){
        if(bHide){
            // GONE also drops the view's layout space, unlike INVISIBLE.
            this.setVisibility(GONE);
        }else{
            this.setVisibility(VISIBLE);
        }
    }

    /**
     * 是否可用组件，true，可用；false，不可用
     * @param bDisable
     */
    public void disable(boolean bDisable){
        // The flag is passed straight through, so true makes the view clickable, matching the
        // javadoc's true meaning usable.
        this.setClickable(bDisable);
    }

}
