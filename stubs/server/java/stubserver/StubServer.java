/*
 * Stand-in for the app's server, for local runs and tests. It answers every call of the app's
 * utils/API.kt (form posts under seltavia/seltavia_api/) on 127.0.0.1 with JSON computed from the
 * seed (/stubserver/seed.json) and from what the app sent before; state lives in memory only.
 * Dates go both ways as yyyy/MM/dd; Hijri dates are converted with the Umm al-Qura calendar.
 */
package stubserver;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

public final class StubServer {

    private static final String PREFIX = "/seltavia/seltavia_api/";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";

    /** What one device (the app's device_id, possibly "") has chosen. */
    private static final class Device {
        final Map<String, Follow> follows = new LinkedHashMap<>(); // city_id -> follow
        final Set<String> votes = new LinkedHashSet<>();             // city ids
        String type = "", token = "", languageCode = "";
    }

    private static final class Follow {
        final int myCityId;
        final String cityId;
        int notify;

        Follow(int myCityId, String cityId, int notify) {
            this.myCityId = myCityId;
            this.cityId = cityId;
            this.notify = notify;
        }
    }

    private static final class Person {
        String id, name, reason, notes;
    }

    private static final class Janaza {
        String id, userId, cityId, mosqueId, cemeteryId, timeId, customTime, dateType;
        LocalDate date;
        String hijri;
        List<Person> persons = new ArrayList<>();
    }

    /** One API call: the decoded form fields and the Accept-Language header. */
    private interface Endpoint {
        Map<String, Object> answer(Form form, String acceptLanguage);
    }

    /** application/x-www-form-urlencoded fields; repeated keys (person[]) keep their order. */
    private static final class Form {
        final Map<String, List<String>> fields = new HashMap<>();

        static Form parse(String body) {
            Form form = new Form();
            for (String pair : body.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                form.fields.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
            return form;
        }

        String get(String key) {
            List<String> values = fields.get(key);
            return values == null || values.isEmpty() ? "" : values.get(0).trim();
        }

        List<String> all(String key) {
            return fields.getOrDefault(key, List.of());
        }
    }

    private final Seed seed;
    private final HttpServer http;
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final Map<String, Seed.User> users = new LinkedHashMap<>();
    private final Map<String, Device> devices = new HashMap<>();
    private final Map<String, Janaza> janazas = new LinkedHashMap<>();
    private int nextUserId = 1, nextJanazaId = 1, nextPersonId = 1, nextMyCityId = 1;

