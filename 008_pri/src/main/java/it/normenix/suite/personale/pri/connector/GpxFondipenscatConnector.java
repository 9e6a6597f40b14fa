/*
 * Reads the categories of one pension fund by the fund's primary key and maps them to DTOs.
 * Everything else it does comes from CdtCrudConnector. A null key or a null result list both give
 * an empty array instead of an error.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOFondipenscat;
import it.normenix.suite.personale.pri.mapper.GpxFondipenscatMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACFondipenscat;
import it.saga.pubblici.personale.impl.GpxBLGFondiPens;

import java.rmi.RemoteException;
import java.util.List;

public class GpxFondipenscatConnector extends
		CdtCrudConnector<GpxBLGFondiPens, GpxDTOFondipenscat, GpxDACFondipenscat, GpxFondipenscatMapper>{

	public GpxFondipenscatConnector(Class<GpxBLGFondiPens> ejbClass, Class<GpxDTOFondipenscat> dtoClass,
			Class<GpxDACFondipenscat> dacClass, Class<GpxFondipenscatMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	public GpxDTOFondipenscat[] leggiFondiPensCatXFondipens(AutCFGUserSession session, Integer fondipens) throws WebException{
		try {
			GpxDTOFondipenscat[] arrayFondipenscat = new GpxDTOFondipenscat[0];
			// A null key returns the empty array before any bean is looked up or any query is run.
			if(fondipens == null)
				return arrayFondipenscat;
			GpxBLGFondiPens blgFondiPens = (GpxBLGFondiPens) CdtBeanBuilder.getBlg(GpxBLGFondiPens.class);
			// The single ? is bound to the fund key. Join fetch loads each category's fund
			// together with it and leaves out categories that have no fund.
			List lstFondipenscat = blgFondiPens.readCollection(session, "select fpc from GpxDACFondipenscat fpc join fetch fpc.fondipens where fpc.fondipens.pkid = ? ", new Object[]{fondipens}).getList();
			if(lstFondipenscat == null)
				return arrayFondipenscat;
			// Typed toArray gives the mapper a GpxDACFondipenscat array, and an empty list gives a
			// zero-length array.
			GpxDACFondipenscat[] dacArray = (GpxDACFondipenscat[]) lstFondipenscat.toArray(new GpxDACFondipenscat[lstFondipenscat.size()]);
			return getMapper().toDTO(dacArray);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
