/*
 * Loads and saves the current detail record linked to an anagrafe unica entry, converting between
 * An1DACDettagli and An1DTODettagli with MapStruct mappers. getDataDettagli reads the open detail
 * through the anagrafe business bean and adds two combo lists: languages and exclusion reasons.
 * saveDettagli maps the DTO back and attaches a professional that it reads again from its own
 * bean. It then creates the detail by saving the owning anagrafe entry, or updates the detail
 * directly. Both methods take the user session from SessionProvider and rethrow SagaException and
 * RemoteException through MsgExceptionHandler.
 */
package it.normenix.suite.indicegenerale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.misc.CdtAction;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTODettagli;
import it.normenix.suite.indicegenerale.pri.mapper.An1DettagliMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACCollection;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxItem;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1BLGAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1BLGFunzioniBase;
import it.saga.pubblici.anagrafeUnica.An1Cache;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACDettagli;
import it.saga.pubblici.anagrafeUnica.lingue.An1DACLingue;
import it.saga.pubblici.finanziaria.liquidazioni.FinBLGProfessionisti;
import it.saga.pubblici.finanziaria.liquidazioni.FinDACProfessionisti;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class An1DettagliConnector extends CdtCrudConnector<An1BLGFunzioniBase, An1DTODettagli, An1DACDettagli, An1DettagliMapper> {
	public An1DettagliConnector(Class<An1BLGFunzioniBase> ejbClass, Class<An1DTODettagli> dtoClass,
			Class<An1DACDettagli> dacClass, Class<An1DettagliMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Returns a DTO for the anagrafe entry pkidAnagUnica that is never null. It carries the open
	 * detail's fields when one exists and empty fields otherwise; in both cases it has the two
	 * combo lists.
	 */
	public An1DTODettagli getDataDettagli(java.lang.Long pkidAnagUnica) throws WebException {
		An1DACDettagli resDac = null;
		List<CtlComboBoxElement> opiMotivoEsclusioneCigComboValues = null;
		List<CtlComboBoxElement> linguaComboValues = new ArrayList<CtlComboBoxElement>();
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			// Language options come from An1Cache for this session. Each one becomes a combo item
			// pairing pkid with description, in the order the cache returns them.
			List<An1DACLingue> dacListLingue = An1Cache.getLingue(session, false);
			for (An1DACLingue dacLingue : dacListLingue) {
				linguaComboValues.add(new CtlComboBoxItem(dacLingue.getPkid(), dacLingue.getDes()));
			}
			
			// Cercare il dac Dettagli collegato all'anagrafica unica
			final String query = "select d from An1DACDettagli d, An1DACAnagrafeUnica a \n" +
                    "left join fetch d.comuneMorte \n" +
                    "left join fetch d.naturaGiuridica \n" +
                    "left join fetch d.professionista \n" +
                    "left join fetch d.provIscrRegEsercenti \n" +
                    "left join fetch d.specieAttivita \n" +
                    "where a.idDettagli = d.pkid \n" +
                    "and a.pkid=? and d.dataFin is null";
			// The single positional parameter binds pkidAnagUnica to a.pkid. The join goes through
			// a.idDettagli, dataFin is null keeps only the detail still in force, and the fetch
			// joins load the related entities in the same read.
			CdtDACCollection collAna = CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class).readCollection(session, query, new Object[] {pkidAnagUnica});
			// Only the first matching row is used.
			resDac = (An1DACDettagli)collAna.getFirstDAC();

			new An1DACDettagli();
			// The exclusion-reason options come from a static method of An1DACDettagli, and
			// Arrays.asList wraps them in a fixed-size list.
			opiMotivoEsclusioneCigComboValues = Arrays.asList(An1DACDettagli.getOpiMotivoEsclusioneCigComboValues());

		} catch (SagaException e) {
			// Failures in the cache or the read leave the method as whatever
			// MsgExceptionHandler.handle builds from them.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

        An1DettagliMapper mapper = Mappers.getMapper(An1DettagliMapper.class);
        // A MapStruct-generated mapper returns null for a null source, which is how the no-detail
        // case reaches the check below.
        An1DTODettagli dto = (An1DTODettagli)mapper.toDTO(resDac);

        // se non ci sono dettagli si restituisce un dto vuoto
		if (dto == null) {
			dto = new An1DTODettagli();
		}

		// The combos are set after the null check so the empty DTO gets them too.
		dto.setOpiMotivoEsclusioneCigComboValues(opiMotivoEsclusioneCigComboValues);
		dto.setLinguaComboValues(linguaComboValues);
		
		return dto;
	}


	/**
	 * Creates or updates the detail described by dto and returns a DTO mapped from the saved DAC,
	 * with pkidAnagrafeUnica copied from the input. If validation on the update path reports
	 * messages, it returns the unsaved data passed through postProcess instead.
	 */
	public An1DTODettagli saveDettagli(An1DTODettagli dto) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();

			// A null dto becomes a SagaException, so it leaves through the same
			// MsgExceptionHandler path as other failures.
			if (dto == null) {
				throw new SagaException(new Exception("An1DettagliConnector::saveDettagli - Errore: il dto Ã¨ null (Ã¨ una situazione che non dovrebbe accadere)"));
			}

			// A missing pkid marks a new record. isNew selects CdtAction.SAVE or UPDATE for
			// preProcess here and for postProcess in the validation-failure return.
			boolean isNew = (dto.getPkid() == null);

            An1DettagliMapper mapper = Mappers.getMapper(An1DettagliMapper.class);
            // preProcess runs on the DTO before the base-class mapper converts it to the DAC, and
            // the session is attached before any validation or save.
            An1DACDettagli dacDettagli = (An1DACDettagli)getMapper().toDAC(preProcess(dto, isNew ? CdtAction.SAVE : CdtAction.UPDATE));

			dacDettagli.setUserSession(session);

			// se c'Ã¨ un professionista collegato al dto, lo setto
			if (dto.getProfessionista() != null) {
				FinDACProfessionisti prof = new FinDACProfessionisti();

				// questa Ã¨ una read diretta dal blg con la sessione .. fare molta attenzione a questo punto
				// qualsiasi dac creato in questo modo bisogna memorizzarlo in una variabile dell'entitÃ  JPA
				FinBLGProfessionisti blgProfINS = CdtBeanBuilder.getBlg(FinBLGProfessionisti.class);
				// The professional is reloaded by the pkid the DTO carries. Any warning or error
				// in its messages aborts the save before the detail is touched.
				prof = (FinDACProfessionisti) blgProfINS.read(session, prof, dto.getProfessionista().getPkid());
				if (prof.getMessages().existsNewWarningOrError()){
					throw prof.getMessages().getSagaException() ;
				}

				dacDettagli.setProfessionista(prof);
			}

			boolean doUpdate = true;

			// The owning anagrafe is read to choose between creating and updating only when
			// getCRUD() returns 0. Any other value goes straight to the update path.
			if (dto.getCRUD() == 0) {
				// cercare l'anagrafica unica
				An1DACAnagrafeUnica dacAnagrafeUnica = new An1DACAnagrafeUnica();
				// selDettagli() is called on the empty DAC before the read, and the read result's
				// getDettagli() then picks the branch.
				dacAnagrafeUnica.selDettagli();

				An1BLGAnagrafeUnica blgAna = CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class);

				dacAnagrafeUnica = (An1DACAnagrafeUnica) blgAna.read(session, dacAnagrafeUnica, dto.getPkidAnagrafeUnica());
				if(dacAnagrafeUnica.getMessages().existsNewWarningOrError()){
					throw dacAnagrafeUnica.getMessages().getSagaException() ;
				}

				// va settato il dac anagrafe unica
				if (dacAnagrafeUnica.getDettagli() == null) {
					// il dettaglio non esiste e va creato
					dacDettagli.setCreated();

					// Validation runs before the detail is attached, so a warning or error aborts
					// the creation with the thrown SagaException.
					dacDettagli.validate();
					if (dacDettagli.getMessages().existsNewWarningOrError()) {
						throw dacDettagli.getMessages().getSagaException();
					}

					dacAnagrafeUnica.setDettagli(dacDettagli);
					dacAnagrafeUnica.setUpdated();

					if (dacAnagrafeUnica.getMessages().existsNewWarningOrError()) {
						throw dacAnagrafeUnica.getMessages().getSagaException();
					}

					// The new detail is stored by saving the owning anagrafe entry with the detail
					// attached, not by saving the detail alone. The result replaces the local DAC
					// so the stored detail can be read back from it.
					CdtDACPkBaseClass resAna = blgAna.save(session, dacAnagrafeUnica, null);
					if(resAna.getMessages().existsNewWarningOrError()){
						throw resAna.getMessages().getSagaException() ;
					}

					dacAnagrafeUnica = (An1DACAnagrafeUnica) resAna;

					// da restituire il dto del dettaglio appena creato - la nuova anagrafe unica non serve dato che già c'è
					An1DTODettagli dtoRes = (An1DTODettagli) mapper.toDTO((An1DACDettagli) dacAnagrafeUnica.getDettagli());

					// The DTO is built from the detail held by the saved anagrafe, while
					// pkidAnagrafeUnica is taken from the input rather than from the mapped
					// result.
					dtoRes.setPkidAnagrafeUnica(dto.getPkidAnagrafeUnica());

					doUpdate = false;
					return dtoRes;
				}
			}

			// Reached when getCRUD() is not 0 or the anagrafe already has a detail, since the
			// creation branch returns.
			if (doUpdate) {
				// dettaglio già presente - si fa update secco
				dacDettagli.setUpdated();

				dacDettagli.validate();

				if (dacDettagli.getMessages().existsNewWarningOrError()) {
					// With validation messages the detail is not saved and no exception is raised,
					// unlike the creation branch. The DAC is mapped back and passed through
					// postProcess with the same SAVE or UPDATE action.
					return (An1DTODettagli) postProcess(((An1DettagliMapper)getMapper()).toDTO(dacDettagli), isNew ? CdtAction.SAVE : CdtAction.UPDATE);
				}

				// update del dettaglio
				An1BLGFunzioniBase blgDett = CdtBeanBuilder.getBlg(An1BLGFunzioniBase.class);

				// The update saves the detail directly through An1BLGFunzioniBase, and any
				// messages on the result become a SagaException.
				CdtDACPkBaseClass resUpdate = blgDett.save(session, dacDettagli, null);
				if(resUpdate.getMessages().existsNewWarningOrError()){
					throw resUpdate.getMessages().getSagaException() ;
				}

				dacDettagli = (An1DACDettagli) resUpdate;

				// da restituire il dto del dettaglio aggiornato
				An1DTODettagli dtoRes = (An1DTODettagli) mapper.toDTO(dacDettagli);
				// As in the creation branch, pkidAnagrafeUnica comes from the input DTO.
				dtoRes.setPkidAnagrafeUnica(dto.getPkidAnagrafeUnica());

				return dtoRes;
			}

			return null;

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

}
