/*
 * CRUD connector for GpxDACValgrvox items. leggiValgrvoxDiTpgrvox loads every item linked to a
 * given group type, ordered by codValgrvox, and returns them as DTOs through the inherited mapper.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOValgrvox;
import it.normenix.suite.personale.pri.mapper.GpxValgrvoxMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACValgrvox;
import it.saga.pubblici.personale.impl.GpxBLGGrpvox;

import java.rmi.RemoteException;
import java.util.List;

public class GpxValgrvoxConnector extends CdtCrudConnector<GpxBLGGrpvox,
	GpxDTOValgrvox,
	GpxDACValgrvox,
	GpxValgrvoxMapper>{

	public GpxValgrvoxConnector(Class<GpxBLGGrpvox> ejbClass, 
			Class<GpxDTOValgrvox> dtoClass, 
			Class<GpxDACValgrvox> dacClass, Class<GpxValgrvoxMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Ritorna l'array delle voci retributive (valgrvxs) collegate al tipo gruppo
	 * che ha passato come paramentro
	 * 
	 * @param session
	 * @param tpgrvox
	 * @return
	 * @throws WebException 
	 */
	public GpxDTOValgrvox[] leggiValgrvoxDiTpgrvox(AutCFGUserSession session,Integer tpgrvox) throws WebException {
		
		// Stays null on every path except a successful read.
		GpxDACValgrvox[] arrayValgrvox = null;

		// A null tpgrvox returns null without running a query.
		if (tpgrvox != null) {
			List lstValgrvox = null;

			try {
				// accedo al metodo che ritorna l'array richiesto
				GpxBLGGrpvox blgGrpvox = (GpxBLGGrpvox) CdtBeanBuilder.getBlg(GpxBLGGrpvox.class);
				// The left join fetch loads each item's tpgrvox together with the item itself.
				lstValgrvox = blgGrpvox.readCollection( session,
								"select vgv from GpxDACValgrvox vgv left join fetch vgv.tpgrvox where vgv.tpgrvox.pkid = ? order by vgv.codValgrvox",
								new Object[] { tpgrvox }).getList();
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
			
			// An empty result yields an empty DTO array rather than null; null is returned only
			// when getList gives null.
			if (lstValgrvox != null) {
				//trasformo in array della dac
				arrayValgrvox  =  (GpxDACValgrvox[]) lstValgrvox.toArray(new GpxDACValgrvox[lstValgrvox.size()]);
				// e ne ritorno l'array delle DTO
				return getMapper().toDTO(arrayValgrvox);
			}
		}
		return null;
	}
}
