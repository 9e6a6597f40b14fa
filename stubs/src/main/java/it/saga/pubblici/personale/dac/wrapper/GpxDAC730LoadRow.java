/* Stand-in for the backend library it.saga.*: a row of the grid of the loaded 730 returns: its outcome, person, protocol, error and refusal. */
package it.saga.pubblici.personale.dac.wrapper;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

public class GpxDAC730LoadRow extends CdtDACLogBaseClass {

    private String esito;
    private Long idAnagUnica;
    private String nominativo;
    private String codFiscale;
    private String codProtocollo;
    private String codErrore;
    private String desErrore;
    private Boolean flgDiniegato;
    private Date dtaDiniego;
    private Date dtaFineRL;

    public String getEsito() {
        return esito;
    }

    public void setEsito(String esito) {
        this.esito = esito;
    }

    public Long getIdAnagUnica() {
        return idAnagUnica;
    }

    public void setIdAnagUnica(Long idAnagUnica) {
        this.idAnagUnica = idAnagUnica;
    }

    public String getNominativo() {
        return nominativo;
    }

    public void setNominativo(String nominativo) {
        this.nominativo = nominativo;
    }

    public String getCodFiscale() {
        return codFiscale;
    }

    public void setCodFiscale(String codFiscale) {
        this.codFiscale = codFiscale;
    }

    public String getCodProtocollo() {
        return codProtocollo;
    }

    public void setCodProtocollo(String codProtocollo) {
        this.codProtocollo = codProtocollo;
    }

    public String getCodErrore() {
        return codErrore;
    }

    public void setCodErrore(String codErrore) {
        this.codErrore = codErrore;
    }

    public String getDesErrore() {
        return desErrore;
    }

    public void setDesErrore(String desErrore) {
        this.desErrore = desErrore;
    }

    public Boolean getFlgDiniegato() {
        return flgDiniegato;
    }

    public void setFlgDiniegato(Boolean flgDiniegato) {
        this.flgDiniegato = flgDiniegato;
    }

    public Date getDtaDiniego() {
        return dtaDiniego;
    }

    public void setDtaDiniego(Date dtaDiniego) {
        this.dtaDiniego = dtaDiniego;
    }

    public Date getDtaFineRL() {
        return dtaFineRL;
    }

    public void setDtaFineRL(Date dtaFineRL) {
        this.dtaFineRL = dtaFineRL;
    }

    /** The entity as its callers show it: its name. */
    @Override
    public String toString() {
        return nominativo;
    }
}
