/*
 * Lets the user pick a detailed address inside one city by combining a map, a text field with a
 * suggestion list, and a list of POI search results. The host first calls the eight-argument
 * moveMap, which stores the city and district and starts a district search. That search's callback
 * outlines the area, fits the map to it and sets cityLatLng. Typing runs suggestion searches, and
 * the Done key runs a POI search. Picking an entry moves the map through the handler and saves it
 * as the per-city history. When the map stops, reverse geocoding fills the field. The flag and
 * isClickItem fields stop programmatic text and map changes from starting another search.
 */
package com.weldelio.shipper.ui.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.district.DistrictResult;
import com.baidu.mapapi.search.district.DistrictSearch;
import com.baidu.mapapi.search.district.DistrictSearchOption;
import com.baidu.mapapi.search.district.OnGetDistricSearchResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.google.gson.Gson;
import com.weldelio.common.adapter.DetailAddressPOIAdapter;
import com.weldelio.common.adapter.SuggestSearchAdapter;
import com.weldelio.common.listener.base.DebounceClickListener;
import com.weldelio.common.model.SuggestListItemData;
import com.weldelio.common.utils.LocationUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.ResourceUtils;
import com.weldelio.common.utils.SPUtils;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：详细地址选择view
 */
public class DetailAddressView extends LinearLayout {

    private Activity cActivity;              //activity
    private Handler handler;

    private TextView tvCity;                 //城市名称
    private TextView tvClose;                //取消按钮
    private EditText etAddress;              //地址输入框
    private ImageView ivTalk;                //语音
    private ImageView ivClear;               //清除输入框
    private ImageView ivClose;               //关闭按钮
    private MapView mapView;
    private BaiduMap baiduMap;
    private LatLng cityLatLng;               //当前城市经纬度
    private ListView lvPoiAddress;           //附近地址
    private ListView lvSuggest;              //suggest

    private String defaultCityName;          //城市名称
    /**
     * When true, the district search is narrowed to defaultDistrict and districtName starts as
     * that district.
     */
    private boolean isThird;
    private String defaultDistrict;
    /**
     * Latest district name, taken from a chosen suggestion, a reverse geocode, or defaultDistrict;
     * exposed through getDistrictName.
     */
    private String districtName;
    private String shortCityName;
    private DistrictSearch mDistrictSearch;

    private AlertDialog baiduVoiceDialog;
    private ImageView ivVolume;
    private TextView tvStartStop;
    /**
     * Street plus street number of the current pick, or the caller's address with spaces removed;
     * cleared to an empty string whenever the field is cleared.
     */
    private String lastAddress = "";
    /**
     * City name plus lastAddress with spaces stripped; when it is non-blank, the district callback
     * writes it into the field after the boundary loads.
     */
    private String fullAddressName;
    /**
     * Message codes handled by the handler built in init.
     */
    private static final int MOVE_MAP = 256;
    private static final int HIND_DIALOG = 257;
    /**
     * Text that the HIND_DIALOG message copies into the address field.
     */
    private String voiceResult = "";
    private InputMethodManager mInputMethodManager;
    private static final float DEFAULT_ZOOM_LEVEL = 15;
    private int flag = 2; // 1 不进行建议词检索  2 进行建议词检索
    /**
     * This list is replaced by the full POI search result, while the adapter gets only its first
     * ten entries, so a clicked position still matches the same entry here.
     */
    private List<PoiInfo> poiInfos;
    private List<SuggestListItemData> sugInfo;
    private DetailAddressPOIAdapter detailAddressPOIAdapter;
    private SuggestSearchAdapter suggestAdapter;
    /**
     * One-shot switch: when true, the next onMapStatusChangeFinish only resets it and skips
     * reverse geocoding, so a supplied address in the field is not overwritten.
     */
    private boolean isClickItem = false;
    /**
     * Last chosen address for the current city, shown first in the suggestion list; its last
     * constructor argument is true only for these history entries.
     */
    private SuggestListItemData history;
    /**
     * Created only in the eight-argument moveMap, so the list click handlers that serialise
     * history need that call to have happened first.
     */
    private Gson gs;
    private LinearLayout llShuru;
    private LinearLayout llInput;
    private TextView tvShuru;

    /**
     * Both constructors run the same init.
     */
    public DetailAddressView(Context context) {
        super(context);
        init(context);
    }

