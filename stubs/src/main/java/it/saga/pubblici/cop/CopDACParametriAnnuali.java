/* Stand-in for the backend library it.saga.*: the annual parameters of the tax collection hub, one row a year. */
package it.saga.pubblici.cop;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.pubblici.pagamenti.PagDACCausali;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Where;

/**
 * The parameters of one year: payment items, reasons, the payment options of the four kinds of
 * charge (permanent, temporary, periodic, tariff), dates. The options of each list are told apart
 * by their column lista.
 */
@Entity
public class CopDACParametriAnnuali extends CdtDACLogBaseClass {

    private Integer anno;
    private Boolean flgSabatoFestivo;
    private Boolean flgArrotondaEuro;
    private Boolean flgArrotondaEuroRavv;
    private Boolean flgArrotondaEuroRimb;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tvCanonePub;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tvCanoneOsa;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tvCanoneMercato;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACCausali causaleDef;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACCausali causalePerm;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACCausali causaleTemp;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACCausali causaleTarig;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACCausali causaleRimborsi;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACCausali causaleCum;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACCausali causaleMercatoDef;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACCausali causaleMercatoPerm;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACCausali causaleMercatoTemp;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACCausali causaleMercatoTarig;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACCausali causaleMercatoRimborsi;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACCausali causaleProvvLiqPatr;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACCausali causaleProvvLiqMerc;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACCausali causaleProvvAccPatr;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACCausali causaleProvvAccMerc;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACCausali causaleSolleciti;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACCausali causaleMercatoSolleciti;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tvArrotCauDef;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tvArrotCauPerm;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tvArrotCauTemp;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tvArrotCauTarig;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tvArrotCauRimborsi;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tvArrotCauMercatoDef;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tvArrotCauMercatoPerm;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tvArrotCauMercatoTemp;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tvArrotCauMercatoTarig;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tvArrotCauMercatoRimborsi;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tvArrotCauProvvAccPatr;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tvArrotCauProvvAccMerc;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tvSpeseCauDef;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tvSpeseCauPerm;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tvSpeseCauTemp;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tvSpeseCauTarig;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tvSpeseCauRimborsi;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tvSpeseCauMercatoDef;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tvSpeseCauMercatoPerm;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tvSpeseCauMercatoTemp;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tvSpeseCauMercatoTarig;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tvSpeseCauMercatoRimborsi;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tvSpeseCauProvvAccPatr;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tvSpeseCauProvvAccMerc;
    @OneToMany(mappedBy = "parametroAnnuale", cascade = CascadeType.ALL)
    @Where(clause = "\"lista\" = 'PERM'")
    @OrderBy("daImporto")
    private List<CopDACParAnnOpzioniPag> listaOpzioniPagPerm = new ArrayList<>();
    @OneToMany(mappedBy = "parametroAnnuale", cascade = CascadeType.ALL)
    @Where(clause = "\"lista\" = 'TEMP'")
    @OrderBy("daImporto")
    private List<CopDACParAnnOpzioniPag> listaOpzioniPagTemp = new ArrayList<>();
    @OneToMany(mappedBy = "parametroAnnuale", cascade = CascadeType.ALL)
    @Where(clause = "\"lista\" = 'PERIOD'")
    @OrderBy("daImporto")
    private List<CopDACParAnnOpzioniPag> listaOpzioniPagPeriod = new ArrayList<>();
    @OneToMany(mappedBy = "parametroAnnuale", cascade = CascadeType.ALL)
    @Where(clause = "\"lista\" = 'TARIG'")
    @OrderBy("daImporto")
    private List<CopDACParAnnOpzioniPag> listaOpzioniPagTarig = new ArrayList<>();
    @Temporal(TemporalType.DATE)
    private Date dataScadenzaPresentazioneDic;
    @Temporal(TemporalType.DATE)
    private Date dataInizioInteressiOms;

    public Integer getAnno() {
        return anno;
    }

    public void setAnno(Integer anno) {
        this.anno = anno;
    }

    public Boolean getFlgSabatoFestivo() {
        return flgSabatoFestivo;
    }

