/*
 * Serves the an1Certificazioni resource, inheriting generic CRUD handling and adding one POST
 * lookup by anagrafe unica id. Every request goes through a single connector that is created on
 * first use and cached in a static field.
 */
package it.normenix.suite.indicegenerale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.connector.An1An1CertificazioniConnector;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOAn1Certificazioni;
import it.normenix.suite.indicegenerale.pri.mapper.An1An1CertificazioniMapper;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.pubblici.anagrafeUnica.graduatorie.An1DACAn1Certificazioni;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("an1Certificazioni")
public class An1An1CertificazioniRest extends CdtCrudRest<CdtBLGGenericDBOperation, An1DTOAn1Certificazioni, An1DACAn1Certificazioni, An1An1CertificazioniMapper, An1An1CertificazioniConnector> {
    /**
     * Shared by all instances of the resource and null until the first getConnector call.
     */
    private static An1An1CertificazioniConnector connector;

    @Override
    public An1An1CertificazioniConnector getConnector() throws WebException {	
        // The connector receives the business, DTO, data-access and mapper classes, in the same
        // order as the superclass type parameters.
        if (connector == null)
            connector = new An1An1CertificazioniConnector(CdtBLGGenericDBOperation.class, An1DTOAn1Certificazioni.class, An1DACAn1Certificazioni.class, An1An1CertificazioniMapper.class);

        return connector;
    }
    
    @POST
    @Path("getListaByAnagrafeUnica")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<An1DTOAn1Certificazioni> getListaAttivitaByAnagrafeUnica(Long pkidAnagUnica) throws WebException {
        return getConnector().getListaByAnagrafeUnica(pkidAnagUnica);
    }
}
