/*
 * Loads, enriches and saves the concession linked to a practice, converting between ApeDTOConces
 * and ApeDACConces through PraConcesMapper and a PraBLG bean obtained from CdtBeanBuilder. Reads
 * start from a practice id and query the concession. The reference fields are then replaced, one
 * read each, with CdtDTOPkLite pairs of pkid and display text. getConcessWithDocsByPratica runs
 * getConcessByPratica first and then resolves six document references the same way. Read methods
 * receive the session as a parameter, while save and isCDU take it from SessionProvider. Checked
 * SagaException and RemoteException are turned into what MsgExceptionHandler.handle returns and
 * thrown.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.custom.ApeDTOConces;
import it.normenix.suite.pratiche.pri.mapper.PraConcesMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraConcesConnector extends CdtCrudConnector<ApeBLG, ApeDTOConces, ApeDACConces, PraConcesMapper> {
	public PraConcesConnector(Class<ApeBLG> ejbClass, Class<ApeDTOConces> dtoClass, Class<ApeDACConces> dacClass,
			Class<PraConcesMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	public ApeDTOConces getConcessByPratica(AutCFGUserSession session, Long pkid) throws WebException {
		try {
			PraBLG blg = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);

			List<Object> params = new ArrayList<>();
			CdtDACQuery query = new CdtDACQuery();
			// The single positional parameter is bound from params, which holds only pkid. The
			// left join fetch loads the related pratica together with each concession.
			query.select("c").from("ApeDACConces c left join fetch c.pratica").where("c.pratica  = ? ");
			params.add(pkid);
			query.setParams(params.toArray());
			// Only the first row of the result is kept, so if a practice has several concessions
			// the others are ignored.
			ApeDACConces dac = (ApeDACConces) blg.readCollection(session, query).getFirstDAC();
			ApeDTOConces conces = getMapper().toDTO(dac);

			// The mapped praril is used only for its pkid. It is replaced by a pair carrying the
			// role's pkid and description, so a role with pkid 12 becomes {12, its description}. A
			// null praril stays null.
			if (conces.getPraril() != null) {
				UtrDACUtentiruoli utentiruoli = new UtrDACUtentiruoli();
				utentiruoli = (UtrDACUtentiruoli) blg.read(session, utentiruoli, conces.getPraril().getPkid());
				CdtDTOPkLite prarilDto = new CdtDTOPkLite();
				prarilDto.setPkid(utentiruoli.getPkid());
				prarilDto.setAsString(utentiruoli.getDescrizione());
				conces.setPraril(prarilDto);
			}

			// Same pattern as praril, but the display text is the registry entry's toString.
			if (conces.getPrarit() != null) {
				An1DACAnagrafeUnica an1 = new An1DACAnagrafeUnica();
				an1 = (An1DACAnagrafeUnica) blg.read(session, an1, conces.getPrarit().getPkid());
				CdtDTOPkLite praritDto = new CdtDTOPkLite();
				praritDto.setPkid(an1.getPkid());
				praritDto.setAsString(an1.toString());
				conces.setPrarit(praritDto);
			}
			return conces;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public ApeDTOConces getConcessWithDocsByPratica(AutCFGUserSession session, Long pkid) throws WebException {
		try {
			// Starts from the already enriched concession. Exceptions it raises leave it as the
			// handler's result, so this method's catch blocks apply only to the reads below.
			ApeDTOConces dto = getConcessByPratica(session, pkid);
			PraBLG blg = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);
			PraDACPraticheDocumenti pd;

			if (dto.getPraDocNridon() != null) {
				pd = new PraDACPraticheDocumenti();
				// Each of the six blocks calls selProcedimentoTipologia and selTipologiaDocumento
				// on an empty DAC before reading it by the reference's pkid. It then builds the
				// display text with toString(session). References that are null are left
				// untouched.
				pd.selProcedimentoTipologia();
				pd.selTipologiaDocumento();
				pd = (PraDACPraticheDocumenti) blg.read(session, pd, dto.getPraDocNridon().getPkid());

				CdtDTOPkLite praDocNridonDto = new CdtDTOPkLite();
				praDocNridonDto.setPkid(pd.getPkid());
				praDocNridonDto.setAsString(pd.toString(session));
				dto.setPraDocNridon(praDocNridonDto);
			}

			if (dto.getPraDocNnocon() != null) {
				pd = new PraDACPraticheDocumenti();
				pd.selProcedimentoTipologia();
				pd.selTipologiaDocumento();
				pd = (PraDACPraticheDocumenti) blg.read(session, pd, dto.getPraDocNnocon().getPkid());

				CdtDTOPkLite praDocNnoconDto = new CdtDTOPkLite();
				praDocNnoconDto.setPkid(pd.getPkid());
				praDocNnoconDto.setAsString(pd.toString(session));
				dto.setPraDocNnocon(praDocNnoconDto);
			}

			if (dto.getPraDocNpredin() != null) {
				pd = new PraDACPraticheDocumenti();
				pd.selProcedimentoTipologia();
				pd.selTipologiaDocumento();
				pd = (PraDACPraticheDocumenti) blg.read(session, pd, dto.getPraDocNpredin().getPkid());

				CdtDTOPkLite praDocNpredinDto = new CdtDTOPkLite();
				praDocNpredinDto.setPkid(pd.getPkid());
				praDocNpredinDto.setAsString(pd.toString(session));
				dto.setPraDocNpredin(praDocNpredinDto);
			}

			if (dto.getPraDocDinnprarr() != null) {
				pd = new PraDACPraticheDocumenti();
				pd.selProcedimentoTipologia();
				pd.selTipologiaDocumento();
				pd = (PraDACPraticheDocumenti) blg.read(session, pd, dto.getPraDocDinnprarr().getPkid());

				CdtDTOPkLite praDocDinnprarrDto = new CdtDTOPkLite();
				praDocDinnprarrDto.setPkid(pd.getPkid());
				praDocDinnprarrDto.setAsString(pd.toString(session));
				dto.setPraDocDinnprarr(praDocDinnprarrDto);
			}

			if (dto.getPraDocNumdiniego() != null) {
				pd = new PraDACPraticheDocumenti();
				pd.selProcedimentoTipologia();
				pd.selTipologiaDocumento();
				pd = (PraDACPraticheDocumenti) blg.read(session, pd, dto.getPraDocNumdiniego().getPkid());

				CdtDTOPkLite praDocNumdiniego = new CdtDTOPkLite();
				praDocNumdiniego.setPkid(pd.getPkid());
				praDocNumdiniego.setAsString(pd.toString(session));
				dto.setPraDocNumdiniego(praDocNumdiniego);
			}

			if (dto.getPraDocNumdin() != null) {
				pd = new PraDACPraticheDocumenti();
				pd.selProcedimentoTipologia();
				pd.selTipologiaDocumento();
				pd = (PraDACPraticheDocumenti) blg.read(session, pd, dto.getPraDocNumdin().getPkid());

				CdtDTOPkLite praDocNumdin = new CdtDTOPkLite();
				praDocNumdin.setPkid(pd.getPkid());
				praDocNumdin.setAsString(pd.toString(session));
				dto.setPraDocNumdin(praDocNumdin);
			}
			return dto;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Overrides the base save and uses the session from SessionProvider instead of a parameter.
	 */
	@Override
	public ApeDTOConces save(ApeDTOConces concess) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			PraBLG blg = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);

			ApeDACConces dac = getMapper().toDAC(concess);
			// The result is mapped from the DAC returned by save, not from the input. Its praril
			// and prarit come straight from the mapper, without the lookups done in
			// getConcessByPratica.
			dac = (ApeDACConces) blg.save(session, dac);
			return getMapper().toDTO(dac);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public boolean isCDU(ApeDTOConces conces) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			// Uses a mapper instance from Mappers.getMapper rather than getMapper(). The decision
			// itself is left entirely to Ap1Utils.isCDU. Only SagaException is caught here.
			PraConcesMapper mapperConces = Mappers.getMapper(PraConcesMapper.class);
			ApeDACConces dacConces = mapperConces.toDAC(conces);
			return Ap1Utils.isCDU(session, dacConces);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}
}
