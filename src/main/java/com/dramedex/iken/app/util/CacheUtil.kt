/*
 * CacheUtil keeps app state in two MMKV stores: "app" holds the user, login flag, languages, area
 * code and the current sports record, and "common" holds the server's init config JSON, the device
 * config list, the distance unit and the paired device's MAC, name and scan record. It has no
 * fields of its own, so every getter reads its store again and decodes any JSON with the shared
 * Gson instance. Each getter therefore reflects the latest write, and changing an object it
 * returned does nothing until that object is passed back to a setter. Several setters also push
 * the new value into appViewModel or eventViewModel, so observers can react after the write.
 * Values taken from the init config fall back to the defaults of an empty CommonInitResponse until
 * setCommonInit has stored a config.
 */
package com.dramedex.iken.app.util

import android.text.TextUtils
import android.util.Log
import com.google.gson.reflect.TypeToken
import com.hjq.gson.factory.GsonFactory
import com.hjq.language.MultiLanguages
import com.tencent.mmkv.MMKV
import com.dramedex.iken.R
import com.dramedex.iken.app.appViewModel
import com.dramedex.iken.app.eventViewModel
import com.dramedex.iken.data.model.bean.AddSportsBean
import com.dramedex.iken.data.model.bean.AppDeviceConfig
import com.dramedex.iken.data.model.bean.UserInfo
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.moder.bean.AppVersionDataConfig
import me.hgj.jetpackmvvm.moder.bean.CommonInitResponse
import java.util.Locale

object CacheUtil {

    /**
     * Reads "common_init" twice: an absent or empty value yields a default CommonInitResponse, and
     * anything else goes to Gson, which throws on malformed JSON. Callers that use
     * readCommonInit() twice in one expression parse the config twice.
     */
    private fun readCommonInit(): CommonInitResponse {
        return if (TextUtils.isEmpty(MMKV.mmkvWithID("common").decodeString("common_init"))) {
            CommonInitResponse()
        } else {
            GsonFactory.getSingletonGson().fromJson(
                MMKV.mmkvWithID("common").decodeString("common_init"),
                CommonInitResponse::class.java
            )
        }
    }

    fun getAiBannerUrl(): String {
        // An empty ai_banner gives ""; any other value goes through getCommonInitUrl, so a
        // relative path gets the CDN prefix.
        return if (TextUtils.isEmpty(readCommonInit().appConfig.ai_banner)) ""
        else getCommonInitUrl(readCommonInit().appConfig.ai_banner)
    }

    fun getApiLanguage(): String {
        // An empty stored language is also mapped to "zh-cn". getLanguage, by contrast, uses its
        // default only when the key is absent and returns "" if "" was stored.
        return if (MMKV.mmkvWithID("app").decodeString("language", "").isNullOrEmpty()) "zh-cn"
        else MMKV.mmkvWithID("app").decodeString("language", "")!!
    }

    fun getApiToken(): String {
        // getUser() runs twice here, and each call parses the stored user JSON again.
        return if (TextUtils.isEmpty(getUser().token)) "" else getUser().token
    }

    fun getAppDeviceBrandId(): String {
        // The "" default means the value is non-null when the key is absent, so the !! holds in
        // that case.
        return MMKV.mmkvWithID("common").decodeString("app_device_brand_id", "")!!
    }

    fun getAppDeviceCode(string: String): String {
        // Matching is case-insensitive and checks whether the config code occurs anywhere in the
        // string. The first matching entry in list order wins, and an entry with an empty code
        // matches every string. Example: "ABC123-L" matches code "abc123" and returns "abc123". No
        // match returns "".
        getAppDeviceConfigList().forEach { it ->
            if (string.lowercase(Locale.ROOT)
                    .contains(it.code.lowercase(Locale.ROOT))
            ) {
                return it.code
            }
        }
        return ""
    }

