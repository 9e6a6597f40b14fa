/* Stand-in for the backend library it.saga.*: what a run of the annual report is asked: who, the entity, year and month, and which parts of the report. */
package it.saga.pubblici.personale.frames.gestioneContoAnn;

import it.saga.pubblici.personale.frames.gestioneRilTrim.GpxDoRilTrimParams;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

public class GpxDoContoAnnParams extends GpxDoRilTrimParams {

    private final boolean cbPresenzeJPers;
    private Boolean cbAssKronos;
    private Boolean cbAssenzeJPersPA;

    public GpxDoContoAnnParams(UtrDACUtentiruoli utente, Long idEnte, Integer qtaAnno, Integer qtaMese, Boolean cbRappDip,
            Boolean cbQualifiche, Boolean cbRetrib, Boolean cbPresenzeKronos, Boolean cbSceltaDipendenti, Boolean cbPrgCA, int modo,
            Boolean cbPresenzeJPers) {
        super(utente, idEnte, qtaAnno, qtaMese, cbRappDip, cbQualifiche, cbRetrib, cbPresenzeKronos, cbSceltaDipendenti, cbPrgCA, modo);
        this.cbPresenzeJPers = Boolean.TRUE.equals(cbPresenzeJPers);
    }

    public boolean isCbPresenzeJPers() {
        return cbPresenzeJPers;
    }

    public Boolean getCbAssKronos() {
        return cbAssKronos;
    }

    public void setCbAssKronos(Boolean cbAssKronos) {
        this.cbAssKronos = cbAssKronos;
    }

    public Boolean getCbAssenzeJPersPA() {
        return cbAssenzeJPersPA;
    }

    public void setCbAssenzeJPersPA(Boolean cbAssenzeJPersPA) {
        this.cbAssenzeJPersPA = cbAssenzeJPersPA;
    }
}