    public static StubServer start(int port) {
        try {
            StubServer server = new StubServer(Seed.load(), port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.url());
        Thread.currentThread().join();
    }

    private StubServer(Seed seed, int port) throws IOException {
        this.seed = seed;
        for (Seed.User u : seed.users) {
            users.put(u.user_id, u);
            nextUserId = Math.max(nextUserId, Integer.parseInt(u.user_id) + 1);
        }
        LocalDate today = LocalDate.now();
        for (Seed.Janaza s : seed.janazas) {
            Janaza j = new Janaza();
            j.id = String.valueOf(nextJanazaId++);
            j.userId = s.user_id;
            j.cityId = s.city_id;
            j.mosqueId = s.mosques_id;
            j.cemeteryId = s.cemetery_id;
            j.timeId = s.janaza_time;
            j.customTime = s.janaza_custom_time == null ? "" : s.janaza_custom_time;
            j.dateType = "Gregorian";
            j.date = today.plusDays(s.day_offset);
            j.hijri = toHijri(j.date);
            for (Seed.Person p : s.persons) j.persons.add(person(p.person_name, p.reason, p.notes));
            janazas.put(j.id, j);
        }

        routes.put("listing/getCountry", this::getCountry);
        routes.put("listing/getCity", this::getCity);
        routes.put("listing/cityFollowUnFollowAndVote", this::cityFollowUnFollowAndVote);
        routes.put("listing/getLabel", this::getLabel);
        routes.put("listing/getLanguage", this::getLanguage);
        routes.put("listing/faq", this::faq);
        routes.put("auth/userRegister", this::userRegister);
        routes.put("auth/login", this::login);
        routes.put("auth/forgotPassword", this::forgotPassword);
        routes.put("auth/updateProfile", this::updateProfile);
        routes.put("auth/changePassword", this::changePassword);
        routes.put("auth/getMyCity", this::getMyCity);
        routes.put("auth/myCityRemove", this::myCityRemove);
        routes.put("auth/notificationOnOff", this::notificationOnOff);
        routes.put("auth/allCityNotificationOnOff", this::allCityNotificationOnOff);
        routes.put("auth/getSettings", this::getSettings);
        routes.put("mosques/getMosques", (f, l) -> byFollowedCity(f, c -> places(seed.mosques, c, this::mosqueJson), c -> List.of()));
        routes.put("graveyards/getGraveyards", (f, l) -> byFollowedCity(f, c -> places(seed.graveyards, c, this::graveyardJson), c -> List.of()));
        routes.put("deadWashers/getDeadWashers", (f, l) -> byFollowedCity(f, this::washers, this::washerNumbers));
        routes.put("mosques/getCityMosque", (f, l) -> cityPlaces(f, seed.mosques, this::mosqueJson));
        routes.put("graveyards/getCityGraveyard", (f, l) -> cityPlaces(f, seed.graveyards, this::graveyardJson));
        routes.put("janaza/addJanazaFrom", this::addJanazaFrom);
        routes.put("janaza/addUpdateJanza", this::addUpdateJanaza);
        routes.put("janaza/deleteJanaza", this::deleteJanaza);
        routes.put("janaza/getAssociateCityJanaza", this::getAssociateCityJanaza);
        routes.put("janaza/getCityWiseJanaza", this::getCityWiseJanaza);

        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Endpoint endpoint = path.startsWith(PREFIX) ? routes.get(path.substring(PREFIX.length())) : null;
            int status = 200;
            Map<String, Object> answer;
            if (endpoint == null) {
                status = 404;
                answer = fail("Not found: " + path);
            } else if (!"POST".equals(exchange.getRequestMethod())) {
                status = 405;
                answer = fail("Use POST");
            } else {
                Form form = Form.parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                String lang = exchange.getRequestHeaders().getFirst("Accept-Language");
                try {
                    synchronized (this) {
                        answer = endpoint.answer(form, lang == null ? "" : lang);
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    status = 500;
                    answer = fail("Server error: " + e);
                }
            }
            byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
        } finally {
            exchange.close();
        }
    }

    // ---------------------------------------------------------------- answers

    private static Map<String, Object> ok(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        m.put("message", message);
        return m;
    }

    private static Map<String, Object> fail(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", false);
        m.put("message", message);
        return m;
    }

    private static Map<String, Object> with(Map<String, Object> answer, Object... keysAndValues) {
        for (int i = 0; i < keysAndValues.length; i += 2) answer.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return answer;
    }

    // ---------------------------------------------------------------- listing

    private Map<String, Object> getCountry(Form f, String lang) {
        List<Object> data = new ArrayList<>();
        for (Seed.Country k : seed.countries) data.add(countryJson(k));
        return with(ok(""), "data", data);
    }

    private Map<String, Object> getCity(Form f, String lang) {
        Seed.Country k = country(f.get("country_id"));
        if (k == null) return with(fail("Please choose a country."), "data", List.of());
        Device d = device(f.get("device_id"));
        List<Object> data = new ArrayList<>();
        for (Seed.City c : seed.cities) if (c.country_id.equals(k.country_id)) data.add(cityJson(c, d));
        return with(ok(""), "data", data);
    }

    /**
     * The app sends, for the cities of the country on screen, the followed city ids with their
     * countries and notification flags (same order) and the voted city ids with their countries.
     * Within the countries named, that list replaces what the device had before.
     */
    private Map<String, Object> cityFollowUnFollowAndVote(Form f, String lang) {
        List<String> cityIds = csv(f.get("city_id")), cityCountries = csv(f.get("city_country_id"));
        List<String> flags = csv(f.get("notification_status"));
        List<String> voteIds = csv(f.get("voting_id")), voteCountries = csv(f.get("voting_country_id"));
        if (!flags.isEmpty() && flags.size() != cityIds.size())
            return fail("Each followed city needs one notification status.");
        Set<String> scope = new LinkedHashSet<>(cityCountries);
        scope.addAll(voteCountries);
        for (int i = 0; i < cityIds.size(); i++) {
            Seed.City c = city(cityIds.get(i));
            if (c == null) return fail("Unknown city " + cityIds.get(i) + ".");
            if (c.is_launched != 1) return fail(c.city_name + " is not launched yet; vote for it instead.");
            if (i < cityCountries.size() && !cityCountries.get(i).equals(c.country_id))
                return fail(c.city_name + " is not in country " + cityCountries.get(i) + ".");
            if (i < flags.size() && !flags.get(i).matches("[01]"))
                return fail("Notification status must be 0 or 1.");
            scope.add(c.country_id);
        }
        for (String id : voteIds) {
            Seed.City c = city(id);
            if (c == null) return fail("Unknown city " + id + ".");
            scope.add(c.country_id);
        }
        Device d = device(f.get("device_id"));
        d.type = f.get("device_type");
        d.token = f.get("device_token");
        d.follows.values().removeIf(fl -> scope.contains(city(fl.cityId).country_id) && !cityIds.contains(fl.cityId));
        for (int i = 0; i < cityIds.size(); i++) {
            int notify = i < flags.size() ? Integer.parseInt(flags.get(i)) : 1;
            Follow fl = d.follows.get(cityIds.get(i));
            if (fl == null) d.follows.put(cityIds.get(i), new Follow(nextMyCityId++, cityIds.get(i), notify));
            else fl.notify = notify;
        }
        d.votes.removeIf(v -> scope.contains(city(v).country_id) && !voteIds.contains(v));
        d.votes.addAll(voteIds);
        List<Object> data = new ArrayList<>();
        for (Seed.City c : followedCities(d)) data.add(cityJson(c, d));
        return with(ok("Your cities have been saved."), "data", data);
    }

    private Map<String, Object> getLabel(Form f, String acceptLanguage) {
        Device d = device(f.get("device_id"));
        Seed.Language language = language(acceptLanguage, d);
        d.languageCode = language.language_code;
        Map<String, String> labels = new LinkedHashMap<>(seed.labels.get(seed.languages.get(0).language_code));
        labels.putAll(seed.labels.getOrDefault(language.language_code, Map.of()));
        return with(ok(""), "language_id", language.language_id, "language_code", language.language_code, "data", labels);
    }

    private Map<String, Object> getLanguage(Form f, String lang) {
        return with(ok(""), "data", seed.languages);
    }

    private Map<String, Object> faq(Form f, String lang) {
        return with(ok(""), "data", seed.faq);
    }

    // ---------------------------------------------------------------- users

    private Map<String, Object> userRegister(Form f, String lang) {
        String name = f.get("user_name"), email = f.get("email"), password = f.get("password");
        if (name.isEmpty()) return fail("Please enter your name.");
        if (!email.matches(EMAIL)) return fail("Please enter a valid email address.");
        if (password.isEmpty()) return fail("Please enter a password.");
        if (userByEmail(email) != null) return fail("An account with this email already exists.");
        String birth = f.get("birth_date");
        if (!birth.isEmpty() && gregorian(birth) == null) return fail("Please enter the birth date as yyyy/MM/dd.");
        String countryId = f.get("country_id"), cityId = f.get("city_id");
        if (!cityId.isEmpty()) {
            Seed.City c = city(cityId);
            if (c == null) return fail("Unknown city " + cityId + ".");
            if (!countryId.isEmpty() && !countryId.equals(c.country_id)) return fail(c.city_name + " is not in country " + countryId + ".");
            countryId = c.country_id;
        } else if (!countryId.isEmpty()) {
            if (country(countryId) == null) return fail("Unknown country " + countryId + ".");
        } else {
            List<Seed.City> followed = followedCities(device(f.get("device_id")));
            if (!followed.isEmpty()) {
                cityId = followed.get(0).city_id;
                countryId = followed.get(0).country_id;
            }
        }
        Seed.User u = new Seed.User();
        u.user_id = String.valueOf(nextUserId++);
        u.user_type = f.get("user_type").isEmpty() ? "User" : f.get("user_type");
        u.user_name = name;
        u.email = email;
        u.password = password;
        u.mobile_no = f.get("mobile_no");
        u.gender = f.get("gender");
        u.birth_date = birth;
        u.country_id = countryId;
        u.city_id = cityId;
        users.put(u.user_id, u);
        return userJson(ok("Your account has been created."), u);
    }

    private Map<String, Object> login(Form f, String lang) {
        Seed.User u = userByEmail(f.get("email"));
        if (u == null) return fail("No account was found for this email.");
        if (!u.password.equals(f.get("password"))) return fail("The password is not correct.");
        return userJson(ok("Welcome back, " + u.user_name + "."), u);
    }

    private Map<String, Object> forgotPassword(Form f, String lang) {
        String email = f.get("email");
        if (email.isEmpty()) return fail("Please enter your email.");
        Seed.User u = userByEmail(email);
        if (u == null) return fail("No account was found for this email.");
        return ok("Instructions to reset your password have been sent to " + u.email + ".");
    }

    private Map<String, Object> updateProfile(Form f, String lang) {
        Seed.User u = users.get(f.get("user_id"));
        if (u == null) return fail("Please log in again.");
        String name = f.get("user_name"), email = f.get("email");
        if (name.isEmpty()) return fail("Please enter your name.");
        if (!email.matches(EMAIL)) return fail("Please enter a valid email address.");
        Seed.User other = userByEmail(email);
        if (other != null && other != u) return fail("Another account already uses this email.");
        u.user_name = name;
        u.email = email;
        return userJson(ok("Your profile has been updated."), u);
    }

    private Map<String, Object> changePassword(Form f, String lang) {
        Seed.User u = users.get(f.get("user_id"));
        if (u == null) return fail("Please log in again.");
        if (!u.password.equals(f.get("old_password"))) return fail("The old password is not correct.");
        if (f.get("new_password").isEmpty()) return fail("Please enter the new password.");
        u.password = f.get("new_password");
        return ok("Your password has been changed.");
    }

    private Map<String, Object> userJson(Map<String, Object> answer, Seed.User u) {
        Seed.Country k = country(u.country_id);
        Seed.City c = city(u.city_id);
        return with(answer, "user_id", u.user_id, "user_type", u.user_type, "user_name", u.user_name,
                "email", u.email, "mobile_no", nz(u.mobile_no), "gender", nz(u.gender), "birth_date", nz(u.birth_date),
                "country_id", nz(u.country_id), "country_name", k == null ? "" : k.country_name,
                "city_id", nz(u.city_id), "city_name", c == null ? "" : c.city_name, "profile_image", "");
    }

    // ---------------------------------------------------------------- my cities, settings

    private Map<String, Object> getMyCity(Form f, String lang) {
        Device d = device(f.get("device_id"));
        List<Object> data = new ArrayList<>();
        for (Seed.Country k : seed.countries) {
            List<Object> cities = new ArrayList<>();
            for (Seed.City c : followedCities(d)) if (c.country_id.equals(k.country_id)) cities.add(cityJson(c, d));
            if (!cities.isEmpty()) data.add(with(countryJson(k), "data", cities));
        }
        return with(ok(""), "data", data);
    }

    private Map<String, Object> myCityRemove(Form f, String lang) {
        Device d = device(f.get("device_id"));
        Follow fl = followById(d, f.get("my_city_id"));
        if (fl == null) return fail("This city is not in your cities.");
        d.follows.remove(fl.cityId);
        return ok(city(fl.cityId).city_name + " has been removed from your cities.");
    }

    private Map<String, Object> notificationOnOff(Form f, String lang) {
        Follow fl = followById(device(f.get("device_id")), f.get("my_city_id"));
        if (fl == null) return fail("This city is not in your cities.");
        if (!f.get("notification_status").matches("[01]")) return fail("Notification status must be 0 or 1.");
        fl.notify = Integer.parseInt(f.get("notification_status"));
        return ok("Notifications for " + city(fl.cityId).city_name + " are " + (fl.notify == 1 ? "on." : "off."));
    }

    private Map<String, Object> allCityNotificationOnOff(Form f, String lang) {
        if (!f.get("notification_status").matches("[01]")) return fail("Notification status must be 0 or 1.");
        Device d = device(f.get("device_id"));
        int notify = Integer.parseInt(f.get("notification_status"));
        for (Follow fl : d.follows.values()) fl.notify = notify;
        return ok("Notifications for all your cities are " + (notify == 1 ? "on." : "off."));
    }

    private Map<String, Object> getSettings(Form f, String lang) {
        Device d = device(f.get("device_id"));
        List<Object> notification = new ArrayList<>();
        int anyOn = 0;
        for (Seed.City c : followedCities(d)) {
            Follow fl = d.follows.get(c.city_id);
            anyOn |= fl.notify;
            notification.add(with(new LinkedHashMap<>(), "my_city_id", fl.myCityId,
                    "is_get_notification", fl.notify, "city_name", c.city_name));
        }
        return with(ok(""), "notification_status", anyOn, "notification", notification, "language", seed.languages,
                "contact_us_email", seed.settings.contact_us_email, "contact_us_no", seed.settings.contact_us_no,
                "about", seed.settings.about);
    }

    // ---------------------------------------------------------------- mosques, graveyards, washers

    /** country -> city -> entries, for the cities the device follows. */
    private Map<String, Object> byFollowedCity(Form f, Function<Seed.City, List<Object>> entries,
                                               Function<Seed.City, List<String>> numbers) {
        Device d = device(f.get("device_id"));
        List<Object> data = new ArrayList<>();
        for (Seed.Country k : seed.countries) {
            List<Object> cities = new ArrayList<>();
            for (Seed.City c : followedCities(d)) {
                if (!c.country_id.equals(k.country_id)) continue;
                cities.add(with(new LinkedHashMap<>(), "city_id", c.city_id, "city_name", c.city_name,
                        "mobile_no", numbers.apply(c), "data", entries.apply(c)));
            }
            if (!cities.isEmpty())
                data.add(with(new LinkedHashMap<>(), "country_id", k.country_id, "country", k.country_name, "data", cities));
        }
        return with(ok(""), "data", data);
    }

    /** One city's mosques or graveyards; the app reads both lists under "graveyards". */
    private Map<String, Object> cityPlaces(Form f, List<Seed.Place> list, Function<Seed.Place, Map<String, Object>> json) {
        Seed.City c = city(f.get("city_id"));
        if (c == null) return with(fail("Please choose a city."), "graveyards", List.of());
        return with(ok(""), "graveyards", places(list, c, json));
    }

    private List<Object> places(List<Seed.Place> list, Seed.City c, Function<Seed.Place, Map<String, Object>> json) {
        List<Object> out = new ArrayList<>();
        for (Seed.Place p : list) if (p.city_id.equals(c.city_id)) out.add(json.apply(p));
        return out;
    }

    private Map<String, Object> mosqueJson(Seed.Place p) {
        return with(new LinkedHashMap<>(), "mosques_id", p.id, "mosques_name", p.name, "mosques_address", nz(p.address),
                "latitude", nz(p.latitude), "longitude", nz(p.longitude), "notes", nz(p.notes));
    }

    private Map<String, Object> graveyardJson(Seed.Place p) {
        return with(new LinkedHashMap<>(), "cemetery_id", p.id, "cemetery_name", p.name, "cemetery_address", nz(p.address),
                "latitude", nz(p.latitude), "longitude", nz(p.longitude), "notes", nz(p.notes));
    }

    private List<Object> washers(Seed.City c) {
        List<Object> out = new ArrayList<>();
        for (Seed.Washer w : seed.dead_washers)
            if (w.city_id.equals(c.city_id)) out.add(with(new LinkedHashMap<>(), "dead_washers_id", w.id, "m_number", w.mobile_no));
        return out;
    }

    private List<String> washerNumbers(Seed.City c) {
        List<String> out = new ArrayList<>();
        for (Seed.Washer w : seed.dead_washers) if (w.city_id.equals(c.city_id)) out.add(w.mobile_no);
        return out;
    }

    // ---------------------------------------------------------------- janazas

    private Map<String, Object> addJanazaFrom(Form f, String lang) {
        Seed.User u = users.get(f.get("user_id"));
        String refusal = u == null ? "Please log in first." : "User".equals(u.user_type) ? "Only reporters can add janazas." : null;
        if (refusal != null)
            return with(fail(refusal), "time", List.of(), "city", List.of(), "dynamic_filed", List.of(), "data", List.of());
        List<Object> cities = new ArrayList<>();
        for (Seed.City c : seed.cities)
            if (c.is_launched == 1 && (nz(u.country_id).isEmpty() || c.country_id.equals(u.country_id)))
                cities.add(cityJson(c, null));
        List<Object> fields = new ArrayList<>();
        for (Seed.Field x : seed.dynamic_fields)
            fields.add(with(new LinkedHashMap<>(), "meta_filed_id", x.meta_filed_id, "meta_filed_label", x.meta_filed_label,
                    "meta_filed_required", x.meta_filed_required, "meta_filed_value", ""));
        return with(ok(""), "time", seed.times, "city", cities, "dynamic_filed", fields, "data", List.of());
    }

    /** With a janaza_id: update that janaza; without: add one. */
    private Map<String, Object> addUpdateJanaza(Form f, String lang) {
        Seed.User u = users.get(f.get("user_id"));
        if (u == null) return fail("Please log in first.");
        if ("User".equals(u.user_type)) return fail("Only reporters can add janazas.");
        String janazaId = f.get("janaza_id");
        Janaza existing = janazaId.isEmpty() ? null : janazas.get(janazaId);
        if (!janazaId.isEmpty() && existing == null) return fail("This janaza no longer exists.");
        Seed.City c = city(f.get("city_id"));
        if (c == null) return fail("Please select a city.");
        Seed.TimeOption t = time(f.get("janaza_time"));
        if (t == null) return fail("Please select a time.");
        String customTime = f.get("janaza_custom_time");
        if (t.time_id.equals(seed.custom_time_id) && customTime.isEmpty()) return fail("Please select the time of the janaza.");
        String mosqueId = f.get("mosques_id"), cemeteryId = f.get("cemetery_id");
        if (!mosqueId.isEmpty() && !inCity(seed.mosques, mosqueId, c)) return fail("That mosque is not in " + c.city_name + ".");
        if (!cemeteryId.isEmpty() && !inCity(seed.graveyards, cemeteryId, c)) return fail("That graveyard is not in " + c.city_name + ".");

        String dateType = "Hijri".equalsIgnoreCase(f.get("date_type")) ? "Hijri" : "Gregorian";
        String raw = f.get("janaza_date");
        LocalDate date;
        String hijri;
        if (dateType.equals("Hijri")) {
            date = fromHijri(raw);
            if (date == null) return fail("Please select a valid Hijri date (yyyy/MM/dd).");
            hijri = toHijri(date);
        } else {
            date = gregorian(raw);
            if (date == null) return fail("Please select a valid date (yyyy/MM/dd).");
            hijri = toHijri(date);
        }
        if (hijri == null) return fail("That date is outside the Hijri calendar's range.");

        List<String> names = f.all("person[]"), reasons = f.all("reason[]"), notes = f.all("notes[]");
        List<Person> persons = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            if (names.get(i).isBlank()) continue;
            persons.add(person(names.get(i), i < reasons.size() ? reasons.get(i) : "", i < notes.size() ? notes.get(i) : ""));
        }
        if (persons.isEmpty()) return fail("Please enter the name of the deceased.");

        Janaza j = existing;
        if (j == null) {
            j = new Janaza();
            j.id = String.valueOf(nextJanazaId++);
            j.userId = u.user_id;
            janazas.put(j.id, j);
        }
        j.cityId = c.city_id;
        j.mosqueId = mosqueId;
        j.cemeteryId = cemeteryId;
        j.timeId = t.time_id;
        j.customTime = t.time_id.equals(seed.custom_time_id) ? customTime : "";
        j.dateType = dateType;
        j.date = date;
        j.hijri = hijri;
        j.persons = persons;
        String message = existing == null ? "The janaza has been published." : "The janaza has been updated.";
        return with(ok(message), "janaza_id", j.id, "data", janazaJson(j));
    }

