package it.normenix.suite.personale.pri.connector.stampe;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;

// Builds the query fragments (select, from, where, group by and order by clauses)
// for the annual account reports.
public class GpxStampeContoAnnualeConnector extends GpxStampeControlloConnector {

	/**
	 * Costruisce la select per i dipendenti
	 */
	private String getSelectCADIPANA(GpxDACEnteaz ente) {
		// The aliases ccq and d are not defined here, so this select must be paired with a from
		// that introduces both. A null codPersNoRuo gives false for all three of flgComando,
		// flgDistacco and flgFuoriRuolo.
		String select = " select ccq.cadip.raplav.pkid as pkid , ccq.cadip.raplav.tprlav.desTiporl as desTiporl , ccq.cadip.raplav.persona.anagUnica.pkid as idAnagUnica, ccq.cadip.raplav.persona.anagUnica.cognome as cognome, ccq.cadip.raplav.persona.anagUnica.nome as nome, ccq.cadip.raplav.persona.anagUnica.codiceFiscale as codiceFiscale, ccq.cadip.raplav.persona.anagUnica.dataNascita as dataNascita, ccq.cadip.codTipoRapp as codTipoRapp, ccq.cadip.codSesso as codSesso, ccq.cadip.codCategoria as codCategoria, ccq.cadip.codTipoLavFlex as codTipoLavFlex, ccq.cadip.qtaTdmesi as qtaTdmesi, ccq.cadip.qtaEta as qtaEta, ccq.cadip.codStudio as codStudio, ccq.cadip.desRegioneRes as desRegioneRes, ccq.cadip.codPtime as codPtime, ccq.cadip.flgAssunto as flgAssunto, ccq.cadip.flgCessato as flgCessato, ccq.cadip.codMotAssunz as codMotAssunz , ccq.cadip.codMotCessaz as codMotCessaz , ccq.cadip.qtaAnzServ as qtaAnzServ, ccq.cadip.codTipoOrario as codTipoOrario, cast((case when ccq.cadip.codPersNoRuo = 'COM' then 1 else 0 end) as boolean) as flgComando, cast((case when ccq.cadip.codPersNoRuo = 'DIS' then 1 else 0 end) as boolean) as flgDistacco, cast((case when ccq.cadip.codPersNoRuo = 'FR' then 1 else 0 end) as boolean) as flgFuoriRuolo, ccq.cadip.flgTelelavoro as flgTelelavoro, d.desLookup as qualifica, ccq.dataInizio as dal, ccq.dataFine as al, ccq.qtaMensilita as mesi ";
		return select;
	}

	/**
	 * Stampe Contoannuale : Costruisce la order by per i dipendenti
	 */
	private String getOrderByCADIP() {
		String orderBy = " order By cr.cacurqual.cadip.raplav.tprlav.desTiporl, cr.cacurqual.cadip.raplav.persona.anagUnica.cognome, cr.cacurqual.cadip.raplav.persona.anagUnica.nome, cr.cacurqual.cadip.raplav.persona.anagUnica.codiceFiscale, cr.codGruppo, cr.codCella";
		return orderBy;
	}
	
	/**
	 * Stampe Contoannuale : Costruisce la group by per i dipendenti
	 */	
	private String getGroupByCADIP() {
		// Must list every non-aggregated column of getSelectCADIP. Each resulting row is then one
		// person, contract type, group and cell, with impRetrib summed.
		String groupBy = " group By cr.cacurqual.cadip.raplav.tprlav.desTiporl, cr.cacurqual.cadip.raplav.persona.anagUnica.pkid, cr.cacurqual.cadip.raplav.persona.anagUnica.cognome, cr.cacurqual.cadip.raplav.persona.anagUnica.nome, cr.cacurqual.cadip.raplav.persona.anagUnica.codiceFiscale, cr.cacurqual.cadip.raplav.persona.anagUnica.dataNascita, cr.codGruppo, cr.codCella ";
		return groupBy;
	}

	/**
	 * Stampe Contoannuale : Costruisce la where per i dipendenti
	 */		
	private String getWhereCADIP() {
		// Binds two values in order: ente id, then year. Only records with qtaMese 0 are read.
		String where = " where cr.cacurqual.cadip.raplav.persona.enteaz.pkid = ? and cr.cacurqual.cadip.cariltrim.qtaAnno = ? and cr.cacurqual.cadip.cariltrim.qtaMese = 0 ";
		return where;
	}

