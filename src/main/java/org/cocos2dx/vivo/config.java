package org.cocos2dx.vivo;

public final class config {

    public interface ConfigureKey {

        String SPLASH_AD_TIME = "splash_ad_time";
        String SPLASH_POSITION_ID = "splash_position_id";
        String BANNER_AD_TIME = "banner_ad_time";
        String BANNER_POSITION_ID = "banner_position_id";
        String MEDIA_ID = "media_id";
        String INTERSTITIAL_POSITION_ID = "interstitial_position_id";
        String VIDEO_POSITION_ID = "video_position_id";
        String VIDEO_INTERSTITIAL_POSITION_ID = "interstitial_video_position_id";
        String HOT_SPLASH = "hot_splash";
        String NATIVE_POSITION_ID = "native_position_id";
        String NATIVE_STREAM_POSITION_ID = "native_stream_position_id";
        String SERVER_URL = "server_url";
        String FLOAT_ICON = "float_icon";

        String APP_TITLE = "app_title";

        String APP_DESC = "app_desc";
    }

    public interface DefaultConfigValue {

        public static String switchName = "switch";
        public static String switchKey ="com.zzqz.vivoAPK0105" ;

        String appId = "YOUR_APP_ID";
        String chaPingYuanSheng = "YOUR_CHAPING_NATIVE_POSITION_ID";

        String SPLASH_POSITION_ID = "YOUR_SPLASH_POSITION_ID";

        String BANNER_POSITION_ID = "YOUR_BANNER_POSITION_ID";

        String NATIVE_STREAM_POSITION_ID = "YOUR_INTERSTITIAL_POSITION_ID";

        String INTERSTITIAL_POSITION_ID = "YOUR_INTERSTITIAL_POSITION_ID";

        String MEDIA_ID = "YOUR_MEDIA_ID";

        String VIDEO_POSITION_ID = "YOUR_VIDEO_POSITION_ID";

        String VIDEO_INTERSTITIAL_POSITION_ID = "";

        String SERVER_URL = "";
        int SPLASH_AD_TIME = 3;
        int BANNER_AD_TIME = 15;
        int HOT_SPLASH = 1;

        String FLOAT_ICON = "YOUR_FLOAT_ICON_POSITION_ID";

        String APP_TITLE = "重装兵器";

        String APP_DESC = "超爽的割草游戏";
    }
}