    private Map<String, Object> deleteJanaza(Form f, String lang) {
        Seed.User u = users.get(f.get("user_id"));
        if (u == null) return fail("Please log in first.");
        if ("User".equals(u.user_type)) return fail("Only reporters can delete janazas.");
        if (janazas.remove(f.get("janaza_id")) == null) return fail("This janaza no longer exists.");
        return ok("The janaza has been deleted.");
    }

    /** The reporter's city (or, without one, the launched cities of the country) on one date. */
    private Map<String, Object> getAssociateCityJanaza(Form f, String lang) {
        LocalDate date = f.get("today_date").isEmpty() ? LocalDate.now() : gregorian(f.get("today_date"));
        if (date == null) return with(fail("Please select a valid date (yyyy/MM/dd)."), "janaza_date", "", "data", List.of());
        List<Seed.City> cities = new ArrayList<>();
        if (!f.get("city_id").isEmpty()) {
            Seed.City c = city(f.get("city_id"));
            if (c == null) return with(fail("Unknown city " + f.get("city_id") + "."), "janaza_date", ymd(date), "data", List.of());
            cities.add(c);
        } else {
            for (Seed.City c : seed.cities) if (c.is_launched == 1 && c.country_id.equals(f.get("country_id"))) cities.add(c);
        }
        List<Object> data = new ArrayList<>();
        for (Seed.City c : cities) {
            List<Janaza> list = janazasOn(c, date, null);
            List<Object> items = new ArrayList<>();
            for (Janaza j : list) items.add(janazaJson(j));
            data.add(with(new LinkedHashMap<>(), "city_id", c.city_id, "city_name", c.city_name,
                    "total_city_janza", personCount(list), "data", items));
        }
        return with(ok(""), "janaza_date", ymd(date), "hijri_janaza_date", toHijri(date), "data", data);
    }

