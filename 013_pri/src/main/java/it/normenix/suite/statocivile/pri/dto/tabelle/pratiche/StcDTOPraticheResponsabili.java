package it.normenix.suite.statocivile.pri.dto.tabelle.pratiche;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * Holds a registro and an utente as CdtDTOPkLite references, plus a String form of each.
 */
public class StcDTOPraticheResponsabili extends CdtDTOLogBase {

    private CdtDTOPkLite registro;

    /**
     * @return the registro
     */
    public CdtDTOPkLite getRegistro() {
        return registro;
    }

    /**
     * @param registro the registro
     */
    public void setRegistro(CdtDTOPkLite registro) {
        this.registro = registro;
    }

    private CdtDTOPkLite utente;

    /**
     * @return the utente
     */
    public CdtDTOPkLite getUtente() {
        return utente;
    }

    /**
     * @param utente the utente
     */
    public void setUtente(CdtDTOPkLite utente) {
        this.utente = utente;
    }

    /**
     * registroString and utenteString are set independently of registro and utente. Changing a
     * reference does not refresh its String, so callers must set both.
     */
    private String registroString;

    /**
     * @return the registroString
     */
    public String getRegistroString() {
        return registroString;
    }

    /**
     * @param registroString the registroString
     */
    public void setRegistroString(String registroString) {
        this.registroString = registroString;
    }

    private String utenteString;

    /**
     * @return the utenteString
     */
    public String getUtenteString() {
        return utenteString;
    }

    /**
     * @param utenteString the utenteString
     */
    public void setUtenteString(String utenteString) {
        this.utenteString = utenteString;
    }


}
