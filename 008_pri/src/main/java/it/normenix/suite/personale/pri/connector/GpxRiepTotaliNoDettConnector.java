/*
 * Builds and runs HQL queries over payroll slips (GpxDACCedolino) and their item, contribution,
 * tax and deduction rows, and returns totals for the elaborations listed in a
 * GpxDTOParamsRiepTotNoDtt without per-person detail. Every public method applies the same filters
 * in the same order: slip state, elaborations, employment-relationship types, curriculum metadata
 * values, active or ceased staff relative to the elaboration's valuation date, the selected
 * grouping value, and the people of a staff group. Each filter appends its clause and its bind
 * values together, so placeholders and parameters stay aligned. initCedolino is the only method
 * here that writes edtValMeta into the parameter object, and the other methods read it.
 * riempiGrigliaDetrFisc passes its rows through sostituisciDesNaturaOne and sostituisciQta before
 * mapping them to DTOs.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.mapper.GpxMetavalMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxTprlavMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTODetrdedced;
import it.normenix.suite.personale.pri.dto.GpxDTOFisced;
import it.normenix.suite.personale.pri.dto.GpxDTOSocced;
import it.normenix.suite.personale.pri.dto.GpxDTOVoxced;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCedolinoEsteso;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOParamsRiepTotNoDtt;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACTprlav;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.utils.GpxUtilGrpPers;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Holds no instance state. Each call gets its own mappers and GpxBLGTabBase, so calls affect each
 * other only through what they write into the parameter object they are given.
 */
public class GpxRiepTotaliNoDettConnector {

	/**
	 * Slip state bound to codStato in initCedolino, riempiGrigliaVoci and
	 * riempiGrigliaOneriContributi. The tax and deduction tabs take the state as an argument
	 * instead.
	 */
	private static final String CEDOLINO_STATO = "2";
	/**
	 * Grouping value that turns off the per-value restriction: when edtValMeta equals it, neither
	 * the relationship-type clause nor the metadata grouping clause is added.
	 */
	private static final String TOTALE = "*** TOTALE ***";
	/**
	 * Grouping value that selects people who have no curriculum record of the chosen metadata type
	 * valid at the slip's reference date.
	 */
	private static final String NESSUNO = "Nessuno";	
	/**
	 * tpDip value that keeps only relationships whose start and end dates bracket the
	 * elaboration's valuation date.
	 */
	private static final String DIPENDENTE = "S";
	/**
	 * tpDip value that keeps only relationships not in force on the valuation date. A tpDip other
	 * than S or C adds no clause at all.
	 */
	private static final String CESSATO = "C";
	
