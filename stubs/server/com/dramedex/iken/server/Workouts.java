// Stand-in for the app's backend (ApiService.SERVER_URL), which cannot be had: workout records kept in
// memory and every figure computed from them (totals, month, level, medals, chart buckets, history pages,
// weekly reports and their payment).
package com.dramedex.iken.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Workouts {

    static final class Record {
        String id;
        String userId;
        String uuid = "";
        String code = "";
        String deviceId = "";
        String brandId = "";
        String targetType = "";
        String targetValue = "";
        String userUnit = "metric";
        String deviceUnit = "metric";
        long start;          // seconds
        long end;            // seconds
        long duration;       // seconds
        long createdAt;      // seconds
        double distance;     // metres
        double kcal;
        String totalClimb = "0";
        String averageSpeed = "0";
        String maxSpeed = "0";
        String averageSlope = "0";
        String maxSlope = "0";
        String speedJson = "[]";
        String slopeJson = "[]";
    }

    private static final Pattern WEEK_ID = Pattern.compile("(\\d{4})-W(\\d{1,2})");
    private static final Pattern NUMBERS = Pattern.compile("\\d+");
    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter WEEK_NAME = DateTimeFormatter.ofPattern("MM.dd");

    private final ServerData data;
    private final ZoneId zone;
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1;

    private final Map<String, List<Record>> byUser = new HashMap<>();
    /** paid weekly reports: key of the report page -> {user id, week id} */
    private final Map<String, String[]> paidReports = new HashMap<>();

    Workouts(ServerData data, ZoneId zone) {
        this.data = data;
        this.zone = zone;
    }

    List<Record> of(String userId) {
        return byUser.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    void forget(String userId) {
        byUser.remove(userId);
        paidReports.values().removeIf(v -> v[0].equals(userId));
    }

    // ---- numbers ----------------------------------------------------------------------------

    static String num(double d) {
        if (Double.isNaN(d) || Double.isInfinite(d)) {
            return "0";
        }
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static double dbl(String v, String name, boolean required) {
        if (v == null || v.trim().isEmpty()) {
            if (required) {
                throw Messages.fail("missing", name);
            }
            return 0;
        }
        try {
            double d = Double.parseDouble(v.trim());
            if (d < 0 || Double.isNaN(d) || Double.isInfinite(d)) {
                throw Messages.fail("invalid", name);
            }
            return d;
        } catch (NumberFormatException e) {
            throw Messages.fail("invalid", name);
        }
    }

    /** Seconds; a 13-digit value is taken as milliseconds. -1 when empty. */
    private static long time(String v, String name) {
        if (v == null || v.trim().isEmpty()) {
            return -1;
        }
        long t = Math.round(dbl(v, name, true));
        return t > 100_000_000_000L ? t / 1000L : t;
    }

    /** The samples of a JSON array as the app sent them (strings); each must be a number. */
    private static List<String> samples(String json, String name) {
        List<String> list = new ArrayList<>();
        if (json == null || json.trim().isEmpty()) {
            return list;
        }
        try {
            for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
                String v = e.getAsString().trim();
                Double.parseDouble(v);
                list.add(v);
            }
            return list;
        } catch (RuntimeException e) {
            throw Messages.fail("invalid", name);
        }
    }

    private static List<Double> values(List<String> samples) {
        List<Double> out = new ArrayList<>();
        for (String s : samples) {
            out.add(Double.parseDouble(s));
        }
        return out;
    }

    /** The figure as sent when given (any sign), else the one computed from the samples. */
    private static String orComputed(String sent, String name, double computed) {
        if (sent == null || sent.trim().isEmpty()) {
            return num(computed);
        }
        try {
            Double.parseDouble(sent.trim());
        } catch (NumberFormatException e) {
            throw Messages.fail("invalid", name);
        }
        return sent.trim();
    }

    // ---- records ----------------------------------------------------------------------------

    Record add(String userId, Map<String, String> f) {
        Record r = new Record();
        r.userId = userId;
        r.uuid = f.getOrDefault("uuid", "");
        r.code = f.getOrDefault("code", "");
        r.deviceId = f.getOrDefault("device_id", "");
        r.brandId = f.getOrDefault("brand_id", "");
        r.targetType = f.getOrDefault("target_type", "");
        r.targetValue = f.getOrDefault("target_value", "");
        String uu = f.getOrDefault("user_unit", "");
        String du = f.getOrDefault("device_unit", "");
        r.userUnit = uu.isEmpty() ? "metric" : uu;
        r.deviceUnit = du.isEmpty() ? "metric" : du;
        r.distance = dbl(f.get("total_distance"), "total_distance", true);
        r.kcal = dbl(f.get("calorie"), "calorie", false);

        long start = time(f.get("starttime"), "starttime");
        long end = time(f.get("endtime"), "endtime");
        String d = f.get("duration");
        long duration = d == null || d.trim().isEmpty() ? -1 : Math.round(dbl(d, "duration", true));
        long now = System.currentTimeMillis() / 1000L;
        if (duration < 0) {
            if (start < 0 || end < 0) {
                throw Messages.fail("missing", "duration");
            }
            duration = end - start;
        }
        if (start < 0) {
            start = (end < 0 ? now : end) - duration;
        }
        if (end < 0) {
            end = start + duration;
        }
        if (end < start || duration < 0) {
            throw Messages.fail("invalid", "endtime");
        }
        r.start = start;
        r.end = end;
        r.duration = duration;
        r.createdAt = now;

        List<String> speedSamples = samples(f.get("speed_json"), "speed_json");
        List<String> slopeSamples = samples(f.get("slope_json"), "slope_json");
        r.speedJson = GSON.toJson(speedSamples);
        r.slopeJson = GSON.toJson(slopeSamples);
        List<Double> speeds = values(speedSamples);
        List<Double> slopes = values(slopeSamples);
        r.averageSpeed = orComputed(f.get("average_speed"), "average_speed", average(speeds));
        r.maxSpeed = orComputed(f.get("max_speed"), "max_speed", max(speeds));
        r.averageSlope = orComputed(f.get("average_slope"), "average_slope", average(slopes));
        r.maxSlope = orComputed(f.get("max_slope"), "max_slope", max(slopes));
        double climb = 0;
        for (int i = 0; i < Math.min(speeds.size(), slopes.size()); i++) {
            climb += speeds.get(i) * slopes.get(i) / 100.0;   // one sample per second, speed in m/s
        }
        r.totalClimb = orComputed(f.get("total_climb"), "total_climb", climb);

        r.id = String.valueOf(nextId++);
        of(userId).add(r);
        return r;
    }

    private static double average(List<Double> v) {
        return v.isEmpty() ? 0 : v.stream().mapToDouble(Double::doubleValue).average().orElse(0);
    }

    private static double max(List<Double> v) {
        return v.stream().mapToDouble(Double::doubleValue).max().orElse(0);
    }

    static Beans.SportsRecordBean bean(Record r) {
        Beans.SportsRecordBean b = new Beans.SportsRecordBean();
        b.id = r.id;
        b.user_id = r.userId;
        b.uuid = r.uuid;
        b.code = r.code;
        b.starttime = r.start;
        b.endtime = String.valueOf(r.end);
        b.createtime = String.valueOf(r.createdAt);
        b.duration = r.duration;
        b.total_distance = num(r.distance);
        b.total_climb = r.totalClimb;
        b.calorie = num(r.kcal);
        b.average_speed = r.averageSpeed;
        b.max_speed = r.maxSpeed;
        b.average_slope = r.averageSlope;
        b.max_slope = r.maxSlope;
        b.speed_json = r.speedJson;
        b.slope_json = r.slopeJson;
        b.whatsapp_link = "";
        b.user_unit = r.userUnit;
        b.device_unit = r.deviceUnit;
        return b;
    }

    Record find(String userId, String id) {
        for (Record r : of(userId)) {
            if (r.id.equals(id == null ? "" : id.trim())) {
                return r;
            }
        }
        throw Messages.fail("record_not_found");
    }

    void delete(String userId, String id) {
        of(userId).remove(find(userId, id));
    }

    private LocalDateTime at(long seconds) {
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(seconds), zone);
    }

    private LocalDate today() {
        return LocalDate.now(zone);
    }

    // ---- home ------------------------------------------------------------------------------

    Beans.SportsResponse index(Accounts.User u, String lang) {
        List<Record> list = of(u.id);
        Beans.SportsResponse s = new Beans.SportsResponse();
        double dist = 0, kcal = 0, mDist = 0, mKcal = 0;
        YearMonth month = YearMonth.from(today());
        Record latest = null;
        for (Record r : list) {
            dist += r.distance;
            kcal += r.kcal;
            if (YearMonth.from(at(r.start)).equals(month)) {
                mDist += r.distance;
                mKcal += r.kcal;
            }
            if (latest == null || r.start > latest.start) {
                latest = r;
            }
        }
        s.total_distance = num(dist);
        s.total_calorie = num(kcal);
        s.month_distance = num(mDist);
        s.month_calorie = num(mKcal);
        s.unit = latest == null ? "metric" : latest.userUnit;
        JsonObject grade = grade(dist);
        s.level = grade == null ? "0" : ServerData.str(grade, "level");
        s.level_id = grade == null ? "0" : ServerData.str(grade, "id");
        Map<String, Long> earned = earned(list);
        List<Beans.SportMedalResponse> medals = new ArrayList<>();
        for (JsonObject m : allMedals()) {
            if (earned.containsKey(ServerData.str(m, "id"))) {
                medals.add(medal(m, earned, u.id, lang));
            }
        }
        // latest first: the home screen shows the first three
        medals.sort(Comparator.comparingLong((Beans.SportMedalResponse m) -> m.log.updatetime).reversed());
        s.medals = medals;
        s.total_medals = String.valueOf(medals.size());
        s.show_ai_report = !list.isEmpty();
        return s;
    }

    // ---- grades ----------------------------------------------------------------------------

    private double totalDistance(String userId) {
        return of(userId).stream().mapToDouble(r -> r.distance).sum();
    }

    /** The highest grade whose distance (metres) the total has reached. */
    private JsonObject grade(double total) {
        JsonObject best = null;
        for (JsonElement e : data.array("grades")) {
            JsonObject g = e.getAsJsonObject();
            if (total >= g.get("distance").getAsDouble()) {
                best = g;
            }
        }
        return best;
    }

    List<Beans.SportGradeResponse> grades(Accounts.User u, String lang) {
        double total = totalDistance(u.id);
        List<Beans.SportGradeResponse> out = new ArrayList<>();
        for (JsonElement e : data.array("grades")) {
            JsonObject g = e.getAsJsonObject();
            Beans.SportGradeResponse b = new Beans.SportGradeResponse();
            b.id = ServerData.str(g, "id");
            b.level = ServerData.str(g, "level");
            b.name = ServerData.text(g, "name", lang);
            b.info = ServerData.text(g, "info", lang);
            b.image = ServerData.str(g, "image");
            b.is_have = total >= g.get("distance").getAsDouble() ? 1 : 0;
            out.add(b);
        }
        return out;
    }

    // ---- medals ----------------------------------------------------------------------------

    private List<JsonObject> allMedals() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement c : data.array("medals")) {
            for (JsonElement g : c.getAsJsonObject().getAsJsonArray("groups")) {
                for (JsonElement m : g.getAsJsonObject().getAsJsonArray("medals")) {
                    out.add(m.getAsJsonObject());
                }
            }
        }
        return out;
    }

    /** medal id -> end time (seconds) of the workout with which its rule was first met. */
    private Map<String, Long> earned(List<Record> records) {
        List<Record> sorted = new ArrayList<>(records);
        sorted.sort(Comparator.comparingLong((Record r) -> r.end).thenComparingLong(r -> Long.parseLong(r.id)));
        Map<String, Long> earned = new HashMap<>();
        List<JsonObject> medals = allMedals();
        double dist = 0, dur = 0, kcal = 0;
        int count = 0;
        Set<LocalDate> days = new HashSet<>();
        for (Record r : sorted) {
            dist += r.distance;
            dur += r.duration;
            kcal += r.kcal;
            count++;
            days.add(at(r.start).toLocalDate());
            for (JsonObject m : medals) {
                String id = ServerData.str(m, "id");
                if (earned.containsKey(id)) {
                    continue;
                }
                double v = m.get("value").getAsDouble();
                boolean met;
                switch (ServerData.str(m, "rule")) {
                    case "single_distance":
                        met = r.distance >= v;
                        break;
                    case "total_distance":
                        met = dist >= v;
                        break;
                    case "count":
                        met = count >= v;
                        break;
                    case "single_duration":
                        met = r.duration >= v;
                        break;
                    case "total_duration":
                        met = dur >= v;
                        break;
                    case "total_calorie":
                        met = kcal >= v;
                        break;
                    case "days":
                        met = days.size() >= v;
                        break;
                    default:
                        met = false;
                }
                if (met) {
                    earned.put(id, r.end);
                }
            }
        }
        return earned;
    }

    private static Beans.SportMedalResponse medal(JsonObject m, Map<String, Long> earned, String userId, String lang) {
        Beans.SportMedalResponse b = new Beans.SportMedalResponse();
        b.id = ServerData.str(m, "id");
        b.name = ServerData.text(m, "name", lang);
        b.info = ServerData.text(m, "info", lang);
        b.active_image = ServerData.str(m, "active_image");
        b.normal_image = ServerData.str(m, "normal_image");
        Long at = earned.get(b.id);
        if (at != null) {
            b.is_have = 1;
            b.log.id = b.id + "-" + userId;
            b.log.createtime = at;
            b.log.updatetime = at;
        }
        return b;
    }

    /** Categories (tabs) whose childlist holds groups whose itemlist holds the medals. */
    List<Beans.SportMedalResponse> medals(Accounts.User u, String lang) {
        Map<String, Long> earned = earned(of(u.id));
        List<Beans.SportMedalResponse> out = new ArrayList<>();
        for (JsonElement ce : data.array("medals")) {
            JsonObject c = ce.getAsJsonObject();
            Beans.SportMedalResponse cat = new Beans.SportMedalResponse();
            cat.id = ServerData.str(c, "id");
            cat.name = ServerData.text(c, "name", lang);
            int catEarned = 0, catAll = 0;
            for (JsonElement ge : c.getAsJsonArray("groups")) {
                JsonObject g = ge.getAsJsonObject();
                Beans.SportMedalResponse group = new Beans.SportMedalResponse();
                group.id = ServerData.str(g, "id");
                group.name = ServerData.text(g, "name", lang);
                int groupEarned = 0;
                for (JsonElement me : g.getAsJsonArray("medals")) {
                    Beans.SportMedalResponse medal = medal(me.getAsJsonObject(), earned, u.id, lang);
                    group.itemlist.add(medal);
                    groupEarned += medal.is_have;
                }
                // a group or category counts as had (1) once every medal in it is earned
                group.is_have = !group.itemlist.isEmpty() && groupEarned == group.itemlist.size() ? 1 : 0;
                catEarned += groupEarned;
                catAll += group.itemlist.size();
                cat.childlist.add(group);
            }
            cat.is_have = catAll > 0 && catEarned == catAll ? 1 : 0;
            out.add(cat);
        }
        return out;
    }

    // ---- periods: charts and history ---------------------------------------------------------

    private static final class Period {
        LocalDateTime from;
        LocalDateTime to;          // exclusive
        List<String> labels = new ArrayList<>();
        String type;
    }

    private int[] numbersOf(String search) {
        Matcher m = NUMBERS.matcher(search == null ? "" : search);
        List<Integer> n = new ArrayList<>();
        while (m.find()) {
            n.add(Integer.parseInt(m.group()));
        }
        return n.stream().mapToInt(Integer::intValue).toArray();
    }

    /**
     * week: search "yyyy-MM-dd" (any day of the ISO week, Monday first) or empty for this week;
     * month: "yyyy-MM" or empty; year: "yyyy" or empty; total (or no type): every year with records.
     */
    private Period period(String userId, String type, String search) {
        String t = type == null || type.trim().isEmpty() ? "total" : type.trim().toLowerCase();
        int[] n = numbersOf(search);
        Period p = new Period();
        p.type = t;
        try {
            switch (t) {
                case "week": {
                    LocalDate day = n.length == 0 ? today() : n.length >= 3 ? LocalDate.of(n[0], n[1], n[2]) : null;
                    if (day == null) {
                        throw Messages.fail("bad_search", search);
                    }
                    LocalDate monday = day.with(DayOfWeek.MONDAY);
                    p.from = monday.atStartOfDay();
                    p.to = monday.plusDays(7).atStartOfDay();
                    for (int i = 0; i < 7; i++) {
                        // the app labels 0 = Sunday ... 6 = Saturday
                        p.labels.add(String.valueOf(monday.plusDays(i).getDayOfWeek().getValue() % 7));
                    }
                    break;
                }
                case "month": {
                    YearMonth ym = n.length == 0 ? YearMonth.from(today()) : n.length >= 2 ? YearMonth.of(n[0], n[1]) : null;
                    if (ym == null) {
                        throw Messages.fail("bad_search", search);
                    }
                    p.from = ym.atDay(1).atStartOfDay();
                    p.to = ym.plusMonths(1).atDay(1).atStartOfDay();
                    for (int i = 1; i <= ym.lengthOfMonth(); i++) {
                        p.labels.add(String.valueOf(i));
                    }
                    break;
                }
                case "year": {
                    int y = n.length == 0 ? today().getYear() : n[0];
                    p.from = LocalDate.of(y, 1, 1).atStartOfDay();
                    p.to = LocalDate.of(y + 1, 1, 1).atStartOfDay();
                    for (int i = 1; i <= 12; i++) {
                        p.labels.add(String.valueOf(i));
                    }
                    break;
                }
                case "total": {
                    int last = today().getYear();
                    int first = last;
                    for (Record r : of(userId)) {
                        first = Math.min(first, at(r.start).getYear());
                        last = Math.max(last, at(r.start).getYear());
                    }
                    p.from = LocalDate.of(first, 1, 1).atStartOfDay();
                    p.to = LocalDate.of(last + 1, 1, 1).atStartOfDay();
                    for (int y = first; y <= last; y++) {
                        p.labels.add(String.valueOf(y));
                    }
                    break;
                }
                default:
                    throw Messages.fail("bad_type", type);
            }
        } catch (java.time.DateTimeException e) {
            throw Messages.fail("bad_search", search);
        }
        return p;
    }

    private int bucket(Period p, LocalDateTime t) {
        switch (p.type) {
            case "week":
            case "month":
                return (int) ChronoUnit.DAYS.between(p.from.toLocalDate(), t.toLocalDate());
            case "year":
                return t.getMonthValue() - 1;
            default:
                return t.getYear() - p.from.getYear();
        }
    }

    private List<Record> within(String userId, Period p) {
        List<Record> out = new ArrayList<>();
        for (Record r : of(userId)) {
            LocalDateTime t = at(r.start);
            if (!t.isBefore(p.from) && t.isBefore(p.to)) {
                out.add(r);
            }
        }
        return out;
    }

    /** Distance (metres) per day / month / year of the period; total = the period's sum. */
    Beans.ChartsResponse charts(String userId, String type, String search) {
        Period p = period(userId, type, search);
        double[] sums = new double[p.labels.size()];
        double total = 0;
        for (Record r : within(userId, p)) {
            int i = bucket(p, at(r.start));
            if (i >= 0 && i < sums.length) {
                sums[i] += r.distance;
            }
            total += r.distance;
        }
        Beans.ChartsResponse c = new Beans.ChartsResponse();
        c.charts.labels = p.labels;
        for (double s : sums) {
            c.charts.values.add(num(s));
        }
        c.total = num(total);
        return c;
    }

    /** Newest first; pages are 1-based and page 0 is read as page 1. */
    Beans.SportsRecordResponse history(String userId, String page, String type, String search) {
        Period p = period(userId, type, search);
        List<Record> list = within(userId, p);
        list.sort(Comparator.comparingLong((Record r) -> r.start).thenComparingLong(r -> Long.parseLong(r.id)).reversed());
        int perPage = data.obj("paging").get("per_page").getAsInt();
        int current = page == null || page.trim().isEmpty() ? 1 : Accounts.parseInt(page, "page");
        if (current < 1) {
            current = 1;
        }
        Beans.SportsRecordResponse out = new Beans.SportsRecordResponse();
        out.total = list.size();
        out.per_page = perPage;
        out.current_page = current;
        out.last_page = Math.max(1, (list.size() + perPage - 1) / perPage);
        for (int i = (current - 1) * perPage; i < Math.min(list.size(), current * perPage); i++) {
            out.data.add(bean(list.get(i)));
        }
        return out;
    }

    // ---- weekly reports --------------------------------------------------------------------

    private static String weekId(LocalDate d) {
        return String.format("%d-W%02d", d.get(IsoFields.WEEK_BASED_YEAR), d.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR));
    }

    private static LocalDate monday(String weekId) {
        Matcher m = WEEK_ID.matcher(weekId == null ? "" : weekId.trim());
        if (!m.matches()) {
            throw Messages.fail("report_not_found");
        }
        try {
            // 4 January is always in week 1; a week number the year lacks throws
            return LocalDate.of(Integer.parseInt(m.group(1)), 1, 4)
                    .with(IsoFields.WEEK_OF_WEEK_BASED_YEAR, Integer.parseInt(m.group(2)))
                    .with(DayOfWeek.MONDAY);
        } catch (java.time.DateTimeException e) {
            throw Messages.fail("report_not_found");
        }
    }

    private List<Record> week(String userId, LocalDate monday) {
        List<Record> out = new ArrayList<>();
        for (Record r : of(userId)) {
            LocalDate d = at(r.start).toLocalDate();
            if (!d.isBefore(monday) && d.isBefore(monday.plusDays(7))) {
                out.add(r);
            }
        }
        return out;
    }

    /** Every ISO week with records, grouped by week-based year; years and weeks in ascending order. */
    List<Beans.SportAiTimeResponse> reportTimes(String userId) {
        TreeMap<Integer, TreeSet<LocalDate>> years = new TreeMap<>();
        for (Record r : of(userId)) {
            LocalDate d = at(r.start).toLocalDate();
            years.computeIfAbsent(d.get(IsoFields.WEEK_BASED_YEAR), k -> new TreeSet<>()).add(d.with(DayOfWeek.MONDAY));
        }
        List<Beans.SportAiTimeResponse> out = new ArrayList<>();
        for (Map.Entry<Integer, TreeSet<LocalDate>> y : years.entrySet()) {
            Beans.SportAiTimeResponse year = new Beans.SportAiTimeResponse();
            year.year = String.valueOf(y.getKey());
            for (LocalDate monday : y.getValue()) {
                Beans.SportAiTimeBean w = new Beans.SportAiTimeBean();
                w.id = weekId(monday);
                w.name = monday.format(WEEK_NAME) + "-" + monday.plusDays(6).format(WEEK_NAME);
                year.weeks.add(w);
            }
            out.add(year);
        }
        return out;
    }

    private String paidKey(String userId, String weekId) {
        for (Map.Entry<String, String[]> e : paidReports.entrySet()) {
            if (e.getValue()[0].equals(userId) && e.getValue()[1].equals(weekId)) {
                return e.getKey();
            }
        }
        return null;
    }

    Beans.SportWeeklyReportResponse report(Accounts.User u, String id, String lang, String serverUrl) {
        LocalDate monday = monday(id);
        List<Record> list = week(u.id, monday);
        if (list.isEmpty()) {
            throw Messages.fail("report_not_found");
        }
        String weekId = weekId(monday);
        Beans.SportWeeklyReportResponse r = new Beans.SportWeeklyReportResponse();
        r.id = weekId;
        LocalDate end = monday.plusDays(6).isBefore(today()) ? monday.plusDays(6) : today();
        LocalDate joined = at(u.createdAt).toLocalDate();
        r.user_days = String.valueOf(Math.max(1, ChronoUnit.DAYS.between(joined, end) + 1));
        r.sports_times = String.valueOf(list.size());
        double dist = list.stream().mapToDouble(x -> x.distance).sum();
        double kcal = list.stream().mapToDouble(x -> x.kcal).sum();
        r.total_distance = num(dist);
        r.total_calorie = num(kcal);
        List<Record> last = week(u.id, monday.minusDays(7));
        if (!last.isEmpty()) {
            r.last_week_report_id = weekId(monday.minusDays(7));
            r.difference_distance = num(dist - last.stream().mapToDouble(x -> x.distance).sum());
            r.difference_calorie = num(kcal - last.stream().mapToDouble(x -> x.kcal).sum());
        }
        String key = paidKey(u.id, weekId);
        r.is_payed = key == null ? 0 : 1;
        // the analysis needs height and weight: until the user has both, a paid report waits for them
        if (key != null && u.hasHeightAndWeight()) {
            r.request_content = serverUrl + "/api/sports/weeklyReportPage?id=" + weekId + "&key=" + key;
        }
        JsonObject texts = data.obj("weeklyReport");
        r.report_create_before = ServerData.text(texts, "report_create_before", lang);
        r.report_create_after = ServerData.text(texts, "report_create_after", lang);
        return r;
    }

    /** Pays the report from the user's balance; returns the fee charged (0 when already paid). */
    BigDecimal pay(Accounts.User u, String id) {
        LocalDate monday = monday(id);
        if (week(u.id, monday).isEmpty()) {
            throw Messages.fail("report_not_found");
        }
        String weekId = weekId(monday);
        if (paidKey(u.id, weekId) != null) {
            return BigDecimal.ZERO;
        }
        String feeText = ServerData.str(data.obj("appConfig"), "report_fee");
        BigDecimal fee = feeText.isEmpty() ? BigDecimal.ZERO : new BigDecimal(feeText);
        if (u.balance.compareTo(fee) < 0) {
            throw new Messages.Failure(Messages.BALANCE_LOW, "balance_low",
                    fee.stripTrailingZeros().toPlainString(), u.balance.stripTrailingZeros().toPlainString());
        }
        u.balance = u.balance.subtract(fee);
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder k = new StringBuilder();
        for (byte x : b) {
            k.append(String.format("%02x", x));
        }
        paidReports.put(k.toString(), new String[]{u.id, weekId});
        return fee;
    }

    /** The paid report as an HTML page, found by its key; null when the key is unknown. */
    String reportPage(Accounts accounts, String id, String key, String lang) {
        String[] owner = key == null ? null : paidReports.get(key);
        if (owner == null || !owner[1].equals(id)) {
            return null;
        }
        Accounts.User u = accounts.users.get(owner[0]);
        if (u == null) {
            return null;
        }
        LocalDate monday = monday(id);
        List<Record> list = week(u.id, monday);
        List<Record> last = week(u.id, monday.minusDays(7));
        boolean zh = Messages.isChinese(lang);
        double dist = list.stream().mapToDouble(x -> x.distance).sum();
        double lastDist = last.stream().mapToDouble(x -> x.distance).sum();
        double kcal = list.stream().mapToDouble(x -> x.kcal).sum();
        long secs = list.stream().mapToLong(x -> x.duration).sum();
        double kmh = secs == 0 ? 0 : dist / secs * 3.6;
        StringBuilder b = new StringBuilder();
        String range = monday.format(WEEK_NAME) + " - " + monday.plusDays(6).format(WEEK_NAME);
        b.append("<h1>").append(zh ? "AI 运动周报 " : "AI weekly report ").append(range).append("</h1><ul>");
        b.append(li(zh ? "运动次数" : "Workouts", String.valueOf(list.size())));
        b.append(li(zh ? "总距离" : "Distance", num(dist / 1000.0) + " km"));
        b.append(li(zh ? "总时长" : "Time", (secs / 60) + " min"));
        b.append(li(zh ? "消耗热量" : "Energy", num(kcal) + " kcal"));
        b.append(li(zh ? "平均速度" : "Average speed", num(kmh) + " km/h"));
        double h = Double.parseDouble(u.height) / 100.0;
        double bmi = Double.parseDouble(u.weight) / (h * h);
        String bmiClass = bmi < 18.5 ? (zh ? "偏瘦" : "underweight") : bmi < 25 ? (zh ? "正常" : "normal")
                : bmi < 30 ? (zh ? "超重" : "overweight") : (zh ? "肥胖" : "obese");
        b.append(li("BMI", num(bmi) + " (" + bmiClass + ")"));
        b.append("</ul><p>");
        if (list.size() < 3) {
            b.append(zh ? "本周运动少于三次，下周试着再多安排一次。" : "Fewer than three workouts this week: try to fit in one more next week.");
        } else {
            b.append(zh ? "本周运动节奏很好，请继续保持。" : "A steady rhythm this week: keep it up.");
        }
        b.append("</p><p>");
        if (last.isEmpty()) {
            b.append(zh ? "上周没有运动记录。" : "No workouts last week to compare with.");
        } else if (dist > lastDist * 1.1) {
            b.append(zh ? "距离比上周增加超过 10%，请循序渐进。" : "Distance rose by more than 10% on last week: increase it gradually.");
        } else if (dist < lastDist) {
            b.append(zh ? "距离比上周减少。" : "Distance fell compared with last week.");
        } else {
            b.append(zh ? "距离与上周相当或略有增加。" : "Distance held or grew a little on last week.");
        }
        b.append("</p>");
        return b.toString();
    }

    private static String li(String name, String value) {
        return "<li>" + name + ": <b>" + value + "</b></li>";
    }
}
