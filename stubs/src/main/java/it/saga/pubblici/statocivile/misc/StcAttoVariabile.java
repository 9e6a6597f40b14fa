/* Stand-in for the backend library it.saga.*: a part of an act of civil status that fills one of its variables (its event, a person, ...). */
package it.saga.pubblici.statocivile.misc;

import it.saga.pubblici.statocivile.StcDACAttiTestata;

/** The data of a variable of an act: it belongs to the act's header. */
public interface StcAttoVariabile {

    StcDACAttiTestata getAtto();

    /** The name of the act's variable the datum fills; a datum that names none has none. */
    default String getVarName() {
        return null;
    }
}
