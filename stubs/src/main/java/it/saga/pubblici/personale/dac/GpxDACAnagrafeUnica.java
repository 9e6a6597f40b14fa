/* Stand-in for the backend library it.saga.*: an entry of the single register as the personnel's file of a person is made for it (not stored on its own: the entry's pkid and name). */
package it.saga.pubblici.personale.dac;

import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

public class GpxDACAnagrafeUnica extends An1DACAnagrafeUnica {

    public GpxDACAnagrafeUnica() {
    }

    /** The entry's pkid and name. */
    public GpxDACAnagrafeUnica(An1DACAnagrafeUnica anagrafe) {
        setPkid(anagrafe.getPkid());
        setNominativo(anagrafe.getNominativo());
    }
}
