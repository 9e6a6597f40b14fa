/*
 * Reads, saves and deletes the parameter values stored for a pratica, and builds the data a form
 * needs to show them: parameter definitions plus tabellato value lists. getPraticaData loads the
 * pratica with its procedimento and that procedimento's parent, then takes one of two paths. If
 * any saved rows exist, it returns them in several subsets together with the procedimento
 * parameters not yet saved. Otherwise it picks a default version, writes it onto the pratica, and
 * returns the procedimento parameters with their wizard subset. Both paths end in a
 * getParameterObjectsAndManageTabellati overload, which reads each parameter by pkid and builds
 * data source lists aligned by index with the parameter list. Checked SagaException and
 * RemoteException are passed to MsgExceptionHandler.handle and rethrown.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabellati;
import it.normenix.suite.core.pratiche.lib.mapper.PraTabellatiMapper;
import it.normenix.suite.core.pratiche.lib.misc.PraCoreUtils;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTOParametri;
import it.normenix.suite.pratiche.pri.dto.PraDTOPratiche;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheParametri;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiParametri;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiTab;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOPraticaDataCustom;
import it.normenix.suite.pratiche.pri.mapper.PraParametriMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheParametriMapper;
import it.normenix.suite.pratiche.pri.mapper.PraProcedimentiParametriMapper;
import it.normenix.suite.pratiche.pri.mapper.PraProcedimentiTabMapper;
import it.normenix.suite.utentiruoli.lib.utils.UtrServiceWeb;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACParametri;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheParametri;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import it.saga.pubblici.pratiche.PraDACProcedimentiParametri;
import it.saga.pubblici.pratiche.PraDACProcedimentiTab;
import it.saga.pubblici.pratiche.PraDACTabellati;
import it.saga.pubblici.pratiche.misc.PraTabellatiUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * 
 * 	Connettore per l'entità separatamente implemetata su suite
 *
 */
public class PraPraticheParametriConnector extends CdtCrudConnector<PraBLG, PraDTOPraticheParametri, PraDACPraticheParametri, PraPraticheParametriMapper> {
	
