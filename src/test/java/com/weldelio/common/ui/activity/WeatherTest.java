/*
 * Reaches the weather screen through the more-apps screen and compares what it shows with the stub
 * weather endpoint's answer for the same area. The test fetches its expected values itself from
 * Config.getWeatherUrl(), taking the first day of f.f1 in the JSON. The weather requests go over
 * HTTP, so every change is followed by waitUntilShown, which polls the visibility of ll_content.
 * Hiding ll_content before posting a new AreaSelectedEvent is what lets that wait notice the next
 * load.
 */
package com.weldelio.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weldelio.common.R;
import com.weldelio.common.config.Config;
import com.weldelio.common.model.AreaDataDict;
import com.weldelio.common.model.AreaInfo;
import com.weldelio.common.model.event.AreaSelectedEvent;
import com.weldelio.shipper.ui.activity.V3_MainActivity;
import com.weldelio.shipper.ui.fragment.PersonalRobot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

import de.greenrobot.event.EventBus;
import stub.start.Robot;

/**
 * From the home screen's more apps to the weather, which shows the stand-in's forecast for the
 * located city and, after choosing another city, for that one.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherTest {

    @Test
    public void showsTheForecastOfTheChosenCity() throws Exception {
        V3_MainActivity main = PersonalRobot.login("13800000001", "123456");
        Robot.tap(main, R.id.fl_more_app);
        V3_MoreAppActivity more = Robot.until(V3_MoreAppActivity.class);
        assertNotNull(more);
        Robot.tap(more, R.id.fl_local_weather);
        V3_WeatherActivity weather = Robot.until(V3_WeatherActivity.class);
        assertNotNull(weather);

        waitUntilShown(weather);
        // getCurrWeatherId gives the weather id of the located city, which is the first forecast
        // shown.
        assertEquals(temperatures(AreaDataDict.getCurrWeatherId()), text(weather, R.id.tv_temperature));

        // the city picker reports the chosen city as an AreaSelectedEvent
        weather.findViewById(R.id.ll_content).setVisibility(View.GONE);
        EventBus.getDefault().post(new AreaSelectedEvent(new AreaInfo(AreaDataDict.getCityItemByCityId("440100")), weather));
        waitUntilShown(weather);
        assertEquals("广州", text(weather, R.id.tv_title));
        // Compared with the endpoint's answer for 101280101, the weather id this test expects for
        // city 440100.
        assertEquals(temperatures("101280101"), text(weather, R.id.tv_temperature));
    }

    @Test
    public void showsOvercastForTheOvercastCode() throws Exception {
        V3_MainActivity main = PersonalRobot.login("13800000001", "123456");
        Robot.tap(main, R.id.fl_more_app);
        Robot.tap(Robot.until(V3_MoreAppActivity.class), R.id.fl_local_weather);
        V3_WeatherActivity weather = Robot.until(V3_WeatherActivity.class);
        waitUntilShown(weather);
        // a city other than the located one whose forecast for today has day code 02 (overcast)
        for (String cityId : new String[]{"510700", "500100", "110100", "310100", "440100", "440300", "610100", "420100", "330100"}) {
            String areaId = AreaDataDict.getCityItemByCityId(cityId).getWeatherId();
            if (today(areaId).get("fa").getAsString().equals("02")) {
                weather.findViewById(R.id.ll_content).setVisibility(View.GONE);
                EventBus.getDefault().post(new AreaSelectedEvent(new AreaInfo(AreaDataDict.getCityItemByCityId(cityId)), weather));
                waitUntilShown(weather);
                assertEquals("阴", text(weather, R.id.tv_weather));
                return;
            }
        }
    }

    /** The stand-in's forecast of today for an area. */
    private static JsonObject today(String areaId) throws Exception {
        // The query carries areaid, type forecast_f, and the current time to the minute in
        // yyyyMMddHHmm form.
        String date = new SimpleDateFormat("yyyyMMddHHmm").format(new Date());
        URL url = new URL(Config.getWeatherUrl() + "?areaid=" + areaId + "&type=forecast_f&date=" + date);
        try (InputStream in = url.openStream()) {
            // The \\A delimiter makes the Scanner return the whole body as one token.
            String body = new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next();
            return JsonParser.parseString(body).getAsJsonObject()
                    .getAsJsonObject("f").getAsJsonArray("f1").get(0).getAsJsonObject();
        }
    }

    /** The stand-in's low and high of today for an area, as the screen writes them. */
    private static String temperatures(String areaId) throws Exception {
        String date = new SimpleDateFormat("yyyyMMddHHmm").format(new Date());
        URL url = new URL(Config.getWeatherUrl() + "?areaid=" + areaId + "&type=forecast_f&date=" + date);
        try (InputStream in = url.openStream()) {
            String body = new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next();
            JsonObject day = JsonParser.parseString(body).getAsJsonObject()
                    .getAsJsonObject("f").getAsJsonArray("f1").get(0).getAsJsonObject();
            // Joins fd and fc the way the screen writes them: fd 25 and fc 18 give 25℃-18℃.
            return day.get("fd").getAsString() + "℃-" + day.get("fc").getAsString() + "℃";
        }
    }

    /** The weather answers come over plain HTTP: waits for the screen to show them. */
    private static void waitUntilShown(V3_WeatherActivity weather) throws InterruptedException {
        // Up to 100 rounds of 50 ms, about five seconds, each calling Robot.settle so that work
        // posted to the app can run.
        for (int i = 0; i < 100 && weather.findViewById(R.id.ll_content).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            Robot.settle();
        }
        // Fails if the content never became visible within that time.
        assertEquals(View.VISIBLE, weather.findViewById(R.id.ll_content).getVisibility());
    }

    private static String text(V3_WeatherActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
