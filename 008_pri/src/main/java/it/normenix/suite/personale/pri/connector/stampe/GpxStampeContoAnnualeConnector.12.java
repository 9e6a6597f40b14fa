package it.normenix.suite.personale.pri.connector.stampe;
import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;

/**
 * Builds the query fragments and the ORDER BY for the conto annuale prints. FROM clauses use
 * comma-separated entities, so every join condition lives in the matching WHERE, and dropping one
 * turns that join into a cross product.
 */
public class GpxStampeContoAnnualeConnector  extends GpxStampeControlloConnector {

	/**
	 * Binds six parameters in this order: ente pkid, year, flgDirigente, a date that
	 * qua.dataInizio must not exceed, a date that qua.dataFine must reach, and codCella. Only
	 * yearly rows (qtaMese = 0) and codTipoRapp 'TI' qualify.
	 */
	private String getWhereCATAB1E() {
		String where = " where qua.cadip.cariltrim.enteaz.pkid = ? " +
    		" and qua.cadip.cariltrim.qtaAnno = ? " +
    		" and qua.cadip.cariltrim.qtaMese = 0 and qua.cadip.codTipoRapp = 'TI' and qua.cadip.flgDirigente = ? " +
    		" and qua.dataInizio <=  ? " +
	    	" and qua.dataFine >=  ? " +
	    	" and dom.xtcella.xtgruppo.codSistema ='CONTOANNUO'" +
	    	" and dom.xtcella.xtgruppo.codGruppo ='VARIE'" +
	    	" and dom.xtcella.codCella = ? " +
	    	" and qua.codQual=dom.desValore and qua.cadip.cariltrim.enteaz.pkid = cav.enteaz.pkid" +
	    	" and qua.cadip.cariltrim.qtaAnno = cav.qtaAnno" +
	    	" and qua.cadip.cariltrim.qtaMese = cav.qtaMese" +
	    	" and dom1e.xtcella.xtgruppo.codSistema ='CONTOANNUO'" +
	    	" and dom1e.xtcella.xtgruppo.codGruppo ='1E'" +
	    	" and dom1e.xtcella.codCella='ANZ'" +
	    	" and qua.codCol1E=dom1e.codValore" +
	    	" and qua.codQual = cav.codRiga and upper(cav.codTab) = '1E' and cav.qtaProg = 0";
		
		return where;
	}
	
	/**
	 * dom and dom1e are two aliases of the same entity, one per lookup group. Merging them would
	 * force both conditions onto one row.
	 */
	private String getFromCATAB1E() {
		String from = " from GpxDACXtdominio dom, GpxDACXtdominio dom1e, GpxDACCacurqual qua, GpxDACCaval cav";
		return from;
	}
	
	/**
	 * The select comes entirely from getSelectCataB1EByAnno; the empty initial value is always
	 * overwritten.
	 */
	private String getSelectCATAB1E(GpxDTOStampeControlloParams params) {
		String select = "";
		select = getSelectCataB1EByAnno(params);
		return select;
	}
	
	/**
	 * Binds ente pkid and year. Selects yearly rows of table '1E', compared case-sensitively,
	 * unlike the upper() check in the CATAB queries.
	 */
	private String getWhereCAVALTAB15() {
		String where =" where a.enteaz.pkid= ?" +
				" and a.codTab='1E'" +
				" and a.qtaAnno= ? and a.qtaMese=0 ";
		return where;
	}
	
	/**
	 * The default order for the CATAB10 print uses entity paths, not the select aliases, so it
	 * stays valid whatever the select names its columns.
	 */
	private String getOrderByCATAB10() {
		String orderBy = " order By dom.desLookup,"+
						 " qua.cadip.codSesso,"+
						 " qua.cadip.raplav.persona.anagUnica.cognome,"+
						 " qua.cadip.raplav.persona.anagUnica.nome";
		return orderBy;
	}
	