    fun getAppDeviceConfigList(): ArrayList<AppDeviceConfig> {
        // The raw JSON array is parsed into a list on each call; an absent or empty value gives a
        // new empty list.
        val json = MMKV.mmkvWithID("common").decodeString("app_device_config")

        return if (TextUtils.isEmpty(json)) arrayListOf()
        else GsonFactory.getSingletonGson().fromJson(
            json,
            object : TypeToken<List<AppDeviceConfig?>?>() {}.type
        )
    }

    /**
     * Same first-match rule as getAppDeviceCode, but returns the matching entry's id.
     */
    fun getAppDeviceId(string: String): String {
        getAppDeviceConfigList().forEach { it ->
            if (string.lowercase(Locale.ROOT)
                    .contains(it.code.lowercase(Locale.ROOT))
            ) {
                return it.id
            }
        }
        return ""
    }

    fun getAppDeviceImage(string: String): String {
        getAppDeviceConfigList().forEach { it ->
            if (string.lowercase(Locale.ROOT)
                    .contains(it.code.lowercase(Locale.ROOT))
            ) {
                return getCommonInitUrl(it.image)
            }
        }
        return ""
    }

    fun getAppDeviceMonthTip(): String {
        // Any unit other than "metric", not just "imperial", selects the mile string. The same
        // test drives the other tip getters below.
        return if (getAppDeviceUnit() == "metric") {
            SettingUtil.getString(R.string.monthkm)
        } else {
            SettingUtil.getString(R.string.monthmi)
        }
    }

    fun getAppDeviceTotalTip(): String {
        return if (getAppDeviceUnit() == "metric") {
            SettingUtil.getString(R.string.totalkm)
        } else {
            SettingUtil.getString(R.string.totalmi)
        }
    }

    fun getAppDeviceUnit(): String {
        // A missing or empty unit counts as "metric", so a fresh install shows kilometres.
        return if (TextUtils.isEmpty(MMKV.mmkvWithID("common").decodeString("app_device_unit")))
            "metric" else MMKV.mmkvWithID("common").decodeString("app_device_unit")!!
    }

    fun getAppDeviceUnitInt(): Int {
        // 0 stands for metric and 1 for anything else, the same encoding that
        // setAppDeviceUnit(Int) accepts and publishes.
        return if (getAppDeviceUnit() == "metric") {
            0
        } else {
            1
        }
    }

    fun getAreaCode(): String {
        // When no area code was ever stored, the logged-in user's area code is used. getUser() is
        // evaluated on every call, even when the key exists.
        return MMKV.mmkvWithID("app").decodeString("area_code", getUser().areaCode())!!
    }

    fun getCommonInitUrl(imageUrl: String): String {
        return if (!imageUrl.contains("https://")) readCommonInit().appConfig.cdnurl + imageUrl
        else imageUrl
    }

    fun getConnectedDeviceMac(): String {
        return MMKV.mmkvWithID("common").decodeString("app_connected_device_mac", "")!!
    }

    fun getDeviceLanguage(): String {
        // The system language is used only when nothing was stored, and it is looked up at read
        // time, so a later system change still shows through until setDeviceLanguage is called.
        return MMKV.mmkvWithID("app")
            .decodeString("device_language", MultiLanguages.getSystemLanguage(appContext).toString())!!
    }

    fun getDeviceMac(): String {
        // A missing or empty MAC both come back as "".
        return if (TextUtils.isEmpty(MMKV.mmkvWithID("common").decodeString("app_device_mac")))
            "" else MMKV.mmkvWithID("common").decodeString("app_device_mac")!!
    }

    fun getDeviceName(): String {
        return MMKV.mmkvWithID("common").decodeString("app_device_name", "")!!
    }

    fun getDeviceScanRecord(): ByteArray? {
        return MMKV.mmkvWithID("common").decodeBytes("app_device_scan_record")
    }

    fun getLanguage(): String {
        return MMKV.mmkvWithID("app").decodeString("language", "zh-cn")!!
    }

    fun getMinSportTime(): String {
        return readCommonInit().appConfig.min_sport_time
    }

