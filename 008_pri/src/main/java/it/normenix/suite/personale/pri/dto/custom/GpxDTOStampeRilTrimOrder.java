/*
 * Fills the inherited order list with a fixed sequence of string keys, with one setOrder method
 * per report code, and returns that list through getOrder. Each setOrder method discards the
 * previous list and builds a new ArrayList, so only the last call before getOrder counts. If no
 * setOrder method has been called, order holds whatever the parent class left in it. An entry is
 * either a dotted path that starts with a short prefix or a bare token, and its position in the
 * list is the only ordering information kept.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.ArrayList;
import java.util.List;

public class GpxDTOStampeRilTrimOrder  extends GpxDTOStampeOrder {
	/**
	 * Returns the field itself rather than a copy, so a caller that adds or removes entries
	 * changes the list that later getOrder calls see, until another setOrder method replaces it.
	 */
	@Override
	public List<String> getOrder(){
		return order;
	}
	/**
	 * Overrides the parent's hook and yields 13 entries: riga, a.desRiga, then eleven value keys
	 * in the sequence 01, 12, 02, 03, 04, 13, 06, IMPVAL07, IMPVAL08, IMPVAL09, 10. Keys 07 to 09
	 * are upper-case bare tokens rather than prefixed paths.
	 */
	@Override
	public void setOrderRILTRIMEPEP() {
		order = new ArrayList<String>();
		order.add("riga");
		order.add("a.desRiga");
		order.add("a.impVal01");
		order.add("a.impVal12");
		order.add("a.impVal02");
		order.add("a.impVal03");
		order.add("a.impVal04");
		order.add("a.impVal13");
		order.add("a.impVal06");
		order.add("IMPVAL07");
		order.add("IMPVAL08");
		order.add("IMPVAL09");
		order.add("a.impVal10");	
	}

	public void setOrderRILTRIMEPER() {
		order = new ArrayList<String>();
		order.add("riga");
		order.add("a.desRiga");
		order.add("a.impVal01");	
		order.add("a.impVal03");	
		order.add("a.impVal04");	
		order.add("a.impVal13");	

	}

	/**
	 * Ten entries: eight paths beginning with a., plus the bare tokens codQual at index 1 and
	 * IMPORTO at the last index, 9.
	 */
	public void setOrderRTDETT() {
		order = new ArrayList<String>();
		order.add("a.caretrib.cacurqual.cadip.codTipoRapp");
		order.add("codQual");
		order.add("a.caretrib.cacurqual.cadip.desCognome");
		order.add("a.caretrib.cacurqual.cadip.desNome");
		order.add("a.caretrib.codGruppo");
		order.add("a.caretrib.codCella");
		order.add("a.codTipoEle");
		order.add("a.desElemento");
		order.add("a.qtaAnnoComp");
		order.add("IMPORTO");
	}

	/**
	 * Builds the same seven entries, in the same order, as setOrderRTDIFFMP; the two lists are
	 * written out separately, so editing one method leaves the other unchanged.
	 */
	public void setOrderRTDIFFCHKCONTAB() {
		order = new ArrayList<String>();
		order.add("a.codTiporl");
		order.add("a.anagUnica.pkid");
		order.add("a.anagUnica.nominativo");
		order.add("a.anagUnica.codiceFiscale");
		order.add("a.impCedolino");
		order.add("a.impConto");
		order.add("a.impDifferenza");
	}

	public void setOrderRTDIFFMP() {
		order = new ArrayList<String>();
		order.add("a.codTiporl");
		order.add("a.anagUnica.pkid");
		order.add("a.anagUnica.nominativo");
		order.add("a.anagUnica.codiceFiscale");
		order.add("a.impCedolino");
		order.add("a.impConto");
		order.add("a.impDifferenza");	
	}

	/**
	 * Seven entries rooted at ccq, ending with the two ccq date paths dataInizio and dataFine.
	 */
	public void setOrderRTIMDIPAP() {
		order = new ArrayList<String>();
		order.add("ccq.cadip.cariltrim.qtaMese");
		order.add("ccq.cadip.raplav.persona.anagUnica.pkid");
		order.add("ccq.cadip.raplav.persona.anagUnica.cognome");
		order.add("ccq.cadip.raplav.persona.anagUnica.nome");
		order.add("ccq.cadip.raplav.persona.anagUnica.codiceFiscale");
		order.add("ccq.dataInizio");	
		order.add("ccq.dataFine");			

	}

	/**
	 * Eight entries; the first six match setOrderRTASSCM and setOrderRTCESSCM, but this list ends
	 * with dataInizio then dataFine, where those end with dataNascita then dataInizio.
	 */
	public void setOrderRTTOTASSCM() {
		order = new ArrayList<String>();
		order.add("cav.codRiga");
		order.add("ccq.cadip.raplav.tprlav.desTiporl");
		order.add("ccq.cadip.raplav.persona.anagUnica.pkid");
		order.add("ccq.cadip.raplav.persona.anagUnica.cognome");
		order.add("ccq.cadip.raplav.persona.anagUnica.nome");
		order.add("ccq.cadip.raplav.persona.anagUnica.codiceFiscale");	
		order.add("ccq.dataInizio");	
		order.add("ccq.dataFine");	
	}

	/**
	 * Nine entries rooted at q, with the bare token RAPLAV as the last one.
	 */
	public void setOrderRTRIMDIPTD() {
		order = new ArrayList<String>();
		order.add("q.cadip.cariltrim.qtaAnno");
		order.add("q.cadip.cariltrim.qtaMese");
		order.add("q.cadip.raplav.persona.anagUnica.pkid");
		order.add("q.cadip.raplav.persona.anagUnica.nominativo");
		order.add("q.cadip.raplav.persona.anagUnica.codiceFiscale");
		order.add("q.cadip.raplav.persona.anagUnica.dataNascita");	
		order.add("q.cadip.dataRaplavIni");
		order.add("q.cadip.dataRaplavFin");	
		order.add("RAPLAV");	
	}

	/**
	 * Builds the same eight-entry list as setOrderRTCESSCM, string for string, as a separate copy.
	 */
	public void setOrderRTASSCM() {
		order = new ArrayList<String>();
		order.add("cav.codRiga");
		order.add("ccq.cadip.raplav.tprlav.desTiporl");
		order.add("ccq.cadip.raplav.persona.anagUnica.pkid");
		order.add("ccq.cadip.raplav.persona.anagUnica.cognome");
		order.add("ccq.cadip.raplav.persona.anagUnica.nome");
		order.add("ccq.cadip.raplav.persona.anagUnica.codiceFiscale");	
		order.add("ccq.cadip.raplav.persona.anagUnica.dataNascita");
		order.add("ccq.dataInizio");	
	}

	public void setOrderRTCESSCM() {
		order = new ArrayList<String>();
		order.add("cav.codRiga");
		order.add("ccq.cadip.raplav.tprlav.desTiporl");
		order.add("ccq.cadip.raplav.persona.anagUnica.pkid");
		order.add("ccq.cadip.raplav.persona.anagUnica.cognome");
		order.add("ccq.cadip.raplav.persona.anagUnica.nome");
		order.add("ccq.cadip.raplav.persona.anagUnica.codiceFiscale");	
		order.add("ccq.cadip.raplav.persona.anagUnica.dataNascita");
		order.add("ccq.dataInizio");	
	}

	/**
	 * Seven entries rooted at ced, ending with the raplav dtaInizio and dtaFine paths.
	 */
	public void setOrderRTCESSAP() {
		order = new ArrayList<String>();
		order.add("ced.elab.grppaga.codGrppaga");
		order.add("ced.elab.entecontr.contratto.codContratto");
		order.add("ced.raplav.persona.anagUnica.pkid");
		order.add("ced.raplav.persona.anagUnica.cognome");
		order.add("ced.raplav.persona.anagUnica.nome");
		order.add("ced.raplav.dtaInizio");	
		order.add("ced.raplav.dtaFine");				

	}

	/**
	 * Ten entries that mix the bare tokens IdRapLav, macrocategoria, IdAnagUnica and hhpresenza
	 * with paths rooted at cp.
	 */
	public void setOrderRTGGASS(){
		order = new ArrayList<String>();
		order.add("IdRapLav");	
		order.add("macrocategoria");	
		order.add("IdAnagUnica");	
		order.add("cp.cacurqual.cadip.raplav.persona.anagUnica.cognome");	
		order.add("cp.cacurqual.cadip.raplav.persona.anagUnica.nome");	
		order.add("cp.cacurqual.cadip.raplav.persona.anagUnica.codiceFiscale");	
		order.add("cp.cacurqual.cadip.raplav.persona.anagUnica.dataNascita");	
		order.add("hhpresenza");	
		order.add("cp.cacurqual.cadip.raplav.persona.anagUnica.nome");	
		order.add("cp.cacurqual.cadip.raplav.persona.anagUnica.nome");			

	}

	/**
	 * Nine entries; compared with setOrderRTPERSTD it inserts macrocategoria at index 1 and ends
	 * with two bare tokens instead of ServizioCorsoMese.
	 */
	public void setOrderRTSERVFM(){
		order = new ArrayList<String>();
		order.add("ccq.cadip.raplav.pkid");	
		order.add("macrocategoria");	
		order.add("IdAnagUnica");	
		order.add("ccq.cadip.raplav.persona.anagUnica.cognome");	
		order.add("ccq.cadip.raplav.persona.anagUnica.nome");	
		order.add("ccq.cadip.raplav.persona.anagUnica.codiceFiscale");	
		order.add("ccq.cadip.raplav.persona.anagUnica.dataNascita");	
		order.add("nonDirigentePartTime");	
		order.add("dirigenteTempoDet");	
	}	

	public void setOrderRTPERSTD(){
		order = new ArrayList<String>();
		order.add("ccq.cadip.raplav.pkid");	
		order.add("IdAnagUnica");	
		order.add("ccq.cadip.raplav.persona.anagUnica.cognome");	
		order.add("ccq.cadip.raplav.persona.anagUnica.nome");	
		order.add("ccq.cadip.raplav.persona.anagUnica.codiceFiscale");	
		order.add("ccq.cadip.raplav.persona.anagUnica.dataNascita");	
		order.add("ServizioCorsoMese");				
	}

	/**
	 * Six entries rooted at sc; setOrderRTONERI builds these same six with pkid put in front, for
	 * seven in all.
	 */
	public void setOrderRTCONTR(){
		order = new ArrayList<String>();
		order.add("sc.cedolino.raplav.tprlav.desTiporl");	
		order.add("sc.contrib.pkid");	
		order.add("sc.codIstituto");	
		order.add("sc.codContributo");	
		order.add("sc.desContributo");	
		order.add("impTrattenuta");					
	}

	/**
	 * Seven entries that start with the bare token pkid, followed by paths rooted at i and vc.
	 */
	public void setOrderRITVOXASS(){
		order = new ArrayList<String>();		
		order.add("pkid");	
		order.add("i.xtcella.xtgruppo.codGruppo");	
		order.add("i.xtcella.codCella");	
		order.add("i.xtcella.desCella");	
		order.add("vc.voce.numVoce");		
		order.add("vc.voce.desVoce");		
		order.add("i.qtaSegno");						
	}

	/**
	 * Six entries: pkid, four paths rooted at fc, and the bare token impImpostaNetta.
	 */
	public void setOrderRTFISC(){
		order = new ArrayList<String>();
		order.add("pkid");	
		order.add("fc.cedolino.raplav.tprlav.desTiporl");	
		order.add("fc.tassloc.pkid");	
		order.add("fc.desTipotass");	
		order.add("fc.tassloc.codLocalita");	
		order.add("impImpostaNetta");		
	}
	
	/**
	 * The shortest list here, four entries, of which only the first is a dotted path.
	 */
	public void setOrderRTNONASS(){
		order = new ArrayList<String>();
		order.add("ccq.cadip.raplav.pkid");	
		order.add("IdAnagUnica");	
		order.add("Cognome");	
		order.add("Nome");				
	}

	public void setOrderRTONERI(){
		order = new ArrayList<String>();
		order.add("pkid");	
		order.add("sc.cedolino.raplav.tprlav.desTiporl");	
		order.add("sc.contrib.pkid");	
		order.add("sc.codIstituto");	
		order.add("sc.codContributo");	
		order.add("sc.desContributo");	
		order.add("impTrattenuta");					

	}

	/**
	 * Builds the same seven entries, string for string, as setOrderRITVOXNOAS and setOrderRTVOCI;
	 * each of the three methods keeps its own copy.
	 */
	public void setOrderRTVOXASPGI(){
		order = new ArrayList<String>();
		order.add("pkid");	
		order.add(" vc.cedolino.raplav.tprlav.desTiporl");	
		order.add("vc.qtaAnno");	
		order.add("vc.voce.numVoce");	
		order.add("vc.voce.desVoce");	
		order.add("impVoce");	
		order.add("impCompTratt");	
	}

	public void setOrderRITVOXNOAS(){
		order = new ArrayList<String>();
		order.add("pkid");	
		order.add(" vc.cedolino.raplav.tprlav.desTiporl");	
		order.add("vc.qtaAnno");	
		order.add("vc.voce.numVoce");	
		order.add("vc.voce.desVoce");	
		order.add("impVoce");	
		order.add("impCompTratt");					
	}

	public void setOrderRTVOCI(){
		order = new ArrayList<String>();
		order.add("pkid");	
		order.add(" vc.cedolino.raplav.tprlav.desTiporl");	
		order.add("vc.qtaAnno");	
		order.add("vc.voce.numVoce");	
		order.add("vc.voce.desVoce");	
		order.add("impVoce");	
		order.add("impCompTratt");		
	}

	/**
	 * Eight entries, all paths through a.caretrib except the bare token IMPIMPORTO at the end.
	 */
	public void setOrderRTDIPCA(){
		order = new ArrayList<String>();
		order.add("a.caretrib.cacurqual.cadip.raplav.tprlav.desTiporl");	
		order.add(" a.caretrib.cacurqual.cadip.raplav.persona.anagUnica.pkid");	
		order.add("a.caretrib.cacurqual.cadip.desCognome");	
		order.add("a.caretrib.cacurqual.cadip.desNome");	
		order.add("a.caretrib.codGruppo");	
		order.add("a.caretrib.codCella");	
		order.add("a.caretrib.impRetrib");	
		order.add("IMPIMPORTO");	

	}



}
