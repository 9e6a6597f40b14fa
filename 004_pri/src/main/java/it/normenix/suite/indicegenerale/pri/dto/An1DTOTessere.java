/*
 * Describes one card of a registry subject, as plain get/set properties over the log base fields
 * of CdtDTOLogBase; the card type travels as a full An1DTOTipiTessera while the holder is only a
 * light reference.
 */
package it.normenix.suite.indicegenerale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** A card held by a subject of the registry, of a card type. */
public class An1DTOTessere extends CdtDTOLogBase {

    /**
     * A full nested DTO, so callers can read the type's own fields without a further lookup.
     */
    private An1DTOTipiTessera tipoTessera;
    /**
     * A CdtDTOPkLite reference rather than a full registry DTO, so only the holder's key and text
     * travel with the card.
     */
    private CdtDTOPkLite anagTitolare;
    private String numTessera;
    private String siglaIniziale;
    private String siglaFinale;
    private String rfid;
    /**
     * A Boolean, so it has three states: true, false, and null when never set.
     */
    private Boolean flgDaBonificare;

    public An1DTOTipiTessera getTipoTessera() {
        return tipoTessera;
    }

    public void setTipoTessera(An1DTOTipiTessera tipoTessera) {
        this.tipoTessera = tipoTessera;
    }

    public CdtDTOPkLite getAnagTitolare() {
        return anagTitolare;
    }

    public void setAnagTitolare(CdtDTOPkLite anagTitolare) {
        this.anagTitolare = anagTitolare;
    }

    public String getNumTessera() {
        return numTessera;
    }

    public void setNumTessera(String numTessera) {
        this.numTessera = numTessera;
    }

    public String getSiglaIniziale() {
        return siglaIniziale;
    }

    public void setSiglaIniziale(String siglaIniziale) {
        this.siglaIniziale = siglaIniziale;
    }

    public String getSiglaFinale() {
        return siglaFinale;
    }

    public void setSiglaFinale(String siglaFinale) {
        this.siglaFinale = siglaFinale;
    }

    public String getRfid() {
        return rfid;
    }

    public void setRfid(String rfid) {
        this.rfid = rfid;
    }

    public Boolean getFlgDaBonificare() {
        return flgDaBonificare;
    }

    public void setFlgDaBonificare(Boolean flgDaBonificare) {
        this.flgDaBonificare = flgDaBonificare;
    }
}
