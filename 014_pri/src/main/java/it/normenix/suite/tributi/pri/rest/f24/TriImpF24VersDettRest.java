/*
 * Extends the generic CdtCrudRest resource for TriDTOImpF24VersDett records with endpoints under
 * impF24VersDett. These endpoints search the details of one VersTest record, change a record's
 * state or data, register a single payment, check whether a payment can be registered, and answer
 * isRiscossioneIndiretta for a pkIdDocTestata. Each handler forwards to one
 * TriImpF24VersDettConnector, which getConnector creates on first use and keeps in a static field.
 * Ids arrive either as path segments or as a bare JSON number in the request body.
 */
package it.normenix.suite.tributi.pri.rest.f24;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.connector.f24.TriImpF24VersDettConnector;
import it.normenix.suite.tributi.pri.dto.f24.TriDTOImpF24VersDett;
import it.normenix.suite.tributi.pri.dto.f24.TriDTOImpF24VersDettEdit;
import it.normenix.suite.tributi.pri.mapper.f24.TriImpF24VersDettGridMapper;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.tributi.importTRI.f24.TriDACImpF24VersDett;

import java.rmi.RemoteException;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("impF24VersDett")
public class TriImpF24VersDettRest extends CdtCrudRest<
		CdtBLGGenericDBOperation, 
		TriDTOImpF24VersDett, 
		TriDACImpF24VersDett, 
		TriImpF24VersDettGridMapper, 
		TriImpF24VersDettConnector
> {
	
	private static TriImpF24VersDettConnector connector;
	
	@Override
	public TriImpF24VersDettConnector getConnector() throws WebException {
		if (connector == null) {
			// Built with class tokens that match the first four type arguments, here with
			// TriImpF24VersDettGridMapper as the mapper.
			connector = new TriImpF24VersDettConnector(
					CdtBLGGenericDBOperation.class, 
					TriDTOImpF24VersDett.class,
					TriDACImpF24VersDett.class, 
					TriImpF24VersDettGridMapper.class
			);
		}
		return connector;
	}
	
	/**
	 * The request body is a single JSON number read as the Long pkIdVersTest, not a JSON object.
	 */
	@POST
	@Path("ricercaDettagli")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
	public List<TriDTOImpF24VersDett> ricercaDettagli(Long pkIdVersTest) throws WebException, SagaException, RemoteException {
			
			return getConnector().ricercaDettagli(pkIdVersTest);
	}
	
	/**
	 * The target row comes from the path and the new state from the body, so for example POST
	 * .../42/modificaStatoPuntuale with body 3 passes pkid 42 and newStato 3; the connector's
	 * Integer is returned as is.
	 */
	@POST
	@Path("{pkid}/modificaStatoPuntuale")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public Integer modificaStatoPuntuale(
			@PathParam("pkid") Long pkid,
			Integer newStato) throws WebException {
		return getConnector().modificaStatoPuntuale(pkid, newStato);
	}
	
	@POST
	@Path("{pkid}/modificaDati")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public Integer modificaDati(
			@PathParam("pkid") Long pkid,
			TriDTOImpF24VersDettEdit nuoviDati) throws WebException {
		return getConnector().modificaDati(pkid, nuoviDati);
	}
	
	/**
	 * Takes pkidVersTest from the path and pkIdVersDett as the body, and returns a primitive
	 * boolean rather than a CdtDTOOptional wrapper.
	 */
	@POST
	@Path("{pkidVersTest}/registraPagamentoSingolo")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public boolean registraPagamentoSingolo(
			@PathParam("pkidVersTest") Long pkidVersTest,
			Long pkIdVersDett) throws WebException {
		return getConnector().registraPagamentoSingolo(pkidVersTest, pkIdVersDett);
	}
	
	@POST
	@Path("puoRegistrareIlPagamento")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
	public boolean puoRegistrareIlPagamento(Long pkIdVersDett) throws WebException {
		return getConnector().puoRegistrareIlPagamento(pkIdVersDett);
	}
	
	/**
	 * Unlike puoRegistrareIlPagamento, which returns a plain boolean, this endpoint wraps its
	 * answer in CdtDTOOptional<Boolean>.
	 */
	@POST
	@Path("isRiscossioneIndiretta")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> isRiscossioneIndiretta(Long pkIdDocTestata) throws WebException {
		return getConnector().isRiscossioneIndiretta(pkIdDocTestata);
	}
	
}
