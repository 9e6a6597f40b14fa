/* Stand-in for the backend library it.saga.*: an employee as the annual report (conto annuale) of an entity counts him, with the fields that the part's mappers and queries use. */
package it.saga.pubblici.personale.dac;

import java.util.Date;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/**
 * A JPA entity that only holds values. Each field has a plain getter and setter with no check or
 * conversion. The links to GpxDACRaplav and GpxDACCariltrim load lazily. Four flags use
 * Hibernate's numeric_boolean type, so their columns hold 0 or 1. caCurQual is transient and is
 * never stored. toString joins the surname and the name with one space.
 */
@Entity
public class GpxDACCadip extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplav raplav;
    private String codTipoRapp;
    private String desCognome;
    private String desNome;
    /** The survey that counts the employee (a survey has many employees). */
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCariltrim cariltrim;

    public GpxDACRaplav getRaplav() {
        return raplav;
    }

    public void setRaplav(GpxDACRaplav raplav) {
        this.raplav = raplav;
    }

    public String getCodTipoRapp() {
        return codTipoRapp;
    }

    public void setCodTipoRapp(String codTipoRapp) {
        this.codTipoRapp = codTipoRapp;
    }

    public String getDesCognome() {
        return desCognome;
    }

    public void setDesCognome(String desCognome) {
        this.desCognome = desCognome;
    }

    public String getDesNome() {
        return desNome;
    }

    public void setDesNome(String desNome) {
        this.desNome = desNome;
    }

    public GpxDACCariltrim getCariltrim() {
        return cariltrim;
    }

    public void setCariltrim(GpxDACCariltrim cariltrim) {
        this.cariltrim = cariltrim;
    }

    private Boolean flgAggregato;

    private Boolean flgAssunto;

    private Boolean flgCessato;

    private Boolean flgDirigente;

    /** Stored as numbers, as the annual report's queries compare them with 0 and 1. */
    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean flgEsterno;

    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean flgReperibilita;

    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean flgTelelavoro;

    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean flgTurnazione;

    private String codMotAssunz;
    /** The category of the employee and the code of a disabled, health or assisted staff, as the annual report's prints read them. */
    private String codCategoria;
    private String codcomDisSalAcc;

    private String codMotCessaz;

    private String codPersNoRuo;

    private String codPtime;

    private String codSesso;

    private String codStudio;

    private String codTipoLavFlex;

    private String codTipoOrario;

    private String desRegioneRes;

    @Temporal(TemporalType.DATE)
    private Date dataNascita;

    @Temporal(TemporalType.DATE)
    private Date dataRaplavFin;

    @Temporal(TemporalType.DATE)
    private Date dataRaplavIni;

    @Temporal(TemporalType.DATE)
    private Date dtaAutoriz;

    private Integer qtaAnzServ;

    private Integer qtaEta;

    private Integer qtaTdmesi;

    @Transient
    private GpxDACCacurqual caCurQual;

    public Boolean getFlgAggregato() {
        return flgAggregato;
    }

    public void setFlgAggregato(Boolean flgAggregato) {
        this.flgAggregato = flgAggregato;
    }

    public Boolean getFlgAssunto() {
        return flgAssunto;
    }

    public void setFlgAssunto(Boolean flgAssunto) {
        this.flgAssunto = flgAssunto;
    }

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    public Boolean getFlgDirigente() {
        return flgDirigente;
    }

    public void setFlgDirigente(Boolean flgDirigente) {
        this.flgDirigente = flgDirigente;
    }

    public Boolean getFlgEsterno() {
        return flgEsterno;
    }

    public void setFlgEsterno(Boolean flgEsterno) {
        this.flgEsterno = flgEsterno;
    }

    public Boolean getFlgReperibilita() {
        return flgReperibilita;
    }

    public void setFlgReperibilita(Boolean flgReperibilita) {
        this.flgReperibilita = flgReperibilita;
    }

    public Boolean getFlgTelelavoro() {
        return flgTelelavoro;
    }

    public void setFlgTelelavoro(Boolean flgTelelavoro) {
        this.flgTelelavoro = flgTelelavoro;
    }

    public Boolean getFlgTurnazione() {
        return flgTurnazione;
    }

    public void setFlgTurnazione(Boolean flgTurnazione) {
        this.flgTurnazione = flgTurnazione;
    }

    public String getCodMotAssunz() {
        return codMotAssunz;
    }

    public void setCodMotAssunz(String codMotAssunz) {
        this.codMotAssunz = codMotAssunz;
    }

    public String getCodMotCessaz() {
        return codMotCessaz;
    }

    public void setCodMotCessaz(String codMotCessaz) {
        this.codMotCessaz = codMotCessaz;
    }

    public String getCodPersNoRuo() {
        return codPersNoRuo;
    }

    public void setCodPersNoRuo(String codPersNoRuo) {
        this.codPersNoRuo = codPersNoRuo;
    }

    public String getCodPtime() {
        return codPtime;
    }

    public void setCodPtime(String codPtime) {
        this.codPtime = codPtime;
    }

    public String getCodSesso() {
        return codSesso;
    }

    public void setCodSesso(String codSesso) {
        this.codSesso = codSesso;
    }

    public String getCodStudio() {
        return codStudio;
    }

    public void setCodStudio(String codStudio) {
        this.codStudio = codStudio;
    }

    public String getCodTipoLavFlex() {
        return codTipoLavFlex;
    }

    public void setCodTipoLavFlex(String codTipoLavFlex) {
        this.codTipoLavFlex = codTipoLavFlex;
    }

    public String getCodTipoOrario() {
        return codTipoOrario;
    }

    public void setCodTipoOrario(String codTipoOrario) {
        this.codTipoOrario = codTipoOrario;
    }

    public String getDesRegioneRes() {
        return desRegioneRes;
    }

    public void setDesRegioneRes(String desRegioneRes) {
        this.desRegioneRes = desRegioneRes;
    }

    public Date getDataNascita() {
        return dataNascita;
    }

    public void setDataNascita(Date dataNascita) {
        this.dataNascita = dataNascita;
    }

    public Date getDataRaplavFin() {
        return dataRaplavFin;
    }

    public void setDataRaplavFin(Date dataRaplavFin) {
        this.dataRaplavFin = dataRaplavFin;
    }

    public Date getDataRaplavIni() {
        return dataRaplavIni;
    }

    public void setDataRaplavIni(Date dataRaplavIni) {
        this.dataRaplavIni = dataRaplavIni;
    }

    public Date getDtaAutoriz() {
        return dtaAutoriz;
    }

    public void setDtaAutoriz(Date dtaAutoriz) {
        this.dtaAutoriz = dtaAutoriz;
    }

    public Integer getQtaAnzServ() {
        return qtaAnzServ;
    }

    public void setQtaAnzServ(Integer qtaAnzServ) {
        this.qtaAnzServ = qtaAnzServ;
    }

    public Integer getQtaEta() {
        return qtaEta;
    }

    public void setQtaEta(Integer qtaEta) {
        this.qtaEta = qtaEta;
    }

    public Integer getQtaTdmesi() {
        return qtaTdmesi;
    }

    public void setQtaTdmesi(Integer qtaTdmesi) {
        this.qtaTdmesi = qtaTdmesi;
    }

    public GpxDACCacurqual getCaCurQual() {
        return caCurQual;
    }

    public void setCaCurQual(GpxDACCacurqual caCurQual) {
        this.caCurQual = caCurQual;
    }

    /** The entity as its callers show it: its name. */
    @Override
    public String toString() {
        return desCognome + " " + desNome;
    }
}
