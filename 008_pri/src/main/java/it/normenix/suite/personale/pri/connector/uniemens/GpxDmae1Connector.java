/*
 * Serves the E1 section of a person's Uniemens declaration: the list of E1 records for one
 * declaration and person, and the D0 record they belong to. caricaDatiElencoE1 loads the
 * declaration, the person and the line type, links them, passes them to
 * GpxBLGUniemens.leggiDACDmae1, and maps the result with the connector's own mapper. getDmaD0
 * queries D0 directly and maps it with a MapStruct D0 mapper. RemoteException and SagaException
 * are always handed to MsgExceptionHandler.handle, and its result is thrown.
 */
package it.normenix.suite.personale.pri.connector.uniemens;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTODmad0;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOmae1;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxDmad0Mapper;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxDmae1Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACDmad0;
import it.saga.pubblici.personale.dac.GpxDACDmae1;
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

/**
 * Connettore per dmae1
 */
public class GpxDmae1Connector extends CdtCrudConnector<GpxBLGUniemens,GpxDTOmae1,GpxDACDmae1,GpxDmae1Mapper> {

	/**
	 * Hands the four classes to CdtCrudConnector, which supplies the getMapper() used by
	 * caricaDatiElencoE1.
	 */
	public GpxDmae1Connector(final Class<GpxBLGUniemens> ejbClass, 
			 final Class<GpxDTOmae1> dtoClass, 
			 final Class<GpxDACDmae1> dacClass, 
			 final Class<GpxDmae1Mapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Funzione che restituisce la lista dei Dmae1 esistenti
	 */
	public List<GpxDTOmae1> caricaDatiElencoE1(final AutCFGUserSession session,
											   final Long idUniemens,
											   final Long idPersona) throws WebException {
		// Because of this empty start value, when either id is null no bean is called and an empty
		// array is mapped.
		GpxDACDmae1[] listaDmae1 = new GpxDACDmae1[0];
		GpxDACPersona gpxDACPersona = new GpxDACPersona();
		GpxDACUniemens gpxDACUniemens = new GpxDACUniemens();
		GpxDACTplinealav dacTpline = new GpxDACTplinealav();
		if(idUniemens != null && idPersona != null) {
			try {
				// letti tutti con il blg base
				GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
				gpxDACUniemens = (GpxDACUniemens)blgTabBase.read(session, gpxDACUniemens, idUniemens);
				gpxDACPersona =  (GpxDACPersona) blgTabBase.read(session, gpxDACPersona, idPersona);
				// Unlike the E0 connector, this method reads the line type through GpxBLGTabBase;
				// the persona must be read first because its tplinealav pkid selects the row.
				dacTpline = (GpxDACTplinealav)blgTabBase.read(session, dacTpline, gpxDACPersona.getTplinealav().getPkid());
			} catch (final SagaException e){
				throw MsgExceptionHandler.handle(e);
			} catch (final RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
	       
			final List params = new ArrayList(); //Elenco parametri da passare al BLG
			// The persona handed to the bean carries the fully read line type; the list holds only
			// the declaration and then the persona, with no flags.
			gpxDACPersona.setTplinealav(dacTpline);
			params.add(gpxDACUniemens);
			params.add(gpxDACPersona);
			try {
				 GpxBLGUniemens blgUniemens = (GpxBLGUniemens)CdtBeanBuilder.getBlg(GpxBLGUniemens.class);
				 listaDmae1 = blgUniemens.leggiDACDmae1(session, params);
				 if (listaDmae1.length > 0) {
					// Only the first E1 record's D0 receives the loaded persona; an empty result
					// is mapped as an empty array.
					listaDmae1[0].getDmad0().setPersona(gpxDACPersona);
				 } else {
					listaDmae1 = new GpxDACDmae1[0];
				 }
			} catch (final java.rmi.RemoteException e) {	
				throw MsgExceptionHandler.handle(e);
			} catch (final it.saga.library.messages.SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		
		return this.getMapper().toDTOList(listaDmae1);
	}

	/**
	 * Builds the D0 DTO for one declaration and person: the persona, declaration and line type of
	 * the first matching row are read again and attached before mapping, and when nothing matches
	 * an empty DTO is returned, never null.
	 */
	public GpxDTODmad0 getDmaD0(final AutCFGUserSession session,
			   final Long idUniemens,
			   final Long idPersona) throws WebException {
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGComVoci blgComVoci = (GpxBLGComVoci)CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
			GpxDTODmad0 dtoDmaD0 = new GpxDTODmad0();
			GpxDmad0Mapper mapper = Mappers.getMapper(GpxDmad0Mapper.class);
			List<GpxDACDmad0> lstContr = null;
			GpxDACPersona gpxDACPersona = new GpxDACPersona();
			GpxDACUniemens gpxDACUniemens = new GpxDACUniemens();
			GpxDACTplinealav dacTpline = new GpxDACTplinealav();
			// The persona is not fetch-joined, so the pkid it holds on the row is used below to
			// read the full entity.
			final String query = "select ob from GpxDACDmad0 ob join fetch ob.uniemens where ob.uniemens.pkid =? and ob.persona.pkid = ?";
		
			lstContr = blgTabBase.readCollection(session, query, new Object[]{idUniemens,idPersona}).getList();
			if (lstContr.size() > 0) {
				gpxDACPersona = (GpxDACPersona)blgTabBase.read(session, gpxDACPersona, lstContr.get(0).getPersona().getPkid());
				gpxDACUniemens = (GpxDACUniemens)blgTabBase.read(session, gpxDACUniemens, lstContr.get(0).getUniemens().getPkid());
				// Here the line type comes from GpxBLGComVoci, as in the E0 connector's getDmaD0,
				// not from GpxBLGTabBase as in caricaDatiElencoE1.
				dacTpline = (GpxDACTplinealav)blgComVoci.read(session, dacTpline, gpxDACPersona.getTplinealav().getPkid());
				gpxDACPersona.setTplinealav(dacTpline);
				lstContr.get(0).setPersona(gpxDACPersona);
				lstContr.get(0).setUniemens(gpxDACUniemens);
				dtoDmaD0 = mapper.toDTO(lstContr.get(0));
			} else {
				return new GpxDTODmad0();
			}
			
			return dtoDmaD0;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
}
