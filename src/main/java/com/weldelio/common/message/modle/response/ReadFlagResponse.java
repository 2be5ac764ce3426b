/*
 * Empty response type used as the result of the set-read-flag request.
 */
package com.weldelio.common.message.modle.response;

public class ReadFlagResponse {
}
