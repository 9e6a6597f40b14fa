/*
 * Serves the E0 section of a person's Uniemens declaration: the list of E0 records, their parent
 * D0 record, and the three child grids of a single E0 record. caricaDatiElenco loads the
 * declaration, the person and the person's line type, links them, asks
 * GpxBLGUniemens.leggiDACDmae0 for the records, and maps them with the connector's own mapper.
 * getDmaD0 and the riempiGrid methods query through GpxBLGTabBase and map with MapStruct mappers
 * looked up on each call. In every method, RemoteException and SagaException go through
 * MsgExceptionHandler.handle and its result is thrown.
 */
package it.normenix.suite.personale.pri.connector.uniemens;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTODmad0;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTODmae0;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTODmae0altreind;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTODmae0dett;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTODmae0recsgr;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxDmad0Mapper;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxDmae0Mapper;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxDmae0altreindMapper;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxDmae0dettMapper;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxDmae0recggrMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACDmad0;
import it.saga.pubblici.personale.dac.GpxDACDmae0;
import it.saga.pubblici.personale.dac.GpxDACDmae0altreind;
import it.saga.pubblici.personale.dac.GpxDACDmae0dett;
import it.saga.pubblici.personale.dac.GpxDACDmae0recsgr;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACTplinealav;
import it.saga.pubblici.personale.dac.GpxDACUniemens;
import it.saga.pubblici.personale.impl.GpxBLGComVoci;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.impl.GpxBLGUniemens;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxDmae0Connector extends CdtCrudConnector<GpxBLGUniemens,GpxDTODmae0,GpxDACDmae0,GpxDmae0Mapper>
{
	public GpxDmae0Connector(final Class<GpxBLGUniemens> ejbClass, 
							 final Class<GpxDTODmae0> dtoClass, 
							 final Class<GpxDACDmae0> dacClass, 
							 final Class<GpxDmae0Mapper> mapper) throws WebException 
	{
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	
	/**
	 * Funzione che restituisce la lista dei Dmae0 esistenti
	 * 
	 */
	public List<GpxDTODmae0> caricaDatiElenco(final AutCFGUserSession session,
											   final Long idUniemens,
											   final Long idPersona,
											   final Boolean flgAttuale,
											   final Boolean flgVariazione) throws WebException 
	{
		// Starts as an empty array, so that when the guard below fails the method still maps an
		// array with no elements instead of calling any bean.
		GpxDACDmae0[] listaDmae0 = new GpxDACDmae0[0];
		GpxDACPersona gpxDACPersona = new GpxDACPersona();
		GpxDACUniemens gpxDACUniemens = new GpxDACUniemens();
		GpxDACTplinealav dacTpline = new GpxDACTplinealav();
		// flgVariazione is not checked here and is passed on as given, even when null.
		if(idUniemens!=null && idPersona!=null && flgAttuale!=null){
			try
			{
				GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
				GpxBLGComVoci blgComVoci = (GpxBLGComVoci)CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
				gpxDACUniemens = (GpxDACUniemens)blgTabBase.read(session, gpxDACUniemens, idUniemens);
				gpxDACPersona = (GpxDACPersona)blgTabBase.read(session, gpxDACPersona, idPersona);
				// The line type is read with GpxBLGComVoci using the pkid held by the persona's
				// own tplinealav reference, so the persona must be read first.
				dacTpline = (GpxDACTplinealav)blgComVoci.read(session, dacTpline, gpxDACPersona.getTplinealav().getPkid());
			}
			catch (final SagaException e)
			{
				throw MsgExceptionHandler.handle(e);
			}
			catch (final RemoteException e)
			{
				throw MsgExceptionHandler.handle(e);
			}
	       
			final List params = new ArrayList(); //Elenco parametri da passare al BLG
			// The fully read line type replaces the persona's reference before the persona is
			// handed to the bean.
			gpxDACPersona.setTplinealav(dacTpline);
			// Parameters are added in a fixed order: declaration, persona, flgAttuale,
			// flgVariazione.
			params.add(gpxDACUniemens);
			params.add(gpxDACPersona);
			params.add(flgAttuale);
			params.add(flgVariazione);
	
			try
			{
				 GpxBLGUniemens blgUniemens = (GpxBLGUniemens)CdtBeanBuilder.getBlg(GpxBLGUniemens.class);
				 listaDmae0 = blgUniemens.leggiDACDmae0(session, params);
				 if (listaDmae0.length > 0) {
					// Only the first record's D0 receives the fully loaded persona; other records
					// keep whatever persona the bean returned.
					listaDmae0[0].getDmad0().setPersona(gpxDACPersona);
				 } else {
					listaDmae0 = new GpxDACDmae0[0];
				 }
			}
			catch (final java.rmi.RemoteException e)
			{	
				throw MsgExceptionHandler.handle(e);
			}
			catch (final it.saga.library.messages.SagaException e)
			{
				throw MsgExceptionHandler.handle(e);
			}
		} 
		// Maps whichever array resulted, including the empty one.
		return getMapper().toDTOList(listaDmae0);
	}
	/**
	 * Rebuilds the D0 record of one person in one declaration, with its persona, line type and
	 * declaration fully loaded.
	 */
	public GpxDTODmad0 getDmaD0(final AutCFGUserSession session,
			   final Long idUniemens,
			   final Long idPersona) throws WebException {
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGComVoci blgComVoci = (GpxBLGComVoci)CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
			GpxDTODmad0 dtoDmaD0 = new GpxDTODmad0();
			// The connector's own mapper handles E0 entities, so the D0 mapper is obtained from
			// MapStruct.
			GpxDmad0Mapper mapper = Mappers.getMapper(GpxDmad0Mapper.class);
			List<GpxDACDmad0> lstContr = null;
			GpxDACPersona gpxDACPersona = new GpxDACPersona();
			GpxDACUniemens gpxDACUniemens = new GpxDACUniemens();
			GpxDACTplinealav dacTpline = new GpxDACTplinealav();
			// Only the declaration is fetch-joined here, so the persona and the declaration are
			// read again by pkid below.
			final String query = "select ob from GpxDACDmad0 ob join fetch ob.uniemens where ob.uniemens.pkid =? and ob.persona.pkid = ?";
		
			lstContr = blgTabBase.readCollection(session, query, new Object[]{idUniemens,idPersona}).getList();
			if (lstContr.size() > 0) {
				gpxDACPersona = (GpxDACPersona)blgTabBase.read(session, gpxDACPersona, lstContr.get(0).getPersona().getPkid());
				gpxDACUniemens = (GpxDACUniemens)blgTabBase.read(session, gpxDACUniemens, lstContr.get(0).getUniemens().getPkid());
				dacTpline = (GpxDACTplinealav)blgComVoci.read(session, dacTpline, gpxDACPersona.getTplinealav().getPkid());
				gpxDACPersona.setTplinealav(dacTpline);
				// Attaching the objects just read to the first row before mapping makes the DTO
				// carry their data; any further rows are ignored.
				lstContr.get(0).setPersona(gpxDACPersona);
				lstContr.get(0).setUniemens(gpxDACUniemens);
				dtoDmaD0 = mapper.toDTO(lstContr.get(0));
			} else {
				// When no D0 row matches, the method returns an empty DTO, not null.
				return new GpxDTODmad0();
			}
			
			return dtoDmaD0;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Returns the GpxDACDmae0recsgr rows whose dmae0 pkid equals idDmae0, as DTOs; if there are no
	 * such rows, a zero-length array goes to the mapper.
	 */
	public GpxDTODmae0recsgr[] riempiGridrecsgr(final AutCFGUserSession session, final Long idDmae0) throws WebException
	{
		try
		{
			final GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			final GpxDmae0recggrMapper mapper = Mappers.getMapper(GpxDmae0recggrMapper.class);

			final String strSelect = "select f from GpxDACDmae0recsgr f where f.dmae0.pkid= ?";
			final List listaRecusgr = blgTabBase.readCollection(session, strSelect, new Object[]{idDmae0}).getList();
			// The raw list is copied into a typed array because the MapStruct mapper converts
			// arrays; with no rows the array has length 0.
			GpxDACDmae0recsgr []dac = (GpxDACDmae0recsgr[])listaRecusgr.toArray(new GpxDACDmae0recsgr[listaRecusgr.size()] );

			return mapper.toDTO(dac);
		}
		catch (final it.saga.library.messages.SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		catch (final java.rmi.RemoteException e)
		{
			throw MsgExceptionHandler.handle(e);
		}

	}
	
	/**
	 * Same pattern as riempiGridrecsgr, applied to the GpxDACDmae0altreind rows of the E0 record.
	 */
	public GpxDTODmae0altreind[] riempiGridaltreind(final AutCFGUserSession session, final Long idDmae0) throws WebException
	{
		try
		{
			final GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			final GpxDmae0altreindMapper mapper = Mappers.getMapper(GpxDmae0altreindMapper.class);

			final String strSelect = "select f from GpxDACDmae0altreind f where f.dmae0.pkid= ?";
			final List listaAltreind = blgTabBase.readCollection(session, strSelect, new Object[]{idDmae0}).getList();
			GpxDACDmae0altreind []dac = (GpxDACDmae0altreind[])listaAltreind.toArray(new GpxDACDmae0altreind[listaAltreind.size()] );

			return mapper.toDTO(dac);
		}
		catch (final it.saga.library.messages.SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		catch (final java.rmi.RemoteException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		
	}
	
	/**
	 * Same pattern again, applied to the GpxDACDmae0dett rows; all three grid methods filter only
	 * on dmae0.pkid.
	 */
	public GpxDTODmae0dett[] riempiGridDmae0dett(final AutCFGUserSession session, final Long idDmae0) throws WebException
	{
		try
		{
			final GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			final GpxDmae0dettMapper mapper = Mappers.getMapper(GpxDmae0dettMapper.class);

			final String strSelect = "select f from GpxDACDmae0dett f where f.dmae0.pkid= ?";
			final List listaDmae0dett = blgTabBase.readCollection(session, strSelect, new Object[]{idDmae0}).getList();
			GpxDACDmae0dett []dac = (GpxDACDmae0dett[])listaDmae0dett.toArray(new GpxDACDmae0dett[listaDmae0dett.size()] );

			return mapper.toDTO(dac);
		}
		catch (final it.saga.library.messages.SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		catch (final java.rmi.RemoteException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		
	}
	
	

}
