/*
 * Holds the CU settings form of one entity as plain fields with no logic. Most settings come as a
 * pair: a value field (flg, cmb or cod) and a GpxDTOInfo beside it, so the value and the record
 * that keeps it travel together. Nothing here keeps the two halves of a pair in step.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.personale.pri.dto.GpxDTOInfo;
import it.saga.pubblici.personale.utils.types.GpxSmtpCULang;

/**
 * The CU settings form of an entity: where the print runs and how many at a time, the language of the model, the archive code and the flags of all entities, each with the setting that keeps it.
 */
public class GpxDTOPersonalizzaCU {

    /**
     * Stored as given; nothing here checks it against the records below.
     */
    private Long idEnte;
    /**
     * A choice kept as text; this class checks no allowed value.
     */
    private String rgpResClientServer;
    /**
     * A count held as a Double, so a caller that needs a whole number must convert it; null means
     * not set.
     */
    private Double edtMaxNumStampe;
    /**
     * Has no single value field beside it, unlike the dac fields below.
     */
    private GpxDTOInfo infoStampaCU;
    /**
     * Each of the three flags is followed by its dac record. The flags are boxed, so null is a
     * third state, and unboxing an unset one throws NullPointerException.
     */
    private Boolean flgCUAIPERPREC;
    private GpxDTOInfo dacCUAIPERPREC;
    private Boolean flgCUNOCONNOCAR;
    private GpxDTOInfo dacCUNOCONNOCAR;
    private Boolean flgCUSTATOESTERO;
    private GpxDTOInfo dacCUSTATOESTERO;
    /**
     * The language is held as the GpxSmtpCULang type rather than as text, so only values of that
     * type or null can be set; dacSTMPCULANG is its record.
     */
    private GpxSmtpCULang cmbLangStampaCU;
    private GpxDTOInfo dacSTMPCULANG;
    /**
     * The archive code as text, with dacCUDARCH as its record; it is stored as given, blank or
     * null alike.
     */
    private String codCUDARCH;
    private GpxDTOInfo dacCUDARCH;

    public Long getIdEnte() {
        return idEnte;
    }

    public void setIdEnte(Long idEnte) {
        this.idEnte = idEnte;
    }

    public String getRgpResClientServer() {
        return rgpResClientServer;
    }

    public void setRgpResClientServer(String rgpResClientServer) {
        this.rgpResClientServer = rgpResClientServer;
    }

    public Double getEdtMaxNumStampe() {
        return edtMaxNumStampe;
    }

    public void setEdtMaxNumStampe(Double edtMaxNumStampe) {
        this.edtMaxNumStampe = edtMaxNumStampe;
    }

    public GpxDTOInfo getInfoStampaCU() {
        return infoStampaCU;
    }

    public void setInfoStampaCU(GpxDTOInfo infoStampaCU) {
        this.infoStampaCU = infoStampaCU;
    }

    public Boolean getFlgCUAIPERPREC() {
        return flgCUAIPERPREC;
    }

    public void setFlgCUAIPERPREC(Boolean flgCUAIPERPREC) {
        this.flgCUAIPERPREC = flgCUAIPERPREC;
    }

    public GpxDTOInfo getDacCUAIPERPREC() {
        return dacCUAIPERPREC;
    }

    public void setDacCUAIPERPREC(GpxDTOInfo dacCUAIPERPREC) {
        this.dacCUAIPERPREC = dacCUAIPERPREC;
    }

    public Boolean getFlgCUNOCONNOCAR() {
        return flgCUNOCONNOCAR;
    }

    public void setFlgCUNOCONNOCAR(Boolean flgCUNOCONNOCAR) {
        this.flgCUNOCONNOCAR = flgCUNOCONNOCAR;
    }

    public GpxDTOInfo getDacCUNOCONNOCAR() {
        return dacCUNOCONNOCAR;
    }

    public void setDacCUNOCONNOCAR(GpxDTOInfo dacCUNOCONNOCAR) {
        this.dacCUNOCONNOCAR = dacCUNOCONNOCAR;
    }

    public Boolean getFlgCUSTATOESTERO() {
        return flgCUSTATOESTERO;
    }

    public void setFlgCUSTATOESTERO(Boolean flgCUSTATOESTERO) {
        this.flgCUSTATOESTERO = flgCUSTATOESTERO;
    }

    public GpxDTOInfo getDacCUSTATOESTERO() {
        return dacCUSTATOESTERO;
    }

    public void setDacCUSTATOESTERO(GpxDTOInfo dacCUSTATOESTERO) {
        this.dacCUSTATOESTERO = dacCUSTATOESTERO;
    }

    public GpxSmtpCULang getCmbLangStampaCU() {
        return cmbLangStampaCU;
    }

    public void setCmbLangStampaCU(GpxSmtpCULang cmbLangStampaCU) {
        this.cmbLangStampaCU = cmbLangStampaCU;
    }

    public GpxDTOInfo getDacSTMPCULANG() {
        return dacSTMPCULANG;
    }

    public void setDacSTMPCULANG(GpxDTOInfo dacSTMPCULANG) {
        this.dacSTMPCULANG = dacSTMPCULANG;
    }

    public String getCodCUDARCH() {
        return codCUDARCH;
    }

    public void setCodCUDARCH(String codCUDARCH) {
        this.codCUDARCH = codCUDARCH;
    }

    public GpxDTOInfo getDacCUDARCH() {
        return dacCUDARCH;
    }

    public void setDacCUDARCH(GpxDTOInfo dacCUDARCH) {
        this.dacCUDARCH = dacCUDARCH;
    }
}
