/* Stand-in for the backend library it.saga.*: what a run of the quarterly survey is asked: who, the entity, year and month, and which parts of the survey. */
package it.saga.pubblici.personale.frames.gestioneRilTrim;

import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

public class GpxDoRilTrimParams {

    private final UtrDACUtentiruoli utente;
    private final Long idEnte;
    private final Integer qtaAnno;
    private final Integer qtaMese;
    private final boolean cbRappDip;
    private final boolean cbQualifiche;
    private final boolean cbRetrib;
    private final boolean cbPresenzeKronos;
    private final boolean cbSceltaDipendenti;
    private final boolean cbPrgCA;
    /** How the run was started (1 from its form, 2 from the survey's resource); the stand-in does not read it. */
    private final int modo;
    private String appPrefix;
    private Boolean cbPresenzeJPersPA;

    public GpxDoRilTrimParams(UtrDACUtentiruoli utente, Long idEnte, Integer qtaAnno, Integer qtaMese, Boolean cbRappDip,
            Boolean cbQualifiche, Boolean cbRetrib, Boolean cbPresenzeKronos, Boolean cbSceltaDipendenti, Boolean cbPrgCA, int modo) {
        this.utente = utente;
        this.idEnte = idEnte;
        this.qtaAnno = qtaAnno;
        this.qtaMese = qtaMese;
        this.cbRappDip = Boolean.TRUE.equals(cbRappDip);
        this.cbQualifiche = Boolean.TRUE.equals(cbQualifiche);
        this.cbRetrib = Boolean.TRUE.equals(cbRetrib);
        this.cbPresenzeKronos = Boolean.TRUE.equals(cbPresenzeKronos);
        this.cbSceltaDipendenti = Boolean.TRUE.equals(cbSceltaDipendenti);
        this.cbPrgCA = Boolean.TRUE.equals(cbPrgCA);
        this.modo = modo;
    }

    public UtrDACUtentiruoli getUtente() {
        return utente;
    }

    public Long getIdEnte() {
        return idEnte;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public Integer getQtaMese() {
        return qtaMese;
    }

    public boolean isCbRappDip() {
        return cbRappDip;
    }

    public boolean isCbQualifiche() {
        return cbQualifiche;
    }

    public boolean isCbRetrib() {
        return cbRetrib;
    }

    public boolean isCbPresenzeKronos() {
        return cbPresenzeKronos;
    }

    public boolean isCbSceltaDipendenti() {
        return cbSceltaDipendenti;
    }

    public boolean isCbPrgCA() {
        return cbPrgCA;
    }

    public int getModo() {
        return modo;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Boolean getCbPresenzeJPersPA() {
        return cbPresenzeJPersPA;
    }

    public void setCbPresenzeJPersPA(Boolean cbPresenzeJPersPA) {
        this.cbPresenzeJPersPA = cbPresenzeJPersPA;
    }
}
