/* Stand-in for the backend library it.saga.*: how the roll of a mailing of the compulsory collection of the tax applications' measures is calculated. */
package it.saga.pubblici.tributi.provvedimenti;

import it.saga.pubblici.pagamenti.PagCalcoloRuoloConfig;

/** The calculation of the roll, for the application whose measures it collects. */
public class TriCalcoloRuoloCoattivoProvvedimentiConfig extends PagCalcoloRuoloConfig {

    private final String appPrefix;

    public TriCalcoloRuoloCoattivoProvvedimentiConfig(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getAppPrefix() {
        return appPrefix;
    }
}
