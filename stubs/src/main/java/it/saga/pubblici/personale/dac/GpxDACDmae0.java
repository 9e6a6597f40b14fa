/* Stand-in for the backend library it.saga.*: an E0 row (the pay and contributions of an employee) of the DMA2 part of a monthly UNIEMENS return. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

import java.util.Date;

@Entity
public class GpxDACDmae0 extends CdtDACLogBaseClass {

    private Boolean flgAttuale;
    private Boolean flgVariazione;
    private Double impImppens;
    private Double impImptfr;
    private Double impImptfs;
    private Double impImpcredito;
    private Double impContrpens;
    private Double impContradd1;
    private Double impContrtfr;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACDmad0 dmad0;
    private String cfsAzaltra1;
    private String cfsAzaltra2;
    private String cfsAzdipaltra;
    private String codAderentecredito;
    private String codAliquotav1;
    private String codCausalev1;
    private String codCessazione;
    private String codContratto;
    private String codCred;
    private String codEnam;
    private String codEnpdep;
    private String codIdattoxutil;
    private String codMagg1;
    private String codMagg2;
    private String codMagg3;
    private String codMagg4;
    private String codMotutil;
    private String codNumregxutil;
    private String codOrganoxutil;
    private String codPens;
    private String codPrev;
    private String codPrgazaltra1;
    private String codPrgazaltra2;
    private String codPrgazdipaltra;
    private String codQualifica;
    private String codRecup1;
    private String codRecup2;
    private String codRegimefserv;
    private String codSedeorgxutil;
    private String codTipoimpiego;
    private String codTipoindvolo;
    private String codTipoptime;
    private String codTiposervizio;
    private String codTpservaltra;
    private String codTpservdipaltra;
    private Date dtaAttoxutil;
    private Date dtaFine;
    private Date dtaFinebenefcal;
    private Date dtaInizio;
    private Boolean flgExc2;
    private Boolean flgNocud;
    private Double impCongimp;
    private Double impContrcred;
    private Double impContrcredcong;
    private Double impContrcredcongdip;
    private Double impContrcreddip;
    private Double impContrcredmese;
    private Double impContrcredmesedip;
    private Double impContrenam;
    private Double impContrenpdep;
    private Double impContrenpdepcong;
    private Double impContrenpdepcongdip;
    private Double impContrenpdepdip;
    private Double impContrenpdepmese;
    private Double impContrenpdepmesedip;
    private Double impContrl16691;
    private Double impContrpensadddip;
    private Double impContrpenscong;
    private Double impContrpenscongdip;
    private Double impContrpensdip;
    private Double impContrpenssosp;
    private Double impContrprevsosp;
    private Double impContrtfrultelem;
    private Double impContrtfs;
    private Double impContrtfsdip;
    private Double impCredeccmax;
    private Double impEccmax;
    private Double impImpcreditomese;
    private Double impImpenam;
    private Double impImpenpdep;
    private Double impImpenpdepmese;
    private Double impImporecup1;
    private Double impImporecup2;
    private Double impImptfrultelem;
    private Double impIndvolo;
    private Double impMaggbasepens1659;
    private Double impQuotadatl16691;
    private Double impRetrteotfr;
    private Double impRetrvaltfr;
    private Double impRetrvirtpens;
    private Double impRia;
    private Double impStiptab;
    private Double impTfreccmax;
    private Double impTfseccmax;
    private Double prcAspl30070;
    private Double prcPtime;
    private Integer qtaGgmagg1;
    private Integer qtaGgmagg2;
    private Integer qtaGgmagg3;
    private Integer qtaGgmagg4;
    private Integer qtaGgutilipens;
    private Integer qtaMensilita;
    private Double qtaOrsettcompl;
    private Double qtaOrsettrid;
    private Double qtaPrcretrib;

    public Boolean getFlgAttuale() {
        return flgAttuale;
    }

    public void setFlgAttuale(Boolean flgAttuale) {
        this.flgAttuale = flgAttuale;
    }

    public Boolean getFlgVariazione() {
        return flgVariazione;
    }

    public void setFlgVariazione(Boolean flgVariazione) {
        this.flgVariazione = flgVariazione;
    }

    public Double getImpImppens() {
        return impImppens;
    }

    public void setImpImppens(Double impImppens) {
        this.impImppens = impImppens;
    }

    public Double getImpImptfr() {
        return impImptfr;
    }

    public void setImpImptfr(Double impImptfr) {
        this.impImptfr = impImptfr;
    }

    public Double getImpImptfs() {
        return impImptfs;
    }

    public void setImpImptfs(Double impImptfs) {
        this.impImptfs = impImptfs;
    }

    public Double getImpImpcredito() {
        return impImpcredito;
    }

    public void setImpImpcredito(Double impImpcredito) {
        this.impImpcredito = impImpcredito;
    }

    public Double getImpContrpens() {
        return impContrpens;
    }

    public void setImpContrpens(Double impContrpens) {
        this.impContrpens = impContrpens;
    }

    public Double getImpContradd1() {
        return impContradd1;
    }

    public void setImpContradd1(Double impContradd1) {
        this.impContradd1 = impContradd1;
    }

    public Double getImpContrtfr() {
        return impContrtfr;
    }

    public void setImpContrtfr(Double impContrtfr) {
        this.impContrtfr = impContrtfr;
    }

    public GpxDACDmad0 getDmad0() {
        return dmad0;
    }

    public void setDmad0(GpxDACDmad0 dmad0) {
        this.dmad0 = dmad0;
    }

    public String getCfsAzaltra1() {
        return cfsAzaltra1;
    }

    public void setCfsAzaltra1(String cfsAzaltra1) {
        this.cfsAzaltra1 = cfsAzaltra1;
    }

    public String getCfsAzaltra2() {
        return cfsAzaltra2;
    }

    public void setCfsAzaltra2(String cfsAzaltra2) {
        this.cfsAzaltra2 = cfsAzaltra2;
    }

    public String getCfsAzdipaltra() {
        return cfsAzdipaltra;
    }

    public void setCfsAzdipaltra(String cfsAzdipaltra) {
        this.cfsAzdipaltra = cfsAzdipaltra;
    }

    public String getCodAderentecredito() {
        return codAderentecredito;
    }

    public void setCodAderentecredito(String codAderentecredito) {
        this.codAderentecredito = codAderentecredito;
    }

    public String getCodAliquotav1() {
        return codAliquotav1;
    }

    public void setCodAliquotav1(String codAliquotav1) {
        this.codAliquotav1 = codAliquotav1;
    }

    public String getCodCausalev1() {
        return codCausalev1;
    }

    public void setCodCausalev1(String codCausalev1) {
        this.codCausalev1 = codCausalev1;
    }

    public String getCodCessazione() {
        return codCessazione;
    }

    public void setCodCessazione(String codCessazione) {
        this.codCessazione = codCessazione;
    }

    public String getCodContratto() {
        return codContratto;
    }

    public void setCodContratto(String codContratto) {
        this.codContratto = codContratto;
    }

    public String getCodCred() {
        return codCred;
    }

    public void setCodCred(String codCred) {
        this.codCred = codCred;
    }

    public String getCodEnam() {
        return codEnam;
    }

    public void setCodEnam(String codEnam) {
        this.codEnam = codEnam;
    }

    public String getCodEnpdep() {
        return codEnpdep;
    }

    public void setCodEnpdep(String codEnpdep) {
        this.codEnpdep = codEnpdep;
    }

    public String getCodIdattoxutil() {
        return codIdattoxutil;
    }

    public void setCodIdattoxutil(String codIdattoxutil) {
        this.codIdattoxutil = codIdattoxutil;
    }

    public String getCodMagg1() {
        return codMagg1;
    }

    public void setCodMagg1(String codMagg1) {
        this.codMagg1 = codMagg1;
    }

    public String getCodMagg2() {
        return codMagg2;
    }

    public void setCodMagg2(String codMagg2) {
        this.codMagg2 = codMagg2;
    }

    public String getCodMagg3() {
        return codMagg3;
    }

    public void setCodMagg3(String codMagg3) {
        this.codMagg3 = codMagg3;
    }

    public String getCodMagg4() {
        return codMagg4;
    }

    public void setCodMagg4(String codMagg4) {
        this.codMagg4 = codMagg4;
    }

    public String getCodMotutil() {
        return codMotutil;
    }

    public void setCodMotutil(String codMotutil) {
        this.codMotutil = codMotutil;
    }

    public String getCodNumregxutil() {
        return codNumregxutil;
    }

    public void setCodNumregxutil(String codNumregxutil) {
        this.codNumregxutil = codNumregxutil;
    }

    public String getCodOrganoxutil() {
        return codOrganoxutil;
    }

    public void setCodOrganoxutil(String codOrganoxutil) {
        this.codOrganoxutil = codOrganoxutil;
    }

    public String getCodPens() {
        return codPens;
    }

    public void setCodPens(String codPens) {
        this.codPens = codPens;
    }

    public String getCodPrev() {
        return codPrev;
    }

    public void setCodPrev(String codPrev) {
        this.codPrev = codPrev;
    }

    public String getCodPrgazaltra1() {
        return codPrgazaltra1;
    }

    public void setCodPrgazaltra1(String codPrgazaltra1) {
        this.codPrgazaltra1 = codPrgazaltra1;
    }

    public String getCodPrgazaltra2() {
        return codPrgazaltra2;
    }

    public void setCodPrgazaltra2(String codPrgazaltra2) {
        this.codPrgazaltra2 = codPrgazaltra2;
    }

    public String getCodPrgazdipaltra() {
        return codPrgazdipaltra;
    }

    public void setCodPrgazdipaltra(String codPrgazdipaltra) {
        this.codPrgazdipaltra = codPrgazdipaltra;
    }

    public String getCodQualifica() {
        return codQualifica;
    }

    public void setCodQualifica(String codQualifica) {
        this.codQualifica = codQualifica;
    }

    public String getCodRecup1() {
        return codRecup1;
    }

    public void setCodRecup1(String codRecup1) {
        this.codRecup1 = codRecup1;
    }

    public String getCodRecup2() {
        return codRecup2;
    }

    public void setCodRecup2(String codRecup2) {
        this.codRecup2 = codRecup2;
    }

    public String getCodRegimefserv() {
        return codRegimefserv;
    }

    public void setCodRegimefserv(String codRegimefserv) {
        this.codRegimefserv = codRegimefserv;
    }

    public String getCodSedeorgxutil() {
        return codSedeorgxutil;
    }

    public void setCodSedeorgxutil(String codSedeorgxutil) {
        this.codSedeorgxutil = codSedeorgxutil;
    }

    public String getCodTipoimpiego() {
        return codTipoimpiego;
    }

    public void setCodTipoimpiego(String codTipoimpiego) {
        this.codTipoimpiego = codTipoimpiego;
    }

    public String getCodTipoindvolo() {
        return codTipoindvolo;
    }

    public void setCodTipoindvolo(String codTipoindvolo) {
        this.codTipoindvolo = codTipoindvolo;
    }

    public String getCodTipoptime() {
        return codTipoptime;
    }

    public void setCodTipoptime(String codTipoptime) {
        this.codTipoptime = codTipoptime;
    }

    public String getCodTiposervizio() {
        return codTiposervizio;
    }

    public void setCodTiposervizio(String codTiposervizio) {
        this.codTiposervizio = codTiposervizio;
    }

    public String getCodTpservaltra() {
        return codTpservaltra;
    }

    public void setCodTpservaltra(String codTpservaltra) {
        this.codTpservaltra = codTpservaltra;
    }

    public String getCodTpservdipaltra() {
        return codTpservdipaltra;
    }

    public void setCodTpservdipaltra(String codTpservdipaltra) {
        this.codTpservdipaltra = codTpservdipaltra;
    }

    public Date getDtaAttoxutil() {
        return dtaAttoxutil;
    }

    public void setDtaAttoxutil(Date dtaAttoxutil) {
        this.dtaAttoxutil = dtaAttoxutil;
    }

    public Date getDtaFine() {
        return dtaFine;
    }

    public void setDtaFine(Date dtaFine) {
        this.dtaFine = dtaFine;
    }

    public Date getDtaFinebenefcal() {
        return dtaFinebenefcal;
    }

    public void setDtaFinebenefcal(Date dtaFinebenefcal) {
        this.dtaFinebenefcal = dtaFinebenefcal;
    }

    public Date getDtaInizio() {
        return dtaInizio;
    }

    public void setDtaInizio(Date dtaInizio) {
        this.dtaInizio = dtaInizio;
    }

    public Boolean getFlgExc2() {
        return flgExc2;
    }

    public void setFlgExc2(Boolean flgExc2) {
        this.flgExc2 = flgExc2;
    }

    public Boolean getFlgNocud() {
        return flgNocud;
    }

    public void setFlgNocud(Boolean flgNocud) {
        this.flgNocud = flgNocud;
    }

    public Double getImpCongimp() {
        return impCongimp;
    }

    public void setImpCongimp(Double impCongimp) {
        this.impCongimp = impCongimp;
    }

    public Double getImpContrcred() {
        return impContrcred;
    }

    public void setImpContrcred(Double impContrcred) {
        this.impContrcred = impContrcred;
    }

    public Double getImpContrcredcong() {
        return impContrcredcong;
    }

    public void setImpContrcredcong(Double impContrcredcong) {
        this.impContrcredcong = impContrcredcong;
    }

    public Double getImpContrcredcongdip() {
        return impContrcredcongdip;
    }

    public void setImpContrcredcongdip(Double impContrcredcongdip) {
        this.impContrcredcongdip = impContrcredcongdip;
    }

    public Double getImpContrcreddip() {
        return impContrcreddip;
    }

    public void setImpContrcreddip(Double impContrcreddip) {
        this.impContrcreddip = impContrcreddip;
    }

    public Double getImpContrcredmese() {
        return impContrcredmese;
    }

    public void setImpContrcredmese(Double impContrcredmese) {
        this.impContrcredmese = impContrcredmese;
    }

    public Double getImpContrcredmesedip() {
        return impContrcredmesedip;
    }

    public void setImpContrcredmesedip(Double impContrcredmesedip) {
        this.impContrcredmesedip = impContrcredmesedip;
    }

    public Double getImpContrenam() {
        return impContrenam;
    }

    public void setImpContrenam(Double impContrenam) {
        this.impContrenam = impContrenam;
    }

    public Double getImpContrenpdep() {
        return impContrenpdep;
    }

    public void setImpContrenpdep(Double impContrenpdep) {
        this.impContrenpdep = impContrenpdep;
    }

    public Double getImpContrenpdepcong() {
        return impContrenpdepcong;
    }

    public void setImpContrenpdepcong(Double impContrenpdepcong) {
        this.impContrenpdepcong = impContrenpdepcong;
    }

    public Double getImpContrenpdepcongdip() {
        return impContrenpdepcongdip;
    }

    public void setImpContrenpdepcongdip(Double impContrenpdepcongdip) {
        this.impContrenpdepcongdip = impContrenpdepcongdip;
    }

    public Double getImpContrenpdepdip() {
        return impContrenpdepdip;
    }

    public void setImpContrenpdepdip(Double impContrenpdepdip) {
        this.impContrenpdepdip = impContrenpdepdip;
    }

    public Double getImpContrenpdepmese() {
        return impContrenpdepmese;
    }

    public void setImpContrenpdepmese(Double impContrenpdepmese) {
        this.impContrenpdepmese = impContrenpdepmese;
    }

    public Double getImpContrenpdepmesedip() {
        return impContrenpdepmesedip;
    }

    public void setImpContrenpdepmesedip(Double impContrenpdepmesedip) {
        this.impContrenpdepmesedip = impContrenpdepmesedip;
    }

    public Double getImpContrl16691() {
        return impContrl16691;
    }

    public void setImpContrl16691(Double impContrl16691) {
        this.impContrl16691 = impContrl16691;
    }

    public Double getImpContrpensadddip() {
        return impContrpensadddip;
    }

    public void setImpContrpensadddip(Double impContrpensadddip) {
        this.impContrpensadddip = impContrpensadddip;
    }

    public Double getImpContrpenscong() {
        return impContrpenscong;
    }

    public void setImpContrpenscong(Double impContrpenscong) {
        this.impContrpenscong = impContrpenscong;
    }

    public Double getImpContrpenscongdip() {
        return impContrpenscongdip;
    }

    public void setImpContrpenscongdip(Double impContrpenscongdip) {
        this.impContrpenscongdip = impContrpenscongdip;
    }

    public Double getImpContrpensdip() {
        return impContrpensdip;
    }

    public void setImpContrpensdip(Double impContrpensdip) {
        this.impContrpensdip = impContrpensdip;
    }

    public Double getImpContrpenssosp() {
        return impContrpenssosp;
    }

    public void setImpContrpenssosp(Double impContrpenssosp) {
        this.impContrpenssosp = impContrpenssosp;
    }

    public Double getImpContrprevsosp() {
        return impContrprevsosp;
    }

    public void setImpContrprevsosp(Double impContrprevsosp) {
        this.impContrprevsosp = impContrprevsosp;
    }

    public Double getImpContrtfrultelem() {
        return impContrtfrultelem;
    }

    public void setImpContrtfrultelem(Double impContrtfrultelem) {
        this.impContrtfrultelem = impContrtfrultelem;
    }

    public Double getImpContrtfs() {
        return impContrtfs;
    }

    public void setImpContrtfs(Double impContrtfs) {
        this.impContrtfs = impContrtfs;
    }

    public Double getImpContrtfsdip() {
        return impContrtfsdip;
    }

    public void setImpContrtfsdip(Double impContrtfsdip) {
        this.impContrtfsdip = impContrtfsdip;
    }

    public Double getImpCredeccmax() {
        return impCredeccmax;
    }

    public void setImpCredeccmax(Double impCredeccmax) {
        this.impCredeccmax = impCredeccmax;
    }

    public Double getImpEccmax() {
        return impEccmax;
    }

    public void setImpEccmax(Double impEccmax) {
        this.impEccmax = impEccmax;
    }

    public Double getImpImpcreditomese() {
        return impImpcreditomese;
    }

    public void setImpImpcreditomese(Double impImpcreditomese) {
        this.impImpcreditomese = impImpcreditomese;
    }

    public Double getImpImpenam() {
        return impImpenam;
    }

    public void setImpImpenam(Double impImpenam) {
        this.impImpenam = impImpenam;
    }

    public Double getImpImpenpdep() {
        return impImpenpdep;
    }

    public void setImpImpenpdep(Double impImpenpdep) {
        this.impImpenpdep = impImpenpdep;
    }

    public Double getImpImpenpdepmese() {
        return impImpenpdepmese;
    }

    public void setImpImpenpdepmese(Double impImpenpdepmese) {
        this.impImpenpdepmese = impImpenpdepmese;
    }

    public Double getImpImporecup1() {
        return impImporecup1;
    }

    public void setImpImporecup1(Double impImporecup1) {
        this.impImporecup1 = impImporecup1;
    }

    public Double getImpImporecup2() {
        return impImporecup2;
    }

    public void setImpImporecup2(Double impImporecup2) {
        this.impImporecup2 = impImporecup2;
    }

    public Double getImpImptfrultelem() {
        return impImptfrultelem;
    }

    public void setImpImptfrultelem(Double impImptfrultelem) {
        this.impImptfrultelem = impImptfrultelem;
    }

    public Double getImpIndvolo() {
        return impIndvolo;
    }

    public void setImpIndvolo(Double impIndvolo) {
        this.impIndvolo = impIndvolo;
    }

    public Double getImpMaggbasepens1659() {
        return impMaggbasepens1659;
    }

    public void setImpMaggbasepens1659(Double impMaggbasepens1659) {
        this.impMaggbasepens1659 = impMaggbasepens1659;
    }

    public Double getImpQuotadatl16691() {
        return impQuotadatl16691;
    }

    public void setImpQuotadatl16691(Double impQuotadatl16691) {
        this.impQuotadatl16691 = impQuotadatl16691;
    }

    public Double getImpRetrteotfr() {
        return impRetrteotfr;
    }

    public void setImpRetrteotfr(Double impRetrteotfr) {
        this.impRetrteotfr = impRetrteotfr;
    }

    public Double getImpRetrvaltfr() {
        return impRetrvaltfr;
    }

    public void setImpRetrvaltfr(Double impRetrvaltfr) {
        this.impRetrvaltfr = impRetrvaltfr;
    }

    public Double getImpRetrvirtpens() {
        return impRetrvirtpens;
    }

    public void setImpRetrvirtpens(Double impRetrvirtpens) {
        this.impRetrvirtpens = impRetrvirtpens;
    }

    public Double getImpRia() {
        return impRia;
    }

    public void setImpRia(Double impRia) {
        this.impRia = impRia;
    }

    public Double getImpStiptab() {
        return impStiptab;
    }

    public void setImpStiptab(Double impStiptab) {
        this.impStiptab = impStiptab;
    }

    public Double getImpTfreccmax() {
        return impTfreccmax;
    }

    public void setImpTfreccmax(Double impTfreccmax) {
        this.impTfreccmax = impTfreccmax;
    }

    public Double getImpTfseccmax() {
        return impTfseccmax;
    }

    public void setImpTfseccmax(Double impTfseccmax) {
        this.impTfseccmax = impTfseccmax;
    }

    public Double getPrcAspl30070() {
        return prcAspl30070;
    }

    public void setPrcAspl30070(Double prcAspl30070) {
        this.prcAspl30070 = prcAspl30070;
    }

    public Double getPrcPtime() {
        return prcPtime;
    }

    public void setPrcPtime(Double prcPtime) {
        this.prcPtime = prcPtime;
    }

    public Integer getQtaGgmagg1() {
        return qtaGgmagg1;
    }

    public void setQtaGgmagg1(Integer qtaGgmagg1) {
        this.qtaGgmagg1 = qtaGgmagg1;
    }

    public Integer getQtaGgmagg2() {
        return qtaGgmagg2;
    }

    public void setQtaGgmagg2(Integer qtaGgmagg2) {
        this.qtaGgmagg2 = qtaGgmagg2;
    }

    public Integer getQtaGgmagg3() {
        return qtaGgmagg3;
    }

    public void setQtaGgmagg3(Integer qtaGgmagg3) {
        this.qtaGgmagg3 = qtaGgmagg3;
    }

    public Integer getQtaGgmagg4() {
        return qtaGgmagg4;
    }

    public void setQtaGgmagg4(Integer qtaGgmagg4) {
        this.qtaGgmagg4 = qtaGgmagg4;
    }

    public Integer getQtaGgutilipens() {
        return qtaGgutilipens;
    }

    public void setQtaGgutilipens(Integer qtaGgutilipens) {
        this.qtaGgutilipens = qtaGgutilipens;
    }

    public Integer getQtaMensilita() {
        return qtaMensilita;
    }

    public void setQtaMensilita(Integer qtaMensilita) {
        this.qtaMensilita = qtaMensilita;
    }

    public Double getQtaOrsettcompl() {
        return qtaOrsettcompl;
    }

    public void setQtaOrsettcompl(Double qtaOrsettcompl) {
        this.qtaOrsettcompl = qtaOrsettcompl;
    }

    public Double getQtaOrsettrid() {
        return qtaOrsettrid;
    }

    public void setQtaOrsettrid(Double qtaOrsettrid) {
        this.qtaOrsettrid = qtaOrsettrid;
    }

    public Double getQtaPrcretrib() {
        return qtaPrcretrib;
    }

    public void setQtaPrcretrib(Double qtaPrcretrib) {
        this.qtaPrcretrib = qtaPrcretrib;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codAderentecredito;
    }
}
