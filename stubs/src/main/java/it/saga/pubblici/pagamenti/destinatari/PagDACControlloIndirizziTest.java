/* Stand-in for the backend library it.saga.*: a check of the addresses of the recipients of an application's documents. */
package it.saga.pubblici.pagamenti.destinatari;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import java.util.Date;
import javax.persistence.Entity;

/** A check of the addresses of the recipients of an application's documents. */
@Entity
public class PagDACControlloIndirizziTest extends CdtDACPkBaseClass<PagDACControlloIndirizziTest> {

    private String appPrefix;
    private Integer stato;
    private String desControllo;
    private String classeOggetto;
    private Integer numAnomalie;
    private Date dataIns;
    private Long idUtenteIns;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Integer getStato() {
        return stato;
    }

    public void setStato(Integer stato) {
        this.stato = stato;
    }

    public String getDesControllo() {
        return desControllo;
    }

    public void setDesControllo(String desControllo) {
        this.desControllo = desControllo;
    }

    public String getClasseOggetto() {
        return classeOggetto;
    }

    public void setClasseOggetto(String classeOggetto) {
        this.classeOggetto = classeOggetto;
    }

    public Integer getNumAnomalie() {
        return numAnomalie;
    }

    public void setNumAnomalie(Integer numAnomalie) {
        this.numAnomalie = numAnomalie;
    }

    public Date getDataIns() {
        return dataIns;
    }

    public void setDataIns(Date dataIns) {
        this.dataIns = dataIns;
    }

    public Long getIdUtenteIns() {
        return idUtenteIns;
    }

    public void setIdUtenteIns(Long idUtenteIns) {
        this.idUtenteIns = idUtenteIns;
    }
}
