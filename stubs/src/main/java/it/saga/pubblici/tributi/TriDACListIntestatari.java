/* Stand-in for the backend library it.saga.*: the holders (intestatari) who pay for an enrolment. */
package it.saga.pubblici.tributi;

import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import java.util.ArrayList;
import java.util.List;

/** The persons who pay for an enrolment, in the order read. */
public class TriDACListIntestatari extends ArrayList<An1DACAnagrafeUnica> {

    private static final long serialVersionUID = 1L;

    public TriDACListIntestatari(List<An1DACAnagrafeUnica> intestatari) {
        super(intestatari);
    }
}