	/**
	 * Stampe Contoannuale : Costruisce la from per i dipendenti
	 */			
	private String getFromCADIP() {
		String from = " from GpxDACCaretrib cr join cr.cacurqual join cr.cacurqual.cadip join cr.cacurqual.cadip.cariltrim join cr.cacurqual.cadip.raplav join cr.cacurqual.cadip.raplav.tprlav join cr.cacurqual.cadip.raplav.persona join cr.cacurqual.cadip.raplav.persona.anagUnica join cr.cacurqual.cadip.raplav.persona.enteaz ";
		return from;
	}

	/**
	 * Stampe Contoannuale : Costruisce la select per i dipendenti
	 */		
	private String getSelectCADIP() {
		// max picks a single raplav id when a person has several contracts of the same type within
		// one group and cell.
		String select = " select max(cr.cacurqual.cadip.raplav.pkid) as idRapLav, cr.cacurqual.cadip.raplav.tprlav.desTiporl as desTiporl, cr.cacurqual.cadip.raplav.persona.anagUnica.pkid as idAnagUnica, cr.cacurqual.cadip.raplav.persona.anagUnica.cognome as cognome, cr.cacurqual.cadip.raplav.persona.anagUnica.nome as nome, cr.cacurqual.cadip.raplav.persona.anagUnica.codiceFiscale as codiceFiscale, cr.cacurqual.cadip.raplav.persona.anagUnica.dataNascita as dataNascita, cr.codGruppo as codGruppo, cr.codCella as codCella, SUM(cr.impRetrib) as impRetrib ";
		return select;
	}	

	/**
	 * Stampe Contoannuale : Costruisce la order by per i dipendenti
	 */
	private String getOrderByCADIPLIV() {
		String orderBy = " order By cr.cacurqual.cadip.raplav.tprlav.desTiporl, cr.cacurqual.cadip.raplav.persona.anagUnica.cognome, cr.cacurqual.cadip.raplav.persona.anagUnica.nome, cr.cacurqual.cadip.raplav.persona.anagUnica.codiceFiscale, cr.codGruppo, cr.codCella";
		return orderBy;
	}
	
	/**
	 * Stampe Contoannuale : Costruisce la group by per i dipendenti
	 */	
	private String getGroupByCADIPLIV() {
		String groupBy = " group By cr.cacurqual.cadip.raplav.tprlav.desTiporl, cr.cacurqual.cadip.raplav.persona.anagUnica.pkid, cr.cacurqual.cadip.raplav.persona.anagUnica.cognome, cr.cacurqual.cadip.raplav.persona.anagUnica.nome, cr.cacurqual.cadip.raplav.persona.anagUnica.codiceFiscale, cr.cacurqual.cadip.raplav.persona.anagUnica.dataNascita, cr.codGruppo, cr.codCella ";
		return groupBy;
	}

	/**
	 * Stampe Contoannuale : Costruisce la where per i dipendenti
	 */		
	private String getWhereCADIPLIV() {
		// Binds three values in order: ente id, year, then the lookup cell code. Each
		// qualification code is matched to a VARIE lookup row through desValore. A record whose
		// qualification has no such row is left out, and each extra matching row adds its amount
		// to SUM again.
		String where = " where cr.cacurqual.cadip.raplav.persona.enteaz.pkid = ? " + 
				       " and cr.cacurqual.cadip.cariltrim.qtaAnno = ? " + 
				       " and cr.cacurqual.cadip.cariltrim.qtaMese = 0 and d.xtcella.xtgruppo.codSistema = 'CONTOANNUO' " + 
				       " and d.xtcella.xtgruppo.codGruppo = 'VARIE' " +
				       " and d.xtcella.codCella = ? and d.desValore = cr.cacurqual.codQual ";
		return where;
	}

