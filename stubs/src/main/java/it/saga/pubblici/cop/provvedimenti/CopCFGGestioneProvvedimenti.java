/* Stand-in for the backend library it.saga.*: how the tax collection hub keeps its provvedimenti. */
package it.saga.pubblici.cop.provvedimenti;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.tributi.TriDACProvvTest;
import it.saga.pubblici.tributi.provvedimenti.TriCFGGestioneProvvedimenti;

public class CopCFGGestioneProvvedimenti extends TriCFGGestioneProvvedimenti {

    public CopCFGGestioneProvvedimenti(AutCFGUserSession session) {
        super(session, "cop");
    }

    @Override
    public Class<? extends TriDACProvvTest> getClasseProvvTest() {
        return CopDACProvvTest.class;
    }
}
