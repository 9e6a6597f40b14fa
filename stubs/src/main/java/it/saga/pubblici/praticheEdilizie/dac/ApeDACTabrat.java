/* Stand-in for the backend library it.saga.*: entity ApeDACTabrat, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.gestioneDocumentale.flows.DocDACTemplate;
import it.saga.pubblici.pagamenti.PagDACCausali;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import it.saga.pubblici.pagamenti.extra.pagopa.PaxDACParametriPagoPa;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class ApeDACTabrat extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACTabratAgg tabratAgg1;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACTabratAgg tabratAgg2;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACTabratAgg tabratAgg3;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACTabratAgg tabratAgg4;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACTabratAgg tabratAgg5;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACTabratAgg tabratAgg6;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACTabratAgg tabratAgg7;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACTabratAgg tabratAgg8;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACTabratAgg tabratAgg9;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACTabratAgg tabratAgg10;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACTabratAgg tabratAgg11;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACTabratAgg tabratAgg12;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACTabratAgg tabratAgg13;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACTabratAgg tabratAgg14;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACTabratAgg tabratAgg15;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACTabratAgg tabratAgg16;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACTabratAgg tabratAggAI;
    private String tabdesc;
    private Double impru;
    private String intleg;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACCausali causaleOn;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACCausali causaleAi;
    private String appPrefix;
    private String applicazione;
    private String codiceTrasco;
    private Double impoblmin;
    @ManyToOne(fetch = FetchType.LAZY)
    private PaxDACParametriPagoPa parametriPagoPa;
    private Double percOU1P;
    private Double percOU2P;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tipoVoceOU1P;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tipoVoceOU2P;
    private Double percOU2P2;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tipoVoceOU2P2;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACTemplate docTemplate;

    public ApeDACTabratAgg getTabratAgg1() {
        return tabratAgg1;
    }

    public void setTabratAgg1(ApeDACTabratAgg tabratAgg1) {
        this.tabratAgg1 = tabratAgg1;
    }

    public ApeDACTabratAgg getTabratAgg2() {
        return tabratAgg2;
    }

    public void setTabratAgg2(ApeDACTabratAgg tabratAgg2) {
        this.tabratAgg2 = tabratAgg2;
    }

    public ApeDACTabratAgg getTabratAgg3() {
        return tabratAgg3;
    }

    public void setTabratAgg3(ApeDACTabratAgg tabratAgg3) {
        this.tabratAgg3 = tabratAgg3;
    }

    public ApeDACTabratAgg getTabratAgg4() {
        return tabratAgg4;
    }

    public void setTabratAgg4(ApeDACTabratAgg tabratAgg4) {
        this.tabratAgg4 = tabratAgg4;
    }

    public ApeDACTabratAgg getTabratAgg5() {
        return tabratAgg5;
    }

    public void setTabratAgg5(ApeDACTabratAgg tabratAgg5) {
        this.tabratAgg5 = tabratAgg5;
    }

    public ApeDACTabratAgg getTabratAgg6() {
        return tabratAgg6;
    }

    public void setTabratAgg6(ApeDACTabratAgg tabratAgg6) {
        this.tabratAgg6 = tabratAgg6;
    }

    public ApeDACTabratAgg getTabratAgg7() {
        return tabratAgg7;
    }

    public void setTabratAgg7(ApeDACTabratAgg tabratAgg7) {
        this.tabratAgg7 = tabratAgg7;
    }

    public ApeDACTabratAgg getTabratAgg8() {
        return tabratAgg8;
    }

    public void setTabratAgg8(ApeDACTabratAgg tabratAgg8) {
        this.tabratAgg8 = tabratAgg8;
    }

    public ApeDACTabratAgg getTabratAgg9() {
        return tabratAgg9;
    }

    public void setTabratAgg9(ApeDACTabratAgg tabratAgg9) {
        this.tabratAgg9 = tabratAgg9;
    }

    public ApeDACTabratAgg getTabratAgg10() {
        return tabratAgg10;
    }

    public void setTabratAgg10(ApeDACTabratAgg tabratAgg10) {
        this.tabratAgg10 = tabratAgg10;
    }

    public ApeDACTabratAgg getTabratAgg11() {
        return tabratAgg11;
    }

    public void setTabratAgg11(ApeDACTabratAgg tabratAgg11) {
        this.tabratAgg11 = tabratAgg11;
    }

    public ApeDACTabratAgg getTabratAgg12() {
        return tabratAgg12;
    }

    public void setTabratAgg12(ApeDACTabratAgg tabratAgg12) {
        this.tabratAgg12 = tabratAgg12;
    }

    public ApeDACTabratAgg getTabratAgg13() {
        return tabratAgg13;
    }

    public void setTabratAgg13(ApeDACTabratAgg tabratAgg13) {
        this.tabratAgg13 = tabratAgg13;
    }

    public ApeDACTabratAgg getTabratAgg14() {
        return tabratAgg14;
    }

    public void setTabratAgg14(ApeDACTabratAgg tabratAgg14) {
        this.tabratAgg14 = tabratAgg14;
    }

    public ApeDACTabratAgg getTabratAgg15() {
        return tabratAgg15;
    }

    public void setTabratAgg15(ApeDACTabratAgg tabratAgg15) {
        this.tabratAgg15 = tabratAgg15;
    }

    public ApeDACTabratAgg getTabratAgg16() {
        return tabratAgg16;
    }

    public void setTabratAgg16(ApeDACTabratAgg tabratAgg16) {
        this.tabratAgg16 = tabratAgg16;
    }

    public ApeDACTabratAgg getTabratAggAI() {
        return tabratAggAI;
    }

    public void setTabratAggAI(ApeDACTabratAgg tabratAggAI) {
        this.tabratAggAI = tabratAggAI;
    }

    public String getTabdesc() {
        return tabdesc;
    }

    public void setTabdesc(String tabdesc) {
        this.tabdesc = tabdesc;
    }

    public Double getImpru() {
        return impru;
    }

    public void setImpru(Double impru) {
        this.impru = impru;
    }

    public String getIntleg() {
        return intleg;
    }

    public void setIntleg(String intleg) {
        this.intleg = intleg;
    }

    public PagDACCausali getCausaleOn() {
        return causaleOn;
    }

    public void setCausaleOn(PagDACCausali causaleOn) {
        this.causaleOn = causaleOn;
    }

    public PagDACCausali getCausaleAi() {
        return causaleAi;
    }

    public void setCausaleAi(PagDACCausali causaleAi) {
        this.causaleAi = causaleAi;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getApplicazione() {
        return applicazione;
    }

    public void setApplicazione(String applicazione) {
        this.applicazione = applicazione;
    }

    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }

    public Double getImpoblmin() {
        return impoblmin;
    }

    public void setImpoblmin(Double impoblmin) {
        this.impoblmin = impoblmin;
    }

    public PaxDACParametriPagoPa getParametriPagoPa() {
        return parametriPagoPa;
    }

    public void setParametriPagoPa(PaxDACParametriPagoPa parametriPagoPa) {
        this.parametriPagoPa = parametriPagoPa;
    }

    public Double getPercOU1P() {
        return percOU1P;
    }

    public void setPercOU1P(Double percOU1P) {
        this.percOU1P = percOU1P;
    }

    public Double getPercOU2P() {
        return percOU2P;
    }

    public void setPercOU2P(Double percOU2P) {
        this.percOU2P = percOU2P;
    }

    public PagDACTipoVoci getTipoVoceOU1P() {
        return tipoVoceOU1P;
    }

    public void setTipoVoceOU1P(PagDACTipoVoci tipoVoceOU1P) {
        this.tipoVoceOU1P = tipoVoceOU1P;
    }

    public PagDACTipoVoci getTipoVoceOU2P() {
        return tipoVoceOU2P;
    }

    public void setTipoVoceOU2P(PagDACTipoVoci tipoVoceOU2P) {
        this.tipoVoceOU2P = tipoVoceOU2P;
    }

    public Double getPercOU2P2() {
        return percOU2P2;
    }

    public void setPercOU2P2(Double percOU2P2) {
        this.percOU2P2 = percOU2P2;
    }

    public PagDACTipoVoci getTipoVoceOU2P2() {
        return tipoVoceOU2P2;
    }

    public void setTipoVoceOU2P2(PagDACTipoVoci tipoVoceOU2P2) {
        this.tipoVoceOU2P2 = tipoVoceOU2P2;
    }

    public DocDACTemplate getDocTemplate() {
        return docTemplate;
    }

    public void setDocTemplate(DocDACTemplate docTemplate) {
        this.docTemplate = docTemplate;
    }

    /** Asks a read to load the relation too; the stand-in reads it when it is first used. */
    public void selTabratAggAi() {
    }

    /** Ask a read for the reasons of the payments; the stand-in's relations are read when first used. */
    public void selCausaleAi() {
    }

    public void selCausaleOn() {
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return tabdesc;
    }
}
