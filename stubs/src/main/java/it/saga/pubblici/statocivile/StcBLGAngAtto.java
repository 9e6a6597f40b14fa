/* Stand-in for the backend library it.saga.*: the business object of the web editor of an act. */
package it.saga.pubblici.statocivile;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

public class StcBLGAngAtto extends CdtBLGPkBaseClass {

    /** The background image of a side of the form: the stand-in keeps no form images, so none. */
    public byte[] getContentBmpModulo(AutCFGUserSession session, String bitmap) {
        return null;
    }
}