	/**
	 * Hands the bean, DTO, DAC and mapper classes to CdtCrudConnector; the getMapper() calls below
	 * use the mapper registered here to convert PraDACPraticheParametri to and from
	 * PraDTOPraticheParametri.
	 */
	public PraPraticheParametriConnector(Class<PraBLG> ejbClass,
			Class<PraDTOPraticheParametri> dtoClass,
			Class<PraDACPraticheParametri> dacClass,
			Class<PraPraticheParametriMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Returns null when pkidPratica or its value is null. Returns an empty PraDTOPraticaDataCustom
	 * when the pratica read finds nothing. Otherwise it fills the result on one of two paths,
	 * chosen by whether the pratica has any saved parameter rows, and sets flgNeverSaved to match.
	 */
	public PraDTOPraticaDataCustom getPraticaData(AutCFGUserSession session, String appPrefix, CdtDTOOptional<Long> pkidPratica) throws WebException {
		
		if(pkidPratica != null && pkidPratica.getValue() != null){
			PraDTOPraticaDataCustom result = new PraDTOPraticaDataCustom();
			
			try {
				// This one PraBLG reference is passed to every private helper below, so all reads
				// of this call go through the same bean.
				PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);
				
				// Fetch-joins the procedimento so that getProcedimento() below returns a loaded
				// entity. If the read yields null, the whole block is skipped and the still-empty
				// result is returned.
				PraDACPratiche dacPratiche = (PraDACPratiche) praBLG.readFirstElement(session, new CdtReadCollectionParams(" select a " +
						" from PraDACPratiche a " +
						" left join fetch a.procedimento " + 
						" where a.pkid=? ", new Object[] {pkidPratica.getValue()}));
	
				// Shared by both paths. On the saved path it keeps the pratica's own version. On
				// the never-saved path it is overwritten by the procedimento default.
				String versione = null;
				
				if(dacPratiche != null){
					PraDTOPratiche praticaDTO = Mappers.getMapper(PraPraticheMapper.class).toDTO(dacPratiche);
					result.setPratica(praticaDTO);
					
					versione = dacPratiche.getVersione();
					// An empty string is not copied into the result, but the local variable keeps
					// it, which matters for the version filter added further down.
					if(versione != null && !"".equals(versione)) {
						result.setVersione(versione);
					}
					
					// Both the procedimento and its parent are read. Their two pkids form the pair
					// bound into every "in (?, ?)" filter below, so parameters defined on either
					// level are taken into account.
					PraDACProcedimenti dacProcedimenti = dacPratiche.getProcedimento();
					Long pkidProcedimento = dacProcedimenti.getPkid();
					PraDACProcedimenti dacMacrotipo = dacProcedimenti.getProcedimentoPadre();
					Long pkidMacrotipo = dacMacrotipo.getPkid();
		
					// Selects the PraDACProcedimentiTab rows with tipo 3 that belong to either
					// procedimento. They are ordered by the owning procedimento's
					// procedimentoPadre descending, then by nord.
					String queryProcedimentiTab = " select pt " +
							" from PraDACProcedimentiTab pt " +
							"   left join fetch pt.procedimento " +
							" where pt.tipo=3" +
							" and pt.procedimento.pkid in (?, ?) ";
					List paramsProcedimentiTab = new ArrayList();
					paramsProcedimentiTab.add(pkidMacrotipo);
					paramsProcedimentiTab.add(pkidProcedimento);
					queryProcedimentiTab = queryProcedimentiTab + " order by pt.procedimento.procedimentoPadre desc, pt.nord asc ";
					List<PraDACProcedimentiTab> queryResultProcedimentiTab = praBLG.readCollection(session, queryProcedimentiTab, paramsProcedimentiTab.toArray()).getList();
					List<PraDTOProcedimentiTab> procedimentiTab = Mappers.getMapper(PraProcedimentiTabMapper.class).toDTO(queryResultProcedimentiTab);
					result.setProcedimentiTab(procedimentiTab);
		
					//controllo se sono mai stati salvati dei parametri per la pratica
					String queryPraticheParametriSaved = " select pp " +
							" from PraDACPraticheParametri pp " +
							" left join fetch pp.parametro " +
							" left join fetch pp.proge " +
							" left join fetch pp.tabella " +
							" where pp.pratica.pkid = ? " +
							" order by pp.nord, pp.pkid ";
					List paramsPraticheParametriSaved = new ArrayList();
					paramsPraticheParametriSaved.add(pkidPratica.getValue());
					// Counts every saved row, table-column rows included. Any row at all sends the
					// method to the saved path; a null or empty list sends it to the wizard path
					// in the else branch.
					List<PraDACPraticheParametri> dacPraticheParametriSavedList = praBLG.readCollection(session, queryPraticheParametriSaved, paramsPraticheParametriSaved.toArray()).getList();
					if(dacPraticheParametriSavedList != null && dacPraticheParametriSavedList.size() > 0) {
						result.setFlgNeverSaved(false);
						// All saved rows, column rows included, ordered by nord and then pkid, as
						// mapped by this connector's own mapper.
						List<PraDTOPraticheParametri> dtoPraticheParametriSavedList = this.getMapper().toDTO(dacPraticheParametriSavedList);
						result.setPraticheParametri(dtoPraticheParametriSavedList);
						
						//Estraggo quelli non di tipo "tabella" ( da utilizzare poi per caricare i parametri)
						String queryPraticheParametriNoColonne = " select pp " +
								" from PraDACPraticheParametri pp " +
								" left join fetch pp.parametro " +
								" left join fetch pp.proge " +
								" left join fetch pp.tabella " +
								" where pp.pratica.pkid = ? " +
								" and pp.tabella is null " +
								" order by pp.nord, pp.pkid ";
						List paramsPraticheParametriNoColonne = new ArrayList();
						paramsPraticheParametriNoColonne.add(pkidPratica.getValue());
						// Same query as above plus "tabella is null", so rows holding values of
						// table columns are left out. The parametro of each remaining row feeds
						// the first part of the detail-form array built further down.
						List<PraDACPraticheParametri> dacPraticheParametriNoColonneList = praBLG.readCollection(session, queryPraticheParametriNoColonne, paramsPraticheParametriNoColonne.toArray()).getList();
						List<PraDTOPraticheParametri> dtoPraticheParametriNoColonneList = this.getMapper().toDTO(dacPraticheParametriNoColonneList);
						result.setPraticheParametriNoColonne(dtoPraticheParametriNoColonneList);
						
						//Estraggo quelli aggiuntivi rispetto al procedimento, sia macrotipo che tipo (così da poterli scrivere poi in una sezione della maschera)
						List paramsPraticheParametriAggiuntivi = new ArrayList();
						paramsPraticheParametriAggiuntivi.add(pkidPratica.getValue());
						paramsPraticheParametriAggiuntivi.add(pkidMacrotipo);
						paramsPraticheParametriAggiuntivi.add(pkidProcedimento);
						// Keeps the saved non-column rows whose parameter is not configured on the
						// procedimento or its parent. For example, if the pratica saved P1, P2 and
						// P3 and the procedimenti configure P1 and P2, only the P3 row is
						// returned. Parameter order is pratica pkid, the parent pkid, the
						// procedimento pkid, then the optional version.
						String queryPraticheParametriAggiuntivi = " select pp " +
								" from PraDACPraticheParametri pp " +
								" left join fetch pp.parametro " +
								" left join fetch pp.proge " +
								" left join fetch pp.tabella " +
								" where pp.pratica.pkid = ? " +
								" and pp.tabella is null " +
								" and pp.parametro.pkid not in ( " +
								"       select procPar.parametro.pkid " +
								"       from PraDACProcedimentiParametri procPar " +
								"       where procPar.procedimento.pkid in (?, ?) ";
						// This condition is added for any non-null versione, an empty string
						// included. The later queries in this method require a non-empty value
						// instead.
						if(versione != null){
							queryPraticheParametriAggiuntivi = queryPraticheParametriAggiuntivi + "       and procPar.versione = ? ";
							paramsPraticheParametriAggiuntivi.add(versione);
						}
						// The subquery's closing parenthesis is appended only after the optional
						// version condition, so that condition stays inside the subquery.
						queryPraticheParametriAggiuntivi = queryPraticheParametriAggiuntivi + " )  order by pp.nord, pp.pkid ";
						List<PraDACPraticheParametri> dacPraticheParametriAggiuntiviList = praBLG.readCollection(session, queryPraticheParametriAggiuntivi, paramsPraticheParametriAggiuntivi.toArray()).getList();
						List<PraDTOPraticheParametri> dtoPraticheParametriAggiuntiviList = this.getMapper().toDTO(dacPraticheParametriAggiuntiviList);
						result.setPraticheParametriAggiuntivi(dtoPraticheParametriAggiuntiviList);
						
						//Estraggo anche i parametri aggiuntivi come elementi PraDTOParametri, così da avere i dati a disposizione già in tale formato
						if(dtoPraticheParametriAggiuntiviList != null) {
							// One PkLite per additional row, in the same order.
							// getListaParametriFromPklite turns them into full PraDTOParametri, so
							// parametriAggiuntivi lines up index by index with
							// praticheParametriAggiuntivi.
							CdtDTOPkLite[] parametriAggiuntiviPkliteList = new CdtDTOPkLite[dtoPraticheParametriAggiuntiviList.size()];
							for(int i = 0; i < dtoPraticheParametriAggiuntiviList.size() ; i++) {
								parametriAggiuntiviPkliteList[i] = dtoPraticheParametriAggiuntiviList.get(i).getParametro();
							}
							
							List<PraDTOParametri> parametriAggiuntivi = this.getListaParametriFromPklite(session, praBLG, parametriAggiuntiviPkliteList);
							result.setParametriAggiuntivi(parametriAggiuntivi);
						}
							
						// The reference date for parameter validity is the pratica's opening date.
						// When that date is null, Ap1Utils.getDataCorrente() is used instead.
						Date dataRiferimento = dacPratiche.getDataApertura();
						if(dataRiferimento == null){
							dataRiferimento = Ap1Utils.getDataCorrente();
						}
						
						// Keeps procedimento parameters valid at the reference date and not
						// cessato. A parameter must also be either saved as a non-column row, or
						// not saved for the pratica at all. A parameter whose only saved rows are
						// table-column rows matches neither subquery and is excluded.
						String queryProcedimentiParametri = " select pt " +
							" from PraDACProcedimentiParametri pt " +
							" left join fetch pt.parametro " +
							" left join fetch pt.procedimento " +
							" left join fetch pt.procedimentiTab " +
							" where pt.procedimento in (?,?) " +
							" and (pt.datini is null or pt.datini<=?) " +
							" and (pt.datfin is null or pt.datfin>=?) " +
							" and (pt.flgCessato is null or pt.flgCessato=false) " +
							" and (pt.parametro.pkid in ( " +
							"       select p.parametro.pkid " +
							"       from PraDACPraticheParametri p " +
							"       where p.pratica.pkid = ? " +
							"       and p.tabella is null " +
							" ) or pt.parametro.pkid not in ( " +
							"       select p.parametro.pkid " +
							"       from PraDACPraticheParametri p " +
							"       where p.pratica.pkid = ? " + 
							" ))";
						
						// Values must follow the placeholders in order: the two procedimento
						// pkids, the reference date twice (datini and datfin), and the pratica
						// pkid twice (one per subquery). The optional version goes last because
						// its condition is appended at the end.
						List paramsProcedimentiParametri = new ArrayList();
						paramsProcedimentiParametri.add(pkidMacrotipo);
						paramsProcedimentiParametri.add(pkidProcedimento);
						paramsProcedimentiParametri.add(dataRiferimento);
						paramsProcedimentiParametri.add(dataRiferimento);
						paramsProcedimentiParametri.add(pkidPratica.getValue());
						paramsProcedimentiParametri.add(pkidPratica.getValue());
						if(versione != null && !"".equals(versione)){
							queryProcedimentiParametri = queryProcedimentiParametri + " and pt.versione=? ";
							paramsProcedimentiParametri.add(versione);
						}
						queryProcedimentiParametri = queryProcedimentiParametri + " order by pt.procedimento, pt.nord "; 
						List<PraDACProcedimentiParametri> queryProcedimentiParametriResult = praBLG.readCollection(session, queryProcedimentiParametri, paramsProcedimentiParametri.toArray()).getList();
						List<PraDTOProcedimentiParametri> procedimentiParametri = Mappers.getMapper(PraProcedimentiParametriMapper.class).toDTO(queryProcedimentiParametriResult);
						result.setProcedimentiParametri(procedimentiParametri);
						
						//Alla fine trovo i parametri dei procedimenti validi alla data di riferimento e non ancora salvati per la pratica
						List<CdtDTOPkLite> dtoUnsavedParamsList = this.findUnsavedParams(session, praBLG, 
								pkidProcedimento, pkidMacrotipo, dataRiferimento, (Long) pkidPratica.getValue(), versione);
						
						//Calcolo la somma di tutti i parametri da utilizzare nella maschera di dettaglio (i "classici" e gli "unsaved")
						CdtDTOPkLite[] parametriPkliteList = new CdtDTOPkLite[dtoPraticheParametriNoColonneList.size() + dtoUnsavedParamsList.size()];
						for(int i = 0 ; i < dtoPraticheParametriNoColonneList.size() ; i++) {
							parametriPkliteList[i] = dtoPraticheParametriNoColonneList.get(i).getParametro();
						}
						for(int i = 0 ; i < dtoUnsavedParamsList.size() ; i++) {
							parametriPkliteList[i+dtoPraticheParametriNoColonneList.size()] = dtoUnsavedParamsList.get(i);
						}
						//carico l'array degli oggetti parametro e i relativi datasource dei valori tabellati (in caso applicino)
						result = this.getParameterObjectsAndManageTabellati(session, praBLG, result, parametriPkliteList, appPrefix);

					} else {//Faccio estrarre i dati per la costruzione del wizard
						// No saved rows exist, so the data for the first-entry wizard is built
						// instead.
						result.setFlgNeverSaved(true);
						
						Date dataRiferimento = dacPratiche.getDataApertura();
						if(dataRiferimento == null){
							dataRiferimento = Ap1Utils.getDataCorrente();
						}
						
						// The pratica's own version is replaced by the procedimento default, even
						// when that default is null. If the default is null or empty, result keeps
						// any version set earlier from the pratica, while the query below runs
						// without a version filter.
						versione = this.getVersioneProcedimentoDefault(session, praBLG, pkidProcedimento);
						if(versione != null && !"".equals(versione)){
							result.setVersione(versione);
							// Writes the chosen version onto the pratica, so the next call reads
							// it from the pratica itself on the saved path.
							this.aggiornaVersionePratica(session, praBLG, versione, (Long) pkidPratica.getValue());
						}
						
						// Same filter as findUnsavedParams. The "not in" subquery excludes nothing
						// here, because this path is reached only when the pratica had no saved
						// rows.
						String queryProcedimentiParametri = " select pt " +
							" from PraDACProcedimentiParametri pt " +
							" left join fetch pt.parametro " +
							" left join fetch pt.procedimento " +
							" left join fetch pt.procedimentiTab " +
							" where pt.procedimento in (?,?) " +
							" and (pt.datini is null or pt.datini<=?) " +
							" and (pt.datfin is null or pt.datfin>=?) " +
							" and (pt.flgCessato is null or pt.flgCessato=false) " +
							" and pt.parametro.pkid not in ( " +
							"       select p.parametro.pkid " +
							"       from PraDACPraticheParametri p " +
							"       where p.pratica.pkid = ? " +
							" ) ";
						
						// Order matters only for the dates, the pratica pkid and the version. The
						// two procedimento pkids fill an "in" list, so their order does not change
						// the result.
						List paramsProcedimentiParametri = new ArrayList();
						paramsProcedimentiParametri.add(pkidProcedimento);
						paramsProcedimentiParametri.add(pkidMacrotipo);
						paramsProcedimentiParametri.add(dataRiferimento);
						paramsProcedimentiParametri.add(dataRiferimento);
						paramsProcedimentiParametri.add(pkidPratica.getValue());
						if(versione != null && !"".equals(versione)){
							queryProcedimentiParametri = queryProcedimentiParametri + " and pt.versione=? ";
							paramsProcedimentiParametri.add(versione);
						}
						queryProcedimentiParametri = queryProcedimentiParametri + " order by pt.procedimento, pt.nord "; 
						List<PraDACProcedimentiParametri> queryProcedimentiParametriResult = praBLG.readCollection(session, queryProcedimentiParametri, paramsProcedimentiParametri.toArray()).getList();
						List<PraDTOProcedimentiParametri> procedimentiParametri = Mappers.getMapper(PraProcedimentiParametriMapper.class).toDTO(queryProcedimentiParametriResult);
						result.setProcedimentiParametri(procedimentiParametri);
						
						// Keeps only the procedimento parameters flagged for the wizard, in the
						// same order as procedimentiParametri.
						List<PraDTOProcedimentiParametri> procedimentiParametriWizard = filterWizardParams(procedimentiParametri);
						result.setProcedimentiParametriWizard(procedimentiParametriWizard);
						
						//Mi preparo per creare parametri e dataSource per i campi
						result.setPraticheParametri(null);
						result.setPraticheParametriAggiuntivi(null);
						
						// Both arrays start at zero length, so the helper receives an array rather
						// than null even when a mapper returns null. getListaParametriFromPklite
						// answers a null array with null.
						CdtDTOPkLite[] parametriPkliteList = new CdtDTOPkLite[0];
						CdtDTOPkLite[] parametriWizardPkliteList = new CdtDTOPkLite[0];
						if(procedimentiParametri != null) {
							parametriPkliteList = new CdtDTOPkLite[procedimentiParametri.size()];
							for(int i = 0 ; i<procedimentiParametri.size() ; i++) {
								CdtDTOPkLite paramPklite = procedimentiParametri.get(i).getParametro();
								parametriPkliteList[i] = paramPklite;
							}
						}
						if(procedimentiParametriWizard != null) {
							parametriWizardPkliteList = new CdtDTOPkLite[procedimentiParametriWizard.size()];
							for(int i = 0 ; i<procedimentiParametriWizard.size() ; i++) {
								CdtDTOPkLite paramPklite = procedimentiParametriWizard.get(i).getParametro();
								parametriWizardPkliteList[i] = paramPklite;
							}
						}
						//carico l'array degli oggetti parametro e i relativi datasource dei valori tabellati (in caso applicino)
						result = this.getParameterObjectsAndManageTabellati(session, praBLG, result, parametriPkliteList, parametriWizardPkliteList, appPrefix);
					}
				}
							
				// If the pratica was not found, this is the empty object created at the start.
				return result;
				
			} catch (SagaException e) {
				// Both checked exception types go to MsgExceptionHandler.handle, and what it
				// returns is thrown.
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return null;
	}

	/**
	 * Deletes the saved rows of the given parameters for one pratica in a single HQL delete.
	 * Returns true after the delete runs. Returns false, with no query, when pkidPratica is null
	 * or the array is null or empty.
	 */
	public Boolean deleteParams(AutCFGUserSession session, Long pkidPratica, PraDTOParametri[] paramsToDelete) throws WebException {
		if(pkidPratica != null && paramsToDelete != null && paramsToDelete.length > 0) {
			try {
				PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);
				
				List<Long> deleteQueryParamsList = new ArrayList<Long>();
				// The first element binds the "pratica.pkid = ?" placeholder. Every later element
				// is a parameter pkid for the "in" list.
				deleteQueryParamsList.add(pkidPratica);
				for(int i = 0 ; i<paramsToDelete.length ; i++) {
					deleteQueryParamsList.add(paramsToDelete[i].getPkid());
					
					// For a tipdat 8 parameter, the pkids of its column parameters
					// (PraDACParametri whose tabella is this parameter) are added too, so their
					// saved values are deleted with it.
					if(paramsToDelete[i].getTipdat().intValue() == 8) {
						//Per i parametri di tipo "tabella" eliminiamo anche i valori dei parametri colonna figli
						String queryParametri = " select pt " +
								" from PraDACParametri pt " +
								"       left join fetch pt.tabella " +
								"    where pt.tabella.pkid=? " +
								"      ";
						List queryParametriColonneParams = new ArrayList();
						queryParametriColonneParams.add(paramsToDelete[i].getPkid());
						List<PraDACParametri> queryParametriResult = praBLG.readCollection(session, queryParametri, queryParametriColonneParams.toArray()).getList();
						//queryParametriResult conterrà gli elementi figli da eliminare...
						
						if(queryParametriResult != null && queryParametriResult.size() > 0) {
							for(int j = 0 ; j<queryParametriResult.size() ; j++) {
								deleteQueryParamsList.add(queryParametriResult.get(j).getPkid());
							}
						}
					}
				}
			
				// One placeholder fewer than the list size, because the first element is the
				// pratica pkid. For example, deleting P1 plus a table T with columns C1 and C2
				// gives the list [pratica, P1, T, C1, C2] and four placeholders.
				String query = "delete from PraDACPraticheParametri p " + 
						" where p.pratica.pkid = ? " +
						" and p.parametro.pkid in (" + CdtUtils.buildQuestionMark(deleteQueryParamsList.size()-1) + ")";
				praBLG.executeHQL(session, query, deleteQueryParamsList.toArray());
				
				return true;
				
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return false;
	}
	
	/**
	 * Replaces all table-column rows of the pratica and saves each given row. Returns true when it
	 * ran, and false with no changes when pkidPratica is null or the array is null or empty.
	 */
	public Boolean saveParams(AutCFGUserSession session, Long pkidPratica, PraDTOPraticheParametri[] paramsToSave) throws WebException {
		if(pkidPratica != null && paramsToSave != null && paramsToSave.length > 0) {
			try {
				PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);
				
				//Elimino i valori già salvati delle colonne dei parametri di tipo "tabella"
				String query = "delete from PraDACPraticheParametri p " + 
						" where p.pratica.pkid = ? " +
						" and p.tabella is not null ";
				List<Long> deleteQueryParamsList = new ArrayList<Long>();
				deleteQueryParamsList.add(pkidPratica);
				praBLG.executeHQL(session, query, deleteQueryParamsList.toArray());
				
				// Each DTO is mapped to its DAC and saved one at a time, in array order.
				for(int i = 0; i<paramsToSave.length ; i++) {
					PraDACPraticheParametri dacToSave = this.getMapper().toDAC(paramsToSave[i]);
					praBLG.save(session, dacToSave);
				}
				
				return true;
				
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return false;
	}
	
	@SuppressWarnings({ "unused", "unchecked" })
	private String getVersioneProcedimentoDefault(AutCFGUserSession session, PraBLG praBLG, Long idProcedimento) throws WebException {
		try {
			String query = "select a.versione " + 
					" from PraDACProcedimentiParametri a " +
					" left join a.procedimento " +
					" where 1=1";
			
			List params = new ArrayList();
			if(idProcedimento != null) {
				query = query + " and a.procedimento.pkid = ?" ;
				params.add(idProcedimento);
			}
			
			query = query + " order by a.pkid desc";
			
			List<String> result = praBLG.readCollection(session, query, params.toArray()).getList();
			
			if(result != null && result.size() > 0){
				return result.get(0);
			} else {
				return null;
			}
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Sets the pratica's versione with an HQL update. It returns a new, empty
	 * PraDTOPraticaDataCustom rather than read data. It returns null, with no update, when
	 * pkidPratica is null.
	 */
	private PraDTOPraticaDataCustom aggiornaVersionePratica(AutCFGUserSession session, PraBLG praBLG,
			String versione, Long pkidPratica) throws WebException {
		
		if(pkidPratica != null){
			PraDTOPraticaDataCustom result = new PraDTOPraticaDataCustom();
			
			try {
				String query = " update PraDACPratiche p " +
					" set p.versione = ? " +
					" where p.pkid = ? ";
					
				praBLG.executeHQL(session, query, new Object [] {versione, pkidPratica});						
				
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
			
			return result;
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	private PraDTOPraticaDataCustom  getParameterObjectsAndManageTabellati(AutCFGUserSession session, PraBLG praBLG, PraDTOPraticaDataCustom result, CdtDTOPkLite[] parametriPkliteList, String appPrefix) throws WebException {
		try {
			List<PraDTOParametri> parametri = this.getListaParametriFromPklite(session, praBLG, parametriPkliteList);
			result.setParametri(parametri);
			
			List datasourceTabellatiList = new ArrayList();
			List datasourceTabellatiTabellaList = new ArrayList();
			List<PraDTOParametri> parametriColonneTabella = new ArrayList<PraDTOParametri>();
			
			for(int i = 0 ; i < parametri.size() ; i++) {
				PraDTOParametri tempPar = parametri.get(i);
				
				// A tipdat 4 parameter gets its tabellato values, read by its codtab, stored as an
				// array in the first list.
				if(tempPar.getTipdat().intValue() == 4) {
					List<PraDTOTabellati> currentParamDataSourceList = this.getValoriTabellato(session, tempPar.getCodtab(), appPrefix);
					PraDTOTabellati[] currentParamDataSourceArray = currentParamDataSourceList.toArray(new PraDTOTabellati[currentParamDataSourceList.size()]);
					datasourceTabellatiList.add(currentParamDataSourceArray);
					datasourceTabellatiTabellaList.add(null);
				} else if(tempPar.getTipdat().intValue() == 8) {
					String queryParametri = " select pt " +
							" from PraDACParametri pt " +
							" left join fetch pt.tabella " +
							" where pt.tabella.pkid=? ";
					List queryParametriColonneParams = new ArrayList();
					queryParametriColonneParams.add(tempPar.getPkid());
					List<PraDACParametri> queryParametriResult = praBLG.readCollection(session, queryParametri, queryParametriColonneParams.toArray()).getList();
					List<PraDTOParametri> queryParametriResultDTO = Mappers.getMapper(PraParametriMapper.class).toDTO(queryParametriResult);
					
					//Aggiungo tutte le colonne
					parametriColonneTabella.addAll(queryParametriResultDTO);
					// Columns of every table parameter accumulate in one list, and the same list
					// is set again on each pass. If no tipdat 8 parameter occurs,
					// parametriColonneTabella is never set here.
					result.setParametriColonneTabella(parametriColonneTabella);
					
					//Creo array di elementi per i datasource (il sotto-array di tali elementi è una lista dei datasource delle corrispettive colonne)
					List tempTabellatiTabellaList = new ArrayList();
					// Only tipdat 4 columns add an entry, so positions in the sub-list do not
					// follow column positions. Columns C1 (4), C2 (other) and C3 (4) yield two
					// arrays, for C1 and C3.
					for(int j = 0 ; j < queryParametriResult.size() ; j++) {
						PraDACParametri paramColonna = queryParametriResult.get(j);
						if(paramColonna.getTipdat().intValue() == 4) {
							List<PraDTOTabellati> paramColonnaDataSourceList = this.getValoriTabellato(session, paramColonna.getCodtab(), appPrefix);
							PraDTOTabellati[] paramColonnaDataSourceArray = paramColonnaDataSourceList.toArray(new PraDTOTabellati[paramColonnaDataSourceList.size()]);
							tempTabellatiTabellaList.add(paramColonnaDataSourceArray);
						}
					}
					datasourceTabellatiList.add(null);
					datasourceTabellatiTabellaList.add(tempTabellatiTabellaList);
				} else {
					// Every other type gets null in both lists, which keeps them the same length
					// as parametri.
					datasourceTabellatiList.add(null);
					datasourceTabellatiTabellaList.add(null);
				}
			}
			
			result.setDatasourceTabellati(datasourceTabellatiList);
			result.setDatasourceTabellatiTabella(datasourceTabellatiTabellaList);
			
			return result;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	@SuppressWarnings("unchecked")
	private PraDTOPraticaDataCustom  getParameterObjectsAndManageTabellati(AutCFGUserSession session, PraBLG praBLG, PraDTOPraticaDataCustom result, CdtDTOPkLite[] parametriPkliteList, CdtDTOPkLite[] parametriWizardPkliteList, String appPrefix) throws WebException {
		
		try {
			List<PraDTOParametri> parametri = this.getListaParametriFromPklite(session, praBLG, parametriPkliteList);
			List<PraDTOParametri> parametriWizard = this.getListaParametriFromPklite(session, praBLG, parametriWizardPkliteList);
			result.setParametri(parametri);
			result.setParametriWizard(parametriWizard);
			
			List datasourceTabellatiList = new ArrayList();
			List datasourceTabellatiTabellaList = new ArrayList();		
			List<PraDTOParametri> parametriColonneTabella = new ArrayList<PraDTOParametri>();
			
			List datasourceTabellatiWizardList = new ArrayList();
			List datasourceTabellatiTabellaWizardList = new ArrayList();
			List<PraDTOParametri> parametriColonneTabellaWizard = new ArrayList<PraDTOParametri>();
			
			//Creo l'array di elementi per i datasource dei parametri
			for(int i = 0 ; i < parametri.size() ; i++) {
				PraDTOParametri tempPar = parametri.get(i);
				
				if(tempPar.getTipdat().intValue() == 4) {
					List<PraDTOTabellati> currentParamDataSourceList = this.getValoriTabellato(session, tempPar.getCodtab(), appPrefix);
					PraDTOTabellati[] currentParamDataSourceArray = currentParamDataSourceList.toArray(new PraDTOTabellati[currentParamDataSourceList.size()]);
					
					datasourceTabellatiList.add(currentParamDataSourceArray);
					datasourceTabellatiTabellaList.add(null);
				} else if(tempPar.getTipdat().intValue() == 8) {
					String queryParametri = " select pt " +
							" from PraDACParametri pt " +
							" left join fetch pt.tabella " +
							" where pt.tabella.pkid=? ";
					List queryParametriColonneParams = new ArrayList();
					queryParametriColonneParams.add(tempPar.getPkid());
					List<PraDACParametri> queryParametriResult = praBLG.readCollection(session, queryParametri, queryParametriColonneParams.toArray()).getList();
					List<PraDTOParametri> queryParametriResultDTO = Mappers.getMapper(PraParametriMapper.class).toDTO(queryParametriResult);
					
					//Aggiungo tutte le colonne
					parametriColonneTabella.addAll(queryParametriResultDTO);
					result.setParametriColonneTabella(parametriColonneTabella);
					
					//Creo array di elementi per i datasource (il sotto-array di tali elementi è una lista dei datasource delle corrispettive colonne)
					List tempTabellatiTabellaList = new ArrayList();
					for(int j = 0 ; j < queryParametriResult.size() ; j++) {
						PraDACParametri paramColonna = queryParametriResult.get(j);
						if(paramColonna.getTipdat().intValue() == 4) {
							List<PraDTOTabellati> paramColonnaDataSourceList = this.getValoriTabellato(session, paramColonna.getCodtab(), appPrefix);
							PraDTOTabellati[] paramColonnaDataSourceArray = paramColonnaDataSourceList.toArray(new PraDTOTabellati[paramColonnaDataSourceList.size()]);
							tempTabellatiTabellaList.add(paramColonnaDataSourceArray);
						}
					}
					datasourceTabellatiList.add(null);
					datasourceTabellatiTabellaList.add(tempTabellatiTabellaList);
				} else {
					datasourceTabellatiList.add(null);
					datasourceTabellatiTabellaList.add(null);
				}
			}
			
			result.setDatasourceTabellati(datasourceTabellatiList);
			result.setDatasourceTabellatiTabella(datasourceTabellatiTabellaList);
			
			
			// Mirrors the loop above for the wizard parameters. Its lists are aligned with
			// parametriWizard instead of parametri.
			for(int i = 0 ; i < parametriWizard.size() ; i++) {
				PraDTOParametri tempPar = parametriWizard.get(i);
				
				if(tempPar.getTipdat().intValue() == 4) {
					List<PraDTOTabellati> currentParamDataSourceList = this.getValoriTabellato(session, tempPar.getCodtab(), appPrefix);
					PraDTOTabellati[] currentParamDataSourceArray = currentParamDataSourceList.toArray(new PraDTOTabellati[currentParamDataSourceList.size()]);
					datasourceTabellatiWizardList.add(currentParamDataSourceArray);
					datasourceTabellatiTabellaWizardList.add(null);
				} else if(tempPar.getTipdat().intValue() == 8) {
					String queryParametri = " select pt " +
							" from PraDACParametri pt " +
							" left join fetch pt.tabella " +
							" where pt.tabella.pkid=? ";
					List queryParametriColonneParams = new ArrayList();
					queryParametriColonneParams.add(tempPar.getPkid());
					List<PraDACParametri> queryParametriWizardResult = praBLG.readCollection(session, queryParametri, queryParametriColonneParams.toArray()).getList();
					List<PraDTOParametri> queryParametriResultDTO = Mappers.getMapper(PraParametriMapper.class).toDTO(queryParametriWizardResult);
					
					//Aggiungo tutte le colonne
					parametriColonneTabellaWizard.addAll(queryParametriResultDTO);
					// Wizard table columns go into a separate accumulating list. It is set only
					// when a wizard parameter has tipdat 8.
					result.setParametriColonneTabellaWizard(parametriColonneTabellaWizard);
					
					//Creo array di elementi per i datasource (il sotto-array di tali elementi è una lista dei datasource delle corrispettive colonne)
					List tempTabellatiTabellaList = new ArrayList();
					for(int j = 0 ; j < queryParametriWizardResult.size() ; j++) {
						PraDACParametri paramColonna = queryParametriWizardResult.get(j);
						if(paramColonna.getTipdat().intValue() == 4) {
							List<PraDTOTabellati> paramColonnaDataSourceList = this.getValoriTabellato(session, paramColonna.getCodtab(), appPrefix);
							PraDTOTabellati[] paramColonnaDataSourceArray = paramColonnaDataSourceList.toArray(new PraDTOTabellati[paramColonnaDataSourceList.size()]);
							tempTabellatiTabellaList.add(paramColonnaDataSourceArray);
						}
					}
					datasourceTabellatiWizardList.add(null);
					datasourceTabellatiTabellaWizardList.add(tempTabellatiTabellaList);
				} else {
					datasourceTabellatiWizardList.add(null);
					datasourceTabellatiTabellaWizardList.add(null);
				}
			}
			
			result.setDatasourceTabellatiWizard(datasourceTabellatiWizardList);
			result.setDatasourceTabellatiTabellaWizard(datasourceTabellatiTabellaWizardList);
			
			return result;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * True when the user holds "user_advanced" or "admin" for appPrefix. Both checks always run.
	 */
	public Boolean getPermissionForFlgAvanzato(AutCFGUserSession session, String appPrefix) throws WebException{
		boolean isAdvancedUser = UtrServiceWeb.userHasPermission(session, appPrefix, "user_advanced");
		boolean isAdmin = UtrServiceWeb.userHasPermission(session, appPrefix, "admin");
		
		boolean perm = isAdvancedUser || isAdmin;
		return perm;
	}
	
	/**
	 * Delegates the lookup to PraTabellatiUtils and maps the DAC list to DTOs. Only SagaException
	 * is caught here.
	 */
	public List<PraDTOTabellati> getValoriTabellato(AutCFGUserSession session, String codice, String appPrefix) throws WebException {
		try {
			List<PraDACTabellati> tabellatiDACList = PraTabellatiUtils.getValoriTabellato(session, codice, appPrefix);
			return Mappers.getMapper(PraTabellatiMapper.class).toDTO(tabellatiDACList);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Builds form data for parameters not tied to any saved pratica. It returns null for a null
	 * array before any bean lookup. Otherwise only flgNeverSaved, parametri and the datasource
	 * fields are filled.
	 */
	public PraDTOPraticaDataCustom readNewParamsData(AutCFGUserSession session, String appPrefix, CdtDTOPkLite[] parametriPkLiteList) throws WebException {
			
			try {
				if(parametriPkLiteList == null) return null;
				PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);
				
				PraDTOPraticaDataCustom result = new PraDTOPraticaDataCustom();
				result.setFlgNeverSaved(true);
				
				result = this.getParameterObjectsAndManageTabellati(session, praBLG, result, parametriPkLiteList, appPrefix);
					
				return result;
				
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
	
	/**
	 * Returns PkLites of the tipdat 8, non-cessato parameters configured on the given procedimento
	 * and on its parent when it has one. It returns an empty list, never null, when the pkid is
	 * null or nothing matches.
	 */
	public List<CdtDTOPkLite> trovaParametriTabellaByMacrotipoProcedimento(AutCFGUserSession session, Long pkidMacrotipoProcedimento, CdtDTOOptional<Long> idTabParam) throws WebException{
		List<CdtDTOPkLite> result = new ArrayList<CdtDTOPkLite>();
		try {
			PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);
			
			if(pkidMacrotipoProcedimento != null){
				PraDACProcedimenti dacProcedimenti = new PraDACProcedimenti();
				// The given pkid is read as a procedimento. Its parent's pkid, when present,
				// widens the query below to both levels.
				dacProcedimenti = praBLG.readProcedimento(session, pkidMacrotipoProcedimento);
				Long pkidMacrotipo = null;
				if(dacProcedimenti != null) {
					PraDACProcedimenti dacMacrotipo = dacProcedimenti.getProcedimentoPadre();
					if(dacMacrotipo != null) {
						pkidMacrotipo = dacMacrotipo.getPkid();
					}
				}
	
				List paramsProcedimentiParametri = new ArrayList();
				String queryProcedimentiParametri = " select pt " +
					" from PraDACProcedimentiParametri pt " +
					" left join fetch pt.parametro " +
					" left join fetch pt.procedimento " +
					" left join fetch pt.procedimentiTab ";
				// With a parent, both pkids go into the "in" list. Without one, only the given
				// procedimento is matched.
				if(pkidMacrotipo != null) {
					queryProcedimentiParametri = queryProcedimentiParametri + " where pt.procedimento in (?, ?) ";
					paramsProcedimentiParametri.add(pkidMacrotipo);
					paramsProcedimentiParametri.add(pkidMacrotipoProcedimento);
				} else {
					queryProcedimentiParametri = queryProcedimentiParametri + " where pt.procedimento = ? ";
					paramsProcedimentiParametri.add(pkidMacrotipoProcedimento);
				}
				// Unlike getPraticaData, no validity-date or version filter is applied here.
				queryProcedimentiParametri = queryProcedimentiParametri + " and pt.parametro.tipdat=8" +
						" and (pt.flgCessato is null or pt.flgCessato=false) ";
				// When idTabParam carries a value, only rows linked to that procedimentiTab are
				// kept.
				if(idTabParam != null && idTabParam.getValue() != null){
					queryProcedimentiParametri = queryProcedimentiParametri + " and pt.procedimentiTab.pkid=?";
					paramsProcedimentiParametri.add(idTabParam.getValue());
				}
				queryProcedimentiParametri = queryProcedimentiParametri + " order by pt.procedimento, pt.nord "; 
				List<PraDACProcedimentiParametri> queryProcedimentiParametriResult = praBLG.readCollection(session, queryProcedimentiParametri, paramsProcedimentiParametri.toArray()).getList();
				
				if(queryProcedimentiParametriResult != null && queryProcedimentiParametriResult.size() > 0){
					for (PraDACProcedimentiParametri procPar : queryProcedimentiParametriResult) {
						// Rows with no parametro, or whose PkLite conversion yields null, are
						// skipped.
						if(procPar.getParametro() != null){
							CdtDTOPkLite tempParam = PraCoreUtils.dacToDtoPkLite(procPar.getParametro());
							if(tempParam != null) result.add(tempParam);
						}
					}
				}
			}
			
			return result;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Returns null for a null array. Otherwise it runs one query per element and maps the results
	 * in input order, so output position i matches input position i.
	 */
	private List<PraDTOParametri>  getListaParametriFromPklite(AutCFGUserSession session, PraBLG praBLG, CdtDTOPkLite[] parametriPkLiteList) throws WebException {
		List<PraDACParametri> dacList = new ArrayList<PraDACParametri>();
		if(parametriPkLiteList != null) {
			try {
				for(int i = 0 ; i < parametriPkLiteList.length ; i++) {
					
					CdtDTOPkLite elem = parametriPkLiteList[i];
					// Fetch-joins parametroPadre and tabella, and adds whatever the read returns,
					// without a check, so positions stay aligned with the input.
					PraDACParametri dacParametri = (PraDACParametri) praBLG.readFirstElement(session, new CdtReadCollectionParams(" select a " + 
						" from PraDACParametri a " +
						" left join fetch a.parametroPadre " +
						" left join fetch a.tabella " +
						" where a.pkid=? ", new Object[] {elem.getPkid()}));
				
					dacList.add(dacParametri);
				}
				
				if(dacList == null) {
					return null;
				} else {
					return Mappers.getMapper(PraParametriMapper.class).toDTO(dacList);
				}
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		} else {
			//se la lista è null restituisco null
			return null;
		}
	}
	
	//In base al campo flgWizard dell'elemento, filtra gli elementi del wizard
	private List<PraDTOProcedimentiParametri> filterWizardParams(List<PraDTOProcedimentiParametri> fullList) {
		// A new list is always returned: empty, never null, for null or empty input. Null elements
		// are skipped.
		List<PraDTOProcedimentiParametri> result = new ArrayList<PraDTOProcedimentiParametri>();
		if(fullList != null && fullList.size() > 0) {
			for (PraDTOProcedimentiParametri elem : fullList) {
				if(elem != null && elem.getFlgWizard() != null && elem.getFlgWizard() == Boolean.TRUE) {
					result.add(elem);
				}
			}
		}
		return result;
	}
	
	/**
	 * Reads the procedimento parameters valid at the reference date and not cessato that have no
	 * saved row of any kind for the pratica. The version filter applies only when versione is
	 * non-empty.
	 */
	@SuppressWarnings({ "unchecked" })
	private List<CdtDTOPkLite> findUnsavedParams(AutCFGUserSession session, PraBLG praBLG,
			Long pkidProcedimento, Long pkidMacrotipo,
			Date dataRiferimento, Long pkidPratica,
			String versione) throws WebException {
		
		List<CdtDTOPkLite> result = new ArrayList<CdtDTOPkLite>();
		
		try {
			String queryProcedimentiParametri = " select pt " +
				" from PraDACProcedimentiParametri pt " +
				" left join fetch pt.parametro " +
				" left join fetch pt.procedimento " +
				" left join fetch pt.procedimentiTab " +
				" where pt.procedimento in (?,?) " +
				" and (pt.datini is null or pt.datini<=?) " +
				" and (pt.datfin is null or pt.datfin>=?) " +
				" and (pt.flgCessato is null or pt.flgCessato=false) " +
				" and pt.parametro.pkid not in ( " +
				"       select p.parametro.pkid " +
				"       from PraDACPraticheParametri p " +
				"       where p.pratica.pkid = ? " +
				" ) ";
			
			// Values follow the placeholders: the two procedimento pkids, the date for datini and
			// datfin, then the pratica pkid. The optional version is added last, after its
			// appended condition.
			List paramsProcedimentiParametri = new ArrayList();
			paramsProcedimentiParametri.add(pkidProcedimento);
			paramsProcedimentiParametri.add(pkidMacrotipo);
			paramsProcedimentiParametri.add(dataRiferimento);
			paramsProcedimentiParametri.add(dataRiferimento);
			paramsProcedimentiParametri.add(pkidPratica);
			if(versione != null && !"".equals(versione)){
				queryProcedimentiParametri = queryProcedimentiParametri + " and pt.versione=? ";
				paramsProcedimentiParametri.add(versione);
			}
			queryProcedimentiParametri = queryProcedimentiParametri + " order by pt.procedimento, pt.nord "; 
			List<PraDACProcedimentiParametri> queryProcedimentiParametriResult = praBLG.readCollection(session, queryProcedimentiParametri, paramsProcedimentiParametri.toArray()).getList();
			List<PraDTOProcedimentiParametri> procedimentiParametri = Mappers.getMapper(PraProcedimentiParametriMapper.class).toDTO(queryProcedimentiParametriResult);
			
			// Collects each row's parametro PkLite in query order (by procedimento, then nord).
			// The list stays empty when nothing matches.
			if(procedimentiParametri != null && procedimentiParametri.size() > 0) {
				for(PraDTOProcedimentiParametri elem : procedimentiParametri) {
					result.add(elem.getParametro());
				}
			}
			
			return result;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	
	
}
