/*
 * Response wrapper whose result holds a frequent-contacts list and a count, with a null-safe
 * shortcut to the list.
 */
package com.weldelio.shipper.net.response;

import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.shipper.model.ContactsListItemData;

import java.util.ArrayList;

public class ContactsListResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public ArrayList<ContactsListItemData> getContactsLists() {
        // Returns null both when result is absent and when its list is absent.
        return result == null ? null : result.getContactsLists();
    }

    public class Result {
        private ArrayList<ContactsListItemData> frequentContactsList;
        private String count;

        /**
         * Returns the count field unparsed, as a String.
         */
        public String getTotal() {
            return count;
        }


        public ArrayList<ContactsListItemData> getContactsLists() {
            return frequentContactsList;
        }
    }
}
