/*
 * Carries announcement data: a nearby-truck count kept as text and a list of Announcement entries,
 * each with a title and content. Two null-safe getters on the response read through the nested
 * Result, so callers never handle Result directly.
 */
package com.weldelio.common.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

import java.util.ArrayList;

/**
 * 公告信息 (advertiseCommand.getAnnouncementMsg): the nearby-truck line and the announcements.
 */
public class V3_AdvertiseAnnouncementResponse extends BaseResponse {

    private Result result;

    /**
     * Null when the result is absent.
     */
    public String getNearTruckCount() {
        // Null when the result is missing. The count is a string, so callers must parse it and
        // handle null.
        return result == null ? null : result.getNearTruckCount();
    }

    public ArrayList<Announcement> getAnnouncementList() {
        // Follows the same null rule as getNearTruckCount(). The list returned is the stored
        // instance, and it may be empty as well as null.
        return result == null ? null : result.getAnnouncementList();
    }

    public class Result {
        private String nearTruckCount;
        private ArrayList<Announcement> announcementList;

        public String getNearTruckCount() {
            return nearTruckCount;
        }

        public ArrayList<Announcement> getAnnouncementList() {
            return announcementList;
        }

        @Override
        public String toString() {
            // Prints the list through ArrayList.toString, which calls Announcement.toString for
            // each element.
            return "Result [nearTruckCount=" + nearTruckCount
                    + ", announcementList=" + announcementList + "]";
        }
    }

    /**
     * A non-static inner class like Result, so each Announcement is tied to an enclosing response
     * instance.
     */
    public class Announcement {
        private String announceTitle;
        private String announceContent;

        public String getAnnounceTitle() {
            return announceTitle;
        }

        public String getAnnounceContent() {
            return announceContent;
        }

        @Override
        public String toString() {
            return "Announcement [announceTitle=" + announceTitle
                    + ", announceContent=" + announceContent + "]";
        }
    }
}
