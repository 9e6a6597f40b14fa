/*
 * Maps the search endpoints inherited from TriRicercaProvvedimentiAbstractRest to
 * ricercaProvvedimenti, backed by a static CopRicercaProvvedimentiConnector that is created on
 * first use. It also adds badgeSoggetto, which returns a count for a subject search.
 */
package it.normenix.suite.cop.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.cop.pri.connector.CopRicercaProvvedimentiConnector;
import it.normenix.suite.core.tributi.lib.ricercaProvvedimenti.TriRicercaProvvedimentiAbstractConnector;
import it.normenix.suite.core.tributi.lib.ricercaProvvedimenti.TriRicercaProvvedimentiAbstractRest;

import javax.ws.rs.Path;

@Path(value = "ricercaProvvedimenti")
public class CopRicercaProvvedimentiRest extends TriRicercaProvvedimentiAbstractRest<Object>
{
    private static CopRicercaProvvedimentiConnector connector = null;
        
    public TriRicercaProvvedimentiAbstractConnector<Object> getRicercaProvvedimentiConnector()
    {
        if (connector == null)
        {
            connector = new CopRicercaProvvedimentiConnector();
        }
        return connector;
    }
    
    /**
     * Carries no JAX-RS annotations here, and it builds a new connector on each call instead of
     * using the shared static one. The search string reaches the connector untouched.
     */
    public CdtDTOOptional<Integer> badgeSoggetto(String parametriSearch) throws WebException
    {
        CopRicercaProvvedimentiConnector ricercaConnector = new CopRicercaProvvedimentiConnector();
        return ricercaConnector.getBadgeRicercaProvvedimentiSoggetto(parametriSearch);
    }
}