    public DetailAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * 初始化界面
     *
     * @param context 上下文
     */
    private void init(final Context context) {
        // The cast throws ClassCastException unless the view is inflated with an Activity context.
        cActivity = (Activity) context;
        View parent = inflate(context, R.layout.layout_detail_address, this);
        // The handler is bound to the thread that builds the view, so a MOVE_MAP sent from a click
        // listener runs the map move after the current callback returns.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MOVE_MAP) {
                    // Puts the short city name back on the label, then animates the map to
                    // cityLatLng.
                    tvCity.setText(shortCityName);
                    moveMap();
                } else if (msg.what == HIND_DIALOG) {
                    if (baiduVoiceDialog != null && baiduVoiceDialog.isShowing()) {
                        baiduVoiceDialog.dismiss();
                        etAddress.setText(voiceResult);
                    }
                }
            }
        };
        ivTalk = (ImageView) parent.findViewById(R.id.iv_talk);
        ivClear = (ImageView) parent.findViewById(R.id.iv_clear);
        ivClose = (ImageView) parent.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(clickListener);
        ivTalk.setOnClickListener(clickListener);
        ivClear.setOnClickListener(clickListener);
        // If the voice dialog cannot be built, the talk icon is hidden instead of failing the
        // whole view.
        try {
            initBaiduVoiceDialog(context);
        } catch (Exception e) {
            ivTalk.setVisibility(GONE);
            e.printStackTrace();
        }
        llShuru = (LinearLayout) parent.findViewById(R.id.ll_shuru);
        llInput = (LinearLayout) parent.findViewById(R.id.ll_input);
        tvShuru = (TextView) parent.findViewById(R.id.tv_shuru);
        tvShuru.setOnClickListener(clickListener);
        tvCity = (TextView) parent.findViewById(R.id.tv_city);
        etAddress = (EditText) parent.findViewById(R.id.ed_address);
        tvClose = (TextView) parent.findViewById(R.id.tv_ok_cancel);
        mapView = (MapView) parent.findViewById(R.id.mapView);
        lvPoiAddress = (ListView) parent.findViewById(R.id.lv_address_history);
        lvSuggest = (ListView) parent.findViewById(R.id.lv_suggest);
        mapView.showScaleControl(false);
        mapView.showZoomControls(false);
        baiduMap = mapView.getMap();
        // Every finished pan or zoom ends up in onMapStatusChangeListener, which drives reverse
        // geocoding of the map centre.
        baiduMap.setOnMapStatusChangeListener(onMapStatusChangeListener);
        mInputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        poiInfos = new ArrayList<PoiInfo>();
        sugInfo = new ArrayList<SuggestListItemData>();
        // The adapters wrap the same list objects that the listeners clear and refill, so
        // notifyDataSetChanged picks up in-place changes.
        detailAddressPOIAdapter = new DetailAddressPOIAdapter(context, poiInfos);
        lvPoiAddress.setAdapter(detailAddressPOIAdapter);
        lvPoiAddress.setOnItemClickListener(poiListListener);
        suggestAdapter = new SuggestSearchAdapter(context, sugInfo);
        lvSuggest.setAdapter(suggestAdapter);
        lvSuggest.setOnItemClickListener(suggestListListener);
        etAddress.addTextChangedListener(etWatcher);
        etAddress.setOnEditorActionListener(etActionListener);
        etAddress.setOnClickListener(clickListener);
        mDistrictSearch = DistrictSearch.newInstance();
        mDistrictSearch.setOnDistrictSearchListener(getDistricSearchResultListener);
    }

    /**
     * 隐藏软键盘
     *
     * @param v 隐藏软键盘的输入框对象
     */
    private void toggleSoftInput(View v) {
        // Only hides the keyboard, using the window token of the given view; it never shows it.
        mInputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * 输入文字的监听者
     */
    private TextWatcher etWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs for every text change, whether typed by the user or set by code.
            Logger.i("oye", flag + "   2进行建议词检索，1不进行建议词检索");
            if (s.length() > 0) {
                ivClear.setVisibility(VISIBLE);
            } else {
                ivClear.setVisibility(GONE);
            }
            // A flag of 1 means the text was set by code: the value is reset to 2 and this one
            // change skips the suggestion search. So flag must be set right before each
            // programmatic setText.
            if (flag == 1) {
                flag = 2;
            } else {
                // An emptied field resets the suggestions to just the history entry, when it
                // belongs to the current city, and hides the list.
                if (s.length() <= 0) {
                    sugInfo.clear();
                    if (history != null && history.getCityName().equals(defaultCityName)) {
                        sugInfo.clear();
                        sugInfo.add(history);
                    }
                    suggestAdapter.notifyDataSetChanged();
                    lvSuggest.setVisibility(View.GONE);
                } else {
                    lvSuggest.setVisibility(View.VISIBLE);
                    // While the user is typing, the confirm label is greyed with text_color2 and
                    // made unclickable until a map result turns it green again.
                    tvClose.setText("确定");
                    tvClose.setTextColor(cActivity.getResources().getColor(R.color.text_color2));
                    tvClose.setClickable(false);
                    LocationUtils.suggestionSearch(suggestListener, s.toString(), defaultCityName);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * suggest检索结果监听
     */
    private LocationUtils.MySuggestSearchListener suggestListener = new LocationUtils.MySuggestSearchListener() {
        @Override
        public void onGetSuggestResult(SuggestionResult result) {
            // The list is cleared before the result is checked, so a null or not-found result also
            // drops the earlier suggestions.
            sugInfo.clear();
            if (result != null && result.error != SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                List<SuggestionResult.SuggestionInfo> info = result.getAllSuggestions();

                if (info == null) {
                    if (history != null && history.getCityName().equals(defaultCityName)) {
                        sugInfo.clear();
                        sugInfo.add(history);
                    }
                    suggestAdapter.setData(sugInfo);
                } else {
                    // The history entry for the current city always goes first, ahead of the fresh
                    // suggestions.
                    if (history != null && history.getCityName().equals(defaultCityName)) {
                        sugInfo.clear();
                        sugInfo.add(history);
                    }
                    for (int i = 0; i < info.size(); i++) {
                        SuggestionResult.SuggestionInfo temp = info.get(i);
                        // A suggestion is kept only if city, district and key are non-empty and pt
                        // is set, and only among the first ten indexes. For example, with 15
                        // results, indexes 10 to 14 are dropped even if complete, so at most
                        // eleven rows appear with history.
                        if (!StringUtils.isEmpty(temp.city) && !StringUtils.isEmpty(temp.district) && !StringUtils.isEmpty(temp.key) && temp.pt != null && i < 10) {
                            sugInfo.add(new SuggestListItemData(temp.city, temp.district, temp.key, temp.pt, false));
                        }
                    }
                    Logger.i("oye", "sugInfos == " + sugInfo.toString());
                    suggestAdapter.notifyDataSetChanged();
                }
            } else {
                Toaster.showLongToast("您输入的地址有误，请重新输入");
            }
        }
    };
    /**
     * suggest list 的点击事件
     */
    private AdapterView.OnItemClickListener suggestListListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            lvSuggest.setVisibility(View.GONE);
            // Set before setText below, so the watcher does not start a new suggestion search for
            // the chosen text.
            flag = 1;
            if (sugInfo != null && sugInfo.size() > position) {
                SuggestListItemData cur = sugInfo.get(position);
                if (cur != null) {
                    lastAddress = cur.getAddress();
                    districtName = cur.getDistrictName();
                    etAddress.setText(cur.getAddress());
                    cityLatLng = cur.getLatlng();
                    // The map move runs through the handler; when its animation finishes, the map
                    // listener reverse-geocodes the new centre.
                    handler.sendEmptyMessage(MOVE_MAP);
                    history = new SuggestListItemData(cur.getCityName(), cur.getDistrictName(), cur.getAddress(), cur.getLatlng(), true);
                    // Saved as JSON under key city plus "detail" in the "history" store, the same
                    // pair that moveMap reads when that city is opened again.
                    SPUtils.putString("history", cur.getCityName() + "detail", gs.toJson(history));
                }
            }
            toggleSoftInput(view);
        }
    };
    /**
     * poi地址集合的ListView的监听者
     */
    private AdapterView.OnItemClickListener poiListListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            lvPoiAddress.setVisibility(View.GONE);
            // Stops the setText below from triggering a suggestion search.
            flag = 1;
            if (poiInfos != null && poiInfos.size() > position) {
                PoiInfo cur = poiInfos.get(position);
                if (cur != null) {
                    etAddress.setText(cur.address);
                    cityLatLng = cur.location;
                    handler.sendEmptyMessage(MOVE_MAP);
                    // The POI gives only an address string and a location, so a reverse geocode of
                    // that location supplies the district and the street plus number used for
                    // history and lastAddress.
                    LocationUtils.getReverseGeoCodeResult(new LocationUtils.MyReverseGeoCodeResultListener() {
                        @Override
                        public void reverseResult(ReverseGeoCodeResult result) {
                            districtName = result.getAddressDetail().district;
                            history = new SuggestListItemData(result.getAddressDetail().city, districtName, result.getAddressDetail().street + result.getAddressDetail().streetNumber, result.getLocation(), true);
                            lastAddress = result.getAddressDetail().street + result.getAddressDetail().streetNumber;
                            SPUtils.putString("history", result.getAddressDetail().city + "detail", gs.toJson(history));
                        }

                        @Override
                        public void reverseError(ReverseGeoCodeResult result) {
                            if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {
                            }
                        }
                    }, cityLatLng);
                }
            }
            toggleSoftInput(view);
        }
    };
    /**
     * 地图状态改变监听者
     */
    public BaiduMap.OnMapStatusChangeListener onMapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            // Set first because the reverse geocode result writes into the field, and that change
            // must not trigger suggestions.
            flag = 1;
            if (isClickItem) {
                isClickItem = false;
            } else {
                // Geocodes the map centre when the movement stops, not the point the move was
                // aimed at.
                LocationUtils.getReverseGeoCodeResult(reberseGeoCodeResultListener, baiduMap.getMapStatus().target);
            }
        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {
        }
    };

    /**
     * 移动地图
     */
    private void moveMap() {
        // Zoom is animated before the pan; both use the fixed level of 15 and the current
        // cityLatLng.
        MapStatusUpdate m0 = MapStatusUpdateFactory.zoomTo(DEFAULT_ZOOM_LEVEL);
        MapStatusUpdate m1 = MapStatusUpdateFactory.newLatLng(cityLatLng);
        baiduMap.animateMapStatus(m0);
        baiduMap.animateMapStatus(m1);
    }

    /**
     * 移动地图
     *
     * @param defaultCityName 城市名称
     * @param isThird         是否按区县检索
     * @param defaultDistrict 地区名称
     * @param shortCityName   城市名称
     * @param latitude        纬度
     * @param longitude       经度
     * @param lastAddress     最后地址
     * @param cityName        城市名称（拼接完整地址用）
     */
    public void moveMap(String defaultCityName, boolean isThird, String defaultDistrict, String shortCityName, String latitude, String longitude, String lastAddress, String cityName) {
        this.defaultCityName = defaultCityName;
        this.isThird = isThird;
        this.defaultDistrict = defaultDistrict;
        this.shortCityName = shortCityName;
        if (StringUtils.isNotBlank(latitude) && StringUtils.isNotBlank(longitude)) {
            // Coordinates are used only when both strings are non-blank; otherwise the previous
            // cityLatLng is kept until the district search replaces it.
            cityLatLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        }
        if (StringUtils.isNotBlank(cityName)) {
            // Spaces are stripped so the joined address has none. For example, cityName "A B" and
            // lastAddress "12 Main St" give fullAddressName "AB12MainSt".
            cityName = cityName.replace(" ", "");
        }
        if (StringUtils.isNotBlank(lastAddress)) {
            this.lastAddress = lastAddress.replace(" ", "");
            // fullAddressName is rebuilt only when a non-blank lastAddress is passed, so a call
            // with nulls leaves its previous value.
            fullAddressName = cityName + this.lastAddress;
        }
        if (isThird) {
            districtName = defaultDistrict;
        }
        String city = "";
        if (StringUtils.isNotBlank(defaultCityName)) {
            city = defaultCityName;
        }
        // The result comes back asynchronously in getDistricSearchResultListener, which draws the
        // boundary and centres the map.
        if (isThird) {
            mDistrictSearch.searchDistrict((new DistrictSearchOption())
                    .cityName(city).districtName(defaultDistrict));
        } else {
            mDistrictSearch.searchDistrict((new DistrictSearchOption())
                    .cityName(city));
        }
        gs = new Gson();
        // Reads the saved history for this city; it is added to the suggestion list only if its
        // city name equals defaultCityName exactly.
        String json = SPUtils.getString(defaultCityName + "detail", "", "history");
        Logger.i("oye", "json  =====  " + json);
        if (StringUtils.isNotBlank(json)) {
            history = gs.fromJson(json, SuggestListItemData.class);
            if (history == null) {
            } else {
                Logger.i("oye", "history" + history.toString());
                Logger.i("oye", "history.getCityName() == " + history.getCityName() + "  defaultCityName  ==  " + defaultCityName);
                if (history.getCityName().equals(defaultCityName)) {
                    sugInfo.clear();
                    sugInfo.add(history);
                }
            }
        }
    }

    /**
     * 获取result集的回调
     */
    OnGetDistricSearchResultListener getDistricSearchResultListener = new OnGetDistricSearchResultListener() {
        @Override
        public void onGetDistrictResult(DistrictResult districtResult) {
            // Old overlays are cleared on every result, including failed ones, so a previous
            // outline never stays drawn.
            baiduMap.clear();
            if (districtResult == null || districtResult.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            }

            List<List<LatLng>> polyLines = districtResult.getPolylines();
            if (polyLines == null) {
                return;
            }
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // Each boundary ring becomes a dotted red line of width 2. All its points widen the
            // bounds, so the final camera shows every ring.
            for (List<LatLng> polyline : polyLines) {
                OverlayOptions ooPolyline11 = new PolylineOptions().width(2)
                        .points(polyline).dottedLine(true).color(ResourceUtils.getColor(R.color.red));
                baiduMap.addOverlay(ooPolyline11);

                for (LatLng latLng : polyline) {
                    builder.include(latLng);
                }
            }

            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
            // The district centre replaces any coordinates passed to moveMap.
            cityLatLng = districtResult.getCenterPt();
            if (StringUtils.isNotBlank(fullAddressName)) {
                // Both switches are set before the text and camera change, so the supplied address
                // stays in the field and the next map stop does not overwrite it through reverse
                // geocoding.
                flag = 1;
                isClickItem = true;
                etAddress.setText(fullAddressName);
                tvShuru.setText(fullAddressName);
                MapStatusUpdate m1 = MapStatusUpdateFactory.newLatLng(cityLatLng);
                baiduMap.animateMapStatus(m1);
            }
        }
    };

    /**
     * 反地理编码结果监听者
     */
    LocationUtils.MyReverseGeoCodeResultListener reberseGeoCodeResultListener = new LocationUtils.MyReverseGeoCodeResultListener() {
        @Override
        public void reverseResult(ReverseGeoCodeResult result) {
            // The geocoded address must contain the city name as a substring. For example, with
            // defaultCityName "X", an address lacking "X" clears the field and lastAddress, then
            // reruns moveMap with nulls, which searches the district again and recentres on it.
            if (!result.getAddress().contains(defaultCityName)) {
                Toaster.showLongToast("不允许超出" + defaultCityName);
                lastAddress = "";
                fullAddressName = "";
                etAddress.setText("");
                tvShuru.setText("");
                tvClose.setText("确定");
                tvClose.setTextColor(cActivity.getResources().getColor(R.color.color_green));
                tvClose.setClickable(true);
                moveMap(defaultCityName, isThird, defaultDistrict, shortCityName, null, null, null, null);
            } else {
                tvClose.setText("确定");
                tvClose.setTextColor(cActivity.getResources().getColor(R.color.color_green));
                tvClose.setClickable(true);
                districtName = result.getAddressDetail().district;
                // lastAddress takes street plus number here, while the field shows the full
                // formatted address.
                lastAddress = result.getAddressDetail().street + result.getAddressDetail().streetNumber;
                etAddress.setText(result.getAddress());
                tvShuru.setText(result.getAddress());
                // The map centre becomes the selected point returned by getCityLatLng.
                cityLatLng = baiduMap.getMapStatus().target;
            }
        }

        @Override
        public void reverseError(ReverseGeoCodeResult result) {
            Toaster.showLongToast("地图加载错误");
        }
    };
    /**
     * etAddress 的 onEditorAction
     */
    TextView.OnEditorActionListener etActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            boolean handled = false;
            // Only the Done action is handled; returning false for other actions leaves them to
            // the default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Searches POIs in defaultCityName for the current text. The results fill the POI
                // list through poiSearchListener.
                LocationUtils.poiSearch(poiSearchListener, defaultCityName, v.getText().toString());
                lvSuggest.setVisibility(GONE);
                toggleSoftInput(v);
                handled = true;
            }
            return handled;
        }
    };
    /**
     * poi地址检索结果监听
     */
    LocationUtils.MyPoiSearchListener poiSearchListener = new LocationUtils.MyPoiSearchListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            if (poiResult != null) {
                lvPoiAddress.setVisibility(View.VISIBLE);
                poiInfos = poiResult.getAllPoi();
                if (poiInfos != null) {
                    ArrayList<PoiInfo> temp = new ArrayList<PoiInfo>();
                    // Copies at most the first ten POIs. For example, 25 results show ten rows,
                    // and the loop breaks at index 10.
                    for (int i = 0; i < poiInfos.size(); i++) {
                        if (i < 10) {
                            temp.add(poiInfos.get(i));
                        } else {
                            break;
                        }
                    }
                    detailAddressPOIAdapter.setData(temp);
                } else {
                    Toaster.showShortToast("您输入的地址有误，请重新输入");
                }
            } else {
                Toaster.showShortToast("您输入的地址有误，请重新输入");
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiResult) {
        }
    };

    /**
     * 控件的点击事件
     */
    DebounceClickListener clickListener = new DebounceClickListener() {
        @Override
        public void performClick(View v) {
            switch (v.getId()) {
                case R.id.iv_talk:
                    break;
                case R.id.ed_address:
                    // Tapping the field brings back the suggestions and hides POI results.
                    lvSuggest.setVisibility(VISIBLE);
                    lvPoiAddress.setVisibility(GONE);
                    break;
                case R.id.iv_clear:
                    // This setText goes through the watcher with the current flag; empty text
                    // resets the suggestions to history and hides them.
                    etAddress.setText("");
                    tvShuru.setText("");
                    lastAddress = "";
                    tvClose.setText("确定");
                    tvClose.setTextColor(cActivity.getResources().getColor(R.color.color_green));
                    tvClose.setClickable(true);
                    break;
                case R.id.iv_close:
                    cActivity.finish();
                    break;
                case R.id.tv_shuru:
                    // Swaps the read-only row for the editable input row, focuses the field and
                    // toggles the keyboard, which opens it when it is hidden.
                    llShuru.setVisibility(View.GONE);
                    tvCity.setVisibility(View.GONE);
                    llInput.setVisibility(View.VISIBLE);
                    etAddress.setFocusable(true);
                    etAddress.setFocusableInTouchMode(true);
                    etAddress.requestFocus();
                    // Toggling with HIDE_NOT_ALWAYS shows the keyboard when it is hidden.
                    mInputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    break;
            }
        }
    };

    /**
     * 获取当前city经纬度
     */
    public LatLng getCityLatLng() {
        // Either the point picked from a list, the map centre after a reverse geocode, or the
        // district centre.
        return cityLatLng;
    }

    /**
     * 获得区县名称
     */
    public String getDistrictName() {
        return districtName;
    }

    public MapView getMapView() {
        return mapView;
    }

    public String getLastAddress() {
        return lastAddress;
    }

	/*百度语音识别*/
    private void initBaiduVoiceDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        baiduVoiceDialog = builder.create();
        // Inflated without a parent; the touch listener on this view drives the volume image and
        // the start or stop text.
        showView = LayoutInflater.from(context).inflate(R.layout.dialog_voice, null);
        ivVolume = (ImageView) showView.findViewById(R.id.iv_volume);
        tvStartStop = (TextView) showView.findViewById(R.id.tv_start_stop);
        showView.setOnTouchListener(onTouchListener);
    }

    private View showView;

    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Press shows the animated volume image and the stop text; release dismisses the
            // dialog and restores the start text.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                ivVolume.setImageResource(R.drawable.v3_audio_bodong);
                tvStartStop.setText(R.string.stopTalk);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                if (baiduVoiceDialog != null && baiduVoiceDialog.isShowing()) {
                    baiduVoiceDialog.dismiss();
                }
                tvStartStop.setText(R.string.startTalk);
            }
            // Returning true consumes every event, which keeps ACTION_UP coming to this listener
            // after ACTION_DOWN.
            return true;
        }
    };
}
