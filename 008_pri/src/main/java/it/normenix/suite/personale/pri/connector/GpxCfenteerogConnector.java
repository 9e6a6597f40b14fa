/*
 * Handles GpxDACCfenteerog records on top of the generic CRUD connector. It offers a full listing
 * and a check that a code is not already taken by another record before saving. Both methods take
 * the user session from SessionProvider instead of a parameter and translate SagaException and
 * RemoteException into WebException.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCfenteerog;
import it.normenix.suite.personale.pri.mapper.GpxCfenteerogMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCfenteerog;
import it.saga.pubblici.personale.impl.GpxBLGFormazione;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

public class GpxCfenteerogConnector extends CdtCrudConnector<GpxBLGFormazione, GpxDTOCfenteerog, GpxDACCfenteerog, GpxCfenteerogMapper> {

    public GpxCfenteerogConnector(Class<GpxBLGFormazione> ejbClass, Class<GpxDTOCfenteerog> dtoClass, Class<GpxDACCfenteerog> dacClass, Class<GpxCfenteerogMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }
    /**
     * Restituisce la lista dei prestatori (GpxDTOCfenteerog)
     *
     * @return lista di GpxDTOCfenteerog, oppure null se non ce ne sono
     * @throws WebException in caso di errori
     */
    public List<GpxDTOCfenteerog> getList() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        try {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.<GpxBLGTabBase>getBlg(GpxBLGTabBase.class);
            // The fetch join loads each record's anagUnica in the same query; no filter or
            // ordering is applied.
            String query = "select a from GpxDACCfenteerog a left join fetch a.anagUnica";
            List<GpxDACCfenteerog> list = blgTabBase.readCollection(session, query, new Object[0]).getList();
            // A null result from the bean is treated the same as an empty one.
            if (list == null || list.size() <= 0) {
                return null;
            }
            return ((GpxCfenteerogMapper) getMapper()).toDTO(list);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
	/**
     * Verifica se il prestatore può essere salvato, cioè se non esiste già un altro prestatore con lo stesso codice
     * 
     * @param dto istanza dto di un prestatore
     * @return un <code>Optional</code> su valore di un booleano
     * @throws WebException
     */
	public CdtDTOOptional<Boolean> verificaEsistenzaEnte(GpxDTOCfenteerog dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		boolean canSave = false;
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.<GpxBLGTabBase>getBlg(GpxBLGTabBase.class);
			String queryVerificaEsistenza = "select dac from GpxDACCfenteerog dac where dac.codEnteerog=?";
			// Only the first record returned with the same codEnteerog is examined.
			GpxDACCfenteerog dac = blgTabBase.readCollection(session, queryVerificaEsistenza, new Object[]{dto.getCodEnteerog()}).getFirstDAC();
			// There are three cases. If no record has the code, saving is allowed. A match with
			// the same pkid is the record being edited, so saving is also allowed. Any other match
			// blocks saving. For example, a DTO with pkid 5 against a stored pkid 5 gives true,
			// while a DTO with a null pkid (a new record) against any stored match gives false.
			if (dac == null) {
				canSave = true;
			} else if (dto.getPkid()!= null && dac.getPkid().equals(dto.getPkid())) {
				canSave = true;
			} else {
				canSave = false;
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		// The boolean is wrapped in CdtDTOOptional for the caller.
		return CdtDTOOptional.of(canSave);
	}

}
