/* Stand-in for the backend library it.saga.*: entity GpxDACCfpartecip, a person's participation in an edition of a training course: attendance, absences, outcome, costs and certificate, with the sessions attended. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
public class GpxDACCfpartecip extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersona persona;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCfedizione cfedizione;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCfesito esito;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACValuta valuta;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti docdocumenti;
    private String desNote;
    private String desBasevoto;
    private String desVoto;
    private String codUmAssenza;
    private Double qtaAssenza;
    private String codUmAssenzaing;
    private Double qtaAssenzaing;
    private String codUmPresenza;
    private Double qtaPresenza;
    private Double prcPresenza;
    private Boolean flgSuperato;
    private Boolean flgRilascioAttestato;
    @Temporal(TemporalType.DATE)
    private Date dtaRilascioAttestato;
    private Boolean flgEfficace;
    private String codStatoevento;
    private Double impCostipers;
    @Transient
    private GpxDACCfpartecxsess[] arrayCfpartecxsess;

    public GpxDACPersona getPersona() {
        return persona;
    }

    public void setPersona(GpxDACPersona persona) {
        this.persona = persona;
    }

    public GpxDACCfedizione getCfedizione() {
        return cfedizione;
    }

    public void setCfedizione(GpxDACCfedizione cfedizione) {
        this.cfedizione = cfedizione;
    }

    public GpxDACCfesito getEsito() {
        return esito;
    }

    public void setEsito(GpxDACCfesito esito) {
        this.esito = esito;
    }

    public GpxDACValuta getValuta() {
        return valuta;
    }

    public void setValuta(GpxDACValuta valuta) {
        this.valuta = valuta;
    }

    public DocDACDocumenti getDocdocumenti() {
        return docdocumenti;
    }

    public void setDocdocumenti(DocDACDocumenti docdocumenti) {
        this.docdocumenti = docdocumenti;
    }

    public String getDesNote() {
        return desNote;
    }

    public void setDesNote(String desNote) {
        this.desNote = desNote;
    }

    public String getDesBasevoto() {
        return desBasevoto;
    }

    public void setDesBasevoto(String desBasevoto) {
        this.desBasevoto = desBasevoto;
    }

    public String getDesVoto() {
        return desVoto;
    }

    public void setDesVoto(String desVoto) {
        this.desVoto = desVoto;
    }

    public String getCodUmAssenza() {
        return codUmAssenza;
    }

    public void setCodUmAssenza(String codUmAssenza) {
        this.codUmAssenza = codUmAssenza;
    }

    public Double getQtaAssenza() {
        return qtaAssenza;
    }

    public void setQtaAssenza(Double qtaAssenza) {
        this.qtaAssenza = qtaAssenza;
    }

    public String getCodUmAssenzaing() {
        return codUmAssenzaing;
    }

    public void setCodUmAssenzaing(String codUmAssenzaing) {
        this.codUmAssenzaing = codUmAssenzaing;
    }

    public Double getQtaAssenzaing() {
        return qtaAssenzaing;
    }

    public void setQtaAssenzaing(Double qtaAssenzaing) {
        this.qtaAssenzaing = qtaAssenzaing;
    }

    public String getCodUmPresenza() {
        return codUmPresenza;
    }

    public void setCodUmPresenza(String codUmPresenza) {
        this.codUmPresenza = codUmPresenza;
    }

    public Double getQtaPresenza() {
        return qtaPresenza;
    }

    public void setQtaPresenza(Double qtaPresenza) {
        this.qtaPresenza = qtaPresenza;
    }

    public Double getPrcPresenza() {
        return prcPresenza;
    }

    public void setPrcPresenza(Double prcPresenza) {
        this.prcPresenza = prcPresenza;
    }

    public Boolean getFlgSuperato() {
        return flgSuperato;
    }

    public void setFlgSuperato(Boolean flgSuperato) {
        this.flgSuperato = flgSuperato;
    }

    public Boolean getFlgRilascioAttestato() {
        return flgRilascioAttestato;
    }

    public void setFlgRilascioAttestato(Boolean flgRilascioAttestato) {
        this.flgRilascioAttestato = flgRilascioAttestato;
    }

    public Date getDtaRilascioAttestato() {
        return dtaRilascioAttestato;
    }

    public void setDtaRilascioAttestato(Date dtaRilascioAttestato) {
        this.dtaRilascioAttestato = dtaRilascioAttestato;
    }

    public Boolean getFlgEfficace() {
        return flgEfficace;
    }

    public void setFlgEfficace(Boolean flgEfficace) {
        this.flgEfficace = flgEfficace;
    }

    public String getCodStatoevento() {
        return codStatoevento;
    }

    public void setCodStatoevento(String codStatoevento) {
        this.codStatoevento = codStatoevento;
    }

    public Double getImpCostipers() {
        return impCostipers;
    }

    public void setImpCostipers(Double impCostipers) {
        this.impCostipers = impCostipers;
    }

    public GpxDACCfpartecxsess[] getArrayCfpartecxsess() {
        return arrayCfpartecxsess;
    }

    public void setArrayCfpartecxsess(GpxDACCfpartecxsess[] arrayCfpartecxsess) {
        this.arrayCfpartecxsess = arrayCfpartecxsess;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desBasevoto;
    }
}
