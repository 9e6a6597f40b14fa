/* Stand-in for the backend library it.saga.*: a year (annoImposta) of a provvedimento. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/** A tax year that a provvedimento covers. */
@Entity
public class TriDACProvvAnni extends CdtDACPkBaseClass<TriDACProvvAnni> {

    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACProvvTest provvTest;
    private Integer annoImposta;

    public TriDACProvvTest getProvvTest() {
        return provvTest;
    }

    public void setProvvTest(TriDACProvvTest provvTest) {
        this.provvTest = provvTest;
    }

    public Integer getAnnoImposta() {
        return annoImposta;
    }

    public void setAnnoImposta(Integer annoImposta) {
        this.annoImposta = annoImposta;
    }
}
