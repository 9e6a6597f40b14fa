/*
 * Pairs a text string with an StcDTOCampi, a sequence number and three display flags, and gives
 * these items an order for sorting. compareTo puts items with no campo first, then groups them by
 * the campo code, then orders by seqStringa, with null sequences first within a code.
 */
package it.normenix.suite.statocivile.pri.dto.editoratto;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.mapper.editoratto.StcCampiMapper;

import java.io.Serializable;

import org.mapstruct.factory.Mappers;

public class StcDTOStringaDaStampare implements Serializable, Comparable {
	private boolean groupHilight;
    private boolean hilight;
    private boolean tratteggio;
    private String stringa; 
    private StcDTOCampi campo; 
    private Long seqStringa; 
    

    public StcDTOStringaDaStampare() {
    }
    
    /**
     * Copies the campo, sequence, expanded text and three flags from the holder. The flags have no
     * setters, so the constructors are the only way to make them true; the no-argument constructor
     * leaves them false.
     */
    public StcDTOStringaDaStampare(StcNGAggregatiHolder aggregato) throws WebException {
    	this(aggregato.getCampo(), aggregato.getSeq(), 
    			aggregato.getTestoEspanso(), aggregato.isTratteggio(),
    			aggregato.isGroupHilight(), aggregato.isHilight());
    }
    
    public StcDTOStringaDaStampare(StcDTOCampi campo, Long seq, 
    		String stringa, boolean tratteggio, 
    		boolean groupHilight, boolean hilight) throws WebException {
		super();
		this.stringa = stringa;
		this.seqStringa = seq;
		StcCampiMapper mapper = Mappers.getMapper(StcCampiMapper.class);
		this.campo = campo;
		this.tratteggio = tratteggio;
		this.groupHilight = groupHilight;
		this.hilight = hilight;
	}

	public boolean isTratteggio() {
		return tratteggio;
	}

	public boolean isGroupHilight() {
		return groupHilight;
	}
	
	public boolean isHilight() {
		return hilight;
	}
		
	public String getStringa() {
		return stringa;
	}

	public void setStringa(String stringa) {
		this.stringa = stringa;
	}

	public StcDTOCampi getCampo() {
		return campo;
	}

	public void setCampo(StcDTOCampi campo) {
		this.campo = campo;
	}
	
	public Long getSeqStringa() {
		return this.seqStringa;
	}
	
	public void setSeqStringa(Long value) {
		this.seqStringa = value;
	}

	/**
	 * Raw Comparable, so any object can be passed; an object that is not this type sorts after
	 * this item.
	 */
	public int compareTo(Object other) {
		if (!(other instanceof StcDTOStringaDaStampare)) {
			return -1;
		}
		StcDTOStringaDaStampare castedOther = (StcDTOStringaDaStampare) other;
		
		if (this.getCampo() == null && castedOther.getCampo() == null) {
			return 0;
		} 
		if (this.getCampo() == null && castedOther.getCampo() != null) {
			return -1;
		}
		if (this.getCampo() != null && castedOther.getCampo() == null) {
			return 1;
		}
		// Campo codes compare as strings. For codes "B" and "A" the result is positive, so "A"
		// items sort first whatever their sequence.
		if (!this.getCampo().getCodice().equals(castedOther.getCampo().getCodice())) {
			return this.getCampo().getCodice().compareTo(castedOther.getCampo().getCodice());
		}
		// Reached only when the codes are equal. Sequences 2 and 10 compare as Long values, so 2
		// sorts before 10, unlike a text comparison.
		if (this.getSeqStringa() == null && castedOther.getSeqStringa() == null) {
			return 0;
		} 
		if (this.getSeqStringa() == null && castedOther.getSeqStringa() != null) {
			return -1;
		}
		if (this.getSeqStringa() != null && castedOther.getSeqStringa() == null) {
			return 1;
		}
		return this.getSeqStringa().compareTo(castedOther.getSeqStringa());
	}
    
}