    /**
     * The device's followed cities on one date: city -> time option (janaza_count = deceased) ->
     * janazas. With a janaza_id, the date is that janaza's and its city is always listed.
     */
    private Map<String, Object> getCityWiseJanaza(Form f, String lang) {
        Device d = device(f.get("device_id"));
        Map<String, Object> answer = ok("");
        Janaza target = null;
        LocalDate date;
        if (!f.get("janaza_id").isEmpty()) {
            target = janazas.get(f.get("janaza_id"));
            if (target == null) answer = fail("This janaza no longer exists.");
            date = target != null ? target.date : LocalDate.now();
        } else if (f.get("get_janaza_date").isEmpty()) {
            date = LocalDate.now();
        } else {
            date = gregorian(f.get("get_janaza_date"));
            if (date == null) {
                answer = fail("Please select a valid date (yyyy/MM/dd).");
                date = LocalDate.now();
            }
        }
        List<Object> data = new ArrayList<>();
        for (Seed.City c : seed.cities) {
            if (!d.follows.containsKey(c.city_id) && (target == null || !target.cityId.equals(c.city_id))) continue;
            List<Object> groups = new ArrayList<>();
            int total = 0;
            for (Seed.TimeOption t : seed.times) {
                List<Janaza> list = janazasOn(c, date, t.time_id);
                if (list.isEmpty()) continue;
                List<Object> items = new ArrayList<>();
                for (Janaza j : list) items.add(janazaJson(j));
                int count = personCount(list);
                total += count;
                groups.add(with(new LinkedHashMap<>(), "janaza_time", t.time_id, "janaza_time_name", t.time_name,
                        "janaza_count", count, "count_janaza", String.valueOf(count), "item_type", 1, "janaza", items));
            }
            data.add(with(new LinkedHashMap<>(), "city_id", c.city_id, "city_name", c.city_name,
                    "country_id", c.country_id, "total_city_janza", total, "data", groups));
        }
        return with(answer, "janaza_date", ymd(date), "hijri_janaza_date", toHijri(date), "data", data);
    }

