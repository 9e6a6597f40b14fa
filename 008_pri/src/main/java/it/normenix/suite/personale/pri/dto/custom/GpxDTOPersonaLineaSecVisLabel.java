/*
 * Bundles what a form needs to lay out a secondary work line. The des fields carry label texts and
 * the flg fields tell whether a panel or a field is shown. Values are stored and returned as
 * given, with no rule linking a panel flag to the flags of the fields inside it.
 */
package it.normenix.suite.personale.pri.dto.custom;

/** Which panels and fields of a secondary work line the form shows, and their labels, by the kind of meta information of the secondary assignment. */
public class GpxDTOPersonaLineaSecVisLabel {

    /**
     * Stored as given; no value below is derived from it here.
     */
    private String codTrattvt;
    /**
     * Label texts for the start and end dates, so the same date fields can be captioned
     * differently for each kind.
     */
    private String desDtaInizio;
    private String desDtaFine;
    /**
     * Boxed flags with three states: null differs from false, and a caller unboxing an unset flag
     * throws NullPointerException.
     */
    private Boolean flgPnlInizio;
    /**
     * The class keeps this panel flag independent of flgMotfin and flgProvvfin, so hiding the
     * panel leaves those flags as they are.
     */
    private Boolean flgPnlFine;
    /**
     * flgDtainizio and flgDtaautorizz govern single fields, while flgMotini and flgProvvini pair
     * with flgMotfin and flgProvvfin for the start and the end.
     */
    private Boolean flgDtainizio;
    private Boolean flgDtaautorizz;
    private Boolean flgMotini;
    private Boolean flgProvvini;
    private Boolean flgMotfin;
    private Boolean flgProvvfin;
    /**
     * The label texts for the five meta values; their names match the metaval fields of
     * GpxDTOPersonaLineaSecParams, and each is stored as given.
     */
    private String desIncmultsec;
    private String desLivello;
    private String desStato;
    private String desErpre;
    private String desMansione;

    public String getCodTrattvt() {
        return codTrattvt;
    }

    public void setCodTrattvt(String codTrattvt) {
        this.codTrattvt = codTrattvt;
    }

    public String getDesDtaInizio() {
        return desDtaInizio;
    }

    public void setDesDtaInizio(String desDtaInizio) {
        this.desDtaInizio = desDtaInizio;
    }

    public String getDesDtaFine() {
        return desDtaFine;
    }

    public void setDesDtaFine(String desDtaFine) {
        this.desDtaFine = desDtaFine;
    }

    public Boolean getFlgPnlInizio() {
        return flgPnlInizio;
    }

    public void setFlgPnlInizio(Boolean flgPnlInizio) {
        this.flgPnlInizio = flgPnlInizio;
    }

    public Boolean getFlgPnlFine() {
        return flgPnlFine;
    }

    public void setFlgPnlFine(Boolean flgPnlFine) {
        this.flgPnlFine = flgPnlFine;
    }

    public Boolean getFlgDtainizio() {
        return flgDtainizio;
    }

    public void setFlgDtainizio(Boolean flgDtainizio) {
        this.flgDtainizio = flgDtainizio;
    }

    public Boolean getFlgDtaautorizz() {
        return flgDtaautorizz;
    }

    public void setFlgDtaautorizz(Boolean flgDtaautorizz) {
        this.flgDtaautorizz = flgDtaautorizz;
    }

    public Boolean getFlgMotini() {
        return flgMotini;
    }

    public void setFlgMotini(Boolean flgMotini) {
        this.flgMotini = flgMotini;
    }

    public Boolean getFlgProvvini() {
        return flgProvvini;
    }

    public void setFlgProvvini(Boolean flgProvvini) {
        this.flgProvvini = flgProvvini;
    }

    public Boolean getFlgMotfin() {
        return flgMotfin;
    }

    public void setFlgMotfin(Boolean flgMotfin) {
        this.flgMotfin = flgMotfin;
    }

    public Boolean getFlgProvvfin() {
        return flgProvvfin;
    }

    public void setFlgProvvfin(Boolean flgProvvfin) {
        this.flgProvvfin = flgProvvfin;
    }

    public String getDesIncmultsec() {
        return desIncmultsec;
    }

    public void setDesIncmultsec(String desIncmultsec) {
        this.desIncmultsec = desIncmultsec;
    }

    public String getDesLivello() {
        return desLivello;
    }

    public void setDesLivello(String desLivello) {
        this.desLivello = desLivello;
    }

    public String getDesStato() {
        return desStato;
    }

    public void setDesStato(String desStato) {
        this.desStato = desStato;
    }

    public String getDesErpre() {
        return desErpre;
    }

    public void setDesErpre(String desErpre) {
        this.desErpre = desErpre;
    }

    public String getDesMansione() {
        return desMansione;
    }

    public void setDesMansione(String desMansione) {
        this.desMansione = desMansione;
    }
}
