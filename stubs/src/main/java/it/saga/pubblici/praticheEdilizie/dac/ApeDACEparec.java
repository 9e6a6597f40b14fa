/* Stand-in for the backend library it.saga.*: the opinions of a building practice (entity ApeDACEparec) as the searches name them and their kinds (the kind of opinion, the commission asked). */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.pubblici.pratiche.PraDACPratichePareri;

@javax.persistence.Entity
public class ApeDACEparec extends it.saga.library.commonDataTypes.CdtDACPkBaseClass<ApeDACEparec> {

    /** The kind of the opinion, the services conference it was asked in, and the practice's document that asks it (the searches' subqueries read them). */
    @javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
    private it.saga.pubblici.pratiche.PraDACTipologieDocumenti tipologiaDocumento;
    @javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
    private it.saga.pubblici.pratiche.PraDACPraticheCds cds;
    @javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
    private it.saga.pubblici.pratiche.PraDACPraticheDocumenti praNinvint;

    public it.saga.pubblici.pratiche.PraDACTipologieDocumenti getTipologiaDocumento() {
        return tipologiaDocumento;
    }

    public void setTipologiaDocumento(it.saga.pubblici.pratiche.PraDACTipologieDocumenti tipologiaDocumento) {
        this.tipologiaDocumento = tipologiaDocumento;
    }

    public it.saga.pubblici.pratiche.PraDACPraticheCds getCds() {
        return cds;
    }

    public void setCds(it.saga.pubblici.pratiche.PraDACPraticheCds cds) {
        this.cds = cds;
    }

    public it.saga.pubblici.pratiche.PraDACPraticheDocumenti getPraNinvint() {
        return praNinvint;
    }

    public void setPraNinvint(it.saga.pubblici.pratiche.PraDACPraticheDocumenti praNinvint) {
        this.praNinvint = praNinvint;
    }

    /** An opinion asked of an office of the body. */
    public static final Long TIPPAR_PARERE_INTERNO = PraDACPratichePareri.TIPPAR_PARERE_INTERNO;

    /** The commissions an opinion may be asked of (parrich): the building commission, the services conference. */
    public static final Long PARRICH_COMMISSIONE_EDILIZIA = 1L;
    public static final Long PARRICH_CONFERENZA_DI_SERVIZI = 2L;

    public static Long getParrichCommissioneEdilizia(String appPrefix) {
        return PARRICH_COMMISSIONE_EDILIZIA;
    }

    public static Long getParrichConferenzaDiServizi(String appPrefix) {
        return PARRICH_CONFERENZA_DI_SERVIZI;
    }
}