    /** A city's janazas on a date (of one time option, or all when timeId is null), in time order. */
    private List<Janaza> janazasOn(Seed.City c, LocalDate date, String timeId) {
        List<Janaza> out = new ArrayList<>();
        for (Janaza j : janazas.values())
            if (j.cityId.equals(c.city_id) && j.date.equals(date) && (timeId == null || j.timeId.equals(timeId))) out.add(j);
        List<String> timeOrder = new ArrayList<>();
        for (Seed.TimeOption t : seed.times) timeOrder.add(t.time_id);
        out.sort(Comparator.comparingInt((Janaza j) -> timeOrder.indexOf(j.timeId))
                .thenComparing(j -> clock(j.customTime))
                .thenComparingInt(j -> Integer.parseInt(j.id)));
        return out;
    }

    private Map<String, Object> janazaJson(Janaza j) {
        Seed.City c = city(j.cityId);
        Seed.Country k = country(c.country_id);
        Seed.Place m = place(seed.mosques, j.mosqueId), g = place(seed.graveyards, j.cemeteryId);
        Seed.TimeOption t = time(j.timeId);
        List<Object> persons = new ArrayList<>();
        for (Person p : j.persons)
            persons.add(with(new LinkedHashMap<>(), "person_id", p.id, "person_name", p.name, "reason", p.reason, "notes", p.notes));
        return with(new LinkedHashMap<>(), "janaza_id", j.id, "user_id", j.userId,
                "country_id", k.country_id, "country_name", k.country_name, "city_id", c.city_id, "city_name", c.city_name,
                "mosques_id", nz(j.mosqueId), "mosques_name", m == null ? "" : m.name,
                "mosques_address", m == null ? "" : nz(m.address), "mosques_latitude", m == null ? "" : nz(m.latitude),
                "mosques_longitude", m == null ? "" : nz(m.longitude), "mosques_notes", m == null ? "" : nz(m.notes),
                "cemetery_id", nz(j.cemeteryId), "cemetery_name", g == null ? "" : g.name,
                "cemetery_address", g == null ? "" : nz(g.address), "cemetery_latitude", g == null ? "" : nz(g.latitude),
                "cemetery_longitude", g == null ? "" : nz(g.longitude), "cemetery_notes", g == null ? "" : nz(g.notes),
                "janaza_time", j.timeId, "janaza_time_name", t == null ? "" : t.time_name, "janaza_custom_time", j.customTime,
                "janaza_date", ymd(j.date), "hijri_janaza_date", j.hijri, "dateType", j.dateType, "notes", "",
                "janaza_count", j.persons.size(), "count_janaza", String.valueOf(j.persons.size()), "item_type", 1,
                "person", persons);
    }

