/* Stand-in for the backend library it.saga.*: entity GpxDACGerliv, the link of a level of a contract's economic categories to its parent level, with its place among the children. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACGerliv extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACLivello livello;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACLivello livPadre;
    private Integer qtaProgFiglio;

    public GpxDACLivello getLivello() {
        return livello;
    }

    public void setLivello(GpxDACLivello livello) {
        this.livello = livello;
    }

    public GpxDACLivello getLivPadre() {
        return livPadre;
    }

    public void setLivPadre(GpxDACLivello livPadre) {
        this.livPadre = livPadre;
    }

    public Integer getQtaProgFiglio() {
        return qtaProgFiglio;
    }

    public void setQtaProgFiglio(Integer qtaProgFiglio) {
        this.qtaProgFiglio = qtaProgFiglio;
    }
}
