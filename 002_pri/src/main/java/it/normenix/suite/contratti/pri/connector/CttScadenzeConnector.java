/*
 * Manages the deadlines of a contract: it reads a contract's rows in prog order and saves one or
 * many of them after loading the owning contract. Each save maps the DTO to a data-access object,
 * reads the contract by the pkid that object carries, and attaches the loaded contract before
 * calling the bean. Failures from the bean surface as a WebException via MsgExceptionHandler.
 */
package it.normenix.suite.contratti.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.CttDTOScadenze;
import it.normenix.suite.contratti.pri.mapper.CttScadenzeMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.contratti.CttBLG;
import it.saga.pubblici.contratti.dac.CttDACContratti;
import it.saga.pubblici.contratti.dac.CttDACScadenze;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class CttScadenzeConnector extends
		CdtCrudConnector<CttBLG, CttDTOScadenze, CttDACScadenze, CttScadenzeMapper> {

	public CttScadenzeConnector(Class<CttBLG> ejbClass,
			Class<CttDTOScadenze> dtoClass, Class<CttDACScadenze> dacClass,
			Class<CttScadenzeMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * The fetch joins load the assigned unit and the cause together with each row, and rows come
	 * back ordered by prog.
	 */
	public List<CttDTOScadenze> getScadenze(AutCFGUserSession session,
			Long pkidContratto) throws WebException {
		String query = "select s from CttDACScadenze s left join fetch s.UOAssegnataria left join fetch s.causale where s.contratto.pkid = ? order by s.prog";
		try {
			CttBLG cttBLG = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
			List<CttDACScadenze> lista = cttBLG.readCollection(session, query,
					pkidContratto).getList();

			return getMapper().toDTO(lista);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Replaces the inherited save so that the contract is read through the bean, attached, and
	 * passed to validate before the row is stored.
	 */
	@Override
	public CttDTOScadenze save(CttDTOScadenze dto) throws WebException {
		try {
			CttBLG cttBLG = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
			// The session comes from SessionProvider because the inherited signature takes only
			// the DTO.
			AutCFGUserSession session = SessionProvider.getUserSession();
			CttDACScadenze dac = (CttDACScadenze) getMapper().toDAC(dto);
			CttDACContratti contratto = new CttDACContratti();
			contratto = (CttDACContratti) cttBLG.read(session, contratto, dac
					.getContratto().getPkid());
			dac.setContratto(contratto);
			dac.validate(contratto);

			dac = (CttDACScadenze) cttBLG.save(session, dac);

			return (CttDTOScadenze) getMapper().toDTO(dac);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Saves the list in two passes. The first stores each item with prog raised by 1000 and the
	 * second stores it again lowered by 1000, so each row is written twice and ends at the prog it
	 * came with: prog 3 is stored as 1003, then as 3. The returned list holds the second-pass
	 * results in input order.
	 */
	public List<CttDTOScadenze> saveScadenze(AutCFGUserSession session,
			List<CttDTOScadenze> list) throws WebException {
		try {
			CttBLG cttBLG = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
			List<CttDACScadenze> dac = new ArrayList<>();
			List<CttDACScadenze> ret = new ArrayList<>();
			for (int i = 0; i < list.size(); i++){
				CttDACScadenze dacScad = (CttDACScadenze) getMapper().toDAC(
						list.get(i));
				// The contract is read again for each item, in both passes, and attached before
				// saving.
				CttDACContratti contratto = new CttDACContratti();
				contratto = (CttDACContratti) cttBLG.read(session, contratto, dacScad
						.getContratto().getPkid());
				dacScad.setContratto(contratto);
				dacScad.setProg(dacScad.getProg() + 1000);
				dacScad = (CttDACScadenze) cttBLG.save(session, dacScad);
				dac.add(dacScad);
			}
			// Works on the objects returned by the first save, whose prog still holds the raised
			// value until it is lowered here.
			for(int i=0;i<dac.size();i++) {
				CttDACScadenze dacScad = dac.get(i);
				CttDACContratti contratto = new CttDACContratti();
				contratto = (CttDACContratti) cttBLG.read(session, contratto, dacScad
						.getContratto().getPkid());
				dacScad.setContratto(contratto);
				dacScad.setProg(dacScad.getProg() - 1000);
				dacScad = (CttDACScadenze) cttBLG.save(session, dacScad);
				ret.add(dacScad);
			}
			return getMapper().toDTO(ret);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