    public void setFlgSabatoFestivo(Boolean flgSabatoFestivo) {
        this.flgSabatoFestivo = flgSabatoFestivo;
    }

    public Boolean getFlgArrotondaEuro() {
        return flgArrotondaEuro;
    }

    public void setFlgArrotondaEuro(Boolean flgArrotondaEuro) {
        this.flgArrotondaEuro = flgArrotondaEuro;
    }

    public Boolean getFlgArrotondaEuroRavv() {
        return flgArrotondaEuroRavv;
    }

    public void setFlgArrotondaEuroRavv(Boolean flgArrotondaEuroRavv) {
        this.flgArrotondaEuroRavv = flgArrotondaEuroRavv;
    }

    public Boolean getFlgArrotondaEuroRimb() {
        return flgArrotondaEuroRimb;
    }

    public void setFlgArrotondaEuroRimb(Boolean flgArrotondaEuroRimb) {
        this.flgArrotondaEuroRimb = flgArrotondaEuroRimb;
    }

    public PagDACTipoVoci getTvCanonePub() {
        return tvCanonePub;
    }

    public void setTvCanonePub(PagDACTipoVoci tvCanonePub) {
        this.tvCanonePub = tvCanonePub;
    }

    public PagDACTipoVoci getTvCanoneOsa() {
        return tvCanoneOsa;
    }

    public void setTvCanoneOsa(PagDACTipoVoci tvCanoneOsa) {
        this.tvCanoneOsa = tvCanoneOsa;
    }

    public PagDACTipoVoci getTvCanoneMercato() {
        return tvCanoneMercato;
    }

    public void setTvCanoneMercato(PagDACTipoVoci tvCanoneMercato) {
        this.tvCanoneMercato = tvCanoneMercato;
    }

    public PagDACCausali getCausaleDef() {
        return causaleDef;
    }

    public void setCausaleDef(PagDACCausali causaleDef) {
        this.causaleDef = causaleDef;
    }

    public PagDACCausali getCausalePerm() {
        return causalePerm;
    }

    public void setCausalePerm(PagDACCausali causalePerm) {
        this.causalePerm = causalePerm;
    }

    public PagDACCausali getCausaleTemp() {
        return causaleTemp;
    }

    public void setCausaleTemp(PagDACCausali causaleTemp) {
        this.causaleTemp = causaleTemp;
    }

    public PagDACCausali getCausaleTarig() {
        return causaleTarig;
    }

    public void setCausaleTarig(PagDACCausali causaleTarig) {
        this.causaleTarig = causaleTarig;
    }

    public PagDACCausali getCausaleRimborsi() {
        return causaleRimborsi;
    }

    public void setCausaleRimborsi(PagDACCausali causaleRimborsi) {
        this.causaleRimborsi = causaleRimborsi;
    }

    public PagDACCausali getCausaleCum() {
        return causaleCum;
    }

    public void setCausaleCum(PagDACCausali causaleCum) {
        this.causaleCum = causaleCum;
    }

    public PagDACCausali getCausaleMercatoDef() {
        return causaleMercatoDef;
    }

    public void setCausaleMercatoDef(PagDACCausali causaleMercatoDef) {
        this.causaleMercatoDef = causaleMercatoDef;
    }

    public PagDACCausali getCausaleMercatoPerm() {
        return causaleMercatoPerm;
    }

    public void setCausaleMercatoPerm(PagDACCausali causaleMercatoPerm) {
        this.causaleMercatoPerm = causaleMercatoPerm;
    }

    public PagDACCausali getCausaleMercatoTemp() {
        return causaleMercatoTemp;
    }

    public void setCausaleMercatoTemp(PagDACCausali causaleMercatoTemp) {
        this.causaleMercatoTemp = causaleMercatoTemp;
    }

    public PagDACCausali getCausaleMercatoTarig() {
        return causaleMercatoTarig;
    }

    public void setCausaleMercatoTarig(PagDACCausali causaleMercatoTarig) {
        this.causaleMercatoTarig = causaleMercatoTarig;
    }