    private static int personCount(List<Janaza> list) {
        int n = 0;
        for (Janaza j : list) n += j.persons.size();
        return n;
    }

    private Person person(String name, String reason, String notes) {
        Person p = new Person();
        p.id = String.valueOf(nextPersonId++);
        p.name = name.trim();
        p.reason = nz(reason).trim();
        p.notes = nz(notes).trim();
        return p;
    }

    // ---------------------------------------------------------------- lookups

    private Device device(String id) {
        return devices.computeIfAbsent(id, k -> new Device());
    }

    private List<Seed.City> followedCities(Device d) {
        List<Seed.City> out = new ArrayList<>();
        for (Seed.City c : seed.cities) if (d.follows.containsKey(c.city_id)) out.add(c);
        return out;
    }

    private static Follow followById(Device d, String myCityId) {
        for (Follow fl : d.follows.values()) if (String.valueOf(fl.myCityId).equals(myCityId)) return fl;
        return null;
    }

    private Seed.Country country(String id) {
        for (Seed.Country k : seed.countries) if (k.country_id.equals(id)) return k;
        return null;
    }

    private Seed.City city(String id) {
        for (Seed.City c : seed.cities) if (c.city_id.equals(id)) return c;
        return null;
    }

    private Seed.TimeOption time(String id) {
        for (Seed.TimeOption t : seed.times) if (t.time_id.equals(id)) return t;
        return null;
    }

