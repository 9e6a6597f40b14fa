/* Stand-in for the backend library it.saga.*: entity GpxDACMincontrib, a minimum contribution of a qualification of an institute for a sector, for a year, of a kind, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


@Entity
public class GpxDACMincontrib extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACQualsogg qualsogg;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACSettore settore;
    private Integer qtaAnno;
    private String codTipo;

    /** Asks a read to load the related record too; it is read when it is first used. */
    public void selQualsogg() {
    }

    public GpxDACQualsogg getQualsogg() {
        return qualsogg;
    }

    public void setQualsogg(GpxDACQualsogg qualsogg) {
        this.qualsogg = qualsogg;
    }

    /** Asks a read to load the related record too; it is read when it is first used. */
    public void selSettore() {
    }

    public GpxDACSettore getSettore() {
        return settore;
    }

    public void setSettore(GpxDACSettore settore) {
        this.settore = settore;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public String getCodTipo() {
        return codTipo;
    }

    public void setCodTipo(String codTipo) {
        this.codTipo = codTipo;
    }

    /** The entity as its callers show it: its qualification and year. */
    @Override
    public String toString() {
        return qualsogg + " " + qtaAnno;
    }
}
