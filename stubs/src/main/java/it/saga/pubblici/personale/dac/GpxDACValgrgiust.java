/* Stand-in for the backend library it.saga.*: a justification as a member of a group of justifications. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACValgrgiust extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpgrgiust tpgrgiust;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGiustif giustif;

    /** Its heading in the group's columns, in full and short, and its place among them. */
    private String desValgrgiust;
    private String desValgrgiustbreve;
    private Integer qtaOrdine;

    public GpxDACTpgrgiust getTpgrgiust() {
        return tpgrgiust;
    }

    public void setTpgrgiust(GpxDACTpgrgiust tpgrgiust) {
        this.tpgrgiust = tpgrgiust;
    }

    public GpxDACGiustif getGiustif() {
        return giustif;
    }

    public void setGiustif(GpxDACGiustif giustif) {
        this.giustif = giustif;
    }

    public String getDesValgrgiust() {
        return desValgrgiust;
    }

    public void setDesValgrgiust(String desValgrgiust) {
        this.desValgrgiust = desValgrgiust;
    }

    public String getDesValgrgiustbreve() {
        return desValgrgiustbreve;
    }

    public void setDesValgrgiustbreve(String desValgrgiustbreve) {
        this.desValgrgiustbreve = desValgrgiustbreve;
    }

    public Integer getQtaOrdine() {
        return qtaOrdine;
    }

    public void setQtaOrdine(Integer qtaOrdine) {
        this.qtaOrdine = qtaOrdine;
    }
}