	/**
	 * Stampe Contoannuale : Costruisce la from per i dipendenti
	 */			
	private String getFromCADIPLIV() {
		// The lookup d comes after a comma, so it is tied to cr only by the conditions in
		// getWhereCADIPLIV. Paired with any other where, it would match every row with every
		// lookup entry.
		String from = " from GpxDACCaretrib cr join cr.cacurqual join cr.cacurqual.cadip join cr.cacurqual.cadip.cariltrim join cr.cacurqual.cadip.raplav join cr.cacurqual.cadip.raplav.tprlav join cr.cacurqual.cadip.raplav.persona join cr.cacurqual.cadip.raplav.persona.anagUnica join cr.cacurqual.cadip.raplav.persona.enteaz,GpxDACXtdominio d join d.xtcella join d.xtcella.xtgruppo ";
		return from;
	}

	/**
	 * Stampe Contoannuale : Costruisce la select per i dipendenti
	 */		
	private String getSelectCADIPLIV() {
		// Returns the same columns as getSelectCADIP, but the contract type comes under the alias
		// livello, which the report reads by that name.
		String select = " select max(cr.cacurqual.cadip.raplav.pkid) as idRapLav, cr.cacurqual.cadip.raplav.tprlav.desTiporl as livello, cr.cacurqual.cadip.raplav.persona.anagUnica.pkid as idAnagUnica, cr.cacurqual.cadip.raplav.persona.anagUnica.cognome as cognome, cr.cacurqual.cadip.raplav.persona.anagUnica.nome as nome, cr.cacurqual.cadip.raplav.persona.anagUnica.codiceFiscale as codiceFiscale, cr.cacurqual.cadip.raplav.persona.anagUnica.dataNascita as dataNascita, cr.codGruppo as codGruppo, cr.codCella as codCella, SUM(cr.impRetrib) as impRetrib ";
		return select;
	}	
	
	/**
	 * Stampe Contoannuale : Costruisce la order by per i dipendenti
	 */
	private String getOrderByCARETRCED() {
		// Within each contract type, element types come in descending order.
		String orderBy = " order By a.desTiporl, a.codTipoele desc, a.codElemento, a.qtaAnno";
		return orderBy;
	}

	/**
	 * Stampe Contoannuale : group by vuota, per le stampe senza raggruppamento
	 */
	private String getNoGroupBy() {
		// Empty, so concatenating it adds nothing to the query.
		return "";
	}
	
	/**
	 * Stampe Contoannuale : Costruisce la where per i dipendenti
	 */		
	private String getWhereCARETRCED() {
		// Binds two values in order: ente id, then qtaAnnoelab.
		String where = " where  a.idEnteaz = ?  and a.qtaAnnoelab = ?";
		return where;
	}

	/**
	 * Stampe Contoannuale : Costruisce la from per i dipendenti
	 */			
	private String getFromCARETRCED() {
		String from = " from GpxDACWrapperCARetrced a ";
		return from;
	}

	/**
	 * Stampe Contoannuale : Costruisce la select per i dipendenti
	 */		
	private String getSelectCARETRCED() {
		// Returns whole GpxDACWrapperCARetrced entities rather than named columns, so there are no
		// aliases to read.
		String select = " select a";
		return select;
	}	
	
	/**
	 * Stampe Contoannuale : Costruisce la order by per i dipendenti
	 */
	private String getOrderByCARETR() {
		// This fragment has no leading space, so the fragment before it must end with one, as
		// getGroupByCARETR does.
		String orderBy = "order By cr.cacurqual.cadip.codTipoRapp, cr.cacurqual.cadip.codTipoLavFlex, cr.codGruppo, cr.codCella";
		return orderBy;
	}
	
	/**
	 * Stampe Contoannuale : Costruisce la group by per i dipendenti
	 */
	private String getGroupByCARETR() {
		String groupBy = " group By cr.cacurqual.cadip.codTipoRapp, cr.cacurqual.cadip.codTipoLavFlex, cr.codGruppo, cr.codCella ";
		return groupBy;
	}
	
	/**
	 * Stampe Contoannuale : Costruisce la where per i dipendenti
	 */		
	private String getWhereCARETR() {
		String where = " where cr.cacurqual.cadip.raplav.persona.enteaz.pkid = ? and cr.cacurqual.cadip.cariltrim.qtaAnno = ? and cr.cacurqual.cadip.cariltrim.qtaMese = 0 ";
		return where;
	}

