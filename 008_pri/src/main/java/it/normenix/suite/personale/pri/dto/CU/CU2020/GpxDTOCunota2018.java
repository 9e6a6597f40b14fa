/*
 * Holds one CU note: three text parts (desNota, desNota2, desNota3), the Integer numbers qtaNota
 * and qtaRiga, and the cua reference that ties the note to its record.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2020;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A note of a 2018 single certification (CU).
 */
public class GpxDTOCunota2018 extends CdtDTOLogBase {

    private String desNota3;
    private String desNota2;
    private String desNota;
    /**
     * Both numbers are boxed, so null is kept apart from zero and no range is enforced.
     */
    private Integer qtaRiga;
    private Integer qtaNota;
    private CdtDTOPkLite cua;

    public String getDesNota3() {
        return desNota3;
    }

    /**
     * Each text part is set separately; nothing joins the parts or limits their length.
     */
    public void setDesNota3(String desNota3) {
        this.desNota3 = desNota3;
    }

    public String getDesNota2() {
        return desNota2;
    }

    public void setDesNota2(String desNota2) {
        this.desNota2 = desNota2;
    }

    public String getDesNota() {
        return desNota;
    }

    public void setDesNota(String desNota) {
        this.desNota = desNota;
    }

    public Integer getQtaRiga() {
        return qtaRiga;
    }

    public void setQtaRiga(Integer qtaRiga) {
        this.qtaRiga = qtaRiga;
    }

    public Integer getQtaNota() {
        return qtaNota;
    }

    public void setQtaNota(Integer qtaNota) {
        this.qtaNota = qtaNota;
    }

    public CdtDTOPkLite getCua() {
        return cua;
    }

    /**
     * Setting null unlinks the note from its record.
     */
    public void setCua(CdtDTOPkLite cua) {
        this.cua = cua;
    }
}
