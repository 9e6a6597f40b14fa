/*
 * Serves elementoscala with inherited CRUD for ValDTOElementoScala and adds refreshGrid, which
 * returns the connector's ValDTOElementoScala list for a given scala id; the connector is built
 * once and kept in a static field.
 */
package it.normenix.suite.valutazione.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.valutazione.pri.connector.ValElementoScalaConnector;
import it.normenix.suite.valutazione.pri.dto.ValDTOElementoScala;
import it.normenix.suite.valutazione.pri.mapper.ValElementoScalaMapper;
import it.saga.pubblici.valutazione.dac.ValDACElementoScala;
import it.saga.pubblici.valutazione.impl.ValBLGScala;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("elementoscala")
public class ValElementoScalaRest extends CdtCrudRest<ValBLGScala,ValDTOElementoScala,ValDACElementoScala,ValElementoScalaMapper,ValElementoScalaConnector> {

    private static ValElementoScalaConnector connector;

    public ValElementoScalaRest() {
    }

    @Override
    public ValElementoScalaConnector getConnector() throws WebException {
        if (connector==null) {
            connector=new ValElementoScalaConnector(ValBLGScala.class, ValDTOElementoScala.class,
                    ValDACElementoScala.class, ValElementoScalaMapper.class);
        }
        return connector;
    }


    @GET
    @Path("refreshGrid/{scala}")
    public List<ValDTOElementoScala> refreshGrid(@PathParam("scala") Long scala) throws WebException {
        return getConnector().refreshGrid(scala);
    }

}
