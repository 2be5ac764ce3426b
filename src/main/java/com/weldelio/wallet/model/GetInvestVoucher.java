package com.weldelio.wallet.model;

/**
 * Investment voucher reply of the SDK, parsed by Gson in GetInvestVoucherEvent. No caller reads
 * any of its fields.
 */
public class GetInvestVoucher {
}
