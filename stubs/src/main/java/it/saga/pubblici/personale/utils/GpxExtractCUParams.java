/* Stand-in for the backend library it.saga.*: what an extraction of the single certifications (CU) of an entity's year is asked to do. */
package it.saga.pubblici.personale.utils;

import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

/** operType: 1 extracts the CU of the year, 2 changes the state of the year's CU. */
public class GpxExtractCUParams {

    private final UtrDACUtentiruoli utente;
    private final int idEnte;
    private final Integer anno;
    private final Boolean flgReplaceCu;
    private final Boolean flgEstraiB;
    private final Boolean flgInps;
    private final Boolean flgInpdap;
    private final Boolean flgAltrienti;
    private final Boolean flgInail;
    private final Boolean flgAutonomi;
    private final Boolean flgAutonomiBenef;
    private final Boolean flgSceltaCedolini;
    private final int operType;
    private String appPrefix;
    private Boolean flgEstraiCINPDAPCDIPFROMDMA;
    private Boolean flgEstraiFamPerNoLav;
    private Boolean flgEstraiAuXBeneficiarioGiur;

    public GpxExtractCUParams(UtrDACUtentiruoli utente, int idEnte, Integer anno, Boolean flgReplaceCu, Boolean flgEstraiB, Boolean flgInps,
            Boolean flgInpdap, Boolean flgAltrienti, Boolean flgInail, Boolean flgAutonomi, Boolean flgAutonomiBenef,
            Boolean flgSceltaCedolini, int operType) {
        this.utente = utente;
        this.idEnte = idEnte;
        this.anno = anno;
        this.flgReplaceCu = flgReplaceCu;
        this.flgEstraiB = flgEstraiB;
        this.flgInps = flgInps;
        this.flgInpdap = flgInpdap;
        this.flgAltrienti = flgAltrienti;
        this.flgInail = flgInail;
        this.flgAutonomi = flgAutonomi;
        this.flgAutonomiBenef = flgAutonomiBenef;
        this.flgSceltaCedolini = flgSceltaCedolini;
        this.operType = operType;
    }

    public UtrDACUtentiruoli getUtente() {
        return utente;
    }

    public int getIdEnte() {
        return idEnte;
    }

    public Integer getAnno() {
        return anno;
    }

    public Boolean getFlgReplaceCu() {
        return flgReplaceCu;
    }

    public Boolean getFlgEstraiB() {
        return flgEstraiB;
    }

    public Boolean getFlgInps() {
        return flgInps;
    }

    public Boolean getFlgInpdap() {
        return flgInpdap;
    }

    public Boolean getFlgAltrienti() {
        return flgAltrienti;
    }

    public Boolean getFlgInail() {
        return flgInail;
    }

    public Boolean getFlgAutonomi() {
        return flgAutonomi;
    }

    public Boolean getFlgAutonomiBenef() {
        return flgAutonomiBenef;
    }

    public Boolean getFlgSceltaCedolini() {
        return flgSceltaCedolini;
    }

    public int getOperType() {
        return operType;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Boolean getFlgEstraiCINPDAPCDIPFROMDMA() {
        return flgEstraiCINPDAPCDIPFROMDMA;
    }

    public void setFlgEstraiCINPDAPCDIPFROMDMA(Boolean flgEstraiCINPDAPCDIPFROMDMA) {
        this.flgEstraiCINPDAPCDIPFROMDMA = flgEstraiCINPDAPCDIPFROMDMA;
    }

    public Boolean getFlgEstraiFamPerNoLav() {
        return flgEstraiFamPerNoLav;
    }

    public void setFlgEstraiFamPerNoLav(Boolean flgEstraiFamPerNoLav) {
        this.flgEstraiFamPerNoLav = flgEstraiFamPerNoLav;
    }

    public Boolean getFlgEstraiAuXBeneficiarioGiur() {
        return flgEstraiAuXBeneficiarioGiur;
    }

    public void setFlgEstraiAuXBeneficiarioGiur(Boolean flgEstraiAuXBeneficiarioGiur) {
        this.flgEstraiAuXBeneficiarioGiur = flgEstraiAuXBeneficiarioGiur;
    }
}