    fun getQRCodeUrl(): String {
        return readCommonInit().appConfig.inv_url
    }

    fun getReportFeePrice(): String {
        return readCommonInit().appConfig.reportFee()
    }

    fun getSayHelloPrice(): String {
        return readCommonInit().appConfig.fee.greet_fee
    }

    fun getShowSportImageUrl(): String {
        // Unlike getCommonInitUrl, this always prepends cdnurl, even when show_sport_image is
        // already an absolute URL.
        return readCommonInit().appConfig.cdnurl + readCommonInit().appConfig.show_sport_image
    }

    fun getSportDistanceList(): ArrayList<String> {
        return readCommonInit().appConfig.sport_distance_list
    }

    fun getSportDistanceMax(): Int {
        // An empty value defaults to 100. A non-numeric value makes toInt() throw
        // NumberFormatException, and the same holds for the two maxima below.
        return if (TextUtils.isEmpty(readCommonInit().appConfig.sport_distance_max))
            100 else readCommonInit().appConfig.sport_distance_max.toInt()
    }

    fun getSportKCalImageList(): ArrayList<String> {
        return readCommonInit().appConfig.sport_kcal_images
    }

    fun getSportKCalList(): ArrayList<String> {
        return readCommonInit().appConfig.sport_kcal_list
    }

    fun getSportKCalMax(): Int {
        // An empty value defaults to 300.
        return if (TextUtils.isEmpty(readCommonInit().appConfig.sport_kcal_max))
            300 else readCommonInit().appConfig.sport_kcal_max.toInt()
    }

    fun getSportTimeList(): ArrayList<String> {
        return readCommonInit().appConfig.sport_time_list
    }

    fun getSportTimeMax(): Int {
        // An empty value defaults to 99.
        return if (TextUtils.isEmpty(readCommonInit().appConfig.sport_time_max))
            99 else readCommonInit().appConfig.sport_time_max.toInt()
    }

    fun getSportsRecordInformation(): AddSportsBean? {
        val json = MMKV.mmkvWithID("app").decodeString("sports_record_information")

        // setSportsRecordInformation(null) stores "", so clearing the record makes this return
        // null.
        return if (TextUtils.isEmpty(json)) null
        else GsonFactory.getSingletonGson().fromJson(json, AddSportsBean::class.java)
    }

    fun getTotalMTip(): String {
        // "M" and "FT" are literal, not localized resources.
        return if (getAppDeviceUnit() == "metric") {
            "M"
        } else {
            "FT"
        }
    }

    fun getTotalTip(): String {
        return if (getAppDeviceUnit() == "metric") {
            SettingUtil.getString(R.string.km)
        } else {
            SettingUtil.getString(R.string.mi)
        }
    }

    fun getTotalTipS(): String {
        return if (getAppDeviceUnit() == "metric") {
            SettingUtil.getString(R.string.target_km)
        } else {
            SettingUtil.getString(R.string.target_mi)
        }
    }

    fun getUser(): UserInfo {
        val json = MMKV.mmkvWithID("app").decodeString("user")
        // Without a stored user, or after setUser(null) has stored "", this returns an empty
        // UserInfo rather than null. Each call returns a newly decoded object.
        return if (TextUtils.isEmpty(json)) UserInfo()
        else GsonFactory.getSingletonGson().fromJson(json, UserInfo::class.java)
    }

    fun getVersionData(): AppVersionDataConfig? {
        return readCommonInit().versionData
    }

    fun getVersionText(): String {
        // Throws when the config has no versionData, so callers should check isVersionData()
        // first.
        return getVersionData()!!.upgradetext
    }

    fun isAppBright(): Boolean {
        // Defaults to true when the key was never written.
        return MMKV.mmkvWithID("common").decodeBool("app_bright", true)
    }

    fun isAppDevice(string: String): Boolean {
        getAppDeviceConfigList().forEach { it ->
            if (string.lowercase(Locale.ROOT)
                    .contains(it.code.lowercase(Locale.ROOT))
            ) {
                return true
            }
        }
        return false
    }

