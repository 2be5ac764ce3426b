/*
 * Builds the parameters for "userCenterCommand.deleteFrequentContacts": the constructor wraps a
 * contactsId in a ParamsContent and sets that command through the inherited setDestination, and
 * toString shows the content followed by the inherited toString.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;

public class DelContactsParams extends CommonParams {

    public DelContactsParams(String contactsId) {
        // Replaces the default content from the field initializer; a null contactsId is stored as
        // given.
        parameter = new ParamsContent(contactsId);
        setDestination("userCenterCommand.deleteFrequentContacts");
    }

    private ParamsContent parameter = new ParamsContent();

    @Override
    public String toString() {
        return "DelContactsParams{" +
                "parameter=" + parameter +
                "} " + super.toString();
    }

    public class ParamsContent {
        private String contactsId;
        public ParamsContent(){

        }
        public  ParamsContent(String contactsId){
            this.contactsId=contactsId;
        }

        public void setContactsId(String contactsId) {
            this.contactsId = contactsId;
        }


        @Override
        public String toString() {
            return "ParamsContent{" +
                    "contactsId='" + contactsId + '\'' +
                    '}';
        }
    }
}