    private static Seed.Place place(List<Seed.Place> list, String id) {
        for (Seed.Place p : list) if (p.id.equals(id)) return p;
        return null;
    }

    private static boolean inCity(List<Seed.Place> list, String id, Seed.City c) {
        Seed.Place p = place(list, id);
        return p != null && p.city_id.equals(c.city_id);
    }

    private Seed.User userByEmail(String email) {
        for (Seed.User u : users.values()) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    /** The Accept-Language code if it is one of the seed's languages, else the device's last, else the first. */
    private Seed.Language language(String acceptLanguage, Device d) {
        String code = acceptLanguage.split("[,;\\-_]")[0].trim().toLowerCase(Locale.ROOT);
        for (String wanted : List.of(code, d.languageCode))
            for (Seed.Language l : seed.languages) if (l.language_code.equalsIgnoreCase(wanted)) return l;
        return seed.languages.get(0);
    }

    /** A Data object of the app (pojo/Data) for a country, every field filled. */
    private Map<String, Object> countryJson(Seed.Country k) {
        return with(new LinkedHashMap<>(), "country_id", k.country_id, "country_name", k.country_name,
                "country", k.country_name, "city_id", "", "city_name", "", "is_launched", 0, "my_city_id", 0,
                "is_follow", 0, "is_get_notification", 0, "is_voted", 0, "isSelected", false, "data", List.of());
    }

    /** A Data object for a city, with this device's follow, notification and vote state. */
    private Map<String, Object> cityJson(Seed.City c, Device d) {
        Follow fl = d == null ? null : d.follows.get(c.city_id);
        return with(countryJson(country(c.country_id)), "city_id", c.city_id, "city_name", c.city_name,
                "is_launched", c.is_launched, "my_city_id", fl == null ? 0 : fl.myCityId,
                "is_follow", fl == null ? 0 : 1, "is_get_notification", fl == null ? 0 : fl.notify,
                "is_voted", d != null && d.votes.contains(c.city_id) ? 1 : 0);
    }

    // ---------------------------------------------------------------- dates and small helpers

    private static List<String> csv(String value) {
        List<String> out = new ArrayList<>();
        for (String s : value.split(",")) if (!s.isBlank()) out.add(s.trim());
        return out;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    /** yyyy/MM/dd (also unpadded, or with '-') as year, month, day; null if not that shape. */
    private static int[] parts(String s) {
        String[] p = s.trim().split("[/-]");
        if (p.length != 3) return null;
        try {
            return new int[] {Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2])};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static LocalDate gregorian(String s) {
        int[] p = parts(s);
        if (p == null) return null;
        try {
            return LocalDate.of(p[0], p[1], p[2]);
        } catch (DateTimeException e) {
            return null;
        }
    }

    private static String ymd(LocalDate d) {
        return String.format(Locale.ROOT, "%04d/%02d/%02d", d.getYear(), d.getMonthValue(), d.getDayOfMonth());
    }

    /** Umm al-Qura yyyy/MM/dd to Gregorian; null if not a valid Hijri date. */
    private static LocalDate fromHijri(String s) {
        int[] p = parts(s);
        if (p == null) return null;
        try {
            UmmalquraCalendar h = new UmmalquraCalendar(p[0], p[1] - 1, p[2]);
            if (h.get(Calendar.YEAR) != p[0] || h.get(Calendar.MONTH) != p[1] - 1 || h.get(Calendar.DAY_OF_MONTH) != p[2])
                return null;
            return h.getTime().toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Gregorian to Umm al-Qura yyyy/MM/dd; null outside the calendar's range. */
    private static String toHijri(LocalDate d) {
        try {
            UmmalquraCalendar h = new UmmalquraCalendar();
            h.setTime(Date.from(d.atStartOfDay(ZoneId.systemDefault()).toInstant()));
            return String.format(Locale.ROOT, "%04d/%02d/%02d", h.get(Calendar.YEAR), h.get(Calendar.MONTH) + 1, h.get(Calendar.DAY_OF_MONTH));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The app's custom time ("hh:mm a") as a time of day, for ordering; midnight if unreadable. */
    private static LocalTime clock(String s) {
        try {
            return LocalTime.parse(s.trim().toUpperCase(Locale.ROOT), DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH));
        } catch (RuntimeException e) {
            return LocalTime.MIDNIGHT;
        }
    }
}
