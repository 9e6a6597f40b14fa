/* Stand-in for the backend library it.saga.*: what the making of an entity's annual report (conto annuale) of a year is asked with. */
package it.saga.pubblici.presenzeassenze.utils.params;

public class KrnDoRiepRelcaParams {

    private Long idUtente;
    private Long idEnte;
    private Integer qtaAnno;
    private String appPrefix;
    private boolean flgSceltacedolini;

    public Long getIdUtente() {
        return idUtente;
    }

    public void setIdUtente(Long idUtente) {
        this.idUtente = idUtente;
    }

    public Long getIdEnte() {
        return idEnte;
    }

    public void setIdEnte(Long idEnte) {
        this.idEnte = idEnte;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public boolean isFlgSceltacedolini() {
        return flgSceltacedolini;
    }

    public void setFlgSceltacedolini(boolean flgSceltacedolini) {
        this.flgSceltacedolini = flgSceltacedolini;
    }
}
