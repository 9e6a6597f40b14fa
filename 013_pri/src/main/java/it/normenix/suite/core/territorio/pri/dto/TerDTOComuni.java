package it.normenix.suite.core.territorio.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** A municipality: its name, postcode, province and state. */
public class TerDTOComuni extends CdtDTOLogBase {

    private String des;
    private String cap;
    private String siglaProvincia;
    private Integer staticId;
    private CdtDTOPkLite provincia;
    private CdtDTOPkLite stato;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getCap() {
        return cap;
    }

    public void setCap(String cap) {
        this.cap = cap;
    }

    public String getSiglaProvincia() {
        return siglaProvincia;
    }

    public void setSiglaProvincia(String siglaProvincia) {
        this.siglaProvincia = siglaProvincia;
    }

    public Integer getStaticId() {
        return staticId;
    }

    public void setStaticId(Integer staticId) {
        this.staticId = staticId;
    }

    public CdtDTOPkLite getProvincia() {
        return provincia;
    }

    public void setProvincia(CdtDTOPkLite provincia) {
        this.provincia = provincia;
    }

    public CdtDTOPkLite getStato() {
        return stato;
    }

    public void setStato(CdtDTOPkLite stato) {
        this.stato = stato;
    }
}