    fun isAppDeviceBrandId(): Boolean {
        return !TextUtils.isEmpty(getAppDeviceBrandId())
    }

    fun isAppDeviceConfigList(): Boolean {
        return getAppDeviceConfigList().isNotEmpty()
    }

    fun isChinese(): Boolean {
        // True only for these four exact codes; a code such as "zh-tw" returns false.
        return (getLanguage() == "zh"
                || getLanguage() == "ch"
                || getLanguage() == "th"
                || getLanguage() == "zh-cn")
    }

    fun isFirstTimeOpening(): Boolean {
        return MMKV.mmkvWithID("app").decodeBool("first_time_opening", false)
    }

    fun isLogin(): Boolean {
        return MMKV.mmkvWithID("app").decodeBool("login", false)
    }

    fun isMandatoryUpdate(): Boolean {
        // Like getVersionText, this needs versionData to be present. Only an enforce value of
        // exactly 1 makes the update mandatory.
        return getVersionData()!!.enforce == 1
    }

    fun isVersionData(): Boolean {
        // Requires both a versionData object and a non-empty download URL before an update is
        // offered.
        return readCommonInit().versionData != null && !TextUtils.isEmpty(readCommonInit().versionData?.downloadurl)
    }

    fun setAppBright(b: Boolean) {
        MMKV.mmkvWithID("common").encode("app_bright", b)
    }

    fun setAppDeviceBrandId(id: String) {
        val mmkv = MMKV.mmkvWithID("common")
        // An empty or null id is ignored, so the previously stored brand id stays in place.
        if (!TextUtils.isEmpty(id)) {
            mmkv.encode("app_device_brand_id", id)
        }
    }

    fun setAppDeviceConfig(config: String?) {
        MMKV.mmkvWithID("common")
            .encode("app_device_config", config)
        // The change event is posted even when config is null.
        eventViewModel.appDeviceConfig.value = true
    }

    fun setAppDeviceUnit(unit: Int) {
        // 0 maps to "metric" and every other value maps to "imperial". Routing through the String
        // overload also publishes the change to appViewModel.
        setAppDeviceUnit(
            if (unit == 0) {
                "metric"
            } else {
                "imperial"
            }
        )
    }

    fun setAppDeviceUnit(unit: String?) {
        val mmkv = MMKV.mmkvWithID("common")
        // A null or empty unit is neither stored nor published.
        if (!TextUtils.isEmpty(unit)) {
            mmkv.encode("app_device_unit", unit)
            // Any string other than "metric" is stored as given but published as 1, matching how
            // getAppDeviceUnitInt reads it back.
            appViewModel.appDeviceUnit.value = if (unit == "metric") {
                0
            } else {
                1
            }
        }
    }

    fun setAreaCode(area_code: String) {
        MMKV.mmkvWithID("app").encode("area_code", area_code)
    }

    fun setCommonInit(common_init: String?) {
        val mmkv = MMKV.mmkvWithID("common")
        // A null config is ignored, which keeps the previous config and sends no event. The flag
        // is set only after the write, so observers that call the getters see the new config.
        common_init?.let {
            // The full config JSON goes to the error log on every update.
            Log.e("设置配置", it)
            mmkv.encode("common_init", it)
            appViewModel.isCommonInit.value = true
        }
    }

    fun setConnectedDeviceMac(mac: String?) {
        MMKV.mmkvWithID("common")
            .encode("app_connected_device_mac", mac)
    }

    fun setDeviceLanguage(language: String) {
        MMKV.mmkvWithID("app").encode("device_language", language)
    }

    fun setDeviceMac(mac: String?) {
        MMKV.mmkvWithID("common").encode("app_device_mac", mac)
    }

    fun setDeviceName(name: String?) {
        MMKV.mmkvWithID("common").encode("app_device_name", name)
    }

