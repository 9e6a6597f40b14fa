/* Stand-in for the backend library it.saga.*: the opinions of a building practice as the searches name their kinds (the kind of opinion, the commission asked). */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.pubblici.pratiche.PraDACPratichePareri;

public final class ApeDACEparec {

    private ApeDACEparec() {
    }

    /** An opinion asked of an office of the body. */
    public static final Long TIPPAR_PARERE_INTERNO = PraDACPratichePareri.TIPPAR_PARERE_INTERNO;

    /** The commissions an opinion may be asked of (parrich): the building commission, the services conference. */
    public static final Long PARRICH_COMMISSIONE_EDILIZIA = 1L;
    public static final Long PARRICH_CONFERENZA_DI_SERVIZI = 2L;

    public static Long getParrichCommissioneEdilizia(String appPrefix) {
        return PARRICH_COMMISSIONE_EDILIZIA;
    }

    public static Long getParrichConferenzaDiServizi(String appPrefix) {
        return PARRICH_CONFERENZA_DI_SERVIZI;
    }
}
