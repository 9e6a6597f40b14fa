/*
 * Manages referent rows of a company entity for the training module, without the generic CRUD
 * base. It lists entities as pk-lite choices, reads the referents of one entity by code, saves a
 * list of them, and deletes all referents of an entity. Saves split the incoming list by type and
 * hand each group to the training business bean, and report true only when no error rows come
 * back. One MapStruct mapper held in a field converts referents in both directions.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCfreferente;
import it.normenix.suite.personale.pri.mapper.GpxCfreferenteMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCfreferente;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.impl.GpxBLGEnte;
import it.saga.pubblici.personale.impl.GpxBLGFormazione;

import java.rmi.RemoteException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCfreferenteConnector {

	private final GpxCfreferenteMapper cfreferenteMapper = Mappers.getMapper(GpxCfreferenteMapper.class);	
	
	
	/**
	 * Lists the entities returned by the entity business bean, converted by CdtMapper into pk-lite
	 * values.
	 */
	public CdtDTOPkLite[] getEnti(AutCFGUserSession session) throws WebException {
		try {
			GpxBLGEnte blgEnte = (GpxBLGEnte) CdtBeanBuilder.getBlg(GpxBLGEnte.class);
			return CdtMapper.toCdtDTOPkLite(blgEnte.leggiEnteAz(session));
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Rows without an end date get 31/12/2999 as an open end. Type "C" rows are saved first, and
	 * type "R" rows only if the first save returned no error rows. Rows of any other type are
	 * dropped. For example, one error row from the C save skips the R save and the method returns
	 * false.
	 */
	public CdtDTOOptional<Boolean> salvaReferenti(AutCFGUserSession session, List<GpxDTOCfreferente> listaReferenti, Long idEnteaz) throws WebException{
		List referentiAlterate = new ArrayList();
		List responsAlterate = new ArrayList();
		List errRow = new ArrayList();
		try {
			GpxBLGFormazione blgFormazione = (GpxBLGFormazione) CdtBeanBuilder.getBlg(GpxBLGFormazione.class);
			// The entity is read once and passed to both save calls.
			GpxDACEnteaz dacEnte = (GpxDACEnteaz) blgFormazione.read(session, new GpxDACEnteaz(), idEnteaz);
			String defaultDateString = "31/12/2999";
			Date defaultDate = new SimpleDateFormat("dd/MM/yyyy").parse(defaultDateString);
			
			for (GpxDTOCfreferente dto : listaReferenti) {
				GpxDACCfreferente dac = (GpxDACCfreferente) cfreferenteMapper.toDAC(dto);
                if (dac.getDtaFine() == null) {
                    dac.setDtaFine(defaultDate);
                }
                
                if (dto.getCodTipo().equals("C")) {
                	referentiAlterate.add(dac);
                }
                else if (dto.getCodTipo().equals("R")) {
                	responsAlterate.add(dac);
                }
			}
			// The null checks always pass because the lists are created above. An empty group
			// makes no call, so errRow stays the empty list and counts as success.
			if (referentiAlterate != null && referentiAlterate.size() > 0) {
				errRow = blgFormazione.salvaReferenti(session, referentiAlterate, "C", dacEnte);
			}
			if (errRow.size() == 0 && responsAlterate != null && responsAlterate.size() > 0) {
				errRow = blgFormazione.salvaReferenti(session, responsAlterate, "R", dacEnte);
			}
		} catch (ParseException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(errRow.size() == 0);
	}
	
	/**
	 * Reads the referents of one entity, filtered by the given code, and maps them to DTOs.
	 */
	public List<GpxDTOCfreferente> getReferenti(AutCFGUserSession session, Long idEnte, String codice) throws WebException {
		try {
			GpxBLGFormazione blgFormazione = (GpxBLGFormazione) CdtBeanBuilder.getBlg(GpxBLGFormazione.class);
			List<GpxDACCfreferente> listaReferenti = blgFormazione.leggiReferenti(session, idEnte, codice);
			return cfreferenteMapper.toDTO(listaReferenti);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Deletes the referents of the entity in one business-bean call and always reports true. A
	 * failure arrives as WebException, not as false.
	 */
	public CdtDTOOptional<Boolean> eliminaReferenti(AutCFGUserSession session, Long idEnteaz) throws WebException {
		try {
			GpxBLGFormazione blgFormazione = (GpxBLGFormazione) CdtBeanBuilder.getBlg(GpxBLGFormazione.class);
			blgFormazione.deleteReferenti(session, idEnteaz);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return CdtDTOOptional.of(true);
	}
	
}
