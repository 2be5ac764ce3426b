/*
 * Response holding a goods-source validity flag, read through isVallid.
 */
package com.weldelio.common.order_detail.modle.response;

import com.weldelio.common.utils.StringUtils;

public class ValidGoodsResponse {
    private String valid = null;

    /**
     * 货源是否有效，valid为空和1时有效，否则无效。
     *
     * @return {@code true}有效，{@code false}无效
     */
   public boolean isVallid(){
       // Blank or "1" counts as valid, so "0" yields false.
       if (StringUtils.isBlank(valid) || valid.equals("1")) {
           return true;
       } else {
           return false;
       }
   }
}
