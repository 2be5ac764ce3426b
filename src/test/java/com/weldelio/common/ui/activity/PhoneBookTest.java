/*
 * Opens the local phone-book categories after a login, clicks one entry, and compares the first
 * place listed with what the stub server's JSON data file holds for the same city. The expected
 * name is read from that file rather than written into the test. This lets the test follow
 * whatever city id the list activity was given in its extra.
 */
package com.weldelio.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weldelio.common.R;
import com.weldelio.common.model.extra.OtherPhoneBookListExtra;
import com.weldelio.shipper.ui.fragment.PersonalRobot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stub.start.Robot;

/**
 * The local phone book: a category opens the list the stand-in keeps for the current city.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneBookTest {

    @Test
    public void categoryListsTheCitysPlaces() throws Exception {
        PersonalRobot.login("13800000001", "123456");
        V3_LocalPhoneBookCategoryActivity category = (V3_LocalPhoneBookCategoryActivity)
                Robot.start(new Intent(Robot.app(), V3_LocalPhoneBookCategoryActivity.class));
        ListView lv = (ListView) category.findViewById(R.id.lv);
        // performItemClick needs a row view, so one is built from the adapter. The expected name
        // below is taken from the others array keyed "1".
        lv.performItemClick(lv.getAdapter().getView(1, null, lv), 1, 1);
        OtherPhoneBookListActivity list = Robot.until(OtherPhoneBookListActivity.class);

        // what the stand-in's data file holds for that city (a district falls back to its city)
        OtherPhoneBookListExtra extra = (OtherPhoneBookListExtra) list.getIntent().getSerializableExtra(OtherPhoneBookListExtra.getExtraName());
        // The city id comes from the extra the list activity was started with, so the lookup
        // matches what the screen is showing.
        String cityId = extra.getAreaInfo().getLastCityId();
        JsonObject book = JsonParser.parseString(new String(Files.readAllBytes(
                new File("stubs/server/data/personal-phonebook.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        // When the id is not a key, its first four characters plus 00 are used instead; for
        // example 510704 falls back to 510700.
        JsonObject city = book.has(cityId) ? book.getAsJsonObject(cityId) : book.getAsJsonObject(cityId.substring(0, 4) + "00");
        // The name of the first entry in that array is what row 0 of the list must show.
        String expected = city.getAsJsonObject("others").getAsJsonArray("1").get(0).getAsJsonObject().get("name").getAsString();

        ListView places = (ListView) list.findViewById(R.id.lv_content);
        assertTrue(places.getAdapter().getCount() > 0);
        View row = places.getAdapter().getView(0, null, places);
        assertEquals(expected, ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
    }
}
