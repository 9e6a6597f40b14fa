/*
 * Sits between the web layer and the GpxBLGAnzpens business bean, handling certanzpens headers and
 * their detail rows. Each data method gets the bean from CdtBeanBuilder.getBlg, calls it with the
 * caller's session, and maps DAC objects to DTOs through the configured mapper. RemoteException
 * and SagaException are always turned into WebException by MsgExceptionHandler. Saving first runs
 * validateUI, which stamps every detail group with its part code and clears fields that do not
 * apply to that group. The record is stored only if validation attached no messages.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCertanzpens;
import it.normenix.suite.personale.pri.dto.GpxDTOCertanzpensdett;
import it.normenix.suite.personale.pri.mapper.GpxCertanzpensMapper;
import it.normenix.suite.personale.pri.mapper.GpxCertanzpensdettMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCertanzpens;
import it.saga.pubblici.personale.dac.GpxDACCertanzpensdett;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.impl.GpxBLGAnzpens;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxAnzpensConnector
		extends CdtCrudConnector<GpxBLGAnzpens, GpxDTOCertanzpens, GpxDACCertanzpens, GpxCertanzpensMapper> {

	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Built once per connector instance from the session current at construction, with the
	 * resource bundle "GpxFRMParAnzpens"; validateUI uses it to look up the text for a missing RL
	 * group.
	 */
	private final LocLocalizator loc = new LocLocalizator(SessionProvider.getUserSession(), "GpxFRMParAnzpens");

	public GpxAnzpensConnector(Class<GpxBLGAnzpens> blgClass, Class<GpxDTOCertanzpens> dtoClass,
			Class<GpxDACCertanzpens> dacClass, Class<GpxCertanzpensMapper> mapperClass) throws WebException {
		super(blgClass, dtoClass, dacClass, mapperClass);
	}

	/**
	 * The query has no where clause, so every GpxDACCertanzpens row visible to the session is read
	 * and mapped as a list.
	 */
	public List<GpxDTOCertanzpens> getCertanzpensList(AutCFGUserSession session) throws WebException {
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select("d").from("GpxDACCertanzpens d ");

		try {
			GpxBLGAnzpens blg = (GpxBLGAnzpens) CdtBeanBuilder.getBlg(GpxBLGAnzpens.class);
			List<GpxDACCertanzpens> tmpInfo = blg.readCollection(session, cdtDACQuery).getList();
			return getMapper().toDTO(tmpInfo);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * tipoGriglia picks which detail group of the header is returned: 0 EP, 1 MG, 2 RL, 3 RR, 4
	 * SL; any other value returns null. A null tipoGriglia throws NullPointerException from
	 * intValue, and the catch blocks below do not handle it.
	 */
	public GpxDTOCertanzpensdett[] getGrid(AutCFGUserSession session, Long idCertanzpens, Long idEnte,
			Integer tipoGriglia) throws WebException {
		try {
			GpxBLGAnzpens blg = (GpxBLGAnzpens) CdtBeanBuilder.getBlg(GpxBLGAnzpens.class);
			GpxCertanzpensdettMapper mapper = Mappers.getMapper(GpxCertanzpensdettMapper.class);
			// The whole header is read even though only one detail array is returned.
			GpxDACCertanzpens dacCertanzpens = blg.leggiCertanzpens(session, idCertanzpens, idEnte, false);
			GpxDTOCertanzpensdett[] certanzpensdetts;
			switch (tipoGriglia.intValue()) {
			case 0:
				return (GpxDTOCertanzpensdett[]) mapper
						.toDTO(dacCertanzpens.getDacCertanzpensdettEP());
			case 1:
				return (GpxDTOCertanzpensdett[]) mapper
						.toDTO(dacCertanzpens.getDacCertanzpensdettMG());
			case 2:
				return (GpxDTOCertanzpensdett[]) mapper
						.toDTO(dacCertanzpens.getDacCertanzpensdettRL());
			case 3:
				return (GpxDTOCertanzpensdett[]) mapper
						.toDTO(dacCertanzpens.getDacCertanzpensdettRR());
			case 4:
				// Unlike the other cases this one stores the result and breaks, but the value
				// returned is the same.
				certanzpensdetts = (GpxDTOCertanzpensdett[]) mapper
						.toDTO(dacCertanzpens.getDacCertanzpensdettSL());
				break;
			default:
				return null;
			}
			return certanzpensdetts;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Reads one header by certificate and ente id and maps it, including its detail groups, to a
	 * DTO.
	 */
	public GpxDTOCertanzpens getCertanzpens(AutCFGUserSession session, Long idCertanzpens, Long idEnte)
			throws WebException {
		try {
			GpxBLGAnzpens blg = (GpxBLGAnzpens) CdtBeanBuilder.getBlg(GpxBLGAnzpens.class);
			GpxDACCertanzpens dacCertanzpens = blg.leggiCertanzpens(session, idCertanzpens, idEnte, false);
			return (GpxDTOCertanzpens) getMapper().toDTO(dacCertanzpens);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * The DTO goes to a DAC, through validateUI, and only then to blg.save. The returned DTO comes
	 * from whichever DAC is current, so a rejected input comes back with its messages and is not
	 * saved.
	 */
	public GpxDTOCertanzpens saveCertanzpens(AutCFGUserSession session, GpxDTOCertanzpens dto) throws WebException {
		try {
			GpxBLGAnzpens blg = (GpxBLGAnzpens) CdtBeanBuilder.getBlg(GpxBLGAnzpens.class);
			GpxDACCertanzpens dac = (GpxDACCertanzpens) getMapper().toDAC(dto);
			dac = validateUI(session, blg, dac);
			// A null container and an empty message list both count as valid; any message at all
			// skips the save.
			if (dac.getMessages() == null || dac.getMessages().getMessages().isEmpty()) {
				dac = (GpxDACCertanzpens) blg.save(session, dac);
			}
			return (GpxDTOCertanzpens) getMapper().toDTO(dac);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * The RL group is required: if it is null or empty, only the localized missing-group message
	 * is added and the other groups are left exactly as received. The same DAC instance is changed
	 * in place and returned.
	 */
	protected GpxDACCertanzpens validateUI(AutCFGUserSession session, GpxBLGAnzpens blg,
			GpxDACCertanzpens dacCertanzpens) throws WebException {
		Boolean isValid = Boolean.valueOf(true);
		String eol = System.getProperty("line.separator");

		StringBuffer msgString = new StringBuffer();

		// Each RL row gets part code "RL" and has tpmeta and metaval cleared, while tprlav is
		// kept.
		if ((dacCertanzpens.getDacCertanzpensdettRL() != null)
				&& (dacCertanzpens.getDacCertanzpensdettRL().length > 0)) {
			GpxDACCertanzpensdett[] dacRead = dacCertanzpens.getDacCertanzpensdettRL();
			for (int i = 0; i < dacRead.length; i++) {
				dacRead[i].setCodParte("RL");
				dacRead[i].setTpmeta(null);
				dacRead[i].setMetaval(null);
			}

			dacCertanzpens.setDacCertanzpensdettRL(dacRead);

			// SL runs first because it is the only step that queries the bean, so a failure there
			// throws before any other group is changed.
			verificapensSL(session, blg, dacCertanzpens);
			verificaPensEP(dacCertanzpens);
			verificaPensRR(dacCertanzpens);
			verificaPensMG(dacCertanzpens);
			verificaPensIN(dacCertanzpens);
			verificaPensPP(dacCertanzpens);
		} else {
			msgString.append(this.loc.getResourceByKey("msgMissingTpRaplav"));
			msgString.append(eol);
		}

		// All collected text goes into a single MsgDACMessage wrapped in an Exception, replacing
		// any message container the DAC already had.
		if (msgString.toString().length() > 0) {
			dacCertanzpens.setMessages(new MsgDACContainer(
					new MsgDACMessage[] { new MsgDACMessage(new Exception(msgString.toString())) }));
		}

		return dacCertanzpens;
	}

	/**
	 * PP is a single detail object, not an array. Its tpmeta, tprlav, metaval and qtaCoefficiente
	 * are cleared. The else branch writes null back over a value that is already null.
	 */
	protected void verificaPensPP(GpxDACCertanzpens dacCertanzpens) {
		if (dacCertanzpens.getDacCertanzpensdettPP() != null) {
			GpxDACCertanzpensdett dacDett = dacCertanzpens.getDacCertanzpensdettPP();
			dacDett.setCodParte("PP");
			dacDett.setTpmeta(null);
			dacDett.setTprlav(null);
			dacDett.setMetaval(null);
			dacDett.setQtaCoefficiente(null);
			dacCertanzpens.setDacCertanzpensdettPP(dacDett);
		} else {
			dacCertanzpens.setDacCertanzpensdettPP(null);
		}
	}

	/**
	 * Same treatment as PP, applied to the single IN detail with part code "IN".
	 */
	protected void verificaPensIN(GpxDACCertanzpens dacCertanzpens) {
		if (dacCertanzpens.getDacCertanzpensdettIN() != null) {
			GpxDACCertanzpensdett dacDett = dacCertanzpens.getDacCertanzpensdettIN();
			dacDett.setCodParte("IN");
			dacDett.setTpmeta(null);
			dacDett.setTprlav(null);
			dacDett.setMetaval(null);
			dacDett.setQtaCoefficiente(null);
			dacCertanzpens.setDacCertanzpensdettIN(dacDett);
		} else {
			dacCertanzpens.setDacCertanzpensdettIN(null);
		}
	}

	/**
	 * An empty MG array is stored as null, so later code sees only null or a non-empty array. Rows
	 * keep tpmeta and metaval, and only tprlav is cleared.
	 */
	protected void verificaPensMG(GpxDACCertanzpens dacCertanzpens) {
		if ((dacCertanzpens.getDacCertanzpensdettMG() != null)
				&& (dacCertanzpens.getDacCertanzpensdettMG().length > 0)) {
			GpxDACCertanzpensdett[] dacRead = dacCertanzpens.getDacCertanzpensdettMG();
			for (int i = 0; i < dacRead.length; i++) {
				dacRead[i].setCodParte("MG");
				dacRead[i].setTprlav(null);
			}
			dacCertanzpens.setDacCertanzpensdettMG(dacRead);
		} else {
			dacCertanzpens.setDacCertanzpensdettMG(null);
		}
	}

	/**
	 * Same as MG for the RR group: each row gets part code "RR" and has tprlav cleared, and an
	 * empty array becomes null.
	 */
	protected void verificaPensRR(GpxDACCertanzpens dacCertanzpens) {
		if ((dacCertanzpens.getDacCertanzpensdettRR() != null)
				&& (dacCertanzpens.getDacCertanzpensdettRR().length > 0)) {
			GpxDACCertanzpensdett[] dacRead = dacCertanzpens.getDacCertanzpensdettRR();
			for (int i = 0; i < dacRead.length; i++) {
				dacRead[i].setCodParte("RR");
				dacRead[i].setTprlav(null);
			}
			dacCertanzpens.setDacCertanzpensdettRR(dacRead);
		} else {
			dacCertanzpens.setDacCertanzpensdettRR(null);
		}
	}

	/**
	 * Same as MG for the EP group: each row gets part code "EP" and has tprlav cleared, and an
	 * empty array becomes null.
	 */
	protected void verificaPensEP(GpxDACCertanzpens dacCertanzpens) {
		if ((dacCertanzpens.getDacCertanzpensdettEP() != null)
				&& (dacCertanzpens.getDacCertanzpensdettEP().length > 0)) {
			GpxDACCertanzpensdett[] dacRead = dacCertanzpens.getDacCertanzpensdettEP();
			for (int i = 0; i < dacRead.length; i++) {
				dacRead[i].setCodParte("EP");
				dacRead[i].setTprlav(null);
			}
			dacCertanzpens.setDacCertanzpensdettEP(dacRead);
		} else {
			dacCertanzpens.setDacCertanzpensdettEP(null);
		}
	}

	/**
	 * The tpmeta lookup runs only when SL has rows, and it runs once, not once per row. An empty
	 * SL array is stored as null.
	 */
	protected void verificapensSL(AutCFGUserSession session, GpxBLGAnzpens blg, GpxDACCertanzpens dacCertanzpens)
			throws WebException {
		if ((dacCertanzpens.getDacCertanzpensdettSL() != null)
				&& (dacCertanzpens.getDacCertanzpensdettSL().length > 0)) {
			GpxDACCertanzpensdett[] dacRead = dacCertanzpens.getDacCertanzpensdettSL();
			GpxDACTpmeta dacTpmeta = executeQueryTpMeta(session, blg);

			inizializeDacSL(dacRead, dacTpmeta);
			dacCertanzpens.setDacCertanzpensdettSL(dacRead);
		} else {
			dacCertanzpens.setDacCertanzpensdettSL(null);
		}
	}

	/**
	 * Every SL row receives the same GpxDACTpmeta instance, so with three rows all three point to
	 * one object.
	 */
	protected void inizializeDacSL(GpxDACCertanzpensdett[] dacRead, GpxDACTpmeta dacTpmeta) {
		for (int i = 0; i < dacRead.length; i++) {
			dacRead[i].setCodParte("SL");
			dacRead[i].setTpmeta(dacTpmeta);
			dacRead[i].setTprlav(null);
		}
	}

	/**
	 * Looks up the tpmeta whose codTpmeta equals "STATO", passed as the single positional
	 * parameter, and keeps the first DAC returned.
	 */
	protected GpxDACTpmeta executeQueryTpMeta(AutCFGUserSession session, GpxBLGAnzpens blg) throws WebException {
		try {
			CdtDACQuery cdtDACQuery = new CdtDACQuery().select("a").from(" GpxDACTpmeta a where a.codTpmeta = ?");

			cdtDACQuery.addParam("STATO");

			return (GpxDACTpmeta) blg.readCollection(session, cdtDACQuery).getFirstDAC();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Passes deletion of the detail rows for the given certificate and ente straight to the bean
	 * and returns its Boolean result unchanged.
	 */
	public Boolean delByEnte(AutCFGUserSession session, Long idCertanzpens, Long idEnte) throws WebException {
		try {
			GpxBLGAnzpens blg = (GpxBLGAnzpens) CdtBeanBuilder.getBlg(GpxBLGAnzpens.class);
			return blg.deleteCertanzpensdettEnte(session, idCertanzpens, idEnte);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