	/**
	 * Stampe Contoannuale : Costruisce la from per i dipendenti
	 */			
	private String getFromCARETR() {
		String from = " from GpxDACCaretrib cr join cr.cacurqual join cr.cacurqual.cadip join cr.cacurqual.cadip.cariltrim join cr.cacurqual.cadip.cariltrim.enteaz ";
		return from;
	}

	/**
	 * Stampe Contoannuale : Costruisce la select per i dipendenti
	 */		
	private String getSelectCARETR() {
		// A null codTipoLavFlex is shown as ND.
		String select = " select max(cr.pkid) as idCARetrib, cr.cacurqual.cadip.codTipoRapp as codTipoRapp, coalesce(cr.cacurqual.cadip.codTipoLavFlex, 'ND') as codTipoLavFlex, cr.codGruppo as codGruppo, cr.codCella as codCella, SUM(cr.impRetrib) as impRetrib ";
		return select;
	}	

	/**
	 * Stampe Contoannuale : Costruisce la order by per i dipendenti
	 */
	private String getOrderByCAPRESAC() {
		String orderBy = " order By dom.desLookup, qua.cadip.codPtime, qua.cadip.codSesso, qua.cadip.raplav.persona.anagUnica.cognome, qua.cadip.raplav.persona.anagUnica.nome";
		return orderBy;
	}

	/**
	 * Stampe Contoannuale : Costruisce la where per i dipendenti
	 */		
	private String getWhereCAPRESAC() {
		// Binds six values in order: ente id, year, the excluded flgCessato value, the two dates,
		// then the qualification cell code. A period is kept when it starts on or before the first
		// date and ends on or after the second. The explicit null test keeps rows with no
		// codPersNoRuo, which NOT IN alone would drop. Only TI contracts and cav rows of table 01
		// with qtaProg 0 take part.
		String where = " where qua.cadip.cariltrim.enteaz.pkid = ?  and qua.cadip.cariltrim.qtaAnno = ?  and qua.cadip.cariltrim.qtaMese = 0 and qua.cadip.codTipoRapp = 'TI' and ((qua.cadip.codPersNoRuo not in ('COM', 'DIS', 'CONV')) or (qua.cadip.codPersNoRuo is null))  and qua.cadip.flgCessato <> ?  and qua.dataInizio <= ?  and qua.dataFine >= ?  and dom.xtcella.xtgruppo.codSistema ='CONTOANNUO' and dom.xtcella.xtgruppo.codGruppo ='VARIE' and dom.xtcella.codCella = ?  and qua.codQual=dom.desValore and qua.cadip.cariltrim.enteaz.pkid = cav.enteaz.pkid and qua.cadip.cariltrim.qtaAnno = cav.qtaAnno and qua.cadip.cariltrim.qtaMese = cav.qtaMese and qua.codQual = cav.codRiga and upper(cav.codTab) = '01' and cav.qtaProg = 0";
		return where;
	}

	/**
	 * Stampe Contoannuale : Costruisce la from per i dipendenti
	 */			
	private String getFromCAPRESAC() {
		String from = " from GpxDACXtdominio dom, GpxDACCacurqual qua , GpxDACCaval cav";
		return from;
	}

	/**
	 * Stampe Contoannuale : Costruisce la select per i dipendenti
	 */		
	private String getSelectCAPRESAC() {
		// A null codPtime matches no branch and falls through to the blank else. Any codSesso
		// other than M, null included, is shown as Donna.
		String select = " select dom.desLookup as desLookup , (case when qua.cadip.codPtime= null then ' ' when qua.cadip.codPtime='FULL' then 'A tempo Pieno' when qua.cadip.codPtime='F50' then 'Part-time fino al 50%' when qua.cadip.codPtime='O50' then 'Part-time oltre il 50%' else ' ' end) as tipoServizio, (case when qua.cadip.codSesso='M' then 'Uomo' else 'Donna' end) as codSesso, qua.cadip.raplav.persona.anagUnica.pkid as pkid, qua.cadip.raplav.persona.anagUnica.cognome as cognome , qua.cadip.raplav.persona.anagUnica.nome as nome, qua.cadip.raplav.persona.anagUnica.codiceFiscale as codiceFiscale, qua.cadip.raplav.persona.anagUnica.dataNascita as dataNascita";
		return select;
	}	

