package it.normenix.suite.start;

import it.saga.library.commonPratiche.rea.Ap1ReaServer;
import it.saga.pubblici.pagamenti.extra.cruscottoJppa.PaxJppaServer;

/**
 * The program's start: one process, one embedded servlet container serving every part in the
 * build, on the port of the setting http.port, and the stand-ins of the remote servers that the
 * backend calls (the JPPA payment service on the port of the setting pax.jppa.port, the register of
 * companies' service on the port of the setting pra.rea.port).
 */
public final class Main {

    private Main() {
    }

    public static void main(String[] args) throws Exception {
        Settings.load();
        PaxJppaServer.start(Integer.parseInt(Settings.get("pax.jppa.port", "18621")));
        Ap1ReaServer.start(Integer.parseInt(Settings.get("pra.rea.port", "18622")));
        SuiteServer.start(Integer.parseInt(Settings.get("http.port", "8080"))).join();
    }
}
