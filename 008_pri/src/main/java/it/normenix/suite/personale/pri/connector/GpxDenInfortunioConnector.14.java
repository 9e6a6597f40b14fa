package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODatiRetributivi;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACXtdominio;
import it.saga.pubblici.personale.dac.GpxDACXtimporti;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Fills the pay fields of a GpxDTODatiRetributivi from the contract, fixed pay items and payslip
 * sums, selected through INAIL cell mappings.
 */
public class GpxDenInfortunioConnector {

	public GpxDTODatiRetributivi setDatiRetrPT(AutCFGUserSession session, GpxDTODatiRetributivi dtoDatiRetr) throws WebException {
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			String query = "select con from GpxDACCurriculum cur, GpxDACMetaval meta,  GpxDACLivello liv,  GpxDACContrev rev, GpxDACContratto con where"
					+" cur.persona.pkid = ? and cur.metaval.pkid = meta.pkid and liv.pkid = meta.livello.pkid and rev.pkid = liv.contrev.pkid and con.pkid = rev.contratto.pkid"
					+" and cur.dtaInizio <= ? and  cur.dtaFine >= ?";
			// The dates are crossed on purpose: the period's end is bound to dtaInizio and its
			// start to dtaFine, so any curriculum row overlapping the period matches. With no
			// ORDER BY, which matching contract comes first is not fixed.
			GpxDACContratto contratto = (GpxDACContratto)blgTabBase.readCollection(session, query, new Object[]{dtoDatiRetr.getPkidPersona(),dtoDatiRetr.getDataFine(), dtoDatiRetr.getDataInizio()} ).getFirstDAC();
			
			if(contratto!=null) {
				// longValue truncates fractional hours, for example 36.5 becomes 36.
				dtoDatiRetr.setOreSettCCNL(contratto.getQtaOrarioContr().longValue());
				// Yearly hours are weekly hours over 52 weeks, for example 36 * 52 = 1872.
				Double oreAnnue = contratto.getQtaOrarioContr()*52.0;
				
				dtoDatiRetr.setOreAnnueCCNL(oreAnnue.longValue());
				
				// Weekly hours are scaled by QtaMoltPreGiur and rounded before narrowing to int.
				dtoDatiRetr.setOre1(CmnDoubleUtils.roundDouble(contratto.getQtaOrarioContr()*dtoDatiRetr.getQtaMoltPreGiur()).intValue());
				
				dtoDatiRetr.setRetrbCCNL(calcolaRetrTP(session, blgTabBase, dtoDatiRetr, "VOXORA"));
			}
				
			return dtoDatiRetr;
				
		} catch (SagaException e) {
			// Both checked failures are turned into the WebException that
			// MsgExceptionHandler.handle returns.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	private Double calcolaRetrTP(AutCFGUserSession session, GpxBLGTabBase blgTabBase, GpxDTODatiRetributivi dtoDatiRetr, String cod) throws WebException {
		try {
			Double importo = Double.valueOf("0");
	
			String querySEVox = "select a.codFiltro1 from GpxDACXtimporti a"
					+" where a.xtcella.codCella = ? and a.xtcella.xtgruppo.codSistema='INAIL' and a.xtcella.xtgruppo.codGruppo=? ";
	
			List<GpxDACXtimporti> lstSEVox  = blgTabBase.readCollection(session, querySEVox , new Object[]{cod, "RETRIBPT"}).getList();
	
			// An empty list would make "in ()" invalid, so with no mapped codes the amount stays
			// 0.
			if ((lstSEVox != null) && (lstSEVox.size() > 0 )) {
	
				List parStipTab = new ArrayList();
				// The IN list gets one placeholder per mapped code. Parameters must be added in
				// placeholder order: person, event date twice, then the codes.
				String queryStipTab =	"select coalesce(sum(dac.impValore * i.qtaSegno), 0) from GpxDACWrapVoxFisseDip dac, GpxDACXtimporti i "
						+" where dac.persona.pkid = ? and dac.dtaInizio <= ? and dac.dtaFine >= ? and  i.xtcella.xtgruppo.codSistema='INAIL' and i.xtcella.xtgruppo.codGruppo='RETRIBPT'"
						+" and i.codTipoEle='VOX' and  cast(dac.numVoce as string) = i.codFiltro1 and cast(dac.numVoce as string) in ("+CdtUtils.buildQuestionMark(lstSEVox.size())+" ) ";
				
				
				parStipTab.add(dtoDatiRetr.getPkidPersona());
				parStipTab.add(dtoDatiRetr.getDataEvento());
				parStipTab.add(dtoDatiRetr.getDataEvento());
				parStipTab.addAll(lstSEVox);
				importo = (Double)blgTabBase.readCollection(session, queryStipTab, parStipTab.toArray()).getFirstItem();
				
				String queryContr = "select dac.metaval.livello.contrev.contratto from GpxDACCurriculum dac where dac.persona.pkid = ? and dac.tpmeta.codTpmeta = ? and dac.dtaInizio <= ? and  dac.dtaFine >= ? order by dac.dtaInizio desc";
				GpxDACContratto dacContratto = (GpxDACContratto)blgTabBase.readCollection(session, queryContr , new Object[]{dtoDatiRetr.getPkidPersona(), "LIVELLO", dtoDatiRetr.getDataFine(), dtoDatiRetr.getDataInizio()}).getFirstDAC();
				
				if (dacContratto != null )
					importo = CmnDoubleUtils.roundDouble(importo*dacContratto.getQtaMesiPaga(), 1);
	
	
			}
	
			return importo;
	
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public GpxDTODatiRetributivi setDatiRetr(AutCFGUserSession session, GpxBLGTabBase blgTabBase,  GpxDTODatiRetributivi dtoDatiRetr) throws WebException {
		try {
			
			
//			recupero i dati del contratto
			String query = "select con from GpxDACCurriculum cur, GpxDACMetaval meta,  GpxDACLivello liv,  GpxDACContrev rev, GpxDACContratto con where"
				+" cur.persona.pkid = ? and cur.metaval.pkid = meta.pkid and liv.pkid = meta.livello.pkid and rev.pkid = liv.contrev.pkid and con.pkid = rev.contratto.pkid"
				+" and cur.dtaInizio <= ? and  cur.dtaFine >= ?";
			GpxDACContratto contratto = (GpxDACContratto)blgTabBase.readCollection(session, query, new Object[]{dtoDatiRetr.getPkidPersona(),dtoDatiRetr.getDataFine(), dtoDatiRetr.getDataInizio()} ).getFirstDAC();
			// Holiday days come from the contract only when the flag is set and a contract exists.
			// Otherwise they are cleared to null.
			if (dtoDatiRetr.isFlgFeriecontr() && contratto != null) {
				dtoDatiRetr.setGiorniFerie( contratto.getQtaFerieSpett().longValue() );
			}
			else {
				dtoDatiRetr.setGiorniFerie( null );
			}
			
			dtoDatiRetr.setImportoRetr(calcolaImporti(session,blgTabBase,dtoDatiRetr,"RETR"));
			
			dtoDatiRetr.setImporto13(calcolaImporti(session,blgTabBase,dtoDatiRetr,"TREDIC"));
			
			dtoDatiRetr.setImportoPremio(calcolaPremio(session,blgTabBase,dtoDatiRetr,"PREMIO"));
			
			
			dtoDatiRetr.setImporto1(calcolaImp15GgPrec(session, blgTabBase,dtoDatiRetr, "STRAORD"));
			dtoDatiRetr.setImporto2(calcolaImp15GgPrec(session, blgTabBase, dtoDatiRetr, "FEST"));
			dtoDatiRetr.setImporto3(calcolaImp15GgPrec(session, blgTabBase, dtoDatiRetr, "NATURA"));
			dtoDatiRetr.setImporto4(calcolaImp15GgPrec(session, blgTabBase, dtoDatiRetr, "DIARIA"));
			dtoDatiRetr.setImporto5(calcolaImp15GgPrec(session, blgTabBase, dtoDatiRetr, "MENSA"));
			dtoDatiRetr.setImporto6(calcolaImp15GgPrec(session, blgTabBase, dtoDatiRetr, "SOPPR"));
			
			if ("VOX".equals( dtoDatiRetr.getCmbCodTpcalcmensagg()) )
				dtoDatiRetr.setImportoMensAgg( CmnDoubleUtils.roundDouble( calcolaImporti(session, blgTabBase,dtoDatiRetr,"MAGG") / Double.valueOf("12")) );
			else if ("CMP".equals( dtoDatiRetr.getCmbCodTpcalcmensagg()) )
				dtoDatiRetr.setImportoMensAgg( calcolaImp15GgPrec(session, blgTabBase,dtoDatiRetr, "MAGG") );
			else if ("CAP".equals( dtoDatiRetr.getCmbCodTpcalcmensagg()) )
				dtoDatiRetr.setImportoMensAgg( calcolaPremio(session, blgTabBase,dtoDatiRetr, "MAGG") );
			
			return dtoDatiRetr;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}
	
	private Double calcolaImp15GgPrec(AutCFGUserSession session, GpxBLGTabBase blgTabBase, GpxDTODatiRetributivi dtoDatiRetr, String cod) throws WebException {
		Double importo = Double.valueOf("0");
		// Reads the month before the event month. A March event gives month 2 of the same year,
		// and the January case below gives month 12 of the previous year.
		Integer mese = CmnDateUtil.getMonth(dtoDatiRetr.getDataEvento()) -1 ; 
		Integer anno = CmnDateUtil.getYear(dtoDatiRetr.getDataEvento());
		
		if (CmnDateUtil.getMonth(dtoDatiRetr.getDataEvento()) == 1) {
			mese =12;
			anno = CmnDateUtil.getYear(dtoDatiRetr.getDataEvento()) - 1;
		}
			
		List parStipTab = new ArrayList();
		// Only payslips with codStato '2' count. The fiscal month and year are the previous month
		// worked out above, and each item is weighted by qtaSegno.
		String sQuery = "select (coalesce(sum(v.impImpvox  * imp.qtaSegno),0)) as impvoce  from GpxDACVoxced v,"
			+" GpxDACXtimporti imp where v.cedolino.raplav.persona.pkid=? and v.cedolino.codStato = '2'" 
			+" and v.cedolino.elab.qtaAnnoelab = ? and v.cedolino.elab.qtaMesefisc = ? and  imp.xtcella.codCella = ? and imp.xtcella.xtgruppo.codSistema='INAIL' and imp.xtcella.xtgruppo.codGruppo='DENINF'" 
			+"and cast(v.voce.numVoce as string) = imp.codFiltro1 " ;
		parStipTab.add(dtoDatiRetr.getPkidPersona());
		parStipTab.add(anno);
		parStipTab.add(mese);
		parStipTab.add(cod);
		
		
		try {
			importo = (Double)blgTabBase.readCollection(session, sQuery, parStipTab.toArray()).getFirstItem();
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return importo;
		
	}
	
	
	private Double calcolaPremio(AutCFGUserSession session, GpxBLGTabBase blgTabBase, GpxDTODatiRetributivi dtoDatiRetr, String cod) throws WebException {
		try {
			Double importo = Double.valueOf("0");
			
			String querySEVox = "select a.codFiltro1 from GpxDACXtimporti a"
				+" where a.xtcella.codCella = ? and a.xtcella.xtgruppo.codSistema='INAIL' and a.xtcella.xtgruppo.codGruppo=? ";
	
			List<GpxDACXtimporti> lstSEVox  = blgTabBase.readCollection(session, querySEVox , new Object[]{cod, "DENINF"}).getList();
	
			if ((lstSEVox != null) && (lstSEVox.size() > 0 )) {

				List parStipTab = new ArrayList();
				String sQuery = "select coalesce(sum(v.impImpvox),0) as impvoce from GpxDACVoxced v"
						+" where v.cedolino.raplav.persona.pkid=? and v.cedolino.codStato = '2' and v.cedolino.elab.qtaAnnoelab = ?" 
						+" and cast(v.voce.numVoce as string) in ("+CdtUtils.buildQuestionMark(lstSEVox.size())+" ) ";
				
				parStipTab.add(dtoDatiRetr.getPkidPersona());
				// Sums payslip items of the year before the event's year. Unlike the monthly sums,
				// no qtaSegno weighting is applied.
				parStipTab.add(CmnDateUtil.getYear(dtoDatiRetr.getDataEvento())-1);
				parStipTab.addAll(lstSEVox);
				importo = (Double)blgTabBase.readCollection(session, sQuery, parStipTab.toArray()).getFirstItem();
			}
		
		return importo;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}

	private Double calcolaImporti(AutCFGUserSession session, GpxBLGTabBase blgTabBase, GpxDTODatiRetributivi dtoDatiRetr, String cod) throws WebException {
		try {
			Double importo = Double.valueOf("0");
	
			String querySEVox = "select a.codFiltro1 from GpxDACXtimporti a"
					+" where a.xtcella.codCella = ? and a.xtcella.xtgruppo.codSistema='INAIL' and a.xtcella.xtgruppo.codGruppo=? ";
	
			// Codes come from the DENINF group here, while calcolaRetrTP reads RETRIBPT.
			List<GpxDACXtimporti> lstSEVox  = blgTabBase.readCollection(session, querySEVox , new Object[]{cod, "DENINF"}).getList();
	
			
	
			if ((lstSEVox != null) && (lstSEVox.size() > 0 )) {
	
				List parStipTab = new ArrayList();
				// Fixed items are valid on the event date. coalesce makes the sum 0 rather than
				// null when no row matches.
				String queryStipTab =	"select coalesce(sum(dac.impValore), 0) from GpxDACWrapVoxFisseDip dac"
						+" where dac.persona.pkid = ? and dac.dtaInizio <= ? and dac.dtaFine >= ? and cast(dac.numVoce as string) in ("+CdtUtils.buildQuestionMark(lstSEVox.size())+" ) ";
				
				
	
				
				parStipTab.add(dtoDatiRetr.getPkidPersona());
				parStipTab.add(dtoDatiRetr.getDataEvento());
				parStipTab.add(dtoDatiRetr.getDataEvento());
				parStipTab.addAll(lstSEVox);
				importo = (Double)blgTabBase.readCollection(session, queryStipTab, parStipTab.toArray()).getFirstItem();
				
	
			}
	
			return importo;
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}


	public GpxDTODatiRetributivi onCmbTipoRetribValueChange(AutCFGUserSession session, GpxDTODatiRetributivi dtoDatiRetr, Long pkid) throws WebException {
		
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// All amounts are recomputed before codValore is read. A missing domain element leaves
			// codValore as it was.
			setDatiRetr(session, blgTabBase,dtoDatiRetr);
			
			GpxDACXtdominio el = (GpxDACXtdominio)blgTabBase.read(session,new GpxDACXtdominio(), pkid);
			if (el!=null) {
				String codValore = el.getCodValore();
				dtoDatiRetr.setCodValore(codValore);
			}
			
			return dtoDatiRetr;
		
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}

	

	/**
	 * Funzione per Left Padding
	 */
	public String lpad (String str, int count, String filler) {

		int i, diff;

		// A string already as long as count is returned unchanged. The whole filler is prepended
		// each time, so a longer filler overshoots: lpad("7", 4, "ab") gives "ababab7".
		diff = count - str.length();
		for (i=0; i<diff; i++) {
			str = filler + str;
		}

		return str;
	}
	
}