	/**
	 * Stampe Contoannuale : Costruisce la order by per i dipendenti
	 */
	private String getOrderByCAPRESAP() {
		String orderBy = " order By dom.desLookup, qua.cadip.codSesso, qua.cadip.raplav.persona.anagUnica.cognome, qua.cadip.raplav.persona.anagUnica.nome";
		return orderBy;
	}

	/**
	 * Stampe Contoannuale : Costruisce la where per i dipendenti
	 */		
	private String getWhereCAPRESAP() {
		// This has the same shape as the CAPRESAC where, but its six values bind differently: ente
		// id, year, the two dates, the excluded raplav end date, then the qualification cell code.
		// Callers must follow this order, not the CAPRESAC one.
		String where = " where qua.cadip.cariltrim.enteaz.pkid = ?  and qua.cadip.cariltrim.qtaAnno = ?  and qua.cadip.cariltrim.qtaMese = 0 and qua.cadip.codTipoRapp = 'TI' and ((qua.cadip.codPersNoRuo not in ('COM', 'DIS', 'CONV')) or (qua.cadip.codPersNoRuo is null))  and qua.dataInizio <= ?  and qua.dataFine >= ?  and qua.cadip.raplav.dtaFine <> ?   and dom.xtcella.xtgruppo.codSistema ='CONTOANNUO' and dom.xtcella.xtgruppo.codGruppo ='VARIE' and dom.xtcella.codCella = ?  and qua.codQual=dom.desValore and qua.cadip.cariltrim.enteaz.pkid = cav.enteaz.pkid and qua.cadip.cariltrim.qtaAnno = cav.qtaAnno and qua.cadip.cariltrim.qtaMese = cav.qtaMese and qua.codQual = cav.codRiga and upper(cav.codTab) = '01' and cav.qtaProg = 0";
		return where;
	}

	/**
	 * Stampe Contoannuale : Costruisce la from per i dipendenti
	 */			
	private String getFromCAPRESAP() {
		String from = " from GpxDACXtdominio dom, GpxDACCacurqual qua, GpxDACCaval cav";
		return from;
	}

	/**
	 * Stampe Contoannuale : Costruisce la select per i dipendenti
	 */		
	private String getSelectCAPRESAP() {
		String select = " select dom.desLookup as desLookup , (case when qua.cadip.codSesso='M' then 'Uomo' else 'Donna' end) as codSesso, qua.cadip.raplav.persona.anagUnica.pkid as pkid, qua.cadip.raplav.persona.anagUnica.cognome as cognome, qua.cadip.raplav.persona.anagUnica.nome as nome, qua.cadip.raplav.persona.anagUnica.codiceFiscale as codiceFiscale, qua.cadip.raplav.persona.anagUnica.dataNascita as dataNascita";
		return select;
	}	

	/**
	 * Stampe Contoannuale : Costruisce la order by per i dipendenti
	 */
	private String getOrderByCATAB2() {
		String orderBy = " order By q.cadip.codTipoRapp, ctg.desLookup, q.cadip.codSesso, q.cadip.raplav.persona.anagUnica.nominativo";
		return orderBy;
	}

	/**
	 * Stampe Contoannuale : Costruisce la group by
	 */	
	private String getGroupByCATAB2() {
		// Includes the three flags and rap.desLookup because the desRapporto case in
		// getSelectCATAB2 reads them outside any aggregate.
		String groupBy = " group By q.cadip.codTipoRapp, q.cadip.flgTelelavoro, q.cadip.flgTurnazione, q.cadip.flgReperibilita, rap.desLookup," +
				         "ctg.desLookup, q.cadip.codSesso, q.cadip.raplav.persona.anagUnica.pkid, q.cadip.raplav.persona.anagUnica.nominativo, q.cadip.raplav.persona.anagUnica.codiceFiscale, q.cadip.raplav.persona.anagUnica.dataNascita ";
		return groupBy;
	}
	
