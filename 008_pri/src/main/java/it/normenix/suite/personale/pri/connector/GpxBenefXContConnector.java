/*
 * Loads and saves the beneficiaries linked to a GpxDACContab record for one entity, working
 * through GpxBLGTabBase and GpxBLGContabilizza. caricaGrid re-reads the selected record by its
 * pkid and builds a positional parameter list. It then maps the returned GpxDACBenefContab rows to
 * DTOs with the MapStruct mapper held in a field. salvaBeneficiari checks a permission first, and
 * only then turns the DTOs into DAC objects and saves them. Checked bean exceptions come back as
 * WebException.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOBenefContab;
import it.normenix.suite.personale.pri.dto.GpxDTOContab;
import it.normenix.suite.personale.pri.mapper.GpxBenefXContMapper;
import it.normenix.suite.utentiruoli.lib.utils.UtrServiceWeb;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACBenefContab;
import it.saga.pubblici.personale.dac.GpxDACContab;
import it.saga.pubblici.personale.impl.GpxBLGContabilizza;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public class GpxBenefXContConnector {


	// The mapper is obtained once per instance through Mappers.getMapper and is used only by
	// caricaGrid.
	private final GpxBenefXContMapper gpxBenefXContMapper = Mappers.getMapper(GpxBenefXContMapper.class);


	public List<GpxDTOBenefContab> caricaGrid(AutCFGUserSession session,
			Long idEnteSelezionato, boolean isRadContabSelezionata, boolean isRadBenefAssociati, GpxDTOContab contabSelezionata)
			throws WebException {
		List<GpxDACBenefContab> queryValues;
		List parametri = new ArrayList();

		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder
					.getBlg(GpxBLGTabBase.class);
			GpxBLGContabilizza blgContabilizza = (GpxBLGContabilizza)CdtBeanBuilder
					.getBlg(GpxBLGContabilizza.class);
			// contabSelezionata must be non-null; the record is read again from the bean by its
			// pkid.
			GpxDACContab dac = (GpxDACContab)blgTabBase.read(session, new GpxDACContab(), contabSelezionata.getPkid());

			// The bean reads these parameters by position: the record, or null when
			// isRadContabSelezionata is false, then the associated-beneficiaries flag, then the
			// entity id. Their order must stay as it is.
			parametri.add(isRadContabSelezionata ? dac : null);
			parametri.add(isRadBenefAssociati);
			parametri.add(idEnteSelezionato);
			queryValues = blgContabilizza.leggiBeneficiari(session, parametri);

		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return gpxBenefXContMapper.toDTO(queryValues);

	}

	public boolean salvaBeneficiari(AutCFGUserSession session, Long idEnteSelezionato,
			GpxDTOBenefContab[] lstBeneficiari) throws WebException {
		
		// Without this permission, nothing is saved and the method returns false.
		boolean bGestioneCompleta = UtrServiceWeb.userHasPermission(session, "gpx", "contabilizzazione_retribuzione_gestione");

		if(bGestioneCompleta){
			List beneficiariToSave = new ArrayList();
			try {


				GpxBLGContabilizza blgContabilizza = (GpxBLGContabilizza)CdtBeanBuilder
						.getBlg(GpxBLGContabilizza.class);


				for (GpxDTOBenefContab dto : lstBeneficiari) {
					GpxDACBenefContab dac = new GpxDACBenefContab();
					An1DACAnagrafeUnica anag = new An1DACAnagrafeUnica();
					// Only the pkid of the anag is carried over, so dto.getAnag() must be
					// non-null.
					anag.setPkid(dto.getAnag().getPkid());
					dac.setPkid(dto.getPkid());
					dac.setAnag(anag);
					// Empty strings become null, and every other value, null included, passes
					// through unchanged.
					dac.setDesValoreEnteSel("".equals(dto.getDesValoreEnteSel()) ? null : dto.getDesValoreEnteSel());
					dac.setDesValoreEnteAll("".equals(dto.getDesValoreEnteAll()) ? null : dto.getDesValoreEnteAll());
					beneficiariToSave.add(dac);
				}
				// All beneficiaries are sent in a single call, together with the selected entity
				// id.
				blgContabilizza.salvaBeneficiari(session, beneficiariToSave, idEnteSelezionato);

				return true;
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return false;
	}
}
