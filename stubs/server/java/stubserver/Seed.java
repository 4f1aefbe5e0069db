/*
 * Stand-in for the app's server, for local runs and tests: the seed data it starts from,
 * read from the class path resource /stubserver/seed.json. Field names follow the seed file.
 */
package stubserver;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

final class Seed {

    static final class Country { String country_id, country_name; }

    /** is_launched: 1 = janazas are published there (follow), 0 = not yet (vote). */
    static final class City { String city_id, country_id, city_name; int is_launched; }

    /** A mosque or a graveyard of one city. */
    static final class Place { String id, city_id, name, address, latitude, longitude, notes; }

    static final class Washer { String id, city_id, mobile_no; }

    static final class TimeOption { String time_id, time_name; }

    static final class Field { String meta_filed_id, meta_filed_label; int meta_filed_required; }

    static final class Language { String language_id, language_name, language_code; }

    static final class FaqSub { String faq_sub_title, faq_details; }

    static final class Faq { String faq_title; List<FaqSub> data; }

    static final class Settings { String about, contact_us_email, contact_us_no; }

    /** Also the server's user record: registration adds more of these. */
    static final class User {
        String user_id, user_type, user_name, email, password, mobile_no, gender, birth_date, country_id, city_id;
    }

    static final class Person { String person_name, reason, notes; }

    /** day_offset: 0 = today, 1 = tomorrow, counted when the server starts. */
    static final class Janaza {
        int day_offset;
        String user_id, city_id, mosques_id, cemetery_id, janaza_time, janaza_custom_time;
        List<Person> persons;
    }

    List<Country> countries;
    List<City> cities;
    List<Place> mosques;
    List<Place> graveyards;
    List<Washer> dead_washers;
    List<TimeOption> times;
    String custom_time_id;
    List<Field> dynamic_fields;
    List<Language> languages;
    Map<String, Map<String, String>> labels;
    List<Faq> faq;
    Settings settings;
    List<User> users;
    List<Janaza> janazas;

    static Seed load() {
        try (InputStream in = Seed.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in == null) throw new IllegalStateException("/stubserver/seed.json is not on the class path");
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read /stubserver/seed.json", e);
        }
    }
}
