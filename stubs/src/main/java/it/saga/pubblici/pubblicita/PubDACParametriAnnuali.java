/* Stand-in for the backend library it.saga.*: the annual parameters of advertising (one row a year). */
package it.saga.pubblici.pubblicita;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

/** The parameters of advertising of one year (anno). */
@Entity
public class PubDACParametriAnnuali extends CdtDACLogBaseClass {

    private Integer anno;

    public Integer getAnno() {
        return anno;
    }

    public void setAnno(Integer anno) {
        this.anno = anno;
    }
}