    public PagDACCausali getCausaleMercatoRimborsi() {
        return causaleMercatoRimborsi;
    }

    public void setCausaleMercatoRimborsi(PagDACCausali causaleMercatoRimborsi) {
        this.causaleMercatoRimborsi = causaleMercatoRimborsi;
    }

    public PagDACCausali getCausaleProvvLiqPatr() {
        return causaleProvvLiqPatr;
    }

    public void setCausaleProvvLiqPatr(PagDACCausali causaleProvvLiqPatr) {
        this.causaleProvvLiqPatr = causaleProvvLiqPatr;
    }

    public PagDACCausali getCausaleProvvLiqMerc() {
        return causaleProvvLiqMerc;
    }

    public void setCausaleProvvLiqMerc(PagDACCausali causaleProvvLiqMerc) {
        this.causaleProvvLiqMerc = causaleProvvLiqMerc;
    }

    public PagDACCausali getCausaleProvvAccPatr() {
        return causaleProvvAccPatr;
    }

    public void setCausaleProvvAccPatr(PagDACCausali causaleProvvAccPatr) {
        this.causaleProvvAccPatr = causaleProvvAccPatr;
    }

    public PagDACCausali getCausaleProvvAccMerc() {
        return causaleProvvAccMerc;
    }

    public void setCausaleProvvAccMerc(PagDACCausali causaleProvvAccMerc) {
        this.causaleProvvAccMerc = causaleProvvAccMerc;
    }

    public PagDACCausali getCausaleSolleciti() {
        return causaleSolleciti;
    }

    public void setCausaleSolleciti(PagDACCausali causaleSolleciti) {
        this.causaleSolleciti = causaleSolleciti;
    }

    public PagDACCausali getCausaleMercatoSolleciti() {
        return causaleMercatoSolleciti;
    }

    public void setCausaleMercatoSolleciti(PagDACCausali causaleMercatoSolleciti) {
        this.causaleMercatoSolleciti = causaleMercatoSolleciti;
    }

    public PagDACTipoVoci getTvArrotCauDef() {
        return tvArrotCauDef;
    }

    public void setTvArrotCauDef(PagDACTipoVoci tvArrotCauDef) {
        this.tvArrotCauDef = tvArrotCauDef;
    }

    public PagDACTipoVoci getTvArrotCauPerm() {
        return tvArrotCauPerm;
    }

    public void setTvArrotCauPerm(PagDACTipoVoci tvArrotCauPerm) {
        this.tvArrotCauPerm = tvArrotCauPerm;
    }

    public PagDACTipoVoci getTvArrotCauTemp() {
        return tvArrotCauTemp;
    }

    public void setTvArrotCauTemp(PagDACTipoVoci tvArrotCauTemp) {
        this.tvArrotCauTemp = tvArrotCauTemp;
    }

    public PagDACTipoVoci getTvArrotCauTarig() {
        return tvArrotCauTarig;
    }

    public void setTvArrotCauTarig(PagDACTipoVoci tvArrotCauTarig) {
        this.tvArrotCauTarig = tvArrotCauTarig;
    }

    public PagDACTipoVoci getTvArrotCauRimborsi() {
        return tvArrotCauRimborsi;
    }

    public void setTvArrotCauRimborsi(PagDACTipoVoci tvArrotCauRimborsi) {
        this.tvArrotCauRimborsi = tvArrotCauRimborsi;
    }

    public PagDACTipoVoci getTvArrotCauMercatoDef() {
        return tvArrotCauMercatoDef;
    }

    public void setTvArrotCauMercatoDef(PagDACTipoVoci tvArrotCauMercatoDef) {
        this.tvArrotCauMercatoDef = tvArrotCauMercatoDef;
    }

    public PagDACTipoVoci getTvArrotCauMercatoPerm() {
        return tvArrotCauMercatoPerm;
    }

    public void setTvArrotCauMercatoPerm(PagDACTipoVoci tvArrotCauMercatoPerm) {
        this.tvArrotCauMercatoPerm = tvArrotCauMercatoPerm;
    }

