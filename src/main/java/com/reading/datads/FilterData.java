/*
 * Lazily loads ads.properties from this class's package into one shared Properties object on the
 * first lookup, then answers every later key from it.
 */
package com.reading.datads;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The ad settings, read once from ads.properties beside this class.
 */
public class FilterData {
    private static Properties settings;

    public static String getSring(String key) {
        if (settings == null) {
            settings = new Properties();
            try (InputStream in = FilterData.class.getResourceAsStream("ads.properties")) {
                settings.load(in);
            } catch (IOException e) {
                // If reading fails, settings stays set but empty, so every key then gives "".
                e.printStackTrace();
            }
        }
        return settings.getProperty(key, "");
    }
}