	/**
	 * Stampe Contoannuale : Costruisce la where per i dipendenti
	 */		
	private String getWhereCATAB2() {
		// Binds five values in order: ente id, year, category cell code, then the two dates. A row
		// matches only when codTipoLavFlex has an entry in the TPLAVFLEX lookup, so a null or
		// unlisted value drops the row even for TI contracts. The null test beside NOT IN is
		// needed because NOT IN on a null value is never true in SQL.
		String where = " where q.cadip.cariltrim.enteaz.pkid= ?  and q.cadip.cariltrim.qtaAnno = ? and q.cadip.cariltrim.qtaMese=0 and (q.cadip.codTipoRapp='TI' or q.cadip.codTipoRapp='TD') and ((q.cadip.codPersNoRuo not in ('COM', 'DIS', 'CONV')) or (q.cadip.codPersNoRuo is null)) and rap.xtcella.xtgruppo.codSistema ='CONTOANNUO' and rap.xtcella.xtgruppo.codGruppo ='VARIE' and rap.xtcella.codCella='TPLAVFLEX' and q.cadip.codTipoLavFlex=rap.codValore and ctg.xtcella.xtgruppo.codSistema ='CONTOANNUO' and ctg.xtcella.xtgruppo.codGruppo ='VARIE' and ctg.xtcella.codCella= ?  and q.cadip.codCategoria=ctg.codValore and q.dataInizio <= ?  and q.dataFine >= ?  and q.cadip.cariltrim.enteaz.pkid = cav.enteaz.pkid and q.cadip.cariltrim.qtaAnno = cav.qtaAnno and q.cadip.cariltrim.qtaMese = cav.qtaMese and q.cadip.codCategoria = cav.codRiga and upper(cav.codTab) = '02' and cav.qtaProg = 0";
		return where;
	}

	/**
	 * Stampe Contoannuale : Costruisce la from per i dipendenti
	 */			
	private String getFromCATAB2() {
		String from = " from GpxDACCacurqual q, GpxDACCaval cav, GpxDACXtdominio rap, GpxDACXtdominio ctg";
		return from;
	}

	/**
	 * Stampe Contoannuale : Costruisce la select per i dipendenti
	 */		
	private String getSelectCATAB2() {
		// For TI rows the flags are tested in this order, so a teleworker who also works shifts is
		// reported only as Telelavoro. A TI row with none of the three flags gets a null
		// desRapporto. mesiUomo counts each TI group as 1.0, and for TD sums qtaTdmesi/12 rounded
		// to two decimals, e.g. 12 months give 1.00 and 24 give 2.00.
		String select = " select (case when (q.cadip.codTipoRapp='TI' and q.cadip.flgTelelavoro=1) then 'Telelavoro' " + 
			            "when (q.cadip.codTipoRapp='TI' and q.cadip.flgTurnazione=1) then 'Personale soggetto a turnazione' " + 
			            "when (q.cadip.codTipoRapp='TI' and q.cadip.flgReperibilita=1) then 'Personale soggetto a reperibilita`' " + 
			            "when (q.cadip.codTipoRapp='TD') then rap.desLookup end) as desRapporto," +
						"ctg.desLookup as desLookup, (case when q.cadip.codSesso='M' then 'Uomo' else 'Donna' end) as codSesso, q.cadip.raplav.persona.anagUnica.pkid as idAnagUnica, q.cadip.raplav.persona.anagUnica.nominativo as nominativo," + 
						"q.cadip.raplav.persona.anagUnica.codiceFiscale as codiceFiscale, q.cadip.raplav.persona.anagUnica.dataNascita as dataNascita, (case q.cadip.codTipoRapp when 'TI' then 1.0 else sum(coalesce(round((q.cadip.qtaTdmesi/12),2),0)) end) as mesiUomo";
		return select;
	}	
	
	/**
	 * Stampe Contoannuale : Costruisce la order by per telelavoro, turnazione e reperibilita
	 */
	private String getOrderByCATAB2TELTURNREP() {
		String orderBy = " order By q.cadip.codTipoRapp, ctg.desLookup, q.cadip.codSesso, q.cadip.raplav.persona.anagUnica.nominativo";		
		return orderBy;
	}
	