    public PagDACTipoVoci getTvArrotCauMercatoTemp() {
        return tvArrotCauMercatoTemp;
    }

    public void setTvArrotCauMercatoTemp(PagDACTipoVoci tvArrotCauMercatoTemp) {
        this.tvArrotCauMercatoTemp = tvArrotCauMercatoTemp;
    }

    public PagDACTipoVoci getTvArrotCauMercatoTarig() {
        return tvArrotCauMercatoTarig;
    }

    public void setTvArrotCauMercatoTarig(PagDACTipoVoci tvArrotCauMercatoTarig) {
        this.tvArrotCauMercatoTarig = tvArrotCauMercatoTarig;
    }

    public PagDACTipoVoci getTvArrotCauMercatoRimborsi() {
        return tvArrotCauMercatoRimborsi;
    }

    public void setTvArrotCauMercatoRimborsi(PagDACTipoVoci tvArrotCauMercatoRimborsi) {
        this.tvArrotCauMercatoRimborsi = tvArrotCauMercatoRimborsi;
    }

    public PagDACTipoVoci getTvArrotCauProvvAccPatr() {
        return tvArrotCauProvvAccPatr;
    }

    public void setTvArrotCauProvvAccPatr(PagDACTipoVoci tvArrotCauProvvAccPatr) {
        this.tvArrotCauProvvAccPatr = tvArrotCauProvvAccPatr;
    }

    public PagDACTipoVoci getTvArrotCauProvvAccMerc() {
        return tvArrotCauProvvAccMerc;
    }

    public void setTvArrotCauProvvAccMerc(PagDACTipoVoci tvArrotCauProvvAccMerc) {
        this.tvArrotCauProvvAccMerc = tvArrotCauProvvAccMerc;
    }

    public PagDACTipoVoci getTvSpeseCauDef() {
        return tvSpeseCauDef;
    }

    public void setTvSpeseCauDef(PagDACTipoVoci tvSpeseCauDef) {
        this.tvSpeseCauDef = tvSpeseCauDef;
    }

    public PagDACTipoVoci getTvSpeseCauPerm() {
        return tvSpeseCauPerm;
    }

    public void setTvSpeseCauPerm(PagDACTipoVoci tvSpeseCauPerm) {
        this.tvSpeseCauPerm = tvSpeseCauPerm;
    }

    public PagDACTipoVoci getTvSpeseCauTemp() {
        return tvSpeseCauTemp;
    }

    public void setTvSpeseCauTemp(PagDACTipoVoci tvSpeseCauTemp) {
        this.tvSpeseCauTemp = tvSpeseCauTemp;
    }

    public PagDACTipoVoci getTvSpeseCauTarig() {
        return tvSpeseCauTarig;
    }

    public void setTvSpeseCauTarig(PagDACTipoVoci tvSpeseCauTarig) {
        this.tvSpeseCauTarig = tvSpeseCauTarig;
    }

    public PagDACTipoVoci getTvSpeseCauRimborsi() {
        return tvSpeseCauRimborsi;
    }

    public void setTvSpeseCauRimborsi(PagDACTipoVoci tvSpeseCauRimborsi) {
        this.tvSpeseCauRimborsi = tvSpeseCauRimborsi;
    }

    public PagDACTipoVoci getTvSpeseCauMercatoDef() {
        return tvSpeseCauMercatoDef;
    }

    public void setTvSpeseCauMercatoDef(PagDACTipoVoci tvSpeseCauMercatoDef) {
        this.tvSpeseCauMercatoDef = tvSpeseCauMercatoDef;
    }

    public PagDACTipoVoci getTvSpeseCauMercatoPerm() {
        return tvSpeseCauMercatoPerm;
    }

    public void setTvSpeseCauMercatoPerm(PagDACTipoVoci tvSpeseCauMercatoPerm) {
        this.tvSpeseCauMercatoPerm = tvSpeseCauMercatoPerm;
    }

    public PagDACTipoVoci getTvSpeseCauMercatoTemp() {
        return tvSpeseCauMercatoTemp;
    }

