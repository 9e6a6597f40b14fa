package it.normenix.suite.start;

/**
 * The program's start: one process, one embedded servlet container serving every part in the
 * build, on the port of the setting http.port.
 */
public final class Main {

    private Main() {
    }

    public static void main(String[] args) throws Exception {
        Settings.load();
        SuiteServer.start(Integer.parseInt(Settings.get("http.port", "8080"))).join();
    }
}
