/*
 * Wraps one contactsId for the "userCenterCommand.getFrequentContactsInfo" command, which is set
 * through the inherited setDestination; toString shows the content followed by the inherited
 * toString.
 */
package com.weldelio.shipper.net.request.params;

import com.weldelio.common.net.request.params.base.CommonParams;

public class GetContactsInfoParams extends CommonParams {

    public GetContactsInfoParams(String contactsId) {
        // Replaces the default content from the field initializer; the id is stored as given,
        // including null.
        parameter = new ParamsContent(contactsId);
        setDestination("userCenterCommand.getFrequentContactsInfo");
    }

    private ParamsContent parameter = new ParamsContent();

    @Override
    public String toString() {
        return "GetContactsInfoParams{" +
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