    public void setTvSpeseCauMercatoTemp(PagDACTipoVoci tvSpeseCauMercatoTemp) {
        this.tvSpeseCauMercatoTemp = tvSpeseCauMercatoTemp;
    }

    public PagDACTipoVoci getTvSpeseCauMercatoTarig() {
        return tvSpeseCauMercatoTarig;
    }

    public void setTvSpeseCauMercatoTarig(PagDACTipoVoci tvSpeseCauMercatoTarig) {
        this.tvSpeseCauMercatoTarig = tvSpeseCauMercatoTarig;
    }

    public PagDACTipoVoci getTvSpeseCauMercatoRimborsi() {
        return tvSpeseCauMercatoRimborsi;
    }

    public void setTvSpeseCauMercatoRimborsi(PagDACTipoVoci tvSpeseCauMercatoRimborsi) {
        this.tvSpeseCauMercatoRimborsi = tvSpeseCauMercatoRimborsi;
    }

    public PagDACTipoVoci getTvSpeseCauProvvAccPatr() {
        return tvSpeseCauProvvAccPatr;
    }

    public void setTvSpeseCauProvvAccPatr(PagDACTipoVoci tvSpeseCauProvvAccPatr) {
        this.tvSpeseCauProvvAccPatr = tvSpeseCauProvvAccPatr;
    }

    public PagDACTipoVoci getTvSpeseCauProvvAccMerc() {
        return tvSpeseCauProvvAccMerc;
    }

    public void setTvSpeseCauProvvAccMerc(PagDACTipoVoci tvSpeseCauProvvAccMerc) {
        this.tvSpeseCauProvvAccMerc = tvSpeseCauProvvAccMerc;
    }

    public List<CopDACParAnnOpzioniPag> getListaOpzioniPagPerm() {
        return listaOpzioniPagPerm;
    }

    public void setListaOpzioniPagPerm(List<CopDACParAnnOpzioniPag> listaOpzioniPagPerm) {
        this.listaOpzioniPagPerm = listaOpzioniPagPerm;
    }

    public List<CopDACParAnnOpzioniPag> getListaOpzioniPagTemp() {
        return listaOpzioniPagTemp;
    }

    public void setListaOpzioniPagTemp(List<CopDACParAnnOpzioniPag> listaOpzioniPagTemp) {
        this.listaOpzioniPagTemp = listaOpzioniPagTemp;
    }

    public List<CopDACParAnnOpzioniPag> getListaOpzioniPagPeriod() {
        return listaOpzioniPagPeriod;
    }

    public void setListaOpzioniPagPeriod(List<CopDACParAnnOpzioniPag> listaOpzioniPagPeriod) {
        this.listaOpzioniPagPeriod = listaOpzioniPagPeriod;
    }

    public List<CopDACParAnnOpzioniPag> getListaOpzioniPagTarig() {
        return listaOpzioniPagTarig;
    }

    public void setListaOpzioniPagTarig(List<CopDACParAnnOpzioniPag> listaOpzioniPagTarig) {
        this.listaOpzioniPagTarig = listaOpzioniPagTarig;
    }

    public Date getDataScadenzaPresentazioneDic() {
        return dataScadenzaPresentazioneDic;
    }

    public void setDataScadenzaPresentazioneDic(Date dataScadenzaPresentazioneDic) {
        this.dataScadenzaPresentazioneDic = dataScadenzaPresentazioneDic;
    }

    public Date getDataInizioInteressiOms() {
        return dataInizioInteressiOms;
    }

    public void setDataInizioInteressiOms(Date dataInizioInteressiOms) {
        this.dataInizioInteressiOms = dataInizioInteressiOms;
    }

    /** Fills the messages with the errors that stop a save: a row without its year. */
    public void validate() {
        if (getMessages() == null) {
            setMessages(new MsgDACContainer());
        }
        if (anno == null) {
            getMessages().addNoThrow(new MsgDACMessage(MsgDACMessage.ERROR, CopDACParametriAnnuali.class, "Anno obbligatorio"));
        }
    }

    @Override
    public String toString() {
        return String.valueOf(anno);
    }
}
