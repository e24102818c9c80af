// Stand-in for the app's backend (ApiService.SERVER_URL), which cannot be had: the JSON shapes it answers
// with. Field names and types follow the app's Gson beans in data/model/bean and
// me/hgj/jetpackmvvm/moder/bean (and UserInfo as the app declares it), so the app parses them unchanged.
package com.dramedex.iken.server;

import java.util.ArrayList;
import java.util.List;

final class Beans {

    private Beans() {
    }

    /** UserInfo: birthday in seconds (0 = unset), gender -1 unset / 0 female / 1 male, height and weight "" = unset. */
    static final class UserInfo {
        String id = "";
        String token = "";
        boolean isLogin = true;
        String nickname = "";
        long birthday = 0L;
        int gender = -1;
        String email = "";
        String mobile = "";
        String area_code = "";
        String height = "";
        String weight = "";
        String avatar = "";
    }

    /** SportsRecordBean: starttime in seconds, endtime / createtime as second strings, distances in metres. */
    static final class SportsRecordBean {
        String id = "";
        String user_id = "";
        String uuid = "";
        String code = "";
        long starttime = 0L;
        String endtime = "";
        String createtime = "";
        long duration = 0L;
        String total_distance = "0";
        String total_climb = "0";
        String calorie = "0";
        String average_speed = "0";
        String max_speed = "0";
        String average_slope = "0";
        String max_slope = "0";
        String speed_json = "[]";
        String slope_json = "[]";
        String whatsapp_link = "";
        String user_unit = "";
        String device_unit = "";
    }

    static final class SportsRecordResponse {
        int total;
        int per_page;
        int current_page;
        int last_page;
        List<SportsRecordBean> data = new ArrayList<>();
    }

    static final class SportMedalLogResponse {
        String id = "";
        long createtime;
        long updatetime;
    }

    /** One bean for medal categories (childlist = groups), groups (itemlist = medals) and medals. */
    static final class SportMedalResponse {
        String id = "";
        String name = "";
        List<SportMedalResponse> childlist = new ArrayList<>();
        List<SportMedalResponse> itemlist = new ArrayList<>();
        String active_image = "";
        String normal_image = "";
        String info = "";
        int is_have;
        SportMedalLogResponse log = new SportMedalLogResponse();
    }

    static final class SportsResponse {
        String total_distance = "0";
        String total_calorie = "0";
        String month_distance = "0";
        String month_calorie = "0";
        String unit = "";
        String level = "0";
        String level_id = "0";
        List<SportMedalResponse> medals = new ArrayList<>();
        String total_medals = "0";
        boolean show_ai_report;
    }

    static final class SportGradeResponse {
        String id = "";
        String level = "";
        String name = "";
        String info = "";
        String image = "";
        int is_have;
    }

    static final class ChartsBean {
        List<String> values = new ArrayList<>();
        List<String> labels = new ArrayList<>();
    }

    static final class ChartsResponse {
        ChartsBean charts = new ChartsBean();
        String total = "0";
    }

    static final class SportAiTimeBean {
        String id = "";
        String name = "";
    }

    static final class SportAiTimeResponse {
        String year = "";
        List<SportAiTimeBean> weeks = new ArrayList<>();
    }

    static final class SportWeeklyReportResponse {
        String id = "";
        String user_days = "";
        String sports_times = "";
        String total_distance = "";
        String total_calorie = "";
        String last_week_report_id = "";
        String difference_distance = "";
        String difference_calorie = "";
        String request_content = "";
        int is_payed;
        boolean isCancel;
        String report_create_before = "";
        String report_create_after = "";
    }

    static final class DeviceBrandBean {
        String id = "";
        String name = "";
        String image = "";
    }

    static final class AppDeviceConfig {
        String id = "";
        String name = "";
        String code = "";
        String image = "";
    }

    static final class SmsAreaResponse {
        String id = "";
        String name = "";
        String phone_code = "";
    }
}
