/*
 * Connects web callers to the business beans for calculation periods. It searches periods with a
 * query built at run time, lists the calculated headers of one period with their summed amounts,
 * deletes or launches a calculation run, and saves or deletes a batch of periods. Each method gets
 * the bean it needs through CdtBeanBuilder or the inherited getBlg and converts between entity and
 * DTO through TriPeriodiCalcoloMapper. Checked exceptions from the business layer become
 * WebException, except in saveList, which wraps them in RuntimeException. calcolo must read the
 * period before it can generate the monitor that drives the run.
 */
package it.normenix.suite.tributi.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.tributi.pri.dto.TriDTOPeriodiCalcolo;
import it.normenix.suite.tributi.pri.dto.custom.TriDTOPeriodiCalcoloSearch;
import it.normenix.suite.tributi.pri.dto.custom.TriDTOWrapperCalcoli;
import it.normenix.suite.tributi.pri.mapper.TriPeriodiCalcoloMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.tributi.TriBLGCalcoloMonitor;
import it.saga.pubblici.tributi.TriBLGCalcoloTest;
import it.saga.pubblici.tributi.TriBLGPeriodiCalcolo;
import it.saga.pubblici.tributi.TriDACCalcoloMonitor;
import it.saga.pubblici.tributi.TriDACCalcoloTest;
import it.saga.pubblici.tributi.TriDACPeriodiCalcolo;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class TriPeriodiCalcoloConnector extends CdtCrudConnector<TriBLGPeriodiCalcolo, TriDTOPeriodiCalcolo, TriDACPeriodiCalcolo, TriPeriodiCalcoloMapper>
{

	public TriPeriodiCalcoloConnector(Class<TriBLGPeriodiCalcolo> ejbClass, Class<TriDTOPeriodiCalcolo> dtoClass, Class<TriDACPeriodiCalcolo> dacClass, Class<TriPeriodiCalcoloMapper> mapper) throws WebException
	{
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Builds the query text and its positional parameter list side by side. Each clause appended
	 * to where must add exactly one value to p, in the same order as its ? marker. The finished
	 * array is bound positionally, and the page is cut with the skip and take from params.
	 */
	public List<TriDTOPeriodiCalcolo> getPeriodiCalcolo(AutCFGUserSession session, TriDTOPeriodiCalcoloSearch params) throws WebException
	{
		try
		{
			TriBLGPeriodiCalcolo triBLGPeriodiCalcolo = (TriBLGPeriodiCalcolo)CdtBeanBuilder.getBlg(TriBLGPeriodiCalcolo.class);
			List<Object> p = new ArrayList<Object>();
			StringBuilder builder = new StringBuilder();
			builder.append("select p");
			builder.append(" from TriDACPeriodiCalcolo p");
			// The fetch joins bring back fasce, servizio with its fascia and macroServizio, and
			// fasciaSpecifica already loaded with each period.
			builder.append(" left join fetch p.fasce");
			builder.append(" left join fetch p.servizio");
			builder.append(" left join fetch p.servizio.fascia");
			builder.append(" left join fetch p.fasciaSpecifica");
			builder.append(" left join fetch p.servizio.macroServizio ");
			// This base filter is always applied: the service must have no plugin id or one
			// outside the three listed, and it must have a fascia. The optional filters below are
			// appended to it with and.
			String where = "where (p.servizio.idPlugin is NULL or p.servizio.idPlugin not in ('ICI_PLUGIN', 'RSU_PLUGIN', 'SCI_PLUGIN')) and p.servizio.fascia is not null ";
			// Text filters are wrapped in % for a contains match. For example, servizio "acqua"
			// binds "%acqua%" and, because UPPER is applied on both sides, also matches "ACQUA".
			if(params.getServizio() != null)
			{
				where += "and UPPER(p.servizio.des) like UPPER(?) ";
				p.add("%" + params.getServizio() + "%");
			}
			
			if(params.getMacroServizio() != null)
			{
				where += "and UPPER(p.servizio.macroServizio.des) like UPPER(?) ";
				p.add("%" + params.getMacroServizio() + "%");
			}
			
			// Unlike the two service filters, the description match is not wrapped in UPPER, so
			// case is compared as the database compares it.
			if(params.getDes() != null)
			{
				where += "and p.des like ? ";
				p.add("%" + params.getDes() + "%");
			}
			
			// Start and end dates are matched exactly, not as a range.
			if(params.getDataInizioPeriodo() != null)
			{
				where += "and p.dataInizioPeriodo = ? ";
				p.add(params.getDataInizioPeriodo());
			}
			
			if(params.getDataFinePeriodo() != null)
			{
				where += "and p.dataFinePeriodo = ? ";
				p.add(params.getDataFinePeriodo());
			}
			
			if(params.getIdServizio() != null)
			{
				where += "and p.servizio = ? ";
				p.add(params.getIdServizio());
			}
			
			builder.append(where);
			// Sort keys ending in asString are rewritten to the des field of the same relation
			// before the clause is appended. For example, "p.servizio.asString desc" becomes
			// "p.servizio.des desc". replaceFirst changes only the first occurrence of each key.
			if(params.getSort() != null && params.getSort().size() > 0)
			{
				String sort = params.getOrderBy("p");
				
				if (sort.contains("p.servizio.asString")) {
					sort = sort.replaceFirst("p.servizio.asString", "p.servizio.des");
				}
				if (sort.contains("p.servizio.macroServizio.asString")) {
					sort = sort.replaceFirst("p.servizio.macroServizio.asString", "p.servizio.macroServizio.des");
				}
				if (sort.contains("p.servizio.fascia.asString")) {
					sort = sort.replaceFirst("p.servizio.fascia.asString", "p.servizio.fascia.des");
				}
				
				builder.append(sort);
			}
			else
			{
				// Default order when no sort is requested: by service description, then newest
				// start date first within each service.
				builder.append("order by p.servizio.des, p.dataInizioPeriodo desc");
			}
			
			CdtSelectParams<TriDACPeriodiCalcolo> selectParams = new CdtSelectParams<TriDACPeriodiCalcolo>(builder.toString(), p.toArray());
			selectParams.setSkipTake(params.getSkip(), params.getTake());
			List<TriDACPeriodiCalcolo> list = triBLGPeriodiCalcolo.select(session, selectParams).getList();
			return getMapper().toDTO(list);
		}
		catch (SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Returns one wrapper per calculated header of the period, excluding headers in the
	 * STATO_COPIA state. codTipo 1 keeps headers without a documento, 2 keeps those with one, and
	 * any other value adds no condition.
	 */
	public List<TriDTOWrapperCalcoli> getCalcoli(AutCFGUserSession session, Long pkidPeriodo, Integer codTipo) throws WebException
	{
		try
		{
			TriBLGPeriodiCalcolo triBLGPeriodiCalcolo = (TriBLGPeriodiCalcolo)CdtBeanBuilder.getBlg(TriBLGPeriodiCalcolo.class);
			String condition = "";
			switch (codTipo) {
			case 1:
				condition = "and test.documento is null";
				break;
			case 2:
				condition = "and test.documento is not null";
				break;
			}
			// Each row selects the period, the owner of the accounting position, the enrolment's
			// fruitore (left-joined, so it may be null) and the position code. It also holds three
			// correlated subqueries that sum imponibile, imposta and importo over every voce in
			// the header's sottoPeriodi.
			String query = "select test.periodoCalcolo as Periodo, R.posizioneContabile.anagrafica as Intestatario, F as Fruitore, R.posizioneContabile.codice as NrPosizioneContabile,"
						 + " (select sum(V.imponibile) from TriDACCalcoloVoci V where V.sottoPeriodo.testata.pkid = test.pkid) as Imponibile,"
						 + " (select sum(V.imposta) from TriDACCalcoloVoci V where V.sottoPeriodo.testata.pkid = test.pkid) as Imposta,"
						 + " (select sum(V.importo) from TriDACCalcoloVoci V where V.sottoPeriodo.testata.pkid = test.pkid) as Importo"
						 + " from TriDACCalcoloTest test, TriDACRelPosizioniIscrizioni R inner join R.iscrizione I left join I.anagrafica F"
						 + " where test.periodoCalcolo.pkid = ? and R.pkid=test.idRelIscrPosCont and test.flgStato <> ? " + condition;
			// The two ? markers bind pkidPeriodo first and then the excluded state.
			List<?> list = triBLGPeriodiCalcolo.readCollection(session, query, new Object[] {pkidPeriodo, TriDACCalcoloTest.STATO_COPIA}).getList();

			List<TriDTOWrapperCalcoli> listCalcoli = new ArrayList<TriDTOWrapperCalcoli>();
			for(int i = 0; i < list.size(); i++)
			{
				TriDTOWrapperCalcoli dto = new TriDTOWrapperCalcoli();
				//obj[0]  = TriDACPeriodiCalcolo
				//obj[1]  = SCARenAnagrafica
				//obj[2]  = SCARenAnagrafica
				//obj[3]  = String
				//obj[4]	= Double
				//obj[5]	= Double
				//obj[6]	= Double
				Object[] obj = (Object[]) list.get(i);
				// Entity columns are turned into text with toString and stay null when absent. The
				// code and the three sums are cast directly, so a sum over no voci passes through
				// as null.
				if (obj[0] != null) dto.setPeriodo(obj[0].toString());
				if (obj[1] != null) dto.setIntestatario(obj[1].toString());
				if (obj[2] != null) dto.setFruitore(obj[2].toString());
				dto.setNrPosizioneContabile((String) obj[3]);
				dto.setImponibile((Double) obj[4]);
				dto.setImposta((Double) obj[5]);
				dto.setImporto((Double) obj[6]);
				listCalcoli.add(dto);
			}
			return listCalcoli;
		}
		catch (SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Hands the period id and codTipo to the calculation-header bean's eliminaCalcoli and returns
	 * true whenever no exception was raised.
	 */
	public CdtDTOOptional<Boolean> elimina(AutCFGUserSession session, Long pkidPeriodo, Integer codTipo) throws WebException
	{
		try
		{
			TriBLGCalcoloTest triBLGCalcoloTest = (TriBLGCalcoloTest)CdtBeanBuilder.getBlg(TriBLGCalcoloTest.class);
			triBLGCalcoloTest.eliminaCalcoli(session, pkidPeriodo, codTipo);
		}
		catch (SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(true);
	}
	
	/**
	 * Launches a calculation for one period. It reads the period by pkid, then has the monitor
	 * bean generate a monitor for the period's service with an empty list of enrolment ids. It
	 * marks the monitor in progress, saves it and starts it.
	 */
	public CdtDTOOptional<Boolean> calcolo(AutCFGUserSession session, Long pkidPeriodo, Integer codTipo) throws WebException
	{
		try
		{
			TriBLGPeriodiCalcolo triBLGPeriodiCalcolo = (TriBLGPeriodiCalcolo)CdtBeanBuilder.getBlg(TriBLGPeriodiCalcolo.class);
			TriBLGCalcoloMonitor triBLGCalcoloMonitor = (TriBLGCalcoloMonitor)CdtBeanBuilder.getBlg(TriBLGCalcoloMonitor.class);
			TriDACPeriodiCalcolo triDACPeriodiCalcolo = new TriDACPeriodiCalcolo();
			triDACPeriodiCalcolo = (TriDACPeriodiCalcolo)triBLGPeriodiCalcolo.read(session, triDACPeriodiCalcolo, pkidPeriodo);
			
			ArrayList<Long> lstIdIscr = new ArrayList<Long>();
			TriDACCalcoloMonitor cm = triBLGCalcoloMonitor.generateCalcolo(session, triDACPeriodiCalcolo.getServizio(), triDACPeriodiCalcolo, codTipo, lstIdIscr);
			cm.setStato(TriDACCalcoloMonitor.STATO_IN_PROGRESS);
			// The period is taken back from the monitor. On the first run its dataCalcolo is
			// stamped with the date from CmnDateUtil.getSicraWebDateWithoutTime and the period is
			// saved; an existing date is left untouched.
			TriDACPeriodiCalcolo pc = cm.getPeriodoCalcolo();
			if (pc != null && pc.getDataCalcolo() == null)
			{
				pc.setDataCalcolo(CmnDateUtil.getSicraWebDateWithoutTime());
				triBLGPeriodiCalcolo.save(session, pc);
			}
			// startCalcolo receives the instance returned by save, not the unsaved cm.
			cm = (TriDACCalcoloMonitor) triBLGCalcoloMonitor.save(session, cm);
			triBLGCalcoloMonitor.startCalcolo(session, cm);
		}
		catch (SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(true);
	}

	/**
	 * Applies a batch of edits with the inherited bean and the connector's own user session, not a
	 * passed-in one. It returns, in input order, each entity as the bean gave it back, mapped to a
	 * DTO.
	 */
	public List<TriDTOPeriodiCalcolo> saveList(List<TriDTOPeriodiCalcolo> lstDto) throws WebException {
		
		try {
			List<TriDACPeriodiCalcolo> lstDac = Mappers.getMapper(TriPeriodiCalcoloMapper.class).toDAC(lstDto);
			List<TriDTOPeriodiCalcolo> lstSaveDtos = new ArrayList<TriDTOPeriodiCalcolo>();
			for (TriDACPeriodiCalcolo triDACPeriodiCalcolo : lstDac) {
				TriDACPeriodiCalcolo dac = new TriDACPeriodiCalcolo();
				// CRUD codes: 0 and 2 save, 3 deletes
				switch(triDACPeriodiCalcolo.getCRUD())
				{
					case 0:
					case 2:
						dac = (TriDACPeriodiCalcolo) ((TriBLGPeriodiCalcolo)getBlg()).save(getUserSession(), triDACPeriodiCalcolo);
						break;
					case 3:
						dac = (TriDACPeriodiCalcolo) ((TriBLGPeriodiCalcolo)getBlg()).delete(getUserSession(), triDACPeriodiCalcolo);
						break;
				}
				TriDTOPeriodiCalcolo dto = Mappers.getMapper(TriPeriodiCalcoloMapper.class).toDTO(dac);
				lstSaveDtos.add(dto);
			}
			
			return lstSaveDtos;
			
		} catch (RemoteException e) {
			// Checked failures here are wrapped in RuntimeException rather than passed through
			// MsgExceptionHandler as in the other methods.
			throw new RuntimeException(e);
		} catch (SagaException e) {
			throw new RuntimeException(e);
		}
		
	}
}
