/*
 * Reports analytics events through the Umeng SDK using only static state. initApplication reads
 * app_key, channel and isShowLog when it is called, so those fields must be set before it runs.
 * initActivity stores the Activity that setEvent later passes to MobclickAgent. setEvent turns a
 * JSON object string into a flat map and sends it under the given event ID.
 */
package org.garlebex.umeng;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class UmengEvent {

    private static String TAG = "UMENG_EVENT";

    public static String app_key = "YOUR_UMENG_APP_KEY";
    public static String channel = "vivo";
    public static boolean isShowLog = false;

    private static Activity mActivity;

    public static void initActivity(Activity activity){
        Log.i(TAG, "UmengEvent initActivity ");
        mActivity = activity;
        UMConfigure.setProcessEvent(true);
    }

    public static void initApplication(Context context){
        Log.i(TAG, "UmengEvent initApplication "+ "app_key:"+app_key+"  channel:"+channel);
        UMConfigure.setLogEnabled(isShowLog);
        UMConfigure.init(context, app_key, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    public static void setEvent(String eventId, String msg){
        Log.i(TAG, "UmengEvent setEvent " + "eventId:"+eventId+"  msg:"+msg);
        Map<String, Object> eventInfo = new HashMap<String, Object>();
        try {
            JSONObject jsonObject = new JSONObject(msg);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()){
                String key = iterator.next();
                // optString stores every value as text, so {"level":3,"ok":true} gives level ->
                // "3" and ok -> "true", and a nested object is stored as its JSON string.
                eventInfo.put(key, jsonObject.optString(key));
            }
        }catch (Exception e){
            // msg is not valid JSON: the event is sent with whatever was parsed
        }
        Log.i(TAG, "UmengEvent setEvent "+"eventId："+eventId+" eventInfo:"+eventInfo);
        MobclickAgent.onEventObject(mActivity, eventId, eventInfo);
    }
}
