/* Stand-in for the backend library it.saga.*: entity GpxDAC730b4, a 730-4 model (the result of a 730 return that the employer settles) of a person, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import java.util.Date;
import java.util.List;

@Entity
public class GpxDAC730b4 extends CdtDACLogBaseClass {

    /** The model's amounts (GpxDAC730importo) that a save stores with it; read back by their own query. */
    @Transient
    @SuppressWarnings("rawtypes")
    private List righeImporto;
    @Transient
    @SuppressWarnings("rawtypes")
    private List righeImportoRett;

    private String codRettificativo;
    private String codIntegrativo;
    private Boolean flgInviodir;
    private Integer qtaMese63;
    private Integer qtaMese53;
    private String cod45;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaRicezionerett;
    /** A model is not a correction until its correcting return is saved. */
    private Boolean flgRettificativo = false;
    private String codEsitonocong;
    private Boolean flgNocong;
    private Boolean flgRidacc2;
    private Integer qtaMese48;
    private Integer qtaMese01;
    private Integer qtaRate;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaRicezione;
    private Integer qtaNrordine;
    private Boolean flgIntegrativo;
    private Integer qtaAnno;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersona persona;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagCaaf;

    public String getCodRettificativo() {
        return codRettificativo;
    }

    public void setCodRettificativo(String codRettificativo) {
        this.codRettificativo = codRettificativo;
    }

    public String getCodIntegrativo() {
        return codIntegrativo;
    }

    public void setCodIntegrativo(String codIntegrativo) {
        this.codIntegrativo = codIntegrativo;
    }

    public Boolean getFlgInviodir() {
        return flgInviodir;
    }

    public void setFlgInviodir(Boolean flgInviodir) {
        this.flgInviodir = flgInviodir;
    }

    public Integer getQtaMese63() {
        return qtaMese63;
    }

    public void setQtaMese63(Integer qtaMese63) {
        this.qtaMese63 = qtaMese63;
    }

    public Integer getQtaMese53() {
        return qtaMese53;
    }

    public void setQtaMese53(Integer qtaMese53) {
        this.qtaMese53 = qtaMese53;
    }

    public String getCod45() {
        return cod45;
    }

    public void setCod45(String cod45) {
        this.cod45 = cod45;
    }

    public Date getDtaRicezionerett() {
        return dtaRicezionerett;
    }

    public void setDtaRicezionerett(Date dtaRicezionerett) {
        this.dtaRicezionerett = dtaRicezionerett;
    }

    public Boolean getFlgRettificativo() {
        return flgRettificativo;
    }

    public void setFlgRettificativo(Boolean flgRettificativo) {
        this.flgRettificativo = flgRettificativo;
    }

    public String getCodEsitonocong() {
        return codEsitonocong;
    }

    public void setCodEsitonocong(String codEsitonocong) {
        this.codEsitonocong = codEsitonocong;
    }

    public Boolean getFlgNocong() {
        return flgNocong;
    }

    public void setFlgNocong(Boolean flgNocong) {
        this.flgNocong = flgNocong;
    }

    public Boolean getFlgRidacc2() {
        return flgRidacc2;
    }

    public void setFlgRidacc2(Boolean flgRidacc2) {
        this.flgRidacc2 = flgRidacc2;
    }

    public Integer getQtaMese48() {
        return qtaMese48;
    }

    public void setQtaMese48(Integer qtaMese48) {
        this.qtaMese48 = qtaMese48;
    }

    public Integer getQtaMese01() {
        return qtaMese01;
    }

    public void setQtaMese01(Integer qtaMese01) {
        this.qtaMese01 = qtaMese01;
    }

    public Integer getQtaRate() {
        return qtaRate;
    }

    public void setQtaRate(Integer qtaRate) {
        this.qtaRate = qtaRate;
    }

    public Date getDtaRicezione() {
        return dtaRicezione;
    }

    public void setDtaRicezione(Date dtaRicezione) {
        this.dtaRicezione = dtaRicezione;
    }

    public Integer getQtaNrordine() {
        return qtaNrordine;
    }

    public void setQtaNrordine(Integer qtaNrordine) {
        this.qtaNrordine = qtaNrordine;
    }

    public Boolean getFlgIntegrativo() {
        return flgIntegrativo;
    }

    public void setFlgIntegrativo(Boolean flgIntegrativo) {
        this.flgIntegrativo = flgIntegrativo;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public GpxDACPersona getPersona() {
        return persona;
    }

    public void setPersona(GpxDACPersona persona) {
        this.persona = persona;
    }

    public An1DACAnagrafeUnica getAnagCaaf() {
        return anagCaaf;
    }

    public void setAnagCaaf(An1DACAnagrafeUnica anagCaaf) {
        this.anagCaaf = anagCaaf;
    }

    @SuppressWarnings("rawtypes")
    public List getRigheImporto() {
        return righeImporto;
    }

    @SuppressWarnings("rawtypes")
    public void setRigheImporto(List righeImporto) {
        this.righeImporto = righeImporto;
    }

    @SuppressWarnings("rawtypes")
    public List getRigheImportoRett() {
        return righeImportoRett;
    }

    @SuppressWarnings("rawtypes")
    public void setRigheImportoRett(List righeImportoRett) {
        this.righeImportoRett = righeImportoRett;
    }

    /** Asks a read to load the person too; it is read when it is first used. */
    public void selPersona() {
    }

    /** Asks a read to load the CAAF's registry entry too; it is read when it is first used. */
    public void selAnagCaaf() {
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codRettificativo;
    }
}
