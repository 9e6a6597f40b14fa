/*
 * Loads the D0 record that links one Uniemens declaration to one person, plus that person's name
 * data, and returns them as DTOs. Both D0 loaders run the same query through the GpxBLGPersonale
 * bean and turn the first matching row into a GpxDTODmad0 with the mapper inherited from
 * CdtCrudConnector. getInfoPersona reads the person through GpxBLGTabBase and then reads the
 * linked unified registry entry. Each RemoteException or SagaException is passed to
 * MsgExceptionHandler.handle, and the value it returns is thrown.
 */
package it.normenix.suite.personale.pri.connector.uniemens;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInfoPersona;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTODmad0;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxDmad0Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACDmad0;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.impl.GpxBLGUniemens;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds the generic CRUD connector to the Uniemens bean, the D0 DTO and entity, and their mapper;
 * the getMapper() calls below come from this base class.
 */
public class GpxDmad0Connector extends CdtCrudConnector<GpxBLGUniemens,	GpxDTODmad0, GpxDACDmad0, GpxDmad0Mapper> {

	public GpxDmad0Connector(final Class<GpxBLGUniemens> ejbClass,
							 final Class<GpxDTODmad0> dtoClass,
							 final Class<GpxDACDmad0> dacClass,
							 final Class<GpxDmad0Mapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	public GpxDTODmad0 caricaDatiesistentiD0(final AutCFGUserSession session, final Long pkidUniemens, final Long pkidPersona) throws WebException {
		GpxDTODmad0 dtoDmad0 = new GpxDTODmad0();
		// If either id is null, no query runs and the empty DTO created above is returned, so the
		// result is never null.
		if (pkidPersona != null && pkidUniemens != null) {
			// The fetch joins load the declaration, the person and the person's line type in the
			// same query, so the mapper can read them; the two positional parameters are bound
			// from params in order, declaration pkid first.
			final String query = "select ob from GpxDACDmad0 ob join fetch ob.uniemens join fetch ob.persona join fetch ob.persona.tplinealav where ob.uniemens.pkid =? and ob.persona.pkid = ? ";
			try {
				final GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
				final Object[] params = {pkidUniemens,pkidPersona};
				List lstDacDmad0 = blgPersonale.readCollection(session, query, params).getList();
				if (lstDacDmad0.size() > 0) {
					// Only the first row is mapped and any further rows are ignored; when nothing
					// matches, the empty DTO stays.
					dtoDmad0 = (GpxDTODmad0) getMapper().toDTO((GpxDACDmad0) lstDacDmad0.get(0));
				}
			} catch (final java.rmi.RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (final it.saga.library.messages.SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return dtoDmad0;
	}
	public GpxDTODmad0[] caricaDatiesistentiD0New(final AutCFGUserSession session, final Long pkidUniemens, final Long pkidPersona) throws WebException {
		GpxDTODmad0 dtoDmad0 = new GpxDTODmad0();
		List lstD0 = new ArrayList();
		
		if (pkidPersona != null && pkidUniemens != null) {
			final String query = "select ob from GpxDACDmad0 ob join fetch ob.uniemens join fetch ob.persona join fetch ob.persona.tplinealav where ob.uniemens.pkid =? and ob.persona.pkid = ? ";
			try {
				final GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
				final Object[] params = {pkidUniemens,pkidPersona};
				List lstDacDmad0 = blgPersonale.readCollection(session, query, params).getList();
				if (lstDacDmad0.size() > 0) {
					dtoDmad0 = (GpxDTODmad0) getMapper().toDTO((GpxDACDmad0) lstDacDmad0.get(0));
					lstD0.add(dtoDmad0);
				}
				else {
					// Unlike caricaDatiesistentiD0, this method returns null when nothing matches,
					// and also when either id is null (the final return).
					return null;
				}
				// The list holds at most one DTO, so a match produces an array of length 1 that
				// holds the mapped row.
				GpxDTODmad0[] dtoDmad0Array = new GpxDTODmad0[lstD0.size()];
				dtoDmad0Array = (GpxDTODmad0[]) lstD0.toArray(dtoDmad0Array);
				return dtoDmad0Array;
			} catch (final java.rmi.RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (final it.saga.library.messages.SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return null;
	}

	public GpxDTOInfoPersona getInfoPersona(final AutCFGUserSession session, final Long pkidPersona) throws WebException
    {
        final GpxDTOInfoPersona dto = new GpxDTOInfoPersona();
        GpxDACPersona dacPersona = new GpxDACPersona();
        try
        {
			final GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// The empty instance passed in is replaced by the entity that read returns for
			// pkidPersona.
			dacPersona = (GpxDACPersona)blgTabBase.read(session, dacPersona, pkidPersona);
			if (pkidPersona != null) {
				// Surname, name and fiscal code come from the unified registry record found by the
				// persona's anagUnica pkid, not from the persona itself; when pkidPersona is null,
				// the DTO is returned with these fields unset.
				An1DACAnagrafeUnica auxAn1 = An1DACAnagrafeUnica.readAnagUnica(dacPersona.getAnagUnica().getPkid());
				dto.setCognome(auxAn1.getCognome());
				dto.setNome(auxAn1.getNome());
				dto.setCf(auxAn1.getCodiceFiscale());
			}
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
        return dto;
    }
}
