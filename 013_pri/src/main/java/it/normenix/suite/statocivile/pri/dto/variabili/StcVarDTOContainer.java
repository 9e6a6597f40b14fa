package it.normenix.suite.statocivile.pri.dto.variabili;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiAtti;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiCittadinanza;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiNascita;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiRichieste;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiTestata;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiUnioneCivile;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttoMorte;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTODataOra;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOEstremiPubblicazioni;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOVerbaliPubblicazione;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiAccessi;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiComboNumeri;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiComboStringhe;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiComuni;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiConsolati;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiDate;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiEvento;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiMatrimonio;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiNumeri;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiPersona;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiSentenze;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiStringhe;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiTribunali;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTOChiese;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTOOspedali;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTORiti;

/**
 * Contiene i layout delle varie sezioni
 */
public class StcVarDTOContainer extends CdtDTOBase {
	/**
	 * Every section field starts as null because nothing here initialises them, so callers must
	 * check for null before using a section that may not have been set. The fields have no access
	 * modifier, so classes in this package can read and assign them without the accessors.
	 */
	StcDTOAttiPersona dtoPersona;
	StcDTOAttiTestata dtoAttiTestata;
	StcDTOAttiEvento dtoEvento;
	StcDTOAttiNascita dtoNascita;
	StcDTOAttiComboStringhe 			dtoComboStringhe ;
	StcDTOAttiAccessi       			dtoAccessi;
	StcDTOAttiAtti      				dtoAttiAtti;
	StcDTOAttiComboNumeri      			dtoComboNumeri;
	StcDTOAttiComuni         			dtoAttiComuni;
	StcDTOAttiConsolati        			dtoAttiConsolati;
	StcDTOAttiDate        				dtoAttiDate;
	StcDTOAttiMatrimonio        		dtoAttiMatrimonio ;
	StcDTOAttiNumeri        			dtoAttiNumeri ;
	StcDTOAttiSentenze         			dtoAttiSentenze;
	StcDTOAttiStringhe          		dtoAttiStringhe;
	StcDTOAttiTribunali            		dtoAttiTribunali ;
	/**
	 * The field and its accessors say "Atti", but the type is StcDTOAttoMorte. Search by both
	 * names when renaming or tracing this section.
	 */
	StcDTOAttoMorte               		dtoAttiMorte;
	StcDTOAttiRichieste             	dtoAttiRichieste;
	StcDTOOspedali             			dtoOspedali;
	StcDTOChiese              			dtoChiese;
	StcDTORiti               			dtoRiti;
	StcDTOEstremiPubblicazioni          dtoEstremiPubblicazioni;
	/**
	 * The field name is plural, but the type StcDTOVerbaliPubblicazione is singular and holds one
	 * object, not a collection.
	 */
	StcDTOVerbaliPubblicazione 			dtoVerbaliPubblicazioni;
	StcDTODataOra 		 				dtoDataOra;
	StcDTOAttiCittadinanza 				dtoAttiCittadinanza;
	StcDTOAttiUnioneCivile 				dtoAttiUnioneCivile;
	
/**
 * @return the dtoPersona
 */
public StcDTOAttiPersona getDtoPersona() {
	// All getters return the stored reference itself. Changes a caller makes to the returned
	// object are seen by everyone else holding this container.
	return dtoPersona;
}
/**
 * @param dtoAttiParties the dtoPersona to set
 */
public void setDtoPersona(StcDTOAttiPersona dtoAttiParties) {
	// All setters store the given reference as is, null included. A later change to the passed
	// object shows through this container, and passing null clears the section.
	this.dtoPersona = dtoAttiParties;
}

/**
 * @return the dtoAttiTestata
 */
public StcDTOAttiTestata getDtoAttiTestata() {
	return dtoAttiTestata;
}


/**
 * @param dtoAttiTestate the dtoAttiTestata to set
 */
public void setDtoAttiTestata(StcDTOAttiTestata dtoAttiTestate) {
	// The parameter is named dtoAttiTestate, but it fills the single dtoAttiTestata field.
	this.dtoAttiTestata = dtoAttiTestate;
}

/**
 * @return the dtoEvento
 */
public StcDTOAttiEvento getDtoEvento() {
	return dtoEvento;
}

/**
 * @param dtoEvento the dtoEvento to set
 */
public void setDtoEvento(StcDTOAttiEvento dtoEvento) {
	this.dtoEvento = dtoEvento;
}

/**
 * @return the dtoNascita
 */
public StcDTOAttiNascita getDtoNascita() {
	return dtoNascita;
}

/**
 * @param dtoNascita the dtoNascita to set
 */
public void setDtoNascita(StcDTOAttiNascita dtoNascita) {
	this.dtoNascita = dtoNascita;
}

/**
 * @return the dtoComboStringhe
 */
public StcDTOAttiComboStringhe getDtoComboStringhe() {
	return dtoComboStringhe;
}

/**
 * @param dtoComboStringhe the dtoComboStringhe to set
 */
public void setDtoComboStringhe(StcDTOAttiComboStringhe dtoComboStringhe) {
	this.dtoComboStringhe = dtoComboStringhe;
}

/**
 * @return the dtoAccessi
 */
public StcDTOAttiAccessi getDtoAccessi() {
	return dtoAccessi;
}

/**
 * @param dtoAccessi the dtoAccessi to set
 */
public void setDtoAccessi(StcDTOAttiAccessi dtoAccessi) {
	this.dtoAccessi = dtoAccessi;
}

/**
 * @return the dtoAttiAtti
 */
public StcDTOAttiAtti getDtoAttiAtti() {
	return dtoAttiAtti;
}

/**
 * @param dtoAttiAtti the dtoAttiAtti to set
 */
public void setDtoAttiAtti(StcDTOAttiAtti dtoAttiAtti) {
	this.dtoAttiAtti = dtoAttiAtti;
}

/**
 * @return the dtoComboNumeri
 */
public StcDTOAttiComboNumeri getDtoComboNumeri() {
	return dtoComboNumeri;
}

/**
 * @param dtoComboNumeri the dtoComboNumeri to set
 */
public void setDtoComboNumeri(StcDTOAttiComboNumeri dtoComboNumeri) {
	this.dtoComboNumeri = dtoComboNumeri;
}

/**
 * @return the dtoAttiComuni
 */
public StcDTOAttiComuni getDtoAttiComuni() {
	return dtoAttiComuni;
}

/**
 * @param dtoAttiComuni the dtoAttiComuni to set
 */
public void setDtoAttiComuni(StcDTOAttiComuni dtoAttiComuni) {
	this.dtoAttiComuni = dtoAttiComuni;
}

/**
 * @return the dtoAttiConsolati
 */
public StcDTOAttiConsolati getDtoAttiConsolati() {
	return dtoAttiConsolati;
}

/**
 * @param dtoAttiConsolati the dtoAttiConsolati to set
 */
public void setDtoAttiConsolati(StcDTOAttiConsolati dtoAttiConsolati) {
	this.dtoAttiConsolati = dtoAttiConsolati;
}

/**
 * @return the dtoAttiDate
 */
public StcDTOAttiDate getDtoAttiDate() {
	return dtoAttiDate;
}

/**
 * @param dtoAttiDate the dtoAttiDate to set
 */
public void setDtoAttiDate(StcDTOAttiDate dtoAttiDate) {
	this.dtoAttiDate = dtoAttiDate;
}

/**
 * @return the dtoAttiMatrimonio
 */
public StcDTOAttiMatrimonio getDtoAttiMatrimonio() {
	return dtoAttiMatrimonio;
}

/**
 * @param dtoAttiMatrimonio the dtoAttiMatrimonio to set
 */
public void setDtoAttiMatrimonio(StcDTOAttiMatrimonio dtoAttiMatrimonio) {
	this.dtoAttiMatrimonio = dtoAttiMatrimonio;
}

/**
 * @return the dtoAttiNumeri
 */
public StcDTOAttiNumeri getDtoAttiNumeri() {
	return dtoAttiNumeri;
}

/**
 * @param dtoAttiNumeri the dtoAttiNumeri to set
 */
public void setDtoAttiNumeri(StcDTOAttiNumeri dtoAttiNumeri) {
	this.dtoAttiNumeri = dtoAttiNumeri;
}

/**
 * @return the dtoAttiSentenze
 */
public StcDTOAttiSentenze getDtoAttiSentenze() {
	return dtoAttiSentenze;
}

/**
 * @param dtoAttiSentenze the dtoAttiSentenze to set
 */
public void setDtoAttiSentenze(StcDTOAttiSentenze dtoAttiSentenze) {
	this.dtoAttiSentenze = dtoAttiSentenze;
}

/**
 * @return the dtoAttiStringhe
 */
public StcDTOAttiStringhe getDtoAttiStringhe() {
	return dtoAttiStringhe;
}

/**
 * @param dtoAttiStringhe the dtoAttiStringhe to set
 */
public void setDtoAttiStringhe(StcDTOAttiStringhe dtoAttiStringhe) {
	this.dtoAttiStringhe = dtoAttiStringhe;
}

/**
 * @return the dtoAttiTribunali
 */
public StcDTOAttiTribunali getDtoAttiTribunali() {
	return dtoAttiTribunali;
}

/**
 * @param dtoAttiTribunali the dtoAttiTribunali to set
 */
public void setDtoAttiTribunali(StcDTOAttiTribunali dtoAttiTribunali) {
	this.dtoAttiTribunali = dtoAttiTribunali;
}

/**
 * @return the dtoAttiMorte
 */
public StcDTOAttoMorte getDtoAttiMorte() {
	return dtoAttiMorte;
}

/**
 * @param dtoAttiMorte the dtoAttiMorte to set
 */
public void setDtoAttiMorte(StcDTOAttoMorte dtoAttiMorte) {
	this.dtoAttiMorte = dtoAttiMorte;
}

/**
 * @return the dtoAttiRichieste
 */
public StcDTOAttiRichieste getDtoAttiRichieste() {
	return dtoAttiRichieste;
}

/**
 * @param dtoAttiRichieste the dtoAttiRichieste to set
 */
public void setDtoAttiRichieste(StcDTOAttiRichieste dtoAttiRichieste) {
	this.dtoAttiRichieste = dtoAttiRichieste;
}

/**
 * @return the dtoOspedali
 */
public StcDTOOspedali getDtoOspedali() {
	return dtoOspedali;
}

/**
 * @param dtoOspedali the dtoOspedali to set
 */
public void setDtoOspedali(StcDTOOspedali dtoOspedali) {
	this.dtoOspedali = dtoOspedali;
}

/**
 * @return the dtoChiese
 */
public StcDTOChiese getDtoChiese() {
	return dtoChiese;
}

/**
 * @param dtoChiese the dtoChiese to set
 */
public void setDtoChiese(StcDTOChiese dtoChiese) {
	this.dtoChiese = dtoChiese;
}

/**
 * @return the dtoRiti
 */
public StcDTORiti getDtoRiti() {
	return dtoRiti;
}

/**
 * @param dtoRiti the dtoRiti to set
 */
public void setDtoRiti(StcDTORiti dtoRiti) {
	this.dtoRiti = dtoRiti;
}

/**
 * @return the dtoEstremiPubblicazioni
 */
public StcDTOEstremiPubblicazioni getDtoEstremiPubblicazioni() {
	return dtoEstremiPubblicazioni;
}

/**
 * @param dtoEstremiPubblicazioni the dtoEstremiPubblicazioni to set
 */
public void setDtoEstremiPubblicazioni(
		StcDTOEstremiPubblicazioni dtoEstremiPubblicazioni) {
	this.dtoEstremiPubblicazioni = dtoEstremiPubblicazioni;
}

/**
 * @return the dtoVerbaliPubblicazioni
 */
public StcDTOVerbaliPubblicazione getDtoVerbaliPubblicazioni() {
	return dtoVerbaliPubblicazioni;
}

/**
 * @param dtoVerbaliPubblicazioni the dtoVerbaliPubblicazioni to set
 */
public void setDtoVerbaliPubblicazioni(
		StcDTOVerbaliPubblicazione dtoVerbaliPubblicazioni) {
	this.dtoVerbaliPubblicazioni = dtoVerbaliPubblicazioni;
}

/**
 * @return the dtoDataOra
 */
public StcDTODataOra getDtoDataOra() {
	return dtoDataOra;
}

/**
 * @param dtoDataOra the dtoDataOra to set
 */
public void setDtoDataOra(StcDTODataOra dtoDataOra) {
	this.dtoDataOra = dtoDataOra;
}

/**
 * @return the dtoAttiCittadinanza
 */
public StcDTOAttiCittadinanza getDtoAttiCittadinanza() {
	return dtoAttiCittadinanza;
}

/**
 * @param dtoAttiCittadinanza the dtoAttiCittadinanza to set
 */
public void setDtoAttiCittadinanza(StcDTOAttiCittadinanza dtoAttiCittadinanza) {
	this.dtoAttiCittadinanza = dtoAttiCittadinanza;
}

/**
 * @return the dtoAttiUnioneCivile
 */
public StcDTOAttiUnioneCivile getDtoAttiUnioneCivile() {
	return dtoAttiUnioneCivile;
}

/**
 * @param dtoAttiUnioneCivile the dtoAttiUnioneCivile to set
 */
public void setDtoAttiUnioneCivile(StcDTOAttiUnioneCivile dtoAttiUnioneCivile) {
	this.dtoAttiUnioneCivile = dtoAttiUnioneCivile;
}
	
	
	
	
	
	
}
