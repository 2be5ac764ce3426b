/*
 * Shows trucks around a map center and lets the user move that center with a location fix, a
 * suggestion or POI pick, or by dragging the map. Every path ends in refreshData, which sends the
 * center, the zoom level, the city and the truck/destination filters through AroundTrucksLogic.
 * The reply comes back as an AroundTrucksMapEvent over EventBus, and displayOverlay draws either
 * per-city statistic markers or clustered truck markers. Filter state is mirrored into
 * CMemoryData, and onHiddenChanged reads it back when the page is shown again. The flags
 * doNotSuggest, isLocation and isClickItem tell the callbacks how to react to a text or map change
 * that the code itself caused.
 */
package com.weldelio.shipper.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.clusterutil.clustering.Cluster;
import com.baidu.mapapi.clusterutil.clustering.ClusterManager;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.google.gson.Gson;
import com.weldelio.common.adapter.DetailAddressPOIAdapter;
import com.weldelio.common.adapter.SuggestSearchAdapter;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.logic.MainLogic;
import com.weldelio.common.logic.V4_GetRegularActivitiesLogic;
import com.weldelio.common.model.AreaDataDict;
import com.weldelio.common.model.AreaInfo;
import com.weldelio.common.model.CityItem;
import com.weldelio.common.model.SuggestListItemData;
import com.weldelio.common.model.TruckDataDict;
import com.weldelio.common.model.event.AreaSelectedEvent;
import com.weldelio.common.model.event.V3_FinishNearbyListEvent;
import com.weldelio.common.model.event.V4_GetRegularActivitiesByIdEvent;
import com.weldelio.common.model.event.V4_GetRegularActivitiesEvent;
import com.weldelio.common.model.event.V4_SelectTruckTypeAndLengthEvent;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.net.response.V4_GetRegularActivitiesResponse;
import com.weldelio.common.ui.activity.V3_WebViewActivity;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.ui.dialog.V4_TruckTypeSelectPopWindowManeger;
import com.weldelio.common.ui.fragment.base.BaseFragment;
import com.weldelio.common.utils.LocationUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.SPUtils;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.SystemUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;
import com.weldelio.shipper.logic.AroundTrucksLogic;
import com.weldelio.shipper.model.GetNearbyMapList;
import com.weldelio.shipper.model.V3_AroundTrucksMapStatisticalData;
import com.weldelio.shipper.model.V3_AroundTrucksMapTruckListData;
import com.weldelio.shipper.model.V3_ClusterItem;
import com.weldelio.shipper.model.event.AroundTrucksMapEvent;
import com.weldelio.shipper.model.extra.V3_ShipperTruckDetailExtra;
import com.weldelio.shipper.model.extra.V3_TruckNearByMaplExtra;
import com.weldelio.shipper.ui.activity.V3_AroundTruckNearBymapActivty;
import com.weldelio.shipper.ui.activity.V3_MainActivity;
import com.weldelio.shipper.ui.activity.V3_ShipperTruckDetailActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own location listener (onReceiveLocation), as the click listener for the search box
 * and as its IME action listener (onEditorAction).
 */
public class V3_AroundTrucksMapFragment extends BaseFragment implements BDLocationListener, View.OnClickListener, TextView.OnEditorActionListener {

    private MapView mapView;
    private BaiduMap baiduMap = null;
    private SuggestListItemData history;
    private MainLogic mLogic;
    private AroundTrucksLogic mAroundTruckLogic;

    /**
     * Serves as the request tag and popup token. The event handlers drop events whose tag or token
     * does not match it.
     */
    private String TAG = "V3_AroundTrucksMapFragment";

    private ListView lvSuggest, lvPoiAddress;
    @InjectView(R.id.et_search)
    EditText etSearch;

    /**
     * When shown, the fragment reloads the destination, center, truck type/length and shared popup
     * from CMemoryData, because another page may have changed them. It then re-points the shared
     * popup manager's token to TAG so selection events come back here, and refreshes. When hidden,
     * it posts a tagged event asking the nearby-list activity to finish.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            destinationCityId = CMemoryData.getDestinationCityId();
            mLatLng = CMemoryData.getLatlng();
            truckTypeId = CMemoryData.getTruckType();
            truckLengthId = CMemoryData.getTruckLength();
            popSelectTruckTypeAndLength = CMemoryData.getPopSelectTruckTypeAndLength();
            popWindowManeger.setTokenObj(TAG);
            refreshData();
            getRegularActivities();
        } else {
            V3_FinishNearbyListEvent e = new V3_FinishNearbyListEvent();
            e.setTag("finishAroundTruckNearbyListActivity");
            EventBus.getDefault().post(e);
        }
    }

    /**
     * One-shot guard. It is set just before a setText that the code makes itself, so etWatcher
     * skips that single change instead of starting a suggestion search, and it is cleared there.
     */
    private boolean doNotSuggest = false;
    /**
     * Set by a location fix so the next map-status finish skips reverse geocoding. That keeps the
     * address already written from the fix. getMapInfoAndReverse clears it after one use.
     */
    private boolean isLocation = false;
    private String truckTypeId = "";
    private String truckLengthId = "";
    private String destinationCityId = "";
    private String defaultCityName;
    private String cityId = "";
    /**
     * Zoom level as an integer string. It starts at "11" to match zoomTo(11) in initViews and is
     * rewritten on every map-status finish. markerClickListener parses it to pick the next zoom.
     */
    private String baiduMapLevel = "11";
    private List<PoiInfo> poiInfos;
    /**
     * Cities taken from the latest suggestion result. A POI search sends one request per entry.
     */
    private ArrayList<String> cityList;
    /**
     * Backing list of suggestAdapter. When a history entry exists it sits at index 0, ahead of the
     * live suggestions.
     */
    private ArrayList<SuggestListItemData> sugInfo;
    private SuggestSearchAdapter suggestAdapter;
    private DetailAddressPOIAdapter poiAdapter;
    /**
     * Shared through CMemoryData together with its manager, so other pages work with the same
     * popup instance.
     */
    private PopupWindow popSelectTruckTypeAndLength;
    private V4_TruckTypeSelectPopWindowManeger popWindowManeger;

