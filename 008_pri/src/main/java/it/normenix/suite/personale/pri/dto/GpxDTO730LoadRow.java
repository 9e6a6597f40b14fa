/*
 * Holds the outcome for one row of a load: an esito string, an idAnagUnica key, identifying
 * strings, an error code and text, a Boolean flag and two dates. It repeats eight GpxDTO730Load
 * fields with the same names and types and adds esito and idAnagUnica. Each setter only stores its
 * argument, so any transfer between the two classes is the caller's job, field by field.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.Date;

public class GpxDTO730LoadRow extends CdtDTOLogBase  {
    
    private String esito;
    /**
     * This is a Long, so a missing key is null; comparing two of these with == tests object
     * identity, not value, outside the cached range -128 to 127.
     */
    private Long idAnagUnica;
    private String nominativo;
    private String codFiscale;
    private String codProtocollo;
    private String desErrore;
    private String codErrore;
    /**
     * Holds null, TRUE or FALSE; unboxing null throws NullPointerException.
     */
    private Boolean flgDiniegato;
    private Date dtaDiniego;
    private Date dtaFineRL;
    
    public GpxDTO730LoadRow() {
        super();
    }
    

    public void setNominativo(String nominativo) {
        this.nominativo = nominativo;
    }

    public String getNominativo() {
        return nominativo;
    }

    public void setCodFiscale(String codFiscale) {
        this.codFiscale = codFiscale;
    }

    public String getCodFiscale() {
        return codFiscale;
    }

    public void setCodProtocollo(String codProtocollo) {
        this.codProtocollo = codProtocollo;
    }

    public String getCodProtocollo() {
        return codProtocollo;
    }

    public void setDesErrore(String desErrore) {
        this.desErrore = desErrore;
    }

    public String getDesErrore() {
        return desErrore;
    }

    public void setCodErrore(String codErrore) {
        this.codErrore = codErrore;
    }

    public String getCodErrore() {
        return codErrore;
    }

    public void setFlgDiniegato(Boolean flgDiniegato) {
        this.flgDiniegato = flgDiniegato;
    }

    public Boolean getFlgDiniegato() {
        return flgDiniegato;
    }

    public void setDtaDiniego(Date dtaDiniego) {
        this.dtaDiniego = dtaDiniego;
    }

    public Date getDtaDiniego() {
        return dtaDiniego;
    }

    public void setIdAnagUnica(Long idAnagUnica) {
        this.idAnagUnica = idAnagUnica;
    }

    public Long getIdAnagUnica() {
        return idAnagUnica;
    }

    public void setEsito(String esito) {
        this.esito = esito;
    }

    public String getEsito() {
        return esito;
    }


    public void setDtaFineRL(Date dtaFineRL) {
        this.dtaFineRL = dtaFineRL;
    }

    public Date getDtaFineRL() {
        return dtaFineRL;
    }
}
