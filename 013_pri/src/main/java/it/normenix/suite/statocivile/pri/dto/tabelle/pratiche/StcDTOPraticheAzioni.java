package it.normenix.suite.statocivile.pri.dto.tabelle.pratiche;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class StcDTOPraticheAzioni extends CdtDTOCodBase {

    /**
     * The registro is held as a CdtDTOPkLite reference rather than as a full StcDTORegistri.
     */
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

    private String des;

    /**
     * @return the des
     */
    public String getDes() {
        return des;
    }

    /**
     * @param des the des
     */
    public void setDes(String des) {
        this.des = des;
    }

    /**
     * Both flag fields are boxed Integer and start null, not 0. Unboxing them without a null check
     * throws NullPointerException.
     */
    private Integer flgTipo;

    /**
     * @return the flgTipo
     */
    public Integer getFlgTipo() {
        return flgTipo;
    }

    /**
     * @param flgTipo the flgTipo
     */
    public void setFlgTipo(Integer flgTipo) {
        this.flgTipo = flgTipo;
    }

    private Integer flgTipoComAna;

    /**
     * @return the flgTipoComAna
     */
    public Integer getFlgTipoComAna() {
        return flgTipoComAna;
    }

    /**
     * @param flgTipoComAna the flgTipoComAna
     */
    public void setFlgTipoComAna(Integer flgTipoComAna) {
        this.flgTipoComAna = flgTipoComAna;
    }


}