    private ClusterManager<V3_ClusterItem> mClusterManager;

    private ArrayList<V3_AroundTrucksMapStatisticalData> truckStatistical;
    private ArrayList<V3_AroundTrucksMapTruckListData> nearbyTruckList;
    private ArrayList<MarkerOptions> markerOptionsList;

    @InjectView(R.id.ll_destination)
    LinearLayout llDestination;
    @InjectView(R.id.ll_options)
    LinearLayout llOptions;
    @InjectView(R.id.iv_destination_arrows_down)
    ImageView ivDestinationArrowsDown;
    @InjectView(R.id.iv_truck_type_arrows_down)
    ImageView ivTruckTypeArrowsDown;
    @InjectView(R.id.iv_regular_activity)
    ImageView ivRegularActivity;
    private V3_MainActivity fragmentParentActivity;

    /**
     * Empties the search box the first time it gains focus. isCleaned then stays true, so later
     * focus keeps the text. The empty text reaches etWatcher, which resets the suggestions to
     * history and hides the list.
     */
    public View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                if (!isCleaned) {
                    isCleaned = true;
                    etSearch.setText("");
                }
            }
        }
    };
    private V4_GetRegularActivitiesLogic getRegularActivitiesLogic;
    /**
     * Title handed to the web page of the regular activity. It falls back to a single space when
     * the response title is blank.
     */
    private String regularActivityTitle = " ";

    /**
     * The host must be V3_MainActivity. The cast fails otherwise, and AroundTrucksLogic and
     * clickChangeListFragment both use the typed parent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setAllowEventBus(true);
        setUseCustomAnim(true);
        super.onCreate(savedInstanceState);
        mLogic = new MainLogic(mActivity);
        fragmentParentActivity = (V3_MainActivity) mActivity;
        mAroundTruckLogic = new AroundTrucksLogic(fragmentParentActivity, true, fragmentParentActivity, this);
        getRegularActivitiesLogic = new V4_GetRegularActivitiesLogic(mActivity);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v3_fragment_around_cars;
    }

    /**
     * Order matters here. The lists and Gson are created before any listener can fire. The map
     * listener and cluster manager need baiduMap, and the location client starts only after its
     * listener is registered, so the first fix reaches onReceiveLocation.
     */
    @Override
    protected void initViews(View view) {
        super.initViews(view);
        mapView = (MapView) view.findViewById(R.id.mapView);
        mapView.showScaleControl(false);
        mapView.showZoomControls(false);
        nearbyTruckList = new ArrayList<>();
        truckStatistical = new ArrayList<>();
        markerOptionsList = new ArrayList<>();
        addToMapitems = new ArrayList<>();
        clusterItems = new ArrayList<>();
        getNearbyMapListData = new ArrayList<>();
        gs = new Gson();

        baiduMap = mapView.getMap();
        // Registered before the zoom animation, so the end of that animation already runs
        // getMapInfoAndReverse.
        baiduMap.setOnMapStatusChangeListener(mapStatusChangeListener);
        MapStatusUpdate u1 = MapStatusUpdateFactory.zoomTo(11.0F);
        baiduMap.animateMapStatus(u1);
        mClusterManager = new ClusterManager<>(fragmentParentActivity, baiduMap);
        mClusterManager.setOnClusterClickListener(onClusterClickListener);
        mClusterManager.setOnClusterItemClickListener(onClusterItemClickListener);

        UiSettings setting = baiduMap.getUiSettings();
        // Tilt and rotation gestures are turned off, so the map stays flat and unrotated while
        // markers are shown.
        setting.setOverlookingGesturesEnabled(false);
        setting.setRotateGesturesEnabled(false);

        mLocationClient = new LocationClient(mActivity);
        mLocationClient.registerLocationListener(this);

        LocationUtils.initLocation(mLocationClient);
        // onReceiveLocation stops the client after its callback, so each start yields one fix.
        // clickLocation calls start again to ask for a new fix.
        mLocationClient.start();

        etSearch.addTextChangedListener(etWatcher);
        etSearch.setOnClickListener(this);
        etSearch.setOnEditorActionListener(this);
        etSearch.setOnFocusChangeListener(focusChangeListener);
        initListView(view);

        popWindowManeger = new V4_TruckTypeSelectPopWindowManeger(mActivity, TAG);
        popSelectTruckTypeAndLength = popWindowManeger.getTruckSelectPopWindow(true, true, false, false);

        // Seeds CMemoryData with the popup, an empty destination and the current (still empty)
        // type and length, so onHiddenChanged reads defined values even before any selection.
        CMemoryData.setPopSelectTruckTypeAndLength(popSelectTruckTypeAndLength);
        CMemoryData.setPopSelectTruckManager(popWindowManeger);
        CMemoryData.setDestinationCityId("");
        CMemoryData.setTruckType(truckTypeId);
        CMemoryData.setTruckLength(truckLengthId);
    }

    /**
     * Both lists start empty and keep the same backing lists. Later updates mutate those lists and
     * pass them to setData.
     */
    private void initListView(View view) {
        lvSuggest = (ListView) view.findViewById(R.id.lv_suggest);
        lvPoiAddress = (ListView) view.findViewById(R.id.lv_poi);
        sugInfo = new ArrayList<>();
        poiInfos = new ArrayList<>();
        cityList = new ArrayList<>();
        suggestAdapter = new SuggestSearchAdapter(mActivity, sugInfo);
        poiAdapter = new DetailAddressPOIAdapter(mActivity, poiInfos);
        lvSuggest.setAdapter(suggestAdapter);
        lvPoiAddress.setAdapter(poiAdapter);

        lvSuggest.setOnItemClickListener(sugListItemClickListener);
        lvPoiAddress.setOnItemClickListener(poiListItemClickListener);
    }

    /**
     * Loads the activity icon on the first request. onHiddenChanged loads it again on each later
     * show.
     */
    @Override
    protected void initRequests() {
        super.initRequests();
        getRegularActivities();

    }

    /**
     * A valid fix sets the center, the search text and cityId, then refreshes and moves the map.
     * An invalid fix opens a dialog: the left button falls back to a fixed center, and the right
     * button opens the app settings. Both paths then load the saved history for the city and stop
     * the client.
     */
    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // The search-box text set below must not start a suggestion search. The map move from
        // moveMap must not reverse-geocode over that text.
        doNotSuggest = true;
        isLocation = true;

        if (LocationUtils.validateLocation(bdLocation)) {
            mLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            // For provinces that AreaDataDict marks as special first-level, the province is left
            // out of the text. The trailing character is stripped before that lookup.
            if (AreaDataDict.isSpecialFirstLevel(bdLocation.getProvince().replace("市", ""))) {
                etSearch.setText(bdLocation.getCity() + bdLocation.getDistrict());
            } else {
                etSearch.setText(bdLocation.getProvince() + bdLocation.getCity() + bdLocation.getDistrict());
            }
            defaultCityName = bdLocation.getCity();
            CMemoryData.setLatlng(mLatLng);
            CMemoryData.setLocDetail(bdLocation);

            // Resolves the city id. The second-level id comes from the fix's city code, province
            // and city. The district then narrows it to a third-level id when the dictionary has
            // one, else the second-level id is kept. With no district, the previous cityId is left
            // unchanged.
            if (!StringUtils.isEmpty(bdLocation.getDistrict())) {
                String secondCityId = AreaDataDict.getCityIdByBaiduCityId2(
                        bdLocation.getCityCode(), bdLocation.getProvince(), bdLocation.getCity());
                CityItem thirdCityItem =
                        AreaDataDict.getThirdLevelCityItemByBaiduCityName(secondCityId, bdLocation.getDistrict());
                if (thirdCityItem == null) {
                    cityId = secondCityId;
                } else {
                    cityId = thirdCityItem.getCityId();
                }
                CMemoryData.setCityId(cityId);
            }

            // Data is requested for the fix at once. The later map-status finish skips reverse
            // geocoding because isLocation is still true.
            refreshData();
            moveMap();
        } else {
            final AutoDialog dialog = LocationUtils.getSettingDialog(fragmentParentActivity);
            dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
                @Override
                public void onLeftClick() {
                    dialog.toggleShow();
                    // Fixed fallback center and city id. isLocation is reset, so the move that
                    // follows does reverse-geocode the center and refreshes from the resulting
                    // city. The setText here uses up the doNotSuggest flag set at the top.
                    mLatLng = new LatLng(31.249161710015, 121.48789948569);
                    etSearch.setText("无法获取当前位置");
                    defaultCityName = "上海市";
                    cityId = "289";
                    CMemoryData.setLatlng(mLatLng);
                    isLocation = false;
                    moveMap();
                }

                @Override
                public void onRightClick() {
                    dialog.toggleShow();
                    Uri packageURI = Uri.parse("package:" +
                            SystemUtils.getPackageInfo(mActivity).packageName);
                    // Opens this app's system details page so the user can change its settings
                    // there.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                    startActivity(intent);
                }
            });
            dialog.toggleShow();
        }
        gs = new Gson();
        // History is stored per city under the city name plus the suffix. It is shown only when
        // the saved entry's city name equals defaultCityName, and then it replaces whatever
        // suggestions were listed.
        String json = SPUtils.getString(defaultCityName + "around_trucks", "", "history");
        if (!StringUtils.isEmpty(json)) {
            history = gs.fromJson(json, SuggestListItemData.class);
            if (history != null && history.getCityName().equals(defaultCityName)) {
                sugInfo.clear();
                sugInfo.add(history);
            }
        }
        // Stops after a single callback. This is what makes clickLocation's restart act as a
        // one-off request.
        if (mLocationClient.isStarted()) {
            mLocationClient.stop();
        }
    }

    private void getRegularActivities() {
        getRegularActivitiesLogic.getRegularActivities("3", false, TAG);
    }

    /**
     * Reacts to typing in the search box, except for the single change flagged by doNotSuggest.
     */
    private TextWatcher etWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence cs, int start, int before, int count) {
            if (doNotSuggest) {
                doNotSuggest = false;
                return;
            } else if (cs.length() <= 0) {
                sugInfo.clear();
                if (history != null) {
                    sugInfo.add(history);
                }
                suggestAdapter.setData(sugInfo);
                lvSuggest.setVisibility(View.GONE);

            } else {
                lvSuggest.setVisibility(View.VISIBLE);
                // Searches suggestions in the current city from AreaDataDict. The answer arrives
                // in suggestListener, which rebuilds sugInfo.
                LocationUtils.suggestionSearch(suggestListener, cs.toString(), AreaDataDict.getCurrCityName());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Picking a suggestion writes its address without triggering a search and moves the map to its
     * point. isClickItem makes the reverse geocode after that move save it as history. The size
     * check guards against sugInfo having changed since the list was drawn.
     */
    private AdapterView.OnItemClickListener sugListItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            lvSuggest.setVisibility(View.GONE);
            if (sugInfo != null && sugInfo.size() > position) {
                SuggestListItemData cur = sugInfo.get(position);
                Logger.i("oye", "cur ===" + cur.toString());
                if (cur != null) {
                    doNotSuggest = true;
                    isClickItem = true;
                    etSearch.setText(cur.getAddress());
                    mLatLng = cur.getLatlng();
                    CMemoryData.setLatlng(mLatLng);
                    moveMap();
                }
            }
            mAroundTruckLogic.hideSoftInputFromWindow(mActivity);
        }
    };
    /**
     * Same flow as the suggestion click, but it takes the address and location from the chosen
     * PoiInfo.
     */
    private AdapterView.OnItemClickListener poiListItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            lvPoiAddress.setVisibility(View.GONE);
            if (poiInfos != null && poiInfos.size() > position) {
                PoiInfo cur = poiInfos.get(position);
                if (cur != null) {
                    isClickItem = true;
                    doNotSuggest = true;
                    etSearch.setText(cur.address);
                    mLatLng = cur.location;
                    CMemoryData.setLatlng(mLatLng);
                    moveMap();
                }
            }
            mAroundTruckLogic.hideSoftInputFromWindow(mActivity);
        }
    };
    private boolean isClickItem;


    /**
     * Only the finish callback acts, so one drag or animation leads to one reverse geocode and one
     * refresh, not one per frame.
     */
    private BaiduMap.OnMapStatusChangeListener mapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus s) {
            Logger.i("oye", "onMapStatusChangeStart");
        }

        @Override
        public void onMapStatusChangeFinish(MapStatus s) {
            Logger.i("oye", "onMapStatusChangeFinish");
            getMapInfoAndReverse(s);
        }

        @Override
        public void onMapStatusChange(MapStatus s) {
            Logger.i("oye", "onMapStatusChange");
        }
    };
    /**
     * Turns the map center into an address and a city id. getMapInfoAndReverse set doNotSuggest
     * just before the request, so the setText below does not start a suggestion search.
     */
    private LocationUtils.MyReverseGeoCodeResultListener reverseGeoListener = new LocationUtils.MyReverseGeoCodeResultListener() {
        @Override
        public void reverseResult(ReverseGeoCodeResult result) {
            etSearch.setText(result.getAddress());
            ReverseGeoCodeResult.AddressComponent addressComponent = result.getAddressDetail();
            // After a list pick, the resolved place (city, district, street plus number, location)
            // is saved as the city's history. It replaces slot 0 of the suggestions, or becomes
            // the only entry when the list is empty.
            if (isClickItem) {
                history = new SuggestListItemData(
                        addressComponent.city, addressComponent.district,
                        addressComponent.street + addressComponent.streetNumber, result.getLocation(), true);
                SPUtils.putString("history", addressComponent.city + "around_trucks", gs.toJson(history));
                if (sugInfo.isEmpty()) {
                    sugInfo.add(history);
                } else {
                    sugInfo.set(0, history);
                }
                suggestAdapter.setData(sugInfo);
            }

            // An unknown center clears the map and shows a toast instead of requesting data with a
            // stale cityId.
            CityItem cityItem = AreaDataDict.getCityItemByAddressComponent(
                    addressComponent.province, addressComponent.city,
                    addressComponent.district);
            if (cityItem != null) {
                cityId = cityItem.getCityId();
                Logger.i("oye", "反编码经纬度获取的cityItem  ==   " + cityItem.toString());
                refreshData();
            } else {
                Toaster.showShortToast("地图中心位置未知，请改变地图中心位置后重试。");
                baiduMap.clear();
            }

        }

        @Override
        public void reverseError(ReverseGeoCodeResult result) {

        }
    };
    /**
     * Rebuilds sugInfo. A null or not-found result gives an empty list, without history. An empty
     * result gives history only. Otherwise cityList is refilled and history goes first, followed
     * by the suggestions.
     */
    private LocationUtils.MySuggestSearchListener suggestListener = new LocationUtils.MySuggestSearchListener() {
        @Override
        public void onGetSuggestResult(SuggestionResult sugResult) {
            sugInfo.clear();
            if (sugResult == null
                    || sugResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                suggestAdapter.setData(sugInfo);
                return;
            }
            List<SuggestionResult.SuggestionInfo> info = sugResult.getAllSuggestions();

            if (info == null || info.size() == 0) {
                if (history != null) {
                    sugInfo.add(history);
                }
                suggestAdapter.setData(sugInfo);
                return;
            }
            String lastCity = "";
            cityList.clear();
            // Only consecutive repeats are skipped. For example, cities A, A, B, A give cityList
            // A, B, A, so a later POI search asks about A twice.
            for (int i = 0; i < info.size(); i++) {
                SuggestionResult.SuggestionInfo temp = info.get(i);
                if (StringUtils.isEmpty(temp.city) || temp.city.equals(lastCity)) {
                    continue;
                }
                cityList.add(temp.city);
                lastCity = temp.city;
            }
            if (history != null) {
                sugInfo.add(history);
            }
            // The cap counts results examined, not entries added. If 3 of the first 10 lack a
            // city, district, key or point, only 7 suggestions are added.
            for (int i = 0; i < info.size(); i++) {
                if (i >= 10) {
                    break;
                }
                SuggestionResult.SuggestionInfo temp = info.get(i);
                if (StringUtils.isEmpty(temp.city) || StringUtils.isEmpty(temp.district)
                        || StringUtils.isEmpty(temp.key) || temp.pt == null) {
                    continue;
                }
                sugInfo.add(new SuggestListItemData(temp.city, temp.district, temp.key, temp.pt, false));
            }
            suggestAdapter.setData(sugInfo);
        }
    };

    /**
     * Does nothing until some path has set a center. Every filter is read from the fields, so
     * callers must update them first; the level comes from the last map-status finish.
     */
    public void refreshData() {
        if (mLatLng == null) {
            Logger.i("oye", "mLatLng =  null,该地址无法获取经纬度");
            return;
        }
        mAroundTruckLogic.requestFreeTruckMap("" + mLatLng.latitude, "" + mLatLng.longitude, destinationCityId, truckTypeId, truckLengthId, cityId, baiduMapLevel);
    }

    /**
     * Saves the finished map state. The zoom is truncated, so 11.7 becomes "11". The center is
     * read from the map's current status, and the status itself is kept in mapStatus for
     * clustering.
     */
    public void getMapInfoAndReverse(MapStatus s) {
        baiduMapLevel = "" + (int) s.zoom;
        lvPoiAddress.setVisibility(View.GONE);
        lvSuggest.setVisibility(View.GONE);
        doNotSuggest = true;
        mLatLng = baiduMap.getMapStatus().target;
        CMemoryData.setLatlng(mLatLng);
        if (!StringUtils.isEmpty(baiduMapLevel)) {
            CMemoryData.setBaiduMapLevel(baiduMapLevel);
        }
        // A move caused by a location fix uses up isLocation here and skips the lookup. Any other
        // move reverse-geocodes the new center, and that in turn leads to refreshData.
        if (isLocation) {
            isLocation = false;
        } else {
            LocationUtils.getReverseGeoCodeResult(reverseGeoListener, mLatLng);
        }
        mapStatus = s;
    }

    /**
     * Only animates the center. The data request follows from the status-finish callback, through
     * getMapInfoAndReverse.
     */
    private void moveMap() {
        Logger.i("oye", "移动地图中心点时请求数据");
        MapStatusUpdate u2 = MapStatusUpdateFactory.newLatLng(mLatLng);
        try {
            baiduMap.animateMapStatus(u2);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private Gson gs;
    private LocationClient mLocationClient;
    private LatLng mLatLng;

    /**
     * Tapping the search box shows the suggestion list again without changing the text.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_search:
                Logger.i("oye", "lvSuggest visible click");
                lvSuggest.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Sends one POI request per city from the last suggestion result. The list is cleared first so
     * the answers build a fresh list. If there is no city, no request is sent.
     */
    @OnClick(R.id.iv_search)
    public void poiSearch() {
        lvSuggest.setVisibility(View.GONE);
        poiInfos.clear();
        for (int i = 0; i < cityList.size(); i++) {
            LocationUtils.poiSearch(poiSearchListener, cityList.get(i), etSearch.getText().toString());
        }
        mLogic.hideSoftInputFromWindow(mActivity);
    }

    /**
     * Each answer shows the POI list and appends at most its first 10 results. For example, two
     * cities returning 15 and 4 results give 14 entries, in the order the answers arrive.
     */
    private LocationUtils.MyPoiSearchListener poiSearchListener = new LocationUtils.MyPoiSearchListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            if (poiResult == null) {
                return;
            }
            lvPoiAddress.setVisibility(View.VISIBLE);
            List<PoiInfo> poiAllList = poiResult.getAllPoi();
            if (poiAllList == null) {
                return;
            }
            // results of every city search are collected into the same list
            for (int i = 0; i < poiAllList.size(); i++) {
                if (i >= 10) {
                    break;
                }
                poiInfos.add(poiAllList.get(i));
            }
            Logger.i("oye", "poiInfos === " + poiInfos.toString());
            poiAdapter.setData(poiInfos);
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiResult) {
        }
    };

    /**
     * The Done action is consumed (true) even when cityList is empty and no search runs. Other
     * actions return false so the default handling still applies.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            lvSuggest.setVisibility(View.GONE);
            if (cityList.size() == 0) {
                Logger.i("oye", "cityList is null ");
                return true;
            }
            poiInfos.clear();
            for (int i = 0; i < cityList.size(); i++) {
                Logger.i("oye", "poi search");
                LocationUtils.poiSearch(poiSearchListener, cityList.get(i), etSearch.getText().toString());
            }
            mLogic.hideSoftInputFromWindow(mActivity);
            return true;
        }
        return false;
    }

    /**
     * Preselects the popup with the current type and length looked up by id, and shows it just
     * under the options row. The arrow is set back to down when the selection event arrives.
     */
    @OnClick(R.id.ll_truck_type)
    public void clickTruckType() {
        ivTruckTypeArrowsDown.setBackgroundResource(R.drawable.v3_pop_icon_up);
        lvSuggest.setVisibility(View.GONE);
        mLogic.hideSoftInputFromWindow(mActivity);
        popWindowManeger.updataTruckTypeSelected(TruckDataDict.getTruckTypeById(truckTypeId));
        popWindowManeger.updataTruckLengthSelected(TruckDataDict.getTruckLengthById(truckLengthId));
        ivTruckTypeArrowsDown.setBackgroundResource(R.drawable.v3_pop_icon_up);
        popSelectTruckTypeAndLength.showAsDropDown(llOptions, 0, 1);
    }


    /**
     * The dismiss listener is attached after the popup is shown through the logic object, and it
     * restores the destination arrow.
     */
    @OnClick(R.id.ll_destination)
    public void clickDestination() {
        ivDestinationArrowsDown.setBackgroundResource(R.drawable.v3_pop_icon_up);
        lvSuggest.setVisibility(View.GONE);
        mLogic.hideSoftInputFromWindow(mActivity);
        mAroundTruckLogic.showCitySelectPopWindow(llDestination, false, true, true);
        mAroundTruckLogic.getCitySelectPop().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivDestinationArrowsDown.setBackgroundResource(R.drawable.v3_pop_icon_down);
            }
        });

    }

    @OnClick(R.id.iv_list)
    public void clickChangeListFragment() {
        // Switches the host activity to its around-trucks list page.
        fragmentParentActivity.changePage(fragmentParentActivity.AROUND_TRUCKS_LIST_POSITION);
    }

    @OnClick(R.id.iv_refresh)
    public void clickRefresh() {
        refreshData();
    }

    /**
     * Asks for a new fix. onReceiveLocation then runs again, rewriting the text, the city, the
     * data and the map center.
     */
    @OnClick(R.id.iv_location)
    public void clickLocation() {
        if (mLocationClient != null) {
            mLocationClient.start();
        }
    }

    /**
     * Handles only events carrying this fragment's TAG token. On success it stores the chosen type
     * and length ids in the fields and in CMemoryData, then refreshes. Closing the popup by
     * tapping outside only resets the arrow.
     */
    public void onEventMainThread(V4_SelectTruckTypeAndLengthEvent e) {
        if (e.getTokenObj() != TAG) {
            Logger.i("oye", "return!!!!");
            return;
        } else {
            ivTruckTypeArrowsDown.setBackgroundResource(R.drawable.v3_pop_icon_down);
            if (e.isSuccess()) {
                truckTypeId = e.getSelectedTruckType().getId();
                truckLengthId = e.getSelectedTruckLength().getId();
                CMemoryData.setTruckType(truckTypeId);
                CMemoryData.setTruckLength(truckLengthId);
                Logger.i("oye", "点击车长车型刷新列表 truckLengthId = " + truckLengthId + "truckTypeId = " + truckTypeId);
                refreshData();
            } else {
                Logger.i("oye", "点击车型车长弹框外部关闭的弹窗,不做任何操作");
                return;
            }
        }
    }

    /**
     * Only area selections made for this fragment are handled. The last city id of the chosen area
     * becomes the destination filter.
     */
    public void onEventMainThread(AreaSelectedEvent e) {
        if (e.getTokenObj() != this || e == null) {
            return;
        }
        AreaInfo ai = e.getAreaInfo();
        destinationCityId = ai.getLastCityId();
        CMemoryData.setDestinationCityId(destinationCityId);
        Logger.i("oye", "接收 目的地时请求数据");
        refreshData();
    }

    /**
     * Last status saved by getMapInfoAndReverse and handed to the cluster manager. It is null
     * until the first status finish.
     */
    public MapStatus mapStatus;

    /**
     * The progress indicator is dismissed whatever the result. On success, the event's lists
     * replace the fields that the marker and cluster code read.
     */
    public void onEventMainThread(AroundTrucksMapEvent e) {
        mAroundTruckLogic.dismissOriginalProgress();
        if (e != null) {
            truckStatistical.clear();
            nearbyTruckList.clear();
            if (e.isSuccess()) {
                truckStatistical = e.getTruckStatistical();
                nearbyTruckList = e.getNearbyTruckList();
                displayOverlay(e);
            } else {
                Toaster.showShortToast(e.getMsg());
            }
        }
    }

    /**
     * Chooses the drawing mode from the response's parameter level. An empty level leaves the map
     * cleared. "1" draws one statistic marker per city. Any other value clusters the individual
     * trucks.
     */
    private void displayOverlay(AroundTrucksMapEvent e) {
        Logger.i("oye", "displayOverlay,开始初始化标注");
        baiduMap.clear();
        markerOptionsList.clear();
        if (StringUtils.isEmpty(e.getParameterLevel())) {
        } else if (e.getParameterLevel().equals("1")) {
            for (int i = 0; i < e.getTruckStatistical().size(); i++) {
                V3_AroundTrucksMapStatisticalData data = e.getTruckStatistical().get(i);
                // markerClickListener uses a marker's z-index as its index into truckStatistical,
                // so the index i given here is what links a marker to its data.
                markerOptionsList.add(mAroundTruckLogic.getStatisticalMarkerOptions(data, i));
            }
            for (int i = 0; i < markerOptionsList.size(); i++) {
                baiduMap.addOverlay(markerOptionsList.get(i));
            }
            baiduMap.setOnMapStatusChangeListener(mapStatusChangeListener);
            // Only one marker-click handler is active at a time. Statistic mode uses
            // markerClickListener, and cluster mode hands clicks to the cluster manager.
            baiduMap.removeMarkerClickListener(mClusterManager);
            baiduMap.setOnMarkerClickListener(markerClickListener);
        } else {//聚合点
            baiduMap.removeMarkerClickListener(markerClickListener);
            baiduMap.setOnMarkerClickListener(mClusterManager);
            addMarkers();
            mClusterManager.cluster(mapStatus);
        }
    }
    List<V3_ClusterItem> addToMapitems = new ArrayList<>();

    /**
     * Copies each truck into a cluster item. The items are cleared before adding so trucks from an
     * earlier response do not remain in the clusters.
     */
    private void addMarkers() {
        Logger.i("oye", "addMarkers");
        addToMapitems.clear();
        for (V3_AroundTrucksMapTruckListData d : nearbyTruckList) {
            V3_ClusterItem clusterItem = new V3_ClusterItem();
            clusterItem.setTruckLengthId(d.getTruckLengthId());
            clusterItem.setTruckLengthName(d.getTruckLengthName());
            clusterItem.setTruckTypeId(d.getTruckTypeId());
            clusterItem.setTruckTypeName(d.getTruckTypeName());
            clusterItem.setBusinessLine(d.getBusinessLine());
            clusterItem.setCityDetail(d.getCityDetail());
            clusterItem.setDriverKey(d.getDriverKey());
            clusterItem.setDriverUrl(d.getDriverUrl());
            clusterItem.setDriverMobile(d.getDriverMobile());
            clusterItem.setDriverName(d.getDriverName());
            clusterItem.setDriverTruckId(d.getDriverTruckId());
            clusterItem.setLatitude(d.getLatitude());
            clusterItem.setLongitude(d.getLongitude());
            clusterItem.setOrderCount(d.getOrderCount());
            clusterItem.setPlateColor(d.getPlateColor());
            clusterItem.setUpdateTime(d.getUpdateTime());
            clusterItem.setIsFamiliarTruck(d.getIsFamiliarTruck());
            clusterItem.setPlateNo(d.getPlateNo());
            addToMapitems.add(clusterItem);
        }
        mClusterManager.clearItems();
        mClusterManager.addItems(addToMapitems);
    }

    /**
     * Zooms in one step toward a city. Levels 3–8 go to 9, or to 11 for special first-level
     * cities. Levels 9–10 go to 11. Levels 11–14 open the nearby-map page for that city instead of
     * zooming. Any other level keeps its zoom and only recenters; for example, 7 goes to 9, and 12
     * opens the page.
     */
    public BaiduMap.OnMarkerClickListener markerClickListener = new BaiduMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            // A marker whose z-index has no matching statistic entry is ignored.
            if (marker.getZIndex() >= truckStatistical.size()) {
                return false;
            }
            V3_AroundTrucksMapStatisticalData data = truckStatistical.get(marker.getZIndex());
            LatLng latlng = marker.getPosition();
            float level = Float.parseFloat(baiduMapLevel);
            if (level >= 3 && level <= 8) {
                if (AreaDataDict.isSpecialFirstLevel(data.getCityName().replace("市", ""))) {
                    level = 11;
                } else {
                    level = 9;
                }
            } else if (level >= 9 && level <= 10) {
                level = 11;
            } else if (level >= 11 && level <= 14) {
                V3_TruckNearByMaplExtra extra = new V3_TruckNearByMaplExtra(
                        data.getLongitude(), data.getCityCode(),
                        data.getLatitude(), truckTypeId,
                        truckLengthId, destinationCityId,
                        baiduMapLevel, data.getCount(), data.getCityName()
                );
                startActivityWithData(V3_AroundTruckNearBymapActivty.class, extra);
                return false;
            }
            Logger.i("oye", "level == " + level);

            MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(level);
            baiduMap.setMapStatus(msu);
            MapStatusUpdate msu1 = MapStatusUpdateFactory.newLatLng(latlng);
            baiduMap.setMapStatus(msu1);
            // Runs the same bookkeeping as a status finish right away, using the zoom and center
            // that were just set.
            MapStatus mapStatus = baiduMap.getMapStatus();
            getMapInfoAndReverse(mapStatus);

            return false;
        }
    };

    private ArrayList<V3_ClusterItem> clusterItems;
    private ArrayList<GetNearbyMapList> getNearbyMapListData;
    /**
     * Copies the clicked cluster's trucks into list models. It opens the nearby-map page with that
     * list and its size as a string.
     */
    private ClusterManager.OnClusterClickListener<V3_ClusterItem> onClusterClickListener =
            new ClusterManager.OnClusterClickListener<V3_ClusterItem>() {
                @Override
                public boolean onClusterClick(Cluster<V3_ClusterItem> cluster) {
                    clusterItems = (ArrayList<V3_ClusterItem>) cluster.getItems();
                    getNearbyMapListData.clear();
                    Logger.i("oye", "有" + clusterItems.toString());
                    for (V3_ClusterItem d : clusterItems
                            ) {
                        GetNearbyMapList n = new GetNearbyMapList();
                        n.setTruckLengthId(d.getTruckLengthId());
                        n.setTruckLengthName(d.getTruckLengthName());
                        n.setTruckTypeId(d.getTruckTypeId());
                        n.setTruckTypeName(d.getTruckTypeName());
                        n.setBusinessLine(d.getBusinessLine());
                        n.setCityDetail(d.getCityDetail());
                        n.setDriverKey(d.getDriverKey());
                        n.setDriverUrl(d.getDriverUrl());
                        n.setDriverMobile(d.getDriverMobile());
                        n.setDriverName(d.getDriverName());
                        n.setDriverTruckId(d.getDriverTruckId());
                        n.setLatitude(d.getLatitude());
                        n.setLongitude(d.getLongitude());
                        n.setOrderCount(d.getOrderCount());
                        n.setPlateColor(d.getPlateColor());
                        n.setUpdateTime(d.getUpdateTime());
                        n.setIsFamiliarTruck(d.getIsFamiliarTruck());
                        n.setPlateNo(d.getPlateNo());
                        getNearbyMapListData.add(n);
                    }
                    V3_TruckNearByMaplExtra extra = new V3_TruckNearByMaplExtra(
                            getNearbyMapListData, getNearbyMapListData.size() + ""
                    );
                    startActivityWithData(V3_AroundTruckNearBymapActivty.class, extra);
                    return false;
                }
            };
    /**
     * Opens the truck detail page with only the driver truck id. Every other extra field is empty.
     */
    private ClusterManager.OnClusterItemClickListener<V3_ClusterItem> onClusterItemClickListener =
            new ClusterManager.OnClusterItemClickListener<V3_ClusterItem>() {
                @Override
                public boolean onClusterItemClick(V3_ClusterItem item) {
                    Logger.i("oye", "item click = " + item.toString());
                    startActivityWithData(V3_ShipperTruckDetailActivity.class,
                            new V3_ShipperTruckDetailExtra(item.getDriverTruckId(), "", "", "", "", "", "", "", "", "", "", "", ""));
                    return false;
                }
            };
    private boolean isCleaned = false;

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The map view is destroyed and the location client stopped before the base class finishes.
     */
    @Override
    public void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (mLocationClient != null && mLocationClient.isStarted()) {
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    public void onReloadClicked() {
        refreshData();
        super.onReloadClicked();
    }

    /**
     * Handles only events tagged with TAG. The icon is shown only when the picture key, URL and
     * activity id are all non-blank. The id is kept in the view tag for the click, and any failure
     * hides the icon.
     */
    public void onEventMainThread(V4_GetRegularActivitiesEvent e) {
        if (!e.getTag().equals(TAG)) {
            return;
        }
        if (e.isSuccess()) {
            V4_GetRegularActivitiesResponse.Result data = e.getResult();
            regularActivityTitle = (StringUtils.isNotBlank(data.getTitle()) ? data.getTitle() : " ");
            if (StringUtils.isNotBlank(data.getPictureKey())
                    && StringUtils.isNotBlank(data.getPictureURL())
                    && StringUtils.isNotBlank(data.getActivityID())) {
                ivRegularActivity.setVisibility(View.VISIBLE);
                ivRegularActivity.setTag(data.getActivityID());
                UILController.displayImage(data.getPictureURL(), ivRegularActivity, data.getPictureKey(),
                        UILController.getRegularActivitiesUILOption());
            } else {
                ivRegularActivity.setVisibility(View.GONE);
            }
        } else {
            ivRegularActivity.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the activity id stored by the list event and asks for the activity's details.
     */
    @OnClick(R.id.iv_regular_activity)
    public void onClickIvActivity() {
        String id = (String) ivRegularActivity.getTag();
        getRegularActivitiesLogic.getRegularActivitiesByid(id, TAG);
    }

    /**
     * An isNull value of "0" opens the activity URL in the web view with the saved title. Any
     * other value, or a failure, hides the icon.
     */
    public void onEventMainThread(V4_GetRegularActivitiesByIdEvent e) {
        if (!e.getTag().equals(TAG)) {
            return;
        }
        if (e.isSuccess()) {
            if (e.getIsNull().equals("0")) {
                InfoExtra extra = new InfoExtra(e.getActivityURL(), regularActivityTitle);
                startActivityWithData(V3_WebViewActivity.class, extra);
            } else {
                ivRegularActivity.setVisibility(View.GONE);
            }
        } else {
            ivRegularActivity.setVisibility(View.GONE);
        }
    }
}