	/**
	 * Binds five parameters: ente pkid, year, the two validity dates as in getWhereCATAB1E, and
	 * codCella. Unlike the 1E variant it does not filter on flgDirigente.
	 */
	private String getWhereCATAB10() {
		String where = " where qua.cadip.cariltrim.enteaz.pkid = ? " +
    		" and qua.cadip.cariltrim.qtaAnno = ?" +
    		" and qua.cadip.cariltrim.qtaMese = 0 and qua.cadip.codTipoRapp = 'TI'" +
    		" and qua.dataInizio <= ? " +
	    	" and qua.dataFine >= ?" +
	    	" and dom.xtcella.xtgruppo.codSistema ='CONTOANNUO'" +
	    	" and dom.xtcella.xtgruppo.codGruppo ='VARIE'" +
	    	" and dom.xtcella.codCella = ?" +
	    	"and qua.codQual=dom.desValore" +
	    	" and qua.cadip.cariltrim.enteaz.pkid = cav.enteaz.pkid" +
	    	" and qua.cadip.cariltrim.qtaAnno = cav.qtaAnno" +
	    	" and qua.cadip.cariltrim.qtaMese = cav.qtaMese" +
	    	" and qua.codQual = cav.codRiga and upper(cav.codTab) = '10' and cav.qtaProg = 0";
		return where;
	}
	
	private String getFromCATAB10() {
		String from = " from GpxDACXtdominio dom, GpxDACCacurqual qua, GpxDACCaval cav";
		return from;
	}
	
	private String getSelectCATAB10(GpxDTOStampeControlloParams params) {
		// The aliases (desLookup, codSesso, cognome, nome, codiceFiscale, dataNascita,
		// idAnagUnica, desRegione) are the names sortStandard sorts on.
		String select = " select dom.desLookup as desLookup," +
 			" (case when qua.cadip.codSesso='M' then 'Uomo' else 'Donna' end) as codSesso," +
 			" qua.cadip.raplav.persona.anagUnica.pkid as idAnagUnica," +
 			" qua.cadip.raplav.persona.anagUnica.cognome as cognome," +
 			" qua.cadip.raplav.persona.anagUnica.nome as nome," +
 			" qua.cadip.raplav.persona.anagUnica.codiceFiscale as codiceFiscale," +
 			" qua.cadip.raplav.persona.anagUnica.dataNascita as dataNascita," +
			" (case when (qua.cadip.desRegioneRes = 'EE') then 'Estero' else (case when (qua.cadip.desRegioneRes = '01') then 'Abruzzo' else (case when (qua.cadip.desRegioneRes = '02') then 'Basilicata' else (case when (qua.cadip.desRegioneRes = '04') then 'Calabria' else" +
 			" (case when (qua.cadip.desRegioneRes = '05') then 'Campania' else (case when (qua.cadip.desRegioneRes = '06') then 'Emilia Romagna' else (case when (qua.cadip.desRegioneRes = '07') then 'Friuli Venezia Giulia' else (case when (qua.cadip.desRegioneRes = '08') then 'Lazio' else" +
 			" (case when (qua.cadip.desRegioneRes = '09') then 'Liguria' else (case when (qua.cadip.desRegioneRes = '10') then 'Lombardia' else (case when (qua.cadip.desRegioneRes = '11') then 'Marche' else (case when (qua.cadip.desRegioneRes = '12') then 'Molise' else" +
 	 		" (case when (qua.cadip.desRegioneRes = '13') then 'Piemonte' else (case when (qua.cadip.desRegioneRes = '14') then 'Puglia' else (case when (qua.cadip.desRegioneRes = '15') then 'Sardegna' else (case when (qua.cadip.desRegioneRes = '16') then 'Sicilia' else" +
 	 		" (case when (qua.cadip.desRegioneRes = '17') then 'Toscana' else (case when (qua.cadip.desRegioneRes = '19') then 'Umbria' else (case when (qua.cadip.desRegioneRes = '20') then 'Valle D Aosta' else (case when (qua.cadip.desRegioneRes = '21') then 'Veneto' else" +
	 		" (case when (qua.cadip.desRegioneRes = '18') then 'Prov.Aut.Trento' else (case when (qua.cadip.desRegioneRes = '03') then 'prov.Aut.Bolzano' else 'Non Definita' end) end)end)end)end)end)end)end)end)end)end)end)end)end)end)end)end)end)end)" +
	 		" end)end)end) as desRegione ";
		return select;
	}
	