	/**
	 * Stampe Contoannuale : Costruisce la group by per telelavoro, turnazione e reperibilita
	 */	
	private String getGroupByCATAB2TELTURNREP() {
		String groupBy = " group By q.cadip.codTipoRapp, q.cadip.flgTelelavoro, q.cadip.flgTurnazione, q.cadip.flgReperibilita, " +
			         "ctg.desLookup, q.cadip.codSesso, q.cadip.raplav.persona.anagUnica.pkid, q.cadip.raplav.persona.anagUnica.nominativo, q.cadip.raplav.persona.anagUnica.codiceFiscale, q.cadip.raplav.persona.anagUnica.dataNascita ";
		return groupBy;
	}
	
	/**
	 * Stampe Contoannuale : Costruisce la where per telelavoro, turnazione e reperibilita
	 */		
	private String getWhereCATAB2TELTURNREP(GpxDTOStampeControlloParams params) {
		// Binds five values in order: ente id, year, category cell code, then the two dates. The
		// print code picks the extra filter: CATAB2TEL keeps teleworkers, CATAB2TURN keeps shift
		// workers, and any other code keeps reperibility. A null print code throws
		// NullPointerException. All three filters keep TI contracts only, so the TI or TD test
		// above is narrowed to TI.
		String where = " where q.cadip.cariltrim.enteaz.pkid = ?  and q.cadip.cariltrim.qtaMese=0 and q.cadip.cariltrim.qtaAnno = ? and (q.cadip.codTipoRapp='TI' or q.cadip.codTipoRapp='TD') and ((q.cadip.codPersNoRuo not in ('COM', 'DIS', 'CONV')) or (q.cadip.codPersNoRuo is null)) and ctg.xtcella.xtgruppo.codSistema ='CONTOANNUO' and ctg.xtcella.xtgruppo.codGruppo ='VARIE' and ctg.xtcella.codCella= ? and q.cadip.codCategoria=ctg.codValore and q.dataInizio <= ? and q.dataFine >= ? and q.cadip.cariltrim.enteaz.pkid = cav.enteaz.pkid and q.cadip.cariltrim.qtaAnno = cav.qtaAnno " +
			" and q.cadip.cariltrim.qtaMese = cav.qtaMese and q.cadip.codCategoria = cav.codRiga  and upper(cav.codTab) = '02'" +
			((params.getCodiceStampa().equalsIgnoreCase("CATAB2TEL") ? " and (q.cadip.codTipoRapp='TI' and q.cadip.flgTelelavoro=1) " : (params.getCodiceStampa().equalsIgnoreCase("CATAB2TURN") ? " and (q.cadip.codTipoRapp='TI' and q.cadip.flgTurnazione=1) " : " and (q.cadip.codTipoRapp='TI' and q.cadip.flgReperibilita=1) ") )) + " and cav.qtaProg = 0 ";
		return where;
	}

	/**
	 * Stampe Contoannuale : Costruisce la from per telelavoro, turnazione e reperibilita
	 */			
	private String getFromCATAB2TELTURNREP() {
		// No TPLAVFLEX lookup is joined here, so unlike getFromCATAB2 rows are not filtered by
		// codTipoLavFlex.
		String from = " from GpxDACCacurqual q, GpxDACCaval cav, GpxDACXtdominio ctg";
		return from;
	}

	/**
	 * Stampe Contoannuale : Costruisce la select per telelavoro, turnazione e reperibilita
	 */		
	private String getSelectCATAB2TELTURNREP(GpxDTOStampeControlloParams params) {
		// the description is embedded as a string literal, so its quotes are doubled
		String select = " select '"+String.valueOf(params.getDesDaMostrare()).replace("'", "''")+"'" + " as desRapporto,"
						+ "ctg.desLookup as desLookup, (case when q.cadip.codSesso='M' then 'Uomo' else 'Donna' end) as codSesso, "+ 
						"q.cadip.raplav.persona.anagUnica.pkid as idAnagUnica, q.cadip.raplav.persona.anagUnica.nominativo as nominativo,"+
						"q.cadip.raplav.persona.anagUnica.codiceFiscale as codiceFiscale , q.cadip.raplav.persona.anagUnica.dataNascita as dataNascita, "+
						"(case q.cadip.codTipoRapp when 'TI' then 1.0 else sum(coalesce(round((q.cadip.qtaTdmesi/12),2),0)) end) "+
						"as mesiUomo";
		return select;
	}	
}