    fun setDeviceScanRecord(record: ByteArray?) {
        MMKV.mmkvWithID("common").encode("app_device_scan_record", record)
    }

    fun setFirstTimeOpening(isFirstTimeOpening: Boolean) {
        MMKV.mmkvWithID("app").encode("first_time_opening", isFirstTimeOpening)
    }

    fun setIsLogin(isLogin: Boolean) {
        MMKV.mmkvWithID("app").encode("login", isLogin)
    }

    fun setLanguage(language: String) {
        MMKV.mmkvWithID("app").encode("language", language)
    }

    fun setSportsRecordInformation(info: AddSportsBean?) {
        // Null is written as "" rather than removing the key; the getter treats both the same way.
        MMKV.mmkvWithID("app").encode(
            "sports_record_information",
            info?.let {
                GsonFactory.getSingletonGson().toJson(it)
            } ?: ""
        )
    }

    fun setUser(user: UserInfo?) {
        val mmkv = MMKV.mmkvWithID("app")
        // Logging out clears the user JSON, the user id and the login flag. appViewModel.userInfo
        // is left unchanged on this path.
        if (user == null) {
            mmkv.encode("user", "")
            mmkv.encode("userId", "")
            setIsLogin(false)
        } else {
            mmkv.encode("userId", user.id)
            mmkv.encode("user", GsonFactory.getSingletonGson().toJson(user))
            // The login flag is copied from the user object itself, so saving a user whose isLogin
            // is false marks the app as logged out.
            setIsLogin(user.isLogin)
            appViewModel.userInfo.value = user
        }
    }

    /**
     * Reads the stored user, changes the fields chosen by nameType and saves the result through
     * setUser(user), which also publishes it. For an unknown or null nameType nothing changes, but
     * the user is still saved. For any known nameType a null or empty content throws.
     */
    fun setUser(nameType: Int?, content: List<String>?) {
        val user = getUser()
        when (nameType) {
            0 -> {
                user.nickname = content?.get(0)!!
            }

            1 -> {
                // The birthday must be a numeric string, or toLong() throws.
                user.birthday = content?.get(0)!!.toLong()
            }

            2 -> {
                // The orientation is derived from gender: "1" gives 0 and any other value gives 1.
                // Example: ["2"] sets gender 2 and orientation 1.
                user.gender = content?.get(0)!!.toInt()
                user.sexual_orientation = if (content[0] != "1") 1 else 0
            }

            3 -> {
                user.sexual_orientation = content?.get(0)!!.toInt()
            }

            4 -> {
                user.interpersonal_orientation = content?.get(0)!!
            }

            5 -> {
                user.school = content?.get(0)!!
            }

            6 -> {
                // content must hold at least four items, read in this order, or indexing throws.
                // Case 7 below has the same requirement.
                user.drinking = content?.get(0)!!
                user.cigarette = content[1]
                user.exercise = content[2]
                user.pets = content[3]
            }

            7 -> {
                user.communication_style = content?.get(0)!!
                user.love_style = content[1]
                user.education = content[2]
                user.constellation = content[3]
            }

            8 -> {
                user.hobby = content?.get(0)!!
            }

            9 -> {
                // The cast succeeds only if content is actually an ArrayList. The avatar becomes
                // the first image, so an empty list throws.
                user.images = content as ArrayList<String>
                user.avatar = user.images[0]
            }
        }
        setUser(user)
        Log.e("nameType", "$nameType\n$content")
        // Only the id is logged; the serialized user carries the API token
        Log.e("user", "${user.id}")
    }