	/**
	 * Binds ente pkid and year. Pairs each progressive-0 row "a" of table '10' with the
	 * progressive-1 row "b" of the same ente, year, table and row. Both aliases must be declared
	 * by the FROM this is used with.
	 */
	private String getWhereCAVALTAB10() {
		String where =" where  " +
				" a.enteaz.pkid= ? " + 
				" and a.codTab='10'" +
				" and a.qtaAnno= ?  and a.qtaMese=0 and a.qtaProg = 0 " +
				" and a.codTab=b.codTab and a.qtaRiga=b.qtaRiga and a.qtaAnno=b.qtaAnno" +
				" and  b.qtaMese=0 and b.qtaProg = 1 and a.enteaz.pkid=b.enteaz.pkid";
		return where;
	}
	
	protected StringBuilder generaOrderBy(GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer, String orderBy) {
		// A null or empty sort array falls back to the default order passed in.
		if(paramsStampe.getDtoPaginazione().getSort() == null || paramsStampe.getDtoPaginazione().getSort().length == 0) {
			//sort standard se non esiste un sort da parametro
			buffer.append(orderBy);
		} else {
			//sort personalizzato
			buffer = generaSort(paramsStampe, buffer);
			// If no sort descriptor matched a known field, generaSort has cut its two-character
			// trim into " order by " itself, leaving " order b" (10 chars down to 8). The missing
			// "order by" detects that case, and the stub is swapped for the default order. The
			// check is case-sensitive and matches the lowercase text written by generaSort.
			if(!buffer.toString().contains("order by")) {
				//se non ho trovato un campo su cui ordinare imposto l'order standard
				String query = buffer.toString().replace("order b", orderBy);
				buffer = new StringBuilder();
				buffer.append(query);
			}
		}
		return buffer;
	}
	
	/**
	 * Appends " order by ", then one entry per matched field, in the order of the grid's sort
	 * descriptors. The printout code must be non-null, and the pagination DTO must have a sort
	 * array.
	 */
	protected StringBuilder generaSort(GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer) {
		String orderBy = " order by ";
		buffer.append(orderBy);
		// Print codes are compared ignoring case. Any code other than these three uses the
		// standard field list.
		if(paramsStampe.getCodiceStampa().equalsIgnoreCase("CADIFF") || paramsStampe.getCodiceStampa().equalsIgnoreCase("CADIFFTFR")) {
			//sort diverso per CADIFF e CADIFFTFR
			sortCadiff(paramsStampe,buffer);
		} else if(paramsStampe.getCodiceStampa().equalsIgnoreCase("CARETRCED"))   { 
			//sort diverso per CARETRCED
			sortCaretrced(paramsStampe, buffer);
		} else { 
			//sort standard
			sortStandard(paramsStampe, buffer);
		}
		
		//rimuove gli ultimi due caratteri (separatore finale)
		String result = buffer.toString().substring(0,buffer.toString().length()-2);
		
		buffer = new StringBuilder();
		buffer.append(result);
		return buffer;
	}
	
	/**
	 * Descriptors naming fields outside this list add nothing to the ORDER BY.
	 */
	private void sortCaretrced(GpxDTOStampeControlloParams paramsStampe,
			StringBuilder buffer) {
		// Grid field names map to paths on alias "a", so the query this sort is appended to must
		// declare that alias.
		for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {
			 sortCampo("idEnteaz", "a.idEnteaz",buffer, element);
			 sortCampo("qtaAnnoelab", "a.qtaAnnoelab",buffer, element);
			 sortCampo("desTiporl", "a.desTiporl",buffer, element);
			 sortCampo("qtaAnno", "a.qtaAnno",buffer, element);
			 sortCampo("codTipoele", "a.codTipoele",buffer, element);
			 sortCampo( "codElemento", "a.codElemento",buffer, element);
			 sortCampo("desElemento", "a.desElemento",buffer, element);
			 sortCampo("impElemento", "a.impElemento",buffer, element);
			 sortCampo("impCompTrattFig", "a.impCompTrattFig",buffer, element);
		}
	}

