/*
 * Builds the rows of a grid of send-log records. One HQL query reads log entries, each paired with
 * a detail row of the same raplav, and narrows them by whichever filters the custom DTO carries,
 * newest dtaInvio first. Logs repeated by the pairing are dropped. For each remaining log, the
 * linked persl104, raplav, persona and anagrafe records are read one after another through BLG
 * beans taken from CdtBeanBuilder. Matricola, nominativo, period dates and the log's outcome
 * fields go into one GpxDTOPersl104WSLog per log, returned in query order.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOPersl104WSLog;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPersl104WSLogCustom;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACPersl104;
import it.saga.pubblici.personale.dac.GpxDACPersl104WSLog;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACTplinealav;
import it.saga.pubblici.personale.impl.GpxBLGComVoci;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGRapLav;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GpxPermL104WSLogConnector {

	/**
	 * Unchecked and raw-type warnings are suppressed because the query parameters and the result
	 * rows are held in untyped Lists and cast by hand.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public GpxDTOPersl104WSLog[] loadGrid(final AutCFGUserSession session, final GpxDTOPersl104WSLogCustom gpxDTOPersl104WSLogCustom) throws WebException {
		try{

			GpxBLGComVoci blgComVoci = (GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
			GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			GpxBLGRapLav blgRapLav = (GpxBLGRapLav) CdtBeanBuilder.getBlg(GpxBLGRapLav.class);
			// paramList and the "?" placeholders appended to sb must stay in step, because binding
			// is positional: each filter adds its values in the same order as its placeholders.
			List paramList = new ArrayList();
			StringBuffer sb = new StringBuffer();
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List gestpersl104WSLogList = new ArrayList();
			
			// Each result row is a log/detail pair joined on the same raplav. The detail side only
			// serves the year filter on dtaPermesso, and each log is kept once however many pairs match.
			sb.append("SELECT dac1,dac2 FROM GpxDACPersl104WSLog dac1 join fetch dac1.persl104 join fetch dac1.persl104.raplav "
					+ "join fetch dac1.persl104.raplav.persona join fetch dac1.persl104.raplav.persona.anagUnica,GpxDACPersl104dett dac2 join fetch dac2.persl104 "
					+ "WHERE dac1.persl104.raplav.pkid = dac2.persl104.raplav.pkid ");
			
			// With no raplav id the query spans every raplav that has both a log and a detail row.
			if(gpxDTOPersl104WSLogCustom.getIdRaplav() != null){
				paramList.add(gpxDTOPersl104WSLogCustom.getIdRaplav());
				sb.append("and dac1.persl104.raplav.pkid = ? ");
			}
			
			// The year becomes a range on the detail's dtaPermesso; for example, anno 2023 gives
			// 31/12/2023 and 01/01/2023. The end date is added first because the clause tests "<=
			// ?" before ">= ?".
			if(gpxDTOPersl104WSLogCustom.getAnno() != null){
				Date audDtafin = CmnDateUtil.dateFromString("31/12/"+ gpxDTOPersl104WSLogCustom.getAnno().toString(), "dd/MM/yyyy");
				Date audDtaini = CmnDateUtil.dateFromString("01/01/"+ gpxDTOPersl104WSLogCustom.getAnno().toString(), "dd/MM/yyyy");
				paramList.add(audDtafin);
				paramList.add(audDtaini);
				sb.append("and dac2.dtaPermesso <= ? and dac2.dtaPermesso >= ? ");
			}
			// A null or whitespace-only surname adds no filter, but a non-blank one is bound as
			// given, untrimmed, so it must equal cognome exactly; nome and matricola below follow
			// the same rule.
			if(gpxDTOPersl104WSLogCustom.getDesCognome() != null && !"".equals(gpxDTOPersl104WSLogCustom.getDesCognome().trim())){
				sb.append("and dac1.persl104.raplav.persona.anagUnica.cognome = ? ");
				paramList.add(gpxDTOPersl104WSLogCustom.getDesCognome());
			}
			if(gpxDTOPersl104WSLogCustom.getDesNome() != null && !"".equals(gpxDTOPersl104WSLogCustom.getDesNome().trim())){
				paramList.add(gpxDTOPersl104WSLogCustom.getDesNome());
				sb.append("and dac1.persl104.raplav.persona.anagUnica.nome = ? ");
			}
			if(gpxDTOPersl104WSLogCustom.getDesMatr() != null && !"".equals(gpxDTOPersl104WSLogCustom.getDesMatr().trim())){
				paramList.add(gpxDTOPersl104WSLogCustom.getDesMatr());
				sb.append("and dac1.persl104.raplav.numMatricola = ?");
			}
			
			// Newest sends come first, and the de-duplication below keeps each log at its first
			// position, so this order carries through to the returned array.
			sb.append("order by dac1.dtaInvio desc");

			Object[] params = new Object[paramList.size()];
			params = paramList.toArray(params);

			// The select names two aliases, so each element of the returned list is an Object[]
			// holding the log at index 0 and the detail at index 1.
			List lstContr = blgTabBase.readCollection(session, sb.toString(), params).getList();
			// Only element 0, the log, of each pair is kept, once per log and in query order.
			List wsLogList = new ArrayList();
			for (int i = 0; i < lstContr.size(); i++) {
				Object[] elem = (Object[])lstContr.get(i);
				GpxDACPersl104WSLog wsLogElem = (GpxDACPersl104WSLog)elem[0];
				// contains compares by equals against the logs kept so far, so a log matched by
				// several detail rows is added only once.
				if (!wsLogList.contains(wsLogElem)) {
					wsLogList.add(wsLogElem);
				}
			}
			GpxDACPersl104WSLog[] dac = (GpxDACPersl104WSLog[])wsLogList.toArray(new GpxDACPersl104WSLog[wsLogList.size()]);

			for(int i = 0; i < dac.length; i++){
				GpxDACPersl104 dacPersl104 = new GpxDACPersl104();
				GpxDACRaplav dacRaplav = new GpxDACRaplav();
				GpxDACPersona dacPersona = new GpxDACPersona();
				An1DACAnagrafeUnica dacAnag = new An1DACAnagrafeUnica();
				GpxDACTplinealav dacTpline = new GpxDACTplinealav();
				GpxDTOPersl104WSLog gestpersl104WSLog = new GpxDTOPersl104WSLog();
				
				// Each read takes its pkid from the record read just before it, going from log to
				// persl104 to raplav to persona to anagrafe, so these reads cannot be reordered; a
				// null link at any step throws a NullPointerException, which the catch blocks
				// below do not handle.
				dacPersl104 = (GpxDACPersl104)blgTabBase.read(session, dacPersl104, dac[i].getPersl104().getPkid());
				dacRaplav = (GpxDACRaplav)blgRapLav.read(session, dacRaplav, dacPersl104.getRaplav().getPkid());
				Long pkidGpxDACPersona = dacRaplav.getPersona().getPkid();
				dacPersona = (GpxDACPersona)blgPersonale.read(session, dacPersona, pkidGpxDACPersona);
				Long pkidDACAnag = dacPersona.getAnagUnica().getPkid();
				dacAnag = (An1DACAnagrafeUnica)blgPersonale.read(session, dacAnag, pkidDACAnag);
				dacTpline = (GpxDACTplinealav)blgComVoci.read(session, dacTpline, dacPersona.getTplinealav().getPkid());
				
				// Matricola comes from the raplav, the name from the anagrafe, the period from
				// persl104 and every remaining field from the log itself.
				gestpersl104WSLog.setNumMatricola(dacRaplav.getNumMatricola());
				gestpersl104WSLog.setDesNominativo(dacAnag.getNominativo());
				gestpersl104WSLog.setDtaInizio(dacPersl104.getDtaInizio());
				gestpersl104WSLog.setDtaFine(dacPersl104.getDtaFine());
				gestpersl104WSLog.setDtaInvio(dac[i].getDtaInvio());
				gestpersl104WSLog.setFlgEsito(dac[i].getFlgEsito());
				gestpersl104WSLog.setDesEsito(dac[i].getDesEsito());
				gestpersl104WSLog.setDesSucces(dac[i].getDesSucces());
				gestpersl104WSLog.setDesWarning(dac[i].getDesWarning());
				gestpersl104WSLog.setDesError(dac[i].getDesError());
				gestpersl104WSLog.setDesIdRilXStesso(dac[i].getDesIdRilXStesso());
				gestpersl104WSLog.setDesIdRilXTerzi(dac[i].getDesIdRilXTerzi());
				
				
				gestpersl104WSLogList.add(gestpersl104WSLog);
			}

			GpxDTOPersl104WSLog[] par = new GpxDTOPersl104WSLog[gestpersl104WSLogList.size()];
			par = (GpxDTOPersl104WSLog[])gestpersl104WSLogList.toArray(par);
			return par;
		}
		catch (SagaException e){
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e){
			throw MsgExceptionHandler.handle(e);
		}
		catch (ParseException e){
			throw MsgExceptionHandler.handle(e);
		}
	}
}