    /*
     * Property forms of the getters and setters above, for the callers that use property syntax
     * (CacheUtil.deviceMac, CacheUtil.user = user, and the unqualified names inside
     * CacheUtil.apply { } blocks). Each one reads or writes through the function of the same name;
     * the JVM names differ only to avoid clashing with those functions.
     */
    var appDeviceBrandId: String
        @JvmName("appDeviceBrandIdProperty") get() = getAppDeviceBrandId()
        @JvmName("appDeviceBrandIdProperty") set(value) = setAppDeviceBrandId(value)
    var appDeviceConfig: String?
        @JvmName("appDeviceConfigProperty") get() = MMKV.mmkvWithID("common").decodeString("app_device_config")
        @JvmName("appDeviceConfigProperty") set(value) = setAppDeviceConfig(value)
    val appDeviceConfigList: ArrayList<AppDeviceConfig>
        @JvmName("appDeviceConfigListProperty") get() = getAppDeviceConfigList()
    val appDeviceMonthTip: String
        @JvmName("appDeviceMonthTipProperty") get() = getAppDeviceMonthTip()
    val appDeviceTotalTip: String
        @JvmName("appDeviceTotalTipProperty") get() = getAppDeviceTotalTip()
    var appDeviceUnit: String
        @JvmName("appDeviceUnitProperty") get() = getAppDeviceUnit()
        /**
         * Assignment goes through the String overload, so an empty value is ignored.
         */
        @JvmName("appDeviceUnitProperty") set(value) = setAppDeviceUnit(value)
    val appDeviceUnitInt: Int
        @JvmName("appDeviceUnitIntProperty") get() = getAppDeviceUnitInt()
    var areaCode: String
        @JvmName("areaCodeProperty") get() = getAreaCode()
        @JvmName("areaCodeProperty") set(value) = setAreaCode(value)
    var connectedDeviceMac: String
        @JvmName("connectedDeviceMacProperty") get() = getConnectedDeviceMac()
        @JvmName("connectedDeviceMacProperty") set(value) = setConnectedDeviceMac(value)
    var deviceMac: String
        @JvmName("deviceMacProperty") get() = getDeviceMac()
        @JvmName("deviceMacProperty") set(value) = setDeviceMac(value)
    var deviceName: String
        @JvmName("deviceNameProperty") get() = getDeviceName()
        @JvmName("deviceNameProperty") set(value) = setDeviceName(value)
    var deviceScanRecord: ByteArray?
        @JvmName("deviceScanRecordProperty") get() = getDeviceScanRecord()
        @JvmName("deviceScanRecordProperty") set(value) = setDeviceScanRecord(value)
    val isAppBright: Boolean
        @JvmName("isAppBrightProperty") get() = isAppBright()
    val isAppDeviceBrandId: Boolean
        @JvmName("isAppDeviceBrandIdProperty") get() = isAppDeviceBrandId()
    val isAppDeviceConfigList: Boolean
        @JvmName("isAppDeviceConfigListProperty") get() = isAppDeviceConfigList()
    val isMandatoryUpdate: Boolean
        @JvmName("isMandatoryUpdateProperty") get() = isMandatoryUpdate()
    val isVersionData: Boolean
        @JvmName("isVersionDataProperty") get() = isVersionData()
    val showSportImageUrl: String
        @JvmName("showSportImageUrlProperty") get() = getShowSportImageUrl()
    val sportDistanceMax: Int
        @JvmName("sportDistanceMaxProperty") get() = getSportDistanceMax()
    val sportKCalMax: Int
        @JvmName("sportKCalMaxProperty") get() = getSportKCalMax()
    val sportTimeMax: Int
        @JvmName("sportTimeMaxProperty") get() = getSportTimeMax()
    var sportsRecordInformation: AddSportsBean?
        @JvmName("sportsRecordInformationProperty") get() = getSportsRecordInformation()
        @JvmName("sportsRecordInformationProperty") set(value) = setSportsRecordInformation(value)
    val totalTip: String
        @JvmName("totalTipProperty") get() = getTotalTip()
    val totalTipS: String
        @JvmName("totalTipSProperty") get() = getTotalTipS()
    var user: UserInfo
        /**
         * Every read returns a newly decoded UserInfo, so a change to user.x is lost unless the
         * object is assigned back to user.
         */
        @JvmName("userProperty") get() = getUser()
        @JvmName("userProperty") set(value) = setUser(value)
}
