/*
 * Wraps KrnDTOPrestDiPer with two derived values: flgNote, true when a note string is present, and
 * desUdM, a unit text that can also be produced from a Boolean. getCustomDto builds the wrapper
 * from a base instance by copying inherited fields one at a time and then deriving the two extras.
 * getBaseDTO goes the other way and yields a new base instance without them. Jackson is told to
 * skip the baseDTO property, so serialising the wrapper does not also emit the nested base copy
 * that the getBaseDTO getter would expose.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOPrestDiPer;

@JsonIgnoreProperties("baseDTO")
public class KrnDTOPrestDiPerCustom extends KrnDTOPrestDiPer {

	public KrnDTOPrestDiPerCustom() {

	}

    /**
     * Ritorno semplice di un valore boolean rapido per la presenza di note
     */
	public boolean flgNote; 
	public boolean isFlgNote() {
		return flgNote;
	}
	/**
	 * Takes the note text rather than a boolean, so any non-null note, even a blank one, gives
	 * true and null gives false; because the field is public it can also be written directly,
	 * bypassing this rule.
	 */
	public void setFlgNote(String note) {
		this.flgNote = note!=null;
	}
	
    /**
     * Unita di misura
     */
	public String desUdM;

	public String getDesUdM() {
		return desUdM;
	}

	// Accetta una stringa oppure un flag booleano: true -> "O", false -> "Q"
	public void setDesUdM(Object obj) {
		// The two checks are independent; a value that is neither String nor Boolean, null
		// included, leaves desUdM unchanged.
		if (obj instanceof String) {
			this.desUdM = (String)obj;
		}
		if (obj instanceof Boolean) {
			this.desUdM = ((Boolean)obj).booleanValue() ? "O" : "Q";
		}
	}
	
	/**
	 * Java picks this overload over the Object one whenever the argument's static type is String,
	 * so the Boolean mapping applies only to arguments typed as Boolean or Object.
	 */
	public void setDesUdM(String desUdM) {
		this.desUdM = desUdM;
	}
	
	
	
    /**
     * A null baseDto throws NullPointerException at the first getter; otherwise each listed value
     * is passed across unchanged before the extras are derived from flgGiorno and desNote.
     */
    public static KrnDTOPrestDiPerCustom getCustomDto(KrnDTOPrestDiPer baseDto) {
    
        KrnDTOPrestDiPerCustom custom = new KrnDTOPrestDiPerCustom();
        
		custom.setQtaCalc( baseDto.getQtaCalc( ) );
		custom.setQtaConf( baseDto.getQtaConf( ) );
		custom.setFlgComunconf( baseDto.getFlgComunconf( ) );
		custom.setFlgGiorno( baseDto.getFlgGiorno( ) );
		custom.setFlgInsautomatico( baseDto.getFlgInsautomatico( ) );
		custom.setDesNote( baseDto.getDesNote( ) );
		custom.setQtaAnno( baseDto.getQtaAnno( ) );
		custom.setQtaMese( baseDto.getQtaMese( ) );
		custom.setQtaCalcDec( baseDto.getQtaCalcDec( ) );
		custom.setQtaConfDec( baseDto.getQtaConfDec( ) );
		custom.setQtaCalcDecimi( baseDto.getQtaCalcDecimi( ) );
		custom.setQtaConfDecimi( baseDto.getQtaConfDecimi( ) );
		custom.setDesInfoRiep( baseDto.getDesInfoRiep( ) );
		custom.setGiustif( baseDto.getGiustif( ) );
		custom.setCartellino( baseDto.getCartellino( ) );
		//metodi ereditati da DTOBase
		custom.setErrore( baseDto.getErrore( ) );
		custom.setAsString( baseDto.getAsString( ) );
		custom.setCountUpd( baseDto.getCountUpd( ) );
		custom.setCRUD( baseDto.getCRUD( ) );
		custom.setDataIns( baseDto.getDataIns( ) );
		custom.setDataUpd( baseDto.getDataUpd( ) );
		custom.setIdUtenteIns( baseDto.getIdUtenteIns( ) );
		custom.setIdUtenteUpd( baseDto.getIdUtenteUpd( ) );
		custom.setPkid( baseDto.getPkid( ) );
		custom.setFull( baseDto.isFull( ) );
		custom.setProxy( baseDto.isProxy( ) );
		custom.setMessages( baseDto.getMessages( ) );
		
       // Valorizza i campi custom necessari
		custom.setDesUdM(baseDto.getFlgGiorno());
		custom.setFlgNote(baseDto.getDesNote());
        
		custom.setFlgNote(baseDto.getDesNote());
		custom.setDesUdM(baseDto.getFlgGiorno());
		
		return custom;
	}

	/**
	 * Builds a fresh base instance from the same inherited values that getCustomDto copies; desUdM
	 * and flgNote have no counterpart in the base type and are not carried over.
	 */
	public KrnDTOPrestDiPer getBaseDTO() {
		KrnDTOPrestDiPer krnDTOPrestDiPer = new KrnDTOPrestDiPer();
		
		krnDTOPrestDiPer.setQtaCalc( getQtaCalc( ) );
		krnDTOPrestDiPer.setQtaConf( getQtaConf( ) );
		krnDTOPrestDiPer.setFlgComunconf( getFlgComunconf( ) );
		krnDTOPrestDiPer.setFlgGiorno( getFlgGiorno( ) );
		krnDTOPrestDiPer.setFlgInsautomatico( getFlgInsautomatico( ) );
		krnDTOPrestDiPer.setDesNote( getDesNote( ) );
		krnDTOPrestDiPer.setQtaAnno( getQtaAnno( ) );
		krnDTOPrestDiPer.setQtaMese( getQtaMese( ) );
		krnDTOPrestDiPer.setQtaCalcDec( getQtaCalcDec( ) );
		krnDTOPrestDiPer.setQtaConfDec( getQtaConfDec( ) );
		krnDTOPrestDiPer.setQtaCalcDecimi( getQtaCalcDecimi( ) );
		krnDTOPrestDiPer.setQtaConfDecimi( getQtaConfDecimi( ) );
		krnDTOPrestDiPer.setDesInfoRiep( getDesInfoRiep( ) );
		krnDTOPrestDiPer.setGiustif( getGiustif( ) );
		krnDTOPrestDiPer.setCartellino( getCartellino( ) );
		krnDTOPrestDiPer.setErrore( getErrore( ) );
		krnDTOPrestDiPer.setAsString( getAsString( ) );
		krnDTOPrestDiPer.setCountUpd( getCountUpd( ) );
		krnDTOPrestDiPer.setCRUD( getCRUD( ) );
		krnDTOPrestDiPer.setDataIns( getDataIns( ) );
		krnDTOPrestDiPer.setDataUpd( getDataUpd( ) );
		krnDTOPrestDiPer.setIdUtenteIns( getIdUtenteIns( ) );
		krnDTOPrestDiPer.setIdUtenteUpd( getIdUtenteUpd( ) );
		krnDTOPrestDiPer.setPkid( getPkid( ) );
		krnDTOPrestDiPer.setFull( isFull( ) );
		krnDTOPrestDiPer.setProxy( isProxy( ) );
		krnDTOPrestDiPer.setMessages( getMessages( ) );
		
		return krnDTOPrestDiPer;
	}
	
}
