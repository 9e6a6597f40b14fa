/* Stand-in for the backend library it.saga.*: a judgement that an act of civil status cites: its court, date and number. */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACTribunali;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class StcDACAttiSentenze extends StcDACAttiVariabileBase implements it.saga.pubblici.statocivile.misc.StcAttoVariabile {

    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACAttiTestata atto;
    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACAttiFormule attiFormula;
    private String cod;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACTribunali tribunale;
    private String altraAutorita;
    private Date dataSentenza;
    private Long numeroSentenza;
    private String numSentenza;
    private Long annoSentenza;

    public StcDACAttiTestata getAtto() {
        return atto;
    }

    public void setAtto(StcDACAttiTestata atto) {
        this.atto = atto;
    }

    public StcDACAttiFormule getAttiFormula() {
        return attiFormula;
    }

    public void setAttiFormula(StcDACAttiFormule attiFormula) {
        this.attiFormula = attiFormula;
    }

    public String getCod() {
        return cod;
    }

    public void setCod(String cod) {
        this.cod = cod;
    }

    public TerDACTribunali getTribunale() {
        return tribunale;
    }

    public void setTribunale(TerDACTribunali tribunale) {
        this.tribunale = tribunale;
    }

    public String getAltraAutorita() {
        return altraAutorita;
    }

    public void setAltraAutorita(String altraAutorita) {
        this.altraAutorita = altraAutorita;
    }

    public Date getDataSentenza() {
        return dataSentenza;
    }

    public void setDataSentenza(Date dataSentenza) {
        this.dataSentenza = dataSentenza;
    }

    public Long getNumeroSentenza() {
        return numeroSentenza;
    }

    public void setNumeroSentenza(Long numeroSentenza) {
        this.numeroSentenza = numeroSentenza;
    }

    public String getNumSentenza() {
        return numSentenza;
    }

    public void setNumSentenza(String numSentenza) {
        this.numSentenza = numSentenza;
    }

    public Long getAnnoSentenza() {
        return annoSentenza;
    }

    public void setAnnoSentenza(Long annoSentenza) {
        this.annoSentenza = annoSentenza;
    }
}
