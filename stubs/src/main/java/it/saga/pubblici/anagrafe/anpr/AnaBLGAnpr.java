/* Stand-in for the backend library it.saga.*: the client of the national register of residents (ANPR), a server of the State that cannot be reached from here: no search finds anyone. */
package it.saga.pubblici.anagrafe.anpr;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafe.anpr.filter.AnaAnprRicercaFilterBase;

import java.util.ArrayList;
import java.util.List;

public class AnaBLGAnpr {

    /** The persons of the national register that the filter finds: none, the register is not reached. */
    public List<AnaAnprPersona> ricerca(AutCFGUserSession session, AnaAnprRicercaFilterBase filtro) throws SagaException {
        return new ArrayList<AnaAnprPersona>();
    }
}