	/**
	 * "nominativo" and "codiceFiscale" sort on the person's anagUnica, not on "a" directly.
	 */
	private void sortCadiff(GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer ) {
		for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {
			  sortCampo("codTiporl", "a.codTiporl", buffer, element);
			  sortCampo("anagUnica.pkid", "a.anagUnica.pkid", buffer, element);
			  sortCampo("nominativo", "a.anagUnica.nominativo", buffer, element);
			  sortCampo("codiceFiscale", "a.anagUnica.codiceFiscale", buffer, element);
			  sortCampo("codTipoele", "a.codTipoele", buffer, element);
			  sortCampo("desElemento", "a.desElemento", buffer, element);
			  sortCampo("impCedolino", "a.impCedolino", buffer, element);
			  sortCampo("impConto", "a.impConto", buffer, element);
			  sortCampo("impDifferenza", "a.impDifferenza", buffer, element);
		  }
	}
	
	/**
	 * Here the sort column is the select alias itself, so renaming an alias in a select clause
	 * silently disables sorting on it. A few grid names differ from their alias only by case, e.g.
	 * "f00" sorts on "F00".
	 */
	private void sortStandard(GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer) {
		for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {
			 sortCampo("codTipoRapp","codTipoRapp",buffer, element);
			 sortCampo("codQual","codQual",buffer, element);
			 sortCampo("desCognome","desCognome",buffer, element);
			 sortCampo("desNome","desNome",buffer, element);
			 sortCampo("annoCess","annoCess",buffer, element);
			 sortCampo("codGruppo","codGruppo",buffer, element);
			 sortCampo("codCella","codCella",buffer, element);
			 sortCampo("codTipoEle","codTipoEle",buffer, element);
			 sortCampo("desElemento","desElemento",buffer, element);
			 sortCampo("qtaAnnoComp","qtaAnnoComp",buffer, element);
			 sortCampo("impImporto","impImporto",buffer, element);
			 sortCampo("desTiporl","desTiporl",buffer, element);
			 sortCampo("contrib","contrib",buffer, element);
			 sortCampo("codIstituto","codIstituto",buffer, element);
			 sortCampo("codContributo","codContributo",buffer, element);
			 sortCampo("desContributo","desContributo",buffer, element);
			 sortCampo("impTrattenuta","impTrattenuta",buffer, element);
			 sortCampo("pkid","pkid",buffer, element);
			 sortCampo("desCella","desCella",buffer, element);
			 sortCampo("numVoce","numVoce",buffer, element);
			 sortCampo("desVoce","desVoce",buffer, element);
			 sortCampo("qtaSegno","qtaSegno",buffer, element);
			 sortCampo("importo","importo",buffer, element);
			 sortCampo("idAnagUnica","idAnagUnica",buffer, element);
			 sortCampo("cognome","cognome",buffer, element);
			 sortCampo("nome","nome",buffer, element);
			 sortCampo("tassloc","tassloc",buffer, element);
			 sortCampo("desTipotass","desTipotass",buffer, element);
			 sortCampo("codLocalita","codLocalita",buffer, element);
			 sortCampo("impImpostaNetta","impImpostaNetta",buffer, element);
			 sortCampo("desTiporl","desTiporl",buffer, element);
			 sortCampo("qtaAnno","qtaAnno",buffer, element);
			 sortCampo("impVoce","impVoce",buffer, element);
			 sortCampo("impCompTratt","impCompTratt",buffer, element);
			 sortCampo("desLookup","desLookup",buffer, element);
			 sortCampo("desLookup2","desLookup2",buffer, element);
			 sortCampo("desValore","desValore",buffer, element);
			 sortCampo("f00","F00",buffer, element);
			 sortCampo("m04","M04",buffer, element);
			 sortCampo("o10","O10",buffer, element);
			 sortCampo("pR4","PR4",buffer, element);
			 sortCampo("pR5","PR5",buffer, element);
			 sortCampo("pR6","PR6",buffer, element);
			 sortCampo("sC1","SC1",buffer, element);
			 sortCampo("sS2","SS2",buffer, element);
			 sortCampo("z01","Z01",buffer, element);
			 sortCampo("qtaMensilita","qtaMensilita",buffer, element);
			 sortCampo("stip","stip",buffer, element);
			 sortCampo("ria","ria",buffer, element);
			 sortCampo("progr","progr",buffer, element);
			 sortCampo("tred","tred",buffer, element);
			 sortCampo("aap","aap",buffer, element);
			 sortCampo("rec","rec",buffer, element);
			 sortCampo("totlordo","totlordo",buffer, element);
			 sortCampo("cella0","cella0",buffer, element);
			 sortCampo("cella1","cella1",buffer, element);
			 sortCampo("cella2","cella2",buffer, element);
			 sortCampo("cella3","cella3",buffer, element);
			 sortCampo("cella4","cella4",buffer, element);
			 sortCampo("cella5","cella5",buffer, element);
			 sortCampo("cella6","cella6",buffer, element);
			 sortCampo("cella7","cella7",buffer, element);
			 sortCampo("cella8","cella8",buffer, element);
			 sortCampo("cella9","cella9",buffer, element);
			 sortCampo("cella10","cella10",buffer, element);
			 sortCampo("cella11","cella11",buffer, element);
			 sortCampo("cella12","cella12",buffer, element);
			 sortCampo("cella13","cella13",buffer, element);
			 sortCampo("cella14","cella14",buffer, element);
			 sortCampo("cella15","cella15",buffer, element);
			 sortCampo("cella16","cella16",buffer, element);
			 sortCampo("cella17","cella17",buffer, element);
			 sortCampo("cella18","cella18",buffer, element);
			 sortCampo("cella19","cella19",buffer, element);
			 sortCampo("cella20","cella20",buffer, element);
			 sortCampo("cella21","cella21",buffer, element);
			 sortCampo("cella22","cella22",buffer, element);
			 sortCampo("cella23","cella23",buffer, element);
			 sortCampo("cella24","cella24",buffer, element);
			 sortCampo("nome","nome",buffer, element);
			 sortCampo("codiceFiscale","codiceFiscale",buffer, element);
			 sortCampo("dataNascita","dataNascita",buffer, element);
			 sortCampo("codSesso","codSesso",buffer, element);
			 sortCampo("codCategoria","codCategoria",buffer, element);
			 sortCampo("codTipoLavFlex","codTipoLavFlex",buffer, element);
			 sortCampo("qtaTdmesi","qtaTdmesi",buffer, element);
			 sortCampo("qtaEta","qtaEta",buffer, element);
			 sortCampo("codStudio","codStudio",buffer, element);
			 sortCampo("desRegioneRes","desRegioneRes",buffer, element);
			 sortCampo("codPtime","codPtime",buffer, element);
			 sortCampo("flgAssunto","flgAssunto",buffer, element);
			 sortCampo("flgCessato","flgCessato",buffer, element);
			 sortCampo("codMotAssunz","codMotAssunz",buffer, element);
			 sortCampo("codMotCessaz","codMotCessaz",buffer, element);
			 sortCampo("qtaAnzServ","qtaAnzServ",buffer, element);
			 sortCampo("codTipoOrario","codTipoOrario",buffer, element);
			 sortCampo("flgComando","flgComando",buffer, element);
			 sortCampo("flgDistacco","flgDistacco",buffer, element);
			 sortCampo("flgFuoriRuolo","flgFuoriRuolo",buffer, element);
			 sortCampo("flgTelelavoro","flgTelelavoro",buffer, element);
			 sortCampo("qualifica","qualifica",buffer, element);
			 sortCampo("dal","dal",buffer, element);
			 sortCampo("al","al",buffer, element);
			 sortCampo("mesi","mesi",buffer, element);
			 sortCampo("idRapLav","idRapLav",buffer, element);
			 sortCampo("impRetrib","impRetrib",buffer, element);
			 sortCampo("livello","livello",buffer, element);
			 sortCampo("idCARetrib","idCARetrib",buffer, element);
			 sortCampo("tipoServizio","tipoServizio",buffer, element);
			 sortCampo("mesiUomo","mesiUomo",buffer, element);
			 sortCampo("desRapporto","desRapporto",buffer, element);
			 sortCampo("codValore","codValore",buffer, element);
			 sortCampo("codValore2","codValore2",buffer, element);
			 sortCampo("finoA1Anno","finoA1Anno",buffer, element);
			 sortCampo("da1a2Anni","da1a2Anni",buffer, element);
			 sortCampo("da2a3Anni","da2a3Anni",buffer, element);
			 sortCampo("oltre3Anni","oltre3Anni",buffer, element);
			 sortCampo("nominativo","nominativo",buffer, element);
			 sortCampo("posiz","posiz",buffer, element);
			 sortCampo("tipoPers","tipoPers",buffer, element);
			 sortCampo("codQualif","codQualif",buffer, element);
			 sortCampo("codQualif2","codQualif2",buffer, element);
			 sortCampo("classeAnz","classeAnz",buffer, element);
			 sortCampo("desSesso","desSesso",buffer, element);
			 sortCampo("qtaRiga","qtaRiga",buffer, element);
			 sortCampo("desRiga","desRiga",buffer, element);
			 sortCampo("codRiga","codRiga",buffer, element);
			 sortCampo("impVal01","impVal01",buffer, element);
			 sortCampo("impVal02","impVal02",buffer, element);
			 sortCampo("impVal03","impVal03",buffer, element);
			 sortCampo("impVal04","impVal04",buffer, element);
			 sortCampo("impVal05","impVal05",buffer, element);
			 sortCampo("impVal06","impVal06",buffer, element);
			 sortCampo("impVal07","impVal07",buffer, element);
			 sortCampo("impVal08","impVal08",buffer, element);
			 sortCampo("impVal09","impVal09",buffer, element);
			 sortCampo("impVal10","impVal10",buffer, element);
			 sortCampo("impVal11","impVal11",buffer, element);
			 sortCampo("impVal12","impVal12",buffer, element);
			 sortCampo("impVal13","impVal13",buffer, element);
			 sortCampo("impVal14","impVal14",buffer, element);
			 sortCampo("impVal15","impVal15",buffer, element);
			 sortCampo("impVal16","impVal16",buffer, element);
			 sortCampo("impVal17","impVal17",buffer, element);
			 sortCampo("impVal18","impVal18",buffer, element);
			 sortCampo("impVal19","impVal19",buffer, element);
			 sortCampo("impVal20","impVal20",buffer, element);
			 sortCampo("impVal21","impVal21",buffer, element);
			 sortCampo("impVal22","impVal22",buffer, element);
			 sortCampo("impVal23","impVal23",buffer, element);
			 sortCampo("impVal24","impVal24",buffer, element);
			 sortCampo("impVal25","impVal25",buffer, element);
			 sortCampo("impVal26","impVal26",buffer, element);
			 sortCampo("impVal01b","impVal01b",buffer, element);
			 sortCampo("impVal02b","impVal02b",buffer, element);
			 sortCampo("impVal03b","impVal03b",buffer, element);
			 sortCampo("impVal04b","impVal04b",buffer, element);
			 sortCampo("impVal05b","impVal05b",buffer, element);
			 sortCampo("impVal06b","impVal06b",buffer, element);
			 sortCampo("impVal07b","impVal07b",buffer, element);
			 sortCampo("impVal08b","impVal08b",buffer, element);
			 sortCampo("impVal09b","impVal09b",buffer, element);
			 sortCampo("impVal10b","impVal10b",buffer, element);
			 sortCampo("impVal11b","impVal11b",buffer, element);
			 sortCampo("impVal12b","impVal12b",buffer, element);
			 sortCampo("impVal13b","impVal13b",buffer, element);
			 sortCampo("impVal14b","impVal14b",buffer, element);
			 sortCampo("impVal15b","impVal15b",buffer, element);
			 sortCampo("impVal16b","impVal16b",buffer, element);
			 sortCampo("impVal17b","impVal17b",buffer, element);
			 sortCampo("impVal18b","impVal18b",buffer, element);
			 sortCampo("impVal19b","impVal19b",buffer, element);
			 sortCampo("impVal20b","impVal20b",buffer, element);
			 sortCampo("impVal21b","impVal21b",buffer, element);
			 sortCampo("anni0","anni0",buffer, element);
			 sortCampo("anni1","anni1",buffer, element);
			 sortCampo("anni2","anni2",buffer, element);
			 sortCampo("anni3","anni3",buffer, element);
			 sortCampo("anni4","anni4",buffer, element);
			 sortCampo("anni5","anni5",buffer, element);
			 sortCampo("anni6","anni6",buffer, element);
			 sortCampo("desRegione","desRegione",buffer, element);
		}
	}
	
}