	// Cedolino
	public GpxDTOCedolinoEsteso initCedolino(AutCFGUserSession sessionBase,GpxDTOParamsRiepTotNoDtt dtt) throws WebException {
		// Mapper
		GpxTprlavMapper mapTpRL = Mappers.getMapper(GpxTprlavMapper.class);
		// Sums the amounts of all matching slips across the elaborations in getLstElabTree,
		// running one query per elaboration and adding into the local totals below. Example: two
		// elaborations whose matching slips have net amounts 1000 and 1200 give a net total of
		// 2200. With an empty elaboration list no query runs and every total stays 0.
		GpxMetavalMapper mapMetaval = Mappers.getMapper(GpxMetavalMapper.class);
		
		// Parametri query
		List parametri = new ArrayList();
		String codiceFase = "P";
		parametri.add(codiceFase);
		
		parametri.add(CEDOLINO_STATO);
		// Valori del raggruppamento
		List<String> desValLst = dtt.getDesValLst(); 

		//ELABORAZIONI
		parametri.addAll(dtt.getLstElabTree());
		
		// Totali
		double totCompetenze = 0.00d;
		double totTrattenute = 0.00d;
		double totTrattSoc = 0.00d;
		double totTrattFisc = 0.00d;
		double arrotPrec = 0.00d;
		double arrotAtt = 0.00d;
		double netto = 0.00d;	
		
		// Altri filtri (raggruppamento)
		String raggruppamento = null;
			 
		// A SagaException or RemoteException from the BLG lookup or from the query is converted by
		// MsgExceptionHandler.handle and thrown. The person-group lookup inside the loop does the
		// same for its own SagaException.
		try {
			// Costruisco la BLG
			GpxBLGTabBase blgTab = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// A new parameter list is built on each pass, so each query binds only that
			// elaboration's pkid. The person-group list is also reloaded on every pass.
			for (int idxElab = 0; idxElab < dtt.getLstElabTree().size(); idxElab++) {
				List param = new ArrayList();
			
				
				// COSTRUZIONE QUERY FILTRO
				if (dtt.getTpMeta() != null) {
					raggruppamento = dtt.getTpMeta().getDesTpmeta();
					// Copies the first grouping value, trimmed, into dtt as edtValMeta; the TOTALE
					// and NESSUNO checks below, and in the other methods, compare against it.
					// desValLst must hold at least one element whenever tpMeta is set or tpRL is
					// true.
					dtt.setEdtValMeta(desValLst.get(0).trim());
				}					
				// Tipo Rapporto di Lavoro usato come raggruppamento
				if (dtt.getTpRL()) {
					raggruppamento = "Tipo Rapporto di Lavoro";
					dtt.setEdtValMeta(desValLst.get(0).trim());
				}	
				
				List<GpxDACCedolino> tmp = new ArrayList<GpxDACCedolino>();			
			
				// Base query: the fetch joins load the elaboration, the relationship, its type and
				// the person together with each slip. The two placeholders take the state and the
				// current elaboration pkid, which are added right below in that order.
				String SQL = "select ced from GpxDACCedolino ced join fetch ced.elab join fetch ced.raplav "+
						"join fetch ced.raplav.tprlav join fetch ced.raplav.persona where ced.codStato = ? and ced.elab.pkid = ? ";
				
				param.add(CEDOLINO_STATO);
				param.add(dtt.getLstElabTree().get(idxElab));

				// Tipo rapporto di lavoro
				if (dtt.getTpRLav() != null && dtt.getTpRLav().size() > 0) {
					// Adds one placeholder per selected relationship type. Each DTO is mapped to
					// its DAC only to read the pkid that gets bound.
					SQL += " and ced.raplav.tprlav.pkid in (" + CdtUtils.buildQuestionMark(dtt.getTpRLav().size()) + ")";	
					for (int i=0; i < dtt.getTpRLav().size(); i++) {	
						param.add(((GpxDACTprlav) mapTpRL.toDAC(dtt.getTpRLav().get(i))).getPkid());					
					}			
				}
				
				// Filtro Tipo Metadato
				if (dtt.getTpMetaFiltro() !=null  && dtt.getTpMetaFiltro().size()>0) {
					
					// Keeps slips whose person has a curriculum record with one of the selected
					// metadata values valid at a reference date. That date is the relationship end
					// date when the slip has no elaboration, otherwise the earlier of the
					// valuation date and the relationship end date. For example, if the
					// relationship ended before the valuation date, the end date is used.
					SQL += " and exists ( select cur from GpxDACCurriculum cur left join fetch cur.tpmeta left join fetch cur.metaval " +
							" where cur.persona.pkid = ced.raplav.persona.pkid and cur.metaval.pkid in ( " +							
							CdtUtils.buildQuestionMark( dtt.getTpMetaFiltro().size())+ ")" +
							" and cur.dtaInizio <= (case when ced.elab is null then ced.raplav.dtaFine else (case when ced.elab.dtaValuta <= ced.raplav.dtaFine then ced.elab.dtaValuta else ced.raplav.dtaFine end) end) " +
							" and cur.dtaFine >= (case when ced.elab is null then ced.raplav.dtaFine else (case when ced.elab.dtaValuta <= ced.raplav.dtaFine then ced.elab.dtaValuta else ced.raplav.dtaFine end) end) " +					
							")"; 		
					// Bound in the order of the selected values, filling the placeholders of the
					// IN list just appended.
					for (int i=0; i < dtt.getTpMetaFiltro().size(); i++) {	
						param.add(((GpxDACMetaval) mapMetaval.toDAC(dtt.getTpMetaFiltro().get(i))).getPkid());	
					}						
				}				
				
				// PERSONALE ATTIVO O CESSATO
				if(dtt.getTpDip().equals(DIPENDENTE)){
					// ATTIVI
					SQL = SQL + " and ced.raplav.dtaFine >= ced.elab.dtaValuta and ced.raplav.dtaInizio <= ced.elab.dtaValuta ";
				}
				// The ceased clause is the negation of the active one, so a relationship that
				// starts after the valuation date also counts as ceased.
				if(dtt.getTpDip().equals(CESSATO)){
					// CESSATO
					SQL = SQL + " and (ced.raplav.dtaFine < ced.elab.dtaValuta or ced.raplav.dtaInizio > ced.elab.dtaValuta) ";
				}				
									
				// RAGGRUPPAMENTO Tipo Rapporto di Lavoro				
				if (dtt.getTpRL() && !dtt.getEdtValMeta().equals(TOTALE)) {
					// Restricts to the relationship type whose description equals the first
					// grouping value, unless the total row is requested.
					SQL +=" and ced.raplav.tprlav.desTiporl = ? ";
					param.add(desValLst.get(0).trim());
				}				
				
				// RAGGRUPPAMENTO Tipo Metadato		
				if (dtt.getTpMeta() != null) {
					// NESSUNO keeps slips of people with no record of the grouping metadata type
					// at the reference date. Only the type code is bound.
					if (dtt.getEdtValMeta().equals(NESSUNO)) {
						SQL +=" and not exists ( select cur from GpxDACCurriculum cur left join fetch cur.tpmeta left join fetch cur.metaval " +
						" where cur.persona.pkid = ced.raplav.persona.pkid and cur.tpmeta.codTpmeta = ? " +
						" and cur.dtaInizio <= (case when ced.elab is null then ced.raplav.dtaFine else (case when ced.elab.dtaValuta <= ced.raplav.dtaFine then ced.elab.dtaValuta else ced.raplav.dtaFine end) end) " +
						" and cur.dtaFine >= (case when ced.elab is null then ced.raplav.dtaFine else (case when ced.elab.dtaValuta <= ced.raplav.dtaFine then ced.elab.dtaValuta else ced.raplav.dtaFine end) end) " +	
						")";
						
						param.add(dtt.getTpMeta().getCodTpmeta());
					} else if (!dtt.getEdtValMeta().equals(TOTALE)){
						SQL +=" and exists ( select cur from GpxDACCurriculum cur left join fetch cur.tpmeta left join fetch cur.metaval " +
						" where cur.persona.pkid = ced.raplav.persona.pkid and cur.tpmeta.codTpmeta = ? and cur.metaval.desVallst= ? " +
						" and cur.dtaInizio <= (case when ced.elab is null then ced.raplav.dtaFine else (case when ced.elab.dtaValuta <= ced.raplav.dtaFine then ced.elab.dtaValuta else ced.raplav.dtaFine end) end) " +
						" and cur.dtaFine >= (case when ced.elab is null then ced.raplav.dtaFine else (case when ced.elab.dtaValuta <= ced.raplav.dtaFine then ced.elab.dtaValuta else ced.raplav.dtaFine end) end) " +	
						")";
						
						// A specific value keeps people with a record of that type whose value
						// description equals the first grouping value. The type code is bound
						// first and the value second, matching the placeholder order.
						param.add(dtt.getTpMeta().getCodTpmeta());
						param.add(desValLst.get(0).trim());
					}
				}
				
				// The person-group filter applies only when both the group id and the entity id
				// are present. A group id of 0 is replaced by null before the lookup.
				Long idGrppers = dtt.getIdGrppers();
				Long idEnteaz = dtt.getIdEnteaz();
				
				// Lista persone
				if(idGrppers != null && idEnteaz != null){
					if(idGrppers == 0){
						idGrppers = null;
					}
					
					List<List<Long>> listaPersone = null;
					
					try {
						listaPersone = GpxUtilGrpPers.caricaListaGrppers(sessionBase, idEnteaz, null, idGrppers, true, 1, null, false);
					} catch (SagaException e) {
						throw MsgExceptionHandler.handle(e);
					}
					
					// Query SQL
					if(listaPersone != null && listaPersone.size()>0){
						
						// If the first id of the first sublist is 0, no bind values are added.
						// Otherwise every sublist's ids are appended in order, and the
						// placeholders produced by whereGrppers must line up with them.
						if(listaPersone.get(0).get(0).equals(0L)){
							//tutti i dipendenti della persona
						} else {
							for(int idxPers=0; idxPers<listaPersone.size(); idxPers++){
								param.addAll((List)listaPersone.get(idxPers)); 	
							}							
						}
					}				
					// whereGrppers is appended whether or not ids were bound, and it receives the
					// list exactly as loaded, null included.
					SQL+= GpxUtilGrpPers.whereGrppers(" ced.raplav.persona.pkid ",listaPersone);					
				 }
				
				
				// A null or empty result for this elaboration adds nothing to the totals.
				tmp =  blgTab.readCollection(sessionBase, SQL, param.toArray()).getList();
				
				if (tmp != null && tmp.size()> 0) {						
					
					for (int idxCed=0; idxCed < tmp.size(); idxCed++) {
						GpxDACCedolino ced = tmp.get(idxCed);		
						// Amounts are summed as doubles, so the totals carry floating-point
						// rounding.
						totCompetenze += ced.getImpCompetenze();
						totTrattenute += ced.getImpTrattenute();
						totTrattSoc += ced.getImpTrsoc();
						totTrattFisc += ced.getImpTrfisc();
						arrotPrec += ced.getImpArrprec();
						arrotAtt += ced.getImpArratt();
						netto += ced.getImpNetto();
					}		
									
				}
			}
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		// The returned DTO carries only the seven totals; no other field is set here.
		GpxDTOCedolinoEsteso gpxDTOCed = new  GpxDTOCedolinoEsteso();
		
		gpxDTOCed.setImpCompetenze(totCompetenze);
		gpxDTOCed.setImpTrattenute(totTrattenute);
		gpxDTOCed.setImpTrsoc(totTrattSoc);
		gpxDTOCed.setImpTrfisc(totTrattFisc);
		gpxDTOCed.setImpArrprec(arrotPrec);
		gpxDTOCed.setImpArratt(arrotAtt);
		gpxDTOCed.setImpNetto(netto);
		
		return gpxDTOCed;
	}
	
	// Tab VOCI
	public List<GpxDTOVoxced> riempiGrigliaVoci(AutCFGUserSession sessionBase,GpxDTOParamsRiepTotNoDtt dtt) throws WebException {
		// Returns one row per item number, original description and year, summing the quantity
		// and, separately, the amounts of columns F, T and C across all listed elaborations in a
		// single query. This code P is bound to the first placeholder, vced.codAttribuzione <> ?,
		// so item rows with that attribution are left out.
		String codiceFase = "P";
		// Valori del raggruppamento
		List<String> desValLst = dtt.getDesValLst(); 
		
		// Mapper
		GpxTprlavMapper mapTpRL = Mappers.getMapper(GpxTprlavMapper.class);
		GpxMetavalMapper mapMetaval = Mappers.getMapper(GpxMetavalMapper.class);
		
		// Prepara la query
		List paramList = new ArrayList();		
		paramList.add(codiceFase);		
		// Parameter order follows the where clause: attribution, state, then the elaboration ids.
		// Example: two elaborations, one relationship type and edtValMeta X under a metadata type
		// give P, 2, e1, e2, t1, type code, X.
		paramList.add(CEDOLINO_STATO);
			
		// Testa
		String select = "SELECT vced.qtaAnno, concat(cast(vced.voce.numVoce as string), ' - ', vced.desVoceorig), sum(vced.qtaVox), sum(case when vced.codColonna = 'F' then vced.impImpvox else 0 end), SUM(case when vced.codColonna = 'T' then vced.impImpvox else 0 end), SUM(case when vced.codColonna = 'C' then vced.impImpvox else 0 end) ";
				
		// Corpo
		String from = "FROM GpxDACVoxced vced join vced.cedolino join vced.voce ";
		
		// Filtri
		String where = "WHERE vced.codAttribuzione <> ? and vced.cedolino.codStato = ? and vced.cedolino.elab in ( "+ CdtUtils.buildQuestionMark(dtt.getLstElabTree().size()) + ") "; 
		// All elaboration ids are bound at once into the IN list, unlike the one query per
		// elaboration in initCedolino.
		paramList.addAll(dtt.getLstElabTree());		
		
		// Raggruppamento
		String groupby = "GROUP BY vced.voce.numVoce, vced.desVoceorig, vced.qtaAnno ";
		
		// Ordinamento
		String orderby = "ORDER BY vced.voce.numVoce "; 
		
		// Tipo rapporto di lavoro
		if (dtt.getTpRLav() != null && dtt.getTpRLav().size() > 0) {
			where += " and vced.cedolino.raplav.tprlav.pkid in (" + CdtUtils.buildQuestionMark(dtt.getTpRLav().size()) + ")";	
			for (int i=0; i < dtt.getTpRLav().size(); i++) {	
				// Relationship-type pkids come after the elaboration ids, matching the order of
				// their clause in the where string.
				paramList.add(((GpxDACTprlav) mapTpRL.toDAC(dtt.getTpRLav().get(i))).getPkid());									
			}			
		}
		
		// Filtro Tipo Metadato
		if (dtt.getTpMetaFiltro() !=null  && dtt.getTpMetaFiltro().size()>0) {
			
			where += " and exists ( select cur from GpxDACCurriculum cur left join fetch cur.tpmeta left join fetch cur.metaval " +
					" where cur.persona.pkid = vced.cedolino.raplav.persona.pkid and cur.metaval.pkid in ( " +							
					CdtUtils.buildQuestionMark( dtt.getTpMetaFiltro().size())+ ")" +
					" and cur.dtaInizio <= (case when vced.cedolino.elab is null then vced.cedolino.raplav.dtaFine else (case when vced.cedolino.elab.dtaValuta <= vced.cedolino.raplav.dtaFine then vced.cedolino.elab.dtaValuta else vced.cedolino.raplav.dtaFine end) end) " +
					" and cur.dtaFine >= (case when vced.cedolino.elab is null then vced.cedolino.raplav.dtaFine else (case when vced.cedolino.elab.dtaValuta <= vced.cedolino.raplav.dtaFine then vced.cedolino.elab.dtaValuta else vced.cedolino.raplav.dtaFine end) end) )"; 		
			for (int i=0; i < dtt.getTpMetaFiltro().size(); i++) {	
				// Metadata value pkids follow, matching the EXISTS subquery appended just above.
				paramList.add(((GpxDACMetaval) mapMetaval.toDAC(dtt.getTpMetaFiltro().get(i))).getPkid());		
			}						
		}
		
		// PERSONALE ATTIVO O CESSATO
		if(dtt.getTpDip().equals(DIPENDENTE)){
			// ATTIVI
			where = where + " and vced.cedolino.raplav.dtaFine >= vced.cedolino.elab.dtaValuta and vced.cedolino.raplav.dtaInizio <= vced.cedolino.elab.dtaValuta ";
		}
		// Same active or ceased test as in initCedolino, written against the slip reached through
		// the item row.
		if(dtt.getTpDip().equals(CESSATO)){
			// CESSATO
			where = where + " and (vced.cedolino.raplav.dtaFine < vced.cedolino.elab.dtaValuta or vced.cedolino.raplav.dtaInizio > vced.cedolino.elab.dtaValuta) ";
		}				
			
		// RAGGRUPPAMENTO Tipo Rapporto di Lavoro
		if (dtt.getTpRL() && !dtt.getEdtValMeta().equals(TOTALE)) {
			where += " and vced.cedolino.raplav.tprlav.desTiporl = ? ";
			// edtValMeta is read here but not set, so the value already in dtt decides whether
			// this clause is added.
			paramList.add(desValLst.get(0).trim());
		}
		
		// RAGGRUPPAMENTO Tipo Metadato	
		if (dtt.getTpMeta() != null) {
			// NESSUNO binds only the metadata type code; TOTALE adds no clause and no parameter.
			if (dtt.getEdtValMeta().equals(NESSUNO)) {
				where += " and not exists ( select cur from GpxDACCurriculum cur left join fetch cur.tpmeta left join fetch cur.metaval " +
				" where cur.persona.pkid = vced.cedolino.raplav.persona.pkid and cur.tpmeta.codTpmeta = ? " +
				" and cur.dtaInizio <= (case when vced.cedolino.elab is null then vced.cedolino.raplav.dtaFine else (case when vced.cedolino.elab.dtaValuta <= vced.cedolino.raplav.dtaFine then vced.cedolino.elab.dtaValuta else vced.cedolino.raplav.dtaFine end) end) " +
				" and cur.dtaFine >= (case when vced.cedolino.elab is null then vced.cedolino.raplav.dtaFine else (case when vced.cedolino.elab.dtaValuta <= vced.cedolino.raplav.dtaFine then vced.cedolino.elab.dtaValuta else vced.cedolino.raplav.dtaFine end) end) )";
				paramList.add(dtt.getTpMeta().getCodTpmeta());				
			} else if (!dtt.getEdtValMeta().equals(TOTALE)){				
				where +=" and exists ( select cur from GpxDACCurriculum cur left join fetch cur.tpmeta left join fetch cur.metaval " +
				" where cur.persona.pkid = vced.cedolino.raplav.persona.pkid and cur.tpmeta.codTpmeta = ? and cur.metaval.desVallst= ?" +
				" and cur.dtaInizio <= (case when vced.cedolino.elab is null then vced.cedolino.raplav.dtaFine else (case when vced.cedolino.elab.dtaValuta <= vced.cedolino.raplav.dtaFine then vced.cedolino.elab.dtaValuta else vced.cedolino.raplav.dtaFine end) end) " +
				" and cur.dtaFine >= (case when vced.cedolino.elab is null then vced.cedolino.raplav.dtaFine else (case when vced.cedolino.elab.dtaValuta <= vced.cedolino.raplav.dtaFine then vced.cedolino.elab.dtaValuta else vced.cedolino.raplav.dtaFine end) end) )";
				paramList.add(dtt.getTpMeta().getCodTpmeta());
				// The value bound is the first grouping value, not edtValMeta itself.
				paramList.add(desValLst.get(0).trim());				
			}
		}
					
		
		Long idGrppers = dtt.getIdGrppers();
		Long idEnteaz = dtt.getIdEnteaz();
		
		// Lista persone
		if(idGrppers != null && idEnteaz != null){
			// A group id of 0 is passed to the lookup as null.
			if(idGrppers == 0){
				idGrppers = null;
			}
			
			List<List<Long>> listaPersone = null;
			
			try {
				listaPersone = GpxUtilGrpPers.caricaListaGrppers(sessionBase, idEnteaz, null, idGrppers, true, 1, null, false);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
			
			// Query SQL
			if(listaPersone != null && listaPersone.size()>0){
				
				// A first id of 0 binds nothing; otherwise each sublist's ids are appended in
				// order for the clause built by whereGrppers.
				if(listaPersone.get(0).get(0).equals(0L)){
					//tutti i dipendenti della persona
				} else {
					for(int idxPers=0; idxPers<listaPersone.size(); idxPers++){
						 paramList.addAll((List)listaPersone.get(idxPers)); 	
					}							
				}
			}				
			where+= GpxUtilGrpPers.whereGrppers(" vced.cedolino.raplav.persona.pkid ",listaPersone);					
		 }		
		
		
		// Copies the parameters into an Object array of the same size, the form that
		// readCollection takes.
		Object[] param = new Object[paramList.size()];
		param = paramList.toArray(param);
		
		// Clauses are joined as select, from, where, group by, order by; rows come back ordered by
		// item number.
		String query = select + from + where + groupby + orderby;
		
		try {
			GpxBLGTabBase blgTab = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			//Risultato
			List listGpxDACVoxced = blgTab.readCollection(sessionBase, query, param).getList();	
			List<GpxDTOVoxced> gpxDTOVoxcedArray = new ArrayList<GpxDTOVoxced>();
			for (int i=0; i < listGpxDACVoxced.size(); i++) {
			
				// Risultato
				Object[] obj= (Object[])listGpxDACVoxced.get(i);
				// Each row is an Object[] in select order: 0 year, 1 "number - description", 2
				// quantity sum, 3 to 5 the sums for columns F, T and C.
				GpxDTOVoxced gpxDTOVoxced = new GpxDTOVoxced();
				// The year is converted through its text form, so any numeric type the query
				// returns is accepted.
				gpxDTOVoxced.setQtaAnno(Integer.parseInt(String.valueOf(obj[0])));
				gpxDTOVoxced.setDesVoxTot(String.valueOf(obj[1]));				
				// The sums are cast to Double, so these select items must come back as Double.
				gpxDTOVoxced.setQtaVox((Double)obj[2]);				
				// Column F feeds ImpFig, T feeds ImpTratt and C feeds ImpComp.
				gpxDTOVoxced.setImpFig((Double)obj[3]);
				gpxDTOVoxced.setImpTratt((Double)obj[4]);
				gpxDTOVoxced.setImpComp((Double)obj[5]);				
				gpxDTOVoxcedArray.add(gpxDTOVoxced);
			}
			// An empty result gives an empty list.
			return gpxDTOVoxcedArray;
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}	

	// Tab Oneri Contributivi
	public List<GpxDTOSocced> riempiGrigliaOneriContributi(AutCFGUserSession sessionBase, String tipoSociale,GpxDTOParamsRiepTotNoDtt dtt) throws WebException {
		// Valori del raggruppamento
		List<String> desValLst = dtt.getDesValLst(); 
		
		// Mapper
		GpxTprlavMapper mapTpRL = Mappers.getMapper(GpxTprlavMapper.class);
		// Returns one row per year, contribution code, institute, description, qualification and
		// assignment for the given social-contribution type, summing taxable bases, withholding,
		// minimums and minimum periods.
		GpxMetavalMapper mapMetaval = Mappers.getMapper(GpxMetavalMapper.class);
		
		// Prepara la query
		List paramList = new ArrayList();		
	
		// tipoSociale is bound to sced.codTiposociale and CEDOLINO_STATO to the slip state. Unlike
		// the tax tabs, the state here is fixed.
		paramList.add(tipoSociale);		
		paramList.add(CEDOLINO_STATO);
			
		// Testa
		String select = "SELECT sced.qtaAnnocomp, sced.codContributo, concat(sced.codIstituto, ' ', sced.desContributo), concat(sced.desQualsogg, ' ', sced.codAssegnato), sum(sced.impImponibprimo), sum(sced.impImponibultimo), sum(sced.impTrattenuta), sum(sced.impMinimale), (case when MAX(sced.prcMaxcong)< MAX(sced.prcMax) then MAX(sced.prcMax) else MAX(sced.prcMaxcong) end), sum(sced.qtaPerminimale), max(sced.codTpminimale) ";

		// Corpo
		String from = "FROM GpxDACSocced sced join sced.cedolino join sced.cedolino.elab join sced.cedolino.raplav ";
		
		// Filtri
		String where = "WHERE sced.codTiposociale = ? and sced.cedolino.codStato = ? and sced.cedolino.elab in ( "+ CdtUtils.buildQuestionMark(dtt.getLstElabTree().size()) + ") "; 
		// Elaboration ids fill the IN list right after the two leading placeholders.
		paramList.addAll(dtt.getLstElabTree());		
		
		// Raggruppamento
		// Per calcolare il perc max utilizzo aggregazione max di due funzioni sequenziali 
		String groupby = "GROUP BY sced.qtaAnnocomp, sced.codContributo, sced.codIstituto, sced.desContributo, sced.desQualsogg, sced.codAssegnato ";
		
		// Ordinamento
		String orderby = "ORDER BY sced.desContributo"; 
		
		// Tipo rapporto di lavoro
		if (dtt.getTpRLav() != null && dtt.getTpRLav().size() > 0) {
			where += " and sced.cedolino.raplav.tprlav.pkid in (" + CdtUtils.buildQuestionMark(dtt.getTpRLav().size()) + ")";	
			for (int i=0; i < dtt.getTpRLav().size(); i++) {	
				// Relationship-type pkids are bound in the same order as in the other tabs.
				paramList.add(((GpxDACTprlav) mapTpRL.toDAC(dtt.getTpRLav().get(i))).getPkid());									
			}			
		}
		
		// Filtro Tipo Metadato
		if (dtt.getTpMetaFiltro() !=null  && dtt.getTpMetaFiltro().size()>0) {
			
			where += " and exists ( select cur from GpxDACCurriculum cur left join fetch cur.tpmeta left join fetch cur.metaval " +
					" where cur.persona.pkid = sced.cedolino.raplav.persona.pkid and cur.metaval.pkid in ( " +							
					CdtUtils.buildQuestionMark( dtt.getTpMetaFiltro().size())+ ")" +
					" and cur.dtaInizio <= (case when sced.cedolino.elab is null then sced.cedolino.raplav.dtaFine else (case when sced.cedolino.elab.dtaValuta <= sced.cedolino.raplav.dtaFine then sced.cedolino.elab.dtaValuta else sced.cedolino.raplav.dtaFine end) end) " +
					" and cur.dtaFine >= (case when sced.cedolino.elab is null then sced.cedolino.raplav.dtaFine else (case when sced.cedolino.elab.dtaValuta <= sced.cedolino.raplav.dtaFine then sced.cedolino.elab.dtaValuta else sced.cedolino.raplav.dtaFine end) end) )"; 		
			for (int i=0; i < dtt.getTpMetaFiltro().size(); i++) {	
				// Metadata value pkids fill the EXISTS subquery just appended.
				paramList.add(((GpxDACMetaval) mapMetaval.toDAC(dtt.getTpMetaFiltro().get(i))).getPkid());		
			}						
		}
		
		// PERSONALE ATTIVO O CESSATO
		if(dtt.getTpDip().equals(DIPENDENTE)){
			// ATTIVI
			where = where + " and sced.cedolino.raplav.dtaFine >= sced.cedolino.elab.dtaValuta and sced.cedolino.raplav.dtaInizio <= sced.cedolino.elab.dtaValuta ";
		}
		if(dtt.getTpDip().equals(CESSATO)){
			// CESSATO
			where = where + " and (sced.cedolino.raplav.dtaFine < sced.cedolino.elab.dtaValuta or sced.cedolino.raplav.dtaInizio > sced.cedolino.elab.dtaValuta) ";
		}				
			
		// RAGGRUPPAMENTO Tipo Rapporto di Lavoro
		if (dtt.getTpRL() && !dtt.getEdtValMeta().equals(TOTALE)) {
			where += " and sced.cedolino.raplav.tprlav.desTiporl = ? ";
			// desValLst must be non-empty here, as it must in the metadata branch below.
			paramList.add(desValLst.get(0).trim());
		}
		
		// RAGGRUPPAMENTO Tipo Metadato	
		if (dtt.getTpMeta() != null) {
			if (dtt.getEdtValMeta().equals(NESSUNO)) {
				where += " and not exists ( select cur from GpxDACCurriculum cur left join fetch cur.tpmeta left join fetch cur.metaval " +
				" where cur.persona.pkid = sced.cedolino.raplav.persona.pkid and cur.tpmeta.codTpmeta = ? " +
				" and cur.dtaInizio <= (case when sced.cedolino.elab is null then sced.cedolino.raplav.dtaFine else (case when sced.cedolino.elab.dtaValuta <= sced.cedolino.raplav.dtaFine then sced.cedolino.elab.dtaValuta else sced.cedolino.raplav.dtaFine end) end) " +
				" and cur.dtaFine >= (case when sced.cedolino.elab is null then sced.cedolino.raplav.dtaFine else (case when sced.cedolino.elab.dtaValuta <= sced.cedolino.raplav.dtaFine then sced.cedolino.elab.dtaValuta else sced.cedolino.raplav.dtaFine end) end) )";
				// Only the type code is bound for NESSUNO; TOTALE adds neither clause nor
				// parameter.
				paramList.add(dtt.getTpMeta().getCodTpmeta());				
			} else if (!dtt.getEdtValMeta().equals(TOTALE)){				
				where +=" and exists ( select cur from GpxDACCurriculum cur left join fetch cur.tpmeta left join fetch cur.metaval " +
				" where cur.persona.pkid = sced.cedolino.raplav.persona.pkid and cur.tpmeta.codTpmeta = ? and cur.metaval.desVallst= ? " +
				" and cur.dtaInizio <= (case when sced.cedolino.elab is null then sced.cedolino.raplav.dtaFine else (case when sced.cedolino.elab.dtaValuta <= sced.cedolino.raplav.dtaFine then sced.cedolino.elab.dtaValuta else sced.cedolino.raplav.dtaFine end) end) " +
				" and cur.dtaFine >= (case when sced.cedolino.elab is null then sced.cedolino.raplav.dtaFine else (case when sced.cedolino.elab.dtaValuta <= sced.cedolino.raplav.dtaFine then sced.cedolino.elab.dtaValuta else sced.cedolino.raplav.dtaFine end) end) )";
				paramList.add(dtt.getTpMeta().getCodTpmeta());
				// The type code is bound first and the value second, matching the subquery's
				// placeholders.
				paramList.add(desValLst.get(0).trim());				
			}
		}
		
		Long idGrppers = dtt.getIdGrppers();
		Long idEnteaz = dtt.getIdEnteaz();
		
		// Lista persone
		if(idGrppers != null && idEnteaz != null){
			// A group id of 0 becomes null before the lookup.
			if(idGrppers == 0){
				idGrppers = null;
			}
			
			List<List<Long>> listaPersone = null;
			
			try {
				listaPersone = GpxUtilGrpPers.caricaListaGrppers(sessionBase, idEnteaz, null, idGrppers, true, 1, null, false);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
			
			// Query SQL
			if(listaPersone != null && listaPersone.size()>0){
				
				// A first id of 0 binds nothing; otherwise all ids are appended in sublist order.
				if(listaPersone.get(0).get(0).equals(0L)){
					//tutti i dipendenti della persona
				} else {
					for(int idxPers=0; idxPers<listaPersone.size(); idxPers++){
						 paramList.addAll((List)listaPersone.get(idxPers)); 	
					}							
				}
			}				
			where+= GpxUtilGrpPers.whereGrppers(" sced.cedolino.raplav.persona.pkid ",listaPersone);					
		 }	
		
		
		
		Object[] param = new Object[paramList.size()];
		param = paramList.toArray(param);
		
		// Rows come back ordered by contribution description.
		String query = select + from + where + groupby + orderby;
		
		try {
			GpxBLGTabBase blgTab = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			//Risultato
			List listGpxDACSocced = blgTab.readCollection(sessionBase, query, param).getList();	
			List<GpxDTOSocced> gpxDTOSoccedList = new ArrayList<GpxDTOSocced>();
			for (int i=0; i < listGpxDACSocced.size(); i++) {
			
				// Risultato
				Object[] obj= (Object[])listGpxDACSocced.get(i);
				GpxDTOSocced gpxDTOSocced = new GpxDTOSocced();
				// Column 1, the contribution code, is selected and grouped on but is not copied to
				// the DTO.
				gpxDTOSocced.setQtaAnnocomp(Integer.parseInt(String.valueOf(obj[0])));
				gpxDTOSocced.setDesContribTot(String.valueOf(obj[2]));
				gpxDTOSocced.setDesPosizTot(String.valueOf(obj[3]));		
				gpxDTOSocced.setImpImponibprimo((Double)obj[4]);
				gpxDTOSocced.setImpImponibultimo((Double)obj[5]);
				gpxDTOSocced.setImpTrattenuta((Double)obj[6]);
				gpxDTOSocced.setImpMinimale((Double)obj[7]);
				// Column 8 is the greater of MAX(prcMaxcong) and MAX(prcMax) over the group:
				// maxima of 9.5 and 8 give 9.5, and maxima of 7 and 8 give 8.
				gpxDTOSocced.setMaxPrc((Double)obj[8]);
				gpxDTOSocced.setQtaPerminimale((Double)obj[9]);				
				// String.valueOf turns a null minimum type into the text "null".
				gpxDTOSocced.setCodTpminimale(String.valueOf(obj[10]));

				gpxDTOSoccedList.add(gpxDTOSocced);
			}
			// An empty result gives an empty list.
			return gpxDTOSoccedList;	
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	// Tratt fisc
	public GpxDTOFisced[] riempiGrigliaTrattFisc(AutCFGUserSession sessionBase, String codStato,GpxDTOParamsRiepTotNoDtt dtt) throws WebException {
		// Valori del raggruppamento
		List<String> desValLst = dtt.getDesValLst(); 
		
		// Mapper
		GpxTprlavMapper mapTpRL = Mappers.getMapper(GpxTprlavMapper.class);
		// Returns one row per year, tax type and advance flag, summing taxable amount, net taxable
		// amount, gross tax, deduction, net tax and tax due, for slips in the state passed as
		// codStato.
		GpxMetavalMapper mapMetaval = Mappers.getMapper(GpxMetavalMapper.class);
		
		// Prepara la query
		List paramList = new ArrayList();		
		
		// codStato is the only value bound before the elaboration ids, because this where clause
		// has no attribution or type placeholder.
		paramList.add(codStato);
			
		// Testa
		String select = "SELECT fisced.qtaAnno, fisced.codTipotass, (case when fisced.flgAcconto = 1 then concat('Acconto ', fisced.desTipotass) else fisced.desTipotass end), "+
						" sum(fisced.impImponibile), sum(fisced.impImponibnetto), sum(fisced.impImpostalorda),"+
						" sum(fisced.impDetrazione), sum(fisced.impImpostanetta),"+
						"(case when MAX(fisced.prcTaxcong)< MAX(fisced.prcTax) then MAX(fisced.prcTax) else MAX(fisced.prcTaxcong) end), "+
						"sum(fisced.impImpostadovuta) ";
		// Corpo
		String from = "FROM GpxDACFisced fisced join fisced.cedolino join fisced.cedolino.elab join fisced.cedolino.raplav ";
		
		// Filtri
		String where = "WHERE  fisced.cedolino.codStato = ?  and fisced.cedolino.elab in ( "+ CdtUtils.buildQuestionMark(dtt.getLstElabTree().size()) + ")"; 
		// flgAcconto is also in the group by, so advance and regular rows of the same tax type
		// stay separate; the select prefixes the advance row's description with Acconto.
		paramList.addAll(dtt.getLstElabTree());		
		
		// Raggruppamento
		// Per calcolare il perc max utilizzo aggregazione max di due funzioni sequenziali 
		String groupby = "GROUP BY fisced.qtaAnno, fisced.codTipotass, fisced.flgAcconto, fisced.desTipotass ";
		
		// Ordinamento
		String orderby = "ORDER BY fisced.desTipotass"; 
		
		// Tipo rapporto di lavoro
		if (dtt.getTpRLav() != null && dtt.getTpRLav().size() > 0) {
			where += " and fisced.cedolino.raplav.tprlav.pkid in (" + CdtUtils.buildQuestionMark(dtt.getTpRLav().size()) + ")";	
			for (int i=0; i < dtt.getTpRLav().size(); i++) {	
				// Relationship-type pkids follow the elaboration ids, as in the other tabs.
				paramList.add(((GpxDACTprlav) mapTpRL.toDAC(dtt.getTpRLav().get(i))).getPkid());									
			}			
		}
		
		// Filtro Tipo Metadato
		if (dtt.getTpMetaFiltro() !=null  && dtt.getTpMetaFiltro().size()>0) {
			
			where += " and exists ( select cur from GpxDACCurriculum cur left join fetch cur.tpmeta left join fetch cur.metaval " +
					" where cur.persona.pkid = fisced.cedolino.raplav.persona.pkid and cur.metaval.pkid in ( " +							
					CdtUtils.buildQuestionMark( dtt.getTpMetaFiltro().size())+ ")" +
					" and cur.dtaInizio <= (case when fisced.cedolino.elab is null then fisced.cedolino.raplav.dtaFine else (case when fisced.cedolino.elab.dtaValuta <= fisced.cedolino.raplav.dtaFine then fisced.cedolino.elab.dtaValuta else fisced.cedolino.raplav.dtaFine end) end) " +
					" and cur.dtaFine >= (case when fisced.cedolino.elab is null then fisced.cedolino.raplav.dtaFine else (case when fisced.cedolino.elab.dtaValuta <= fisced.cedolino.raplav.dtaFine then fisced.cedolino.elab.dtaValuta else fisced.cedolino.raplav.dtaFine end) end) )"; 		
			for (int i=0; i < dtt.getTpMetaFiltro().size(); i++) {	
				// Metadata value pkids fill the EXISTS subquery just appended.
				paramList.add(((GpxDACMetaval) mapMetaval.toDAC(dtt.getTpMetaFiltro().get(i))).getPkid());		
			}						
		}
		
		// PERSONALE ATTIVO O CESSATO
		if(dtt.getTpDip().equals(DIPENDENTE)){
			// ATTIVI
			where = where + " and fisced.cedolino.raplav.dtaFine >= fisced.cedolino.elab.dtaValuta and fisced.cedolino.raplav.dtaInizio <= fisced.cedolino.elab.dtaValuta ";
		}
		if(dtt.getTpDip().equals(CESSATO)){
			// CESSATO
			where = where + " and (fisced.cedolino.raplav.dtaFine < fisced.cedolino.elab.dtaValuta or fisced.cedolino.raplav.dtaInizio > fisced.cedolino.elab.dtaValuta) ";
		}				
			
		// RAGGRUPPAMENTO Tipo Rapporto di Lavoro
		if (dtt.getTpRL() && !dtt.getEdtValMeta().equals(TOTALE)) {
			where += " and fisced.cedolino.raplav.tprlav.desTiporl = ? ";
			// Binds the first grouping value unless the total row is requested.
			paramList.add(desValLst.get(0).trim());
		}
		
		// RAGGRUPPAMENTO Tipo Metadato	
		if (dtt.getTpMeta() != null) {
			if (dtt.getEdtValMeta().equals(NESSUNO)) {
				where += " and not exists ( select cur from GpxDACCurriculum cur left join fetch cur.tpmeta left join fetch cur.metaval " +
				" where cur.persona.pkid = fisced.cedolino.raplav.persona.pkid and cur.tpmeta.codTpmeta = ? " +
				" and cur.dtaInizio <= (case when fisced.cedolino.elab is null then fisced.cedolino.raplav.dtaFine else (case when fisced.cedolino.elab.dtaValuta <= fisced.cedolino.raplav.dtaFine then fisced.cedolino.elab.dtaValuta else fisced.cedolino.raplav.dtaFine end) end) " +
				" and cur.dtaFine >= (case when fisced.cedolino.elab is null then fisced.cedolino.raplav.dtaFine else (case when fisced.cedolino.elab.dtaValuta <= fisced.cedolino.raplav.dtaFine then fisced.cedolino.elab.dtaValuta else fisced.cedolino.raplav.dtaFine end) end) )";
				// NESSUNO binds only the metadata type code.
				paramList.add(dtt.getTpMeta().getCodTpmeta());				
			} else if (!dtt.getEdtValMeta().equals(TOTALE)){				
				where +=" and exists ( select cur from GpxDACCurriculum cur left join fetch cur.tpmeta left join fetch cur.metaval " +
				" where cur.persona.pkid = fisced.cedolino.raplav.persona.pkid and cur.tpmeta.codTpmeta = ? and cur.metaval.desVallst= ? " +
				" and cur.dtaInizio <= (case when fisced.cedolino.elab is null then fisced.cedolino.raplav.dtaFine else (case when fisced.cedolino.elab.dtaValuta <= fisced.cedolino.raplav.dtaFine then fisced.cedolino.elab.dtaValuta else fisced.cedolino.raplav.dtaFine end) end) " +
				" and cur.dtaFine >= (case when fisced.cedolino.elab is null then fisced.cedolino.raplav.dtaFine else (case when fisced.cedolino.elab.dtaValuta <= fisced.cedolino.raplav.dtaFine then fisced.cedolino.elab.dtaValuta else fisced.cedolino.raplav.dtaFine end) end) )";
				paramList.add(dtt.getTpMeta().getCodTpmeta());
				// The type code is bound first and the value second.
				paramList.add(desValLst.get(0).trim());				
			}
		}
		
		Long idGrppers = dtt.getIdGrppers();
		Long idEnteaz = dtt.getIdEnteaz();
		
		// Lista persone
		if(idGrppers != null && idEnteaz != null){
			// A group id of 0 becomes null before the lookup.
			if(idGrppers == 0){
				idGrppers = null;
			}
			
			List<List<Long>> listaPersone = null;
			
			try {
				listaPersone = GpxUtilGrpPers.caricaListaGrppers(sessionBase, idEnteaz, null, idGrppers, true, 1, null, false);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
			
			// Query SQL
			if(listaPersone != null && listaPersone.size()>0){
				
				// A first id of 0 binds nothing; otherwise all ids are appended in sublist order.
				if(listaPersone.get(0).get(0).equals(0L)){
					//tutti i dipendenti della persona
				} else {
					for(int idxPers=0; idxPers<listaPersone.size(); idxPers++){
						 paramList.addAll((List)listaPersone.get(idxPers)); 	
					}							
				}
			}				
			where+= GpxUtilGrpPers.whereGrppers(" fisced.cedolino.raplav.persona.pkid ",listaPersone);					
		 }		
		
		Object[] param = new Object[paramList.size()];
		param = paramList.toArray(param);
		
		String query = select + from + where + groupby + orderby;
		
		try {
			GpxBLGTabBase blgTab = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			//Risultato
			List listGpxDACFisced = blgTab.readCollection(sessionBase, query, param).getList();	
			// The result array is sized to the row count, so an empty result gives a zero-length
			// array.
			GpxDTOFisced[] gpxDTOFiscedArray = new GpxDTOFisced[listGpxDACFisced.size()];
			for (int i=0; i < listGpxDACFisced.size(); i++) {
				// Risultato
				Object[] obj= (Object[])listGpxDACFisced.get(i);
				GpxDTOFisced gpxDTOFisced = new GpxDTOFisced();
				gpxDTOFisced.setQtaAnno(Integer.parseInt(String.valueOf(obj[0])));		
				// Column 2 is the description, prefixed when flgAcconto is 1. Column 1, the tax
				// type code, is not copied.
				gpxDTOFisced.setDesTassazTot(String.valueOf(obj[2]));		
				gpxDTOFisced.setImpImponibile((Double)obj[3]);
				gpxDTOFisced.setImpImponibnetto((Double)obj[4]);
				gpxDTOFisced.setImpImpostalorda((Double)obj[5]);
				gpxDTOFisced.setImpDetrazione((Double)obj[6]);
				gpxDTOFisced.setImpImpostanetta((Double)obj[7]);
				// The greater of the two maximum tax percentages in the group, chosen by the case
				// expression in the select.
				gpxDTOFisced.setPrcTaxTot((Double)obj[8]);
				gpxDTOFisced.setImpImpostadovuta((Double)obj[9]);
		
				gpxDTOFiscedArray[i] = gpxDTOFisced;
			}
			return gpxDTOFiscedArray;	
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	// Detr Fisc
	public GpxDTODetrdedced[] riempiGrigliaDetrFisc(AutCFGUserSession sessionBase, String codStato,GpxDTOParamsRiepTotNoDtt dtt) throws WebException {
		// Valori del raggruppamento
		List<String> desValLst = dtt.getDesValLst(); 
		
		// Mapper
		GpxTprlavMapper mapTpRL = Mappers.getMapper(GpxTprlavMapper.class);
		// Returns one row per year, tax type, deduction type, deduction code and nature
		// description, summing family count, days and amount. The description and the quantity are
		// then rewritten before mapping. Only the year, description, chosen quantity and amount
		// reach the DTOs.
		GpxMetavalMapper mapMetaval = Mappers.getMapper(GpxMetavalMapper.class);
		
		// Prepara la query
		List paramList = new ArrayList();		
		
		// codStato is bound first, then the elaboration ids, matching the two leading clauses of
		// the where string.
		paramList.add(codStato);
			
		// Testa
		String select = "SELECT trattfisc.fisced.qtaAnno, trattfisc.fisced.codTipotass, trattfisc.codTpdetrded,  trattfisc.codDetrded,  "+
				"trattfisc.desNaturaone, sum(trattfisc.qtaFam), sum(trattfisc.qtaGg), sum(trattfisc.impImporto) ";

		// Filtri
		String where = "WHERE trattfisc.fisced.cedolino.codStato = ?  and trattfisc.fisced.cedolino.elab in ( "+ CdtUtils.buildQuestionMark(dtt.getLstElabTree().size()) + ")"; 
		// The where string is built before the from string, but the query at the end still joins
		// them in select, from, where order.
		paramList.addAll(dtt.getLstElabTree());		
		
		
		// Corpo
		String from = "FROM GpxDACDetrdedced trattfisc join trattfisc.fisced join trattfisc.fisced.cedolino join trattfisc.fisced.cedolino.elab join trattfisc.fisced.cedolino.raplav ";
		
		// Raggruppamento
		String groupby = "GROUP BY trattfisc.fisced.qtaAnno, trattfisc.fisced.codTipotass, trattfisc.codTpdetrded, trattfisc.codDetrded, trattfisc.desNaturaone ";			
	
		
		// Ordinamento
		String orderby = "ORDER BY trattfisc.fisced.codTipotass"; 
		
		
		// Tipo rapporto di lavoro
		if (dtt.getTpRLav() != null && dtt.getTpRLav().size() > 0) {
			where += " and trattfisc.fisced.cedolino.raplav.tprlav.pkid in (" + CdtUtils.buildQuestionMark(dtt.getTpRLav().size()) + ")";	
			for (int i=0; i < dtt.getTpRLav().size(); i++) {	
				// Relationship-type pkids come after the elaboration ids.
				paramList.add(((GpxDACTprlav) mapTpRL.toDAC(dtt.getTpRLav().get(i))).getPkid());									
			}			
		}
		
		// Filtro Tipo Metadato
		if (dtt.getTpMetaFiltro() !=null  && dtt.getTpMetaFiltro().size()>0) {
			
			where += " and exists ( select cur from GpxDACCurriculum cur left join fetch cur.tpmeta left join fetch cur.metaval " +
					" where cur.persona.pkid = trattfisc.fisced.cedolino.raplav.persona.pkid and cur.metaval.pkid in ( " +							
					CdtUtils.buildQuestionMark( dtt.getTpMetaFiltro().size())+ ")" +
					" and cur.dtaInizio <= (case when trattfisc.fisced.cedolino.elab is null then trattfisc.fisced.cedolino.raplav.dtaFine else (case when trattfisc.fisced.cedolino.elab.dtaValuta <= trattfisc.fisced.cedolino.raplav.dtaFine then trattfisc.fisced.cedolino.elab.dtaValuta else trattfisc.fisced.cedolino.raplav.dtaFine end) end) " +
					" and cur.dtaFine >= (case when trattfisc.fisced.cedolino.elab is null then trattfisc.fisced.cedolino.raplav.dtaFine else (case when trattfisc.fisced.cedolino.elab.dtaValuta <= trattfisc.fisced.cedolino.raplav.dtaFine then trattfisc.fisced.cedolino.elab.dtaValuta else trattfisc.fisced.cedolino.raplav.dtaFine end) end) )"; 		
			for (int i=0; i < dtt.getTpMetaFiltro().size(); i++) {	
				// Metadata value pkids fill the EXISTS subquery just appended.
				paramList.add(((GpxDACMetaval) mapMetaval.toDAC(dtt.getTpMetaFiltro().get(i))).getPkid());		
			}						
		}
		
		// PERSONALE ATTIVO O CESSATO
		if(dtt.getTpDip().equals(DIPENDENTE)){
			// ATTIVI
			where = where + " and trattfisc.fisced.cedolino.raplav.dtaFine >= trattfisc.fisced.cedolino.elab.dtaValuta and trattfisc.fisced.cedolino.raplav.dtaInizio <= trattfisc.fisced.cedolino.elab.dtaValuta ";
		}
		if(dtt.getTpDip().equals(CESSATO)){
			// CESSATO
			where = where + " and (trattfisc.fisced.cedolino.raplav.dtaFine < trattfisc.fisced.cedolino.elab.dtaValuta or trattfisc.fisced.cedolino.raplav.dtaInizio > trattfisc.fisced.cedolino.elab.dtaValuta) ";
		}				
			
		// RAGGRUPPAMENTO Tipo Rapporto di Lavoro
		if (dtt.getTpRL() && !dtt.getEdtValMeta().equals(TOTALE)) {
			where += " and trattfisc.fisced.cedolino.raplav.tprlav.desTiporl = ? ";
			// Binds the first grouping value unless the total row is requested.
			paramList.add(desValLst.get(0).trim());
		}
		
		// RAGGRUPPAMENTO Tipo Metadato	
		if (dtt.getTpMeta() != null) {
			if (dtt.getEdtValMeta().equals(NESSUNO)) {
				where += " and not exists ( select cur from GpxDACCurriculum cur left join fetch cur.tpmeta left join fetch cur.metaval " +
				" where cur.persona.pkid = trattfisc.fisced.cedolino.raplav.persona.pkid and cur.tpmeta.codTpmeta = ? " +
				" and cur.dtaInizio <= (case when trattfisc.fisced.cedolino.elab is null then trattfisc.fisced.cedolino.raplav.dtaFine else (case when trattfisc.fisced.cedolino.elab.dtaValuta <= trattfisc.fisced.cedolino.raplav.dtaFine then trattfisc.fisced.cedolino.elab.dtaValuta else trattfisc.fisced.cedolino.raplav.dtaFine end) end ) " +
				" and cur.dtaFine >= (case when trattfisc.fisced.cedolino.elab is null then trattfisc.fisced.cedolino.raplav.dtaFine else (case when trattfisc.fisced.cedolino.elab.dtaValuta <= trattfisc.fisced.cedolino.raplav.dtaFine then trattfisc.fisced.cedolino.elab.dtaValuta else trattfisc.fisced.cedolino.raplav.dtaFine end) end) )";
				// NESSUNO binds only the metadata type code.
				paramList.add(dtt.getTpMeta().getCodTpmeta());				
			} else if (!dtt.getEdtValMeta().equals(TOTALE)) {				
				where +=" and exists ( select cur from GpxDACCurriculum cur left join fetch cur.tpmeta left join fetch cur.metaval " +
				" where cur.persona.pkid = trattfisc.fisced.cedolino.raplav.persona.pkid and cur.tpmeta.codTpmeta = ? and cur.metaval.desVallst= ? " +
				" and cur.dtaInizio <= (case when trattfisc.fisced.cedolino.elab is null then trattfisc.fisced.cedolino.raplav.dtaFine else (case when trattfisc.fisced.cedolino.elab.dtaValuta <= trattfisc.fisced.cedolino.raplav.dtaFine then trattfisc.fisced.cedolino.elab.dtaValuta else trattfisc.fisced.cedolino.raplav.dtaFine end)end ) " +
				" and cur.dtaFine >= (case when trattfisc.fisced.cedolino.elab is null then trattfisc.fisced.cedolino.raplav.dtaFine else (case when trattfisc.fisced.cedolino.elab.dtaValuta <= trattfisc.fisced.cedolino.raplav.dtaFine then trattfisc.fisced.cedolino.elab.dtaValuta else trattfisc.fisced.cedolino.raplav.dtaFine end) end) )";
				paramList.add(dtt.getTpMeta().getCodTpmeta());
				// The type code is bound first and the value second.
				paramList.add(desValLst.get(0).trim());				
			}
		}
		
		Long idGrppers = dtt.getIdGrppers();
		Long idEnteaz = dtt.getIdEnteaz();
		
		// Lista persone
		if(idGrppers != null && idEnteaz != null){
			// A group id of 0 becomes null before the lookup.
			if(idGrppers == 0){
				idGrppers = null;
			}
			
			List<List<Long>> listaPersone = null;
			
			try {
				listaPersone = GpxUtilGrpPers.caricaListaGrppers(sessionBase, idEnteaz, null, idGrppers, true, 1, null, false);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
			
			// Query SQL
			if(listaPersone != null && listaPersone.size()>0){
				
				// A first id of 0 binds nothing; otherwise all ids are appended in sublist order.
				if(listaPersone.get(0).get(0).equals(0L)){
					//tutti i dipendenti della persona
				} else {
					for(int idxPers=0; idxPers<listaPersone.size(); idxPers++){
						 paramList.addAll((List)listaPersone.get(idxPers)); 	
					}							
				}
			}				
			where+= GpxUtilGrpPers.whereGrppers(" trattfisc.fisced.cedolino.raplav.persona.pkid ",listaPersone);					
		 }		
		
		Object[] param = new Object[paramList.size()];
		param = paramList.toArray(param);
		// Rows come back ordered by tax type code.
		String query = select + from + where + groupby + orderby;
		try {
			GpxBLGTabBase blgTab = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			//Risultato
			List listGpxDACDetrdedced = blgTab.readCollection(sessionBase, query, param).getList();	
			// sostituisciDesNaturaOne writes index 4, while sostituisciQta reads indexes 5 and 6
			// and writes index 5, so swapping the two calls would not change the result. Both
			// modify the row arrays in place.
			listGpxDACDetrdedced = sostituisciDesNaturaOne(listGpxDACDetrdedced);
			listGpxDACDetrdedced = sostituisciQta(listGpxDACDetrdedced);
			
			// The rewrites keep the row count, so the array matches the query result.
			GpxDTODetrdedced[] gpxDTODetrdedcedArray = new GpxDTODetrdedced[listGpxDACDetrdedced.size()];
			for (int i=0; i < listGpxDACDetrdedced.size(); i++) {
				// Risultato
				Object[] obj= (Object[])listGpxDACDetrdedced.get(i);
				GpxDTODetrdedced gpxDTODetrdedced = new GpxDTODetrdedced();
				// A new GpxDTOFisced is attached only to carry the year.
				gpxDTODetrdedced.setFisced(new GpxDTOFisced());
				gpxDTODetrdedced.getFisced().setQtaAnno(Integer.parseInt(String.valueOf(obj[0])));		
				gpxDTODetrdedced.setDesNaturaone(String.valueOf(obj[4]));	
				
				// Quantita' gia' calcolata da sostituisciQta
				gpxDTODetrdedced.setQtaTotGg((Double)obj[5]);
				
				// Column 7 is the summed amount. Columns 1 to 3 and 6 are used only by the
				// rewrites above.
				gpxDTODetrdedced.setImpImporto((Double)obj[7]);
						
				gpxDTODetrdedcedArray[i] = gpxDTODetrdedced;
			}
			return gpxDTODetrdedcedArray;	
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}


	/**
	 * For deduction type U or Z, replaces the nature description (index 4) with a fixed label
	 * chosen by the deduction code (index 3). Unknown codes, and rows of any other type, keep the
	 * description from the query. Example: a row with type U and code FGL3 gets Figli < 3 Anni.
	 */
	private List sostituisciDesNaturaOne(List listGpxDACDetrdedced) {
		for (int i=0; i<listGpxDACDetrdedced.size(); i++) 
		{
			Object [] obj = (Object[])listGpxDACDetrdedced.get(i);

			// String.valueOf also handles a null type, which becomes the text "null" and matches
			// neither U nor Z.
			if(String.valueOf(obj[2]).equals("U") || String.valueOf(obj[2]).equals("Z")  ) 				
			{
				if(String.valueOf(obj[3]).equals("CON")){
					obj[4] ="Coniuge";
				} else if(String.valueOf(obj[3]).equals("FNOCON")) {
					obj[4] ="Figli Assenza Coniuge";
				} else if(String.valueOf(obj[3]).equals("FGL")) {
					obj[4] ="Figli";
				} else if(String.valueOf(obj[3]).equals("FGL3")) {
					obj[4] ="Figli < 3 Anni";
				} else if(String.valueOf(obj[3]).equals("FGLPH")) {
					obj[4] ="Figli Portatori Handicap";
				} else if(String.valueOf(obj[3]).equals("AFAM")) {
					obj[4] ="Altri Familiari";
				} else if(String.valueOf(obj[3]).equals("FAMNUM")) {
					obj[4] ="Famiglie Numerose";
				} else if(String.valueOf(obj[3]).equals("PRD")) {
					obj[4] ="Redditi da Lavoro Dipendente";
				} else if(String.valueOf(obj[3]).equals("PEN")) {
					obj[4] ="Redditi da Pensioni";
				} else if(String.valueOf(obj[3]).equals("AUT")) {
					obj[4] ="Reddito da lavoro autonomo/assimilato (art. 50, c. 1, TUIR, lettere e, f, g, h, i)";
				} else if(String.valueOf(obj[3]).equals("RTD")) {
					obj[4] ="Redditi da Lavoro Dipendente a Tempo Determinato";
				} else if(String.valueOf(obj[3]).equals("P75")) {
					obj[4] ="Redditi da Pensioni oltre 75 anni";
				} else if(String.valueOf(obj[3]).equals("BAD")) {
					obj[4] ="Badante";
				} else if(String.valueOf(obj[3]).equals("TFR")) {
					obj[4] ="Deduzione x TFR";
				} else if(String.valueOf(obj[3]).equals("TFRTD")) {
					obj[4] ="Detrazione x TFR Tempo Determinato";
				} else if(String.valueOf(obj[3]).equals("TFR2008")) {
					obj[4] ="Detrazione TFR Anno 2008";
				} else if(String.valueOf(obj[3]).equals("DEDNOTAX")) {
					obj[4] ="Deduzione No-TaxArea";
				} else if(String.valueOf(obj[3]).equals("DEDFIX")) {
					obj[4] ="Deduzione Fissa";
				} else if(String.valueOf(obj[3]).equals("DEDPRD")) {
					obj[4] ="Deduzione Variabile Lav Dip.";
				} else if(String.valueOf(obj[3]).equals("FGL3PH")) {
					obj[4] ="Figli < 3 Anni Portatori Handicap";
				}
				// obj is the same array the list already holds, so this stores back the reference
				// it already contains.
				listGpxDACDetrdedced.set(i,obj);
			}
		}
		
		// Returns the list it was given, now modified.
		return listGpxDACDetrdedced;
	}


	/**
	 * For type U or Z, puts into index 5 the quantity that suits the code: the family count for
	 * family codes, the day count from index 6 for income and deduction codes, and zero for TFR
	 * codes. Any other type or code also leaves zero, and a zero is stored as null. Example: type
	 * U, code PRD with 365 summed days gives 365.0; code CON with a family sum of 2 gives 2.0; any
	 * type other than U or Z gives null.
	 */
	private List sostituisciQta(List listGpxDACDetrdedced) {
		for (int i=0; i<listGpxDACDetrdedced.size(); i++) 
		{
			Object [] obj = (Object[])listGpxDACDetrdedced.get(i);
			// Starts at zero, so rows that match none of the cases below end up as null.
			Double qta = 0.0;
			if(String.valueOf(obj[2]).equals("U") || String.valueOf(obj[2]).equals("Z")  ) 				
			{				
				if(String.valueOf(obj[3]).equals("CON") || String.valueOf(obj[3]).equals("FNOCON") ||  String.valueOf(obj[3]).equals("FGL") || 
						String.valueOf(obj[3]).equals("FGL3") || String.valueOf(obj[3]).equals("FGLPH") || String.valueOf(obj[3]).equals("AFAM") ||
						String.valueOf(obj[3]).equals("FAMNUM") || String.valueOf(obj[3]).equals("BAD") || String.valueOf(obj[3]).equals("FGL3PH")){
					// Family codes keep their own summed family count.
					qta =(Double)obj[5];
				} else if(String.valueOf(obj[3]).equals("PRD") || String.valueOf(obj[3]).equals("PEN") ||  String.valueOf(obj[3]).equals("AUT") || 
						String.valueOf(obj[3]).equals("RTD") || String.valueOf(obj[3]).equals("P75") || String.valueOf(obj[3]).equals("DEDNOTAX") ||
						String.valueOf(obj[3]).equals("DEDFIX") || String.valueOf(obj[3]).equals("DEDPRD") ) {
					// Income and deduction codes take the summed day count instead.
					qta =(Double)obj[6];
				} else if(String.valueOf(obj[3]).equals("TFR") || String.valueOf(obj[3]).equals("TFRTD") || String.valueOf(obj[3]).equals("TFR2008")) {
					qta =0.0;
				}
			}
			// Any zero quantity, including a zero sum from the query, is stored as null.
			if(qta.equals(0.0)){
				qta=null;
			}
			// Overwrites index 5 in every row, whatever the type, so the family sum from the query
			// is always replaced.
			obj[5] = qta;
			listGpxDACDetrdedced.set(i,obj);
		}
		
		// Returns the same list, with index 5 rewritten in each row.
		return listGpxDACDetrdedced;
	}

}
