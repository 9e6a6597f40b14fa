/* Stand-in for the backend library it.saga.*: a provvedimento of the tax collection hub. */
package it.saga.pubblici.cop.provvedimenti;

import it.saga.pubblici.tributi.TriDACProvvTest;

import javax.persistence.Entity;

/** A provvedimento of the tax collection hub (appPrefix cop). */
@Entity
public class CopDACProvvTest extends TriDACProvvTest {

    public CopDACProvvTest() {
        setAppPrefix("cop");
    }
}
