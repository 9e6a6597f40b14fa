/*
 * Connects callers to the GpxBLGDestTFR bean for a persona's TFR destination record. It reads that
 * record, lists the available funds, saves a record and deletes one by id, mapping between DTO and
 * DAC forms with the subclass mapper. Reads go through getBlg(), while save and delete get a bean
 * from CdtBeanBuilder. The DAC class is also kept locally so deletion can create an empty instance
 * to read into. Checked exceptions are converted by MsgExceptionHandler.handle and thrown.
 */
package it.normenix.suite.personale.pri.connector.fascicolo;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTOPersonatfrAbstract;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACPersonabp;
import it.saga.pubblici.personale.dac.GpxDACPersonatfrbp;
import it.saga.pubblici.personale.impl.GpxBLGDestTFR;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class GpxDestTFRAbstractConnector<
	BEAN extends GpxBLGDestTFR,
	DTO extends GpxDTOPersonatfrAbstract,
	DAC extends CdtDACPkBaseClass,
	MAP extends DacDtoMapper<DAC, DTO>>

	extends GpxFascicoloAbstractConnector<BEAN, DTO, DAC, MAP>
{
	
	/**
	 * Same class given to the parent as dacClass; removeDestTfr instantiates it by reflection.
	 */
	protected Class<DAC> dacClassAbstract;
	
	/**
	 * Costruttore di default
	 * 
	 * @param ejbClass
	 * @param dtoClass
	 * @param dacClassAbstract
	 * @param mapper
	 * @throws WebException
	 */
	public GpxDestTFRAbstractConnector(
		final Class<BEAN> ejbClass,
		final Class<DTO> dtoClass,
		final Class<DAC> dacClassAbstract,
		final Class<MAP> mapper)
	throws WebException
	{
		super(ejbClass, dtoClass, dacClassAbstract, mapper);
		this.dacClassAbstract = dacClassAbstract;
	}
	
	/**
	 * Legge la destinazione TFR della persona selezionata
	 * @param session
	 * @param idPersonaSelezionata
	 * @return
	 * @throws WebException
	 */
	public DTO leggiPersonatfr (final AutCFGUserSession session, final Long idPersonaSelezionata)
	throws WebException {
		try {
			// The instance only serves a type test: a GpxDACPersonatfrbp selects a GpxDACPersonabp
			// key, anything else a GpxDACPersona.
			DAC personaTfrType = getInstance();
			boolean bilPrev = personaTfrType instanceof GpxDACPersonatfrbp;
			CdtDACLogBaseClass persona = bilPrev ? new GpxDACPersonabp() : new GpxDACPersona();
			// The key carries only the pkid of the selected persona.
			persona.setPkid(idPersonaSelezionata);
			DAC personaTfr = (DAC) getBlg().leggiPersonatfr(session, persona);
			// A null from the bean is returned as null without going through the mapper.
			if(personaTfr == null) {
				return null;
			} else {
				return (DTO)((DacDtoMapper)mapper).toDTO(personaTfr);
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Legge l'elenco completo dei fondi
	 * @param session
	 * @return
	 * @throws WebException
	 */
	public List<CdtDTOPkLite> leggiElencoFondi(final AutCFGUserSession session) 
	throws WebException {
		
		try {
			// Map keys become pkid and values the display string, in whatever order the returned
			// map iterates.
			Map<Long, String> mapComboFondi = getBlg().getElencoFondiMap(session);

			List<CdtDTOPkLite> result = new ArrayList<CdtDTOPkLite>();

			Iterator<Map.Entry<Long, String>> it = mapComboFondi.entrySet().iterator();
			while(it.hasNext()) {
				Map.Entry<Long, String> elem = it.next();
				CdtDTOPkLite dto = new CdtDTOPkLite();
				dto.setPkid(elem.getKey());
				dto.setAsString(elem.getValue());
				result.add(dto);	
			}

			return result;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}	
	
	/**
	 * Persona viene valorizzato con la persona selezionata
	 * @param session
	 * @param dto
	 * @param pkidPersonaSelezionata
	 * @return
	 * @throws WebException
	 */
	public DTO savePersonatfr(final AutCFGUserSession session, final DTO dto, final long pkidPersonaSelezionata) 
	throws WebException {
		
		GpxBLGDestTFR gpxBLGDestTFR;

		try{
			DAC dacT = null;
			
			if(dto != null) {				
				// When the DTO has no persona, or one without a pkid, a lite persona holding
				// pkidPersonaSelezionata is set on the caller's DTO itself.
				if(dto.getPersona() == null || dto.getPersona().getPkid() == null) {
					CdtDTOPkLite persona = new CdtDTOPkLite();
					persona.setPkid(pkidPersonaSelezionata);
					dto.setPersona(persona);
				}
				
				gpxBLGDestTFR = CdtBeanBuilder.getBlg(GpxBLGDestTFR.class);
				
				dacT = (DAC)((DacDtoMapper<DAC, DTO>) mapper).toDAC(dto);
				
				// The value returned by save is not used; the result below is mapped from dacT.
				gpxBLGDestTFR.save(session, dacT);
			}
			
			// When dto is null, dacT is still null here and is passed to toDTO as is.
			return (DTO) ((DacDtoMapper<DAC, DTO>) mapper).toDTO(dacT);
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Cancella tfr in base al suo idDestTfr
	 * @param session
	 * @param idDestTfr
	 * @return
	 * @throws WebException
	 */
	public boolean removeDestTfr (final AutCFGUserSession session, final Long idDestTfr) 
	throws WebException {
		
		boolean esito = false;

		try{
			// A null id skips the bean entirely and the method returns false.
			if(idDestTfr != null) {
				GpxBLGDestTFR gpxBLGDestTFR = CdtBeanBuilder.getBlg(GpxBLGDestTFR.class);
				
				// The current record is read by id into a fresh dacClassAbstract instance and that
				// record is deleted; newInstance needs an accessible no-argument constructor, and
				// its failures are converted below.
				DAC dacDestTfr = (DAC)gpxBLGDestTFR.read(session, dacClassAbstract.newInstance(), idDestTfr);
				
				gpxBLGDestTFR.delete(session, dacDestTfr);
				
				esito = true;
								
			}
			
			return esito;
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}catch (InstantiationException e) {
			throw MsgExceptionHandler.handle(e);
		}catch (IllegalAccessException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
		
}
