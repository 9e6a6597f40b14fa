/*
 * Mutable record extending CdtDTOLogBase that pairs a boxed flag and three strings with three
 * CdtDTOPkLite references. Setters store arguments as given and getters return them, so the object
 * does no checking of its own, and any agreement between the codes and the references is left to
 * the code that fills it.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

@SuppressWarnings("all")
public class GpxDTOTpsanzione extends CdtDTOLogBase{

    /**
     * Boxed Boolean with three states: true, false, and null when never set; using it directly in
     * an if throws NullPointerException when it is null.
     */
    private Boolean flgRichcontest;
    private String codTpunmis;
    private String desSanzione;
    private String codSanzione;
    private CdtDTOPkLite pdtipo;
    private CdtDTOPkLite voce;
    private CdtDTOPkLite giustif;

    public void setFlgRichcontest(Boolean flgRichcontest) {
        this.flgRichcontest = flgRichcontest;
    }

    public Boolean getFlgRichcontest() {
        return flgRichcontest;
    }

    public void setCodTpunmis(String codTpunmis) {
        this.codTpunmis = codTpunmis;
    }

    public String getCodTpunmis() {
        return codTpunmis;
    }

    public void setDesSanzione(String desSanzione) {
        this.desSanzione = desSanzione;
    }

    public String getDesSanzione() {
        return desSanzione;
    }

    public void setCodSanzione(String codSanzione) {
        this.codSanzione = codSanzione;
    }

    public String getCodSanzione() {
        return codSanzione;
    }

    public void setPdtipo(CdtDTOPkLite pdtipo) {
        this.pdtipo = pdtipo;
    }

    public CdtDTOPkLite getPdtipo() {
        return pdtipo;
    }

    public void setVoce(CdtDTOPkLite voce) {
        this.voce = voce;
    }

    public CdtDTOPkLite getVoce() {
        return voce;
    }

    public void setGiustif(CdtDTOPkLite giustif) {
        this.giustif = giustif;
    }

    public CdtDTOPkLite getGiustif() {
        return giustif;
    }

}
