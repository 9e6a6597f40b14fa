/*
 * Maps the "sospensioni" JAX-RS resource onto the CRUD endpoints inherited from CdtCrudRest,
 * adding no endpoints of its own.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pratiche.pri.connector.PraSospensioniConnector;
import it.normenix.suite.pratiche.pri.dto.PraDTOSospensioni;
import it.normenix.suite.pratiche.pri.mapper.PraSospensioniMapper;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACSospensioni;

import javax.ws.rs.Path;

@Path("sospensioni")
public class PraSospensioniRest extends CdtCrudRest<PraBLG, PraDTOSospensioni, PraDACSospensioni, PraSospensioniMapper, PraSospensioniConnector> {
	/**
	 * getConnector fills this static field on first call and returns the same
	 * PraSospensioniConnector to every later caller.
	 */
	private static PraSospensioniConnector connector;
	
	@Override
	public PraSospensioniConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new PraSospensioniConnector(PraBLG.class, PraDTOSospensioni.class, PraDACSospensioni.class, PraSospensioniMapper.class);
		}
		return connector;
	}
}
