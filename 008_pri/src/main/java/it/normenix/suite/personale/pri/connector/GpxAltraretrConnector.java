/*
 * Reads, saves and deletes a person's Altraretr records through the GpxBLGAltraRetr business bean,
 * converting between DTOs and entities with MapStruct mappers. Saving rebuilds the entity from a
 * composite DTO: the person is reloaded by key, the record is flagged for insert or update from
 * its key, and three child arrays are converted with their own mappers before one save call.
 * Business-layer SagaException and RemoteException are rethrown as WebException.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOAltraretr;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAltraretrAllCustom;
import it.normenix.suite.personale.pri.mapper.GpxAltraretrMapper;
import it.normenix.suite.personale.pri.mapper.GpxFiscaltraMapper;
import it.normenix.suite.personale.pri.mapper.GpxSocaltraMapper;
import it.normenix.suite.personale.pri.mapper.GpxVocaltraMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACAltraretr;
import it.saga.pubblici.personale.dac.GpxDACFiscaltra;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACSocaltra;
import it.saga.pubblici.personale.dac.GpxDACVocaltra;
import it.saga.pubblici.personale.impl.GpxBLGAltraRetr;

import java.rmi.RemoteException;

import org.mapstruct.factory.Mappers;

/**
 * Connettore GpxAltraretr.
 */
public class GpxAltraretrConnector extends CdtCrudConnector<GpxBLGAltraRetr, GpxDTOAltraretr, GpxDACAltraretr, GpxAltraretrMapper> {

	/**
	 * Costruttore per il connettore.
	 * 
	 * @param ejbClass ejbClass
	 * @param dtoClass dtoClass
	 * @param dacClass dacClass
	 * @param mapper mapper
	 * @throws WebException
	 */
	public GpxAltraretrConnector(Class<GpxBLGAltraRetr> ejbClass, Class<GpxDTOAltraretr> dtoClass,
			Class<GpxDACAltraretr> dacClass, Class<GpxAltraretrMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Metodo per leggere l'elenco degli anni.
	 * 
	 * @param session session
	 * @param id Id della persona.
	 * @return Elenco delle altre retribuzioni della persona.
	 * @throws WebException
	 */
	public GpxDTOAltraretr[] leggiAnniPersona(AutCFGUserSession session, Long id) throws WebException {
		GpxDACAltraretr[] listaAltreretr = null;
		GpxDTOAltraretr[] listaAltreretrDto = null;
		try {
			GpxBLGAltraRetr blgAltraRetr = CdtBeanBuilder.getBlg(GpxBLGAltraRetr.class);
			// A null id returns null without calling the business bean; an unknown person leaves
			// the entity array null, and that null is what goes to the mapper.
			if (id != null) {
				GpxDACPersona pers = (GpxDACPersona) blgAltraRetr.read(session, new GpxDACPersona(), id);
				if (pers != null) {
					listaAltreretr = blgAltraRetr.leggiAnniPersona(session, pers);
				}
				listaAltreretrDto = mapper.toDTO(listaAltreretr);
			}
			return listaAltreretrDto;
		} catch (SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
	}

	/**
	 * Metodo per salvare le altre retribuzioni.
	 * 
	 * @param session  session
	 * @param dtoCustom Dto da salvare
	 * @return Dto salvato
	 * @throws WebException
	 */
	@SuppressWarnings("unchecked")
	public GpxDTOAltraretr saveAltraretr(AutCFGUserSession session, GpxDTOAltraretrAllCustom dtoCustom)
			throws WebException {
		GpxDACAltraretr dacT = null;
		try {
			if (dtoCustom.getGpxDTOAltraretr() != null) {
				GpxBLGAltraRetr blgAltraRetr = CdtBeanBuilder.getBlg(GpxBLGAltraRetr.class);
				GpxDTOAltraretr dto = dtoCustom.getGpxDTOAltraretr();
				// The person is reloaded by the key in the DTO, so dto.getPersona() must be
				// non-null; the loaded entity replaces whatever the mapper builds for it.
				GpxDACPersona persona = (GpxDACPersona) blgAltraRetr.read(session, new GpxDACPersona(),
						dto.getPersona().getPkid());
				dacT = (GpxDACAltraretr) mapper.toDAC(dto);
				// A DTO key means an existing record to update; a missing key marks the entity for
				// insertion.
				if (dto.getPkid() != null) {
					dacT.setUpdated();
				} else {
					dacT.prepareForNewInsert();
				}
				dacT.setPersona(persona);

				// A null or empty child list comes back from dtoArraytoDacArray as null, so the
				// entity's list is set to null rather than to an empty array.
				GpxDACFiscaltra[] listaFiscAltra = (GpxDACFiscaltra[]) dtoArraytoDacArray(GpxFiscaltraMapper.class, dtoCustom.getListaFiscAltra());
				dacT.setListaFiscAltra(listaFiscAltra);
				
				GpxDACSocaltra[] listaSocAltra = (GpxDACSocaltra[]) dtoArraytoDacArray(GpxSocaltraMapper.class, dtoCustom.getListaSocAltra());
				dacT.setListaSocAltra(listaSocAltra);

				GpxDACVocaltra[] listaVocAltra = (GpxDACVocaltra[]) dtoArraytoDacArray(GpxVocaltraMapper.class, dtoCustom.getListaVocAltra());
				dacT.setListaVocAltra(listaVocAltra);
				
				blgAltraRetr.save(session, dacT);
			}
		} catch (SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
		// The DTO is built from dacT, not from a value returned by save; when the wrapped DTO is
		// null nothing is saved and dacT is still null when it is mapped.
		return mapper.toDTO(dacT);
	}
	
	/**
	 * Converts a DTO array with a mapper instance that MapStruct returns for clsMapper; the
	 * argument must at runtime be an array of CdtDTOBase or a subtype, and callers cast the result
	 * to a specific entity array, so the mapper must return that array type. The local mapper
	 * hides the inherited field.
	 */
	private Object[] dtoArraytoDacArray(Class<? extends DacDtoMapper> clsMapper, Object[] dtoArray) throws WebException {
		Object[] arrayDac = null;
		if(dtoArray != null && dtoArray.length > 0) {
			DacDtoMapper mapper = Mappers.getMapper(clsMapper);
			arrayDac = mapper.toDAC((CdtDTOBase[])dtoArray);
		}
		return arrayDac;
	}

	/**
	 * Metodo per cancellare le altre retribuzioni.
	 * 
	 * @param session  session
	 * @param pkidAltreretr Id dto da cancellare
	 * @return Esito della cancellazione
	 * @throws WebException
	 */
	public Boolean deleteAltraretr(AutCFGUserSession session, Long pkidAltreretr) throws WebException {
		boolean esito = false;
		try {
			// Returns false for a null key or a key with no stored record, and true only after
			// delete returns without an exception.
			if (pkidAltreretr != null) {
				GpxBLGAltraRetr blgAltraRetr = CdtBeanBuilder.getBlg(GpxBLGAltraRetr.class);
				GpxDACAltraretr dacT = (GpxDACAltraretr) blgAltraRetr.read(session, new GpxDACAltraretr(),
						pkidAltreretr);
				if (dacT != null) {
					blgAltraRetr.delete(session, dacT);
					esito = true;
				}
			}
		} catch (SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
		return esito;
	}
}
