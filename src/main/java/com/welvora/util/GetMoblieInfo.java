/*
 * Gathers device identity, location and network address for the request code, guarding each source
 * with a runtime permission check. The constructor resolves the telephony, location and Wi-Fi
 * services once and leaves a field null when its permission is missing or a lookup throws. The
 * getters read those fields and fall back to an empty string when the field is null. Location is a
 * single last-known fix taken at construction and is never refreshed. The IP comes from the Wi-Fi
 * connection when Wi-Fi is on, and otherwise from scanning network interfaces.
 */
package com.welvora.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.UUID;

public class GetMoblieInfo {
	
	private TelephonyManager telephonyManager;
	private LocationManager locationManager;
	private Location location;
	private WifiManager wifiManager;
	
	public GetMoblieInfo(Context context) {
		telephonyManager = null;
		locationManager = null;
		location = null;
		wifiManager = null;
		
		// The lookups run in this order inside one try, so if one throws, the later ones are
		// skipped and their fields stay null.
		try
        {
			String pkName = context.getPackageName();
			final PackageManager pkm = context.getPackageManager();
			GetTelephonyManager(context,pkm,pkName);
			GetLocation(context,pkm,pkName);
			GetWifiManager(context,pkm,pkName);
        }
        catch (Exception e) {
		}		
	}
	
	/**
	 * The telephony manager is kept only when READ_PHONE_STATE is granted; without it every
	 * telephony getter returns its empty default.
	 */
	private void GetTelephonyManager(Context context,PackageManager pkm,String packageName){
		boolean has_permission = pkm.checkPermission(android.Manifest.permission.READ_PHONE_STATE,
                packageName) == PackageManager.PERMISSION_GRANTED;
        if (has_permission) {
        	telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);  
        }
	}
	
	/**
	 * The location manager is always fetched, but a fix is read only with fine-location
	 * permission, preferring GPS over the network provider. getLastKnownLocation may return null,
	 * which the coordinate getters treat as no location.
	 */
	private void GetLocation(Context context,PackageManager pkm,String packageName){
		locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
		//gps
        boolean has_permission = pkm.checkPermission(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                packageName) == PackageManager.PERMISSION_GRANTED;
        if (has_permission) {
        	if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {  
        		location= locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);    
        	}	
    		else if(locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)){
    			location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);  
    		}
        }
	}
	
	private void GetWifiManager(Context context,PackageManager pkm,String packageName){
		boolean has_permission = pkm.checkPermission("android.permission.ACCESS_WIFI_STATE",packageName)==PackageManager.PERMISSION_GRANTED;
        if (has_permission) {
        	wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
        }
	}
	
	
	/**
	 * Returns "" without telephony access; otherwise returns whatever getLine1Number gives, which
	 * may itself be null or empty.
	 */
	public String getMoblieNumber() {  
		String mobilenumber = "";  
	    if(telephonyManager != null){
	    	mobilenumber = telephonyManager.getLine1Number();  
	    }
	    return mobilenumber;  
	}  
	
	/**
	 * Returns a UUID string derived from hash codes of ANDROID_ID, the device ID and the SIM
	 * serial rather than any raw identifier, or "" without telephony access.
	 */
	public String getDeviceID(Context context) {  
		String s = "";  
		TelephonyManager tm = telephonyManager;  
		if (tm != null) {  
			// Get unique number of Android devices  
			String tmDevice = "" + tm.getDeviceId();  
			String tmSerial = "" + tm.getSimSerialNumber();  
			String androidId = ""  
					+ Settings.Secure.getString(  
							context.getContentResolver(),  
							Settings.Secure.ANDROID_ID);  
			// The high 64 bits are the ANDROID_ID hash. The low 64 bits hold the device ID hash
			// shifted into the upper half, OR'd with the serial hash widened to long.
			UUID deviceUuid = new UUID(androidId.hashCode(),  
					((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());  
			s = deviceUuid.toString();  
		}  
		return s;  
	}
	
	/**
	 * Unlike getDeviceID, this returns the raw telephony device ID, with null or empty mapped to
	 * "".
	 */
	public String getDeviceId() {  
		String deviceId = "";
	    if(telephonyManager != null){
	    	deviceId = telephonyManager.getDeviceId();
	    	if(Utils.isEmpty(deviceId)){
	    		deviceId = "";
	    	}
	    }
	    return deviceId;  
	}
	
	public String getSN() {
		String sn = "";
		if(telephonyManager != null){
			// A null SIM serial is passed through unchanged, so this can return null.
			sn = telephonyManager.getSimSerialNumber();
	    }
		return sn;
	}

	/**
	 * 取手机型号
	 * @return
	 */
	public String getMobileType(){
		String type = "";
		try 
		{
			type = Build.MODEL;
		} 
		catch (Exception e) 
		{
		}
		return type;
	}
	
	/**
	 * Coordinates are Double.toString text, e.g. "31.23"; both coordinate getters return "" when
	 * no fix was obtained.
	 */
	public String getMobileLatitude() {
		String Latitude = "";
		if(location != null){
			Latitude = Double.toString(location.getLatitude());
		}
		return Latitude;
	}
	
	public String getMobileLongitude() {
		String Longitude = "";
		if(location != null){
			Longitude = Double.toString(location.getLongitude());
		}
		return Longitude;
	}
	
	public String getIP() {
		String IP = "";
		try
        {
			if(wifiManager != null){
				// With Wi-Fi off, the address comes from the interface scan; with it on, from the
				// current connection. A null Wi-Fi manager leaves the result empty.
				if (!wifiManager.isWifiEnabled()) 
				{
					IP  = getIpAddress();				
				}else{
					WifiInfo wifiInfo = wifiManager.getConnectionInfo();
					int ipAddress = wifiInfo.getIpAddress();
					IP = intToIp(ipAddress);
				}
			}
        }
        catch (Exception e) {
		}
        return IP;
	}
	
	private String intToIp(int i) {
		// The lowest byte is printed first, e.g. 0x0100A8C0 becomes 192.168.0.1.
		return (i & 0xFF ) + "." + ((i >> 8 ) & 0xFF) + "." + ((i >> 16 ) & 0xFF) + "."+ (i >> 24 & 0xFF) ;
	}
	
	// Returns the last non-loopback address found on any interface
	private String getIpAddress() {
		// Each non-loopback address overwrites the previous one, so the result depends on
		// enumeration order and may be an IPv6 text form. An exception returns whatever was found
		// so far.
		String IP = "";
		try
        {
			for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) 
			{
			NetworkInterface intf = en.nextElement();
			for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) 
			{
			InetAddress inetAddress = enumIpAddr.nextElement();
			if (!inetAddress.isLoopbackAddress()) 
			{
			IP = inetAddress.getHostAddress().toString();
			}
			}
			}
		}catch (Exception e) {
		}
		return IP;
	}
}
