/* Stand-in for the backend library it.saga.*: the business object of the calculations of the posting orders. */
package it.saga.pubblici.pubblicheAffissioni;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

import java.util.List;

public class PafBLGCalcoloTest extends CdtBLGPkBaseClass {

    /** The heads of calculations with their details: the stand-in's heads read theirs when they are asked for, so they come as they are. */
    public List<PafDACCalcoloTest> addDetailsToTestate(AutCFGUserSession session, List<PafDACCalcoloTest> testate) {
        return testate;
    }
}
