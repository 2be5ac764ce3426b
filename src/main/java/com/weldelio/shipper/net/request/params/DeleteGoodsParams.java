/*
 * Carries one goodsId for the "goodsCommand.deleteGoods" command, written through the setter of
 * the content that the field initializer creates.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;

/**
 * 删除货源
 *
 */
public class DeleteGoodsParams extends CommonParams {


    public DeleteGoodsParams(String goodsId) {
        // This works only because the field initializer has already created parameter before the
        // constructor body runs.
        parameter.setGoodsId(goodsId);
        setDestination("goodsCommand.deleteGoods");
    }

    private ParamsContent parameter = new ParamsContent();

    public class ParamsContent {

        private String goodsId;

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }
    }


}
