/*
 * Launches three external map apps with a driving route through their URI schemes, and reports
 * whether each app is installed. The open methods add the start point only when sLat is non-zero
 * and bind the intent to one package, so callers should check the matching is...Installed method
 * first, because startActivity fails when no app handles the intent. openBaiDuNavi first converts
 * both points with gaoDeToBaidu; bdToGaoDe applies the inverse offsets.
 */
package com.evdania.ddshop.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.evdania.ddshop.app.MyApplication;

public class MapUtil {


    public static final String PN_TENCENT_MAP = "com.tencent.map";
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";


    /**
     * 百度地图转高德地图
     */
    public static double[] bdToGaoDe(double bd_lat, double bd_lon) {
        // Element 0 is computed from the longitude-derived x axis and element 1 from the
        // latitude-derived y axis, whatever the array's name suggests.
        double[] gd_lat_lon = new double[2];
        double PI = 3.14159265358979324 * 3000.0 / 180.0;
        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * PI);
        gd_lat_lon[0] = z * Math.cos(theta);
        gd_lat_lon[1] = z * Math.sin(theta);
        return gd_lat_lon;
    }

    /**
     * 高德地图转百度地图
     */
    private static double[] gaoDeToBaidu(double gd_lon, double gd_lat) {
        // Takes longitude first; element 0 is the converted longitude and element 1 the converted
        // latitude, which is how openBaiDuNavi reads them.
        double[] bd_lat_lon = new double[2];
        double PI = 3.14159265358979324 * 3000.0 / 180.0;
        double z = Math.sqrt(gd_lon * gd_lon + gd_lat * gd_lat) + 0.00002 * Math.sin(gd_lat * PI);
        double theta = Math.atan2(gd_lat, gd_lon) + 0.000003 * Math.cos(gd_lon * PI);
        bd_lat_lon[0] = z * Math.cos(theta) + 0.0065;
        bd_lat_lon[1] = z * Math.sin(theta) + 0.006;
        return bd_lat_lon;
    }


    /**
     * 打开高德地图导航功能
     */
    public static void openGaoDeNavi(Context ctx, double sLat, double sLon, String sName, double dLat, double dLon, String dName) {

        StringBuffer uri = new StringBuffer();

        uri.append("amapuri://route/plan?sourceApplication=sampleapp");

        // A start latitude of exactly zero is taken to mean that no start point was given, so the
        // start name and coordinates are left out of the URI.
        if (sLat != 0) {
            uri.append("&sname=" + Uri.encode(sName) + "&slat=" + sLat + "&slon=" + sLon);
        }
        uri.append("&dlat=" + dLat + "&dlon=" + dLon);
        uri.append("&dname=" + Uri.encode(dName));
        uri.append("&dev=0");
        uri.append("&t=0");

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()));
        intent.setPackage(PN_GAODE_MAP);
        ctx.startActivity(intent);
    }


    /**
     * 打开百度地图导航功能
     */
    public static void openBaiDuNavi(Context ctx, double sLat, double sLon, String sName, double dLat, double dLon, String dName) {
        // Both points pass through gaoDeToBaidu before use, unlike the other two open methods,
        // which pass their coordinates through unchanged.
        double[] gaoDeToBaidu = gaoDeToBaidu(dLon, dLat);
        dLat = gaoDeToBaidu[1];
        dLon = gaoDeToBaidu[0];

        StringBuffer uri = new StringBuffer();
        uri.append("baidumap://map/direction?mode=driving&");
        if (sLat != 0) {
            double[] s_lat_lon = gaoDeToBaidu(sLon, sLat);
            sLat = s_lat_lon[1];
            sLon = s_lat_lon[0];
            uri.append("origin=latlng:" + sLat + "," + sLon + "|name:" + Uri.encode(sName));
        }
        uri.append("&destination=latlng:" + dLat + "," + dLon + "|name:" + Uri.encode(dName));
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()));
        intent.setPackage(PN_BAIDU_MAP);
        ctx.startActivity(intent);
    }


    /**
     * 打开腾讯地图导航功能
     */
    public static void openTencentMap(Context ctx, double sLat, double sLon, String sName, double dLat, double dLon, String dName) {

        StringBuffer uri = new StringBuffer();
        uri.append("qqmap://map/routeplan?type=drive&policy=0&referer=demoapp");

        if (sLat != 0) {
            // Uri.encode escapes the place names so that spaces or '&' in them cannot break the
            // query string.
            uri.append("&from=").append(Uri.encode(sName));
            uri.append("&fromcoord=").append(sLat).append(",").append(sLon);
        }

        uri.append("&to=").append(Uri.encode(dName));
        uri.append("&tocoord=").append(dLat).append(",").append(dLon);

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()));
        intent.setPackage(PN_TENCENT_MAP);
        ctx.startActivity(intent);
    }


    /**
     * 判断高德地图是否已安装
     */
    public static boolean isGdMapInstalled() {
        return isInstallPackage(PN_GAODE_MAP);
    }

    /**
     * 判断百度地图是否已安装
     */
    public static boolean isBaiduMapInstalled() {
        return isInstallPackage(PN_BAIDU_MAP);
    }

    /**
     * 判断腾讯地图是否已安装
     */
    public static boolean isTencentMapInstalled() {
        return isInstallPackage(PN_TENCENT_MAP);
    }

    /**
     * 判断手机是否安装某个应用
     *
     * @param packageName 已经知道的某个应用的包名
     */
    private static boolean isInstallPackage(String packageName) {
        // Asks the package manager, which sees the packages that the manifest's <queries> name.
        return LaunchAppUtil.isAppInstalled(MyApplication.getInstance(), packageName);
    }
}
