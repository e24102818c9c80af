/*
 * Declares the app's HTTP endpoints as suspend functions for Retrofit: sports records and charts,
 * levels, medals, paid weekly reports, device brands, and SMS or email login, verification and
 * account changes. NetworkApi builds one shared implementation, apiService, bound to serverUrl,
 * with a Gson converter that decodes each response body into ApiResponse carrying the typed
 * payload. Calls with parameters send them as form-encoded fields. Calls without parameters leave
 * out @FormUrlEncoded, because Retrofit rejects a form-encoded method that has no fields. Every
 * path starts with a slash, so Retrofit resolves it from the host root of the base URL.
 */
package com.dramedex.iken.app.network

import com.dramedex.iken.data.model.bean.ApiResponse
import com.dramedex.iken.data.model.bean.AppDeviceConfig
import com.dramedex.iken.data.model.bean.ChartsResponse
import com.dramedex.iken.data.model.bean.DeviceBrandBean
import com.dramedex.iken.data.model.bean.SmsAreaResponse
import com.dramedex.iken.data.model.bean.SportAiTimeResponse
import com.dramedex.iken.data.model.bean.SportGradeResponse
import com.dramedex.iken.data.model.bean.SportMedalResponse
import com.dramedex.iken.data.model.bean.SportWeeklyReportResponse
import com.dramedex.iken.data.model.bean.SportsRecordBean
import com.dramedex.iken.data.model.bean.SportsRecordResponse
import com.dramedex.iken.data.model.bean.SportsResponse
import com.dramedex.iken.data.model.bean.UserInfo

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiService {

    /**
     * Both type and search are non-null, so every request to this endpoint carries both form keys.
     */
    @FormUrlEncoded
    @POST("/api/sports/charts")
    suspend fun getSportsCharts(
        @Field("type") type: String,
        @Field("search") search: String
    ): ApiResponse<ChartsResponse>

    /**
     * 删除运动记录
     */
    @FormUrlEncoded
    @POST("/api/sports/delete")
    suspend fun getSportsDelete(@Field("id") id: String, ): ApiResponse<Any>


    /**
     * 运动记录列表
     */
    @FormUrlEncoded
    @POST("/api/sports/history")
    suspend fun getSportsHistory(
        @Field("page") page: Int, // 页码
        @Field("type") type: String,
        @Field("search") search: String
    ): ApiResponse<SportsRecordResponse>

    /**
     * 运动记录明细
     */
    @FormUrlEncoded
    @POST("/api/sports/detail")
    suspend fun getSportsDetail(@Field("id") id: String, ): ApiResponse<SportsRecordBean>

    /**
     * 运动目标
     */
    @POST("/api/sports/index")
    suspend fun getSports(): ApiResponse<SportsResponse>

    /**
     * 上传运动记录
     */
    @FormUrlEncoded
    @POST("/api/sports/add")
    suspend fun sportsAdd(
        @Field("uuid") uuid: String,
        @Field("code") code: String,
        @Field("starttime") starttime: String,
        @Field("endtime") endtime: String,
        @Field("total_distance") total_distance: String,
        @Field("total_climb") total_climb: String,
        @Field("calorie") calorie: String,
        @Field("average_speed") average_speed: String,
        @Field("max_speed") max_speed: String,
        @Field("average_slope") average_slope: String,
        @Field("max_slope") max_slope: String,
        @Field("speed_json") speed_json: String,
        @Field("slope_json") slope_json: String,
        @Field("user_unit") user_unit: String,
        @Field("device_unit") device_unit: String,
        @Field("device_id") device_id: String,
        @Field("brand_id") brand_id: String,
        @Field("duration") duration: String,
        @Field("target_type") target_type: String?,
        @Field("target_value") target_value: String?
    ): ApiResponse<SportsRecordBean>

    /**
     * This POST has no parameters, like getSports, logout and the other parameterless calls, so
     * Retrofit sends an empty request body; the payload is a list of SportGradeResponse.
     */
    @POST("/api/sports/level")
    suspend fun level(): ApiResponse<ArrayList<SportGradeResponse>>


    /**
     * Sits under /api/medal rather than /api/sports, but resolves against the same base URL as the
     * other calls.
     */
    @POST("/api/medal/list")
    suspend fun medal(): ApiResponse<ArrayList<SportMedalResponse>>

    /**
     * 查看周报价格
     */
    @POST("/api/sports/weeklyReportTimes")
    suspend fun weeklyReportTimes(): ApiResponse<ArrayList<SportAiTimeResponse>>

    /**
     * 查看周报详情
     */
    @FormUrlEncoded
    @POST("/api/sports/weeklyReportInfo")
    suspend fun weeklyReportInfo(@Field("id") id: String): ApiResponse<SportWeeklyReportResponse>

    /**
     * 支付：周报
     */
    @FormUrlEncoded
    @POST("/api/sports/weeklyReportPay")
    suspend fun weeklyReportPay(@Field("id") id: String): ApiResponse<Any>


    /**
     * 获取APP品牌列表
     */
    @POST("/api/sports/brand")
    suspend fun getSportsBrand(): ApiResponse<ArrayList<DeviceBrandBean>>

    /**
     * 获取APP品牌关联的设备列表
     */
    @FormUrlEncoded
    @POST("/api/sports/device")
    suspend fun device(@Field("brand_id") id: String): ApiResponse<ArrayList<AppDeviceConfig>>

    /**
     * 短信登录
     */
    @FormUrlEncoded
    @POST("/api/wanlshop/user/mobilelogin")
    suspend fun mobilelogin(
        @Field("mobile") mobile: String,
        @Field("area_code") area_code: String,
        @Field("captcha") event: String
    ): ApiResponse<UserInfo>

    /**
     * 短信区号
     */
    @GET("/api/wanlshop/common/smsArea")
    suspend fun smsArea(): ApiResponse<ArrayList<SmsAreaResponse>>

    /**
     * 邮箱登录
     */
    @FormUrlEncoded
    @POST("/api/wanlshop/user/emaillogin")
    suspend fun emaillogin(
        @Field("email") email: String,
        @Field("captcha") captcha: String
    ): ApiResponse<UserInfo>

    /**
     * 短信验证码发送
     */
    @FormUrlEncoded
    @POST("/api/sms/send")
    suspend fun send(
        @Field("mobile") mobile: String,
        @Field("area_code") area_code: String,
        @Field("event") event: String
    ): ApiResponse<Any>

    /**
     * 邮箱验证码发送
     */
    @FormUrlEncoded
    @POST("/api/ems/send")
    suspend fun emsSend(
        @Field("email") email: String,
        @Field("event") event: String
    ): ApiResponse<Any>

    /**
     * 其他人的用户信息
     */
    @FormUrlEncoded
    @POST("/api/wanlshop/find/user/userInfo")
    suspend fun userInfo(
        @Field("id") id: String,
        @Field("type") type: String
    ): ApiResponse<UserInfo>

    /**
     * 邮箱修改
     */
    @FormUrlEncoded
    @POST("/api/wanlshop/user/changeemail")
    suspend fun changeemail(
        @Field("email") email: String,
        @Field("captcha") captcha: String
    ): ApiResponse<Any>

    /**
     * 手机修改
     */
    @FormUrlEncoded
    @POST("/api/wanlshop/user/changemobile")
    suspend fun changemobile(
        @Field("mobile") mobile: String,
        @Field("area_code") area_code: String,
        @Field("captcha") event: String
    ): ApiResponse<Any>

    /**
     * 退出登录
     */
    @POST("/api/wanlshop/user/logout")
    suspend fun logout(): ApiResponse<Any>


    /**
     * 账号状态修改
     */
    @FormUrlEncoded
    @POST("/api/wanlshop/user/changeAccountStatus")
    suspend fun changeAccountStatus(
        @Field("type") type: String
    ): ApiResponse<Any>

    /**
     * 删除账号
     */
    @POST("/api/wanlshop/user/deleteAccount")
    suspend fun deleteAccount(): ApiResponse<Any>


    /**
     * 资料编辑
     */
    @FormUrlEncoded
    @POST("/api/wanlshop/user/profile")
    suspend fun profile(
        @FieldMap content: Map<String, String>
    ): ApiResponse<Any>

    /**
     * 获取基础数据
     */
    @POST("/api/wanlshop/common/init")
    suspend fun commonInit(): ApiResponse<String>

    /**
     * Both values are compile-time constants, so they can be joined into other constants and used
     * inside annotations.
     */
    companion object {
        // Default base URL; NetworkApi's serverUrl falls back to it when the system property
        // iken.server.url is unset. Because the endpoint paths begin with a slash, any path added
        // to this base would be replaced, not extended.
        const val SERVER_URL = "https://api.sportsapp.example"

        // Built at compile time from SERVER_URL, so it ignores the iken.server.url override. It
        // ends with id= so a caller appends the article id directly, e.g. id 42 yields SERVER_URL
        // followed by /api/wanlshop/article/detailPage?id=42.
        const val SERVER_URL_H5 = "${SERVER_URL}/api/wanlshop/article/detailPage?id="
    }
}
