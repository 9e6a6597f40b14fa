package it.normenix.suite.start;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The program's settings: suite.properties from the class path (shipped by start/), each key
 * overridable with -Dkey=value. Loaded values are published as system properties, where the
 * backend stand-in reads them (data.dir, addresses of the stand-in servers, ...).
 */
public final class Settings {

    public static final String FILE = "suite.properties";

    private Settings() {
    }

    public static void load() {
        Properties file = new Properties();
        try (InputStream in = Settings.class.getClassLoader().getResourceAsStream(FILE)) {
            if (in != null) {
                file.load(in);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + FILE, e);
        }
        for (String key : file.stringPropertyNames()) {
            if (System.getProperty(key) == null) {
                System.setProperty(key, file.getProperty(key).trim());
            }
        }
    }

    public static String get(String key, String def) {
        return System.getProperty(key, def);
    }
}
