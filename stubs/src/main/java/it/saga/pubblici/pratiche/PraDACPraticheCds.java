/* Stand-in for the backend library it.saga.*: entity PraDACPraticheCds, a services conference of a practice (the practice it belongs to; the other fields come with the jobs that use them). */
package it.saga.pubblici.pratiche;

import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import java.util.Date;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class PraDACPraticheCds extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPratiche pratica;

    public PraDACPratiche getPratica() {
        return pratica;
    }

    public void setPratica(PraDACPratiche pratica) {
        this.pratica = pratica;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPraticheDocumenti praDocNriccds;

    public PraDACPraticheDocumenti getPraDocNriccds() {
        return praDocNriccds;
    }

    public void setPraDocNriccds(PraDACPraticheDocumenti praDocNriccds) {
        this.praDocNriccds = praDocNriccds;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPraticheDocumenti praDocNesicds;

    public PraDACPraticheDocumenti getPraDocNesicds() {
        return praDocNesicds;
    }

    public void setPraDocNesicds(PraDACPraticheDocumenti praDocNesicds) {
        this.praDocNesicds = praDocNesicds;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPraticheCds cdsOrigine;

    public PraDACPraticheCds getCdsOrigine() {
        return cdsOrigine;
    }

    public void setCdsOrigine(PraDACPraticheCds cdsOrigine) {
        this.cdsOrigine = cdsOrigine;
    }

    private Long tipcds;

    public Long getTipcds() {
        return tipcds;
    }

    public void setTipcds(Long tipcds) {
        this.tipcds = tipcds;
    }

    private Long modcds;

    public Long getModcds() {
        return modcds;
    }

    public void setModcds(Long modcds) {
        this.modcds = modcds;
    }

    private Long fase;

    public Long getFase() {
        return fase;
    }

    public void setFase(Long fase) {
        this.fase = fase;
    }

    private Long stato;

    public Long getStato() {
        return stato;
    }

    public void setStato(Long stato) {
        this.stato = stato;
    }

    private String descrizione;

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    private Date driccds;

    public Date getDriccds() {
        return driccds;
    }

    public void setDriccds(Date driccds) {
        this.driccds = driccds;
    }

    private String nriccds;

    public String getNriccds() {
        return nriccds;
    }

    public void setNriccds(String nriccds) {
        this.nriccds = nriccds;
    }

    private String flgSospende;

    public String getFlgSospende() {
        return flgSospende;
    }

    public void setFlgSospende(String flgSospende) {
        this.flgSospende = flgSospende;
    }

    private Long ggscad;

    public Long getGgscad() {
        return ggscad;
    }

    public void setGgscad(Long ggscad) {
        this.ggscad = ggscad;
    }

    private Date dsccds;

    public Date getDsccds() {
        return dsccds;
    }

    public void setDsccds(Date dsccds) {
        this.dsccds = dsccds;
    }

    private Date datultesi;

    public Date getDatultesi() {
        return datultesi;
    }

    public void setDatultesi(Date datultesi) {
        this.datultesi = datultesi;
    }

    private Date dscdet;

    public Date getDscdet() {
        return dscdet;
    }

    public void setDscdet(Date dscdet) {
        this.dscdet = dscdet;
    }

    private Date dscindsim;

    public Date getDscindsim() {
        return dscindsim;
    }

    public void setDscindsim(Date dscindsim) {
        this.dscindsim = dscindsim;
    }

    private Date driunione1;

    public Date getDriunione1() {
        return driunione1;
    }

    public void setDriunione1(Date driunione1) {
        this.driunione1 = driunione1;
    }

    private Long esito;

    public Long getEsito() {
        return esito;
    }

    public void setEsito(Long esito) {
        this.esito = esito;
    }

    private String flgDetfin;

    public String getFlgDetfin() {
        return flgDetfin;
    }

    public void setFlgDetfin(String flgDetfin) {
        this.flgDetfin = flgDetfin;
    }

    private Date desicds;

    public Date getDesicds() {
        return desicds;
    }

    public void setDesicds(Date desicds) {
        this.desicds = desicds;
    }

    private String nesicds;

    public String getNesicds() {
        return nesicds;
    }

    public void setNesicds(String nesicds) {
        this.nesicds = nesicds;
    }

    private String note;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    private String codiceTrasco;

    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }

    private String applicazione;

    public String getApplicazione() {
        return applicazione;
    }

    public void setApplicazione(String applicazione) {
        this.applicazione = applicazione;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACSospensioni sospensione;

    public PraDACSospensioni getSospensione() {
        return sospensione;
    }

    public void setSospensione(PraDACSospensioni sospensione) {
        this.sospensione = sospensione;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACConces conces;

    public ApeDACConces getConces() {
        return conces;
    }

    public void setConces(ApeDACConces conces) {
        this.conces = conces;
    }

    /** Ask a read for what the conferences' form shows; the stand-in's relations are read when first used. */
    public void selForCdsForm() {
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return descrizione;
    }
}
