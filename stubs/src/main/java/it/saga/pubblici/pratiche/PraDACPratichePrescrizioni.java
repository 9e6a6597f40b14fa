/* Stand-in for the backend library it.saga.*: entity PraDACPratichePrescrizioni, a prescription given on a practice. */
package it.saga.pubblici.pratiche;

import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import java.util.Date;
import javax.persistence.ManyToOne;
import javax.persistence.FetchType;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class PraDACPratichePrescrizioni extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPratichePareri parere;

    public PraDACPratichePareri getParere() {
        return parere;
    }

    public void setParere(PraDACPratichePareri parere) {
        this.parere = parere;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACConces conces;

    public ApeDACConces getConces() {
        return conces;
    }

    public void setConces(ApeDACConces conces) {
        this.conces = conces;
    }

    private Date datfor;

    public Date getDatfor() {
        return datfor;
    }

    public void setDatfor(Date datfor) {
        this.datfor = datfor;
    }

    private String codpre1;

    public String getCodpre1() {
        return codpre1;
    }

    public void setCodpre1(String codpre1) {
        this.codpre1 = codpre1;
    }

    private String descrizione;

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    private Long pretip1;

    public Long getPretip1() {
        return pretip1;
    }

    public void setPretip1(Long pretip1) {
        this.pretip1 = pretip1;
    }

    private Long nordine;

    public Long getNordine() {
        return nordine;
    }

    public void setNordine(Long nordine) {
        this.nordine = nordine;
    }

    private String flgNoteSplitted;

    public String getFlgNoteSplitted() {
        return flgNoteSplitted;
    }

    public void setFlgNoteSplitted(String flgNoteSplitted) {
        this.flgNoteSplitted = flgNoteSplitted;
    }

    private String applicazione;

    public String getApplicazione() {
        return applicazione;
    }

    public void setApplicazione(String applicazione) {
        this.applicazione = applicazione;
    }

    private String codiceTrasco;

    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }

    private String nprat;

    public String getNprat() {
        return nprat;
    }

    public void setNprat(String nprat) {
        this.nprat = nprat;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return descrizione;
    }
}
